/*
 * Shows the bill detail lines of a cash record, each with its cost name and amount as the bean
 * gives them.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CashDetailBean;

public class VoucherBillAdapter  extends BaseAppAdapter<CashDetailBean.BillDetailBean>{

    public VoucherBillAdapter(){
        super(R.layout.item_voucher_bill,new ArrayList<CashDetailBean.BillDetailBean>());
    }


    @Override
    protected void convert(BaseViewHolder holder, CashDetailBean.BillDetailBean item) {

        // The amount is shown as returned by getMoneys, with no currency sign added here.
        holder.setText(R.id.item_name,item.getCostName())
                .setText(R.id.item_moneys,item.getMoneys());
    }
}
