// Plain stand-in for the lock SDK's API (com.ttlock.bl.sdk), the Bluetooth lock radio. No lock is
// ever in reach: isConnected answers false, and a connect or any command reports the lock
// disconnected through the callback, on the main thread after the call returns.
package com.ttlock.bl.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ttlock.bl.sdk.callback.TTLockCallback;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;

public class TTLockAPI {
    private final TTLockCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TTLockAPI(Context context, TTLockCallback callback) {
        this.callback = callback;
    }

    public boolean isConnected(String address) {
        // Always false in this stub, while the SDK answers whether a Bluetooth link to that
        // address is open.
        return false;
    }

    public void connect(ExtendedBluetoothDevice device) {
        // The SDK would start a Bluetooth connection and report onDeviceConnected; this stub never
        // connects and reports only a disconnect.
        notConnected(device);
    }

    public void connect(String address) {
        // The address is not used, so the disconnect callback gets a null device here.
        notConnected(null);
    }

    public void lockInitialize(ExtendedBluetoothDevice device) {
        // Like each lock command below, this ignores its arguments and reports only a disconnect,
        // where the SDK sends the command to the lock and answers through the matching callback,
        // such as onLockInitialize or onUnlock.
        notConnected(device);
    }

    public void unlockByAdministrator(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPwd,
                                      String lockKey, int lockFlagPos, long unlockDate, String aesKeyStr,
                                      long timezoneRawOffset) {
        notConnected(device);
    }

    public void unlockByUser(ExtendedBluetoothDevice device, int uid, String lockVersion, long startDate, long endDate,
                             String lockKey, int lockFlagPos, String aesKeyStr, long timezoneRawOffset) {
        notConnected(device);
    }

    public void lockByAdministrator(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPwd,
                                    String lockKey, int lockFlagPos, String aesKeyStr) {
        notConnected(device);
    }

    public void lockByUser(ExtendedBluetoothDevice device, int uid, String lockVersion, long startDate, long endDate,
                           String lockKey, int lockFlagPos, String aesKeyStr, long timezoneRawOffset) {
        notConnected(device);
    }

    public void readDeviceInfo(ExtendedBluetoothDevice device, String lockVersion, String aesKeyStr) {
        notConnected(device);
    }

    public void addPeriodKeyboardPassword(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPwd,
                                          String lockKey, int lockFlagPos, String password, long startDate,
                                          long endDate, String aesKeyStr, long timezoneRawOffset) {
        notConnected(device);
    }

    public void setAdminKeyboardPassword(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPwd,
                                         String lockKey, int lockFlagPos, String aesKeyStr, String password) {
        notConnected(device);
    }

    public void setDeletePassword(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPwd,
                                  String lockKey, int lockFlagPos, String aesKeyStr, String password) {
        notConnected(device);
    }

    public void resetKeyboardPassword(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPwd,
                                      String lockKey, int lockFlagPos, String aesKeyStr) {
        notConnected(device);
    }

    public void resetEKey(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPwd,
                          int lockFlagPos, String aesKeyStr) {
        notConnected(device);
    }

    public void resetLock(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPwd,
                          String lockKey, int lockFlagPos, String aesKeyStr) {
        notConnected(device);
    }

    public void setLockTime(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPwd, long date,
                            int lockFlagPos, String aesKeyStr, long timezoneRawOffset) {
        notConnected(device);
    }

    public void getLockTime(ExtendedBluetoothDevice device, String lockVersion, String aesKeyStr,
                            long timezoneRawOffset) {
        notConnected(device);
    }

    public void getOperateLog(ExtendedBluetoothDevice device, String lockVersion, String aesKeyStr,
                              long timezoneRawOffset) {
        notConnected(device);
    }

    public void modifyKeyboardPassword(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPwd,
                                       String lockKey, int lockFlagPos, int keyboardPwdType, String originalPwd,
                                       String newPwd, long startDate, long endDate, String aesKeyStr,
                                       long timezoneRawOffset) {
        notConnected(device);
    }

    public void addICCard(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPwd,
                          String lockKey, int lockFlagPos, String aesKeyStr) {
        notConnected(device);
    }

    public void deleteICCard(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPwd,
                             String lockKey, int lockFlagPos, String cardNo, String aesKeyStr) {
        notConnected(device);
    }

    public void clearICCard(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPwd,
                            String lockKey, int lockFlagPos, String aesKeyStr) {
        notConnected(device);
    }

    public void deleteOneKeyboardPassword(ExtendedBluetoothDevice device, int uid, String lockVersion,
                                          String adminPwd, String lockKey, int lockFlagPos, int keyboardPwdType,
                                          String password, String aesKeyStr) {
        notConnected(device);
    }

    private void notConnected(final ExtendedBluetoothDevice device) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onDeviceDisconnected(device);
            }
        });
    }
}
