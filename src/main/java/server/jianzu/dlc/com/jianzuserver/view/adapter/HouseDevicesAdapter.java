/*
 * Lists access-control devices, one row per GuardDetailBean.Devices showing its dev_name. It
 * starts from an empty list that is filled later through the base adapter.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.GuardDetailBean;

/**
 * 门禁设备列表
 */
public class HouseDevicesAdapter extends BaseAppAdapter<GuardDetailBean.Devices> {
    public HouseDevicesAdapter() {
        super(R.layout.item_house_devices, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GuardDetailBean.Devices devices) {

        baseViewHolder.setText(R.id.item_name, devices.dev_name);
    }
}
