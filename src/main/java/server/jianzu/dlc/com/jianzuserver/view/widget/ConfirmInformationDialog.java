/*
 * A modal confirmation dialog with a title, two value lines and two action views, set up through
 * chained setters and answered through an OnSureListener. The constructor inflates the layout and
 * injects the views, so the setters work before show is called. show(listener) or
 * setOnSureListener supplies the callback. A tap on either action calls the matching listener
 * method and then dismisses the dialog. Touching outside the dialog does not close it.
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

public class ConfirmInformationDialog extends Dialog {

    @InjectView(R.id.tv_value_left)
    TextView mTvValueLeft;
    @InjectView(R.id.tv_value_right)
    TextView mTvValueRight;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_left)
    TextView mTvLeft;
    @InjectView(R.id.tv_right)
    TextView mTvRight;

    /**
     * Set by show(OnSureListener) or setOnSureListener. While it is null, the action views do
     * nothing and the dialog stays open.
     */
    private OnSureListener mListener;
    private Context mContext;

    public ConfirmInformationDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        mContext = context;
        setContentView(R.layout.dialog_confirm_information);
        // This has to follow setContentView, because injection looks the ids up in the inflated
        // layout, and every setter below uses the fields it fills.
        ButterKnife.inject(this);
        setCanceledOnTouchOutside(false);
    }

    public void show(OnSureListener listener) {
        // The listener is stored only after the dialog is on screen. show(null) leaves both
        // actions without effect.
        super.show();
        mListener = listener;
    }

    /**
     * The resource-id overloads resolve the string through the construction context and pass it to
     * the String overload.
     */
    public ConfirmInformationDialog setTexTitle(int rid) {
        return setTexTitle(mContext.getResources().getString(rid));
    }

    public ConfirmInformationDialog setTexTitle(String value) {
        mTvTitle.setText(value);
        return this;
    }

    public ConfirmInformationDialog setTexValueLeft(int rid) {
        return setTexValueLeft(mContext.getResources().getString(rid));
    }

    public ConfirmInformationDialog setTexValueLeft(String value) {
        // Unlike the right value line, the left value line is also made visible whenever its text
        // is set.
        mTvValueLeft.setVisibility(View.VISIBLE);
        mTvValueLeft.setText(value);
        return this;
    }

    public ConfirmInformationDialog setTexValueRight(int rid) {
        return setTexValueRight(mContext.getResources().getString(rid));
    }

    public ConfirmInformationDialog setTexValueRight(String value) {
        mTvValueRight.setText(value);
        return this;
    }

    public ConfirmInformationDialog setLeftButValue(int rid) {
        return setLeftButValue(mContext.getResources().getString(rid));
    }

    public ConfirmInformationDialog setLeftButValue(String value) {
        mTvLeft.setText(value);
        return this;
    }

    public ConfirmInformationDialog setRightButtValue(int rid) {
        return setRightButtValue(mContext.getResources().getString(rid));
    }

    public ConfirmInformationDialog setRightButtValue(String value) {
        mTvRight.setText(value);
        return this;
    }


    @OnClick({R.id.tv_right, R.id.tv_left})
    public void onViewClicked(View view) {
        // The dialog is dismissed only inside the null check, after the callback returns. With no
        // listener, a tap neither reports nor closes.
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
     * Has the same effect as passing the listener to show, but does not show the dialog.
     */
    public void setOnSureListener(OnSureListener listener) {
        mListener = listener;
    }

    public interface OnSureListener {


        void onLeftItem();
        void onRightItem();
    }
}
