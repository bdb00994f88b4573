/*
 * A confirm/cancel dialog without a title: the constructor inflates its own layout and binds the
 * message and the two buttons. Texts are set through chainable setters. show(listener) displays
 * the dialog and stores the callback. A button tap calls onRightItem or onLeftItem and then closes
 * the dialog.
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

/**
 * @describe: 确认/取消 弹窗
 */

public class SureOrCancelNewDialog extends Dialog {


    /**
     * Assigned only in show(listener); while null, taps on either button are ignored and the
     * dialog does not close.
     */
    private OnSureListener mListener;

    /*
    * 内容*/
    @InjectView(R.id.tv_value)
    TextView mTvValue;
    /*
    * 取消*/
    @InjectView(R.id.tv_left)
    TextView mTvLeft;
    /*
    * 确认*/
    @InjectView(R.id.tv_right)
    TextView mTvRight;
    private Context mContext;


    public SureOrCancelNewDialog(Context context) {
        // Views are injected only after setContentView supplies the layout they are looked up in.
        super(context, R.style.CommonDialogStyle);
        mContext = context;
        setContentView(R.layout.dialog_sure_or_cancel_new);
        ButterKnife.inject(this);
        // Disables dismissal by touching outside the dialog window.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Storing the listener right after super.show() keeps later taps routed to it.
     */
    public void show( OnSureListener listener) {
        super.show();
        mListener = listener;
    }


    /**
     * Resolves the resource id through mContext and chains into the String overload.
     */
    public SureOrCancelNewDialog setTexValue(int rid) {
        return setTexValue(mContext.getResources().getString(rid));
    }

    public SureOrCancelNewDialog setTexValue(String value) {
        mTvValue.setText(value);
        return this;
    }

    public SureOrCancelNewDialog setLeftTextValue(int rid) {
        return setLeftTextValue(mContext.getResources().getString(rid));
    }

    public SureOrCancelNewDialog setLeftTextValue(String value) {
        mTvLeft.setText(value);
        return this;
    }

    public SureOrCancelNewDialog setRightTextValue(int rid) {
        return setRightTextValue(mContext.getResources().getString(rid));
    }

    public SureOrCancelNewDialog setRightTextValue(String value) {
        mTvRight.setText(value);
        return this;
    }

    /**
     * Dismiss is reached only when a listener is present, so with no listener neither button
     * closes the dialog.
     */
    @OnClick({ R.id.tv_right, R.id.tv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                if (mListener != null) {
                    mListener.onRightItem();
                    dismiss();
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

    /**
     * Its own interface type, distinct from SureOrCancelDialog.OnSureListener, even though the two
     * have the same methods.
     */
    public interface OnSureListener {
        void onRightItem();
        void onLeftItem();
    }
}
