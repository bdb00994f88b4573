/*
 * Holds one lazily created WaitDialog per screen. All showWaitingDialog overloads reach the String
 * version, which reuses the dialog with new text and a new cancelable setting.
 * dismissWaitingDialog hides it only if it is showing.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.app.AppCompatActivity;

import server.jianzu.dlc.com.jianzuserver.view.widget.WaitDialog;

/**
 * Root of every screen: the waiting dialog that network calls show and dismiss, and the back
 * action of the toolbar.
 */
public class BaseActivity extends AppCompatActivity {

    private WaitDialog mWaitDialog;

    public void showWaitingDialog(boolean cancelable) {
        showWaitingDialog("请稍候...", cancelable);
    }

    public void showWaitingDialog(int stringRes, boolean cancelable) {
        showWaitingDialog(getString(stringRes), cancelable);
    }

    public void showWaitingDialog(String text, boolean cancelable) {
        // A finishing activity skips showing, since showing a dialog on a closing window may
        // throw.
        if (isFinishing()) {
            return;
        }
        if (mWaitDialog == null) {
            mWaitDialog = new WaitDialog(this);
        }
        mWaitDialog.setText(text);
        mWaitDialog.setCancelable(cancelable);
        mWaitDialog.show();
    }

    public void dismissWaitingDialog() {
        // Calling this when nothing is shown, or twice in a row, does nothing.
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
    }

    public void onFinishBack() {
        finish();
    }
}
