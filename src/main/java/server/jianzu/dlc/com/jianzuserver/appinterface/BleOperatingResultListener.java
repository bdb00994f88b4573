/*
 * Listener for Bluetooth lock operations, built on the BleDevice type from the BLE library; each
 * method reports one outcome, such as connection, reads, door opening, resets, number and time
 * setting, notification setup and data sending.
 */
package server.jianzu.dlc.com.jianzuserver.appinterface;

import com.clj.fastble.data.BleDevice;

/**
 * 蓝牙操作事件回调
 */

public interface BleOperatingResultListener {

    void onConnectSuccess(BleDevice bleDevice);

    void onReadSuccess(String iemi);

    void onGetElectricity(String model);

    void onOpenDoorSuccess();

    void onResetSuccess();

    void onSetNumSuccess();

    void onResetPassWord(String electricQuantity);

    void onLockNumWorng(String model);

    void onHaveNotify();

    void onNotifySuccess();

    void onNotifyFailure();

    void onSettimeSuccess();

    void onSendDatasSucces();

    void onSendDatasFailure();
}
