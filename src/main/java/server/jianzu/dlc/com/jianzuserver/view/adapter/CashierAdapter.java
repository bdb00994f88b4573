/*
 * Shows BillDetails rows on the cashier screen, one row each with cost name, bill month and a "¥"
 * amount. These are the same row type that BulkCollectionAdapter.getSelectDatas builds.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillDetails;

/**
 * 功能： 结算 - 收银
 */

public class CashierAdapter extends BaseAppAdapter<BillDetails> {

    /**
     * The list starts empty.
     */
    public CashierAdapter() {
        super(R.layout.item_cashier, new ArrayList<BillDetails>());
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, BillDetails billDetails) {
        CheckBox view = baseViewHolder.getView(R.id.item_cb);
        baseViewHolder.setText(R.id.item_name, billDetails.getCost_name())
                .setText(R.id.item_time, billDetails.getBill_month())
                .setText(R.id.item_value, "¥" + billDetails.getMoneys());

    }
}
