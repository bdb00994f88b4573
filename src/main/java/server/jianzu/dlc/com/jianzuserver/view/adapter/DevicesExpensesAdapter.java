/*
 * Shows meter expense history rows with a meter label taken from dev_type, the record date, a
 * signed amount and the balance after the change. dev_type 0, 1 and 2 are the electricity, water
 * and hot-water meters. Any other value is labelled as a utility top-up.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.devices.DevicesDetailBean;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;

public class DevicesExpensesAdapter extends BaseAppAdapter<DevicesDetailBean> {
    public DevicesExpensesAdapter(Context context) {
        super(R.layout.item_devices_expenses, new ArrayList<DevicesDetailBean>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DevicesDetailBean item) {
        // dev_type 127 falls into the final label branch here and is also the case treated as a
        // top-up in the amount branch below.
        if (item.dev_type == 0) {
            baseViewHolder.setText(R.id.item_name, "电表");
        } else if (item.dev_type == 1) {
            baseViewHolder.setText(R.id.item_name, "水表");
        } else if (item.dev_type == 2){
            baseViewHolder.setText(R.id.item_name, "热水表");
        } else {
            baseViewHolder.setText(R.id.item_name, "水电充值");
        }

        // Top-ups add money ("+"), so item_nums is cleared. Usage rows subtract ("-") and show
        // the reading range. For example, reads1=100 and reads2=120 show "100-120".
        if (item.dev_type == 127) {
            // Both branches write all four views, including item_nums, so a reused row never shows
            // a reading range left from another record.
            baseViewHolder.setText(R.id.item_time, CalendarUtils.getUnixToTime(item.create_time, CalendarUtils.YMDNOT))
                    .setText(R.id.item_nums, "")
                    .setText(R.id.item_money, ("+" + item.moneys))
                    .setText(R.id.item_moneys, "余额：" + item.h_dev_moneys);
        } else {
            baseViewHolder.setText(R.id.item_time, CalendarUtils.getUnixToTime(item.create_time, CalendarUtils.YMDNOT))
                    .setText(R.id.item_nums, (item.reads1 + "-" + item.reads2))
                    .setText(R.id.item_money, ("-" + item.moneys))
                    .setText(R.id.item_moneys, "余额：" + item.h_dev_moneys);
        }

    }
}
