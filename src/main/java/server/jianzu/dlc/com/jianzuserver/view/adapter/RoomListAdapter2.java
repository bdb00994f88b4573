/*
 * Renders room rows with the room name, the monthly rent and either the tenant's name or a vacancy
 * label. The status code decides which is shown. Values above 1, except 6, count as occupied and
 * show the tenant name. Status 0, 1, 6 and anything lower show the vacancy label with red rent
 * text.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CheckRoomBean;

public class RoomListAdapter2 extends BaseAppAdapter<CheckRoomBean.DataBean> {

    public RoomListAdapter2() {
        super(R.layout.item_room_info2, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, CheckRoomBean.DataBean item) {
        holder.setText(R.id.item_name, item.name);
        TextView tvRightTop = holder.getView(R.id.item_left);
        TextView tvRightBottom = holder.getView(R.id.item_bottom);
        tvRightTop.setText(item.getMonthrent());
        // Example: status 3 shows user_name, while status 6 or status 1 takes the else branch like
        // an empty room.
        if (item.status > 1 && item.status != 6) {
            tvRightBottom.setText(item.user_name);
            tvRightTop.setTextColor(mContext.getResources().getColor(R.color.black));
            tvRightTop.setTextColor(mContext.getResources().getColor(R.color.color_tv_7f7f7f));
        } else {
            // Both branches write this view, so a recycled row never keeps the previous room's
            // tenant name.
            tvRightBottom.setText("空置");
            tvRightTop.setTextColor(mContext.getResources().getColor(R.color.color_txt_red));
            tvRightTop.setTextColor(mContext.getResources().getColor(R.color.color_txt_red));
        }
    }
}
