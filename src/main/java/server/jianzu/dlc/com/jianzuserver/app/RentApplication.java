/*
 * Boots the rental-management app's process and drives all Bluetooth lock work through one shared
 * callback. At start-up, onCreate sets up the image picker, push and social SDKs, the TTLock API,
 * the BLE manager, a letter-to-digit table and the local database. A screen stores the pending
 * Operation and its inputs in the static bleSession, then starts a scan. onFoundDevice connects to
 * the lock whose MAC matches the session. onDeviceConnected sends the TTLock command for that
 * operation, using key material from LocalFile.getLockInfo(). The result callbacks close the
 * current activity's waiting dialog, show toasts through a main-thread Handler and sync outcomes
 * to the server APIs.
 */
package server.jianzu.dlc.com.jianzuserver.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.multidex.MultiDex;
import android.widget.Toast;

import com.clj.fastble.BleManager;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.ttlock.bl.sdk.api.TTLockAPI;
import com.ttlock.bl.sdk.callback.TTLockCallback;
import com.ttlock.bl.sdk.entity.DeviceInfo;
import com.ttlock.bl.sdk.entity.Error;
import com.ttlock.bl.sdk.entity.LockData;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.ttlock.bl.sdk.util.LogUtil;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import server.jianzu.dlc.com.jianzuserver.appinterface.TTLockResultListener;
import server.jianzu.dlc.com.jianzuserver.constant.Operation;
import server.jianzu.dlc.com.jianzuserver.entity.bean.LockSession;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.entity.otherlock.BleSession;
import server.jianzu.dlc.com.jianzuserver.entity.otherlock.InitLockBean;
import server.jianzu.dlc.com.jianzuserver.entity.otherlock.LockInfoBean;
import server.jianzu.dlc.com.jianzuserver.greendao.help.GreenDaoHelper;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.push.UmengNotificationService;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.SpFileUtils;
import server.jianzu.dlc.com.jianzuserver.view.activity.BaseActivity;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.MineNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.NewLockNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.PicassoImageLoader;

/**
 * One object per process, recorded in mInstance by onCreate. Its state holds the current activity,
 * weak references to activities, the TTLock listener and the letter table.
 */
public class RentApplication extends Application {
    /**
     * Written by setToken together with LocalFile; getToken reads LocalFile, not this field.
     */
    private static String token;
    /**
     * Written by setUserid together with LocalFile; getUserid reads LocalFile, not this field.
     */
    private static int userid;
    /**
     * Passed to LogUtil.d in initTTLock as the flag that turns that debug log on.
     */
    private static boolean DBG = true;
    /**
     * Set at the start of onCreate. It is the Context given to TTLockAPI and to every toast.
     */
    private static RentApplication mInstance;
    /**
     * Created once in initTTLock. It is static so that screens can start scans, and the callback
     * can issue commands, through the same instance.
     */
    public static TTLockAPI mTTLockAPI;
    /**
     * Shared request state. Its operation chooses what onFoundDevice and onDeviceConnected do, and
     * its fields supply passwords, dates, ids and the target MAC. It starts as UNLOCK, and
     * onDeviceDisconnected resets it to UNLOCK.
     */
    public static BleSession bleSession = BleSession.getInstance(Operation.UNLOCK,null);
    /**
     * Read only by onAddICCard, which takes the lock id, name and dates for the second card-sync
     * request from here.
     */
    public static LockSession lockSession = LockSession.getInstance();
    /**
     * Built with the no-argument constructor while the Application object is created, so it posts
     * to the main looper. toast relies on this to show messages from SDK callbacks on the main
     * thread.
     */
    private Handler handler = new Handler();

    /**
     * Key is the activity's simple class name, so adding a second instance of the same class
     * replaces the first. Weak references let finished activities be garbage-collected.
     */
    private HashMap<String,WeakReference<Activity>> activityLists;
    /**
     * Target of the result callbacks, which cast it to BaseActivity to dismiss the waiting dialog.
     * It must therefore be a non-null BaseActivity whenever a lock result arrives.
     */
    private Activity mCurActivity;
    /**
     * Only onResetKeyboardPassword forwards to it, and only when it is non-null.
     */
    private TTLockResultListener mTTLockResultListener;
    /**
     * Filled by init with ten single-letter keys, each mapped to a distinct digit string "0" to
     * "9". getLockNum reads it.
     */
    public HashMap<String,String> numRule;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        MultiDex.install(this);
        init();
        GreenDaoHelper.initDatabase();
    }

    /**
     * Returns the object recorded by onCreate. If none has been recorded yet, this builds one with
     * new and keeps it.
     */
    public static RentApplication getInstance() {
        if (mInstance == null) {
            mInstance = new RentApplication();
        }
        return mInstance;
    }

    /**
     * Creates both maps first, because the later steps and getLockNum depend on them.
     * mTTLockCallback is a field initializer, so it already exists when initTTLock runs here.
     */
    private void init() {
        activityLists = new HashMap<>();
        numRule = new HashMap<>();

        initImgPicker();
        initPushSdk();
        initTTLock();

        // The manager is initialised with this context before it is configured: logging on, at
        // most 7 simultaneous connections and a 5000 ms operation timeout.
        BleManager.getInstance().init(this);
        BleManager.getInstance()
                .enableLog(true)
                .setMaxConnectCount(7)
                .setOperateTimeout(5000);
        // Worked lookup: getLockNum("T") returns "2" and getLockNum("C") returns "9". Keys are
        // case-sensitive single letters.
        numRule.put("I","0");
        numRule.put("N","1");
        numRule.put("T","2");
        numRule.put("H","3");
        numRule.put("E","4");
        numRule.put("B","5");
        numRule.put("G","6");
        numRule.put("O","7");
        numRule.put("D","8");
        numRule.put("C","9");
    }


    /**
     * Builds the single TTLockAPI instance. Every TTLock result in this process is delivered to
     * mTTLockCallback.
     */
    private void initTTLock() {
        LogUtil.d("create TTLockAPI", DBG);
        mTTLockAPI = new TTLockAPI(mInstance, mTTLockCallback);
    }

    /**
     * Replaces any earlier listener. Passing null stops forwarding of keyboard-password reset
     * results.
     */
    public void initTTLockListener(TTLockResultListener pListener) {
        mTTLockResultListener = pListener;
    }

    /**
     * Every TTLock SDK event comes here. Most overrides are empty, and the ones with bodies read
     * bleSession to know which request they answer.
     */
    private TTLockCallback mTTLockCallback = new TTLockCallback() {
        @Override
        public void onFoundDevice(ExtendedBluetoothDevice device) {
            broadcastUpdate("com.example.ttlock.ACTION_BLE_DEVICE",
                    "DEVICE", device);
            LockInfoBean lockInfoBean = LocalFile.getLockInfo();
            LogPlus.e("lockMac == " + device.getAddress());
            // With no stored lock info, nothing is connected from here, whatever the operation.
            if (lockInfoBean == null)
                return;
            switch (bleSession.getOperation()) {
                case SET_ADMIN_KEYBOARD_PASSWORD://设置管理员键盘密码
                case SET_DELETE_PASSWORD://设置删除密码
                case SET_LOCK_TIME://设置校验锁内部时间
                case RESET_KEYBOARD_PASSWORD://重置键盘密码
                case RESET_EKEY://重置电子钥匙
                case RESET_LOCK://点击初始化锁
                case GET_LOCK_TIME://查询锁时间
                case GET_OPERATE_LOG://获取锁操作记录
                case ADD_PASSCODE://添加常用密码时
                    LogPlus.e("lockMacContrast == " + device.getAddress() + "-----" + bleSession.getLockmac());
                    // Exact, case-sensitive string comparison, so the session MAC must match the
                    // SDK's address format.
                    if (device.getAddress().equals(bleSession.getLockmac()))
                        mTTLockAPI.connect(device);
                    break;
            }
        }

        @Override
        public void onDeviceConnected(ExtendedBluetoothDevice device) {
            LogPlus.e("onDeviceConnected == 连接成功");

            LockInfoBean lockInfoBean = LocalFile.getLockInfo();
            int uid = Integer.parseInt(LocalFile.getOpenId());
            // Each case sends one command. Its result arrives later in the matching on... override
            // of this callback.
            switch (bleSession.getOperation()) {
                case UNLOCK://开锁
                case CLICK_UNLOCK:
                    // Only this branch and ADD_ADMIN test lockInfoBean for null. The other
                    // branches read it directly, so stored lock info must exist before those
                    // operations are started.
                    if (lockInfoBean != null) {
                        // The admin path sends the admin password and the phone's current time.
                        // The user path sends the key's start and end dates instead.
                        if (lockInfoBean.isAdmin()) {
                            mTTLockAPI.unlockByAdministrator(device, uid, lockInfoBean.getLockVersionStr(),
                                    lockInfoBean.getAdminPwd(), lockInfoBean.getLockKey(), lockInfoBean.getLockFlagPos(),
                                    System.currentTimeMillis(), lockInfoBean.getAesKeyStr(), lockInfoBean.getTimezoneRawOffset());
                        } else {
                            mTTLockAPI.unlockByUser(device, uid, lockInfoBean.getLockVersionStr(),
                                    lockInfoBean.getStartDate(), lockInfoBean.getEndDate(), lockInfoBean.getLockKey(),
                                    lockInfoBean.getLockFlagPos(), lockInfoBean.getAesKeyStr(), lockInfoBean.getTimezoneRawOffset());
                        }
                    }
                    break;
                // Uses the lock commands. LOCKCAR_DOWN below sends the same unlock commands as
                // UNLOCK.
                case LOCKCAR_UP://闭锁
                    if (lockInfoBean.isAdmin()) {
                        mTTLockAPI.lockByAdministrator(device, uid, lockInfoBean.getLockVersionStr(),
                                lockInfoBean.getAdminPwd(), lockInfoBean.getLockKey(), lockInfoBean.getLockFlagPos(),
                                lockInfoBean.getAesKeyStr());
                    } else {
                        mTTLockAPI.lockByUser(device, uid, lockInfoBean.getLockVersionStr(),
                                lockInfoBean.getStartDate(), lockInfoBean.getEndDate(), lockInfoBean.getLockKey(),
                                lockInfoBean.getLockFlagPos(), lockInfoBean.getAesKeyStr(), lockInfoBean.getTimezoneRawOffset());
                    }
                    break;
                case LOCKCAR_DOWN://开锁
                    if (lockInfoBean.isAdmin()) {
                        mTTLockAPI.unlockByAdministrator(device, uid, lockInfoBean.getLockVersionStr(),
                                lockInfoBean.getAdminPwd(), lockInfoBean.getLockKey(), lockInfoBean.getLockFlagPos(),
                                System.currentTimeMillis(), lockInfoBean.getAesKeyStr(), lockInfoBean.getTimezoneRawOffset());
                    } else {
                        mTTLockAPI.unlockByUser(device, uid, lockInfoBean.getLockVersionStr(),
                                lockInfoBean.getStartDate(), lockInfoBean.getEndDate(), lockInfoBean.getLockKey(),
                                lockInfoBean.getLockFlagPos(), lockInfoBean.getAesKeyStr(), lockInfoBean.getTimezoneRawOffset());
                    }
                    break;
                // Initialises the lock only when no lock info is stored. If info already exists,
                // the connection is left without a command. The outcome is handled in
                // onLockInitialize.
                case ADD_ADMIN://设置管理员
                    if (lockInfoBean == null)
                        mTTLockAPI.lockInitialize(device);
                    break;
                case GET_LOCK_VERSION_INFO:
                    mTTLockAPI.readDeviceInfo(device, lockInfoBean.getLockVersionStr(), lockInfoBean.getAesKeyStr());
                    break;
                // The passcode and its validity window come from bleSession; the lock credentials
                // come from the stored info.
                case ADD_PASSCODE:
                    LogPlus.e("setStartDate1 == " + bleSession.getStartDate() + "setEndDate1 == " + bleSession.getEndDate());
                    mTTLockAPI.addPeriodKeyboardPassword(device, uid, lockInfoBean.getLockVersionStr(),
                            lockInfoBean.getAdminPwd(), lockInfoBean.getLockKey(), lockInfoBean.getLockFlagPos(),
                            bleSession.getPassword(), bleSession.getStartDate(), bleSession.getEndDate(),
                            lockInfoBean.getAesKeyStr(), lockInfoBean.getTimezoneRawOffset());
                    break;
                case SET_ADMIN_KEYBOARD_PASSWORD://设置管理员键盘密码
                    mTTLockAPI.setAdminKeyboardPassword(device, uid, lockInfoBean.getLockVersionStr(),
                            lockInfoBean.getAdminPwd(), lockInfoBean.getLockKey(), lockInfoBean.getLockFlagPos(),
                            lockInfoBean.getAesKeyStr(), bleSession.getPassword());
                    break;
                case SET_DELETE_PASSWORD://设置删除密码
                    mTTLockAPI.setDeletePassword(device, uid, lockInfoBean.getLockVersionStr(),
                            lockInfoBean.getAdminPwd(), lockInfoBean.getLockKey(), lockInfoBean.getLockFlagPos(),
                            lockInfoBean.getAesKeyStr(), bleSession.getPassword());
                    break;
                case RESET_KEYBOARD_PASSWORD://重置键盘密码
                    LogPlus.e("看看 == " + uid + " " + lockInfoBean.getLockFlagPos());
                    mTTLockAPI.resetKeyboardPassword(device, uid, lockInfoBean.getLockVersionStr(),
                            lockInfoBean.getAdminPwd(), lockInfoBean.getLockKey(), lockInfoBean.getLockFlagPos(),
                            lockInfoBean.getAesKeyStr());
                    break;
                case RESET_EKEY://重置电子钥匙
                    mTTLockAPI.resetEKey(device, uid, lockInfoBean.getLockVersionStr(),
                            lockInfoBean.getAdminPwd(), lockInfoBean.getLockFlagPos() + 1, lockInfoBean.getAesKeyStr());
                    break;
                case RESET_LOCK://点击初始化锁
                    mTTLockAPI.resetLock(device, uid, lockInfoBean.getLockVersionStr(),
                            lockInfoBean.getAdminPwd(), lockInfoBean.getLockKey(), lockInfoBean.getLockFlagPos(),
                            lockInfoBean.getAesKeyStr());
                    break;
                case SET_LOCK_TIME://校对锁内部时间
                    // Writes the phone's current time, System.currentTimeMillis(), into the lock.
                    mTTLockAPI.setLockTime(device, uid, lockInfoBean.getLockVersionStr(),
                            lockInfoBean.getAdminPwd(), System.currentTimeMillis(), lockInfoBean.getLockFlagPos(),
                            lockInfoBean.getAesKeyStr(),lockInfoBean.getTimezoneRawOffset());
                    break;
                case GET_LOCK_TIME://查询锁时间
                    mTTLockAPI.getLockTime(device, lockInfoBean.getLockVersionStr(),
                            lockInfoBean.getAesKeyStr(), lockInfoBean.getTimezoneRawOffset());
                    break;
                case GET_OPERATE_LOG://获取锁操作记录
                    mTTLockAPI.getOperateLog(device, lockInfoBean.getLockVersionStr(), lockInfoBean.getAesKeyStr(),
                            lockInfoBean.getTimezoneRawOffset());
                    break;
                case MODIFY_KEYNAME:
                    LogPlus.e("修改密码");
                    // The old and new passwords and the new dates come from bleSession. The result
                    // is handled in onModifyKeyboardPassword.
                    mTTLockAPI.modifyKeyboardPassword(device, uid, lockInfoBean.getLockVersionStr(),
                            lockInfoBean.getAdminPwd(), lockInfoBean.getLockKey(),lockInfoBean.getLockFlagPos(),
                            3,bleSession.getOriginalPassword(),bleSession.getPassword(),bleSession.getStartDate(),bleSession.getEndDate(),
                            lockInfoBean.getAesKeyStr(),lockInfoBean.getTimezoneRawOffset());
                    break;
                case ADD_IC_CARD://添加ic卡
                    LogPlus.e("添加ic卡");
                    mTTLockAPI.addICCard(device,uid,lockInfoBean.getLockVersionStr(),lockInfoBean.getAdminPwd(),lockInfoBean.getLockKey(),
                            lockInfoBean.getLockFlagPos(),lockInfoBean.getAesKeyStr());
                    break;
                case DELETE_IC_CARD://删除ic卡
                    LogPlus.e("删除ic卡");
                    LogPlus.e("lockNo == " + bleSession.getLockNo());
                    // Which card to remove is given by bleSession.getLockNo().
                    mTTLockAPI.deleteICCard(device,uid,lockInfoBean.getLockVersionStr(),lockInfoBean.getAdminPwd(),
                            lockInfoBean.getLockKey(),lockInfoBean.getLockFlagPos(),bleSession.getLockNo(), lockInfoBean.getAesKeyStr());
                    break;
                case DELETE_ALL_IC_CARD://清空ic卡
                    LogPlus.e("清空ic卡");
                    mTTLockAPI.clearICCard(device,uid,lockInfoBean.getLockVersionStr(),lockInfoBean.getAdminPwd(),
                            lockInfoBean.getLockKey(),lockInfoBean.getLockFlagPos(), lockInfoBean.getAesKeyStr());
                    break;
                case DELETE_ONE_KEYBOARDPASSWORD:
                    // The password to remove comes from bleSession.
                    mTTLockAPI.deleteOneKeyboardPassword(device,uid,lockInfoBean.getLockVersionStr(),lockInfoBean.getAdminPwd(),
                            lockInfoBean.getLockKey(),lockInfoBean.getLockFlagPos(),0,bleSession.getPassword(), lockInfoBean.getAesKeyStr());
                default:
            }
        }

        @Override
        public void onDeviceDisconnected(ExtendedBluetoothDevice device) {
            bleSession.setOperation(Operation.UNLOCK);
        }

        @Override
        public void onLockInitialize(ExtendedBluetoothDevice device, LockData lockData, Error error) {
            if (error == Error.SUCCESS) {
                String lockDataJson = lockData.toJson();
                mTTLockAPI.unlockByAdministrator(null, 0, lockData.lockVersion,
                        lockData.adminPwd, lockData.lockKey, lockData.lockFlagPos,
                        System.currentTimeMillis(), lockData.aesKeyStr, lockData.timezoneRawOffset);

                NewLockNetApi.get().initializeLock(lockDataJson, lockData.getLockName(),
                        new DialogNetCallBack<InitLockBean>() {
                            @Override
                            public void requestSuccess(InitLockBean lockbean) {
                                if (lockbean.errcode != 0) {
                                    //初始化出错
                                    LogPlus.e("初始化出错");
                                }
                            }
                        });
            }
        }

        @Override
        public void onGetLockVersion(ExtendedBluetoothDevice device, int protocolType,
                                     int protocolVersion, int scene, int groupId, int orgId, Error
                                             error) {

        }

        @Override
        public void onResetEKey(ExtendedBluetoothDevice device, int lockFlagPos, Error error) {

        }

        @Override
        public void onSetLockName(ExtendedBluetoothDevice device, String lockName, Error error) {

        }

        @Override
        public void onSetAdminKeyboardPassword(ExtendedBluetoothDevice device, String password, Error error) {
            // The callbacks below follow the same steps: log the SDK code, dismiss the waiting
            // dialog on mCurActivity, then toast either the success text or the SDK's error
            // message.
            LogPlus.e("onSetAdminKeyboardPassword -->code == " + error.getErrorCode());
            ((BaseActivity) mCurActivity).dismissWaitingDialog();
            if (error == Error.SUCCESS) {
                toast("设置成功");
            } else {
                toast(error.getErrorMsg());
            }
        }

        @Override
        public void onSetDeletePassword(ExtendedBluetoothDevice device, String password, Error error) {

        }

        @Override
        public void onUnlock(ExtendedBluetoothDevice device, int type, int command, long lockTime, Error error) {
            LogPlus.e("onUnlock -->code == " + error.getErrorCode());
            ((BaseActivity) mCurActivity).dismissWaitingDialog();
            if (error == Error.SUCCESS) {
                toast("开门成功");
                HomeNetApi.get().setRecord(bleSession.getHouseId(), 0, new DialogNetCallBack<UrlBase>() {
                    @Override
                    public void requestSuccess(UrlBase urlBase) {

                    }
                });
            } else {
                toast(error.getErrorMsg());
            }
        }

        @Override
        public void onSetLockTime(ExtendedBluetoothDevice device, Error error) {

        }

        @Override
        public void onGetLockTime(ExtendedBluetoothDevice device, long timestamp, Error error) {

        }

        @Override
        public void onResetKeyboardPassword(ExtendedBluetoothDevice device,
                                            String lockData, long cardTime, final Error error) {
            LogPlus.e("onResetKeyboardPassword -->code == " + error.getErrorCode());
            if (error == Error.SUCCESS) {
                NewLockNetApi.get().resetKeyboardPwd(bleSession.getAccessToken(), bleSession.getLockId(),
                        lockData, cardTime, new DialogNetCallBack<LockInfoBean>() {
                            @Override
                            public void requestSuccess(LockInfoBean bean) {
                                if (mTTLockResultListener != null) {
                                    mTTLockResultListener.onResetKeyboardPassword(bean.errcode);
                                }
                            }

                            @Override
                            public void requestFail(ApiExcetion exception) {
                                super.requestFail(exception);
                                ((BaseActivity) mCurActivity).dismissWaitingDialog();
                                toast("清除失败");
                            }
                        });
            } else {
                toast(error.getErrorMsg());
                ((BaseActivity) mCurActivity).dismissWaitingDialog();
            }
        }

        @Override
        public void onSetMaxNumberOfKeyboardPassword(ExtendedBluetoothDevice device, int maxNumber, Error error) {

        }

        @Override
        public void onResetKeyboardPasswordProgress(ExtendedBluetoothDevice device, int total, Error error) {

        }

        @Override
        public void onResetLock(ExtendedBluetoothDevice device, Error error) {

        }

        @Override
        public void onAddKeyboardPassword(ExtendedBluetoothDevice device,
                                          int type, String password, long startDate, long endDate, Error error) {
            LogPlus.e("ADD_PASSCODE == " + error.getErrorCode());
            LogPlus.e("startDate == " + startDate + "endDate == " + endDate);
            ((BaseActivity) mCurActivity).dismissWaitingDialog();
            if (error == Error.SUCCESS) {
                toast("密码设置成功");
                HomeNetApi.get().saveLockRecord(bleSession.getHouseId(), bleSession.getPassword(), new DialogNetCallBack<UrlBase>() {
                    @Override
                    public void requestSuccess(UrlBase urlBase) {

                    }
                });

                NewLockNetApi.get().addKeyboardpwd(bleSession.getAccessToken(), bleSession.getLockId(), bleSession.getPassword(),
                        bleSession.getHouseName(), bleSession.getStartDate(), bleSession.getEndDate(), new DialogNetCallBack<LockInfoBean>() {
                            @Override
                            public void requestSuccess(LockInfoBean lockInfoBean) {

                            }
                        });
            } else {
                toast(error.getErrorMsg());
            }
        }

        @Override
        public void onModifyKeyboardPassword(ExtendedBluetoothDevice device, int i1, String s, String s1, Error error) {
            ((BaseActivity) mCurActivity).dismissWaitingDialog();
            if (error == Error.SUCCESS) {
                toast("修改成功");
            } else {
                toast(error.getErrorMsg());
            }
        }

        @Override
        public void onDeleteOneKeyboardPassword(ExtendedBluetoothDevice device, int i1, String s, Error error) {

        }

        @Override
        public void onDeleteAllKeyboardPassword(ExtendedBluetoothDevice device, Error error) {

        }

        @Override
        public void onGetOperateLog(ExtendedBluetoothDevice device, String log, Error error) {

        }

        @Override
        public void onSearchDeviceFeature(ExtendedBluetoothDevice device, int i1, int i2, Error error) {

        }

        @Override
        public void onAddICCard(ExtendedBluetoothDevice device, int i1, int i2, long l, Error error) {
            LogPlus.e("i == " + i1 +"  i1 == " +i2+"  l == " + l);
            ((BaseActivity) mCurActivity).dismissWaitingDialog();
            if(error == Error.SUCCESS){
                if(l==0){
                    toast("请在五秒内刷门卡");
                }else {
                    toast("写卡成功");
                    NewLockNetApi.get().addIcCard(bleSession.getAccessToken(), bleSession.getLockId(),
                            l+"", bleSession.getStartDate(), bleSession.getEndDate(), new DialogNetCallBack<LockInfoBean>() {
                                @Override
                                public void requestSuccess(LockInfoBean lockInfoBean) {
                                    // The second request runs only after the first returns errcode
                                    // 0. It uses the server's cardId, lockSession's id, name and
                                    // dates, and the constant 2.
                                    if(lockInfoBean.errcode == 0){
                                        final UserInfo userInfo = LocalFile.getUserInfo();
                                        // Uses gltoken when is_authorization is 1 and token
                                        // otherwise. It expects stored user info to exist.
                                        final String token = userInfo.getIs_authorization() == 1 ? userInfo.getGltoken() : userInfo.getToken();
                                        MineNetApi.get().addLockCard(token, lockSession.lockId,lockInfoBean.getCardId()+"",
                                                l+"",2,lockSession.name,String.valueOf(lockSession.startDate),String.valueOf(lockSession.endDate),
                                                new DialogNetCallBack<UrlBase>() {
                                                    @Override
                                                    public void requestSuccess(UrlBase result) {

                                                    }
                                                });
                                    }

                                }
                            });
                }
            }
        }

        @Override
        public void onModifyICCardPeriod(ExtendedBluetoothDevice device, int i1,long startDate,long endDate, long l, Error error) {

        }

        @Override
        public void onDeleteICCard(ExtendedBluetoothDevice device, int i1, long l, Error error) {
            ((BaseActivity) mCurActivity).dismissWaitingDialog();
            if(error == Error.SUCCESS){
                NewLockNetApi.get().deleteIcCard(bleSession.getAccessToken(),bleSession.getLockId()
                    , bleSession.getCardLockId()+"",new DialogNetCallBack<LockInfoBean>() {
                        @Override
                        public void requestSuccess(LockInfoBean lockInfoBean) {
                            HomeNetApi.get().ordinaryDelete(bleSession.getLockaLockId()+"","4", new DialogNetCallBack<UrlBase>() {
                                @Override
                                public void requestSuccess(UrlBase urlBase) {
                                    toast("门卡已删除");
                                }
                            });

                        }
                    });
            }else{
                LogPlus.e("error == " + error.toString());
                toast("删除失败");
            }


        }

        @Override
        public void onClearICCard(ExtendedBluetoothDevice device,int i1,Error error){
            ((BaseActivity) mCurActivity).dismissWaitingDialog();
            if(error == Error.SUCCESS){
                NewLockNetApi.get().clearIcCard(bleSession.getAccessToken(), bleSession.getLockId(),
                        new DialogNetCallBack<LockInfoBean>() {
                            @Override
                            public void requestSuccess(LockInfoBean lockInfoBean) {
                                if (lockInfoBean.errcode == 0) {
                                    MineNetApi.get().clearCard(bleSession.getLockmac(), new DialogNetCallBack<UrlBase>() {
                                        @Override
                                        public void requestSuccess(UrlBase urlBase) {
                                            toast("门卡已删除");
                                        }
                                    });
                                }

                            }
                        });
            }
        }

        @Override
        public void onSetWristbandKeyToLock(ExtendedBluetoothDevice device, int i1, Error error) {

        }

        @Override
        public void onSetWristbandKeyToDev(Error error) {

        }

        @Override
        public void onSetWristbandKeyRssi(Error error) {

        }

        @Override
        public void onAddFingerPrint(ExtendedBluetoothDevice device, int i1, int i2, long l, Error error) {

        }

        @Override
        public void onAddFingerPrint(ExtendedBluetoothDevice device, int i1, int i2, long l, int i3, Error error) {

        }

        @Override
        public void onFingerPrintCollection(ExtendedBluetoothDevice device, int i1, Error error) {

        }

        @Override
        public void onFingerPrintCollection(ExtendedBluetoothDevice device, int i1, int i2, int i3, Error error) {

        }

        @Override
        public void onModifyFingerPrintPeriod(ExtendedBluetoothDevice device, int i1, long startDate, long endDate, long cardTime, Error error) {

        }

        @Override
        public void onDeleteFingerPrint(ExtendedBluetoothDevice device, int i1, long l, Error error) {

        }

        @Override
        public void onClearFingerPrint(ExtendedBluetoothDevice device, int i1, Error error) {

        }

        @Override
        public void onSearchAutoLockTime(ExtendedBluetoothDevice device, int i1, int i2, int i3, int i4, Error error) {

        }

        @Override
        public void onModifyAutoLockTime(ExtendedBluetoothDevice device, int i1, int i2, Error error) {

        }

        @Override
        public void onReadDeviceInfo(ExtendedBluetoothDevice device, DeviceInfo deviceInfo, Error error) {

        }

        @Override
        public void onEnterDFUMode(ExtendedBluetoothDevice device, Error error) {

        }

        @Override
        public void onGetLockSwitchState(ExtendedBluetoothDevice device, int i1, int i2, Error error) {

        }

        @Override
        public void onLock(ExtendedBluetoothDevice device, int strategy, int command, int lockSwitchState, long lockTime, Error error) {

        }

        @Override
        public void onScreenPasscodeOperate(ExtendedBluetoothDevice device, int i1, int i2, Error error) {

        }

        @Override
        public void onRecoveryData(ExtendedBluetoothDevice device, int i1, Error error) {

        }

        @Override
        public void onSearchICCard(ExtendedBluetoothDevice device, int i1, String s, Error error) {

        }

        @Override
        public void onSearchFingerPrint(ExtendedBluetoothDevice device, int i1, String s, Error error) {

        }

        @Override
        public void onSearchPasscode(ExtendedBluetoothDevice device, String passcodeData, Error error) {

        }

        @Override
        public void onSearchPasscodeParam(ExtendedBluetoothDevice device, int i1, String passcodeData, long l, Error error) {

        }

        @Override
        public void onOperateRemoteUnlockSwitch(ExtendedBluetoothDevice device, int i1, int i2, int i3, int i4, Error error) {

        }

        @Override
        public void onGetElectricQuantity(ExtendedBluetoothDevice device, int i1, Error error) {

        }

        @Override
        public void onOperateAudioSwitch(ExtendedBluetoothDevice device, int i1, int i2, int i3, Error error) {

        }

        @Override
        public void onOperateRemoteControl(ExtendedBluetoothDevice device, int i1, int i2, int i3, Error error) {

        }

        @Override
        public void onOperateDoorSensorLocking(ExtendedBluetoothDevice device, int i1, int i2, int i3, Error error) {

        }

        @Override
        public void onGetDoorSensorState(ExtendedBluetoothDevice device, int i1, int i2, Error error) {
        }

        @Override
        public void onSetNBServer(ExtendedBluetoothDevice device, int result, Error error) {

        }

        @Override
        public void onGetAdminKeyboardPassword(ExtendedBluetoothDevice device, int result, String adminKeyboardPassword, Error error) {

        }
    };

    /**
     * Initialises the statistics SDK and the Weixin platform keys with values from
     * Constant.ApiConstant, then registers for push. A device token received is stored through
     * SpFileUtils; a failed registration is ignored.
     */
    private void initPushSdk() {
        UMConfigure.init(this, Constant.ApiConstant.UMAAPPID, "Umeng", UMConfigure.DEVICE_TYPE_PHONE, Constant.ApiConstant.UMAPPSECRET);

        PlatformConfig.setWeixin(Constant.ApiConstant.WXAPPID, Constant.ApiConstant.WXAPPSECRET);

        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                LogPlus.e("deviceToken:", deviceToken);
                SpFileUtils.savePushDeviceToken(deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {

            }
        });
        //自定义消息侦听服务
        mPushAgent.setPushIntentServiceClass(UmengNotificationService.class);
    }


    /**
     * Sets options on the process-wide ImagePicker singleton once, so later pickers using it share
     * these settings.
     */
    private void initImgPicker() {
        //初始化ImagePicker
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true); //显示拍照按钮
        imagePicker.setCrop(true); //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(9);   //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    /**
     * Registers an activity under its simple class name; a later instance of the same class
     * overwrites the entry.
     */
    public void AddActivity(Activity add) {
        WeakReference<Activity> aty = new WeakReference<>(add);
        activityLists.put(add.getClass().getSimpleName(), aty);
    }

    /**
     * Returns null if no activity was added under that name, or if it has already been
     * garbage-collected.
     */
    public Activity getActivity(String currentActivity) {
        WeakReference<Activity> activityWeakReference = activityLists.get(currentActivity);
        Activity activity = null;

        if (activityWeakReference != null) {
            activity = activityWeakReference.get();
        }

        return activity;
    }

    /**
     * Only onActivityResumed does anything: it makes the resumed activity the current one, the
     * same field setCurrentActivity writes.
     */
    Application.ActivityLifecycleCallbacks mCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            mCurActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };


    /**
     * Null until an activity is set, either by setCurrentActivity or by the resume callback.
     */
    public Activity getCurrentActivity() {
        return mCurActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.mCurActivity = currentActivity;
    }

    /**
     * Example: "E" gives "4". Lower-case, multi-letter or unmapped keys give null.
     */
    public String getLockNum(String rule){
        return numRule.get(rule);
    }

    /**
     * The value comes from LocalFile storage, so it persists across process restarts.
     */
    public static String getToken() {
        return LocalFile.getToken();
    }

    public static void setToken(String token) {
        RentApplication.token = token;
        LocalFile.setToken(token);
    }

    /**
     * The value comes from LocalFile, not from the static field.
     */
    public static int getUserid() {
        return LocalFile.getUid();
    }

    public static void setUserid(int userid) {
        RentApplication.userid = userid;
        LocalFile.setUid(userid);
    }

    /**
     * True only when stored user info has is_rz equal to "1"; a null is_rz gives false. Stored
     * user info must exist.
     */
    public static boolean isVerification() {
        return "1".equals((LocalFile.getUserInfo().getIs_rz())) ? true : false;
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources != null && resources.getConfiguration().fontScale != 1) {
            //非默认值
            Configuration newConfig = resources.getConfiguration();
            newConfig.fontScale = 1;
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * toast
     *
     * @param msg
     */
    private void toast(final String msg) {
        // Posted through the main-thread handler and built with the application context, so it
        // works from any thread and does not need a live activity.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mInstance, msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 发送广播
     *
     * @param action
     * @param key
     * @param value
     * @param <K>
     * @param <V>
     */
    private <K, V extends Parcelable> void broadcastUpdate(final String action, final K key, final V value) {
        // The key is cast to String, so only String keys work, as in the single call with
        // "DEVICE". With a null key, the intent is sent without extras.
        Intent intent = new Intent(action);
        if (key != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable((String) key, value);
            intent.putExtras(bundle);
        }
        sendBroadcast(intent);
    }
}
