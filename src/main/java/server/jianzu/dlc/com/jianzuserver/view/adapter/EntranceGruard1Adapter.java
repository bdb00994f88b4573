/*
 * Shows rooms for access control with the building name, the room name and whether the room has a
 * door lock. islock 1 means the room has one, and any other value means it has none. The list
 * passed to the constructor is handed to the base adapter as its data, and the context argument is
 * not used.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.GuardRoomBean;

public class EntranceGruard1Adapter extends BaseAppAdapter<GuardRoomBean> {
    public EntranceGruard1Adapter(Context context, List<GuardRoomBean> data) {
        super(R.layout.item_entrance_guard1, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GuardRoomBean item) {
        baseViewHolder.setText(R.id.item_name, item.getBname())
                .setText(R.id.item_numble, item.getName());
        if (item.getIslock() == 1) {
            baseViewHolder.setText(R.id.item_menjin, "有门禁");
        } else {
            baseViewHolder.setText(R.id.item_menjin, "无门禁");
        }
    }
}
