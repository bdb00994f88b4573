/*
 * A single-button hint dialog whose title, message and button text are set through chainable
 * setters before show(listener) displays it. The listener is stored only when shown, and a confirm
 * tap calls it and then dismisses.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import server.jianzu.dlc.com.jianzuserver.R;

/**
 * 功能：  确认弹框
 */
public class ComfirmHintDialog extends Dialog {

    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_value)
    TextView mTvValue;
    @InjectView(R.id.tv_sure)
    TextView mTvSure;

    private OnSureListener mListener;
    private Context mContext;

    public ComfirmHintDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        this.mContext = context;
        setContentView(R.layout.dialog_comfirm_hint);
        ButterKnife.inject(this);
        // Taps outside the dialog do not cancel it.
        setCanceledOnTouchOutside(false);
    }

    public void show(OnSureListener listener) {
        super.show();
        // The listener is taken after super.show, so each show call replaces the previous one.
        this.mListener = listener;
    }

    public ComfirmHintDialog setTexTitle(int rid) {
        // Resource variants resolve the string through the constructor's context and reuse the
        // String overload.
        return setTexTitle(mContext.getResources().getString(rid));
    }

    public ComfirmHintDialog setTexTitle(String value) {
        mTvTitle.setText(value);
        return this;
    }

    public ComfirmHintDialog setTexValue(int rid) {
        return setTexValue(mContext.getResources().getString(rid));
    }

    public ComfirmHintDialog setTexValue(String value) {
        mTvValue.setText(value);
        return this;
    }

    /**
     * value is a colour resource id, not a colour; it is resolved through the context's resources.
     */
    public ComfirmHintDialog setTexColor(int value) {
        mTvValue.setTextColor(mContext.getResources().getColor(value));
        return this;
    }

    public ComfirmHintDialog setButtonValue(int rid) {
        return setButtonValue(mContext.getResources().getString(rid));
    }

    public ComfirmHintDialog setButtonValue(String value) {
        mTvSure.setText(value);
        return this;
    }

    /**
     * A disabled button receives no clicks, so onViewClicked does not run for it.
     */
    public ComfirmHintDialog setButtonEnable(boolean enble) {
        mTvSure.setEnabled(enble);
        return this;
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // onComfirm runs before dismiss, so the callback sees the dialog still showing;
                // both steps need a listener set through show.
                if (mListener != null) {
                    mListener.onComfirm();
                    dismiss();
                }
                break;
        }
    }

    public interface OnSureListener {
        void onComfirm();
    }

}
