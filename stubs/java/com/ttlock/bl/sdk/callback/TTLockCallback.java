// Stand-in for the lock SDK's callback (com.ttlock.bl.sdk): every result the lock radio reports.
// The stand-in radio never finds or connects a lock, so only onDeviceDisconnected is ever called.
package com.ttlock.bl.sdk.callback;

import com.ttlock.bl.sdk.entity.DeviceInfo;
import com.ttlock.bl.sdk.entity.Error;
import com.ttlock.bl.sdk.entity.LockData;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;

public interface TTLockCallback {

    void onFoundDevice(ExtendedBluetoothDevice device);

    void onDeviceConnected(ExtendedBluetoothDevice device);

    void onDeviceDisconnected(ExtendedBluetoothDevice device);

    void onLockInitialize(ExtendedBluetoothDevice device, LockData lockData, Error error);

    void onGetLockVersion(ExtendedBluetoothDevice device, int protocolType, int protocolVersion, int scene, int groupId, int orgId, Error error);

    void onResetEKey(ExtendedBluetoothDevice device, int lockFlagPos, Error error);

    void onSetLockName(ExtendedBluetoothDevice device, String lockName, Error error);

    void onSetAdminKeyboardPassword(ExtendedBluetoothDevice device, String password, Error error);

    void onSetDeletePassword(ExtendedBluetoothDevice device, String password, Error error);

    void onUnlock(ExtendedBluetoothDevice device, int type, int command, long lockTime, Error error);

    void onSetLockTime(ExtendedBluetoothDevice device, Error error);

    void onGetLockTime(ExtendedBluetoothDevice device, long timestamp, Error error);

    void onResetKeyboardPassword(ExtendedBluetoothDevice device, String lockData, long cardTime, Error error);

    void onSetMaxNumberOfKeyboardPassword(ExtendedBluetoothDevice device, int maxNumber, Error error);

    void onResetKeyboardPasswordProgress(ExtendedBluetoothDevice device, int total, Error error);

    void onResetLock(ExtendedBluetoothDevice device, Error error);

    void onAddKeyboardPassword(ExtendedBluetoothDevice device, int type, String password, long startDate, long endDate, Error error);

    void onModifyKeyboardPassword(ExtendedBluetoothDevice device, int i1, String s, String s1, Error error);

    void onDeleteOneKeyboardPassword(ExtendedBluetoothDevice device, int i1, String s, Error error);

    void onDeleteAllKeyboardPassword(ExtendedBluetoothDevice device, Error error);

    void onGetOperateLog(ExtendedBluetoothDevice device, String log, Error error);

    void onSearchDeviceFeature(ExtendedBluetoothDevice device, int i1, int i2, Error error);

    void onAddICCard(ExtendedBluetoothDevice device, int i1, int i2, long l, Error error);

    void onModifyICCardPeriod(ExtendedBluetoothDevice device, int i1, long startDate, long endDate, long l, Error error);

    void onDeleteICCard(ExtendedBluetoothDevice device, int i1, long l, Error error);

    void onClearICCard(ExtendedBluetoothDevice device, int i1, Error error);

    void onSetWristbandKeyToLock(ExtendedBluetoothDevice device, int i1, Error error);

    void onSetWristbandKeyToDev(Error error);

    void onSetWristbandKeyRssi(Error error);

    void onAddFingerPrint(ExtendedBluetoothDevice device, int i1, int i2, long l, Error error);

    void onAddFingerPrint(ExtendedBluetoothDevice device, int i1, int i2, long l, int i3, Error error);

    void onFingerPrintCollection(ExtendedBluetoothDevice device, int i1, Error error);

    void onFingerPrintCollection(ExtendedBluetoothDevice device, int i1, int i2, int i3, Error error);

    void onModifyFingerPrintPeriod(ExtendedBluetoothDevice device, int i1, long startDate, long endDate, long cardTime, Error error);

    void onDeleteFingerPrint(ExtendedBluetoothDevice device, int i1, long l, Error error);

    void onClearFingerPrint(ExtendedBluetoothDevice device, int i1, Error error);

    void onSearchAutoLockTime(ExtendedBluetoothDevice device, int i1, int i2, int i3, int i4, Error error);

    void onModifyAutoLockTime(ExtendedBluetoothDevice device, int i1, int i2, Error error);

    void onReadDeviceInfo(ExtendedBluetoothDevice device, DeviceInfo deviceInfo, Error error);

    void onEnterDFUMode(ExtendedBluetoothDevice device, Error error);

    void onGetLockSwitchState(ExtendedBluetoothDevice device, int i1, int i2, Error error);

    void onLock(ExtendedBluetoothDevice device, int strategy, int command, int lockSwitchState, long lockTime, Error error);

    void onScreenPasscodeOperate(ExtendedBluetoothDevice device, int i1, int i2, Error error);

    void onRecoveryData(ExtendedBluetoothDevice device, int i1, Error error);

    void onSearchICCard(ExtendedBluetoothDevice device, int i1, String s, Error error);

    void onSearchFingerPrint(ExtendedBluetoothDevice device, int i1, String s, Error error);

    void onSearchPasscode(ExtendedBluetoothDevice device, String passcodeData, Error error);

    void onSearchPasscodeParam(ExtendedBluetoothDevice device, int i1, String passcodeData, long l, Error error);

    void onOperateRemoteUnlockSwitch(ExtendedBluetoothDevice device, int i1, int i2, int i3, int i4, Error error);

    void onGetElectricQuantity(ExtendedBluetoothDevice device, int i1, Error error);

    void onOperateAudioSwitch(ExtendedBluetoothDevice device, int i1, int i2, int i3, Error error);

    void onOperateRemoteControl(ExtendedBluetoothDevice device, int i1, int i2, int i3, Error error);

    void onOperateDoorSensorLocking(ExtendedBluetoothDevice device, int i1, int i2, int i3, Error error);

    void onGetDoorSensorState(ExtendedBluetoothDevice device, int i1, int i2, Error error);

    void onSetNBServer(ExtendedBluetoothDevice device, int result, Error error);

    void onGetAdminKeyboardPassword(ExtendedBluetoothDevice device, int result, String adminKeyboardPassword, Error error);
}
