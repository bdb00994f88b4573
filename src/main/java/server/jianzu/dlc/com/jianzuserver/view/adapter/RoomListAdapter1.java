/*
 * Binds building summary rows, filling the name, house count, rate and price from each bean. One
 * mode field picks the caption and background of the rate label. Mode 2 uses one caption and
 * background, and every other value uses the rental-rate caption with a different background.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RoomQueryBean;

public class RoomListAdapter1 extends BaseAppAdapter<RoomQueryBean.BnameBean> {
    /**
     * Read in convert on every bind; only the value 2 is singled out, so 0 and any other number
     * render identically.
     */
    public int type = 0;

    public RoomListAdapter1() {
        super(R.layout.item_room_info1, new ArrayList<>());
    }

    /**
     * Changes only the field; rows already on screen keep their old caption until the adapter is
     * notified and they rebind.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomQueryBean.BnameBean datasBean) {
        // Fetched separately because both its text and its background depend on the mode below.
        TextView tvLeftBtm = holder.getView(R.id.item_percent);
        holder.setText(R.id.item_name, datasBean.build_name)
                .setText(R.id.item_count, datasBean.getHouseCount())
                .setText(R.id.item_percent_value, datasBean.getRate())
                .setText(R.id.item_average_value, datasBean.getPrice());
        if (type == 2) {
            tvLeftBtm.setText(R.string.chongzhilvnor);
            tvLeftBtm.setBackgroundResource(R.drawable.shap_bg_ff0a0a);
        } else {
            tvLeftBtm.setText(R.string.chuzulv);
            tvLeftBtm.setBackgroundResource(R.drawable.shap_bg_4bcd57);
        }
    }
}
