/*
 * Binds SendMessageToRent's message box and middle button by id, casting each; findRequiredView
 * fails naming the field when an id is missing, and reset nulls both fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class SendMessageToRent$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final SendMessageToRent target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_send, "field \'mEtSend\'");
        target.mEtSend = (EditText) view;
        view = finder.findRequiredView(source, R.id.btn_include_middle, "field \'mBtnIncludeMiddle\'");
        target.mBtnIncludeMiddle = (Button) view;
    }

    public static void reset(SendMessageToRent target) {
        target.mEtSend = null;
        target.mBtnIncludeMiddle = null;
    }
}
