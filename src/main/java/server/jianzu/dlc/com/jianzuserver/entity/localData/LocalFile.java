/*
 * Stores and reads login data, user and lock info, and app settings through SPUtils under the key
 * constants below, always using the RentApplication instance as context. Objects are kept as JSON
 * via GsonUtils, and a null object is saved as an empty string; reading an empty value returns a
 * new default object rather than null. Each getter supplies a default when nothing is stored: an
 * empty string, 0, true or a blank object. showReportDialog and closeDialog share
 * SHOW_REPORT_DIALOG so the dialog shows at most once per day after being closed.
 */
package server.jianzu.dlc.com.jianzuserver.entity.localData;

import android.text.TextUtils;

import com.taldavel.libsly.utils.SPUtils;

import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.otherlock.LockInfoBean;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;

public class LocalFile {

    /**
     * Renaming any of these key strings orphans values already saved under the old text; OPINID's
     * text is opinid and must stay that way to read stored values.
     */
    public static final String TOKEN = "token";
    public static final String SAVE_USER_INFO = "saveUserInfo";
    public static final String ACCESSTOKEN = "accessToken";
    public static final String OPINID = "opinid";
    public static final String UID = "uId";
    public static final String PHONE = "PHONE";
    public static final String PW = "PW";
    public static final String ADDRESS_SETTING = "ADDRESS_SETTING";
    public static final String STATUE_SETTING = "STATUE_SETTING";
    public static final String SAVE_LOCK_INFO = "SAVE_LOCK_INFO";
    public static final String SHOW_REPORT_DIALOG = "SHOW_REPORT_DIALOG";

    /**保存userInfo*/
    public static void saveUserInfo(UserInfo userInfo) {
        // Starts empty, so a null userInfo overwrites any saved user with an empty string.
        String strSave = "";
        if (userInfo != null) {
            strSave = GsonUtils.getInstance().toJson(userInfo);
        }
        SPUtils.put(RentApplication.getInstance(), SAVE_USER_INFO, strSave);
    }

    /**获取userInfo*/
    public static UserInfo getUserInfo() {
        String str = (String) SPUtils.get(RentApplication.getInstance(), SAVE_USER_INFO, "");
        UserInfo userInfo;
        // Covers both the never-saved case and the saved-as-null case, returning a blank UserInfo
        // so callers get a non-null object.
        if (TextUtils.isEmpty(str)) {
            userInfo = new UserInfo();
        } else {
            userInfo = GsonUtils.getInstance().fromJson(str, UserInfo.class);
        }
        return userInfo;
    }

    /**保存token*/
    public static void setToken(String token) {
        SPUtils.put(RentApplication.getInstance(), TOKEN, token);
    }

    /**获取token*/
    public static String getToken() {
        String strToken = (String) SPUtils.get(RentApplication.getInstance(), TOKEN, "");
        return strToken;
    }

    /**保存AccessToken*/
    public static void setAccessToken(String token) {
        SPUtils.put(RentApplication.getInstance(), ACCESSTOKEN, token);
    }

    /**获取AccessToken*/
    public static String getAccessToken() {
        String strToken = (String) SPUtils.get(RentApplication.getInstance(), ACCESSTOKEN, "");
        return strToken;
    }

    /**保存openId*/
    public static void setOpenId(String openId) {
        SPUtils.put(RentApplication.getInstance(), OPINID, openId);
    }

    /**获取openId*/
    public static String getOpenId() {
        String strToken = (String) SPUtils.get(RentApplication.getInstance(), OPINID, "");
        return strToken;
    }

    /**保存uId*/
    public static void setUid(int uid) {
        SPUtils.put(RentApplication.getInstance(), UID, uid);
    }

    /**获取uId*/
    public static int getUid() {
        // The cast needs an Integer under UID; a value of another type stored under that key would
        // throw ClassCastException.
        int uid = (int) SPUtils.get(RentApplication.getInstance(), UID, 0);
        return uid;
    }

    /**保存手机号*/
    public static void setPhone(String phone) {
        SPUtils.put(RentApplication.getInstance(), PHONE, phone);
    }

    /**获取手机号*/
    public static String getPhone() {
        String phone = (String) SPUtils.get(RentApplication.getInstance(), PHONE, "");
        return phone;
    }

    /**保存密码*/
    public static void setPw(String pw) {
        SPUtils.put(RentApplication.getInstance(), PW, pw);
    }

    /**获取密码*/
    public static String getPw() {
        String phone = (String) SPUtils.get(RentApplication.getInstance(), PW, "");
        return phone;
    }

    /**保存地址设置*/
    public static void setAddressSetting(boolean isCheck) {
        SPUtils.put(RentApplication.getInstance(), ADDRESS_SETTING, isCheck);
    }

    /**获取地址设置*/
    public static boolean getAddressSetting() {
        // Defaults to true, so the setting counts as on until setAddressSetting(false) has been
        // called.
        boolean isCheck = (boolean) SPUtils.get(RentApplication.getInstance(), ADDRESS_SETTING, true);
        return isCheck;
    }

    /**保存状态设置*/
    public static void setStateSetting(boolean isCheck) {
        SPUtils.put(RentApplication.getInstance(), STATUE_SETTING, isCheck);
    }

    /**获取状态设置*/
    public static boolean getStateSetting() {
        // Uses the same true default as the address setting, so a fresh install reads it as on.
        boolean isCheck = (boolean) SPUtils.get(RentApplication.getInstance(), STATUE_SETTING, true);
        return isCheck;
    }

    /**保存门锁信息*/
    public static void saveLockrInfo(LockInfoBean lockInfo) {
        // Follows the same empty-string convention as saveUserInfo, so passing null clears the
        // stored lock info.
        String strSave = "";
        if (lockInfo != null) {
            strSave = GsonUtils.getInstance().toJson(lockInfo);
        }
        SPUtils.put(RentApplication.getInstance(), SAVE_LOCK_INFO, strSave);
    }

    /**获取门锁信息*/
    public static LockInfoBean getLockInfo() {
        String str = (String) SPUtils.get(RentApplication.getInstance(), SAVE_LOCK_INFO, "");
        LockInfoBean userInfo;
        // Returns a fresh LockInfoBean when nothing is stored or null was saved, so callers never
        // need a null check for the empty case.
        if (TextUtils.isEmpty(str)) {
            userInfo = new LockInfoBean();
        } else {
            userInfo = GsonUtils.getInstance().fromJson(str, LockInfoBean.class);
        }
        return userInfo;
    }


    /**
     * 是否弹框（当天未关闭过时弹出）
     */
    public static boolean showReportDialog() {
        // Reads the day string that closeDialog last stored; an empty value means the dialog has
        // never been closed.
        String time = (String) SPUtils.get(RentApplication.getInstance(), SHOW_REPORT_DIALOG, "");
        if(TextUtils.isEmpty(time)){
            return  true;
        }else{
            // Compares whole day strings. If the dialog was closed on one day, a call later that
            // same day returns false, and any call on a later day returns true because the stored
            // value no longer matches.
            if (!CalendarUtils.getCurrentDay().equals(time)){
                return  true;
            }
            return  false;
        }


    }
    /**
     * Records today's string from CalendarUtils.getCurrentDay, which makes showReportDialog return
     * false until that string changes.
     */
    public static void closeDialog() {
        SPUtils.put(RentApplication.getInstance(), SHOW_REPORT_DIALOG,
                CalendarUtils.getCurrentDay());
    }

}
