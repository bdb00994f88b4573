/*
 * Shows a confirm-style dialog with a title, a value line and one confirm text view, whose texts,
 * value colour and enabled state are set through chainable setters. The constructor sets the
 * layout before ButterKnife.inject, so the view fields exist only once construction has finished.
 * show(listener) stores the callback. Tapping the confirm view calls the callback and then
 * dismisses the dialog. When no listener was set, the tap does nothing and the dialog stays open.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import server.jianzu.dlc.com.jianzuserver.R;

public class CancelBillDialog extends Dialog {
    private Context mContext;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_value)
    TextView mTvValue;
    @InjectView(R.id.tv_sure)
    TextView mTvSure;
    private OnSureListener mListener;


    public CancelBillDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        this.mContext = context;
        setContentView(R.layout.dialog_cancel_bill);
        ButterKnife.inject(this);
    }


    /**
     * Each call replaces the previous listener. The inherited plain show() leaves whatever
     * listener was stored earlier, or none, in place.
     */
    public void show(OnSureListener listener) {
        super.show();
        mListener = listener;
    }


    public CancelBillDialog setTexTitle(int rid) {
        return setTexTitle(mContext.getResources().getString(rid));
    }

    public CancelBillDialog setTexTitle(String value) {
        mTvTitle.setText(value);
        return this;
    }


    public CancelBillDialog setTexValue(int rid) {
        return setTexValue(mContext.getResources().getString(rid));
    }

    public CancelBillDialog setTexValue(String value) {
        mTvValue.setText(value);
        return this;
    }

    /**
     * value is a colour resource id, not a colour int; it is resolved through the context's
     * resources before being applied to the value text.
     */
    public CancelBillDialog setTexColor(int value) {
        mTvValue.setTextColor(mContext.getResources().getColor(value));
        return this;
    }

    public CancelBillDialog setButtonValue(int rid) {
        return setButtonValue(mContext.getResources().getString(rid));
    }

    public CancelBillDialog setButtonValue(String value) {
        mTvSure.setText(value);
        return this;
    }

    public CancelBillDialog setButtonEnable(boolean enble) {
        mTvSure.setEnabled(enble);
        return this;
    }


    @OnClick(R.id.tv_sure)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                if (mListener != null) {
                    mListener.onComfirm();
                    this.dismiss();
                }
                break;
        }
    }

    public interface OnSureListener {
        void onComfirm();

    }
}
