/*
 * Shows post-paid meter reading records as two text blocks. The left block lists the previous
 * reading, the reading time, the unit price and a power state. The right block lists the current
 * reading, the units used and the cost. The row also shows create_time formatted again with the YM
 * pattern. dev_type 0 and 1 are labelled electricity and water, and every other value is labelled
 * hot water.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.devices.DevicesDetailBean;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;

public class DevicesExpensesAfterAdapter extends BaseAppAdapter<DevicesDetailBean> {
    public DevicesExpensesAfterAdapter(Context context) {
        super(R.layout.item_devices_expenses_after, new ArrayList<DevicesDetailBean>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DevicesDetailBean item) {
        if (item.dev_type == 0) {
            baseViewHolder.setText(R.id.item_name, "电表");
        } else if (item.dev_type == 1) {
            baseViewHolder.setText(R.id.item_name, "水表");
        } else {
            baseViewHolder.setText(R.id.item_name, "热水表");
        }
        // Each line except the last ends with a newline, so the blocks render as stacked lines
        // inside a single TextView.
        StringBuffer strLeft = new StringBuffer("上次读表: ");
        strLeft.append(item.reads1).append("\n");
        strLeft.append("读表时间: ").append(CalendarUtils.getUnixToTime(item.create_time,CalendarUtils.YMDHM)).append("\n");
        strLeft.append("单价: ").append(item.dev_price).append("\n");
        strLeft.append("状态：");
        StringBuffer strRight = new StringBuffer("本次读表: ");
        strRight.append(item.reads2).append("\n");
        strRight.append("使用度数: ").append(item.number).append("\n");
        strRight.append("费用: ").append(item.moneys).append("\n");
        // The state is appended last so that it completes the "状态：" label. is_electric 1 shows
        // that power is cut off, and any other value shows normal.
        if (item.is_electric == 1) {
            strLeft.append("已断电");
        } else {
            strLeft.append("正常");
        }
        baseViewHolder.setText(R.id.item_left, strLeft.toString())
                .setText(R.id.item_right, strRight.toString())
                .setText(R.id.tv_time, CalendarUtils.getUnixToTime(item.create_time,CalendarUtils.YM));

    }
}
