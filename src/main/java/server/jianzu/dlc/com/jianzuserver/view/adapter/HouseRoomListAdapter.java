/*
 * Binds each BuildStatusInfo to an item_house_info_2 row, showing its name and its area in two
 * text views.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildStatusInfo;

public class HouseRoomListAdapter extends BaseAppAdapter<BuildStatusInfo> {

    public HouseRoomListAdapter(List<BuildStatusInfo> data) {
        // A null list is replaced by a new empty ArrayList, so the adapter always starts with a
        // backing list.
        super(R.layout.item_house_info_2, data == null ? new ArrayList<BuildStatusInfo>() : data);
    }


    @Override
    protected void convert(final BaseViewHolder baseViewHolder, BuildStatusInfo t) {
        baseViewHolder.setText(R.id.tv_house_info, t.getName()).setText(R.id.tv_house_area, t.getArea());
    }
}
