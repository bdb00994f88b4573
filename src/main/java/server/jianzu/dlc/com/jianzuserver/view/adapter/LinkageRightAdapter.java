/*
 * Binds each BaseItem to an item_linkage_right row, putting getLeft() in the money text and
 * getTime() in the time text; it has no click handling and no selection state.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.infc.BaseItem;

public class LinkageRightAdapter<T extends BaseItem> extends BaseAppAdapter<T> {

    public LinkageRightAdapter(Context context) {
        super(R.layout.item_linkage_right, new ArrayList<T>());
    }


    public interface SelectItemListener<T> {
        void onSelect(int index);
    }


    @Override
    protected void convert(BaseViewHolder pBaseViewHolder, T item) {
        pBaseViewHolder.setText(R.id.item_money, item.getLeft())
                .setText(R.id.item_time, item.getTime());

    }
}
