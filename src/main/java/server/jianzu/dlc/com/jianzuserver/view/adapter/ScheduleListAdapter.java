/*
 * Shows schedule entries as a name with a count. initDatas overwrites the counts of the first
 * three entries by position only. The list must already hold at least three items, or get throws
 * IndexOutOfBoundsException.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ScheduleListBean;

public class ScheduleListAdapter extends BaseAppAdapter<ScheduleListBean> {
    public ScheduleListAdapter() {
        super(R.layout.item_schedule_list, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, ScheduleListBean item) {
        holder.setText(R.id.item_refund, item.nums + "")
                .setText(R.id.item_name, item.name);
    }

    /**
     * Order is fixed: waitpay goes to index 0, repairs to index 1 and to_starts to index 2.
     */
    public void initDatas(int waitpay, int repairs, int to_starts) {
        mData.get(0).nums = waitpay;
        mData.get(1).nums = repairs;
        mData.get(2).nums = to_starts;
        notifyDataSetChanged();
    }
}
