/*
 * Runs the room-lock screen for three kinds of lock, chosen by the room's lock_type. Types 0 and 1
 * are driven through the BleHelper singleton; type 2 goes through RentApplication.mTTLockAPI and
 * the shared RentApplication.bleSession. Each user action stores an action code in mCountAction,
 * and often in mMyAction too, then either starts a device search or, when a device is already
 * held, sends the command and arms mDownTimer. The BLE callbacks that follow read mCountAction to
 * pick the next step. Results go to the server through HomeNetApi, MineNetApi and NewLockNetApi,
 * and a successful save, bind or unbind reloads the room with initData.
 */
package server.jianzu.dlc.com.jianzuserver.view.blemvp;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.clj.fastble.data.BleDevice;
import com.example.liangmutian.mypicker.DatePickerDialog;
import com.example.liangmutian.mypicker.DateUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.appinterface.BleOperatingResultListener;
import server.jianzu.dlc.com.jianzuserver.appinterface.TTLockResultListener;
import server.jianzu.dlc.com.jianzuserver.ble.BinHexOctUtils;
import server.jianzu.dlc.com.jianzuserver.ble.ByteUtil;
import server.jianzu.dlc.com.jianzuserver.ble.CRC16Utils;
import server.jianzu.dlc.com.jianzuserver.constant.Operation;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.OpenRoom;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.entity.otherlock.LockInfoBean;
import server.jianzu.dlc.com.jianzuserver.entity.otherlock.LockPasswordBean;
import server.jianzu.dlc.com.jianzuserver.greendao.gen.OpenRoomDao;
import server.jianzu.dlc.com.jianzuserver.greendao.help.GreenDaoHelper;
import server.jianzu.dlc.com.jianzuserver.helper.BleHelper;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.MineNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.NewLockNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.ConfirmDelectDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogDoorPw;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogResetPw;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogScanEquipment;
import server.jianzu.dlc.com.jianzuserver.view.widget.SureOrCancelDialog;

/**
 * Implements both lock listener interfaces, so one instance receives the BleHelper callbacks and
 * the mTTLockAPI callbacks that are routed to it. Shared fields such as mCountAction, mNumber,
 * haveNotify, strPw and mDefaultNum live in BaseViewState.
 */
public class ViewState extends BaseViewState implements BleOperatingResultListener, TTLockResultListener {

    /**
     * Set by onResetSuccess and cleared by onSettimeSuccess, so the set-time reply after a
     * password reset is the one that reports "password set".
     */
    private boolean isResetPw = false;
    /**
     * When true, the new-password frame takes its expiry from the room's end date instead of the
     * date picked in the reset dialog; onClickSynchroPw sets it and onClickSetPw clears it.
     */
    private boolean isSynchro = false;//是否同步密码
    /**
     * Battery percentage computed by onGetElectricity and shown by onOpenDoorSuccess and
     * onSettimeSuccess; a value of 20 or less produces the low-battery text instead.
     */
    public int electricity = 0;//电量
    /**
     * Remembered so that onSetNumSuccess can re-issue the open-door (1001) or set-password (1002)
     * command once the lock number has been corrected.
     */
    private int mMyAction;//设置机号成功后要继续执行的动作

    public ViewState(RoomInfoContract.Presenter presenter, RoomInfoContract.View view) {
        super(presenter, view);
        // Registers this instance as the BleHelper status listener, so the BLE callbacks below
        // arrive here from the point of construction.
        BleHelper.getInstance(mView.getActivity()).setBleStatusListener(this);
    }

    /**
     * Loads the room, from the server when the presenter status is 0 or from the local GreenDao
     * table when it is 1, and hands it to manipulationData. Any other status does nothing.
     */
    public void initData() {
        if (mPresenter.getStatue() == 0){//网络状态
            Map<String, Object> urlParm = new HashMap<>();
            urlParm.put("hid", mPresenter.getRoomId());
            mView.getServiceImp().httpPost("api/mj_housestatus", urlParm, new DialogNetCallBack<HttpResult<OpenRoom>>() {
                @Override
                public void requestSuccess(HttpResult<OpenRoom> result) {
                    // Only a result code of "1" updates the room; any other code leaves the
                    // current room info unchanged.
                    if ("1".equals(result.getCode())){
                        manipulationData(result.getData());
                    }
                }

                @Override
                public void requestFail(ApiExcetion e) {
                    // Defers to DialogNetCallBack's own failure handling; no retry happens here.
                    super.requestFail(e);
                }
            });
        }else if (mPresenter.getStatue() == 1){//离线状态
            OpenRoomDao openRoomDao = GreenDaoHelper.getDaoSession().getOpenRoomDao();
            // Looks the room up by primary key with unique(), which yields at most one row.
            OpenRoom bean = openRoomDao.queryBuilder()
                    .where(OpenRoomDao.Properties.Id.eq(mPresenter.getRoomId()))
                    .unique();
            manipulationData(bean);
        }
    }

    /**
     * Stores the room in the presenter before reading it back, so every later getRoomInfo call
     * sees this bean. It also primes BleHelper with the lock number and, for type-2 locks, starts
     * the key-info fetch and saves the openid to LocalFile, which addTTLockPassWord later parses
     * as an int.
     */
    private void manipulationData(OpenRoom bean){
        mPresenter.setRoomInfo(bean);
        String lokcNum = mPresenter.getRoomInfo().getLock_no();
        if (!TextUtils.isEmpty(lokcNum)){
            BleHelper.getInstance(mView.getActivity()).setAddressCode(lokcNum);
        }
        if (mPresenter.getRoomInfo().getLock_type() == 2){
            getTTLockInfo();
            LocalFile.setOpenId(""+mPresenter.getRoomInfo().getOpenid());
        }
        // The view is refreshed last, after the BLE address code and the lock-info fetch have been
        // set up.
        mView.updateView(bean);
    }

    @Override
    public void onTimeFinish(){// 给蓝牙发消息失败后重复
        super.onTimeFinish();
        if (!haveNotify && mNumber < 5){
            // Only the set-number command (1005) counts attempts: it increments mNumber and
            // resends the stored mSetNumStr frame. Other actions restart the timer and resend
            // without touching mNumber, so they keep retrying until a notification arrives.
            if (mCountAction == 1005){
                mNumber++;
                mDownTimer.start();
                BleHelper.getInstance(mView.getActivity()).setDeviceNum(mSetNumStr);
            }else{
                mDownTimer.start();
                BleHelper.getInstance(mView.getActivity()).doAction(mCountAction);
            }
        }else{
            // After failed set-number retries, mNumber is reset to 1 so the next attempt starts a
            // fresh count, and the wait dialog is closed.
            if (mCountAction == 1005 && mNumber > 1){
                mNumber = 1;
                mView.dismissBleWaitDialog();
            }
        }
    }

    @Override
    public void onClickBindDevice() {
        LogPlus.e("getIslock == "+mPresenter.getRoomInfo().getIslock());
        // An islock value of 1 is read as "already bound", so the button offers to unbind. Any
        // other value opens the scan dialog to bind.
        if (mPresenter.getRoomInfo().getIslock() != 1){
            showScanDialog("");
        }else{
            mView.getConfirmDelDialog().setTexTitle("确定要解绑该门锁吗?")
                    .show(new ConfirmDelectDialog.OnSureListener() {
                        @Override
                        public void onSure() {
                            relieveLock();
                        }
                    });
        }
    }

    @Override
    public void onClickSetNum() {
        setLockNum();
    }

    @Override
    public void onClickOpenDoor() {
        // Dispatches on lock_type; an unknown type is ignored silently.
        switch (mPresenter.getRoomInfo().getLock_type()){
            case 0://旧版门锁
                openOldLockDoor();
                break;
            case 1://新版门锁
                mView.setWaitDialogTxt("开门中...");
                // For type 1 only a device search is started here. Once connected,
                // onConnectSuccess calls operateNewLock, which builds the open-door frame because
                // mCountAction is 1001.
                mCountAction = 1001;
                mMyAction = 1001;
                BleHelper.getInstance(mView.getActivity()).searchDevice(mPresenter.getRoomInfo().getLock_id());
                break;
            case 2://TTLock门锁
                openTTLDoor();
                break;
            default:
                break;
        }
    }

    /**
     * Type-0 open door. With no device held it searches first and leaves the command to the later
     * callbacks; with a device already held it arms the retry timer and sends action 1001 straight
     * away.
     */
    private void openOldLockDoor(){
        checkLockNum();
        mView.showBleWaitDialog();
        mView.setBleWaitDialogTxt("连接中...");
        mCountAction = 1001;
        mMyAction = 1001;
        // Clearing haveNotify before sending is what lets onTimeFinish retry this command.
        haveNotify = false;
        if (BleHelper.getInstance(mView.getActivity()).getBleDevice() == null){
            BleHelper.getInstance(mView.getActivity()).searchDevice(mPresenter.getRoomInfo().getLock_id());
        }else{
            mDownTimer.start();
            mView.showBleWaitDialog();
            mView.setBleWaitDialogTxt("开门中...");
            BleHelper.getInstance(mView.getActivity()).doAction(1001);
        }
    }

    /**
     * Type-2 open door. It needs the lock info fetched by getTTLockInfo; when that is missing it
     * starts a new fetch and asks the user to retry rather than waiting.
     */
    private void openTTLDoor(){
        LockInfoBean mKey = mPresenter.getTTLockInfo();
        if (mKey == null){
            getTTLockInfo();
            mView.showToastVlaue("网络质量差，请稍后重试");
        }else{
            mView.setWaitDialogTxt("开门中...");
            if (RentApplication.mTTLockAPI.isConnected(mKey.getLockMac())) {
                // Admin keys unlock with the admin password and the current time; other keys
                // unlock with their own start and end dates.
                if (mKey.isAdmin()) {
                    RentApplication.mTTLockAPI.unlockByAdministrator(null, mPresenter.getRoomInfo().getOpenid(), mKey.getLockVersionStr(),
                            mKey.getAdminPwd(), mKey.getLockKey(), mKey.getLockFlagPos(), System.currentTimeMillis(), mKey.getAesKeyStr(),
                            mKey.getTimezoneRawOffset());
                } else {
                    RentApplication.mTTLockAPI.unlockByUser(null, mPresenter.getRoomInfo().getOpenid(), mKey.getLockVersionStr(),
                            mKey.getStartDate(), mKey.getEndDate(), mKey.getLockKey(), mKey.getLockFlagPos(), mKey.getAesKeyStr(),
                            mKey.getTimezoneRawOffset());
                }
            } else {
                // When the lock is not connected, it connects and records the pending unlock
                // operation and the lock MAC in the shared bleSession.
                RentApplication.mTTLockAPI.connect(mKey.getLockMac());
                RentApplication.bleSession.setOperation(Operation.CLICK_UNLOCK);
                RentApplication.bleSession.setLockmac(mKey.getLockMac());
            }
        }
    }

    @Override
    public void onClickSetPw() {
        int status = mPresenter.getRoomInfo().getStatus();
        String openDate;
        boolean enble;
        if (status > 1 && status != 6 && status != 3) {
            enble = true;
            String endTiem = mPresenter.getRoomInfo().getEnddate();
            if (endTiem == null || TextUtils.isEmpty(endTiem)){
                mView.showToastVlaue("门禁时间有误，请联系管理员");
                return;
            }else {
                openDate = endTiem;
            }
        }else {
            enble = true;
            String endTiem = mPresenter.getRoomInfo().getEnddate();
            if (endTiem == null || TextUtils.isEmpty(endTiem)) {
                openDate = CalendarUtils.getCurrentDay();
            }else{
                openDate = endTiem;
            }
        }
        mView.getResetPwDialog().show(new DialogResetPw.DialogOnListener() {
            @Override
            public void onSelect(String pw) {
                LogPlus.e("onSelect Thread "+Thread.currentThread().getName());
                // The chosen password is kept in strPw, which resetNewLockPw, onResetPassWord and
                // savePw read later; it must stay set until the lock confirms.
                strPw = pw;
                if (strPw != null && !TextUtils.isEmpty(strPw)){
                    mCountAction = 1002;
                    mMyAction = 1002;
                    if (mPresenter.getRoomInfo().getLock_type() == 0){
                        checkLockNum();
                        haveNotify = false;
                        // Clearing isSynchro makes the later frame use the dialog's picked date
                        // rather than the room end date.
                        isSynchro = false;
                        if (BleHelper.getInstance(mView.getActivity()).getBleDevice() == null){
                            mView.showBleWaitDialog();
                            mView.setBleWaitDialogTxt("连接中...");
                            BleHelper.getInstance(mView.getActivity()).searchDevice(mPresenter.getRoomInfo().getLock_id());
                        }else{
                            mDownTimer.start();
                            mView.showBleWaitDialog();
                            mView.setBleWaitDialogTxt("重置密码中...");
                            BleHelper.getInstance(mView.getActivity()).doAction(mCountAction);
                        }
                    }else if (mPresenter.getRoomInfo().getLock_type() == 1){
                        isSynchro = false;
                        mView.setWaitDialogTxt("请稍候...");
                        BleHelper.getInstance(mView.getActivity()).searchDevice(mPresenter.getRoomInfo().getLock_id());
                    }else if (mPresenter.getRoomInfo().getLock_type() == 2){
                        if (mPresenter.getTTLockInfo() != null){
                            // Type-2 passwords use the dialog's date with one day added as the end
                            // of the validity period.
                            String date = mView.getResetPwDialog().getOpenDateAddOne();
                            addTTLockPassWord(strPw, date);
                        }else {
                            mView.showToastVlaue("未能获取设备信息，请退出重试");
                        }
                    }
                }else{
                    mView.showToastVlaue("密码不能为空");
                }
            }

            @Override
            public void onScance() {
                // Tapping the date text opens the picker with action 2, which writes the chosen
                // date back into this dialog.
                onChooseDate(2);
            }
        }).setTextEnable(enble).setTextTime(openDate);
    }

    @Override
    public void onClickSynchroPw() {
        String pw = mPresenter.getRoomInfo().getPwd();
        String endTiem = mPresenter.getRoomInfo().getEnddate();
        if (pw != null && !TextUtils.isEmpty(pw)){
            if (endTiem == null || TextUtils.isEmpty(endTiem)){
                mView.showToastVlaue("未获取到门禁有效期，无法同步密码");
                return;
            }
            strPw = pw;
            mCountAction = 1002;
            mMyAction = 1002;
            isSynchro = true;
            // Same branching as onClickSetPw: type 0 sends directly when a device is held, type 1
            // searches and lets operateNewLock build the frame, type 2 adds a period passcode.
            if (mPresenter.getRoomInfo().getLock_type() == 0){
                haveNotify = false;
                if (BleHelper.getInstance(mView.getActivity()).getBleDevice() == null){
                    mView.showBleWaitDialog();
                    mView.setBleWaitDialogTxt("连接中...");
                    BleHelper.getInstance(mView.getActivity()).searchDevice(mPresenter.getRoomInfo().getLock_id());
                }else{
                    mDownTimer.start();
                    mView.showBleWaitDialog();
                    mView.setBleWaitDialogTxt("同步密码中...");
                    BleHelper.getInstance(mView.getActivity()).doAction(mCountAction);
                }
            }else if (mPresenter.getRoomInfo().getLock_type() == 1){
                mView.setWaitDialogTxt("请稍候...");
                BleHelper.getInstance(mView.getActivity()).searchDevice(mPresenter.getRoomInfo().getLock_id());
            }else if (mPresenter.getRoomInfo().getLock_type() == 2){
                if (mPresenter.getTTLockInfo() != null){
                    addTTLockPassWord(pw, endTiem);
                }else{
                    mView.showToastVlaue("未能获取设备信息，请退出重试");
                }
            }
        }else {
            mView.showToastVlaue("获取旧密码失败，请重置密码");
        }
    }

    @Override
    public void onClickEightBitPw() {
        if (mPresenter.getRoomInfo().getLock_type() == 0){
            // This first value is used only for the length log; the dialog gets a freshly computed
            // password when the user asks for one.
            String str = getTemporaryPw(null);
            LogPlus.e("临时密码长度 == "+str.length());
            mView.getEightBitPw().show(new DialogDoorPw.DialogOnListener() {
                @Override
                public void onTemporaryPw() {
                    String str = getTemporaryPw(null);
                    mView.getEightBitPw().setTextValue(str, CalendarUtils.getCurrentDay(), 1);
                    setRecord(2);
                }

                @Override
                public void onSendMsg(String value) {
                    sendSMS(value);
                }
            });
        }else if (mPresenter.getRoomInfo().getLock_type() == 1){
            mView.getEightBitPw().show(new DialogDoorPw.DialogOnListener() {
                @Override
                public void onTemporaryPw() {
                    // Runs the blocking HTTP call on the IO scheduler and delivers the result on
                    // the main thread. A value is emitted only when errcode is 0; IO and JSON
                    // failures are printed and emit nothing, so the dialog keeps its previous
                    // text.
                    Observable.create(new Observable.OnSubscribe<String>() {
                        @Override
                        public void call(Subscriber<? super String> subscriber) {
                            String url = "https://lock-api.example/lockservice/api/createtempkey.php";
                            OkHttpClient okHttpClient = new OkHttpClient();
                            // The lock id is sent with its colons removed.
                            String lock = mPresenter.getRoomInfo().getLock_id().replace(":","");
                            RequestBody body = new FormBody.Builder()
                                    .add("checkstr", "YOUR_CHECK_STR")
                                    .add("lanyanum", lock)
                                    .build();
                            Request request = new Request.Builder().url(url).post(body).build();
                            Call call = okHttpClient.newCall(request);
                            try {
                                Response response = call.execute();
                                String responseStr = response.body().string();
                                JSONObject jsonObject = new JSONObject(responseStr);
                                int errcode = jsonObject.getInt("errcode");
                                String mesg = jsonObject.getString("errmsg");
                                if (errcode == 0){
                                    subscriber.onNext(mesg);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<String>() {
                                @Override
                                public void call(String mesg) {
                                    mView.getEightBitPw().setTextValue(mesg, CalendarUtils.getCurrentDay(), 1);
                                    setRecord(2);
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                }
                            });
                }

                @Override
                public void onSendMsg(String value) {
                    sendSMS(value);
                }
            });
        }else if (mPresenter.getRoomInfo().getLock_type() == 2){
            if (mPresenter.getTTLockInfo() != null){
                mView.getEightBitPw().show(new DialogDoorPw.DialogOnListener() {
                    @Override
                    public void onTemporaryPw() {
                        getTTLockPassWord();
                    }

                    @Override
                    public void onSendMsg(String value) {
                        sendSMS(value);
                    }
                });
            }else{
                mView.showToastVlaue("未能获取设备信息，请退出重试");
            }
        }
    }

    private void sendSMS(String smsBody){
        // An empty "smsto:" URI opens the messaging app with the body filled in and no recipient
        // set.
        Uri smsToUri = Uri.parse("smsto:");
        Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        intent.putExtra("sms_body",smsBody);
        mView.getActivity().startActivity(intent);
    }

    @Override
    public void onChooseDate(int action) {
        // The picker always starts at today's date, whatever date the dialog is currently showing.
        showDateDialog(DateUtil.getDateForString(CalendarUtils.getCurrentDay()), action);
    }

    @Override
    public void onClickNote() {
        mView.showToastVlaue("敬请期待");
    }

    @Override
    public void onCancleTime() {
        // Cancelling the timer stops onTimeFinish from retrying the pending BLE command.
        mDownTimer.cancel();
    }

    /**
     * Type-2 keyboard-password clear. Type 0 clears only (action 1009); any other type clears and
     * then reopens the set-password dialog from onResetKeyboardPassword (action 1002). It
     * re-registers this instance with initTTLockListener so the reset result comes back here.
     */
    @Override
    public void onCleanAllPw(int type) {
        RentApplication.getInstance().initTTLockListener(this);
        String memo;
        if (type == 0){
            mCountAction = 1009;
            memo = "即将清除所有的按键密码\n是否继续";
        }else{
            mCountAction = 1002;
            memo = "设置密码会把之前所有的按键密码清除\n是否继续";
        }
        mView.getSureOrCancelDialog()
                .setLeftTextValue("确定")
                .setRightTextValue("取消")
                .setTexValue(memo)
                .show(new SureOrCancelDialog.OnSureListener() {
                    @Override
                    public void onLeftItem() {
                        LockInfoBean mKey = mPresenter.getTTLockInfo();
                        if (mKey == null){
                            mView.showToastVlaue("未能获取设备信息，请退出重试");
                            return;
                        }
                        // The access token and lock id are placed in bleSession before the
                        // operation, for use with the result.
                        RentApplication.bleSession.setAccessToken(mPresenter.getRoomInfo().getToken());
                        RentApplication.bleSession.setLockId(""+mPresenter.getRoomInfo().getLid());
                        mView.setWaitDialogTxt("清除中...");
                        if (RentApplication.mTTLockAPI.isConnected(mKey.getLockMac())) {
                            // Already connected: reset directly. Otherwise the operation and MAC
                            // are stored in bleSession first and a connection is started.
                            RentApplication.mTTLockAPI.resetKeyboardPassword(null, mPresenter.getRoomInfo().getOpenid(), mKey.getLockVersion(),
                                    mKey.getAdminPwd(), mKey.getLockKey(), mKey.getLockFlagPos(), mKey.getAesKeyStr());
                        } else {
                            RentApplication.bleSession.setOperation(Operation.RESET_KEYBOARD_PASSWORD);
                            RentApplication.bleSession.setLockmac(mKey.getLockMac());
                            RentApplication.mTTLockAPI.connect(mKey.getLockMac());
                        }
                    }

                    @Override
                    public void onRightItem() {

                    }
                });
    }

    @Override
    public void onAddDoorCard() {
        LogPlus.e("onAddDoorCard");
        mCountAction = 1006;
        if (mPresenter.getRoomInfo().getLock_type() == 1){
            mView.setWaitDialogTxt("连接中...");
            BleHelper.getInstance(mView.getActivity()).searchDevice(mPresenter.getRoomInfo().getLock_id());
        }else if (mPresenter.getRoomInfo().getLock_type() == 2){
            mView.setWaitDialogTxt("写卡中...");
            LockInfoBean mKey = mPresenter.getTTLockInfo();
            if (mKey == null){
                mView.dismissWaitDialog();
                mView.showToastVlaue("未能获取设备信息，请退出重试");
                return;
            }
            RentApplication.bleSession.setLockmac(mKey.getLockMac());
            RentApplication.bleSession.setOperation(Operation.ADD_IC_CARD);
            RentApplication.bleSession.setStartDate(System.currentTimeMillis());
            RentApplication.bleSession.setAccessToken(mPresenter.getRoomInfo().getToken());
            RentApplication.bleSession.setLockId(""+mPresenter.getRoomInfo().getLid());
            // Validity end is today plus five days, converted to epoch milliseconds in
            // year-month-day form.
            String endDate = CalendarUtils.getAddDay(CalendarUtils.getCurrentDay(), 5);
            RentApplication.bleSession.setEndDate(CalendarUtils.getMillisecondUnixDate(endDate, CalendarUtils.YMD));
            RentApplication.lockSession.lockId = mKey.getLockMac();
            RentApplication.mTTLockAPI.connect(mKey.getLockMac());
        }
    }

    @Override
    public void onDelectDoorCard(int action) {
        if (action == 0){
            mCountAction = 1008;
        }else {
            mCountAction = 1007;
        }
        if (mPresenter.getRoomInfo().getLock_type() == 1){
            mView.setWaitDialogTxt("连接中...");
            BleHelper.getInstance(mView.getActivity()).searchDevice(mPresenter.getRoomInfo().getLock_id());
        }else if (mPresenter.getRoomInfo().getLock_type() == 2){
            mView.setWaitDialogTxt("删除中...");
            if (action == 0){
                RentApplication.bleSession.setOperation(Operation.DELETE_ALL_IC_CARD);
            }else{
                RentApplication.bleSession.setOperation(Operation.DELETE_IC_CARD);
            }
            // The operation is recorded before the key check, so a missing key still leaves the
            // delete operation in bleSession.
            LockInfoBean mKey = mPresenter.getTTLockInfo();
            if (mKey == null){
                mView.dismissWaitDialog();
                mView.showToastVlaue("未能获取设备信息，请退出重试");
                return;
            }
            RentApplication.bleSession.setLockmac(mKey.getLockMac());
            RentApplication.bleSession.setAccessToken(mPresenter.getRoomInfo().getToken());
            RentApplication.bleSession.setLockId(""+mPresenter.getRoomInfo().getLid());
            RentApplication.mTTLockAPI.connect(mKey.getLockMac());
        }
    }

    @Override
    public void onConnectSuccess(final BleDevice bleDevice) {
        if (mPresenter.getRoomInfo().getLock_type() == 0){
            Observable.timer(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            BleHelper.getInstance(mView.getActivity()).read(bleDevice);
                        }
                    });
        }else if (mPresenter.getRoomInfo().getLock_type() == 1){
            operateNewLock();
        }
    }

    @Override
    public void onReadSuccess(String datas) {
        String str = datas.substring(8, 12);
        LogPlus.e("data == "+datas+" str == "+str);
        int electricity = Integer.parseInt(str, 16);
        String point = "";
        if (electricity < 310){
            point = "";
        }else if (electricity < 330){
            point = "电量过低，请立即更换电池";
        }else if (electricity < 340){
            point = "电量：30%";
        }else if (electricity < 350){
            point = "电量：40%";
        }else if (electricity < 360){
            point = "电量：50%";
        }else if (electricity < 370){
            point = "电量：60%";
        }else if (electricity < 380){
            point = "电量：70%";
        }else if (electricity < 390){
            point = "电量：80%";
        }else if (electricity < 400){
            point = "电量：90%";
        }else if (electricity < 410){
            point = "电量：100%";
        }
        // Only type-1 locks finish their action here, by the stored action code. 1001 records an
        // open, 1002 saves the password, 1006 reports the card to the server, 1007 deletes it and
        // 1008 clears all cards.
        if (mPresenter.getRoomInfo().getLock_type() == 1){
            if (mCountAction == 1001){
                mView.setWaitDialogTxt("开门成功...");
                mView.dismissWaitDialog();
                mView.showToastVlaue("开门成功,"+point);
                setRecord(0);
            }else if (mCountAction == 1002){
                mView.setWaitDialogTxt("设置密码成功...");
                mView.dismissWaitDialog();
                mView.showToastVlaue("设置密码成功,"+point);
                savePw(strPw);
            }else if (mCountAction == 1006){
                mView.dismissWaitDialog();
                mView.showToastVlaue("请在五秒内刷门卡");
                addDoorCard(1);
            }else if (mCountAction == 1007){
                mView.dismissWaitDialog();
                mView.showToastVlaue("该门卡已删除");
                deleteDoorCard();
            }else if (mCountAction == 1008){
                mView.dismissWaitDialog();
                mView.showToastVlaue("门卡已清空");
                clearDoorCard();
            }
        }
    }

    @Override
    public void onNotifySuccess() {
        switch (mCountAction){
            case 1001:
                mView.setBleWaitDialogTxt("开门中...");
                break;
            case 1002:
                mView.setBleWaitDialogTxt("重置密码中...");
                break;
            case 1003:
                mView.setBleWaitDialogTxt("设置时间中...");
                break;
            case 1005:
                mView.setBleWaitDialogTxt("设置机号中...");
                break;
            default:
                break;
        }
        if (mCountAction == 1005){
            String code = mPresenter.getRoomInfo().getLock_no();
            // The set-number frame is built only from a four-character lock number; any other
            // length sends nothing and starts no timer.
            if (!TextUtils.isEmpty(code) && code.length() == 4){
                char[] chars = code.toCharArray();
                // Each character is mapped through getLockNum and the pieces are joined before
                // parsing as a decimal int, so every mapped piece must be numeric.
                String lock = RentApplication.getInstance().getLockNum(String.valueOf(chars[0]))
                        +RentApplication.getInstance().getLockNum(String.valueOf(chars[1]))
                        +RentApplication.getInstance().getLockNum(String.valueOf(chars[2]))
                        +RentApplication.getInstance().getLockNum(String.valueOf(chars[3]));
                int num = Integer.parseInt(lock);
                // The frame holds the lock's current number (mDefaultNum) and the target number as
                // two hex characters, and the CRC16 of the whole string is appended. The same
                // frame is kept in mSetNumStr for retries.
                String str = "3AA300000000"+mDefaultNum+"00040082"+ BinHexOctUtils.decimal2fitHex(num, 2);
                mSetNumStr = str+CRC16Utils.getCRC16(str);
                mDownTimer.start();
                BleHelper.getInstance(mView.getActivity()).setDeviceNum(mSetNumStr);
            }
        }else{
            mDownTimer.start();
            BleHelper.getInstance(mView.getActivity())
                    .doAction(mCountAction);
        }
    }

    @Override
    public void onResetSuccess() {
        savePw(strPw);
        isResetPw = true;
        BleHelper.getInstance(mView.getActivity())
                .doAction(1003);
    }

    @Override
    public void onOpenDoorSuccess() {
        setRecord(0);
        mView.dismissBleWaitDialog();
        String s;
        if (electricity <= 20){
            s = "电量过低，请立即更换电池";
        }else{
            s = "电量："+electricity+"%";
        }
        mView.showToastVlaue("开门成功, "+s);
        BleHelper.getInstance(mView.getActivity()).doAction(1003);
    }

    @Override
    public void onSetNumSuccess() {
        // After a successful renumber the lock is addressed with "0001" again, and the action that
        // was interrupted (mMyAction) is re-sent.
        mDefaultNum = "0001";
        BleHelper.getInstance(mView.getActivity()).doAction(mMyAction);
    }

    @Override
    public void onResetPassWord(String random) {
        if (TextUtils.isEmpty(strPw)){
            mView.showToastVlaue("密码不能为空");
            return;
        }
        if (!isSynchro){
            String openDate = mView.getResetPwDialog().getOpenDate();
            BleHelper.getInstance(mView.getActivity()).setManagerPw(random, openDate, strPw);
        }else {
            String openDate = mPresenter.getRoomInfo().getEnddate();
            BleHelper.getInstance(mView.getActivity()).setManagerPw(random, openDate, strPw);
        }
    }

    @Override
    public void onSendDatasSucces() {
        // For type 1, a successful write is followed by a read; the reply arrives in
        // onReadSuccess.
        if (mPresenter.getRoomInfo().getLock_type() == 1){
            BleHelper.getInstance(mView.getActivity()).readNewLock();
        }
    }

    @Override
    public void onSendDatasFailure() {
        mView.dismissBleWaitDialog();
        mView.dismissWaitDialog();
        mView.showToastVlaue("操作失败，请唤醒门锁重新操作");
        // Setting haveNotify stops onTimeFinish from retrying the failed command.
        haveNotify = true;
    }

    @Override
    public void onNotifyFailure() {
        mView.dismissBleWaitDialog();
        mView.showToastVlaue("蓝牙连接失败，请唤醒门锁重新操作");
    }

    @Override
    public void onHaveNotify() {
        // A notification arrived, so the retry counter is reset and haveNotify stops further timer
        // retries.
        mNumber = 1;
        haveNotify = true;
    }

    @Override
    public void onLockNumWorng(String num) {
        if ("0001".equals(num)){//回复为0001，是初始机号
            LogPlus.e("进入重置机号操作");
            setLockNum();
        }else {//当前机号不对，重置
            mDefaultNum = num;
            setLockNum();
        }
    }

    @Override
    public void onSettimeSuccess() {
        // Only a set-time reply that follows a password reset reports success; a set-time after an
        // open door shows nothing.
        if (isResetPw){
            isResetPw = false;
            mView.dismissBleWaitDialog();
            String s;
            if (electricity <= 20){
                s = "电量过低，请立即更换电池";
            }else{
                s = "电量："+electricity+"%";
            }
            mView.showToastVlaue("设置密码成功, "+s);
        }
    }

    @Override
    public void onResetKeyboardPassword(int errorCode) {
        mView.dismissWaitDialog();
        if (errorCode == 0){
            if (mCountAction == 1009){
                mView.showToastVlaue("清除成功");
            }else{
                onClickSetPw();
            }
        }else{
            mView.showToastVlaue("清除失败，请重试");
        }
    }

    /**
     * 手机通过BLE连接新门锁
     */
    private void operateNewLock(){
        // The lock id has its colons removed and is passed through exclusiveOrSelf to form the
        // connection id that starts every type-1 frame.
        String lock = mPresenter.getRoomInfo().getLock_id();
        if (lock != null && !TextUtils.isEmpty(lock)) {
            String lockId = BinHexOctUtils.exclusiveOrSelf(lock.replace(":", ""));//连接id
            LogPlus.e("lockId == " + lockId);
            if (mCountAction == 1001){//开门
                mView.setWaitDialogTxt("开门中...");
                StringBuffer stringBuffer = new StringBuffer();
                // The open-door frame is the connection id, "00", the current device time, then
                // fixed zero padding.
                stringBuffer.append(lockId).append("00")
                        .append(BinHexOctUtils.setNewDeviceTime())
                        .append("00000000000000000000000000");
                LogPlus.e("stringBuffer == " + stringBuffer.toString());
                BleHelper.getInstance(mView.getActivity()).sendDataToNewLock(stringBuffer.toString());
            }else if (mCountAction == 1002){//设置密码
                mView.setWaitDialogTxt("设置密码中...");
                // Same date choice as onResetPassWord: the dialog date for a new password, the
                // room end date when synchronising.
                if (!isSynchro){
                    String openDate = mView.getResetPwDialog().getOpenDate();
                    resetNewLockPw(lockId, openDate);
                }else {
                    String openDate = mPresenter.getRoomInfo().getEnddate();
                    resetNewLockPw(lockId, openDate);
                }
            }else if (mCountAction == 1006){//添加门卡
                mView.setWaitDialogTxt("写卡中...");
                writeCard(lockId);
            }else if (mCountAction == 1007){//删除指定卡
                delectCard(lockId);
            }else if (mCountAction == 1008){//清空所有卡
                clearCard(lockId);
            }
        } else {
            mView.showToastVlaue("无法获取锁信息");
        }
    }

    /**
     * 设置新门锁密码
     */
    private void resetNewLockPw(String lockId, String openTime){
        // Builds the type-1 password frame. Every character of strPw must be a decimal digit,
        // since each one is parsed and written as one two-hex-character byte; for example "123456"
        // becomes "010203040506".
        StringBuffer pwStr = new StringBuffer(lockId);
        pwStr.append("00");
        for (int i = 0; i < strPw.length(); i++){
            pwStr.append(ByteUtil.decimal2fitHex(Integer.parseInt(strPw.substring(i, i+1)), 2));
        }
        pwStr.append("82")
                .append(BinHexOctUtils.setNewDeviceTime());
        // The expiry is the given day plus one, so the password stays valid through the end of
        // that day. The date string must be in year-month-day form with "-" separators.
        String date = CalendarUtils.getAddDay(openTime, 1);//有效期多加一天
        String[] s = date.split("-");
        // A four-digit year is reduced to its last two digits before encoding.
        int year = Integer.parseInt(s[0])%100;
        int month = Integer.parseInt(s[1]);
        int day = Integer.parseInt(s[2]);
        String date2 = BinHexOctUtils.setNewDeviceTime1(year, month, day, 0, 0);
        pwStr.append(date2)
                .append("00");
        LogPlus.e("resetNewLockPw length == "+pwStr.length());
        BleHelper.getInstance(mView.getActivity()).sendDataToNewLock(pwStr.toString());
    }

    /**
     * 门卡
     */
    private void writeCard(String lockId){
        // The card start time is set to now and stored in lockSession.startDate, which addDoorCard
        // later sends to the server.
        RentApplication.lockSession.startDate = System.currentTimeMillis();
        mView.setWaitDialogTxt("写卡中...");
        StringBuffer pwStr = new StringBuffer(lockId);
        pwStr.append("00")
                .append(BinHexOctUtils.setNewDeviceTime(RentApplication.lockSession.startDate))//时间戳
                .append("83");
        // lockSession.endDate is turned back into a year-month-day string, one day is added, and
        // it is encoded the same way as the password expiry.
        String endTime = CalendarUtils.getUnixToTimeMillisecond(String.valueOf(RentApplication.lockSession.endDate), CalendarUtils.YMD);
        String date = CalendarUtils.getAddDay(endTime, 1);//延时一天
        String[] s = date.split("-");
        int year = Integer.parseInt(s[0])%100;
        int month = Integer.parseInt(s[1]);
        int day = Integer.parseInt(s[2]);
        String date2 = BinHexOctUtils.setNewDeviceTime1(year, month, day, 0, 0);
        pwStr.append(date2)
                .append("000000000000");
        LogPlus.e("resetNewLockPw == "+pwStr.toString());
        BleHelper.getInstance(mView.getActivity()).sendDataToNewLock(pwStr.toString());
    }

    /**
     * 删除门卡
     * @param lockId
     */
    private void delectCard(String lockId){
        mView.setWaitDialogTxt("删除中...");
        // The delete frame reuses lockSession.startDate as its time field, so it depends on the
        // value left there by an earlier card write.
        StringBuffer pwStr = new StringBuffer(lockId);
        pwStr.append("00")
                .append(BinHexOctUtils.setNewDeviceTime(RentApplication.lockSession.startDate))//时间戳
                .append("84")
                .append("0000000000000000000000");
        LogPlus.e("resetNewLockPw == "+pwStr.toString());
        BleHelper.getInstance(mView.getActivity()).sendDataToNewLock(pwStr.toString());
    }

    /**
     * 清空所有
     * @param lockId
     */
    private void clearCard(String lockId){
        mView.setWaitDialogTxt("删除中...");
        // Like delectCard, but with a fixed time field in place of the stored card start time.
        StringBuffer pwStr = new StringBuffer(lockId);
        pwStr.append("00")
                .append("630000000000")
                .append("84")
                .append("0000000000000000000000");
        LogPlus.e("resetNewLockPw == "+pwStr.toString());
        BleHelper.getInstance(mView.getActivity()).sendDataToNewLock(pwStr.toString());
    }

    /**
     * 选择时间弹框
     */
    private void showDateDialog(List<Integer> date, final int action){
        // Opens a date picker. A picked date is formatted as year-month-day with zero padding, so
        // month 3 and day 5 give "-03-05". It is written back into the reset-password dialog
        // unless action is 1.
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(mView.getActivity());
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(int[] dates) {
                        LogPlus.e("dates == " + dates[0] + " " + dates[1] + " " + dates[2]);
                        String time = dates[0] + "-" + (dates[1] > 9 ? dates[1] : "0" + dates[1]) + "-"
                                + (dates[2] > 9 ? dates[2] : "0" + dates[2]);
                        if (action != 1){
                            mView.getResetPwDialog().setTextTime(time);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .setSelectYear(date.get(0) - 1)
                .setSelectMonth(date.get(1) - 1)    //设置-1
                .setSelectDay(date.get(2) - 1);
        LogPlus.e("setSelectDates == " + (date.get(0) - 1) + " " + (date.get(1) - 1) + " " + (date.get(2) - 1));
        mDateDialog = builder.create();
        mDateDialog.show();
    }

    @Override
    public void onGetElectricity(String electricity) {
        if (electricity == null || TextUtils.isEmpty(electricity)){
            electricity = "0";
        }
        int data = Integer.parseInt(electricity, 16);
        if (data > 660){
            data = 660;
        }
        float ele = data-485f;
        ele = ele/1.75f;
        this.electricity = (int)ele;
    }

    // ---------------------TTLock----------------------------------

    /**
     * 获取锁信息
     */
    public void getTTLockInfo(){
        // Fetches the type-2 key info for the room's lid. Success stores it in the presenter and
        // in LocalFile; a non-zero errcode clears it, so openTTLDoor and the other type-2 actions
        // stop at their null checks.
        NewLockNetApi.get().getLockInfo(""+ mPresenter.getRoomInfo().getLid(), mPresenter.getRoomInfo().getToken(), new DialogNetCallBack<LockInfoBean>() {
            @Override
            public void requestSuccess(LockInfoBean result) {
                if (result.errcode == 0){
                    mPresenter.setTTLockInfo(result);
                    LocalFile.saveLockrInfo(result);
                }else{
                    mPresenter.setTTLockInfo(null);
                }
            }
        });
    }

    /**
     * 添加TTLock期限密码
     */
    private void addTTLockPassWord(String pw, String endDate) {
        // Stores the add-passcode operation, password, room and validity window in bleSession. The
        // window runs from now to endDate converted to epoch milliseconds.
        mView.setWaitDialogTxt("请稍候...");
        RentApplication.bleSession.setOperation(Operation.ADD_PASSCODE);
        RentApplication.bleSession.setPassword(pw);
        RentApplication.bleSession.setHouseId(mPresenter.getRoomId());
        RentApplication.bleSession.setHouseName(mPresenter.getRoomInfo().getName());
        RentApplication.bleSession.setStartDate(System.currentTimeMillis());
        RentApplication.bleSession.setEndDate(CalendarUtils.getMillisecondUnixDate(endDate, CalendarUtils.YMD));
        // The openid saved by manipulationData must be numeric, since it is parsed here as the
        // uid.
        int uid = Integer.parseInt(LocalFile.getOpenId());
        // When connected, the period passcode is added directly; otherwise only a connection is
        // started and the operation stays stored in bleSession.
        if (RentApplication.mTTLockAPI.isConnected(mPresenter.getTTLockInfo().getLockMac())) {
            LogPlus.e("setStartDate2 == " + RentApplication.bleSession.getStartDate() + "setEndDate2 == " + RentApplication.bleSession.getEndDate());
            RentApplication.mTTLockAPI.addPeriodKeyboardPassword(null, uid, mPresenter.getTTLockInfo().getLockVersionStr(),
                    mPresenter.getTTLockInfo().getAdminPwd(), mPresenter.getTTLockInfo().getLockKey(), mPresenter.getTTLockInfo().getLockFlagPos(), RentApplication.bleSession.getPassword(),
                    RentApplication.bleSession.getStartDate(), RentApplication.bleSession.getEndDate(), mPresenter.getTTLockInfo().getAesKeyStr(), mPresenter.getTTLockInfo().getTimezoneRawOffset());
        } else {
            LogPlus.e("进入这里？");
            RentApplication.mTTLockAPI.connect(mPresenter.getTTLockInfo().getLockMac());
        }
    }

    /**
     * 获取TTLock临时密码
     */
    public void getTTLockPassWord(){
        // Requests a temporary keyboard password from the server, passing the current time as both
        // the start and the end value. On success the result is shown in the dialog and logged
        // with setRecord(2); otherwise the server's description is shown.
        NewLockNetApi.get().getKeyboardPwd(""+mPresenter.getTTLockInfo().getLockId(),
                mPresenter.getRoomInfo().getToken(),
                String.valueOf(System.currentTimeMillis()),
                String.valueOf(System.currentTimeMillis()),
                4,
                1,
                new DialogNetCallBack<LockPasswordBean>() {
            @Override
            public void requestSuccess(LockPasswordBean result) {
                if (result.errcode == 0){
                    mView.getEightBitPw().setTextValue(result.keyboardPwd, CalendarUtils.getCurrentDay(), 2);
                    setRecord(2);
                }else{
                    mView.showToastVlaue(result.description);
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
            }
        });
    }

    // ---------------------网络请求------------------------------

    public void savePw(String pwd){
        // Saves the password to the server, and on a "1" result reloads the room so the stored
        // password shown to the user matches.
        HomeNetApi.get().saveLockRecord(mPresenter.getRoomId(), pwd, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                if ("1".equals(result.getCode())){
                    initData();
                }
            }
        });
    }

    public void setRecord(int statue){
        // Logs a lock event with a status code: 0 after an open door, 2 after a temporary
        // password. The reply is ignored.
        HomeNetApi.get().setRecord(mPresenter.getRoomId(), statue, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {

            }
        });
    }

    /**
     * 绑定门锁
     */
    private void bindLock(String lockName, String lockId, String lockNmu){
        // Binds the lock to this room and reloads the room on success, which updates islock for
        // the bind/unbind button.
        LogPlus.e("bindLock == "+lockName+"-"+lockId+"-"+lockNmu+"-"+mPresenter.getRoomId());
        HomeNetApi.get().bindLock(lockId, mPresenter.getRoomId(), lockName, lockNmu, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                if ("1".equals(result.getCode())){
                    mView.showToastVlaue("绑定成功");
                    initData();
                }else{
                    mView.showToastVlaue(result.getMsg());
                }
            }
        });
    }

    /**
     * 解绑门锁
     */
    public void relieveLock(){
        // Unbinds using the room's current lock id; on success the room is reloaded so the button
        // goes back to binding.
        HomeNetApi.get().relieveLock(mPresenter.getRoomInfo().getLock_id(), new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                if ("1".equals(result.getCode())){
                    initData();
                    mView.showToastVlaue("解绑成功");
                }else{
                    mView.showToastVlaue(result.getMsg());
                }
            }
        });
    }

    /**
     * 显示绑定二维码对话框
     * @param value
     */
    public void showScanDialog(String value){
        // Parses a scanned code of the form name/code. For example "lock1/12abcdef34" gives lock
        // number "1234" from the first and last two characters and lock id "bcde", the code with
        // three characters cut from each end. A code shorter than 6 is rejected; a value without
        // exactly one "/" is bound whole as the lock id with empty name and number.
        mView.getScanDialog().show(new DialogScanEquipment.DialogOnListener() {
            @Override
            public void onSelect(String value) {
                String[] data = value.split("/");
                if (data != null && data.length == 2){
                    String lockName = data[0];
                    String str = data[1];
                    if (str.length() < 6){
                        mView.showToastVlaue("无法识别该设备码");
                        return;
                    }
                    //前两位和后两位组成锁编号，去掉前后各三位为锁id
                    String num1 = str.substring(0,2);
                    String num2 = str.substring(str.length()-2,str.length());
                    String lockId = str.substring(3, str.length()-3);
                    bindLock(lockName, lockId, num1+num2);
                }else {
                    bindLock("", value, "");
                }
            }

            @Override
            public void onScance() {
                // The scan button hands off to the view's QR scanner; the scanned text is later
                // shown in this dialog through setText.
                mView.scanQRCode();
            }
        });
        // Prefills the dialog's text with the given value, an empty string when opened from
        // onClickBindDevice.
        mView.getScanDialog().setText(value);
    }

    /**
     * 设置机号
     */
    public void setLockNum(){
        // Renumbers a type-0 lock with the room's lock number, using action 1005. With no device
        // held it searches first and lets onNotifySuccess send the frame; otherwise it builds the
        // same CRC-checked frame as onNotifySuccess and sends it with the retry timer running.
        OpenRoom room = mPresenter.getRoomInfo();
        String lokcNum = room.getLock_no();
        if (lokcNum == null || TextUtils.isEmpty(lokcNum)){
            mView.showToastVlaue("设备号为空，无法设置");
            return;
        }
        mCountAction = 1005;
        haveNotify = false;
        if (BleHelper.getInstance(mView.getActivity()).getBleDevice() == null){
            mView.showBleWaitDialog();
            mView.setBleWaitDialogTxt("连接中...");
            BleHelper.getInstance(mView.getActivity()).searchDevice(room.getLock_id());
        }else{
            mView.showBleWaitDialog();
            mView.setBleWaitDialogTxt("设置机号中...");
            String code = mPresenter.getRoomInfo().getLock_no();
            if (!TextUtils.isEmpty(code) && code.length() == 4){
                char[] chars = code.toCharArray();
                String lock = RentApplication.getInstance().getLockNum(String.valueOf(chars[0]))
                        +RentApplication.getInstance().getLockNum(String.valueOf(chars[1]))
                        +RentApplication.getInstance().getLockNum(String.valueOf(chars[2]))
                        +RentApplication.getInstance().getLockNum(String.valueOf(chars[3]));
                int num = Integer.parseInt(lock);
                String str = "3AA300000000"+mDefaultNum+"00040082"+ BinHexOctUtils.decimal2fitHex(num, 2);
                mSetNumStr = str+CRC16Utils.getCRC16(str);
                mDownTimer.start();
                BleHelper.getInstance(mView.getActivity()).setDeviceNum(mSetNumStr);
            }
        }
    }

    /**
     * 获取临时密码
     */
    public String getTemporaryPw(String date){
        // Days from a fixed start date, up to the given date or to today when none is given, are
        // combined with the mapped lock number by createTemporaryPw. A missing or
        // non-four-character lock number uses 0.
        int count;
        if (date == null || TextUtils.isEmpty(date)){
            count = CalendarUtils.getGapCount("2017-01-01", CalendarUtils.getCurrentDay());
        }else {
            count = CalendarUtils.getGapCount("2017-01-01", date);
        }
        int bleNum = 0;
        String lockNum = mPresenter.getRoomInfo().getLock_no();
        if (!TextUtils.isEmpty(lockNum) && lockNum.length() == 4) {
            char[] chars = lockNum.toCharArray();
            String lock = RentApplication.getInstance().getLockNum(String.valueOf(chars[0]))
                    + RentApplication.getInstance().getLockNum(String.valueOf(chars[1]))
                    + RentApplication.getInstance().getLockNum(String.valueOf(chars[2]))
                    + RentApplication.getInstance().getLockNum(String.valueOf(chars[3]));
            bleNum = Integer.parseInt(lock);
        }
        int templePw = BinHexOctUtils.createTemporaryPw(count, bleNum);
        LogPlus.e("锁编号 = "+count+"   "+bleNum);
        String pw = templePw + "";
        //左侧补零到8位
        while (pw.length() < 8) {
            pw = "0" + pw;
        }
        return pw;
    }

    /**
     * 增加门卡
     * @param type  门卡类型
     */
    private void addDoorCard(int type){
        // Authorised users (is_authorization 1) send gltoken and everyone else sends token. The
        // card's name and times come from lockSession, which writeCard filled.
        UserInfo userInfo = LocalFile.getUserInfo();
        String s;
        if (userInfo.getIs_authorization() == 1){
            s = userInfo.getGltoken();
        }else{
            s = userInfo.getToken();
        }
        MineNetApi.get().addLockCard(s, mPresenter.getRoomInfo().getLock_id(),
                "", "", type, RentApplication.lockSession.name, String.valueOf(RentApplication.lockSession.startDate),
                String.valueOf(RentApplication.lockSession.endDate), new DialogNetCallBack<UrlBase>() {
                    @Override
                    public void requestSuccess(UrlBase result) {

                    }
                });
    }

    /**
     * 删除门卡
     */
    private void deleteDoorCard(){
        // Deletes the card identified by lockSession.card_id and on success reports code 1007 with
        // 200 to the view.
        HomeNetApi.get().ordinaryDelete(RentApplication.lockSession.card_id, "4", new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                mView.sendErroCode(1007, 200);
            }
        });
    }

    /**
     * 清空门卡
     */
    private void clearDoorCard(){
        // Clears all cards for lockSession.lockmac and on success reports code 1008 with 200 to
        // the view.
        MineNetApi.get().clearCard(RentApplication.lockSession.lockmac, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                mView.sendErroCode(1008, 200);
            }
        });
    }
}
