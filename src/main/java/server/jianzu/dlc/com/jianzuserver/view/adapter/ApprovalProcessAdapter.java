/*
 * Shows each approval step as a row in the bill-show layout with only the item's name; the adapter
 * starts with an empty list and is filled by the caller.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.infc.BaseItem;

/**
 * 审批流程
 */
public class ApprovalProcessAdapter<T extends BaseItem> extends BaseAppAdapter<T> {
    public ApprovalProcessAdapter() {
        super(R.layout.item_bill_show, new ArrayList<T>());
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final T item) {
        baseViewHolder.setText(R.id.item_name, item.getName());
    }

}
