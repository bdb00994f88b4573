/*
 * Fills a one-line selection row with each building's name. It starts from an empty list that
 * callers populate later and uses the same layout and text view as SelectMobanAdapter.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;

public class SelectHouseAdapter extends BaseAppAdapter<BuilddingInfo> {

    public SelectHouseAdapter() {
        super(R.layout.item_select_house, new ArrayList<BuilddingInfo>());
    }

    @Override
    protected void convert(final BaseViewHolder helper, final BuilddingInfo item) {
        helper.setText(R.id.tv_house, item.getName());
    }


}
