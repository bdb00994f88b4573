/*
 * A two-button confirmation dialog: the host may set the title and then calls show(listener).
 * Confirm dismisses and calls onSure, while cancel always just dismisses.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import server.jianzu.dlc.com.jianzuserver.R;

public class ConfirmDelectDialog extends Dialog {

    private OnSureListener mListener;
    private Context mContext;
    private TextView mTvTitle;
    private Button mSureBt;
    private Button mCancleBt;

    public ConfirmDelectDialog(@NonNull Context context) {
        super(context, R.style.CommonDialogStyle);
        this.mContext = context;
        setContentView(R.layout.dialog_comfit_delect);
        mTvTitle = (TextView) findViewById(R.id.title);
        mSureBt = (Button) findViewById(R.id.sure_bt);
        mCancleBt = (Button) findViewById(R.id.cancle_bt);
        // Listeners are wired after the findViewById lookups, which they depend on.
        initEvent();
        // Outside taps do not cancel it.
        setCanceledOnTouchOutside(false);
    }

    public void show(OnSureListener listener) {
        super.show();
        // Set after super.show; each show call replaces the listener.
        this.mListener = listener;
    }

    private void initEvent() {
        mSureBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm acts only when a listener was passed to show, and it dismisses before
                // calling onSure.
                if (mListener != null) {
                    ConfirmDelectDialog.this.dismiss();
                    mListener.onSure();
                }
            }
        });

        mCancleBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel needs no listener and never calls onSure.
                ConfirmDelectDialog.this.dismiss();
            }
        });
    }

    public ConfirmDelectDialog setTexTitle(int rid) {
        return setTexTitle(mContext.getResources().getString(rid));
    }


    /**
     * Returns this so the call can chain into show.
     */
    public ConfirmDelectDialog setTexTitle(String value) {
        mTvTitle.setText(value);
        return this;
    }

    public interface OnSureListener {
        void onSure();
    }

}
