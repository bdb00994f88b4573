/*
 * Binds one row per building in the item_build_list layout and shows only the name from getName.
 * The list starts empty, and the Context argument is not stored.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;

public class BuildingListListAdapter extends BaseAppAdapter<BuilddingInfo> {


    public BuildingListListAdapter(Context context) {
        super(R.layout.item_build_list, new ArrayList<BuilddingInfo>());
    }

    @Override
    protected void convert(BaseViewHolder pBaseViewHolder, BuilddingInfo pBuilddingInfo) {
        pBaseViewHolder.setText(R.id.item_name, pBuilddingInfo.getName());
    }
}
