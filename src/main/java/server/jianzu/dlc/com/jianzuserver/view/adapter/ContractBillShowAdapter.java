/*
 * Lists a month's bill lines with a name, an amount, an optional memo and a payment status label,
 * and reports row taps through OnItemClickListener. The label's text, outline and colour are
 * chosen from the ispay code on each line.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillDetails;

public class ContractBillShowAdapter extends BaseAppAdapter<BillDetails> {

    private OnItemClickListener mListener;
    private float mDownX = 0;

    public ContractBillShowAdapter() {
        super(R.layout.item_contract_bill_show, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BillDetails item) {
        baseViewHolder.setText(R.id.item_name, item.cost_name)
                .setText(R.id.item_money, "¥" + item.moneys);

        final TextView tvStatue = baseViewHolder.getView(R.id.tv_status);
        TextView tvMeno = baseViewHolder.getView(R.id.item_meno);

        // ispay 1 and ispay 2 each get their own label, with a yellow and a grey outline. Any
        // other value, such as 0, falls through to the red label.
        if (item.ispay == 1) {
            tvStatue.setText("已收");
            tvStatue.setBackgroundResource(R.drawable.shape_line_yellow);
            tvStatue.setTextColor(mContext.getResources().getColor(R.color.color_txt));
        } else if(item.ispay == 2) {
            tvStatue.setBackgroundResource(R.drawable.shape_line_grey);
            tvStatue.setText("作废");
            tvStatue.setTextColor(mContext.getResources().getColor(R.color.color_tv_7f7f7f));
        } else {
            tvStatue.setText("未收");
            tvStatue.setBackgroundResource(R.drawable.shape_line_red);
            tvStatue.setTextColor(mContext.getResources().getColor(R.color.color_txt_red));
        }

        // The memo row is hidden with GONE when the memo is null or empty, so it takes no space.
        if (item.memo != null && !TextUtils.isEmpty(item.memo)) {
            tvMeno.setVisibility(View.VISIBLE);
            tvMeno.setText(item.memo);
        } else {
            tvMeno.setVisibility(View.GONE);
        }

        // The click listener is set again on each bind. The position is read from the holder at
        // tap time, so it follows the row's current place in the list.
        baseViewHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                if (mListener != null)
                    mListener.onItemClick(baseViewHolder.getPosition());
            }
        });
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Callbacks a host implements. Positions are those reported by the row holder at the moment of
     * the tap.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemDelete(int position);
    }
}
