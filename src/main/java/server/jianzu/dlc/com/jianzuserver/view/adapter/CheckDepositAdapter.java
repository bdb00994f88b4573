/*
 * Shows BaseItem entries in deposit-check rows, filling one text field from each getter.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.infc.BaseItem;

public class CheckDepositAdapter<T extends BaseItem> extends BaseAppAdapter<T> {
    public CheckDepositAdapter() {
        super(R.layout.item_check_deposit, new ArrayList<T>());
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        // getRight fills the phone field, getTime the renter field and getLeft the money field.
        holder.setText(R.id.item_name, item.getName())
                .setText(R.id.item_phone, item.getRight())
                .setText(R.id.item_renter, item.getTime())
                .setText(R.id.item_money, item.getLeft());
    }
}
