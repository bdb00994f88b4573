/*
 * Lets a user manage a room's door lock. It loads the room from the server, binds or unbinds a
 * lock taken from a scanned QR code, shows a temporary password, and sends hex command frames to
 * the lock over BLE. getData fills openRoom and the views. Button clicks set witchAction or flage
 * before a command is written, and readClallDate routes each lock reply by the command code found
 * at characters 20 to 23. Setting a password and opening the door both first request a random
 * value; openAndPw stores it in random and, depending on flage, builds the password frame or the
 * open-door frame.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.Manifest;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.clj.fastble.BleManager;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.ble.BinHexOctUtils;
import server.jianzu.dlc.com.jianzuserver.ble.CRC16Utils;
import server.jianzu.dlc.com.jianzuserver.entity.bean.OpenRoom;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.helper.BleHelper;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.network.HttpServiceImp;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogDoorPw;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogManger;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogOpenDoor;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogResetPw;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogScanEquipment;
import server.jianzu.dlc.com.jianzuserver.view.widget.WaitDialog;

public class EntranceGuardSettingActivity extends AppActivity implements View.OnClickListener {
    /**
     * Request codes passed to permission and activity requests; onRequestPermissionsResult and
     * onActivityResult match incoming results against them.
     */
    private static final int CAMERA_PERMISSION_REQUESTCODE = 3;

    private static final int LOCATION_PERMISSION_REQUESTCODE = 2;
    /**
     * Values stored in witchAction; doAction compares against them to choose which frame to write.
     */
    private static final int GET_TIME = 1004;
    private static final int OPEN_DOOR = 1001;
    private static final int RESET_PW = 1002;
    private static final int REQUEST_CODE_BLUETOOTH_ON = 1313;
    private static final int SET_TIME = 1003;
    @InjectView(R.id.btn_checkout)
    Button mBtnCheckout;
    @InjectView(R.id.btn_include_bottom)
    Button mBtnIncludeBottom;
    @InjectView(R.id.btn_include_centre)
    Button mBtnIncludeCentre;
    @InjectView(R.id.btn_include_top)
    Button mBtnIncludeTop;
    @InjectView(R.id.btn_ly)
    LinearLayout mBtnLy;
    @InjectView(R.id.budding_name)
    TextView mBuddingName;


    @InjectView(R.id.door_password)
    TextView mDoorPassword;

    @InjectView(R.id.equipment_numble)
    TextView mEquipmentNumble;

    @InjectView(R.id.funtion)
    TextView mFuntion;

    @InjectView(R.id.room_name)
    TextView mRoomName;

    @InjectView(R.id.room_people)
    TextView mRoomPeople;

    @InjectView(R.id.room_status)
    TextView mRoomStatus;


    /**
     * These dialogs are built once in init, before initEvent attaches listeners to them.
     * mDialogOpenDoor is the exception: showOpenDoorDialog creates a new one on every call.
     */
    DialogDoorPw mDialogDoorPw;

    DialogOpenDoor mDialogOpenDoor;

    DialogResetPw mDialogResetPw;

    DialogScanEquipment mDialogScanEquipment;

    private BleHelper mBleHelper;

    private HttpServiceImp mServiceImp;

    private WaitDialog mWaitDialog;

    private DialogManger netDlgManger;

    private BleManager manager = BleManager.getInstance();

    /**
     * Room returned by mj_housestatus. It stays null until getData succeeds, which is why the
     * click handlers that read it check for null first.
     */
    private OpenRoom openRoom;
    private int flage = 0; //0:啥都不是，1：设置密码 ,2 确定密码直接开门
    /**
     * Room id sent as hid in the server requests; init replaces the default with the "id" intent
     * extra.
     */
    private String hid = "0";
    /**
     * True when the room has a bound lock. It decides whether tapping the funtion label asks to
     * unbind or opens the scan dialog.
     */
    private boolean isBd = false;

    /**
     * Request code for the scan screen; onActivityResult reads a scan result only when this code
     * comes back.
     */
    private int RequestCode = 1003;

    /**
     * random holds the payload of the last 0A07 reply. openAndPw sets it and setManagerPw reads
     * it.
     */
    private String random;
    private String oprnDoor;
    /**
     * strpw is the new password picked in the reset dialog. setManagerPw sends it to the lock, and
     * savePw stores it after the lock confirms.
     */
    private String strpw;
    private String setTime;
    /**
     * endTiem is the rental end date from the server; setManagerPw uses it for the password
     * expiry.
     */
    private String endTiem;
    private int status;
    /**
     * Command that doAction sends. The default 0 matches no branch, so doAction writes nothing
     * until a button sets this.
     */
    private int witchAction = 0;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.txt_entrance_2);
        mWaitDialog = new WaitDialog(this);
        mServiceImp = new HttpServiceImp();
        // Returns null when the intent has no "id" extra, and that null is then sent as hid.
        hid = getIntent().getStringExtra("id");
        netDlgManger = new DialogManger(this, 1, 101);
        // BLE setup runs only if coarse location is granted; a denial is ignored here.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            initBle();
                        }
                    }
                });

        // These dialogs must exist before initEvent runs, because initEvent attaches listeners to
        // them.
        mDialogScanEquipment = new DialogScanEquipment(this);
        mDialogResetPw = new DialogResetPw(this);
        mDialogDoorPw = new DialogDoorPw(this);

        setTime = "3AA3000000000001000A018107E106100F0A2D05280A";

        initEvent();
        getData();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_entrance_gard_setting;
    }

    /**
     * Fills the views from the room and decides which buttons work. A bound lock (islock 1)
     * enables all three action buttons. Status 0 or 1 shows the room as not rented. Any other
     * status disables the top and centre buttons again and masks the password, so this status
     * check must run after setEnble.
     */
    public void initView(OpenRoom openRoom) {
        endTiem = openRoom.getEnddate();
        status = openRoom.getStatus();
        mDoorPassword.setText(openRoom.getPwd() == null ? "" : openRoom.getPwd());
        mBuddingName.setText(openRoom.getBname());
        mRoomName.setText(openRoom.getName());
        mRoomPeople.setText(openRoom.getCname());
        if (openRoom.getIslock() == 1) {
            mEquipmentNumble.setText(openRoom.getLock_name());
            mFuntion.setText("重置");
            isBd = true;
            setEnble(true);
        } else {
            mFuntion.setText("点击绑定");
            isBd = false;
            setEnble(false);
        }
        if (status == 0 || status == 1) {
            mRoomStatus.setText("未租");
        } else {
            mRoomStatus.setText("已租");
            mBtnIncludeTop.setEnabled(false);
            mBtnIncludeCentre.setEnabled(false);
            mDoorPassword.setText("******");
        }

    }

    public void initEvent() {
        mBtnIncludeTop.setOnClickListener(this);
        mBtnIncludeCentre.setOnClickListener(this);
        mBtnIncludeBottom.setOnClickListener(this);
        mFuntion.setOnClickListener(this);
        mBtnCheckout.setOnClickListener(this);
        mDialogScanEquipment.setDialogOnListener(new DialogScanEquipment.DialogOnListener() {
            @Override
            public void onSelect(String numble) {

                // A scan result must have exactly three slash-separated parts. For "A/B/C",
                // bindLock gets lock name A, lock id B and lock number C; anything else, such as
                // "A/B", only shows an error toast.
                String [] data = numble.split("/");
                if (data != null && data.length == 3) {
                    bindLock(data[0],data[1],data[2]);
                }else {
                    showTxt("数据异常");
                }
            }

            @Override
            public void onScance() {
                // The scan button inside the dialog goes through the camera permission check
                // before the scanner opens.
                checkScanPermission();
            }
        });
        mDialogResetPw.setDialogOnListener(new DialogResetPw.DialogOnListener() {
            @Override
            public void onScance() {

            }

            @Override
            public void onSelect(String pw) {
                LogPlus.e("onSelect Thread " + Thread.currentThread().getName());
                // Only stores the password. setManagerPw reads it later, once a random value
                // arrives while flage is 1.
                strpw = pw;
            }
        });
        // Cancelling the wait dialog goes through the same dismiss path used when an operation
        // ends.
        mWaitDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dismissWaitDlg();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.funtion:
                // The same label binds when no lock is bound (by opening the scan dialog) and asks
                // to unbind when one is.
                if (isBd) {
                    showDialog();
                } else {
                    mDialogScanEquipment.show();
                }
                break;
            case R.id.btn_include_top:
                // The temporary password needs openRoom's lock number, so nothing happens before
                // the room has loaded.
                if (openRoom == null) {
                    break;
                }
                showDoorPwDialog();
                mDialogDoorPw.setTextPw(getTemporaryPw());
                break;
            case R.id.btn_include_centre:
                // witchAction is set before the dialog opens or the search starts, so that
                // doAction later sends the matching command.
                witchAction = RESET_PW;
                showResetPwDialog();
                break;
            case R.id.btn_include_bottom:
                if (openRoom == null) {
                    break;
                }
                witchAction = OPEN_DOOR;
                searchDevice(openRoom.getLock_id());
                break;
            case R.id.btn_checkout:
                if (openRoom == null) {
                    break;
                }
                witchAction = GET_TIME;
                searchDevice(openRoom.getLock_id());
                break;
            default:
                break;
        }
    }

    /**
     * Opens ScanActivity at once when the camera permission is already granted. Otherwise it asks
     * for the permission, and onRequestPermissionsResult opens the scanner once it is granted.
     */
    private void checkScanPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUESTCODE);
        } else {
            Intent intent = new Intent();
            intent.setClass(EntranceGuardSettingActivity.this, ScanActivity.class);
            startActivityForResult(intent, RequestCode);
        }
    }

    /**
     * Enables or disables the three action buttons together; initView and the bind and unbind
     * results call this.
     */
    public void setEnble(boolean flage) {
        mBtnIncludeTop.setEnabled(flage);
        mBtnIncludeCentre.setEnabled(flage);
        mBtnIncludeBottom.setEnabled(flage);
    }

    /**
     * 门锁
     */
    public void getData() {
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("hid", hid);
        // A successful result refreshes both openRoom and the views. savePw and bindLock call this
        // again to reload the room.
        mServiceImp.httpPost("mj_housestatus", urlParm, new DialogNetCallBack<HttpResult<OpenRoom>>() {

            @Override
            public void requestSuccess(HttpResult<OpenRoom> result) {
                if (isRequestNetSuccess(result)) {
                    openRoom = result.getData();
                    initView(result.getData());
                }
            }
        });
    }

    /**
     * 保存修改后的密码
     *
     */
    public void savePw(String pwd) {
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("hid", hid);
        urlParm.put("pwd", pwd);
        // Called after the lock confirms the new password. A success reloads the room so the shown
        // password matches the stored one.
        mServiceImp.httpPost("mj_savepass", urlParm, new DialogNetCallBack<UrlBase>(false) {

            @Override
            public void requestSuccess(UrlBase result) {
                if (isRequestNetSuccess(result)) {
                    getData();
                }
            }
        });
    }

    /**
     * 绑定
     *
     */
    public void bindLock(String lockName, String lockAddress, String lockNumble) {
        // The scanned address is sent as lock_id and the scanned number as lock_no.
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("lock_id", lockAddress);
        urlParm.put("house_id", hid);
        urlParm.put("lock_name", lockName);
        urlParm.put("lock_no", lockNumble);
        mServiceImp.httpPost("mj_lockedhouse", urlParm, new DialogNetCallBack<UrlBase>() {

            @Override
            public void requestSuccess(UrlBase result) {
                // On success the room is reloaded and the bind state is switched immediately,
                // without waiting for that reload.
                if (isRequestNetSuccess(result)) {
                    showTxt("绑定成功");
                    getData();
                    mFuntion.setText(R.string.mengjing_2);
                    setEnble(true);
                    isBd = true;
                } else {
                    showTxt(result.getMsg());
                }
            }
        });

    }

    /**
     * 解除绑定
     *
     */
    public void relieveLock(String lockAddress) {
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("lock_id", lockAddress);

        // Unbinding sends only the lock id. On success the buttons are disabled and isBd is
        // cleared, so the label next opens the scan dialog.
        mServiceImp.httpPost("mj_unlocked", urlParm, new DialogNetCallBack<UrlBase>() {

            @Override
            public void requestSuccess(UrlBase result) {
                if (isRequestNetSuccess(result)) {
                    showTxt("解绑成功");
                    mFuntion.setText(R.string.mengjing_1);
                    setEnble(false);
                    isBd = false;
                } else {
                    showTxt(result.getMsg());
                }
            }
        });

    }


    /**
     * Maps status codes 0 to 5 to Chinese labels, and any other value to an empty string. For
     * example, 2 gives "已租".
     */
    public String getStatus(int statu) {
        String status = "";
        if (statu == 0) {
            status = "未发布";
        } else if (statu == 1) {
            status = "空置";
        } else if (statu == 2) {
            status = "已租";
        } else if (statu == 3) {
            status = "已定";
        } else if (statu == 4) {
            status = "转租";
        } else if (statu == 5) {
            status = "合租";
        }
        return status;
    }

    /**
     * Does nothing when the wait dialog has not been created.
     */
    public void dismissWaitDlg() {
        if (mWaitDialog != null) {
            mWaitDialog.dismiss();
        }
    }

    public void showResetPwDialog() {
        mDialogResetPw.show();
    }


    public void showDoorPwDialog() {
        mDialogDoorPw.show();
    }


    /**
     * Builds a new dialog on each call; dismissOpenDoorDialog acts only on the most recent one.
     */
    public void showOpenDoorDialog() {
        mDialogOpenDoor = new DialogOpenDoor(this);
        mDialogOpenDoor.show();
    }

    public void dismissOpenDoorDialog() {
        mDialogOpenDoor.dismiss();
    }


    public void showScanDialog() {
        mDialogScanEquipment.show();
    }

    /**
     * When BLE is supported but Bluetooth is off, this asks the user to turn it on; the answer
     * returns under REQUEST_CODE_BLUETOOTH_ON. Phones without BLE only get a toast.
     */
    private void initBle() {
        if (manager.isSupportBle()) {
            if (!manager.isBlueEnable()) {
                Intent requestBluetoothOn = new Intent(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(requestBluetoothOn, REQUEST_CODE_BLUETOOTH_ON);
            }
        } else {
            showTxt("手机不支持蓝牙4.0");
        }
    }

    private void searchDevice(String lockName) {
    }

    private void connect() {
    }

    private void read() {
        LogPlus.e("是每次都进来了吗");
    }


    /**
     * Writes the frame for the current witchAction. OPEN_DOOR and RESET_PW first fetch a random
     * value from the lock, while SET_TIME and GET_TIME write complete frames at once.
     */
    public void doAction() {
        if (witchAction == OPEN_DOOR) {
            openDoor();
        } else if (witchAction == RESET_PW) {
            setPw();

        } else if (witchAction == SET_TIME) {
            // The lock's clock is set to now; its week runs from Monday 1 to Sunday 7.
            Calendar c = Calendar.getInstance();
            // Example: on Sunday DAY_OF_WEEK is 1, so week is 0 and is sent as 7; on Wednesday it
            // is 4, so week is 3.
            int week = c.get(Calendar.DAY_OF_WEEK) - 1;
            // Calendar months start at 0, hence the +1. This frame carries command 0181 at
            // characters 20 to 23, the code that readClallDate answers by writing the device
            // number.
            String str111 = "3AA3000000000001000A0181" + BinHexOctUtils.setDeviceTime1(c.get(Calendar.YEAR),
                    c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY),
                    c.get(Calendar.MINUTE), c.get(Calendar.SECOND), week == 0 ? 7 : week);
            // The CRC16 of the whole frame is appended as its last characters.
            String str = str111 + CRC16Utils.getCRC16(str111);
            LogPlus.e("校验时间数据 = " + str);
            writeDate(wirteDataToBle(str));
        } else if (witchAction == GET_TIME) {
            writeDate(wirteDataToBle("3AA300000000000100020101AB01"));
        }
    }

    /**
     * 读取蓝牙返回的数据
     *
     * @param str
     *
     */
    private void readClallDate(String str) {

        // Characters 20 to 23 hold the command code, in the same position where the frames built
        // here place theirs; replies of 20 characters or fewer are ignored.
        if (str.length() > 20) {
            String cmdcode = str.substring(20, 24);
            LogPlus.e("cmdcode == " + cmdcode);

            if (cmdcode.equals("0A07")) {
                openAndPw(str);
            } else if (cmdcode.equals("008D")) {
                // UI work is posted to the main looper. The 008D reply answers the password frame,
                // after which the dialogs close and the password is saved to the server.
                new Handler(getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        dismissWaitDlg();
                        mDialogResetPw.dismiss();
                        showTxt("密码设置成功");
                        savePw(strpw);
                    }
                });
            } else if (cmdcode.equals("0A88")) {
                openDoorStatue(str);
            } else if (cmdcode.equals("0181")) {
                LogPlus.e("设置机号 == 0181");
                // After a 0181 reply the lock receives the room's lock number as its device
                // number, so openRoom must already be loaded at this point.
                writeDate(wirteDataToBle(setDeviceNum(openRoom.getLock_no())));

            }
        }
    }

    /**
     * 进行蓝牙信号处理
     *
     * @param str
     *
     */
    private void openAndPw(String str) {
        // The random payload runs from character 24 up to the last four characters, which is where
        // the frames built here end with their CRC16. For example, a 32-character reply yields
        // characters 24 to 27.
        int dex = str.length() - 4;
        String s2 = str.substring(24, dex);
        random = s2;
        LogPlus.e("BLE", "random_DATA received");
        if (flage == 1) {
            // flage = 1 的时候是处理蓝牙设置新密码的时候，flage ＝ 2 是处理开门信息的时候
            new Handler(getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    setManagerPw();
                }
            });
        } else if (flage == 2) {
            // To open the door, the random value is combined with 2 by stringXORInt and sent back
            // in a 0A88 frame, the code whose reply openDoorStatue reads.
            String random1 = BinHexOctUtils.stringXORInt(s2, 2);
            String s = "3AA3000000000001000A0A88" + random1 + "0001";
            oprnDoor = s + CRC16Utils.getCRC16(s);
            new Handler(getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    writeDate(wirteDataToBle(oprnDoor));
                }
            });
        }
    }

    /**
     * 开门状态／是否成功
     *
     * @param str
     *
     */
    private void openDoorStatue(final String str) {

        // Characters 24 and 25 of the reply hold the result. "00" means the door opened, which
        // then starts the clock sync by switching witchAction to SET_TIME and calling doAction.
        new Handler(getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String code = str.substring(24, 26);
                LogPlus.e("openDoorStatue = " + code);
                if (code.equals("00")) {
                    mWaitDialog.dismiss();
                    showOpenDoorDialog();
                    mDialogOpenDoor.setText("开门成功");
                    witchAction = SET_TIME;
                    doAction();
                } else {
                    dismissWaitDlg();
                    showOpenDoorDialog();
                    mDialogOpenDoor.setText("开门失败");
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * Splits a frame into pieces of at most 40 characters, kept in order. A 44-character frame
     * gives a 40-character piece and a 4-character piece, and an empty string gives an empty list.
     */
    public List<String> wirteDataToBle(String data) {
        List<String> dataList = new ArrayList<>();
        int i = 0;
        while (data.length() != 0) {
            String temp = data.substring(0, data.length() >= 40 ? 40 : data.length());
            data = data.substring(temp.length(), data.length());
            dataList.add(temp);
            i++;
        }
        return dataList;
    }

    /**
     * 扫描返回的二维码
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_BLUETOOTH_ON:
                break;
            default:
                break;
        }

        // Only the scan request code with data is handled here. A non-empty result reopens the
        // scan dialog with the text filled in, so that its onSelect can split the text into the
        // bind fields.
        if (RequestCode == requestCode && data != null) {
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("result");
            Log.e("MainA", "result=" + scanResult);
            if (!TextUtils.isEmpty(scanResult)) {
                LogPlus.e("二维码: " + scanResult);
                mDialogScanEquipment.show();
                mDialogScanEquipment.setText(scanResult);
            }
        }
    }


    /**
     * 获取门锁的临时密码
     *
     */
    public String getTemporaryPw() {
        // The password is built by createTemporaryPw from the day count between a fixed base date
        // and today, plus the lock number. A non-numeric lock number makes parseInt throw
        // NumberFormatException.
        int count = CalendarUtils.getGapCount("2017-01-01", CalendarUtils.getCurrentDay());
        LogPlus.e("锁编号 = " + openRoom.getLock_no());
        int bleNum = Integer.parseInt(openRoom.getLock_no());
        int templePw = BinHexOctUtils.createTemporaryPw(count, bleNum);
        return templePw + "";
    }

    /**
     * 设置蓝牙锁的机号
     *
     */
    public String setDeviceNum(String deviceNum) {
        // The number is parsed as decimal, written as hex by decimal2fitHex with width 2 after a
        // prefix that carries command 0082, and followed by a CRC16.
        int number = Integer.parseInt(deviceNum);
        String data = "3AA300000000000100040082" + BinHexOctUtils.decimal2fitHex(number, 2);
        return data + CRC16Utils.getCRC16(data);

    }


    /**
     * 保存新密码到蓝牙锁里面
     *
     */
    public void setManagerPw() {
        // Needs strpw from the reset dialog and random from the last 0A07 reply; stringXORString
        // combines the password with random.
        String pwR = BinHexOctUtils.stringXORString(strpw, random);
        String time;
        // With no end date a fixed expiry value is used; otherwise the day count from the base
        // date to the end date is written in hex.
        if (endTiem == null || TextUtils.isEmpty(endTiem)) {
            time = "8E94";
            LogPlus.e("门禁期限 = 100年");
        } else {
            int count = CalendarUtils.getGapCount("2017-01-01", endTiem);
            time = BinHexOctUtils.decimal2fitHex(count, 2);
        }
        String pwC = "3AA3000000000001000C008D" + pwR + "0001" + time;
        String pw = pwC + CRC16Utils.getCRC16(pwC);
        writeDate(wirteDataToBle(pw));
    }

    /**
     * 发命令给蓝牙，获取门锁的随机数
     *
     */
    public void openDoor() {
        // openDoor and setPw write the same 0A07 request, and flage alone tells openAndPw what to
        // do with the random value that comes back.
        flage = 2;
        writeDate(wirteDataToBle("3AA300000000000100020A07173D"));
    }

    /**
     * 发命令给蓝牙，获取门禁的随机数
     *
     */
    public void setPw() {
        // Flage 1 makes the reply to this request lead to setManagerPw instead of an open-door
        // frame.
        flage = 1;
        writeDate(wirteDataToBle("3AA300000000000100020A07173D"));
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case LOCATION_PERMISSION_REQUESTCODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    LogPlus.e("Location  showTeachDialog");
                    showTeachDialog();
                }

                break;
            case CAMERA_PERMISSION_REQUESTCODE:
                // Opens the scanner under RequestCode so that onActivityResult picks up its
                // result.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { //授权成功
                    Intent intent = new Intent();
                    intent.setClass(EntranceGuardSettingActivity.this, ScanActivity.class);
                    startActivityForResult(intent, RequestCode);
                } else {
                    LogPlus.e("Camera  showTeachDialog");
                    showTeachDialog();
                }
                break;
        }
    }


    /**
     * ble 写命令
     *
     */
    public void writeDate(List<String> data) {

        // concatMap sends the chunks strictly one after another. retry(2) resubscribes the whole
        // sequence up to two more times after an error, so each retry starts again from the first
        // chunk.
        Observable.from(data)
                .concatMap(new Func1<String, Observable<BluetoothGattCharacteristic>>() {
                    @Override
                    public Observable<BluetoothGattCharacteristic> call(String s) {

                        return rxSendData(s);
                    }
                }).retry(2)
                .subscribe(new Subscriber<BluetoothGattCharacteristic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only after the retries are used up does the wait dialog close and the
                        // user get asked to wake the lock and try again.
                        LogPlus.e("onError=" + System.currentTimeMillis(), e);
                        dismissWaitDlg();
                        showTxt("操作失败，请重新唤醒门锁进行操作");

                    }

                    @Override
                    public void onNext(BluetoothGattCharacteristic characteristic) {
                        LogPlus.e("onNext=" + System.currentTimeMillis());
                    }
                });
    }


    /**
     * Turns each chunk into an Observable that is subscribed on the main thread and has its
     * emissions delayed by 20 ms.
     */
    private Observable<BluetoothGattCharacteristic> rxSendData(String datas) {
        LogPlus.e("data = " + datas);
        return Observable.create(new Observable.OnSubscribe<BluetoothGattCharacteristic>() {

            @Override
            public void call(Subscriber<? super BluetoothGattCharacteristic> subscriber) {
                LogPlus.e("abcd Thread = " + Thread.currentThread() + ",time=" + System.currentTimeMillis());
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .delay(20, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the activity's reference to the BLE helper.
        mBleHelper = null;
        LogPlus.e("onDestroy");

    }

    public void showDialog() {
        // Asks for confirmation before unbinding. Confirming unbinds the lock id of openRoom, so
        // the room must already be loaded.
        View view = getLayoutInflater().inflate(R.layout.dialog_comfit_delect, null);
        TextView titleTv = (TextView) view.findViewById(R.id.title);
        Button sureBt = (Button) view.findViewById(R.id.sure_bt);
        Button cancleBt = (Button) view.findViewById(R.id.cancle_bt);
        titleTv.setText("确定要解除绑定吗？");
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.show();

        sureBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relieveLock(openRoom.getLock_id());
                dialog.dismiss();
            }
        });
        cancleBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
    }

    private void showTeachDialog() {

        // The dialog cannot be cancelled by pressing back. "设置" opens this app's system details
        // settings so the user can grant the permission, and "取消" only closes the dialog.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage("需要开启权限才能使用相关功能")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @InjectView fields after super.onCreate has run.
        ButterKnife.inject(this);
    }


}
