/*
 * Binds each DiscountBean to an item_manage_discount row of five texts, mixing raw fields (d_name,
 * cost_name) with getters for the free item, the discount type and the discount value.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.DiscountBean;

public class ManageDiscountAdapter extends BaseAppAdapter<DiscountBean> {
    public ManageDiscountAdapter(Context context) {
        super(R.layout.item_manage_discount, new ArrayList<DiscountBean>());
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, DiscountBean item) {
        // Every text view is set on each bind, so a recycled row never keeps another discount's
        // text.
        baseViewHolder.setText(R.id.item_name, item.d_name)
                .setText(R.id.item_free_item,item.getFreeItem())
                .setText(R.id.item_free_name, item.cost_name)
                .setText(R.id.item_discount, item.getDiscountType())
                .setText(R.id.item_limit, item.getDiscount());
    }
}
