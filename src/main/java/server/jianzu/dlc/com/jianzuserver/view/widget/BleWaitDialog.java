/*
 * Shows a waiting dialog with a 31-second countdown. The constructor finds the views, blocks
 * outside-touch cancelling, wires the cancel and help taps, builds the timer and lets DialogUtil
 * adjust the layout. show resets the message and fail views and starts the timer. dismiss cancels
 * it, so each showing counts from the full duration again. A cancel tap dismisses and calls
 * onCancel. When time runs out, onCancel is also called, but the dialog itself is not dismissed.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.utils.DialogUtil;

public class BleWaitDialog extends Dialog {

    private Context mContext;
    private TextView tvHelp, tvValue, tvCancle, tvTime;
    private LinearLayout mFailLy;

    private CancelListener mListener;//点击取消或等待时间到达回调

    private CountDownTimer timer;

    public BleWaitDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        mContext = context;
        setContentView(R.layout.wait_dlg_ble);
        mFailLy = (LinearLayout) findViewById(R.id.fail_ly);

        tvHelp = (TextView) findViewById(R.id.tv_help);
        tvCancle = (TextView) findViewById(R.id.tv_cancle);
        tvValue = (TextView) findViewById(R.id.tv_wait_dlg);
        tvTime = (TextView) findViewById(R.id.tv_time);
        setCanceledOnTouchOutside(false);
        initEvent();
        countDown();
        // This runs after setContentView, so the layout adjustment applies to the inflated
        // content.
        DialogUtil.adjustDialogLayout(BleWaitDialog.this, true, true);
    }

    public void initEvent() {
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel always dismisses, even with no listener. Help below dismisses only when a
                // listener exists.
                dismiss();
                if (mListener != null) {
                    mListener.onCancel();
                }
            }
        });
        tvHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    dismiss();
                    mListener.onHelp();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        tvValue.setVisibility(View.VISIBLE);
        // The failure layout is hidden and the message shown on each show, undoing any state left
        // from an earlier showing.
        mFailLy.setVisibility(View.GONE);
        if (timer != null)
            timer.start();
    }

    @Override
    public void dismiss() {
        // Cancelling here stops a running countdown, so onFinish cannot fire after the dialog
        // closes.
        super.dismiss();
        if (timer != null) {
            timer.cancel();
        }
    }

    private void countDown() {
        // 31000 ms with 1000 ms ticks. The extra second pairs with the minus one in onTick so the
        // display starts around 30.
        int second = 31 * 1000;
        timer = new CountDownTimer(second, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 31000 ms remaining shows 30 and 1500 ms shows 0, since integer
                // division drops the fraction before one is subtracted.
                String strTime = (millisUntilFinished / 1000 - 1) + "";
                tvTime.setText(mContext.getResources().getString(R.string.daojishidengdai, strTime));
            }

            @Override
            public void onFinish() {
                // The final "0" is written explicitly because the last onTick may not show it.
                tvTime.setText(mContext.getResources().getString(R.string.daojishidengdai, "0"));
                if (mListener != null) mListener.onCancel();
            }
        };
    }


    public void setTexValue(int rid) {
        setTexValue(mContext.getResources().getString(rid));
    }

    /**
     * The text is set directly, with no change to the visibility that show controls.
     */
    public void setTexValue(String value) {
        tvValue.setText(value);
    }

    public void setOnCancelListener(CancelListener listener) {
        mListener = listener;
    }

    public interface CancelListener {
        void onCancel();

        void onHelp();
    }

}
