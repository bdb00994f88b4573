/*
 * Provides a generic single-choice list of BaseItem rows. Each row shows the item name, and the
 * row at index gets a highlighted background. Tapping a row stores its position in index, rebinds
 * all rows so the old highlight clears, then passes the tapped item to the SelectItemListener.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.infc.BaseItem;

public class RechargeAdapter<T extends BaseItem> extends BaseAppAdapter<T> {

    /**
     * Stays -1 until the first tap, so no row starts highlighted.
     */
    private int index = -1;
    private SelectItemListener mListener;

    public RechargeAdapter(Context context) {
        super(R.layout.item_contract_recharge, new ArrayList<T>());
    }

    @Override
    protected void convert(final BaseViewHolder holder, T item) {
        TextView tvName = holder.getView(R.id.item_nums);
        tvName.setText(item.getName());
        // Both branches set a background so a recycled view loses any stale highlight.
        if (index == holder.getPosition()) {
            tvName.setBackgroundResource(R.drawable.shap_recharge_item_bg);
        } else {
            tvName.setBackgroundResource(R.color.color_f5f5f5);
        }
        holder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than bind time, so it matches the row
                // as currently laid out.
                index = holder.getPosition();
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.onSelect(mData.get(index));
                }
            }
        });
    }

    public void setOnSelectItemListener(SelectItemListener listener) {
        mListener = listener;
    }

    public interface SelectItemListener<T> {
        public void onSelect(T item);
    }

}
