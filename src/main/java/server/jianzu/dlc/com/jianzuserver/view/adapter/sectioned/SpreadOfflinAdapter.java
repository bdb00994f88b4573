/*
 * Shows SpreadItem objects in item_spread_offline rows, putting each item's time string and title
 * into two labels. The adapter starts with an empty list for the caller to fill.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter.sectioned;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.infc.SpreadItem;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.adapter.BaseAppAdapter;

public class SpreadOfflinAdapter<T extends SpreadItem> extends BaseAppAdapter<T> {

    public SpreadOfflinAdapter() {
        super(R.layout.item_spread_offline, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, T item) {
        baseViewHolder.setText(R.id.item_time, item.getTime())
                .setText(R.id.item_name, item.getTitle());
        // Logs a fixed message through LogPlus on every bind, one line per bound row.
        LogPlus.e("没进入这里吗");

    }


}
