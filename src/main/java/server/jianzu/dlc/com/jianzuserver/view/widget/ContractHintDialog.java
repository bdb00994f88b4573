/*
 * A hint dialog with a title, a message and three actions (left, right and buy), each reported
 * through OnSureListener. Views are inflated and injected in the constructor, chained setters fill
 * in the texts, and show(listener) attaches the callback. Unlike the confirmation dialog, touching
 * outside closes it without calling the listener.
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

public class ContractHintDialog extends Dialog {

    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_value)
    TextView mTvValue;
    @InjectView(R.id.tv_left)
    TextView mTvLeft;
    @InjectView(R.id.tv_right)
    TextView mTvRight;

    /**
     * Only show(OnSureListener) sets this; there is no separate setter. A dialog opened through
     * the inherited show() never reports a tap.
     */
    private OnSureListener mListener;
    private Context mContext;

    public ContractHintDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        mContext = context;
        setContentView(R.layout.dialog_contract_hintl);
        ButterKnife.inject(this);
        // Touching outside cancels the dialog and skips every listener callback.
        setCanceledOnTouchOutside(true);
    }

    public void show(OnSureListener listener) {
        super.show();
        mListener = listener;
    }

    /**
     * The integer overloads read the string from the construction context's resources and pass it
     * to the String overload.
     */
    public ContractHintDialog setTexTitle(int rid) {
        return setTexTitle(mContext.getResources().getString(rid));
    }

    public ContractHintDialog setTexTitle(String value) {
        mTvTitle.setText(value);
        return this;
    }

    public ContractHintDialog setTexValue(int rid) {
        return setTexValue(mContext.getResources().getString(rid));
    }

    public ContractHintDialog setTexValue(String value) {
        mTvValue.setText(value);
        return this;
    }

    public ContractHintDialog setLeftTextValue(int rid) {
        return setLeftTextValue(mContext.getResources().getString(rid));
    }

    public ContractHintDialog setLeftTextValue(String value) {
        mTvLeft.setText(value);
        return this;
    }

    public ContractHintDialog setRightTextValue(int rid) {
        return setRightTextValue(mContext.getResources().getString(rid));
    }

    public ContractHintDialog setRightTextValue(String value) {
        mTvRight.setText(value);
        return this;
    }


    @OnClick({R.id.tv_right, R.id.tv_left, R.id.tv_buy})
    public void onViewClicked(View view) {
        // Each branch calls its callback before dismissing. When mListener is null, the tap is
        // ignored and the dialog stays up.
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
            case R.id.tv_buy:
                if (mListener != null) {
                    mListener.onBuyContract();
                    dismiss();
                }
                break;
        }
    }


    public interface OnSureListener {
        /**
         * Called for the tv_buy action, which has no field and no text setter.
         */
        void onBuyContract();

        void onLeftItem();

        void onRightItem();
    }
}
