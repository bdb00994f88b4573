/*
 * Shows a dialog for entering a new amount, checks it against an optional maximum reduction, and
 * hands the accepted amount to a caller's listener. Views are bound in the constructor, so the
 * chained setters can be called before show(listener). The limit given to setMoneyLine is kept in
 * limitMoney and read again when the confirm view is tapped, together with the current amount
 * shown in mTvValue.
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

import com.taldavel.libsly.utils.ComputeUtils;

import server.jianzu.dlc.com.jianzuserver.R;

/**
 * 修改金额的dialog
 */
public class ModifyMoneyDialog extends Dialog {

    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.tv_value)
    TextView mTvValue;
    @InjectView(R.id.et_money)
    EditText mEtMoney;
    @InjectView(R.id.tv_moneys)
    TextView mTvMoneys;
    @InjectView(R.id.tv_sure)
    TextView mTvSure;

    private float limitMoney = 0;//最多可减少的金额，0 表示不限制

    private OnSureListener mListener;
    private Context mContext;

    public ModifyMoneyDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        mContext = context;
        setContentView(R.layout.dialog_modify_money);
        ButterKnife.inject(this);
        setCanceledOnTouchOutside(true);
    }

    /**
     * The listener is stored after super.show(). Without a listener, a tap on the confirm view
     * does nothing.
     */
    public void show(OnSureListener listener) {
        super.show();
        mListener = listener;
    }

    public ModifyMoneyDialog setTexTitle(String value) {
        mTvTitle.setText(value);
        return this;
    }

    /**
     * The input is cleared on every call, so a reused dialog starts empty. The money text shown
     * here is later parsed as the old amount.
     */
    public ModifyMoneyDialog setTexValue(String name, String money) {
        mTvName.setText(name + "：");
        mTvValue.setText(money);
        mEtMoney.setText("");
        return this;
    }

    /**
     * A null money removes the limit. Otherwise the same string is parsed into limitMoney and
     * shown through a formatted string resource.
     */
    public ModifyMoneyDialog setMoneyLine(String money) {
        if (money == null) {
            mTvMoneys.setText("");
            limitMoney = 0;
        } else {
            limitMoney = ComputeUtils.string2PointToFloat(money);
            mTvMoneys.setText(mContext.getString(R.string.zuigaojianshaoduoshao, money));
        }
        return this;
    }


    @OnClick(R.id.tv_sure)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                if (mListener != null) {
                    String strMoney = mEtMoney.getText().toString();
                    if (strMoney == null || TextUtils.isEmpty(strMoney)) {
                        Toast.makeText(mContext, "请输入新的金额", Toast.LENGTH_SHORT).show();
                    } else {
                        // The currency sign is stripped before parsing, and an empty value counts
                        // as 0.
                        String str = mTvValue.getText().toString().replace("¥", "");
                        if (TextUtils.isEmpty(str)) {
                            str = "0";
                        }
                        float oldMoney = ComputeUtils.string2PointToFloat(str);
                        float money = ComputeUtils.string2PointToFloat(strMoney);
                        // Example: old amount 100, new amount 70 and limit 20 give a reduction of
                        // 30, which exceeds 20, so the toast is shown and the dialog stays open.
                        // With a limit of 0, any amount passes.
                        if (limitMoney != 0 && ComputeUtils.sub(oldMoney, money) > limitMoney) {
                            Toast.makeText(mContext, "已超过限制金额", Toast.LENGTH_SHORT).show();
                        } else {
                            // The parsed float is passed back as text, so an input of 70 arrives
                            // as "70.0". The dialog is dismissed only after the listener returns.
                            mListener.onSure(money + "");
                            dismiss();
                        }
                    }

                }
                break;
        }
    }

    public interface OnSureListener {
        void onSure(String money);
    }
}
