/*
 * Shows a group's houses with house name, building name and area, and adds a unit suffix to the
 * area. The list starts empty and is filled later.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CustomDetailBean;

public class NavigationGroupDetailAdapter extends BaseAppAdapter<CustomDetailBean> {
    public NavigationGroupDetailAdapter() {
        super(R.layout.item_navigation_group_detail, new ArrayList<>());
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, CustomDetailBean item) {
        baseViewHolder.setText(R.id.item_name, item.house_name);
        baseViewHolder.setText(R.id.item_build, item.build_name);
        // The area is joined to the square-metre suffix by string concatenation. For example, an
        // area of 45 is shown as 45平方米.
        baseViewHolder.setText(R.id.item_area, item.area + "平方米");
    }
}
