/*
 * Shows room rows (house name, building, area) with a check image that toggles the row's house_id
 * in seelctRoom. The map is keyed and valued by the same id, so it serves as a set. setSeelctRoom
 * selects all loaded rows, clears the selection, or loads a comma-separated id list. getSelectData
 * joins the picked ids with commas.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CustomDetailBean;

public class ChooseRoomAdapter extends BaseAppAdapter<CustomDetailBean> {

    private Context mContext;

    public ChooseRoomAdapter(Context context) {
        super(R.layout.item_choose_room, new ArrayList<CustomDetailBean>());
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final CustomDetailBean roomInfo) {
        baseViewHolder.setText(R.id.item_name, roomInfo.house_name);
        baseViewHolder.setText(R.id.item_build, roomInfo.build_name);
        baseViewHolder.setText(R.id.item_area, roomInfo.getArea() + "平方米");
        final ImageView imgCheck = baseViewHolder.getView(R.id.item_choose);
        imgCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imgCheck.isSelected()) {
                    seelctRoom.remove(roomInfo.house_id);
                    imgCheck.setSelected(false);
                } else {
                    seelctRoom.put(roomInfo.house_id, roomInfo.house_id);
                    imgCheck.setSelected(true);
                }

            }
        });
        // Reapplied on every bind so a recycled view does not keep another room's check state.
        if (roomInfo.house_id.equals(seelctRoom.get(roomInfo.house_id))) {
            imgCheck.setSelected(true);
        } else {
            imgCheck.setSelected(false);
        }
    }


    /**
     * Picks are dropped whenever a new list is set, so ids from the old list do not stay selected.
     */
    @Override
    public void setNewDatas(List<CustomDetailBean> add) {
        super.setNewDatas(add);
        seelctRoom.clear();
    }


    private HashMap<String, String> seelctRoom = new HashMap<>();

    public void setSeelctRoom(String seelctRoomString) {
        // "ALL" picks the house_id of every loaded row; "CANLE" clears all picks.
        if ("ALL".equals(seelctRoomString)) {
            seelctRoom.clear();
            for (CustomDetailBean item : mData) {
                seelctRoom.put(item.house_id, item.house_id);
            }
            notifyDataSetChanged();
        } else if ("CANLE".equals(seelctRoomString)) {
            seelctRoom.clear();
            notifyDataSetChanged();
        } else {
            // Null or empty input leaves the current picks alone; otherwise they are replaced, and
            // blank pieces are skipped, e.g. "a,,b" picks a and b.
            if (seelctRoomString != null && !TextUtils.isEmpty(seelctRoomString)) {
                seelctRoom.clear();
                String[] house = seelctRoomString.split(",");
                for (int i = 0; i < house.length; i++) {
                    if (!TextUtils.isEmpty(house[i])) {
                        seelctRoom.put(house[i], house[i]);
                    }
                }
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns "" rather than null when nothing is picked; ids come out in HashMap order, e.g.
     * "a,b".
     */
    public String getSelectData() {
        String houesId = "";
        if (seelctRoom != null && seelctRoom.size() > 0) {
            for (String value : seelctRoom.values()) {
                if (TextUtils.isEmpty(houesId)) {
                    houesId = value;
                } else {
                    houesId = houesId + "," + value;
                }
            }
        }
        return houesId;
    }
}
