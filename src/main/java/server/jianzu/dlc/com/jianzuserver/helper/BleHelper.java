/*
 * Drives a Bluetooth door lock through BleManager and reports every outcome to one listener. A
 * caller finds and connects the lock with searchDevice, which stores the connected device. read
 * then enables notifications; writes go out through write, and replies come back through receive
 * and handleReply. mAction, set before a write, tells handleReply what to do with a random-number
 * reply. mSentAddress, recorded by write, is compared with each reply's address. All of this state
 * lives in one shared instance, so a new exchange overwrites the state of the previous one.
 */
package server.jianzu.dlc.com.jianzuserver.helper;

import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.text.TextUtils;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import java.util.Calendar;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.appinterface.BleOperatingResultListener;
import server.jianzu.dlc.com.jianzuserver.ble.BinHexOctUtils;
import server.jianzu.dlc.com.jianzuserver.ble.ByteUtil;
import server.jianzu.dlc.com.jianzuserver.ble.CRC16Utils;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;

/**
 * 蓝牙门锁助手：经 BleManager 按 MAC 搜索、连接门锁，收发十六进制指令帧，结果回调给
 * BleOperatingResultListener。
 * 旧门锁帧：帧头 3AA300000000、机号两字节、长度两字节（命令加数据）、命令两字节、数据、CRC16；
 * 开门与设置密码先取门锁随机数（0A07），再发开门（0A88）或密码（008D）。
 * 新门锁的帧由调用方拼好，发出后读取门锁的回复。
 */
public class BleHelper {

    private static final int OPEN_DOOR = 1001;
    private static final int RESET_PW = 1002;
    private static final int SET_TIME = 1003;
    private static final int SET_NUM = 1005;

    /** 门锁的串口服务与特征（读、写、通知共用） */
    private static final String UUID_SERVICE = "0000ffe0-0000-1000-8000-00805f9b34fb";
    private static final String UUID_CHARACTERISTIC = "0000ffe1-0000-1000-8000-00805f9b34fb";
    private static final String HEAD = "3AA300000000";
    /** 门锁出厂机号 */
    private static final String DEFAULT_ADDRESS = "0001";

    private static BleHelper sInstance;

    private BleOperatingResultListener mListener;
    private BleDevice mBleDevice;
    private String mAddressCode = "";
    private int mAction;
    /** 最近一帧发往的机号，门锁回复的机号与它不同说明机号不对 */
    private String mSentAddress = DEFAULT_ADDRESS;
    private final StringBuilder mReply = new StringBuilder();

    /**
     * Creates the shared instance on first call; later calls return it with whatever listener,
     * device and address it already holds.
     */
    public static BleHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new BleHelper();
        }
        return sInstance;
    }

    public static void close() {
        // Dropping the reference makes the next getInstance start from a fresh instance with no
        // listener, device or address.
        sInstance = null;
    }

    public void setBleStatusListener(BleOperatingResultListener listener) {
        mListener = listener;
    }

    public BleDevice getBleDevice() {
        return mBleDevice;
    }

    public void setBleDevice(BleDevice bleDevice) {
        mBleDevice = bleDevice;
    }

    public String getAddressCode() {
        return mAddressCode;
    }

    /**
     * 门锁编号：字母编号按 RentApplication 的编号规则换成数字，发帧时用它的两字节十六进制作机号；
     * 已是十六进制机号的原样使用
     */
    public void setAddressCode(String addressCode) {
        mAddressCode = addressCode;
    }

    /**
     * 按 MAC 搜索门锁，找到即连接；找不到或连不上都报发送失败
     */
    public void searchDevice(final String lockMac) {
        // Colons are stripped from both sides and case is ignored, so a MAC written with colons in
        // upper case matches one written without colons in lower case.
        final String mac = lockMac == null ? "" : lockMac.replace(":", "");
        BleManager.getInstance().scan(new BleScanCallback() {
            private boolean mFound;

            @Override
            public void onScanStarted(boolean success) {
            }

            @Override
            public void onScanning(BleDevice result) {
                // mFound stops a repeated callback for the matched device from connecting a second
                // time.
                if (!mFound && mac.equalsIgnoreCase(result.getMac().replace(":", ""))) {
                    mFound = true;
                    BleManager.getInstance().cancelScan();
                    connect(result);
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // Failure is reported only when no device matched during the scan.
                if (!mFound) {
                    mListener.onSendDatasFailure();
                }
            }
        });
    }

    private void connect(BleDevice device) {
        BleManager.getInstance().connect(device, new BleGattCallback() {
            @Override
            public void onStartConnect() {
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                mListener.onSendDatasFailure();
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                mBleDevice = bleDevice;
                mListener.onConnectSuccess(bleDevice);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice,
                                       BluetoothGatt gatt, int status) {
                // Cleared so a write after disconnection reports onSendDatasFailure instead of
                // using the stale device.
                mBleDevice = null;
            }
        });
    }

    /**
     * 旧门锁：读电量，再打开通知以接收门锁的回复
     */
    public void read(final BleDevice bleDevice) {
        // Notifications are enabled only inside a successful read, so a failed read reports
        // onNotifyFailure and receive never gets the lock's replies.
        BleManager.getInstance().read(bleDevice, UUID_SERVICE, UUID_CHARACTERISTIC, new BleReadCallback() {
            @Override
            public void onReadSuccess(byte[] data) {
                mListener.onGetElectricity(ByteUtil.bytesToHex(data));
                BleManager.getInstance().notify(bleDevice, UUID_SERVICE, UUID_CHARACTERISTIC, new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        mListener.onNotifySuccess();
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        mListener.onNotifyFailure();
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        receive(ByteUtil.bytesToHex(data));
                    }
                });
            }

            @Override
            public void onReadFailure(BleException exception) {
                mListener.onNotifyFailure();
            }
        });
    }

    /**
     * 新门锁：读取门锁对上一帧的回复
     */
    public void readNewLock() {
        // Uses the device stored by connect; this path does not go through receive, so the
        // listener gets the raw reply as hex.
        BleManager.getInstance().read(mBleDevice, UUID_SERVICE, UUID_CHARACTERISTIC, new BleReadCallback() {
            @Override
            public void onReadSuccess(byte[] data) {
                mListener.onReadSuccess(ByteUtil.bytesToHex(data));
            }

            @Override
            public void onReadFailure(BleException exception) {
                mListener.onSendDatasFailure();
            }
        });
    }

    public void sendDataToNewLock(String data) {
        write(data);
    }

    /**
     * 旧门锁的动作：开门、设置密码先取随机数，校时直接发当前时间
     */
    public void doAction(int action) {
        // Stored before sending because the lock answers 0A07 for both open door and reset
        // password, and handleReply reads mAction to tell them apart.
        mAction = action;
        if (action == OPEN_DOOR || action == RESET_PW) {
            sendFrame("0A07", "");
        } else if (action == SET_TIME) {
            // 星期一为 1，星期日为 7
            Calendar c = Calendar.getInstance();
            // DAY_OF_WEEK runs from Sunday 1 to Saturday 7. Subtracting 1 gives Monday 1 and
            // Sunday 0, and 0 is then sent as 7. For example, Wednesday gives 4 - 1 = 3.
            int week = c.get(Calendar.DAY_OF_WEEK) - 1;
            // Calendar months start at 0, hence the + 1.
            sendFrame("0181", BinHexOctUtils.setDeviceTime1(c.get(Calendar.YEAR),
                    c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY),
                    c.get(Calendar.MINUTE), c.get(Calendar.SECOND), week == 0 ? 7 : week));
        }
    }

    /**
     * 设置机号：帧由调用方拼好（发往门锁当前的机号）
     */
    public void setDeviceNum(String frame) {
        // write records the address inside the caller's frame, so the reply must come from that
        // address; handleReply reports any 0082 reply as onSetNumSuccess.
        mAction = SET_NUM;
        write(frame);
    }

    /**
     * 把新密码写入旧门锁：密码各位与随机数异或，有效期为距 2017-01-01 的天数（无期限为 100 年）
     */
    public void setManagerPw(String random, String openDate, String pw) {
        // An empty openDate uses the fixed code 8E94 instead of a day count. The data is the
        // XOR-ed password, then 0001, then this two-byte time field.
        String time = TextUtils.isEmpty(openDate) ? "8E94"
                : BinHexOctUtils.decimal2fitHex(CalendarUtils.getGapCount("2017-01-01", openDate), 2);
        sendFrame("008D", BinHexOctUtils.stringXORString(pw, random) + "0001" + time);
    }

    private void sendFrame(String command, String data) {
        // The length field counts the bytes of command plus data, at two hex characters per byte,
        // so 0A07 with no data gives 4 / 2 = 2.
        String frame = HEAD + getFrameAddress()
                + BinHexOctUtils.decimal2fitHex((command.length() + data.length()) / 2, 2) + command + data;
        // The CRC is computed over the whole frame so far, head included, and appended after it.
        write(frame + CRC16Utils.getCRC16(frame));
    }

    private String getFrameAddress() {
        if (TextUtils.isEmpty(mAddressCode)) {
            return DEFAULT_ADDRESS;
        }
        StringBuilder digits = new StringBuilder();
        for (char c : mAddressCode.toCharArray()) {
            String digit = RentApplication.getInstance().getLockNum(String.valueOf(c));
            if (digit == null) {
                // One character without a mapping makes the whole code count as a ready hex
                // address, sent unchanged.
                return mAddressCode;
            }
            digits.append(digit);
        }
        // Mapped digits are joined and read as a decimal number: if two characters map to 1 and 2,
        // the number is 12, written as two-byte hex.
        return BinHexOctUtils.decimal2fitHex(Integer.parseInt(digits.toString()), 2);
    }

    private void write(String hex) {
        if (mBleDevice == null) {
            mListener.onSendDatasFailure();
            return;
        }
        if (hex.startsWith(HEAD)) {
            // Characters 12 to 15 follow the 12-character head and hold the address; a frame
            // without HEAD leaves the previous value in place.
            mSentAddress = hex.substring(12, 16);
        }
        // Emptied so leftover packets from an earlier exchange are not joined to the reply to this
        // frame.
        mReply.setLength(0);
        BleManager.getInstance().write(mBleDevice, UUID_SERVICE, UUID_CHARACTERISTIC,
                ByteUtil.hexToBytes(hex), new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        // BleManager may split a long write into packets and reports each one;
                        // success is reported once, after the last.
                        if (current == total) {
                            mListener.onSendDatasSucces();
                        }
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        mListener.onSendDatasFailure();
                    }
                });
    }

    /**
     * 旧门锁的回复可能分几包到达，按长度字段拼成整帧再处理
     */
    private void receive(String packet) {
        // Outside a frame, packets that do not start with the head's first two bytes are dropped.
        if (mReply.length() == 0 && !packet.startsWith("3AA3")) {
            return;
        }
        mReply.append(packet);
        // The length field at characters 16 to 19 cannot be read until at least 20 characters have
        // arrived.
        if (mReply.length() < 20) {
            return;
        }
        // 帧头、机号、长度共 10 字节，其后为长度字段所示的命令与数据，最后 2 字节校验
        int size = (12 + Integer.parseInt(mReply.substring(16, 20), 16)) * 2;
        if (mReply.length() >= size) {
            String frame = mReply.substring(0, size);
            // Clearing here drops anything received beyond size and readies the buffer for the
            // next frame.
            mReply.setLength(0);
            handleReply(frame);
        }
    }

    private void handleReply(String frame) {
        mListener.onHaveNotify();
        String address = frame.substring(12, 16);
        if (!address.equalsIgnoreCase(mSentAddress)) {
            // A reply from another address stops handling, and the listener gets the lock's actual
            // address.
            mListener.onLockNumWorng(address);
            return;
        }
        String command = frame.substring(20, 24);
        // Data lies between the command and the last 4 characters, which hold the CRC; in a
        // 28-character frame it is empty.
        String data = frame.substring(24, frame.length() - 4);
        if ("0A07".equals(command)) {
            if (mAction == OPEN_DOOR) {
                // Opening uses the lock's random value transformed by stringXORInt with 2,
                // followed by 0001, sent as command 0A88.
                sendFrame("0A88", BinHexOctUtils.stringXORInt(data, 2) + "0001");
            } else if (mAction == RESET_PW) {
                // The random value goes to the listener; it is what setManagerPw takes as its
                // random argument.
                mListener.onResetPassWord(data);
            }
        } else if ("0A88".equals(command)) {
            // Only data beginning with 00 counts as opened; anything else is reported as a
            // failure.
            if (data.startsWith("00")) {
                mListener.onOpenDoorSuccess();
            } else {
                mListener.onSendDatasFailure();
            }
        } else if ("008D".equals(command)) {
            mListener.onResetSuccess();
        } else if ("0181".equals(command)) {
            mListener.onSettimeSuccess();
        } else if ("0082".equals(command)) {
            mListener.onSetNumSuccess();
        }
    }
}
