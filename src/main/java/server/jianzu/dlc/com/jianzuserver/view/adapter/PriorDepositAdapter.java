/*
 * Lists bill detail rows with the cost name, the amount prefixed by the yuan sign and the pay date
 * formatted from a Unix time. getAllMoneys sums all amounts into a total.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.taldavel.libsly.utils.ComputeUtils;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ReletInfoBean;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;

public class PriorDepositAdapter extends BaseAppAdapter<ReletInfoBean.BillDetailBean> {

    @Override
    protected void convert(BaseViewHolder holder, ReletInfoBean.BillDetailBean item) {
        holder.setText(R.id.item_name, item.cost_name)
                .setText(R.id.item_money, "¥" + item.moneys)
                .setText(R.id.item_time, "收款日期" + CalendarUtils.getUnixToTime(item.paydate, CalendarUtils.YMDHM));
    }

    public PriorDepositAdapter() {
        super(R.layout.item_prior_deposit, new ArrayList<ReletInfoBean.BillDetailBean>());
    }

    /**
     * Adds every row's moneys through ComputeUtils.add, starting from 0, and formats the sum as a
     * string. An empty list yields the string for 0.
     */
    public String getAllMoneys(){
        float money = 0f;
        for (ReletInfoBean.BillDetailBean item : mData){
            money = ComputeUtils.add(money, item.moneys);
        }
        return ComputeUtils.float2PointToString(money);
    }
}
