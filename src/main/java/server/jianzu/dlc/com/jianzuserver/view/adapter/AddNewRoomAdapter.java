/*
 * Shows each building status entry as one row holding its name and area, using the list passed to
 * the constructor as the adapter's data.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildStatusInfo;

public class AddNewRoomAdapter extends BaseAppAdapter<BuildStatusInfo> {
    public AddNewRoomAdapter(List<BuildStatusInfo> data) {
        super(R.layout.item_add_new_room, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BuildStatusInfo addNewRoomBean) {
        baseViewHolder.setText(R.id.tv_room_name,addNewRoomBean.getName());
        baseViewHolder.setText(R.id.tv_area,addNewRoomBean.getArea());
    }
}
