/*
 * Lists BLE devices found by a scan, strongest signal first. Each row shows the device name, its
 * MAC address and its raw RSSI, plus one of three signal icons. Adding a device appends it and
 * then moves it toward the head by RSSI. This keeps the list sorted only while every insertion
 * goes through appData.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.fastble.data.BleDevice;

import java.util.ArrayList;
import java.util.Collections;

import server.jianzu.dlc.com.jianzuserver.R;

public class ScanDevicesAdapter extends BaseAppAdapter<BleDevice> {
    public ScanDevicesAdapter(Context context) {
        super(R.layout.item_scan_devices, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, BleDevice item) {
        holder.setText(R.id.item_name, item.getName())
                .setText(R.id.item_mac, item.getMac())
                .setText(R.id.item_signal, item.getRssi() +  "");
        ImageView img = holder.getView(R.id.img_sinnal);
        // Bounds are strict: -45 gets the top icon, -60 the middle one, and -70 or weaker the
        // lowest.
        if (item.getRssi() > -50) {
            img.setImageResource(R.mipmap.ic_signal_03);
        } else if (item.getRssi() > -70) {
            img.setImageResource(R.mipmap.ic_signal_02);
        } else {
            img.setImageResource(R.mipmap.ic_signal_01);
        }
    }

    @Override
    public void appData(BleDevice bleDeice) {
        // A null device skips the append, but the sort pass and the refresh still run.
        if (bleDeice != null) {
            mData.add(bleDeice);
        }
        // A single insertion-sort pass: the last element moves up while its RSSI beats its
        // neighbour's. Example: -40, -65 plus -50 swaps once to give -40, -50, -65, then stops.
        // Ties do not swap, so the earlier device stays first.
        for (int i = mData.size() - 1; i > 0; i--) {
            if (mData.get(i).getRssi() > mData.get(i - 1).getRssi()) {
                Collections.swap(mData, i, i - 1);
            } else {
                break;
            }
        }
        // A full refresh, because the new item's final index is not tracked.
        notifyDataSetChanged();
    }
}
