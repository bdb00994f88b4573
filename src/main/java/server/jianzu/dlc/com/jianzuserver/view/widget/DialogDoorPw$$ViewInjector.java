/*
 * Looks up DialogDoorPw's four TextViews and the get_pw_ly FrameLayout through ButterKnife's
 * Finder and stores them on the target; reset sets them to null. No click handlers are attached
 * here, because DialogDoorPw installs its own listeners after injection.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class DialogDoorPw$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.widget.DialogDoorPw target, Object source) {
        View view;
        // Each lookup fails with its description if the layout lacks the id.
        view = finder.findRequiredView(source, R.id.tv_des, "field 'mTvDes'");
        target.mTvDes = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_send, "field 'mTvSend'");
        target.mTvSend = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_close, "field 'mTvClose'");
        target.mTvClose = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_get_pw, "field 'mTvGetPw'");
        target.mTvGetPw = (TextView) view;
        view = finder.findRequiredView(source, R.id.get_pw_ly, "field 'mGetPwLy'");
        target.mGetPwLy = (FrameLayout) view;
    }

    public static void reset(server.jianzu.dlc.com.jianzuserver.view.widget.DialogDoorPw target) {
        target.mTvDes = null;
        target.mTvSend = null;
        target.mTvClose = null;
        target.mTvGetPw = null;
        target.mGetPwLy = null;
    }
}
