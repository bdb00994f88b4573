/*
 * Dialog offering three promotion choices, with each button mapped by view id to one callback of
 * the nested OnClickListener. The listener can be set before showing with setOnClickListener, or
 * together with showing through show(listener).
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import server.jianzu.dlc.com.jianzuserver.R;

/**
 * 推广类型dialog
 */
public class SpreadTypeDialog extends Dialog {
    @InjectView(R.id.btn_free)
    Button mBtnFree;
    @InjectView(R.id.btn_one_key)
    Button mBtnOneKey;
    @InjectView(R.id.btn_reward)
    Button mBtnReward;
    private Context mContext;
    /**
     * Refers to the nested interface declared below, which hides the OnClickListener inherited
     * from DialogInterface.
     */
    private OnClickListener mListener;

    public SpreadTypeDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        mContext = context;
        setContentView(R.layout.dialog_spread_model);
        ButterKnife.inject(this);
    }

    @OnClick({R.id.btn_free, R.id.btn_one_key, R.id.btn_reward})
    public void onViewClicked(View view) {
        // With no listener a tap does nothing. No branch dismisses the dialog, so the callback
        // side must close it if needed.
        switch (view.getId()) {
            case R.id.btn_free:
                if (mListener != null) {
                    mListener.onFree();
                }
                break;
            case R.id.btn_one_key:
                if (mListener != null) {
                    mListener.onOneKey();
                }
                break;
            case R.id.btn_reward:
                if (mListener != null) {
                    mListener.onReward();
                }
                break;
        }
    }

    public void show(OnClickListener listener) {
        this.mListener = listener;
        show();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.mListener = listener;
    }

    public interface OnClickListener {
        void onFree();

        void onOneKey();

        void onReward();
    }
}
