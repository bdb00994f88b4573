/*
 * Shows refund bills with a fixed title, the amount, the bill month, the renter name, an address
 * made of building and house names, and the refund state.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RefundBean;

public class ReportRefundAdapter extends BaseAppAdapter<RefundBean.BillBean> {

    public ReportRefundAdapter() {
        super(R.layout.item_report_refund, new ArrayList<RefundBean.BillBean>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RefundBean.BillBean bean) {

        baseViewHolder.setText(R.id.item_name, "退款金额")
                .setText(R.id.item_moneys, "¥" + bean.moneys)
                .setText(R.id.item_day, bean.bill_month)
                .setText(R.id.item_renter, bean.uname);

        String address = bean.bname + " " + bean.hname;
        baseViewHolder.setText(R.id.item_address, address);

        // paystatus 4 is shown as awaiting refund, and every other value is shown as refunded.
        if (bean.paystatus == 4){
            baseViewHolder.setText(R.id.item_statue, "待退款");
        }else {
            baseViewHolder.setText(R.id.item_statue, "已退款");
        }
    }
}
