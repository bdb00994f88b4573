/*
 * Shows a dialog with a title, a label and one text field, and passes non-empty input to an
 * OnSureListener. Views are found and the confirm listener attached in the constructor, so the
 * chained setters work before the dialog is shown. The listener can come from show(listener) or
 * setOnSurelListener, and whichever is called last is used.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import server.jianzu.dlc.com.jianzuserver.R;

public class OneInputDialog extends Dialog {

    private TextView mTvTitle;
    private TextView mTvName;
    private EditText mEtValue;
    private Button mBtnSure;

    private OnSureListener mListener;
    private Context mContext;

    public OneInputDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        mContext = context;
        setContentView(R.layout.dialog_one_input);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mEtValue = (EditText) findViewById(R.id.et_value);
        mBtnSure = (Button) findViewById(R.id.btn_sure);
        setCanceledOnTouchOutside(true);
        initEvent();

    }

    /**
     * Replaces any listener given earlier through setOnSurelListener.
     */
    public void show(OnSureListener listener) {
        super.show();
        mListener = listener;
    }

    public OneInputDialog setTitles(String title) {
        mTvTitle.setText(title);
        return this;
    }

    /**
     * Resolves the string resource id and delegates to the String overload; setName(int) does the
     * same.
     */
    public OneInputDialog setTitles(int rid) {
        return setTitles(mContext.getString(rid));
    }

    public OneInputDialog setName(String title) {
        mTvName.setText(title);
        return this;
    }

    public OneInputDialog setName(int rid) {
        return setName(mContext.getString(rid));
    }

    public void initEvent() {
        mBtnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = mEtValue.getText().toString();
                // Empty input shows a toast and leaves the dialog open.
                if (value == null || TextUtils.isEmpty(value)) {
                    Toast.makeText(mContext, "输入内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // Without a listener, a non-empty confirm does nothing and the dialog stays
                    // open. With one, the dialog is dismissed before onSure receives the raw,
                    // unparsed text.
                    if (mListener != null) {
                        dismiss();
                        mListener.onSure(value);
                    }
                }
            }
        });
    }

    public void setOnSurelListener(OnSureListener listener) {
        mListener = listener;
    }

    public interface OnSureListener {
        void onSure(String value);
    }
}
