/*
 * Shows SpreadItem rows with a title and a money field that may contain styling.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.infc.SpreadItem;

public class OfflinePlatformAdapter<T extends SpreadItem> extends BaseAppAdapter<T> {
    public OfflinePlatformAdapter() {
        super(R.layout.item_offline_platform, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, T item) {
        baseViewHolder.setText(R.id.item_title, item.getTitle())
                .setText(R.id.item_money, Html.fromHtml(item.getMoney()));
    }
}
