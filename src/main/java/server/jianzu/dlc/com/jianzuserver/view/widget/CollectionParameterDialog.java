/*
 * A bottom-anchored, full-width dialog that shows three selectable values and a memo field and
 * reports taps to a listener. ButterKnife binds its views in the constructor, and the host fills
 * values in with setTextValue. A tap on a value row comes back as onItemClick with the same number
 * used to set it (1 pay type, 2 pay time, 3 voucher), so the host can write a chosen result back
 * to that row. The confirm view calls onSure, after which the host can read getMemo.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import server.jianzu.dlc.com.jianzuserver.R;

public class CollectionParameterDialog extends Dialog {

    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_pay_type)
    TextView mTvPayType;
    @InjectView(R.id.tv_pay_time)
    TextView mTvPayTime;
    @InjectView(R.id.tv_voucher)
    TextView mTvVoucher;
    @InjectView(R.id.et_memo)
    TextView mEtMemo;
    @InjectView(R.id.tv_sure)
    TextView mTvSure;

    private DialogOnListener mListener;


    public CollectionParameterDialog(Context context) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_collection_parameter);
        // Must follow setContentView, since binding looks views up in the content just set.
        ButterKnife.inject(this);
    }

    public void setTextValue(int type, String value){
        // Any type other than 1, 2 or 3 is ignored.
        if (type == 1){
            mTvPayType.setText(value);
        }else if (type == 2){
            mTvPayTime.setText(value);
        }else if (type == 3){
            mTvVoucher.setText(value);
        }
    }

    @Override
    public void show() {
        // Attributes are changed after super.show, and setAttributes at the end applies bottom
        // gravity, full width and wrap-content height together.
        super.show();

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;// 显示在底部
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 消除边距
        View decorView = getWindow().getDecorView();
        // Zero decor padding so the full-width window has no inset around its content.
        decorView.setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }

    @OnClick({R.id.tv_pay_type, R.id.tv_sure, R.id.tv_pay_time, R.id.tv_voucher})
    public void onViewClicked(View view) {
        // With no listener set, taps are ignored.
        switch (view.getId()) {
            case R.id.tv_pay_type:
                if (mListener != null){
                    mListener.onItemClick(1);
                }
                break;
            case R.id.tv_sure:
                if (mListener != null){
                    mListener.onSure();
                }
                break;
            case R.id.tv_pay_time:
                if (mListener != null){
                    mListener.onItemClick(2);
                }
                break;
            case R.id.tv_voucher:
                if (mListener != null){
                    mListener.onItemClick(3);
                }
                break;
        }
    }

    public String getMemo(){
        String memo = mEtMemo.getText().toString();
        if (memo == null){
            memo = "";
        }
        return memo;
    }

    /**
     * Replaces any earlier listener; pass null to stop callbacks.
     */
    public void setDialogOnListener(DialogOnListener dialogOnListener){
        this.mListener = dialogOnListener;
    }

    public interface DialogOnListener{

        void onSure();

        void onItemClick(int position);

    }


}
