/*
 * Binds SendCircleActivity's four view fields, looking each up by id through the ButterKnife
 * finder and casting it to the field's type, and clears them again in reset. findRequiredView
 * fails with the quoted field name when an id is missing from the source, so the layout must
 * contain all four ids.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.CnToolbar;

public class SendCircleActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.SendCircleActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field \'toolbar\'");
        target.toolbar = (CnToolbar) view;
        view = finder.findRequiredView(source, R.id.tv_send_circle, "field \'tvSendCircle\'");
        target.tvSendCircle = (TextView) view;
        view = finder.findRequiredView(source, R.id.auto_rv, "field \'autoRv\'");
        target.autoRv = (AutoRecyclerView) view;
        view = finder.findRequiredView(source, R.id.btn_send_circle, "field \'btnSendCircle\'");
        target.btnSendCircle = (Button) view;
    }

    public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.SendCircleActivity target) {
        // reset sets every bound field back to null so the activity holds no views after
        // unbinding.
        target.toolbar = null;
        target.tvSendCircle = null;
        target.autoRv = null;
        target.btnSendCircle = null;
    }
}
