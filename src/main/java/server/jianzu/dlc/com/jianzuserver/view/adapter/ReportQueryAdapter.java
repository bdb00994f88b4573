/*
 * Lists report entries with their cost name and amount, and two flags set by the caller decide how
 * much extra detail each row shows. With itemType 0, a detail block shows the bill month plus
 * building, house and user names. If framgType is also 3, a further block shows the amount
 * received and its date.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ReportBean;

public class ReportQueryAdapter extends BaseAppAdapter<ReportBean.ReportListBean> {

    /**
     * 0 shows the detail block; any other value hides both optional blocks.
     */
    private int itemType = 0;
    /**
     * Only the value 3 turns on the received-amount block, and only while itemType is 0.
     */
    private int framgType = 0;

    public ReportQueryAdapter() {
        super(R.layout.item_report_query, new ArrayList<ReportBean.ReportListBean>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReportBean.ReportListBean bean) {
        baseViewHolder.setText(R.id.item_name, bean.cost_name)
                .setText(R.id.item_moneys, "¥" + bean.moneys);

        FrameLayout layout = baseViewHolder.getView(R.id.describe_ly);
        FrameLayout topLayout = baseViewHolder.getView(R.id.top_ly);

        if (itemType == 0){
            layout.setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.item_month, bean.bill_month);

            // Joins building, house and user names with single spaces, e.g. "B1", "101", "U" gives
            // "B1 101 U".
            String meno = bean.build_name + " " + bean.house_name + " " + bean.user_name;
            baseViewHolder.setText(R.id.item_memo, meno);
            if (framgType == 3){
                topLayout.setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.item_receipt, "实收金额：¥" + bean.cash_moneys)
                        .setText(R.id.item_day, bean.cash_date);
            }else {
                topLayout.setVisibility(View.GONE);
            }
        }else {
            layout.setVisibility(View.GONE);
            topLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Neither setter redraws the list, so a new value applies only to rows bound after the call.
     */
    public void setItemType(int type){
        itemType = type;
    }

    public void setFramgType(int framgType){
        this.framgType = framgType;
    }
}
