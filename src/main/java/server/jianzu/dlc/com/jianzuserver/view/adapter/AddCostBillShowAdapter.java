/*
 * Shows one bill's charge lines: name, amount prefixed with a yen sign, a collected, void or
 * uncollected badge, and an optional memo line. A tap anywhere on a line reports its position to
 * an OnItemClickListener. AddCostBillAdapter uses that callback to forward the tap as a tap on its
 * own outer row.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillItemBean3;

public class AddCostBillShowAdapter extends BaseAppAdapter<BillItemBean3> {


    public AddCostBillShowAdapter() {
        super(R.layout.item_add_cost_bill_show, new ArrayList<BillItemBean3>());
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, BillItemBean3 item) {
        baseViewHolder.setText(R.id.item_name, item.cost_name)
                .setText(R.id.item_money, "¥" + item.getMoneysStr());
        TextView tvStatue = (TextView) baseViewHolder.getView(R.id.tv_status);
        TextView tvMeno = (TextView) baseViewHolder.getView(R.id.item_meno);

        // ispay 1 is collected and 2 is void; every other value, 0 or unknown codes included,
        // falls through to uncollected with the red style.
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

        // The memo line appears only when memo is non-empty; temple_memo alone never shows it.
        // With memo "A" and temple_memo null, the text is "A" followed by two spaces.
        if (item.memo == null || TextUtils.isEmpty(item.memo)) {
            tvMeno.setVisibility(View.GONE);
        } else {
            tvMeno.setVisibility(View.VISIBLE);
            String memo2 = item.temple_memo;
            if (item.temple_memo == null) {
                memo2 = "";
            }
            tvMeno.setText(item.memo + "  " + memo2);
        }

        baseViewHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                if (mListener != null) {
                    // Position is read at tap time; with no listener set, the tap does nothing.
                    mListener.onItemClick(baseViewHolder.getPosition());
                }

            }
        });

    }

    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int index);
    }


    /**
     * May be set before or after binding, since the click handler reads mListener when tapped.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

}
