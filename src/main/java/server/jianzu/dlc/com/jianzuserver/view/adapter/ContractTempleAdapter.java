/*
 * Lists BaseItem rows in the item_contract_temple layout and shows only each item's name. The
 * context argument is not used.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.infc.BaseItem;

public class ContractTempleAdapter<T extends BaseItem> extends BaseAppAdapter<T> {

    public ContractTempleAdapter(Context context) {
        super(R.layout.item_contract_temple, new ArrayList<T>());

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, T item) {
        baseViewHolder.setText(R.id.item_name, item.getName());
    }
}
