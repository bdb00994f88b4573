/*
 * Fills an item_room_info row for each Lease with its name, its area with a fixed unit label, the
 * tenant name and the flag. It then colors the flag, turns the numeric status into a colored
 * lease-state label, and shows or hides a status block driven by is_electrans. Colors and labels
 * come from fixed mappings, and nothing is kept between binds.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.Lease;

public class LeaseManagementAdapter extends BaseAppAdapter<Lease> {
    public LeaseManagementAdapter(List<Lease> data) {
        super(R.layout.item_room_info, data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, Lease t) {
        // Appending "" turns getArea() into a String for setText; tv_host_flag receives the raw
        // flag here and is recolored below.
        baseViewHolder.setText(R.id.tv_room_number, t.getName()).setText(R.id.tv_room_price, t.getArea() + "")
                .setText(R.id.tv_area_txt, "平方").setText(R.id.tv_host_name, t.getC_name())
                .setText(R.id.tv_host_flag, t.getFlag());

        int status = t.getStatus();
        String markContent = t.getFlag() == null ? "" : t.getFlag();
        // The flag is red when it contains the arrears label.
        // A null or empty flag does not contain it, so it is shown in green.
        if (markContent.contains("欠租")) {
            baseViewHolder.setTextColor(R.id.tv_host_flag, mContext.getResources().getColor(R.color.color_txt_red));
        } else {
            baseViewHolder.setTextColor(R.id.tv_host_flag, mContext.getResources().getColor(R.color.color_green));
        }
        // Status 1 is shown in green, while 0, 2 and 3 each get their own label in red; for
        // example, status 2 gives the 已终止 label in red.
        switch (status) {
            case 1:
                baseViewHolder.setTextColor(R.id.tv_room_time, mContext.getResources().getColor(R.color.color_green));
                baseViewHolder.setText(R.id.tv_room_time, "正常");
                break;
            case 0:
                baseViewHolder.setTextColor(R.id.tv_room_time, mContext.getResources().getColor(R.color.color_txt_red));
                baseViewHolder.setText(R.id.tv_room_time, "异常");
                break;
            case 2:
                baseViewHolder.setTextColor(R.id.tv_room_time, mContext.getResources().getColor(R.color.color_txt_red));
                baseViewHolder.setText(R.id.tv_room_time, "已终止");
                break;
            case 3:
                baseViewHolder.setTextColor(R.id.tv_room_time, mContext.getResources().getColor(R.color.color_txt_red));
                baseViewHolder.setText(R.id.tv_room_time, "违约");
                break;
        }
        //1未办结2已办结，其余隐藏
        FrameLayout linearLayout = (FrameLayout) baseViewHolder.getView(R.id.elect_ly);
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_status);
        if (t.getIs_electrans() == 1) {
            linearLayout.setVisibility(View.VISIBLE);
            textView.setText("未办结");
            textView.setTextColor(mContext.getResources().getColor(R.color.color_txt_red));
        } else if (t.getIs_electrans() == 2) {
            linearLayout.setVisibility(View.VISIBLE);
            textView.setText("已办结");
            textView.setTextColor(mContext.getResources().getColor(R.color.color_green));
        } else {
            linearLayout.setVisibility(View.GONE);
        }

    }
}
