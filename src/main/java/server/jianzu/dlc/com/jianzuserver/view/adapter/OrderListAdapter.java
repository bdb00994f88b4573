/*
 * Binds order rows that show the name, the amount and the renter, plus a status label whose text
 * and colour are chosen from the numeric status. The OnButtonClickListener is only stored here,
 * through setOnButtonClickListener, for callers to supply.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.OrderListBean;

/**
 * @Description: 待签约，已签约
 */
public class OrderListAdapter extends BaseAppAdapter<OrderListBean> {

    public OnButtonClickListener mListener;

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        helper.setText(R.id.item_name, item.getName())
                .setText(R.id.item_front, item.getMoneys())
                .setText(R.id.item_renter, item.getRenterName());
        TextView tvStatue = helper.getView(R.id.item_statue);
        // Statuses 1 to 4 each map to a fixed label and colour: 1 is pending payment in red, 2 is
        // pending signing, 3 is signed in black and 4 is revoked in grey. Any other value,
        // including 0 or a negative, falls to the final grey voided branch.
        if (item.getStatue() == 1) {
            tvStatue.setText("待支付");
            tvStatue.setTextColor(mContext.getResources().getColor(R.color.color_txt_red));
        } else if (item.getStatue() == 2) {
            tvStatue.setText("待签约");
            tvStatue.setTextColor(mContext.getResources().getColor(R.color.color_txt));
        } else if (item.getStatue() == 3) {
            tvStatue.setText("已签约");
            tvStatue.setTextColor(mContext.getResources().getColor(R.color.black));
        } else if (item.getStatue() == 4) {
            tvStatue.setText("已撤销");
            tvStatue.setTextColor(mContext.getResources().getColor(R.color.color_tv_7f7f7f));
        } else {
            tvStatue.setText("已作废");
            tvStatue.setTextColor(mContext.getResources().getColor(R.color.color_tv_7f7f7f));
        }
    }

    public OrderListAdapter() {
        super(R.layout.item_order_list, new ArrayList<OrderListBean>());
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mListener = listener;
    }

    public interface OnButtonClickListener {
        void onModify(int position);

        void onDelete(int position);
    }

}
