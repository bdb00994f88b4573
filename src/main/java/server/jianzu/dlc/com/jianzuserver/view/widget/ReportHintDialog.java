/*
 * Shows a hint dialog with a title, a message, a checkbox and a confirm text, and reports the
 * checkbox state when confirm is pressed. Callers chain the setTex* and setButtonValue setters,
 * each of which returns the dialog, then call show with an OnSureListener. A change listener keeps
 * isCheck in step with the checkbox, and onViewClicked hands that value to the listener before
 * dismissing.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import server.jianzu.dlc.com.jianzuserver.R;

public class ReportHintDialog extends Dialog {

    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_value)
    TextView mTvValue;
    @InjectView(R.id.cb_check)
    CheckBox mCbCheck;
    private Context mContext;
    @InjectView(R.id.tv_sure)
    TextView mTvSure;
    /**
     * Mirrors the checkbox and is not cleared between shows, so a reused dialog reports the state
     * the user last left.
     */
    private boolean isCheck = false;

    public ReportHintDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        this.mContext = context;
        setContentView(R.layout.dialog_report_hint);
        // Must follow setContentView, since the views are looked up in the content just set;
        // initEvent then relies on mCbCheck being bound.
        ButterKnife.inject(this);
        setCanceledOnTouchOutside(false);
        initEvent();
    }

    private void initEvent() {
        mCbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isCheck = b;
            }
        });
    }

    public void show(OnSureListener listener) {

        super.show();
        // Replaces any listener given earlier through setOnSureListener.
        mListener = listener;
    }


    /**
     * Resolves the string resource and delegates to the String overload.
     */
    public ReportHintDialog setTexTitle(int rid) {
        return setTexTitle(mContext.getResources().getString(rid));
    }


    public ReportHintDialog setTexTitle(String value) {
        mTvTitle.setText(value);
        return this;
    }


    public ReportHintDialog setTexValue(int rid) {
        return setTexValue(mContext.getResources().getString(rid));
    }


    public ReportHintDialog setTexValue(String value) {
        mTvValue.setText(value);
        return this;
    }

    public ReportHintDialog setTexColor(int value) {
        mTvValue.setTextColor(mContext.getResources().getColor(value));
        return this;
    }


    public ReportHintDialog setButtonValue(int rid) {
        return setButtonValue(mContext.getResources().getString(rid));
    }


    public ReportHintDialog setButtonValue(String value) {
        mTvSure.setText(value);
        return this;
    }

    @OnClick({R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Without a listener the click does nothing and the dialog stays open, and touches
                // outside don't close it either.
                if (mListener != null) {
                    mListener.onComfirm(isCheck);
                    dismiss();
                }
                break;
        }
    }


    private OnSureListener mListener;

    public void setOnSureListener(OnSureListener listener) {
        this.mListener = listener;
    }

    public interface OnSureListener {
        void onComfirm(boolean isCheck);
    }


}
