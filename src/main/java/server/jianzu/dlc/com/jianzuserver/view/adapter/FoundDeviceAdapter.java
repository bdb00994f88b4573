/*
 * Lists the Bluetooth devices found by a scan, showing each device's name and address. A marker is
 * shown only while the device reports setting mode. Scan results come in one at a time through
 * updateDevice. It either copies a changed setting-mode flag onto an equal entry already held or
 * appends the device as new. The list is redrawn only when one of those changed something.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;

public class FoundDeviceAdapter extends BaseAppAdapter<ExtendedBluetoothDevice> {
    private Context mContext;

    public FoundDeviceAdapter(Context context) {
        // Starts empty, and rows are added only through updateDevice.
        super(R.layout.item_found_devices, new ArrayList<>());
        mContext = context;
    }

    /**
     * 绑定数据
     */
    @Override
    protected void convert(BaseViewHolder helper, ExtendedBluetoothDevice item) {
        TextView device_name = helper.getView(R.id.device_name);
        TextView device_address = helper.getView(R.id.device_address);
        TextView device_add_able = helper.getView(R.id.device_add_able);
        // Both branches are needed because recycled rows keep the visibility left by their
        // previous device.
        if (item.isSettingMode()) device_add_able.setVisibility(View.VISIBLE);
        else device_add_able.setVisibility(View.GONE);
        device_name.setText(item.getName());
        device_address.setText(item.getAddress());

    }

    /**
     * 更新搜索到的设备的信息
     */
    public void updateDevice(ExtendedBluetoothDevice
                                     extendedBluetoothDevice) {
        boolean needUpdate = false;
        boolean isHave = false;
        // The loop does not stop at the first match, so every entry equal to the incoming device
        // gets its flag.
        for (ExtendedBluetoothDevice deviceTemp : mData) {
            if (deviceTemp.equals(extendedBluetoothDevice)) {
                isHave = true;
                if (deviceTemp.isSettingMode() != extendedBluetoothDevice.isSettingMode()) {
                    deviceTemp.setSettingMode(extendedBluetoothDevice.isSettingMode());
                    needUpdate = true;
                }
            }
        }
        if (!isHave) {
            mData.add(extendedBluetoothDevice);
            needUpdate = true;
        }
        if (needUpdate) notifyDataSetChanged();
    }

}
