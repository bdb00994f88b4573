/*
 * Renders tab entries, one row per AppIconInfo showing its name and icon resource, and uses the
 * list passed to the constructor as the adapter's data.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.AppIconInfo;

public class HouseResAdapter extends BaseAppAdapter<AppIconInfo> {

    public HouseResAdapter(List<AppIconInfo> data) {
        super(R.layout.item_house_res_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AppIconInfo appIconInfo) {
        // Text and image are both set on every bind, so a recycled row never keeps another entry's
        // icon.
        baseViewHolder.setText(R.id.tv_house_res_tab, appIconInfo.getIconName())
                      .setImageResource(R.id.img_house_res_tab, appIconInfo.getIconResId());
    }
}
