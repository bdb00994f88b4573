/*
 * Lists past contracts for any BaseItem, showing the signer's name and signing time with fixed
 * prefixes. A status below 3 shows "未办结" in red, and 3 or more shows "已办结" in normal text color.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.infc.BaseItem;

/**
 * 历史合同
 */

public class HistoryContractAdapter<T extends BaseItem> extends BaseAppAdapter<T> {

    public HistoryContractAdapter(Context context) {
        super(R.layout.item_history_contract, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, T mLabItemBean) {
        baseViewHolder.setText(R.id.item_name, "签署人：" + mLabItemBean.getName())
                .setText(R.id.item_time, "签署时间：" + mLabItemBean.getTime());
        TextView tvStatue = (TextView) baseViewHolder.getView(R.id.item_status);
        // For example, a status of 2 shows "未办结" in red, while 3 shows "已办结". Both branches set
        // text and color so recycled rows never keep the other state.
        if (mLabItemBean.getStatue() < 3) {
            tvStatue.setText("未办结");
            tvStatue.setTextColor(mContext.getResources().getColor(R.color.color_txt_red));
        } else  {
            tvStatue.setText("已办结");
            tvStatue.setTextColor(mContext.getResources().getColor(R.color.color_txt));
        }
    }


}
