/*
 * Shows each cash payment as a row with the cost name, the amount prefixed with ¥, and a memo
 * line.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillItemBean3;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.utils.PayTypeUtils;

/**
 * 已共收现金
 */
public class BillCashShowAdapter extends BaseAppAdapter<BillItemBean3> {
    public BillCashShowAdapter() {
        super(R.layout.item_bill_cash_show, new ArrayList<BillItemBean3>());
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final BillItemBean3 item) {
        baseViewHolder.setText(R.id.item_name, item.cost_name)
                .setText(R.id.item_money, "¥" + item.moneys);
        TextView tvMeno = baseViewHolder.getView(R.id.item_meno);
        // The memo joins the pay type label looked up from the numeric paytype and the creation
        // time formatted as date with hours and minutes, separated by a space.
        String payType = PayTypeUtils.getPayType("" + item.paytype);
        String time = CalendarUtils.getUnixToTime(item.createtime, CalendarUtils.YMDHM);
        tvMeno.setText(payType + " " + time);
    }
}
