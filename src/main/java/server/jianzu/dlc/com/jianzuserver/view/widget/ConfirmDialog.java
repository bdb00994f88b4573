/*
 * A confirmation dialog with a title, a message, a checkbox and two buttons; confirm reports the
 * checkbox state to an OnSureListener. The listener comes from show(listener) or
 * setOnSurelListener. show resets the checkbox each time, so a previous choice does not carry
 * over.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import server.jianzu.dlc.com.jianzuserver.R;

public class ConfirmDialog extends Dialog {

    private Context mContext;

    private TextView tvTitle;
    private TextView tvValue;
    private Button btnSure;
    private Button btnCancle;

    private OnSureListener mListener;
    private CheckBox mCb;

    public ConfirmDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        this.mContext = context;
        setContentView(R.layout.dialog_comfirm);
        btnCancle = (Button) findViewById(R.id.cancle_bt);
        btnSure = (Button) findViewById(R.id.sure_bt);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvValue = (TextView) findViewById(R.id.tv_value);
        mCb = (CheckBox) findViewById(R.id.cb);
        setCanceledOnTouchOutside(false);
        initEvent();
    }

    public void show(OnSureListener listener) {
        // Unchecked before every show, so onSure(false) is reported unless the user ticks it this
        // time.
        mCb.setChecked(false);
        super.show();
        // Overrides any listener set earlier through setOnSurelListener.
        this.mListener = listener;
    }

    public void initEvent() {
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses whether or not a listener exists; the checkbox is read afterwards,
                // which still works because dismiss keeps the view.
                ConfirmDialog.this.dismiss();
                if (mListener != null) {
                    mListener.onSure(mCb.isChecked());
                }
            }
        });

        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmDialog.this.dismiss();
            }
        });
    }

    public ConfirmDialog setTexTitle(int rid) {
        return setTexTitle(mContext.getResources().getString(rid));
    }

    public ConfirmDialog setTexValue(int rid) {
        return setTexValue(mContext.getResources().getString(rid));
    }


    public ConfirmDialog setTexTitle(String value) {
        tvTitle.setText(value);
        return this;
    }

    public ConfirmDialog setTexValue(String value) {
        tvValue.setText(value);
        return this;
    }

    /**
     * Sets the listener without showing; the plain show() inherited from Dialog keeps it, while
     * show(listener) replaces it.
     */
    public void setOnSurelListener(OnSureListener listener) {
        this.mListener = listener;
    }

    public interface OnSureListener {
        void onSure(boolean isCheck);
    }

}
