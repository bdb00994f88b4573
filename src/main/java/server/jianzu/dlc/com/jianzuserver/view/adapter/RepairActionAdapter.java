/*
 * Shows the steps of a repair record, one row per RepairActionBean; each row is labelled by its
 * type and shows either a time or a memo.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RepairActionBean;

public class RepairActionAdapter extends BaseAppAdapter<RepairActionBean> {

    public RepairActionAdapter() {
        super(R.layout.item_repair_action, new ArrayList<RepairActionBean>());
    }

    @Override
    protected void convert(BaseViewHolder holder, RepairActionBean bean) {

        TextView mTvName = holder.getView(R.id.item_name);
        TextView mTvValue = holder.getView(R.id.item_time);

        // Type codes map to labels: 0 created, 1 accepted, 2 finish time, 3 completed, 4 closed, 5
        // cancelled, 6 renter comment; any other value sets no label.
        if (bean.type == 0) {
            mTvName.setText("创建时间");
        } else if (bean.type == 1) {
            mTvName.setText("接单时间");
        } else if (bean.type == 2) {
            mTvName.setText("完成时间");
        } else if (bean.type == 3) {
            mTvName.setText("已完成");
        } else if (bean.type == 4) {
            mTvName.setText("关闭时间");
        } else if (bean.type == 5) {
            mTvName.setText("取消时间");
        } else if (bean.type == 6) {
            mTvName.setText("租客评论");
        }

        // Only the comment row (type 6) shows memo text, and every other type shows
        // bean.getTime().
        if (bean.type == 6) {
            mTvValue.setText(bean.memo);
        } else {
            mTvValue.setText(bean.getTime());
        }
    }
}
