/*
 * Screen for viewing and managing the door lock of one house, whose id arrives as the intent extra
 * "id". getData posts that id to mj_housestatus and hands the returned OpenRoom to initView, which
 * fills the labels, records the lock number, end date and status, and enables the three action
 * buttons only when a lock is bound. Binding takes a QR value of the form name/address/number;
 * unbinding goes through a confirmation dialog. Bluetooth work goes through the BleHelper
 * singleton: when no device is held yet, the wanted action is stored in doAction and a search
 * starts, and onNotifySuccess later runs that action. BleHelper then calls back into this
 * activity: a password reset goes onResetPassWord, onResetSuccess, savePw, getData, and opening
 * the door is followed by a time-setting action.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity.second;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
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

import butterknife.InjectView;

import com.clj.fastble.BleManager;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.appinterface.BleOperatingResultListener;
import server.jianzu.dlc.com.jianzuserver.ble.BinHexOctUtils;
import server.jianzu.dlc.com.jianzuserver.ble.CRC16Utils;
import server.jianzu.dlc.com.jianzuserver.entity.OpenRoom;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.helper.BleHelper;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.network.HttpServiceImp;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.activity.AppActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ScanActivity;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogDoorPw;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogManger;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogOpenDoor;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogResetPw;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogScanEquipment;
import server.jianzu.dlc.com.jianzuserver.view.widget.WaitDialog;

/**
 * Registers itself with BleHelper in init as the listener for the BLE callbacks below.
 */
public class EntranceGuardSettingTestActivity extends AppActivity implements View.OnClickListener, BleOperatingResultListener {

    private WaitDialog mWaitDialog;
    @InjectView(R.id.door_password)
    TextView mDoorPassword;
    @InjectView(R.id.budding_name)
    TextView mBuddingName;
    @InjectView(R.id.room_name)
    TextView mRoomName;
    @InjectView(R.id.equipment_numble)
    TextView mEquipmentNumble;
    @InjectView(R.id.funtion)
    TextView mFuntion;
    @InjectView(R.id.room_people)
    TextView mRoomPeople;
    private DialogManger netDlgManger;
    private HttpServiceImp mServiceImp;
    /**
     * Replaced in init by the intent extra; every server request sends it as hid or house_id.
     */
    private String hid = "0";
    private OpenRoom openRoom;
    @InjectView(R.id.btn_include_top)
    Button mBtnIncludeTop;
    @InjectView(R.id.btn_include_centre)
    Button mBtnIncludeCentre;
    @InjectView(R.id.btn_include_bottom)
    Button mBtnIncludeBottom;
    @InjectView(R.id.btn_checkout)
    Button mBtnCheckout;
    @InjectView(R.id.btn_ly)
    LinearLayout mBtnLy;
    @InjectView(R.id.room_status)
    TextView mRoomStatus;
    /**
     * True while the house has a lock bound; it decides whether tapping the function label unbinds
     * or starts binding.
     */
    private boolean isBd = false;
    /**
     * Request code for ScanActivity. It shares the value 1003 with SET_TIME but is only compared
     * against activity results.
     */
    private int RequestCode = 1003;
    DialogScanEquipment mDialogScanEquipment;
    DialogResetPw mDialogResetPw;
    DialogDoorPw mDialogDoorPw;
    DialogOpenDoor mDialogOpenDoor;
    private int status;
    /**
     * Lock rental end date from the last OpenRoom; passed to setManagerPw during a password reset.
     */
    private String endTiem;
    /**
     * Password typed in the reset dialog. It is kept here because the BLE reset finishes in later
     * callbacks that need it, first to program the lock and then to save it to the server.
     */
    private String strpw = "";
    private static final int OPEN_DOOR = 1001;
    private static final int RESET_PW = 1002;
    private static final int SET_TIME = 1003;

    private static final int GET_TIME = 1004;
    private static final int SET_NUM = 1005;
    private static final int REQUEST_CODE_BLUETOOTH_ON = 1313;
    /**
     * Pending BLE action to run once onNotifySuccess arrives; -1 until a button stores OPEN_DOOR,
     * RESET_PW or SET_NUM.
     */
    private int doAction = -1;
    @Override
    public void onFinishBack() {
        finish();
    }

    /**
     * The dialogs must exist before initEvent runs, because initEvent attaches listeners to them.
     * getData comes last, so the views and listeners are ready when the server response fills
     * them.
     */
    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.txt_entrance_2);
        setTbRightTitle("设置机号");
        mWaitDialog = new WaitDialog(this);
        mServiceImp = new HttpServiceImp();
        hid = getIntent().getStringExtra("id");
        BleHelper.getInstance(this).setBleStatusListener(this);
        netDlgManger = new DialogManger(this, 1, 101);
        // initBle runs only if coarse location is granted; a denial leaves Bluetooth unchecked
        // without any message.
        new RxPermissions(this)
                .request(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            initBle();
                        }
                    }
                });
        mDialogScanEquipment = new DialogScanEquipment(this);
        mDialogResetPw = new DialogResetPw(this);
        mDialogDoorPw = new DialogDoorPw(this);
        initEvent();
        getData();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_entrance_gard_setting;
    }


    /**
     * Called with each fresh server result. The lock number is parsed as decimal and converted
     * with decimal2fitHex using width 2, and the result becomes BleHelper's address code. An empty
     * number leaves the previous address code in place.
     */
    public void initView(OpenRoom openRoom) {
       String lokcNum = openRoom.getLokc_no();
        if (!TextUtils.isEmpty(lokcNum)) {
            int num = Integer.parseInt(lokcNum);
            String addressCode = BinHexOctUtils.decimal2fitHex(num, 2);
            BleHelper.getInstance(this).setAddressCode(addressCode);
        }
        endTiem=openRoom.getEnddate();
        status = openRoom.getStatus();
        mDoorPassword.setText(openRoom.getPwd() == null ? "" : openRoom.getPwd());
        mBuddingName.setText(openRoom.getBname());
        mRoomName.setText(openRoom.getName());
        mRoomPeople.setText(openRoom.getCname());
        // Islock 1 means bound: the device name is shown and the buttons are enabled. Any other
        // value switches back to binding mode.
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
        // Statuses 0 and 1 show "未租" with the real password. Any other status, for example 2,
        // shows "已租" and masks the password as "******", replacing the text set above.
        if (status == 0 || status == 1) {
            mRoomStatus.setText("未租");
        } else {
            mRoomStatus.setText("已租");
            mDoorPassword.setText("******");
        }
    }

    /**
     * Routes the three action buttons, the function label and the checkout button to onClick, and
     * wires the scan, reset and toolbar callbacks.
     */
    public void initEvent() {
        mBtnIncludeTop.setOnClickListener(this);
        mBtnIncludeCentre.setOnClickListener(this);
        mBtnIncludeBottom.setOnClickListener(this);
        mFuntion.setOnClickListener(this);
        mBtnCheckout.setOnClickListener(this);
        mDialogScanEquipment.setDialogOnListener(new DialogScanEquipment.DialogOnListener() {
            @Override
            public void onSelect(String value) {
                // The scanned value must split into exactly three parts. For example, "A/B/C"
                // calls bindLock with name A, address B and number C; "A/B" only shows a data
                // error.
                String[] data = value.split("/");
                if (data != null && data.length == 3) {
                    bindLock(data[0], data[1], data[2]);
                } else {
                    showTxt("数据异常");
                }
            }

            @Override
            public void onScance() {
                checkScanPermission();
            }
        });

        mDialogResetPw.setDialogOnListener(new DialogResetPw.DialogOnListener() {
            @Override
            public void onSelect(String pw) {
                LogPlus.e("onSelect Thread " + Thread.currentThread().getName());
                strpw = pw;
                // With no held device, RESET_PW is stored and the lock is searched by its lock id,
                // so the action waits for onNotifySuccess. Otherwise it runs at once.
                if (strpw != null && !TextUtils.isEmpty(strpw)) {
                    if (BleHelper.getInstance(EntranceGuardSettingTestActivity.this).getBleDevice() == null) {
                        doAction = RESET_PW;
                        BleHelper.getInstance(EntranceGuardSettingTestActivity.this).searchDevice(openRoom.getLock_id());
                    } else {
                        BleHelper.getInstance(EntranceGuardSettingTestActivity.this).doAction(RESET_PW);
                    }
                } else {
                    showTxt("密码不能为空");
                }

            }

            @Override
            public void onScance() {

            }
        });

        setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // openRoom is null until getData succeeds, so the check guards the toolbar action
                // before data has loaded.
                String lokcNum = openRoom == null ? null : openRoom.getLokc_no();
                if (lokcNum != null && !TextUtils.isEmpty(lokcNum)) {
                    if (BleHelper.getInstance(EntranceGuardSettingTestActivity.this).getBleDevice() == null) {
                        doAction = SET_NUM;
                        BleHelper.getInstance(EntranceGuardSettingTestActivity.this).searchDevice(openRoom.getLock_id());
                    } else {
                        //添加机号
                        int num = Integer.parseInt(lokcNum);
                        // Builds the set-number command: a fixed hex prefix, then the hex lock
                        // number from decimal2fitHex, then the CRC16 of that whole string
                        // appended. onNotifySuccess builds the same command, so the two must stay
                        // identical.
                        String command = "3AA300000000000100040082" + BinHexOctUtils.decimal2fitHex(num, 2);
                        String lokc = command + CRC16Utils.getCRC16(command);
                        BleHelper.getInstance(EntranceGuardSettingTestActivity.this).setDeviceNum(lokc);
                    }
                } else {
                    showTxt("设备号为空，无法设置");
                }

            }
        });

    }

    /**
     * The lock actions here read openRoom, so they depend on getData having delivered it; the
     * buttons stay disabled until initView enables them.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.funtion:
                if (isBd) {
                    showDialog();
                } else {
                    mDialogScanEquipment.show();
                }
                break;
            case R.id.btn_include_top:
                showDoorPwDialog();
                // The temporary password is computed on every tap and written into the dialog
                // after it is shown.
                mDialogDoorPw.setTextPw(getTemporaryPw());
                break;
            case R.id.btn_include_centre:
                showResetPwDialog();
                break;
            case R.id.btn_include_bottom:
                // Same deferral pattern as the reset flow: store OPEN_DOOR and search, or act
                // immediately on an already held device.
                if (BleHelper.getInstance(this).getBleDevice() == null) {
                    doAction = OPEN_DOOR;
                    BleHelper.getInstance(this).searchDevice(openRoom.getLock_id());
                } else {
                    BleHelper.getInstance(this).doAction(OPEN_DOOR);
                }
                break;
        }
    }

    /**
     * Without the camera permission it asks for it, and onRequestPermissionsResult launches the
     * scanner once it is granted. Otherwise ScanActivity starts directly, and its result returns
     * under RequestCode.
     */
    private void checkScanPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUESTCODE);
        } else {
            Intent intent = new Intent();
            intent.setClass(this, ScanActivity.class);
            startActivityForResult(intent, RequestCode);
        }
    }


    /*
    设置状态
     */
    public void setEnble(boolean flage) {
        // Enables or disables the temporary password, reset password and open door buttons
        // together.
        mBtnIncludeTop.setEnabled(flage);
        mBtnIncludeCentre.setEnabled(flage);
        mBtnIncludeBottom.setEnabled(flage);
    }

    //获取数据
    public void getData() {
        // Sole source of openRoom. The success handler stores the data before initView, so the
        // click handlers see the same object the screen shows.
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("hid", hid);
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


    /*
    设置门锁密码
     */
    public void savePw(String pwd) {
        // Saves the new password to the server only after the lock confirmed the change, then
        // reloads to show it.
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("hid", hid);
        urlParm.put("pwd", pwd);
        mServiceImp.httpPost("mj_savepass", urlParm, new DialogNetCallBack<UrlBase>(false) {
            @Override
            public void requestSuccess(UrlBase result) {
                if (isRequestNetSuccess(result)) {
                    getData();
                }
            }
        });

    }

    /*
 绑定设备
  */
    public void bindLock(String lockName, String lockAddress, String lockNumble) {
        // The QR fields are mapped to lock_name, lock_id and lock_no. On success the UI switches
        // to bound state right away and getData also refreshes it from the server.
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("lock_id", lockAddress);
        urlParm.put("house_id", hid);
        urlParm.put("lock_name", lockName);
        urlParm.put("lock_no", lockNumble);
        mServiceImp.httpPost("mj_lockedhouse", urlParm, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                if (isRequestNetSuccess(result)) {
                    showTxt("绑定成功");
                    getData();
                    mFuntion.setText(R.string.mengjing_2);
                    setEnble(true);
                    isBd = true;
                } else showTxt(result.getMsg());
            }
        });
    }

    /*
     解除绑定设备
      */
    public void relieveLock(String lockAddress) {
        // Unbinds by lock id. On success the UI switches back to binding mode and disables the
        // buttons; no reload follows.
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("lock_id", lockAddress);
        mServiceImp.httpPost("mj_unlocked", urlParm, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                if (isRequestNetSuccess(result)) {
                    showTxt("解绑成功");
                    mFuntion.setText(R.string.mengjing_1);
                    setEnble(false);
                    isBd = false;
                } else showTxt(result.getMsg());
            }
        });
    }


    /**
     * Maps status codes 0 to 5 to labels, for example 3 gives "已定"; any other code gives an empty
     * string.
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


   public void showResetPwDialog(){
           mDialogResetPw.show();
   }


    public void showDoorPwDialog(){
        mDialogDoorPw.show();
    }



    /**
     * 初始化蓝牙相关
     */
    private void initBle() {
        //判断手持设备是否支持蓝牙4.0
        if (BleManager.getInstance().isSupportBle()) {
            //判断蓝牙是否开启,没有的话打开蓝牙设备
            if (!BleManager.getInstance().isBlueEnable()) {
                // Asks the system to turn Bluetooth on; the result returns under
                // REQUEST_CODE_BLUETOOTH_ON.
                Intent requestBluetoothOn = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(requestBluetoothOn, REQUEST_CODE_BLUETOOTH_ON);
            }

        } else {
            showTxt("手机不支持蓝牙4.0");
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Besides the Bluetooth request, only the scanner result under RequestCode is acted on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_BLUETOOTH_ON:
                switch (resultCode) {
                    // 点击允许打开蓝牙
                    case Activity.RESULT_OK:
                        break;
                    //返回 取消打开蓝牙
                    case Activity.RESULT_CANCELED:
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }


        if (requestCode == 1) {
        }
        //扫描二维码回调
        else if (RequestCode == requestCode) {
            // A cancelled scan returns no data intent, and nothing is shown.
            if (data == null)
                return;
            // 获取扫描结果
            Bundle bundle = data.getExtras();
            String result = bundle.getString("result");
            Log.e("MainA", "result=" + result);
            if (!TextUtils.isEmpty(result)) {
                LogPlus.e("二维码: " + result);
                // The scan dialog is reopened with the scanned text, and confirming it goes
                // through the three-part check in onSelect.
                mDialogScanEquipment.show();
                mDialogScanEquipment.setText(result);
            }
        }

    }

    /*
      生成8位临时密码
    */
    public String getTemporaryPw() {
       // Counts the days from 2017-01-01 to today and combines that count with the lock number in
       // createTemporaryPw.
       int count=CalendarUtils.getGapCount("2017-01-01",CalendarUtils.getCurrentDay());
       int bleNum=Integer.parseInt(openRoom.getLokc_no());
        int templePw=BinHexOctUtils.createTemporaryPw(count,bleNum);
        LogPlus.e("锁编号 = "+count+"   "+bleNum);
        String pw=templePw+"";
        // Left-pads with zeros to eight characters, for example 12345 becomes "00012345". A result
        // of eight or more digits gives zero or negative padding and is returned unchanged.
        int padding=8-pw.length();
        for(int i=0;i<padding;i++){
            pw="0"+pw;
        }
        return pw;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    private static final int LOCATION_PERMISSION_REQUESTCODE = 2;
    private static final int CAMERA_PERMISSION_REQUESTCODE = 3;

    /**
     * A camera grant continues to the scanner just as checkScanPermission would. A denial of
     * camera or location opens the dialog that leads to the settings page.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case LOCATION_PERMISSION_REQUESTCODE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    LogPlus.e("Location  showTeachDialog");
                    showTeachDialog();
                }
                break;

            case CAMERA_PERMISSION_REQUESTCODE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent();
                    intent.setClass(this, ScanActivity.class);
                    startActivityForResult(intent, RequestCode);
                } else {
                    LogPlus.e("Camera  showTeachDialog");
                    showTeachDialog();
                }
                break;

            default:
                break;

        }

    }

    /**
     * Releases both the BleManager instance and the BleHelper singleton, so a later screen starts
     * a new Bluetooth session.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //页面销毁时释放蓝牙资源
        BleManager.getInstance().destroy();
        BleHelper.close();
        LogPlus.e("onDestroy");
    }

    /**
     * Confirmation before unbinding. Confirm unbinds and closes the dialog, cancel only closes it.
     */
    public void showDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_comfit_delect, null);
        TextView titleTv = (TextView) dialogView.findViewById(R.id.title);
        Button sureBt = (Button) dialogView.findViewById(R.id.sure_bt);
        Button cancleBt = (Button) dialogView.findViewById(R.id.cancle_bt);

        titleTv.setText("确定要解除绑定吗？");
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).create();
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


    /**
     * 去设置页面开启权限
     */
    private void showTeachDialog() {
        // Opens this app's system details page, where the user can grant the permissions by hand.
        // The dialog cannot be dismissed by tapping outside it.
        new AlertDialog.Builder(this).setCancelable(false).setMessage("需要开启权限才能使用相关功能").
                setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                }).setNegativeButton("取消", null).create().show();
    }


    /**
     * Runs the action deferred before the device search. SET_NUM is sent as a raw command, and any
     * other stored value goes to doAction.
     */
    @Override
    public void onNotifySuccess() {
        if(doAction==SET_NUM){
            //添加机号
            int num = Integer.parseInt(openRoom.getLokc_no());
            String command = "3AA300000000000100040082" + BinHexOctUtils.decimal2fitHex(num, 2);
            String lokc = command + CRC16Utils.getCRC16(command);
            BleHelper.getInstance(this).setDeviceNum(lokc);
        }else {
            BleHelper.getInstance(this).doAction(doAction);
        }
    }

    /**
     * Reached after setManagerPw succeeds; strpw still holds the password typed earlier.
     */
    @Override
    public void onResetSuccess() {
        showTxt("密码修改成功");
        savePw(strpw);
    }

    /**
     * Each successful door opening is followed by a SET_TIME action on the lock.
     */
    @Override
    public void onOpenDoorSuccess() {
      BleHelper.getInstance(this).doAction(SET_TIME);
    }

    @Override
    public void onSetNumSuccess() {
        showTxt("设置机号成功");
    }

    /**
     * The random value from the lock is combined with endTiem and strpw. An empty strpw stops the
     * reset here.
     */
    @Override
    public void onResetPassWord(String random) {
        if(TextUtils.isEmpty(strpw)){
            showTxt("密码不能为空");
        }else {
            BleHelper.getInstance(this).setManagerPw(random,endTiem,strpw);
        }
    }

    /**
     * Shared failure message for any BLE send that fails.
     */
    @Override
    public void onSendDatasFailure() {
        showTxt("操作失败，请唤醒门锁重新操作");
    }
}
