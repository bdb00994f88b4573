/*
 * Uses the same row layout and tv_house view as SelectHouseAdapter, bound to template records.
 * Each row shows only the template's name, starting from an empty list.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.MobanInfo;

public class SelectMobanAdapter extends BaseAppAdapter<MobanInfo> {

    public SelectMobanAdapter() {
        super(R.layout.item_select_house, new ArrayList<MobanInfo>());
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MobanInfo item) {
        helper.setText(R.id.tv_house, item.getTemp_name());
    }


}
