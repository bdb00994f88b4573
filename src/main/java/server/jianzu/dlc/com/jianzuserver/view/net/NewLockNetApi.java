/*
 * Builds parameter maps for lock-service requests and hands each one, with the caller's
 * DialogNetCallBack, to a single shared HttpServiceImp through httpPost. The callback receives the
 * parsed response bean. One instance is created lazily through a holder class, so every caller
 * shares the same HttpServiceImp. Most calls add a client id, an access token and a date field
 * holding the current time in milliseconds as a string. The token comes from LocalFile in
 * initializeLock and getLock, and from the caller elsewhere. Two methods post to relative paths,
 * and their replies come wrapped in HttpResult.
 */
package server.jianzu.dlc.com.jianzuserver.view.net;

import com.ttlock.bl.sdk.util.DigitUtil;

import java.util.HashMap;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.OtherPartInfoBean;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.entity.otherlock.InitLockBean;
import server.jianzu.dlc.com.jianzuserver.entity.otherlock.LockInfoBean;
import server.jianzu.dlc.com.jianzuserver.entity.otherlock.LockListBean;
import server.jianzu.dlc.com.jianzuserver.entity.otherlock.LockPasswordBean;
import server.jianzu.dlc.com.jianzuserver.entity.otherlock.LogginBean;
import server.jianzu.dlc.com.jianzuserver.entity.otherlock.TTLockListBean;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.network.HttpServiceImp;

public class NewLockNetApi {
    /**
     * Created once in the private constructor; every request method posts through this one object.
     */
    private final HttpServiceImp mApiImp;

    private NewLockNetApi() {
        mApiImp = new HttpServiceImp();
    }

    /**
     * Holder idiom: the JVM initializes sInstance only when get() first touches this class, and
     * class initialization runs once, so no explicit locking is needed.
     */
    private static class InstanceHolder {
        private static final NewLockNetApi sInstance = new NewLockNetApi();
    }

    public static NewLockNetApi get() {
        return InstanceHolder.sInstance;
    }


    /**
     * Password-grant token request. The plain password is MD5-hashed with DigitUtil before
     * sending, so callers must pass the raw text, not a hash. The reply is parsed into LogginBean.
     */
    public void loggin(String username, String password, DialogNetCallBack<LogginBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("client_id", "YOUR_TTLOCK_CLIENT_ID");
        map.put("client_secret", "YOUR_TTLOCK_CLIENT_SECRET");
        map.put("grant_type", "password");
        map.put("username", username);
        map.put("password", DigitUtil.getMD5(password));
        map.put("redirect_uri", "http://open.ttlock.com.cn");
        mApiImp.httpPost("https://api.ttlock.com.cn/oauth2/token", map, callBack);
    }


    public void initializeLock(String lockData, String lockAlias, DialogNetCallBack<InitLockBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("clientId", "YOUR_TTLOCK_CLIENT_ID");
        map.put("accessToken", LocalFile.getAccessToken());
        map.put("lockData", lockData);
        map.put("lockAlias", lockAlias);
        // Sent as the decimal string of System.currentTimeMillis(), taken at call time; the same
        // pattern repeats in the other token-bearing calls.
        map.put("date", String.valueOf(System.currentTimeMillis()));
        mApiImp.httpPost("https://api.sciener.cn/v3/lock/initialize", map, callBack);
    }

    public void getLock(DialogNetCallBack<LockListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("clientId", "YOUR_TTLOCK_CLIENT_ID");
        map.put("accessToken", LocalFile.getAccessToken());
        // A fixed 0 is sent as lastUpdateDate, as an Integer rather than a string like the date
        // field.
        map.put("lastUpdateDate", 0);
        map.put("date", String.valueOf(System.currentTimeMillis()));
        mApiImp.httpPost("https://api.ttlock.com.cn/v3/key/syncData", map, callBack);
    }

    public void getLockInfo(String lockID, String token, DialogNetCallBack<LockInfoBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("clientId", "YOUR_TTLOCK_CLIENT_ID");
        map.put("accessToken", token);
        map.put("lockId", lockID);
        map.put("date", String.valueOf(System.currentTimeMillis()));
        mApiImp.httpPost("https://api.sciener.cn/v3/lock/detail", map, callBack);
    }

    /**
     * Reuses the same credential fields and MD5 step as loggin, but adds type 1 and posts to a
     * relative path instead of an absolute endpoint. The reply is wrapped in HttpResult.
     */
    public void loginOtherPart(String name, String password, DialogNetCallBack<HttpResult<OtherPartInfoBean>> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("client_id", "YOUR_TTLOCK_CLIENT_ID");
        map.put("client_secret", "YOUR_TTLOCK_CLIENT_SECRET");
        map.put("grant_type", "password");
        map.put("username", name);
        map.put("password", DigitUtil.getMD5(password));
        map.put("redirect_uri", "http://open.ttlock.com.cn");
        map.put("type", 1);
        mApiImp.httpPost("api/kjx_login", map, callBack);
    }



    /**
     * Only the type is sent; no client id, token or date is added here.
     */
    public void getLockAccount(int type, DialogNetCallBack<HttpResult<TTLockListBean>> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        mApiImp.httpPost("api/get_outsource_user", map, callBack);
    }

    public void getKeyboardPwd(String lockId, String accessToken, String startDate, String endDate,
                               int pwdVersion, int type, DialogNetCallBack<LockPasswordBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("clientId", "YOUR_TTLOCK_CLIENT_ID");
        map.put("accessToken", accessToken);
        // The version and type ints are turned into strings before being put, while startDate and
        // endDate pass through exactly as the caller's strings.
        map.put("keyboardPwdVersion", String.valueOf(pwdVersion));
        map.put("keyboardPwdType", String.valueOf(type));
        map.put("lockId", lockId);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        map.put("date", String.valueOf(System.currentTimeMillis()));
        mApiImp.httpPost("https://api.ttlock.com.cn/v3/keyboardPwd/get", map, callBack);
    }

    public void resetKeyboardPwd(String token, String lockId, String newKeyboardPwd,
                                 long date, DialogNetCallBack<LockInfoBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("clientId", "YOUR_TTLOCK_CLIENT_ID");
        map.put("accessToken", token);
        map.put("lockId", lockId);
        map.put("pwdInfo", newKeyboardPwd);
        // The caller's date goes out as timestamp, while the separate date field is still the
        // current time, so the two values can differ.
        map.put("timestamp", String.valueOf(date));
        map.put("date", String.valueOf(System.currentTimeMillis()));
        mApiImp.httpPost("https://api.ttlock.com.cn/v3/lock/resetKeyboardPwd", map, callBack);
    }

    public void addIcCard(String token, String lockId, String cardNumb, long start, long end,
                          DialogNetCallBack<LockInfoBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("clientId", "YOUR_TTLOCK_CLIENT_ID");
        map.put("accessToken", token);
        map.put("lockId", lockId);
        map.put("cardNumber", cardNumb);
        map.put("cardName", "简单租");
        // Start and end are put as Long objects, not strings as in getKeyboardPwd. The card name
        // and addType 1 are fixed for every call.
        map.put("startDate", start);
        map.put("endDate", end);
        map.put("addType", 1);
        map.put("date", String.valueOf(System.currentTimeMillis()));
        mApiImp.httpPost("https://api.sciener.cn/v3/identityCard/add", map, callBack);

    }

    public void deleteIcCard(String token, String lockId, String icid,
                             DialogNetCallBack<LockInfoBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("clientId", "YOUR_TTLOCK_CLIENT_ID");
        map.put("accessToken", token);
        map.put("lockId", lockId);
        map.put("cardId", icid);
        // deleteType is fixed at 1; the card is identified only by icid sent as cardId.
        map.put("deleteType", 1);
        map.put("date", String.valueOf(System.currentTimeMillis()));
        mApiImp.httpPost("https://api.sciener.cn/v3/identityCard/delete", map, callBack);
    }

    /**
     * Sends only the lock id with the usual client id, token and date; no card id is given.
     */
    public void clearIcCard(String token, String lockId, DialogNetCallBack<LockInfoBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("clientId", "YOUR_TTLOCK_CLIENT_ID");
        map.put("accessToken", token);
        map.put("lockId", lockId);
        map.put("date", String.valueOf(System.currentTimeMillis()));
        mApiImp.httpPost("https://api.sciener.cn/v3/identityCard/clear", map, callBack);
    }

    public void addKeyboardpwd(String token, String lockId, String oldPwd, String newPwd,
                               long start, long end, DialogNetCallBack<LockInfoBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("clientId", "YOUR_TTLOCK_CLIENT_ID");
        map.put("accessToken", token);
        map.put("lockId", lockId);
        // oldPwd is sent as keyboardPwd and newPwd as keyboardPwdName, so callers must pass the
        // code and its name in that order.
        map.put("keyboardPwd", oldPwd);
        map.put("keyboardPwdName", newPwd);
        map.put("startDate", start);
        map.put("endDate", end);
        map.put("addType", 1);
        map.put("date", String.valueOf(System.currentTimeMillis()));
        mApiImp.httpPost("https://api.sciener.cn/v3/keyboardPwd/add", map, callBack);
    }
}
