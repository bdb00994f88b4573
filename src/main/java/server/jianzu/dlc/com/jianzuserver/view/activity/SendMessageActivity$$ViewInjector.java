/*
 * Binds SendMessageActivity's message box, list and middle button by id through the ButterKnife
 * finder, casting each to its field type; findRequiredView fails naming the field if an id is
 * absent. reset clears the three fields back to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class SendMessageActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.SendMessageActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_send, "field \'mEtSend\'");
        target.mEtSend = (EditText) view;
        view = finder.findRequiredView(source, R.id.rv, "field \'mRv\'");
        target.mRv = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.btn_include_middle, "field \'mBtnIncludeMiddle\'");
        target.mBtnIncludeMiddle = (Button) view;
    }

    public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.SendMessageActivity target) {
        target.mEtSend = null;
        target.mRv = null;
        target.mBtnIncludeMiddle = null;
    }
}
