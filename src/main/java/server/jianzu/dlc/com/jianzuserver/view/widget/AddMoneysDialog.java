/*
 * Asks for an amount and a memo. The title and button texts are set through chainable setters that
 * return the dialog. show(listener) clears both fields, shows the dialog and stores the callback.
 * The right button requires a non-empty amount and reports amount and memo. The left button
 * reports onLeftItem. Either button closes the dialog only when a listener is set.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import server.jianzu.dlc.com.jianzuserver.R;

public class AddMoneysDialog extends Dialog {
    public interface OnSureListener {
        void onLeftItem();

        void onRightItem(String moneys, String reason);
    }

    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.et_money)
    EditText mEtMoney;
    @InjectView(R.id.et_memo)
    EditText mEtMemo;
    @InjectView(R.id.tv_left)
    TextView mTvLeft;
    @InjectView(R.id.tv_right)
    TextView mTvRight;
    private Context mContext;
    private OnSureListener mListener;

    public AddMoneysDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        mContext = context;
        setContentView(R.layout.dialog_add_moneys);
        ButterKnife.inject(this);
        // Outside touches are ignored, so the buttons, or the back key under Dialog's default
        // cancelable setting, are the ways out.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Fields are cleared before showing so the previous amount and memo never reappear. The
     * listener is assigned right after super.show().
     */
    public void show(OnSureListener listener) {
        mEtMoney.setText(null);
        mEtMemo.setText(null);
        super.show();
        mListener = listener;
    }

    /**
     * The resource id is resolved to a string and passed to the String overload.
     * setRightTextValue(int) works the same way.
     */
    public AddMoneysDialog setTexTitle(int rid) {
        return setTexTitle(mContext.getResources().getString(rid));
    }

    public AddMoneysDialog setTexTitle(String value) {
        mTvTitle.setText(value);
        return this;
    }

    public AddMoneysDialog setLeftTextValue(String value) {
        mTvLeft.setText(value);
        return this;
    }

    public AddMoneysDialog setRightTextValue(int rid) {
        return setRightTextValue(mContext.getResources().getString(rid));
    }

    public AddMoneysDialog setRightTextValue(String value) {
        mTvRight.setText(value);
        return this;
    }

    @OnClick({R.id.tv_right,R.id.tv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                String money = mEtMoney.getText().toString();
                // toString never returns null, so this is simply the memo text. An empty memo is
                // passed as "".
                String mome = mEtMemo.getText().toString() == null ? "" : mEtMemo.getText().toString();
                // The amount is not parsed, so any non-empty text such as "abc" passes through
                // as-is.
                if (money != null && !TextUtils.isEmpty(money)) {

                    if (mListener != null) {
                        // The callback runs before dismiss. Without a listener the dialog stays
                        // open.
                        mListener.onRightItem(money,mome);
                        dismiss();
                    }

                } else {
                    Toast.makeText(mContext, "请输入金额", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_left:
                if (mListener != null) {
                    mListener.onLeftItem();
                    dismiss();
                }
                break;
        }
    }
}
