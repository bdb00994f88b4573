/*
 * Binds ContractInfoBean.TransBean entries into rows of the item_contracts_info layout. Each row's
 * time text comes from getTenancy and its day text from getRentingTime.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ContractInfoBean;

public class ContractInfoAdapter extends BaseAppAdapter<ContractInfoBean.TransBean> {
    public ContractInfoAdapter() {
        super(R.layout.item_contracts_info, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ContractInfoBean.TransBean item) {
        int i = baseViewHolder.getLayoutPosition() - getHeaderLayoutCount();
        baseViewHolder.setText(R.id.item_time, item.getTenancy())
                .setText(R.id.item_day, item.getRentingTime());
    }
}
