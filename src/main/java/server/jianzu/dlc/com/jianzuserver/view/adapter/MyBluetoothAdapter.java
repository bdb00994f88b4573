/*
 * Lists Bluetooth devices by name and lets the user pick one, marking the pick with a selected
 * check image. A row click stores both its bound position and the device, then calls
 * notifyDataSetChanged so every row is rebound. Each row is marked by comparing its device with
 * the chosen one. getDevice returns the choice only while it is still in the adapter's data.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;

public class MyBluetoothAdapter extends BaseAppAdapter<BluetoothDevice> {
    /**
     * -1 means no row has been clicked yet; getDevice uses this to return null.
     */
    private int index = -1;
    /**
     * Kept alongside index so the checkmark follows the device itself, not the position, when the
     * list is changed or reordered.
     */
    private BluetoothDevice chosen;

    public MyBluetoothAdapter() {
        super(R.layout.item_bluetooth, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final BluetoothDevice bluetoothDevice) {
        baseViewHolder.setText(R.id.item_name, bluetoothDevice.getName());
        ImageView img = baseViewHolder.getView(R.id.item_check);
        // Captured at bind time; the checkmark is drawn for the chosen device.
        final int position = baseViewHolder.getPosition();
        // equals on a null chosen returns false, so no row is marked before the first click.
        if (bluetoothDevice.equals(chosen)) {
            img.setSelected(true);
        } else {
            img.setSelected(false);
        }
        baseViewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                index = position;
                chosen = bluetoothDevice;
                // Rebinding every row clears the checkmark on the previous choice and sets it on
                // the new one.
                notifyDataSetChanged();
                if (mListener != null) {
                    // Passes the position captured at bind time, which may be stale if the list
                    // changed after the last rebind.
                    mListener.onSelect(index);
                }
            }
        });
    }

    /**
     * Returns null until a row has been clicked, or when the chosen device is no longer listed.
     */
    public BluetoothDevice getDevice() {
        return index == -1 || chosen == null || !getData().contains(chosen) ? null : chosen;
    }

    public interface OnSelectClickListener {
        void onSelect(int position);
    }

    private OnSelectClickListener mListener;

    public void setOnSelectListener(OnSelectClickListener listener) {
        this.mListener = listener;
    }
}
