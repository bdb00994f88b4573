/*
 * Builds a one-field amount dialog. The constructor fills the shared one-input layout, sets the
 * numeric keyboard and wires the confirm button. show(listener) stores the listener, clears the
 * field and opens the dialog. On confirm, the trimmed text is parsed only to check it, and then
 * the text itself is handed on.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import server.jianzu.dlc.com.jianzuserver.R;

/**
 * 输入金额的dialog。确定时把输入的金额交给 show 给的监听；不是数字时提示并不回调。
 * 弹框不自己关闭：调用方校验通过后 dismiss，不通过则留着让用户改。
 */
public class InputMoneyDialog extends Dialog {

    private EditText mEtValue;
    private OnSureListener mListener;

    public InputMoneyDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_one_input);
        ((TextView) findViewById(R.id.tv_title)).setText("请输入金额");
        ((TextView) findViewById(R.id.tv_name)).setText("金额：");
        mEtValue = (EditText) findViewById(R.id.et_value);
        // This only shapes the keyboard and what can be typed, so confirm still has to check the
        // text, for example an empty field or a lone ".".
        mEtValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = mEtValue.getText().toString().trim();
                try {
                    // The parsed value is thrown away. Parsing only rejects empty or malformed
                    // text, and the listener gets the string as typed, so "12.50" stays "12.50".
                    Float.parseFloat(value);
                } catch (NumberFormatException e) {
                    Toast.makeText(getContext(), "请输入金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mListener != null) {
                    mListener.onSure(value);
                }
            }
        });
    }

    /**
     * 清空上次的输入后弹出
     */
    public void show(OnSureListener listener) {
        mListener = listener;
        // Cleared before each show, so a reused instance does not bring back the last amount
        // entered.
        mEtValue.setText("");
        super.show();
    }

    public interface OnSureListener {
        void onSure(String value);
    }
}
