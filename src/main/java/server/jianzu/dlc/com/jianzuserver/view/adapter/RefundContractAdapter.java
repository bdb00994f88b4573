/*
 * Binds move-out contract rows. Each row shows the begin month, building and house, date range and
 * renter, plus a status label and up to three action buttons. The type field chooses between two
 * rule sets: type 1 drives the label and buttons from is_tz, and any other type drives them from
 * bill_type and bill_moneys. Every button passes the row position to OnButtonClickListener, whose
 * three callbacks follow the left, middle and right buttons regardless of the label each button
 * shows in a given state.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.TzContractBean;

/**
 * @Description: 退租账单
 */
public class RefundContractAdapter extends BaseAppAdapter<TzContractBean> {

    /**
     * 1 by default; any value other than 1 selects the second rule set.
     */
    private int type = 1;
    private OnButtonClickListener mListener;

    @Override
    protected void convert(final BaseViewHolder holder, TzContractBean item) {
        holder.setText(R.id.item_month, item.begin_date)
                .setText(R.id.item_address, item.build_name + ": " + item.house_name)
                .setText(R.id.item_time, item.begin_date + "-" + item.end_date)
                .setText(R.id.item_renter, item.user_name);
        TextView tvStatue = holder.getView(R.id.item_name);
        TextView tvLeft = holder.getView(R.id.item_left);
        TextView tvMiddle = holder.getView(R.id.item_middle);
        TextView tvRight = holder.getView(R.id.item_right);
        View vMinddle = holder.getView(R.id.view_middle);
        View vRight = holder.getView(R.id.view_right);
        // In type 1, is_tz 2 shows only the middle button. Values 3 and 4 add the left button and
        // the middle divider, and 5 shows all three buttons. Values outside 2 to 5 leave the views
        // as they are.
        if (type == 1) {
            if (item.is_tz == 2) {
                tvStatue.setText("待确认");
                tvMiddle.setText("退租结算");
                tvMiddle.setVisibility(View.VISIBLE);
                tvLeft.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
                vMinddle.setVisibility(View.GONE);
                vRight.setVisibility(View.GONE);
            } else if (item.is_tz == 3) {
                // Within is_tz 3, an approv_status of 3 picks the rejected label and every other
                // status shows the in-approval label; the buttons are the same either way.
                if (item.approv_status == 3) {
                    tvStatue.setText("已驳回");
                } else {
                    tvStatue.setText("审批中");
                }
                tvLeft.setText("审批流程");
                tvMiddle.setText("退租结算");
                tvLeft.setVisibility(View.VISIBLE);
                tvMiddle.setVisibility(View.VISIBLE);
                vMinddle.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
                vRight.setVisibility(View.GONE);
            } else if (item.is_tz == 4) {
                tvStatue.setText("待退款");
                tvLeft.setText("审批流程");
                tvMiddle.setText("去退款");
                tvLeft.setVisibility(View.VISIBLE);
                tvMiddle.setVisibility(View.VISIBLE);
                vMinddle.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
                vRight.setVisibility(View.GONE);
            } else if (item.is_tz == 5) {
                tvStatue.setText("待核销");
                tvLeft.setText("审批流程");
                tvMiddle.setText("退租结算");
                tvRight.setText("去核销");
                tvLeft.setVisibility(View.VISIBLE);
                tvMiddle.setVisibility(View.VISIBLE);
                vMinddle.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
                vRight.setVisibility(View.VISIBLE);
            }
        } else {
            // The checks run in order, with bill_type 6 taking precedence, then a bill_moneys of
            // zero or more. So bill_moneys -200 with bill_type 1 falls to the last branch with
            // three buttons, while exactly 0 counts as no refund.
            if (item.bill_type == 6) {
                tvStatue.setText("已转结");
                tvMiddle.setText("退租结算");
                tvMiddle.setVisibility(View.VISIBLE);
                tvLeft.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
                vMinddle.setVisibility(View.GONE);
                vRight.setVisibility(View.GONE);
            } else if (item.bill_moneys >= 0) {
                tvStatue.setText("无退款");
                tvMiddle.setText("退租结算");
                tvMiddle.setVisibility(View.VISIBLE);
                tvLeft.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
                vMinddle.setVisibility(View.GONE);
                vRight.setVisibility(View.GONE);
            } else {
                // Here the left button carries the settlement label that the middle button shows
                // in the other states, so onLeftClick and onMiddleClick mean different actions
                // depending on the row's state.
                tvStatue.setText("已退款");
                tvLeft.setText("退租结算");
                tvMiddle.setText("退款详情");
                tvRight.setText("审批流程");
                tvLeft.setVisibility(View.VISIBLE);
                tvMiddle.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
                vMinddle.setVisibility(View.VISIBLE);
                vRight.setVisibility(View.VISIBLE);
            }
        }
        // Listeners are attached on every bind, including for hidden buttons, and read the
        // position at click time. With no listener set, taps do nothing.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onLeftClick(holder.getPosition());
                }
            }
        });
        tvMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onMiddleClick(holder.getPosition());
                }
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onRightClick(holder.getPosition());
                }
            }
        });
    }

    public RefundContractAdapter() {
        super(R.layout.item_refund_contract, new ArrayList<TzContractBean>());
    }

    /**
     * Does not call notifyDataSetChanged, so rows already shown keep the old rule set until they
     * are rebound.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mListener = listener;
    }

    public interface OnButtonClickListener {
        public void onLeftClick(int position);

        public void onMiddleClick(int position);

        public void onRightClick(int position);
    }

}
