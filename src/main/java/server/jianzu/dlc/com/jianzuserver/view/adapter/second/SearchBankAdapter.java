/*
 * Shows BankCityBean entries in item_bank_city rows, starting from an empty list that the caller
 * fills.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter.second;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.second.BankCityBean;
import server.jianzu.dlc.com.jianzuserver.view.adapter.BaseAppAdapter;

public class SearchBankAdapter extends BaseAppAdapter<BankCityBean> {

    public SearchBankAdapter() {
        super(R.layout.item_bank_city, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BankCityBean cardBean) {
        // Only the cityname field is displayed; the bean's other fields are not bound.
        baseViewHolder.setText(R.id.item_value, cardBean.cityname);

    }

}
