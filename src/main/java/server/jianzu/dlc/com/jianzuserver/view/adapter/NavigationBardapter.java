/*
 * Binds each custom navigation entry's name into an item_navigation_bar row, starting from an
 * empty list to be filled later.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.greendao.bean.CustomBean;

public class NavigationBardapter extends BaseAppAdapter<CustomBean> {
    public NavigationBardapter() {
        super(R.layout.item_navigation_bar, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CustomBean item) {
        baseViewHolder.setText(R.id.item_name, item.getName());
    }
}
