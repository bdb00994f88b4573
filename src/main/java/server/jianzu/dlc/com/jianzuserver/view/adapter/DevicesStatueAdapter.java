/*
 * Shows a room's meter billing mode. A room with is_prepay 1 is prepaid and gets a balance in yuan
 * and a status; any other value marks it post-paid, and those views are hidden. The status check
 * tests overdue before warning, so a room with both is_overdue and is_warm set to 1 shows as in
 * arrears.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.devices.DevicesRoomBean;

public class DevicesStatueAdapter extends BaseAppAdapter<DevicesRoomBean> {
    public DevicesStatueAdapter(Context context) {
        super(R.layout.item_devices_statue, new ArrayList<DevicesRoomBean>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DevicesRoomBean item) {
        baseViewHolder.setText(R.id.item_name, item.name);
        TextView textView = (TextView) baseViewHolder.getView(R.id.item_text);
        TextView text_statue = (TextView) baseViewHolder.getView(R.id.item_status);
        TextView text_money = (TextView) baseViewHolder.getView(R.id.item_money);
        // Prepaid rows set all three views back to VISIBLE because a reused row may have been
        // hidden for a post-paid room.
        if (item.is_prepay == 1) {
            textView.setVisibility(View.VISIBLE);
            text_statue.setVisibility(View.VISIBLE);
            text_money.setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.item_money,"余额：" + item.dev_moneys + "元");
            baseViewHolder.setText(R.id.item_model,"付费模式：预付费");
            // Each status branch sets text and color together, so no color carries over between
            // reused rows.
            if (item.is_overdue == 1) {
                text_statue.setText("欠费");
                text_statue.setTextColor(mContext.getResources().getColor(R.color.color_txt_red));
            } else if (item.is_warm == 1) {
                text_statue.setTextColor(mContext.getResources().getColor(R.color.color_txt));
                text_statue.setText("预警");
            } else {
                text_statue.setTextColor(mContext.getResources().getColor(R.color.black));
                text_statue.setText("正常");
            }
        } else {
            // GONE collapses the space taken by the balance and status views. item_model is
            // written in both branches, so it is never stale.
            text_money.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            text_statue.setVisibility(View.GONE);
            baseViewHolder.setText(R.id.item_model,"付费模式：后付费");
        }

    }
}
