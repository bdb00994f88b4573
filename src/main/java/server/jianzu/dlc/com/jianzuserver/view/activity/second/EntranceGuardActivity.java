/*
 * Shows a rented room's entrance-guard (door lock) details and lets the user open the door, set or
 * sync passwords, issue a temporary password, grant access, bind or unbind the lock, and add or
 * manage cards. init reads the room id and status from the launching Intent, builds the dialogs,
 * and creates a RoomInfoPresenter with this activity as its RoomInfoContract.View, so updateView,
 * the dialog getters and the wait-dialog methods here are its callbacks. updateView sets isLock
 * and which buttons are enabled, and onViewClicked checks isLock before most lock actions. Camera
 * permission gates the QR scanner, whose result is parsed in onActivityResult and handed back to
 * the presenter.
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
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HomeCardBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.OpenRoom;
import server.jianzu.dlc.com.jianzuserver.helper.BleHelper;
import server.jianzu.dlc.com.jianzuserver.network.HttpServiceImp;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.activity.AddCardActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.AddGuardEmpowerActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.AppActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ChooseDevicesTypeActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.EntranceGuardNotesActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.GuardEmpowerListActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ManagementCardActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ScanActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.SearchLockActivity;
import server.jianzu.dlc.com.jianzuserver.view.blemvp.RoomInfoContract;
import server.jianzu.dlc.com.jianzuserver.view.blemvp.RoomInfoPresenter;
import server.jianzu.dlc.com.jianzuserver.view.widget.BleWaitDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.ConfirmDelectDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogDoorPw;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogResetPw;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogScanEquipment;
import server.jianzu.dlc.com.jianzuserver.view.widget.SureOrCancelDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.dialog.FindDevicesDialog;

public class EntranceGuardActivity extends AppActivity  implements RoomInfoContract.View{
    @InjectView(R.id.tv_pw)
    TextView mTvPw;
    @InjectView(R.id.cb_eye)
    CheckBox mCbEye;
    @InjectView(R.id.tv_build)
    TextView mTvBuild;
    @InjectView(R.id.tv_room)
    TextView mTvRoom;
    @InjectView(R.id.tv_equipment)
    TextView mTvEquipment;
    @InjectView(R.id.tv_rent)
    TextView mTvRent;
    @InjectView(R.id.tv_date)
    TextView mTvDate;
    @InjectView(R.id.tv_open)
    TextView mTvOpen;
    @InjectView(R.id.tv_set_pw)
    TextView mTvSetPw;
    @InjectView(R.id.tv_temporary_pw)
    TextView mTvTemporaryPw;
    @InjectView(R.id.tv_empower)
    TextView mTvEmpower;
    @InjectView(R.id.tv_bind_lock)
    TextView mTvBindLock;
    @InjectView(R.id.tv_synchro_pw)
    TextView mTvSynchroPw;
    @InjectView(R.id.tv_note)
    TextView mTvNote;
    @InjectView(R.id.tv_power_note)
    TextView mTvPowerNote;
    @InjectView(R.id.tv_status)
    TextView mTvStatus;
    @InjectView(R.id.tv_add_card)
    TextView mTvAddCard;
    @InjectView(R.id.tv_manage_card)
    TextView mTvManageCard;

    /**
     * Room id, replaced in init by the "id" extra; getStringExtra yields null when that extra is
     * absent, so the "0" default does not survive init.
     */
    private String hid = "0";
    /**
     * Room status from the "statue" extra, 0 when the Intent carries none; passed to the presenter
     * together with hid.
     */
    private int mStatus = 0;
    private RoomInfoContract.Presenter mPresenter;
    private BleWaitDialog mBleWaitDialog;//蓝牙等待对话框
    private FindDevicesDialog mFindDevicesDialog;//查找、扫描绑定设备的对话框
    private DialogScanEquipment mDialogScanEquipment;//扫描设备二维码的 Dialog
    private DialogResetPw mDialogResetPw; //重置密码
    private DialogDoorPw mDialogDoorPw; //临时密码
    private ConfirmDelectDialog mDialogConfirm;
    private SureOrCancelDialog mSureOrCancelDialog; //确定或者取消的dialog
    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_entrance_guard;
    }

    /**
     * Launches with only the room id, so init falls back to status 0.
     */
    public static Intent newIntent(Activity fromActivity, String id) {
        Intent i = new Intent(fromActivity, EntranceGuardActivity.class);
        i.putExtra("id",id);
        return i;
    }

    /**
     * The extra key is spelled "statue", and init reads the same key, so the two must stay
     * identical.
     */
    public static Intent newIntent(Activity fromActivity, String id,int statue) {
        Intent i = new Intent(fromActivity, EntranceGuardActivity.class);
        i.putExtra("id",id);
        i.putExtra("statue",statue);
        return i;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.txt_entrance_2);
        hid = getIntent().getStringExtra("id");
        mStatus = getIntent().getIntExtra("statue",0);
        mBleWaitDialog = new BleWaitDialog(this);
        mDialogScanEquipment = new DialogScanEquipment(this);
        mDialogResetPw = new DialogResetPw(this);
        mDialogDoorPw = new DialogDoorPw(this);
        mDialogConfirm = new ConfirmDelectDialog(this);
        mSureOrCancelDialog = new SureOrCancelDialog(this);
        mFindDevicesDialog = new FindDevicesDialog(this);
        // The presenter is built and initialised with id and status before initEvent attaches the
        // listeners that call back into it.
        mPresenter  = new RoomInfoPresenter(this);
        mPresenter.init(hid,mStatus);
        initEvent();
        // initBle runs only once coarse location is granted; if it is refused, nothing further
        // happens here and no Bluetooth enable prompt is shown.
        new RxPermissions(this)
                .request(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {  //当权限打开的时候进行操作
                            initBle();
                        }
                    }
                });
    }
     @OnClick({R.id.tv_open, R.id.tv_set_pw, R.id.tv_temporary_pw,
            R.id.tv_empower,  R.id.tv_bind_lock, R.id.tv_synchro_pw, R.id.tv_note,R.id.tv_power_note,R.id.tv_add_card,R.id.tv_manage_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_open://开锁

                if (!isLock){
                    showTxt("请先绑定门锁");
                    return;
                }
                mPresenter.onClickOpenDoor();//直接开门
                break;
            case R.id.tv_set_pw:  //设置密码
                if (!isLock){
                    showTxt("请先绑定门锁");
                    return;
                }
                // For lock type 2, the set-password button runs onCleanAllPw(1) instead of the
                // normal set flow, and the break skips onClickSetPw.
                if (mPresenter.getRoomInfo().getLock_type()==2){
                    mPresenter.onCleanAllPw(1);
                    break;
                }
                mPresenter.onClickSetPw();
                break;
            case R.id.tv_temporary_pw://临时密码
                if (!isLock){
                    showTxt("请先绑定门锁");
                    return;
                }
                mPresenter.onClickEightBitPw();
                break;
            case R.id.tv_bind_lock: //绑定门锁

                // Islock 1 means a lock is already bound, so this button, which updateView then
                // labels with the unbind text, goes to the presenter. Otherwise the find-devices
                // dialog opens with its last item hidden, offering search or scan.
                if (mPresenter.getRoomInfo().getIslock()==1){
                    mPresenter.onClickBindDevice();
                }else {
                    mFindDevicesDialog.setLastItemVisibility(View.GONE).show();
                }

                break;
            case R.id.tv_synchro_pw://同步密码
                if (!isLock){
                    showTxt("请先绑定门锁");
                    return;
                }
                mPresenter.onClickSynchroPw();
                break;
            case R.id.tv_empower: //添加授权
                if (!isLock){
                    showTxt("请先绑定门锁");
                    return;
                }
                // The numeric room id becomes a String by concatenation with an empty string.
                startActivity(AddGuardEmpowerActivity.newIntent(this,""+mPresenter.getRoomInfo().getId(),AddGuardEmpowerActivity.ADD));
                break;
            case R.id.tv_note://历史记录
                startActivity(EntranceGuardNotesActivity.newIntent(this,mPresenter.getRoomId()));
                break;
            case R.id.tv_power_note://授权列表

                    // The bean is built from hid and from whatever the room and building labels
                    // currently show, so it reflects the last updateView.
                    HomeCardBean bean = new HomeCardBean();
                    bean.id = hid;
                    bean.name = mTvRoom.getText().toString();
                    bean.build_name = mTvBuild.getText().toString();
                    startActivity(GuardEmpowerListActivity.newIntent(this,bean));
                break;
                case R.id.tv_add_card://添加 卡片
                   AddCardActivity.newIntent(this,mPresenter.getRoomInfo().getId(), mPresenter.getRoomInfo().getBname(),mPresenter.getRoomInfo().getName(),mPresenter.getRoomInfo().getLock_id(),mPresenter.getRoomInfo().getLock_type());

                break;
            case  R.id.tv_manage_card://管理卡片

                ManagementCardActivity.newIntent(this,mPresenter.getRoomInfo().getLock_id(),hid);
                break;
        }
    }
    /**
     * Starts false, so the guarded actions stay blocked until updateView receives a room with
     * Islock 1; nothing in this code sets it back to false.
     */
    private boolean isLock = false;
    private void initEvent() {
        // Checked shows the room's real password from the presenter; unchecked masks it with six
        // asterisks, the same mask updateView uses.
        mCbEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {

                if (isCheck) {
                    mTvPw.setText(mPresenter.getRoomInfo().getPwd());
                } else {
                    mTvPw.setText("******");
                }
            }
        });
        mBleWaitDialog.setOnCancelListener(new BleWaitDialog.CancelListener() {
            @Override
            public void onCancel() {
                    // Cancelling the Bluetooth wait dialog calls the presenter's onCancleTime.
                    mPresenter.onCancleTime();
            }

            @Override
            public void onHelp() {

            }
        });
        //搜索，绑定，添加弹框
        mFindDevicesDialog.setDialogOnListener(new FindDevicesDialog.DialogOnListener() {
            @Override
            public void onSearch() {
                // Search leaves this screen: it opens the device-type chooser in BINDDEVICE mode
                // for this room and finishes this activity.
                startActivity(ChooseDevicesTypeActivity.newIntent(getActivity(),hid,SearchLockActivity.BINDDEVICE));
                finish();
            }

            @Override
            public void onScan() {
                // Scan uses the same presenter call as the bound-lock branch of the bind button.
                mPresenter.onClickBindDevice();
            }

            @Override
            public void onAdd() {
            }
        });
    }
    @Override
    public void setBtnStatus(boolean isEnabled){
        mTvOpen.setEnabled(isEnabled);//开门
        mTvSetPw.setEnabled(isEnabled);//设置密码
        mTvTemporaryPw.setEnabled(isEnabled);//临时密码
        mTvEmpower.setEnabled(isEnabled);//临时授权
        mTvSynchroPw.setEnabled(isEnabled);//同步密码
        mTvPowerNote.setEnabled(true);//授权列表
        mTvAddCard.setEnabled(isEnabled);//添加卡片
        mTvManageCard.setEnabled(isEnabled);//管理卡片

    }
    /**
     * Request codes: 1313 for the Bluetooth enable prompt and 3 for the camera permission.
     * RequestCode 1003 is used when starting the scanner and matches the literal case 1003 in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_BLUETOOTH_ON = 1313;
    private static final int LOCATION_PERMISSION_REQUESTCODE = 2;
    private static final int CAMERA_PERMISSION_REQUESTCODE = 3;
    private int RequestCode = 1003;
    //检测扫描二维码的权限
    private void checkScanPermission() {
        // If camera permission is already held, the scanner opens at once. If not, the outcome
        // arrives in onRequestPermissionsResult, which opens the scanner when permission is
        // granted.
        if (ContextCompat.checkSelfPermission(EntranceGuardActivity.this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            //请求权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUESTCODE);
        } else {
            Intent intent = new Intent();
            intent.setClass(this, ScanActivity.class);
            startActivityForResult(intent, RequestCode);
        }
    }

    private void initBle() {
        // The system enable prompt is shown only when BLE is supported but switched off; if BLE is
        // unsupported, a toast says so.
        if (BleManager.getInstance().isSupportBle()) {
            if (!BleManager.getInstance().isBlueEnable()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, REQUEST_CODE_BLUETOOTH_ON);
            }
        } else {
            showTxt("手机不支持蓝牙4.0");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down the shared BleManager instance and BleHelper when this screen is destroyed.
        BleManager.getInstance().destroy();
        BleHelper.close();
        LogPlus.e("onDestroy");
    }
    @Override
    public Activity getActivity() {
        return this;
    }
    @Override
    public void showToastVlaue(String value) {
        showTxt(value);
    }

    @Override
    public void showToastVlaue(int resid) {
        showTxt(getString(resid));
    }

    @Override
    public void sendErroCode(int action, int erroCode) {

    }
    @Override
    public void updateView(OpenRoom mOpenRoom) {
        // A null room changes no views, and the second null check below returns before the
        // sync-status and lock-type rules are applied.
        if (mOpenRoom!=null){
            mTvBuild.setText(mOpenRoom.getBname());//楼宇
            mTvRoom.setText(mOpenRoom.getName());//房间
            mTvRent.setText(mOpenRoom.getCname());//租客
            mTvDate.setText(mOpenRoom.getEnddate());//租赁日期
            String strPw = mOpenRoom.getPwd();
            // A null or empty password hides the eye toggle; in that case mTvPw keeps whatever
            // text it already had.
            if (strPw==null||TextUtils.isEmpty(strPw)){
                mCbEye.setVisibility(View.GONE);
            }else {
                mTvPw.setText("******");//开门密码
                mCbEye.setVisibility(View.VISIBLE);
            }
            // Islock 1 marks the lock as bound: it sets isLock, shows the lock name, labels the
            // bind button with the unbind text and enables the actions. Any other value keeps the
            // bind text and disables them.
            if (mOpenRoom.getIslock()==1){
                isLock = true;
                mTvEquipment.setText(mOpenRoom.getLock_name());
                mTvBindLock.setText("解绑门禁");
                setBtnStatus(true);
            }else {
                mTvBindLock.setText("绑定门禁");
                setBtnStatus(false);
            }
            // Bind and history are enabled after setBtnStatus because that method leaves them
            // untouched.
            mTvBindLock.setEnabled(true);
            mTvNote.setEnabled(true);

            int status = mOpenRoom.getStatus();
            // Any status other than 0, 1 or 6 disables authorize and the eye toggle, overriding
            // setBtnStatus. For example, status 2 with a bound lock still disables authorize. The
            // else branch re-enables only the eye toggle, so authorize keeps the state
            // setBtnStatus gave it.
            if (status != 0 && status != 1 && status != 6) {
                mTvEmpower.setEnabled(false);
                mCbEye.setEnabled(false);

            } else {
                mCbEye.setEnabled(true);
            }
        }
        if (mOpenRoom == null) {
            return;
        }
//        判断是否同步密码
        if (mOpenRoom.getIs_tb() ==  1){
        mTvStatus.setTextColor(getResources().getColor(R.color.color_txt_red));
        mTvStatus.setText("(未同步密码)");
        }else if (mOpenRoom.getIs_tb() ==  2){
            mTvStatus.setTextColor(getResources().getColor(R.color.color_tv_339a39));
            mTvStatus.setText("(已同步密码)");

        }else {
            mTvStatus.setTextColor(getResources().getColor(R.color.color_tv_339a39));
            mTvStatus.setText("(未设置密码)");
        }

        // These lock-type rules run last, so they override setBtnStatus: type 2 disables sync, and
        // type 0 disables both card buttons.
        if (mOpenRoom.getLock_type() ==  2){
        mTvSynchroPw.setEnabled(false);
        }

        if (mOpenRoom.getLock_type()  ==  0){
            mTvAddCard.setEnabled(false);
            mTvManageCard.setEnabled(false);
        }
    }

    @Override
    public void scanQRCode() {
        checkScanPermission();
    }

    @Override
    public DialogScanEquipment getScanDialog() {
        return mDialogScanEquipment;
    }

    @Override
    public DialogResetPw getResetPwDialog() {
        return mDialogResetPw;
    }

    @Override
    public DialogDoorPw getEightBitPw() {
        return mDialogDoorPw;
    }

    @Override
    public ConfirmDelectDialog getConfirmDelDialog() {
        return mDialogConfirm;
    }




    @Override
    public HttpServiceImp getServiceImp() {
        return mApiImp;
    }

    @Override
    public void showBleWaitDialog() {
        if (mBleWaitDialog != null) {
            mBleWaitDialog.show();
        }
    }

    @Override
    public void dismissBleWaitDialog() {
        if (mBleWaitDialog != null) {
            mBleWaitDialog.dismiss();
        }
    }

    @Override
    public void setBleWaitDialogTxt(String value) {
        if (mBleWaitDialog != null) {
            mBleWaitDialog.setTexValue(value);
        }
    }

    @Override
    public void showWaitDialog() {
        showWaitingDialog(true);
    }

    @Override
    public void dismissWaitDialog() {
        dismissWaitingDialog();
    }

    @Override
    public void setWaitDialogTxt(String value) {
        showWaitingDialog(value,true);
    }

    @Override
    public SureOrCancelDialog getSureOrCancelDialog() {
        return mSureOrCancelDialog;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                break;
            case REQUEST_CODE_BLUETOOTH_ON:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                    case Activity.RESULT_CANCELED:
                        break;
                    default:
                        break;
                }
                break;
            case 1003:
                if (RequestCode == requestCode) {
                    // A cancelled scan with no data returns before anything is read.
                    if (data == null) {
                        return;
                    }
                    // Plain text goes to the presenter unchanged. A result starting with "http" is
                    // split on '?', and the second piece, with "mac_id=" removed, is passed on: a
                    // part after '?' of mac_id=AB12 sends AB12. With no '?', nothing is sent.
                    String result = data.getExtras().getString("result");
                    Log.e("MainA", "result=" + result);
                    if (!TextUtils.isEmpty(result)) {
                        if (!result.startsWith("http")) {
                            LogPlus.e("二维码: " + result);
                            mPresenter.showScanDialog(result);
                        } else {
                            String[] strLisg = result.split("\\?");
                            if (strLisg != null && strLisg.length > 1) {
                                String str = strLisg[1].replace("mac_id=", "");
                                mPresenter.showScanDialog(str);
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Shown on a permission denial. It cannot be dismissed by tapping outside; the positive button
     * opens this app's system settings page, and the negative button only closes the dialog.
     */
    private void showTeachDialog() {
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage("需要开启权限才能使用相关功能")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                }).setNegativeButton("取消", null).create().show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case LOCATION_PERMISSION_REQUESTCODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    //权限被拒绝
                    LogPlus.e("Location  showTeachDialog");
                    showTeachDialog();
                }
                break;
            case CAMERA_PERMISSION_REQUESTCODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent();
                    intent.setClass(this, ScanActivity.class);
                    startActivityForResult(intent, RequestCode);
                } else {
                    //权限被拒绝
                    LogPlus.e("Camera  showTeachDialog");
                    showTeachDialog();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @InjectView fields and click bindings through the generated injector after the
        // base class's onCreate.
        ButterKnife.inject(this);
    }
}
