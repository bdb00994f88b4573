/*
 * Shows cost bill rows with the cost name, an amount prefixed by "¥", a paid-state badge and an
 * optional memo. Row taps are reported to a listener with the position read at tap time. The ispay
 * value picks the badge: 1 means collected, 2 means voided, and every other value, including 0,
 * gets the uncollected style.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillItemBean3;

public class CostBillListShowAdapter extends BaseAppAdapter<BillItemBean3> {


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Null until set, and row taps do nothing while it is null.
     */
    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public CostBillListShowAdapter() {
        super(R.layout.item_add_cost_bill_show, new ArrayList<BillItemBean3>());
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, BillItemBean3 item) {
        baseViewHolder.setText(R.id.item_name, item.cost_name)
                .setText(R.id.item_money, "¥" + item.getMoneysStr());
        TextView tvStatue = (TextView) baseViewHolder.getView(R.id.tv_status);
        TextView tvMeno = (TextView) baseViewHolder.getView(R.id.item_meno);
        // Each branch sets text, background and color together, so a reused row never keeps
        // styling from a previous bill.
        if (item.ispay == 1) {
            tvStatue.setText("已收");
            tvStatue.setBackgroundResource(R.drawable.shape_line_yellow);
            tvStatue.setTextColor(mContext.getResources().getColor(R.color.color_txt));
        } else if (item.ispay == 2) {
            tvStatue.setText("作废");
            tvStatue.setBackgroundResource(R.drawable.shape_line_grey);
            tvStatue.setTextColor(mContext.getResources().getColor(R.color.color_tv_7f7f7f));
        } else {
            tvStatue.setText("未收");
            tvStatue.setBackgroundResource(R.drawable.shape_line_red);
            tvStatue.setTextColor(mContext.getResources().getColor(R.color.color_txt_red));
        }
        // The memo line appears only when the memo is non-empty. A null temple_memo becomes an
        // empty string, so memo "A" with no temple_memo displays as "A" followed by two spaces.
        // GONE removes the line's space when there is no memo.
        if (item.memo != null && !TextUtils.isEmpty(item.memo)) {
            tvMeno.setVisibility(View.VISIBLE);
            String s = (item.temple_memo == null ? "" : item.temple_memo);
            tvMeno.setText(item.memo + "  " + s);
        } else {
            tvMeno.setVisibility(View.GONE);
        }
        baseViewHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(baseViewHolder.getPosition());
                }
            }
        });

    }
}
