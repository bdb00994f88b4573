/*
 * Shows room bills in the shared room-info row layout: the room name, the bill amount in the price
 * view and the bill month in the time view.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RoomCashList;

/**
 * 查账 账单列表
 */
public class BillListAdapter extends BaseAppAdapter<RoomCashList> {
    public BillListAdapter() {
        super(R.layout.item_room_info, new ArrayList<RoomCashList>());
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, RoomCashList roomInfo) {
        baseViewHolder.setText(R.id.tv_room_number, roomInfo.getName());
        // The host name is blanked and the area label hidden, so the room-info layout shows only
        // bill fields.
        baseViewHolder.setText(R.id.tv_host_name, "");
        baseViewHolder.setVisible(R.id.tv_area_txt, false);
        baseViewHolder.setText(R.id.tv_room_price, roomInfo.getMoneys());
        baseViewHolder.setText(R.id.tv_room_time, roomInfo.getBill_month());
    }
}
