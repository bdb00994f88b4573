/*
 * Shows bill cost details as a list: each BillDetailsBean.DataDBean entry fills one row of a
 * reused house-item layout with its cost name, billing month and amount.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillDetailsBean;

public class CostDetailAdapter extends BaseAppAdapter<BillDetailsBean.DataDBean> {

    public CostDetailAdapter(Context context) {
        // The adapter starts with an empty list, so no rows appear until data is added.
        super(R.layout.layout_house_item_add, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, BillDetailsBean.DataDBean item) {
        // The tag, time and value views get the cost name, month and money. Each setText returns
        // the holder, which lets the calls chain.
        helper.setText(R.id.tv_add_tag, item.getCost_name())
                .setText(R.id.tv_add_time, item.getBill_month()).setText(R.id.tv_add_value, item.getMoneys());
    }

}
