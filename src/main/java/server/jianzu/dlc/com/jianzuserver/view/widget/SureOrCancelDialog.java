/*
 * A modal confirm/cancel dialog with a title, a message and two buttons whose texts are set
 * through chainable setters. The constructor inflates the layout and binds its views.
 * show(listener) displays it and stores the callback. A tap on either button calls the matching
 * listener method and then closes the dialog.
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

public class SureOrCancelDialog extends Dialog {


    /**
     * Set only by show(listener); while it is null, button taps do nothing and the dialog stays
     * open.
     */
    private OnSureListener mListener;

    /*
    * 标题*/
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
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
    /**
     * Used to resolve string resource ids in the int overloads.
     */
    private Context mContext;


    public SureOrCancelDialog(Context context) {
        // Views are injected right after setContentView, because the binder looks them up in the
        // content just set.
        super(context, R.style.CommonDialogStyle);
        mContext = context;
        setContentView(R.layout.dialog_sure_or_cancel);
        ButterKnife.inject(this);
        // Tapping outside does not dismiss; the buttons and any back-key cancel behaviour of
        // Dialog are left as they are.
        setCanceledOnTouchOutside(false);
    }

    /**
     * The listener is stored after super.show(), so every click that reaches onViewClicked
     * afterwards sees it.
     */
    public void show( OnSureListener listener) {
        super.show();
        mListener = listener;
    }

    /**
     * Each setter returns this so calls can be chained, for example
     * setTexTitle(...).setTexValue(...).show(listener).
     */
    public SureOrCancelDialog setTexTitle(int rid) {
        return setTexTitle(mContext.getResources().getString(rid));
    }

    public SureOrCancelDialog setTexTitle(String value) {
        mTvTitle.setText(value);
        return this;
    }

    public SureOrCancelDialog setTexValue(int rid) {
        return setTexValue(mContext.getResources().getString(rid));
    }

    public SureOrCancelDialog setTexValue(String value) {
        mTvValue.setText(value);
        return this;
    }

    public SureOrCancelDialog setLeftTextValue(int rid) {
        return setLeftTextValue(mContext.getResources().getString(rid));
    }

    public SureOrCancelDialog setLeftTextValue(String value) {
        mTvLeft.setText(value);
        return this;
    }

    public SureOrCancelDialog setRightTextValue(int rid) {
        return setRightTextValue(mContext.getResources().getString(rid));
    }

    public SureOrCancelDialog setRightTextValue(String value) {
        mTvRight.setText(value);
        return this;
    }

    /**
     * Dismissal sits inside the null check, so with no listener neither button closes the dialog.
     */
    @OnClick({ R.id.tv_right, R.id.tv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                if (mListener != null) {
                    mListener.onRightItem();
                    // The listener runs before dismiss, so it fires while the dialog is still
                    // showing.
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
     * onRightItem belongs to tv_right, labelled confirm, and onLeftItem to tv_left, labelled
     * cancel.
     */
    public interface OnSureListener {
        void onRightItem();
        void onLeftItem();
    }
}
