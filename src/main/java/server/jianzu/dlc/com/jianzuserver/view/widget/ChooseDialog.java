/*
 * Shows a two-button confirmation dialog built with plain findViewById lookups. Its message and
 * button labels are set through chainable setters that take either a string or a string resource
 * id. Tapping outside does not close it. The right button dismisses the dialog and then calls the
 * OnSureListener, supplied either through show(listener) or setOnSurelListener. The left button
 * only dismisses.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import server.jianzu.dlc.com.jianzuserver.R;

public class ChooseDialog extends Dialog {
    private Context mContext;
    private Button btnCancle;
    private Button btnSure;
    private OnSureListener mListener;
    private TextView tvValue;

    public ChooseDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        this.mContext = context;
        setContentView(R.layout.dialog_choose);
         btnCancle = (Button) findViewById(R.id.cancle_bt);
         btnSure = (Button) findViewById(R.id.sure_bt);
        // The message is shown in the view with id tv_title, and setTexValue writes into this
        // view.
        tvValue=(TextView)findViewById(R.id.tv_title);
        setCanceledOnTouchOutside(false);
        initEvent();
    }

    public void show(OnSureListener listener) {
        super.show();
        this.mListener = listener;
    }

    public void initEvent(){
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal happens first, so the dialog closes even when no listener is set, and
                // the listener runs after the dialog is already dismissed.
                ChooseDialog.this.dismiss();
                if (mListener != null) {
                    mListener.onSure();
                }
            }
        });

        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChooseDialog.this.dismiss();
            }
        });
    }

    public ChooseDialog setTexValue(int rid) {
        return setTexValue(mContext.getResources().getString(rid));
    }

    public ChooseDialog setTexValue(String value) {
        tvValue.setText(value);
        return this;
    }

    public ChooseDialog setLeftTexValue(int rid) {
        return setLeftTexValue(mContext.getResources().getString(rid));
    }

    public ChooseDialog setLeftTexValue(String value) {
        btnCancle.setText(value);
        return this;
    }

    public ChooseDialog setRightTexValue(int rid) {
        return setRightTexValue(mContext.getResources().getString(rid));
    }

    public ChooseDialog setRightTexValue(String value) {
        btnSure.setText(value);
        return this;
    }


    public void setOnSurelListener(OnSureListener listener){
        this.mListener=listener;
    }

    public interface OnSureListener {
        void onSure();
    }
}
