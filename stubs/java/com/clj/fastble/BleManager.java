// Plain stand-in for com.clj.fastble, the Bluetooth LE radio: it answers whether the phone has
// Bluetooth LE and whether Bluetooth is on, and a scan finds no device.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import java.util.ArrayList;

public class BleManager {
    private static final BleManager INSTANCE = new BleManager();
    private Application context;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        context = application;
    }

    public BleManager enableLog(boolean enable) {
        return this;
    }

    public BleManager setMaxConnectCount(int count) {
        return this;
    }

    public BleManager setOperateTimeout(int timeout) {
        return this;
    }

    public boolean isSupportBle() {
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Reports a started scan that ends without finding a device.
     */
    public void scan(BleScanCallback callback) {
        callback.onScanStarted(true);
        callback.onScanFinished(new ArrayList<BleDevice>());
    }

    public void cancelScan() {
    }

    /**
     * No device is in reach, so a connection always fails.
     */
    public void connect(BleDevice bleDevice, BleGattCallback callback) {
        callback.onConnectFail(bleDevice, new BleException("device not in reach"));
    }

    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        callback.onNotifyFailure(new BleException("device not connected"));
    }

    public void read(BleDevice bleDevice, String uuidService, String uuidRead, BleReadCallback callback) {
        callback.onReadFailure(new BleException("device not connected"));
    }

    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        callback.onWriteFailure(new BleException("device not connected"));
    }

    /**
     * No device is ever connected, so there is nothing to disconnect.
     */
    public void disconnectAllDevice() {
    }

    public void destroy() {
    }
}
