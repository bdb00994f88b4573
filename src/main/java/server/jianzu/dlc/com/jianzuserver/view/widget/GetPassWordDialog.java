/*
 * Bottom-anchored sheet that shows a two-line text and offers the tv_wechat, tv_sms, tv_copy and
 * tv_close actions for it. Unlike the other dialogs here, it sets its layout and binds views in
 * the constructor, so setTextValue works before show. A click on any action except close joins the
 * two text lines and passes them, with a numeric action code, to the listener, and every action
 * then dismisses.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import server.jianzu.dlc.com.jianzuserver.R;

public class GetPassWordDialog extends Dialog {
    private Context context;
    @InjectView(R.id.tv_value)
    TextView mTvValue;
    @InjectView(R.id.tv_wechat)
    TextView mTvWechat;
    @InjectView(R.id.tv_sms)
    TextView mTvSms;
    @InjectView(R.id.tv_copy)
    TextView mTvCopy;
    @InjectView(R.id.tv_close)
    TextView mTvClose;
    @InjectView(R.id.tv_value1)
    TextView mTvValue1;

    public GetPassWordDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        setContentView(R.layout.dialog_get_password);
        ButterKnife.inject(this);
    }

    @OnClick({R.id.tv_sms, R.id.tv_close, R.id.tv_wechat, R.id.tv_copy})
    public void onViewClicked(View view) {
        // The value puts tv_value1 above tv_value with a newline between, so lines "A" and "B"
        // give "A\nB".
        String value1=mTvValue1.getText().toString();
        String value2=mTvValue.getText().toString();
        String value=value1+"\n"+value2;
        // Action codes are 1 for tv_wechat, 2 for tv_sms and 3 for tv_copy; without a listener
        // these clicks only dismiss.
        switch (view.getId()) {
            case R.id.tv_sms:
                if (mListener != null) {
                    mListener.onActionItem(2,value);
                }
                dismiss();
                break;
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.tv_wechat:
                if (mListener != null) {
                    mListener.onActionItem(1,value);
                }
                dismiss();
                break;
            case R.id.tv_copy:
                if (mListener != null) {
                    mListener.onActionItem(3,value);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Sets only the second line; the first keeps the text the layout gives it.
     */
    public void setTextValue(String text) {
        mTvValue.setText(text);
    }

    public void setDialogOnListener(DialogOnListener dialogOnListener) {
        this.mListener = dialogOnListener;
    }

    private DialogOnListener mListener;

    public interface DialogOnListener {
        void onActionItem(int witch, String value);
    }
}
