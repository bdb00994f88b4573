/*
 * Collects a phone number and a name for a new 代理人. The constructor calls init, which sets the
 * layout, injects the views, allows cancelling by outside touch and attaches a phone text watcher.
 * Whenever the phone text reaches exactly 11 characters, onCheck is called with it, and the caller
 * can then fill the name with setEtName. The listener is set separately through setOnListener and
 * is kept across showings.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import server.jianzu.dlc.com.jianzuserver.R;

/**
 * 创建 代理人
 */

public class AddSendeeDialog extends Dialog {


    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.et_phone)
    EditText mEtPhone;
    @InjectView(R.id.et_name)
    EditText mEtName;
    @InjectView(R.id.tv_cancle)
    TextView mTvCancle;
    @InjectView(R.id.tv_sure)
    TextView mTvSure;
    private OnListener mListener;

    public AddSendeeDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        init();
    }

    public void init() {
        setContentView(R.layout.dialog_add_sendee);
        ButterKnife.inject(this);
        setCanceledOnTouchOutside(true);
        initEvent();
    }

    @Override
    public void show() {
        super.show();
        // Clearing the phone field fires the watcher with length 0, so it never triggers onCheck.
        mEtPhone.setText(null);
        mEtName.setText(null);
    }


    @OnClick({R.id.tv_sure, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // The dialog is dismissed first, and the fields are then read unchanged. No
                // validation is done, so empty strings can reach onSave.
                dismiss();
                if (mListener != null)
                    mListener.onSave(mEtPhone.getText().toString(), mEtName.getText().toString());
                break;
            case R.id.tv_cancle:
                dismiss();
                break;
        }
    }

    private void initEvent() {
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence pCharSequence, int pI, int pI1, int pI2) {

            }

            @Override
            public void onTextChanged(CharSequence str, int pI, int pI1, int pI2) {
                String pheon = str.toString();
                // The length is counted in characters, not digits, so any 11-character text
                // triggers. It fires on every edit that leaves the length at 11, for example
                // replacing one digit of a full number.
                if (pheon != null && pheon.length() == 11) {
                    if (mListener != null)
                        mListener.onCheck(mEtPhone.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable pEditable) {

            }
        });
    }

    /**
     * Setting an 11-character number here also triggers onCheck through the watcher.
     */
    public void setEtPhone(String phone) {
        mEtPhone.setText(phone);
    }

    public void setEtName(String name) {
        mEtName.setText(name);
    }

    public void setOnListener(OnListener listener) {
        this.mListener = listener;
    }

    public interface OnListener {
        void onSave(String phone, String name);


        void onCheck(String phone);


    }
}
