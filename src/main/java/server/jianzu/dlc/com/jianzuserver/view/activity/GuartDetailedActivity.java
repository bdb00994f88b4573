/*
 * Shows one room's details and runs the actions on it: putting the listing online or offline,
 * opening contract, fee and checkout screens, and door-lock operations. The houseId extra drives
 * two things: HomeNetApi.roomDetailsNew, which is fetched again on every onResume, and a
 * RoomInfoPresenter that carries out lock actions and calls back through the RoomInfoContract.View
 * methods at the end of the class. Each successful fetch replaces mDetailBean and runs initView,
 * which sets the text and enables buttons based on status, lock_id and lock_type. The click
 * handlers then read mDetailBean, so they depend on a fetch having completed. Checkout runs from a
 * confirm dialog to meter entry in ThrowReadingDialog, then endtransMeter, then
 * RefundSettlementActivity, and text scanned by ScanActivity is parsed into a code for the
 * presenter.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillMeterBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.EditElectransBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.GuardDetailBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.OpenRoom;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RoomReadValue;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.Lease1;
import server.jianzu.dlc.com.jianzuserver.helper.BleHelper;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.network.HttpServiceImp;
import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.compress.HouseTypeUtils;
import server.jianzu.dlc.com.jianzuserver.view.activity.second.EntranceGuardActivity;
import server.jianzu.dlc.com.jianzuserver.view.blemvp.RoomInfoContract;
import server.jianzu.dlc.com.jianzuserver.view.blemvp.RoomInfoPresenter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.BleWaitDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.ChooseDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.ConfirmDelectDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogDoorPw;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogResetPw;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogScanEquipment;
import server.jianzu.dlc.com.jianzuserver.view.widget.SureOrCancelDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.dialog.ThrowReadingDialog;

public class GuartDetailedActivity extends AppActivity implements RoomInfoContract.View {

    /**
     * Request code for the system prompt that initBle starts to turn Bluetooth on.
     * onActivityResult matches on it.
     */
    private final static int REQUEST_CODE_BLUETOOTH_ON = 1313;
    /**
     * Matched in onRequestPermissionsResult, where a denial opens showTeachDialog.
     */
    private static final int LOCATION_PERMISSION_REQUESTCODE = 2;
    /**
     * The latest room detail from roomDetailsNew. It is null until the first successful fetch and
     * replaced whole by each later one. A failed fetch leaves the previous value in place.
     */
    private GuardDetailBean.DataBean mDetailBean;

    /**
     * The presenter shows it, hides it and sets its text through showBleWaitDialog,
     * dismissBleWaitDialog and setBleWaitDialogTxt. Its cancel hook is set in initEvent.
     */
    private BleWaitDialog mBleWaitDialog;

    // 添加设备扫码
    private DialogScanEquipment mDialogScanEquipment;

    //重置二级密码
    private DialogResetPw mDialogResetPw;

    //动态8位密码
    private DialogDoorPw mDialogDoorPw;

    //删除设备
    private ConfirmDelectDialog mDialogConfirm;

    //选框弹出
    private ChooseDialog mChooseDialog;

    //是否弹框
    private SureOrCancelDialog mSureOrCancelDialog;

    //抛表弹框
    private ThrowReadingDialog mThrowReadingDialog;

    /**
     * Created in init with this activity as its view and given mHouseId. All lock actions go
     * through it, and checkHouseStatue takes the room id from its getRoomId rather than from
     * mHouseId.
     */
    private RoomInfoContract.Presenter mPresenter;

    /**
     * This and the fields below are bound by ButterKnife.inject in onCreate. They are null before
     * that call.
     */
    @InjectView(R.id.tv_room_left)
    TextView mTvRoomLeft;
    @InjectView(R.id.tv_room_right)
    TextView mTvRoomRight;
    @InjectView(R.id.tv_modify)
    TextView mTvModify;
    @InjectView(R.id.tv_room)
    TextView mTvRoom;
    @InjectView(R.id.tv_open)
    TextView mTvOpen;
    @InjectView(R.id.tv_set_pw)
    TextView mTvSetPw;
    @InjectView(R.id.tv_temporary_pw)
    TextView mTvTemporaryPw;
    @InjectView(R.id.tv_synchro_pw)
    TextView mTvSynchroPw;
    @InjectView(R.id.tv_note)
    TextView mTvNote;
    @InjectView(R.id.tv_check_in)
    TextView mTvCheckIn;
    @InjectView(R.id.tv_collect)
    TextView mTvCollect;
    @InjectView(R.id.tv_voucher)
    TextView mTvVoucher;
    @InjectView(R.id.tv_contract)
    TextView mTvContract;
    @InjectView(R.id.tv_relet)
    TextView mTvRelet;
    @InjectView(R.id.tv_compute)
    TextView mTvCompute;
    @InjectView(R.id.tv_publish)
    TextView mTvPublish;
    @InjectView(R.id.tv_advertising)
    TextView mTvAdvertising;
    @InjectView(R.id.tv_reward)
    TextView mTvReward;
    /**
     * Shown only for status 2, 4 or 5. It holds the tenant summary that is written into mTvRoom.
     */
    @InjectView(R.id.trance_ly)
    FrameLayout mTranceLy;
    @InjectView(R.id.tv_setting)
    TextView mTvSetting;
    @InjectView(R.id.tv_renter)
    TextView mTvRenter;
    @InjectView(R.id.tv_clean)
    TextView mTvClean;

    /**
     * Request code for ScanActivity. It is an instance field, and onActivityResult compares it
     * after its switch statement.
     */
    private int RequestCode = 1003;
    private static final int CAMERA_PERMISSION_REQUESTCODE = 3;
    /**
     * True when the fetched lock_id is non-empty. It is set in initLockBtn, and each lock click
     * case checks it before calling the presenter.
     */
    private boolean isLock = false;
    /**
     * Replaced in init by the houseId extra, which is null if the extra is absent. initData skips
     * the request for a null or empty id, so the page then keeps its layout defaults.
     */
    private String mHouseId = "";

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_guard_detailed;
    }

    /**
     * Starting this activity through newIntent makes sure the houseId extra that init reads is
     * present.
     */
    public static Intent newIntent(Activity fromActivity, String houseId) {
        Intent intent = new Intent(fromActivity, GuartDetailedActivity.class);
        intent.putExtra("houseId", houseId);
        return intent;
    }

    /**
     * Builds the dialogs and the presenter before initEvent runs, because initEvent attaches
     * listeners to mDialogConfirm and mBleWaitDialog. The presenter is given the room id and 0
     * before any view data is loaded.
     */
    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.menjin);
        setTbRightTitle("删除");
        mHouseId = getIntent().getStringExtra("houseId");
        mBleWaitDialog = new BleWaitDialog(this);
        mDialogScanEquipment = new DialogScanEquipment(this);
        mDialogResetPw = new DialogResetPw(this);
        mDialogDoorPw = new DialogDoorPw(this);
        mDialogConfirm = new ConfirmDelectDialog(this);
        mChooseDialog = new ChooseDialog(this);
        mSureOrCancelDialog = new SureOrCancelDialog(this);
        mThrowReadingDialog = new ThrowReadingDialog(this);
        mPresenter = new RoomInfoPresenter(this);
        mPresenter.init(mHouseId,0);
        initEvent();
        // initBle runs only after coarse location is granted. A denial here does nothing further,
        // because the other permission path (LOCATION_PERMISSION_REQUESTCODE) handles only
        // requests that use that code.
        new RxPermissions(this).request(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    initBle();
                }
            }
        });

    }

    /**
     * The first fetch happens here, after init. Fetching on every resume means changes made in
     * screens started from this one show up when the user returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Clears the device held by BleHelper and disconnects every BLE device through BleManager, so
     * connections made while this screen was open are dropped when it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清空蓝牙连接
        BleHelper.getInstance(getActivity()).setBleDevice(null);
        BleManager.getInstance().disconnectAllDevice();
    }

    /**
     * The right toolbar button asks for confirmation and then calls delectRoom only when
     * isManager() returns false. When it returns true, confirming does nothing.
     */
    private void initEvent() {
        setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialogConfirm.show(new ConfirmDelectDialog.OnSureListener() {
                    @Override
                    public void onSure() {//不是管理员
                        if (!isManager()) { //删除房源
                            delectRoom();
                        }
                    }
                });
            }
        });

        //取消蓝牙连接弹框
        mBleWaitDialog.setOnCancelListener(new BleWaitDialog.CancelListener() {
            @Override
            public void onCancel() {
                // Lets the presenter stop its timed wait when the user cancels the Bluetooth wait
                // dialog. The help callback is left empty.
                mPresenter.onCancleTime(); //取消时
            }

            @Override
            public void onHelp() {
            }
        });


    }

    /**
     * On a successful result, stores the data and redraws through initView. On a failed result,
     * shows the message and leaves both mDetailBean and the view as they were. Every caller
     * (onResume, oneKeyRelease, updateView) uses this same path to refresh.
     */
    private void initData() {
        if (mHouseId != null && !TextUtils.isEmpty(mHouseId)) {
            HomeNetApi.get().roomDetailsNew(mHouseId, new DialogNetCallBack<GuardDetailBean>() {
                @Override
                public void requestSuccess(GuardDetailBean result) {
                    if (isRequestNetSuccess(result)) {
                        mDetailBean = result.data;
                        initView();

                    } else {
                        showTxt(result.getMsg());
                    }
                }
            });
        }


    }

    /**
     * Does nothing while mDetailBean is null. The button helpers run in the order spread, lock,
     * trance, and each one fully sets the enabled state of its own buttons, so a refetch undoes
     * any earlier state.
     */
    private void initView() {
        if (mDetailBean != null) {
            setToolbarTitle(mDetailBean.name);

            String houseType = HouseTypeUtils.getType(mDetailBean.house_type);
            String houseState = HouseTypeUtils.getHouseState(mDetailBean.status);
            //构造房源描述的左边
            mTvRoomLeft.setText(getString(R.string.menjinfangyuanmiaoshuzoubian, mDetailBean.build_name, houseType, mDetailBean.monthrent));
            //构造房源描述的右边
            mTvRoomRight.setText(getString(R.string.menjinfangyuanmiaoshuyoubian,
                    String.valueOf(mDetailBean.build_floor), mDetailBean.area + "", houseState));


            // The tenant panel appears only for status 2, 4 or 5. Null fields fall back to empty
            // text, "--" for a missing date, or "¥ 0" for a missing bill amount. For example, a
            // null outside_begindate with tran_enddate E gives the contract period "--至E".
            if (mDetailBean.status == 2 || mDetailBean.status == 4 || mDetailBean.status == 5) {
                mTranceLy.setVisibility(View.VISIBLE);
                //租客
                String zk = mDetailBean.user_name == null ? "" : mDetailBean.user_name;
                //合约期
                String qsrq = mDetailBean.outside_begindate == null ? "--" : mDetailBean.outside_begindate;
                String jsrq = mDetailBean.tran_enddate == null ? "--" : mDetailBean.tran_enddate;
                String hyq = qsrq + "至" + jsrq;
                //账单金额
                String zdje = mDetailBean.bill_moneys == null ? "¥ 0" : "¥" + mDetailBean.bill_moneys;
                //账单付至
                String zdfz = mDetailBean.end_date == null ? "" : mDetailBean.end_date;
                //开锁
                String s = mDetailBean.open_date == null ? "" : mDetailBean.open_date;

                mTvRoom.setText(getString(R.string.menjinfangyuanzuke, zk, hyq, zdje, zdfz, s));
            } else {
                mTranceLy.setVisibility(View.GONE);
            }

            // Sets the label only. Statuses 0 and 6 read as publish and every other status as take
            // offline; initSpreadBtn decides whether the button can be pressed.
            if (mDetailBean.status == 0 || mDetailBean.status == 6) {
                mTvPublish.setText("发布房源");
            } else {
                mTvPublish.setText("房源下线");
            }
            //传播
            initSpreadBtn();
            initLockBtn();
            initTranceBtn();
        }
    }

    //门锁按钮处理
    private void initLockBtn() {
        // The access-records button stays enabled whether or not a lock is bound.
        mTvNote.setEnabled(true);
        // A null or empty lock_id means no lock is bound. That turns off all five lock buttons
        // through setLockBtn, and the click cases also refuse to act.
        if (mDetailBean.lock_id == null || TextUtils.isEmpty(mDetailBean.lock_id)) {
            isLock = false;
        } else {
            isLock = true;

        }
        setLockBtn(isLock);
        // This runs after setLockBtn, so it can only turn one button off. lock_type 2 disables
        // sync and every other type disables clean. With no lock bound, both are already off.
        if (mDetailBean.lock_type == 2) {//添加二代门锁没有 同步密码
            mTvSynchroPw.setEnabled(false);
        } else {//其余都是没有一键清空密码
            mTvClean.setEnabled(false);
        }

    }

    //合同交易按钮的处理
    private void initTranceBtn() {
        // Check-in is allowed for statuses 0, 1, 3 and 6. Collect, relet and compute are allowed
        // only for 2, 4 and 5, the same set that shows the tenant panel. Voucher and contract are
        // off only for 6, and renter is always on.
        if (mDetailBean.status == 0 || mDetailBean.status == 1 || mDetailBean.status == 3 || mDetailBean.status == 6) {
            mTvCheckIn.setEnabled(true);
        } else {
            mTvCheckIn.setEnabled(false);
        }
        if (mDetailBean.status == 2 || mDetailBean.status == 4 || mDetailBean.status == 5) {
            mTvCollect.setEnabled(true);
            mTvCompute.setEnabled(true);
            if (mDetailBean.trans_type == 2 && (mDetailBean.is_relet == 0 || mDetailBean.is_relet == 1)) {
                mTvRelet.setEnabled(true);
            } else {
                mTvRelet.setEnabled(true);
            }
        } else {
            mTvCollect.setEnabled(false);
            mTvRelet.setEnabled(false);
            mTvCompute.setEnabled(false);
        }
        if (mDetailBean.status == 6) {
            mTvVoucher.setEnabled(false);
            mTvContract.setEnabled(false);
        } else {
            mTvVoucher.setEnabled(true);
            mTvContract.setEnabled(true);
        }
        mTvRenter.setEnabled(true);
    }

    //初始化传播
    private void initSpreadBtn() {
        // Statuses 0 and 1 enable publish, reward and advertising. Status 6 enables publish alone,
        // and every other status disables all three.
        if (mDetailBean.status == 0 || mDetailBean.status == 1) {
            mTvPublish.setEnabled(true);
            mTvReward.setEnabled(true);
            mTvAdvertising.setEnabled(true);
        } else {
            if (mDetailBean.status == 6) {
                mTvPublish.setEnabled(true);
            } else {
                mTvPublish.setEnabled(false);
            }
            mTvAdvertising.setEnabled(false);
            mTvReward.setEnabled(false);
        }

    }

    //门锁按钮
    private void setLockBtn(boolean isEnble) {
        //开锁
        mTvOpen.setEnabled(isEnble);
        //设置门锁密码
        mTvSetPw.setEnabled(isEnble);
        //8位密码
        mTvTemporaryPw.setEnabled(isEnble);
        //同步密码
        mTvSynchroPw.setEnabled(isEnble);
        //清空
        mTvClean.setEnabled(isEnble);
    }

    /**
     * One handler serves every listed id; the view injector wires it up. All cases except
     * tv_setting and the isLock checks read mDetailBean, so they require a fetch to have completed
     * first.
     */
    @OnClick({R.id.tv_contract,
            R.id.tv_clean,
            R.id.tv_modify,
            R.id.tv_renter,
            R.id.tv_note,
            R.id.tv_publish,
            R.id.tv_voucher,
            //门锁
            R.id.tv_open,
            R.id.tv_set_pw, R.id.tv_temporary_pw, R.id.tv_synchro_pw,
            //设置
            R.id.tv_setting,
            //交易
            R.id.tv_collect,
            R.id.tv_check_in,
            R.id.tv_relet,
            R.id.tv_compute,
            //传播
            R.id.tv_advertising,
            R.id.tv_reward,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_contract://合约设置
                // HouseOperationSetActivity receives the room id, trans_id and an index: 0 here, 1
                // for collect, 2 for voucher and 3 for renter.
                startActivity(HouseOperationSetActivity.newIntent(this, mHouseId, mDetailBean.trans_id + "", 0));
                break;
            case R.id.tv_clean://清楚密码
                // Asks the presenter to clear every password with argument 0. tv_set_pw on
                // lock_type 2 calls the same method with 1.
                mPresenter.onCleanAllPw(0);
                break;
            case R.id.tv_modify://修改
                // For status 1, asks first and then calls oneKeyRelease("off", 1), whose success
                // path opens the editor instead of showing a toast. Any other status goes straight
                // to the editor.
                if (mDetailBean.status == 1) {//房源在线
                    mChooseDialog.setTexValue("是否下线房源进行编辑？")
                            .setLeftTexValue("取消")
                            .setRightTexValue("确定")
                            .show(new ChooseDialog.OnSureListener() {
                                @Override
                                public void onSure() {
                                    oneKeyRelease("off", 1);
                                }
                            });
                } else {
                    goModifyHouse();
                }
                break;
            case R.id.tv_renter://租客
                startActivity(HouseOperationSetActivity.newIntent(this, mHouseId, mDetailBean.trans_id + "", 3));
                break;
            case R.id.tv_note://门禁记录
                startActivity(EntranceGuardNotesActivity.newIntent(this, mDetailBean.id + ""));
                break;
            case R.id.tv_publish://发布下线
                // Publishing requires RentApplication.isVerification() and a status other than 6.
                // A status-6 room is sent to the editor instead, and publishHouse is not reached.
                if (!RentApplication.isVerification()) {
                    showTxt("请先进行实名验证");
                    startActivity(RealNameActivity.newIntent(this));
                    return;
                }
                if (mDetailBean.status == 6) {
                    showTxt("请先完善房间信息");
                    goModifyHouse();
                    return;
                }
                publishHouse();
                break;
            case R.id.tv_voucher://合约凭证
                startActivity(HouseOperationSetActivity.newIntent(this, mHouseId, mDetailBean.trans_id + "", 2));
                break;
            case R.id.tv_open://开锁
                // Each lock case repeats the isLock check and returns with a prompt before
                // reaching the presenter, even though initLockBtn has already disabled these
                // buttons when no lock is bound.
                if (!isLock) {//判断是否绑定门锁
                    showTxt("请先绑定门锁");
                    return;
                }
                mPresenter.onClickOpenDoor();
                break;
            case R.id.tv_set_pw://设置门锁密码
                if (!isLock) {//判断是否绑定门锁
                    showTxt("请先绑定门锁");
                    return;
                }
                // For lock_type 2, setting a password goes through the presenter's clear-all with
                // 1 instead of onClickSetPw.
                if (mDetailBean.lock_type == 2) {//判断是二代锁就 先清楚所有密码再添加
                    mPresenter.onCleanAllPw(1);
                } else {
                    mPresenter.onClickSetPw();
                }
                break;
            case R.id.tv_temporary_pw://动态8位密码
                if (!isLock) {//判断是否绑定门锁
                    showTxt("请先绑定门锁");
                    return;
                }
                mPresenter.onClickEightBitPw();
                break;
            case R.id.tv_synchro_pw://同步密码
                if (!isLock) {//判断是否绑定门锁
                    showTxt("请先绑定门锁");
                    return;
                }
                mPresenter.onClickSynchroPw();
                break;
            case R.id.tv_setting://门锁设置
                startActivity(EntranceGuardActivity.newIntent(this, mHouseId));
                break;
            case R.id.tv_collect://费用收取
                startActivity(HouseOperationSetActivity.newIntent(this, mHouseId, mDetailBean.trans_id + "", 1));
                break;
            case R.id.tv_check_in://租客录入合约
                if (mDetailBean.status == 6) {
                    showTxt("请先完善房间信息");
                    goModifyHouse();
                    return;
                }
                // Status 6 is sent to the editor. Otherwise checkHouseStatue(0) decides between
                // showHintDialog and showChooseDialog based on the server's is_electrans.
                checkHouseStatue(0);
                break;
            case R.id.tv_relet://续租
                startActivity(ReletStepOneActivity.newIntent(this, mDetailBean.trans_id + "", mHouseId));
                break;
            case R.id.tv_compute://退租结算
                rentSettlement();
                break;
            case R.id.tv_advertising://传播小记
                startActivity(HouseSpreadDetailsActivity.newIntent(this, mDetailBean.id + ""));
                break;
            case R.id.tv_reward://发布奖励
                startActivity(IssueRewardActivity.newIntent(this, mDetailBean.id + ""));
                break;
            default:
                break;
        }
    }

    //退租结算
    private void rentSettlement() {
        // Runs in two steps. The first dialog dismisses itself on confirm and then
        // ThrowReadingDialog opens for three readings. Its left item submits the readings, its
        // check box fetches readings through ZXWMeterReading when build_id is 587 and through
        // meterReading otherwise, and its right item does nothing.
        mChooseDialog.setTexValue("点击退租后，无法撤回操作")
                .setLeftTexValue("取消")
                .setRightTexValue("退租")
                .show(new ChooseDialog.OnSureListener() {
                    @Override
                    public void onSure() {
                        mChooseDialog.dismiss();

                        mThrowReadingDialog.setRoomName(mDetailBean.name)
                                .initCheckBt(mDetailBean.is_device)
                                .show(new ThrowReadingDialog.OnSureListener() {
                                    @Override
                                    public void onLeftItem(String firstMeter, String secondMeter, String thirdMeter) {
                                        // The three readings become BillMeterBean entries in a
                                        // fixed order with type codes 4, 3 and 40. GsonUtils turns
                                        // the list into JSON for endtransMeter, and
                                        // baseMeterReading builds the same list.
                                        List<BillMeterBean> data = new ArrayList<>();
                                        data.add(new BillMeterBean(firstMeter, "", 4));
                                        data.add(new BillMeterBean(secondMeter, "", 3));
                                        data.add(new BillMeterBean(thirdMeter, "", 40));
                                        String value = GsonUtils.toJson(data);
                                        endtransMeter(value);



                                    }

                                    @Override
                                    public void onCheckMeter() {//点击复选框获取
                                        if (mDetailBean.build_id == 587) {
                                            ZXWMeterReading();
                                        } else {
                                            meterReading();
                                        }
                                    }

                                    @Override
                                    public void onRightItem() {

                                    }
                                });
                    }
                });

    }

    //修改房间
    private void goModifyHouse() {
        // Opens AddHouseActivity with type "whfy" and this room id. It is reached from modify,
        // publish and check-in, and after going offline with state 1.
        Intent intent = new Intent(getActivity(), AddHouseActivity.class);
        intent.putExtra("type", "whfy");
        intent.putExtra("houseId", mHouseId);
        startActivity(intent);
    }

    //发布 下线
    private void publishHouse() {
        // Only status 0 (publish, "on") and status 1 (offline, "off") act, each behind a confirm
        // and with state 0. Any other status returns without showing a dialog.
        if (mDetailBean.status == 0) {//发布房源
            mChooseDialog.setTexValue("确定发布该房源？")
                    .setLeftTexValue("取消")
                    .setRightTexValue("确定")
                    .show(new ChooseDialog.OnSureListener() {
                        @Override
                        public void onSure() {

                            oneKeyRelease("on", 0);
                        }
                    });
        } else if (mDetailBean.status == 1) {//下线房源
            mChooseDialog.setTexValue("确定下线该房源？")
                    .setLeftTexValue("取消")
                    .setRightTexValue("确定")
                    .show(new ChooseDialog.OnSureListener() {
                        @Override
                        public void onSure() {
                            oneKeyRelease("off", 0);
                        }
                    });
        }
    }

    /**
     * 发布 或 下线
     */
    private void oneKeyRelease(final String optype, final int state) {
        // Sends optype "on" or "off" with the room id. state matters only for "off": 1 opens the
        // editor and 0 shows a toast. Every successful result refetches through initData so the
        // labels and buttons follow the new status. A failed result shows its message and changes
        // nothing.
        ApplicationNetApi.get().oneKeyRelease(mDetailBean.id + "", optype, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                //上下线返回
                if (isRequestNetSuccess(result)) {
                    if ("on".equals(optype)) {
                        showTxt("上线成功");
                    } else {
                        if (state == 1) {
                            goModifyHouse();
                        } else {
                            showTxt("下线成功");
                        }
                    }
                    initData();
                } else {
                    showTxt(result.getMsg());
                }
            }
        });
    }

    //扫描校表读数
    public void meterReading() {
        // Shows a wait dialog that cannot be cancelled, then passes the returned readings to the
        // open ThrowReadingDialog through initMeterNums. The wait dialog is dismissed on both
        // success and failure, so it is never left on screen.
        showWaitingDialog("正在读表...", false);
        ApplicationNetApi.get().meterReading(mDetailBean.id + "", new DialogNetCallBack<HttpListResult<Lease1.BillMeter>>() {

            @Override
            public void requestSuccess(HttpListResult<Lease1.BillMeter> result) {
                dismissWaitingDialog();
                mThrowReadingDialog.initMeterNums(result.getData());
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * Same flow as meterReading against a different endpoint. rentSettlement uses it when build_id
     * is 587.
     */
    public void ZXWMeterReading(){
        showWaitingDialog("正在读表...", false);
        ApplicationNetApi.get().ZXWMeterReading(mDetailBean.id + "", new DialogNetCallBack<HttpListResult<Lease1.BillMeter>>() {

            @Override
            public void requestSuccess(HttpListResult<Lease1.BillMeter> result) {
                dismissWaitingDialog();
                mThrowReadingDialog.initMeterNums(result.getData());
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }

    //读取房间底数后弹出抛表弹框
    public void baseMeterReading() {
        // Fetches the room's base readings first, then opens ThrowReadingDialog already filled
        // through initMeterNums1. Unlike rentSettlement, its check box always uses meterReading,
        // whatever the build_id. The wait dialog is dismissed on both paths.
        showWaitingDialog("请稍候...", false);
        ApplicationNetApi.get().baseMeterReading(mDetailBean.id + "", new DialogNetCallBack<HttpListResult<RoomReadValue>>() {

            @Override
            public void requestSuccess(HttpListResult<RoomReadValue> result) {
                dismissWaitingDialog();
                mThrowReadingDialog.setRoomName(mDetailBean.name)
                        .initCheckBt(mDetailBean.is_device)
                        .initMeterNums1(result.getData())
                        .show(new ThrowReadingDialog.OnSureListener() {
                            @Override
                            public void onLeftItem(String firstMeter, String secondMeter, String thirdMeter) {
                                List<BillMeterBean> data = new ArrayList<>();
                                data.add(new BillMeterBean(firstMeter, "", 4));
                                data.add(new BillMeterBean(secondMeter, "", 3));
                                data.add(new BillMeterBean(thirdMeter, "", 40));
                                String value = GsonUtils.toJson(data);
                                endtransMeter(value);

                            }

                            @Override
                            public void onCheckMeter() {
                                meterReading();
                            }

                            @Override
                            public void onRightItem() {

                            }
                        });
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }

    //退租结算录入抄表
    private void endtransMeter(String list) {
        // Posts the JSON reading list for this room. The reading dialog closes whatever the
        // result, and only a successful result opens RefundSettlementActivity with trans_id and
        // the room id.
        showWaitingDialog(true);
        ApplicationNetApi.get().endtransMeter(mDetailBean.id + "", list, new DialogNetCallBack<UrlBase>() {

            @Override
            public void requestSuccess(UrlBase result) {
                dismissWaitingDialog();
                mThrowReadingDialog.dismiss();
                if (isRequestNetSuccess(result)) {
                    startActivity(RefundSettlementActivity.newIntent(GuartDetailedActivity.this, mDetailBean.trans_id + "", mDetailBean.id + ""));
                }

            }

        });
    }

    /**
     * Deposit or contract choice. Only the deposit button dismisses the dialog. goDingJin finishes this
     * activity; goCreateContract does not.
     */
    private void showChooseDialog() {

        // Inflates a custom layout into an AlertDialog. The transparent window background is set
        // after show(), and the title shows the room name.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_fee_charging, null);
        Button btnD = (Button) view.findViewById(R.id.btn_dingjin);
        Button btnH = (Button) view.findViewById(R.id.btn_heyue);
        TextView title = (TextView) view.findViewById(R.id.tv_title);

        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setView(view);
        alertDialog.show();

        Window window = alertDialog.getWindow();

        //dialog背景透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        title.setText(mDetailBean.name);

        btnD.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                goDingJin();
            }
        });

        btnH.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                goCreateContract();
            }
        });

    }

    /**
     * code is is_electrans from checkHouseStatue, which calls this only for values of 3 or more.
     * Only 3 and 4 set texts; higher values show the dialog with empty strings. The left item
     * always checks again with statue 1, which opens showChooseDialog on success. The right item
     * opens ContractCollection only for code 4; for code 3 it does nothing.
     */
    private void showHintDialog(final int code) {
        String strValue = "";
        String strLeft = "";
        String strRight = "";
        if (code == 3) {//续签 未提交的合约
            strValue = "此房源已邀请租客签约，继续操作需关闭之前的邀请，\n确认关闭并重新签约?";
            strLeft = "重新签约";
            strRight = "返回";
        } else if (code == 4) {
            strValue = "租客已签署此房源电子合同\n是否继续签约?";
            strLeft = "重新签约";
            strRight = "继续签约";
        }

        mSureOrCancelDialog.setTexTitle("温馨提示")
                .setLeftTextValue(strLeft)
                .setRightTextValue(strRight)
                .setTexValue(strValue)
                .show(new SureOrCancelDialog.OnSureListener() {
                    @Override
                    public void onLeftItem() {
                        checkHouseStatue(1);
                    }

                    @Override
                    public void onRightItem() {
                        if (code == 4) {
                            startActivity(ContractCollection.newIntent(GuartDetailedActivity.this,
                                    mDetailBean.trans_id + "", mDetailBean.id + "",1));
                        }
                    }
                });
    }

    /**
     * With statue 0, is_electrans of 3 or more opens showHintDialog and anything lower opens
     * showChooseDialog. With statue 1, it goes straight to showChooseDialog. Example: statue 0
     * with is_electrans 4 shows the hint, and its left button runs statue 1 and then the choice
     * dialog. A failed result only hides the wait dialog.
     */
    private void checkHouseStatue(final int statue) {
        showWaitingDialog(true);
        HomeNetApi.get().checkHouseStatue(mPresenter.getRoomId(), statue,new DialogNetCallBack<HttpResult<EditElectransBean>>() {
            @Override
            public void requestSuccess(HttpResult<EditElectransBean> result) {
                dismissWaitDialog();
                if (isRequestNetSuccess(result)) {
                    if (statue == 0) {
                        if (result.getData().is_electrans >= 3) {//判断是否 弹出是否重新签约
                            showHintDialog(result.getData().is_electrans);
                        } else {

                            showChooseDialog();
                        }
                    } else {
                        showChooseDialog();//重新签约时
                    }

                }
            }
        });
    }

    //合同
    private void goCreateContract() {
        // The contract name is built as build_name-name(type). For example, build_name A, name 101
        // and type text T give "A-101(T)".
        StringBuffer contractName = new StringBuffer(mDetailBean.build_name);
        contractName.append("-").append(mDetailBean.name).append("(")
                .append(HouseTypeUtils.getType(mDetailBean.house_type)).append(")");
        startActivity(CreateContractActivity.newIntent(this, mDetailBean.build_id, mHouseId, contractName.toString(), mDetailBean.is_device));
    }

    //定金
    private void goDingJin() {
        // finish() closes this screen right after the deposit screen starts, so pressing back
        // there skips this page. goCreateContract leaves it open.
        startActivity(CollectDepositActivity.newIntent(this, mDetailBean.id + "", mDetailBean.build_id + "", mDetailBean.name, mDetailBean.build_name));
        finish();
    }


    /**
     * Gives the presenter its context. onDestroy uses the same method to reach BleHelper.
     */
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

    /**
     * The presenter asks for a scan. Camera permission is checked first, and the result comes back
     * in onActivityResult under RequestCode.
     */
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

    /**
     * Returns the same mApiImp that delectRoom posts through.
     */
    @Override
    public HttpServiceImp getServiceImp() {
        return mApiImp;
    }

    @Override
    public void showBleWaitDialog() {
        if (mBleWaitDialog != null)
            mBleWaitDialog.show();
    }

    @Override
    public void dismissBleWaitDialog() {
        if (mBleWaitDialog != null)
            mBleWaitDialog.dismiss();
    }

    @Override
    public void setBleWaitDialogTxt(String value) {
        if (mBleWaitDialog != null)
            mBleWaitDialog.setTexValue(value);
    }

    @Override
    public void showWaitDialog() {
        showWaitingDialog(true);
    }

    @Override
    public void dismissWaitDialog() {
        dismissWaitingDialog();
    }

    /**
     * Sends the text through showWaitingDialog with the same true flag that showWaitDialog uses.
     */
    @Override
    public void setWaitDialogTxt(String value) {
        showWaitingDialog(value, true);
    }

    @Override
    public SureOrCancelDialog getSureOrCancelDialog() {
        return mSureOrCancelDialog;
    }

    @Override
    public void setBtnStatus(boolean isEnabled) {

    }

    /**
     * The OpenRoom argument is ignored. The whole page is refetched instead.
     */
    @Override
    public void updateView(OpenRoom mOpenRoom) {
        initData();
    }

    /**
     * Posts house_id to api/houseDel and branches on the code string: "1" shows a toast and
     * finishes, "0" and "-1" show a toast only, and any other code shows nothing. The equals calls
     * require getCode() to be non-null.
     */
    public void delectRoom() {
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("house_id", mDetailBean.id);

        mApiImp.httpPost("api/houseDel", urlParm, new DialogNetCallBack<UrlBase>() {

            @Override
            public void requestSuccess(UrlBase result) {
                if (result.getCode().equals("1")) {
                    showTxt("删除成功");
                    finish();
                } else if (result.getCode().equals("0")) {
                    showTxt("删除失败");
                } else if (result.getCode().equals("-1")) {
                    showTxt("该房间存在合约记录，不允许删除");
                }
            }
        });
    }


    /**
     * Asks to turn Bluetooth on only when BLE is supported and currently off. Unsupported phones
     * just get a toast.
     */
    private void initBle() {
        if (BleManager.getInstance().isSupportBle()) {
            if (!BleManager.getInstance().isBlueEnable()) {
                Intent requestBluetoothOn = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(requestBluetoothOn, REQUEST_CODE_BLUETOOTH_ON);
            }
        } else {
            showTxt("手机不支持蓝牙4.0");
        }

    }

    /**
     * If the camera is already granted, ScanActivity starts at once. Otherwise the flow continues
     * in onRequestPermissionsResult, which starts the same scan on a grant.
     */
    private void checkScanPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUESTCODE);
        } else {
            //扫描二维码
            Intent intent = new Intent();
            intent.setClass(this, ScanActivity.class);
            startActivityForResult(intent, RequestCode);
        }
    }

    /**
     * The switch only inspects request codes and takes no action. Scan results are handled in the
     * separate check after it, because RequestCode is not a constant and cannot be a case label.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_BLUETOOTH_ON:
                switch (resultCode) {
                    // 点击确认按钮
                    case Activity.RESULT_OK:

                        break;
                    // 点击取消按钮或点击返回键
                    case Activity.RESULT_CANCELED:

                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
            case 1:
                break;
        }

        if (requestCode == RequestCode) {
            if (data != null) {
                // The scanned text comes back in the "result" extra. A result intent with no
                // extras would make getExtras() return null here.
                String result = data.getExtras().getString("result");
                Log.e("MainA", "result=" + result);
                if (!TextUtils.isEmpty(result)) {//判断二维码内容
                    // Text that does not start with "http" is passed whole as the lock code. Text
                    // that does is split on "?", and "mac_id=" is removed from the part after the
                    // first "?". For example, "mac_id=AB12" yields "AB12", while "mac_id=AB12&k=v"
                    // yields "AB12&k=v".
                    if (!result.startsWith("http")) {//判断二维码内是不是网址
                        LogPlus.e("二维码: " + result);
                        //解析门锁编号1
                        mPresenter.showScanDialog(result);

                    } else {
                        String[] strLisg = result.split("\\?");
                        // Without a "?" there is no second part, so the scan is dropped without
                        // any message.
                        if (strLisg != null && strLisg.length > 1) {
                            String str = strLisg[1].replace("mac_id=", "");
                            //解析门锁编号2
                            mPresenter.showScanDialog(str);
                        }
                    }
                }
            }
        }
    }

    /**
     * 权限被拒绝时的展示对话框
     */
    private void showTeachDialog() {
        // The dialog cannot be cancelled. Its settings button opens the system's details screen
        // for this app so permissions can be granted by hand; cancel only closes it.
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
                })
                .setNegativeButton("取消", null)
                .create()
                .show();

    }

    /**
     * Only the first grant result is checked. A denial shows showTeachDialog, and a camera grant
     * starts the scan that checkScanPermission had deferred.
     */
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
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent();
                    intent.setClass(this, ScanActivity.class);
                    startActivityForResult(intent, RequestCode);
                } else {
                    LogPlus.e("Camera  showTeachDialog");
                    showTeachDialog();
                }
                break;
        }
    }

    /**
     * Views are bound once super.onCreate returns. The injector's required lookups need the layout
     * to be on this activity by then, or the first missing id fails.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }
}
