/*
 * A confirmation dialog that shows a building name, room, amount and time, with a confirm and a
 * back control. Views are bound in the constructor and their click handlers are wired right after.
 * The host fills the texts with initView and then calls show(listener); the handlers act only once
 * that listener is present.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import server.jianzu.dlc.com.jianzuserver.R;

/**
 * 功能： 确认摘牌弹框
 */
public class ComfirmRewardDialog extends Dialog {

    @InjectView(R.id.tv_budding)
    TextView mTvBudding;
    @InjectView(R.id.tv_room)
    TextView mTvRoom;
    @InjectView(R.id.tv_money)
    TextView mTvMoney;
    @InjectView(R.id.tv_time)
    TextView mTvTime;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_sure)
    TextView mTvSure;
    @InjectView(R.id.btn_back)
    TextView mBtnBack;

    private OnSureListener mListener;
    private Context mContext;

    public ComfirmRewardDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        this.mContext = context;
        setContentView(R.layout.dialog_comfirm_reward);
        ButterKnife.inject(this);
        setCanceledOnTouchOutside(false);
        // Must follow ButterKnife.inject, because initEvent sets listeners on the bound fields.
        initEvent();
    }

    public void show(OnSureListener listener) {
        super.show();
        // Stored after the dialog is shown; its presence is what enables both buttons' handlers.
        this.mListener = listener;
    }

    public void initView(String bName, String rName, String money, String time) {
        mTvBudding.setText(bName);
        mTvRoom.setText(rName);
        // Prefixes the yuan sign, so money "120" is displayed as ¥120; the value is shown as
        // given, with no formatting.
        mTvMoney.setText("¥" + money);
        mTvTime.setText(time);
    }

    public void initEvent() {
        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    ComfirmRewardDialog.this.dismiss();
                }
            }
        });
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // dismiss comes first, so onSure runs with the dialog already closing.
                    ComfirmRewardDialog.this.dismiss();
                    mListener.onSure();
                }
            }
        });
    }

    public ComfirmRewardDialog setTexTitle(int rid) {
        // Resolves the string resource and passes it to the String overload; the String overloads
        // return this so calls chain.
        return setTexTitle(mContext.getResources().getString(rid));
    }

    public ComfirmRewardDialog setTexValue(int rid) {
        return setTexValue(mContext.getResources().getString(rid));
    }


    public ComfirmRewardDialog setTexTitle(String value) {
        return this;
    }

    public ComfirmRewardDialog setTexValue(String value) {
        return this;
    }

    public interface OnSureListener {
        void onSure();
    }

}
