/*
 * Collects one line of text and hands it to a listener when btn_add is tapped. show(listener)
 * stores the listener and clears the field on each showing, while setOnSurelListener sets it
 * without showing. Empty input shows a toast asking for a room number instead.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import server.jianzu.dlc.com.jianzuserver.R;

public class AddGuardDialog extends Dialog {
    private Context mContext;
    private OnSureListener mListener;
    private Button btnAdd;
    private EditText etValue;

    public AddGuardDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        mContext = context;
        setContentView(R.layout.dialog_add_guard);
        btnAdd = (Button) findViewById(R.id.btn_add);
        etValue = (EditText) findViewById(R.id.intput_et);

        initEvent();
    }

    /**
     * The text is cleared on every show, so a reopened dialog never carries the previous entry.
     */
    public void show(OnSureListener listener) {
        super.show();
        mListener = listener;
        etValue.setText(null);
    }

    public void initEvent() {
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = etValue.getText().toString();
                // toString never yields null here. Whitespace-only text counts as non-empty. With
                // no listener, a non-empty tap neither dismisses nor reports.
                if (value != null && !TextUtils.isEmpty(value)) {
                    if (mListener != null) {
                        // The dialog is dismissed before the callback runs.
                        dismiss();
                        mListener.onSure(value);
                    }
                } else {
                    Toast.makeText(mContext, "请输入房间号", Toast.LENGTH_SHORT).show();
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
