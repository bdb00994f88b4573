/*
 * A singleton request builder for the rental app's server calls: each public method creates a new
 * HashMap of form parameters and passes it, with an endpoint and the caller's callback, to the
 * single shared HttpServiceImp's httpPost. Most endpoints are relative paths beginning with
 * "api/". A few are absolute URLs on other hosts. Some parameters are read inside the methods
 * rather than passed in: the logged-in user from LocalFile, the user id and token from
 * RentApplication, the push token from SpFileUtils, and the app version from AppUtils. The
 * callback's type parameter names the response type each endpoint is expected to return.
 */
package server.jianzu.dlc.com.jianzuserver.view.net;

import com.taldavel.libsly.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.AllGoodsBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillItemBean1;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildAllResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CheckRoomBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CustomDetailBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.DiscountBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.EditElectransBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.EntranceNotes;
import server.jianzu.dlc.com.jianzuserver.entity.bean.GuardDetailBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HomeCardBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HomeCardList;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HomeReportBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HouseContract;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HouseCostItemBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.LockTemperPwBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PayContractBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PowerRoomInfoBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ReallNameBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RefundBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RenterInfoBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ReportBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RoomQueryBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfoBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.VersionBean;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.AddNewRent1;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.UrlBase2;
import server.jianzu.dlc.com.jianzuserver.greendao.bean.CustomBean;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.network.HttpServiceImp;
import server.jianzu.dlc.com.jianzuserver.utils.SpFileUtils;

public class HomeNetApi {

    /**
     * One HttpServiceImp handles every request built here, and get() hands the same HomeNetApi to
     * all callers. That makes this instance the only state the methods share; each call otherwise
     * builds its own parameter map.
     */
    private final HttpServiceImp mApiImp = new HttpServiceImp();

    /**
     * The constructor is private so that the InstanceHolder field is the only place an instance is
     * created.
     */
    private HomeNetApi() {
    }

    public static HomeNetApi get() {
        // The first call to get() loads InstanceHolder, and the JVM's class-initialization rules
        // create the instance exactly once, even if several threads call get() at the same time.
        return InstanceHolder.sInstance;
    }

    /**
     * 登陆
     *
     * @param phone
     * @param pw
     * @param callBack
     */
    public void postLogin(String phone, String pw, DialogNetCallBack<UserResult> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // The push token is read again on every login, so the value sent as driver_token is
        // whatever SpFileUtils holds at that moment.
        String token = SpFileUtils.getPushDeviceToken();
        urlMap.put("mobile", phone);
        urlMap.put("password", pw);
        // The login type is sent as the String "0", not as an int like the other fixed flags in
        // this class.
        urlMap.put("type", "0");
        urlMap.put("driver_token", token);
        mApiImp.httpPost("api/login", urlMap, callBack);
    }

    /**
     * 检测版本
     *
     * @param callBack
     */
    public void checkVerson(DialogNetCallBack<HttpResult<VersionBean>> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // The version code and name are read from the application instance on each call;
        // version_id 2 and status 1 are fixed values.
        urlMap.put("version_code", AppUtils.getVersionCode(RentApplication.getInstance()));
        urlMap.put("version_name", AppUtils.getVersionName(RentApplication.getInstance()));
        urlMap.put("version_id", 2);
        urlMap.put("status", 1);
        mApiImp.httpPost("api/version", urlMap, callBack);
    }

    /**
     * 按状态获取房间
     *
     * @param type
     * @param callBack
     */
    public void getHousByStatus(int type, DialogNetCallBack<HttpResult<RoomQueryBean>> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // The int argument is sent under the key type here, but getBusinessReport sends its int
        // under status.
        urlMap.put("type", type);
        mApiImp.httpPost("api/get_housebystatus", urlMap, callBack);
    }

    /**
     * 获取业务报表
     *
     * @param type     状态
     * @param callBack
     */
    public void getBusinessReport(int type, DialogNetCallBack<HttpResult<RoomQueryBean>> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("status", type);
        mApiImp.httpPost("api/housing_statement", urlMap, callBack);
    }

    /**
     * 获取业务报表详情
     *
     * @param id       楼盘ID
     * @param type     状态
     * @param callBack
     */
    public void getBusinessReportDetail(String id, int type, DialogNetCallBack<HttpResult<CheckRoomBean>> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // Building ID and status go to api/heya; the result is a CheckRoomBean wrapped in
        // HttpResult, not the bare CheckRoomBean that getRoomQuery expects.
        urlMap.put("build_id", id);
        urlMap.put("status", type);
        mApiImp.httpPost("api/heya", urlMap, callBack);
    }

    /**
     * 业务员查询记录
     *
     * @param id       楼盘ID
     * @param type     类型
     * @param time     年
     * @param month    月
     * @param page     页码
     * @param callBack
     */
    public void getRoomQuery(String id, int type, String time, String month, int page, DialogNetCallBack<CheckRoomBean> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // The uid comes from RentApplication.getUserid(), not from the stored UserInfo. Year and
        // month are passed as strings and page as an int.
        urlMap.put("uid", RentApplication.getUserid());
        urlMap.put("build_id", id);
        urlMap.put("type", type);
        urlMap.put("year", time);
        urlMap.put("month", month);
        urlMap.put("page", page);
        mApiImp.httpPost("api/house_history", urlMap, callBack);
    }

    /**
     * 获取所有楼盘
     *
     * @param callBack
     */
    public void getAllBuild(DialogNetCallBack<BuildAllResult> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // The stored user info must be present. If getUserInfo() returned null, the getter calls
        // below would throw a NullPointerException before any request is sent.
        UserInfo bean = LocalFile.getUserInfo();
        int id = bean.getId();
        // The uid is chosen here. With id 12, au_id 40 and is_authorization 1, uid is 40. With
        // is_authorization 0, or any value other than 1, uid stays 12.
        if (bean.getIs_authorization() == 1) {
            id = bean.getAu_id();
        }
        urlMap.put("uid", id);
        mApiImp.httpPost("api/get_build", urlMap, callBack);
    }

    /**
     * 获取房东房源列表
     *
     * @param callBack
     */
    public void getFdnew(String id, String type, String house_name, String pageNum, DialogNetCallBack<HttpListResult<HomeCardBean>> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // Only au_id is taken from the user info, and it is sent whatever is_authorization holds,
        // unlike in getAllBuild.
        UserInfo ui = LocalFile.getUserInfo();
        urlMap.put("build_id", id);
        urlMap.put("status", type);
        // house_name is sent as cid, and pageNum is sent as is_tb.
        urlMap.put("cid", house_name);
        urlMap.put("is_tb", pageNum);
        urlMap.put("au_id", ui.getAu_id());
        mApiImp.httpPost("api/fdnew", urlMap, callBack);
    }

    /**
     * 获取房间列表
     *
     * @param buildId  建筑id
     * @param status   状态
     * @param page     页面
     * @param callBack
     */
    public void getNewsindex(String buildId, String type, String status, int page, String name, DialogNetCallBack<HttpListResult<HomeCardList>> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // au_id is read directly from the stored user info, so that info must be present when this
        // method runs.
        urlMap.put("au_id", LocalFile.getUserInfo().getAu_id());
        urlMap.put("build_id", buildId);
        urlMap.put("type", type);
        urlMap.put("status", status);
        urlMap.put("page", page);
        urlMap.put("name", name);
        mApiImp.httpPost("api/newsindex", urlMap, callBack);
    }

    /**
     * 保存开门记录
     *
     * @param paswd    房间ID
     * @param type
     * @param callBack
     */
    public void setRecord(String paswd, int type, DialogNetCallBack<UrlBase> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // For this endpoint the route travels inside the form as api_name, and the POST goes to an
        // absolute URL rather than a relative path. getOpenRecord uses the same pattern.
        urlMap.put("api_name", "api/set_open_record");
        // The paswd argument is sent as house_id, and user_id comes from the stored user info.
        urlMap.put("house_id", paswd);
        urlMap.put("user_id", LocalFile.getUserInfo().getId());
        urlMap.put("status", type);
        mApiImp.httpPost("https://api.example/Tenant_api/api", urlMap, callBack);
    }

    /**
     * 添加门锁
     *
     * @param lId
     * @param pwd
     * @param lockNmu
     * @param remak
     * @param callBack
     */
    public void addNewGuard(String lId, String pwd, String lockNmu, String remak, DialogNetCallBack<UrlBase> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // lId is sent as lock_id, pwd as lock_no, lockNmu as house_name and remak as build_id;
        // callers must pass them in this order.
        urlMap.put("lock_id", lId);
        urlMap.put("lock_no", pwd);
        urlMap.put("house_name", lockNmu);
        urlMap.put("build_id", remak);
        mApiImp.httpPost("api/newlock", urlMap, callBack);
    }

    /**
     * 获取房间详情
     *
     * @param houseId
     * @param callBack
     */
    public void roomDetailsNew(String houseId, DialogNetCallBack<GuardDetailBean> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // The server's new_room_details endpoint looks up the room by house_id alone.
        urlMap.put("house_id", houseId);
        mApiImp.httpPost("api/new_room_details", urlMap, callBack);
    }

    /**
     * 根据电话获取租客
     *
     * @param phone    电话
     * @param callBack
     */
    public void checkUser(String phone, DialogNetCallBack<UserInfoBean> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // Only the phone number is sent; the server looks up the tenant by mobile.
        urlMap.put("mobile", phone);
        mApiImp.httpPost("api/getUser", urlMap, callBack);
    }

    /**
     * 新建租客信息
     *
     * @param id       授权ID
     * @param phone    电话号码
     * @param name     名字
     * @param card     证件号
     * @param beginT   开始时间
     * @param endT     结束时间
     * @param hid      房间ID
     * @param emGy
     * @param isRePow
     * @param oridId   备注
     * @param callBack
     */
    public void creatUser(String id, String phone, String name, String card, String beginT, String endT,
                          String hid, int emGy, int isRePow, String oridId, DialogNetCallBack<AddNewRent1> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // The id argument is sent as power_id, and endT goes under the key date, not end_date.
        urlMap.put("power_id", id);
        urlMap.put("mobile", phone);
        urlMap.put("name", name);
        urlMap.put("card", card);
        urlMap.put("begin_date", beginT);
        urlMap.put("date", endT);
        urlMap.put("house_id", hid);
        // oridId is sent as memo, and status is always 1 for this call.
        urlMap.put("memo", oridId);
        urlMap.put("status", 1);
        // emGy and isRePow are passed through as ints under empower_gy and is_repower.
        urlMap.put("empower_gy", emGy);
        urlMap.put("is_repower", isRePow);
        mApiImp.httpPost("api/create_user", urlMap, callBack);
    }

    /**
     * 保存实名认证
     *
     * @param card     账号
     * @param sex      名字
     * @param callBack
     */
    public void getSaveUser(String card, String sex, DialogNetCallBack<HttpResult<ReallNameBean>> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // card is sent as account, and sex is sent as name.
        urlMap.put("account", card);
        urlMap.put("name", sex);
        mApiImp.httpPost("api/save_user", urlMap, callBack);
    }

    /**
     * 获取授权房记录
     *
     * @param houseId  房间ID
     * @param time     时间
     * @param callBack
     */
    public void getQuardList(String houseId, String time, DialogNetCallBack<HttpListResult<PowerRoomInfoBean>> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // The time string is passed through unchanged; any format rules are set by the server.
        urlMap.put("house_id", houseId);
        urlMap.put("time", time);
        mApiImp.httpPost("api/shuquan_list", urlMap, callBack);
    }

    /**
     * 获取授权房信息
     *
     * @param houseId  房间ID
     * @param callBack
     */
    public void getQuardRoomInfo(String houseId, DialogNetCallBack<HttpResult<PowerRoomInfoBean>> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // Only house_id is needed to fetch the authorised room's info.
        urlMap.put("house_id", houseId);
        mApiImp.httpPost("api/shuquan_add_list", urlMap, callBack);
    }

    /**
     * 获取房间的开门记录
     *
     * @param houseId  房间ID
     * @param date     时间
     * @param callBack
     */
    public void getOpenRecord(String houseId, String date, DialogNetCallBack<HttpListResult<EntranceNotes>> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // The route is sent as api_name to the same absolute URL that setRecord uses.
        urlMap.put("api_name", "api/get_open_record");
        urlMap.put("time", date);
        urlMap.put("house_id", houseId);
        mApiImp.httpPost("https://api.example/Tenant_api/api", urlMap, callBack);
    }

    /**
     * 保存门锁密码
     *
     * @param houseId
     * @param pwd
     * @param callBack
     */
    public void saveLockRecord(String houseId, String pwd, DialogNetCallBack<UrlBase> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // Here the room ID uses the key hid, not house_id as in most other calls.
        urlMap.put("hid", houseId);
        urlMap.put("pwd", pwd);
        mApiImp.httpPost("api/mj_savepass", urlMap, callBack);
    }

    /**
     * 删除
     *
     * @param houseId
     * @param type
     * @param callBack
     */
    public void ordinaryDelete(String houseId, String type, DialogNetCallBack<UrlBase> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // houseId goes out as the generic id, and the String type tells the server what kind of
        // record to delete.
        urlMap.put("id", houseId);
        urlMap.put("type", type);
        mApiImp.httpPost("api/ordinary_delete", urlMap, callBack);
    }

    /**
     * 获取合同列表
     *
     * @param callBack
     */
    public void getAgreement(DialogNetCallBack<HttpListResult<HouseContract>> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // uid and token both come from RentApplication, whereas getHouseCostitem and
        // saveHouseCostitem take their token from the caller.
        urlMap.put("uid", RentApplication.getUserid());
        urlMap.put("token", RentApplication.getToken());
        mApiImp.httpPost("api/contract", urlMap, callBack);
    }

    /**
     * 删除费用
     *
     * @param id
     * @param hId
     * @param callBack
     */
    public void delectCost(int id, String hId, DialogNetCallBack<UrlBase> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // The cost ID is an int here, while delectGoods sends its rid as a String; both use the
        // keys rid and houseid.
        urlMap.put("rid", id);
        urlMap.put("houseid", hId);
        mApiImp.httpPost("api/del_housecost", urlMap, callBack);
    }

    /**
     * 删除物品
     *
     * @param id
     * @param hId
     * @param callBack
     */
    public void delectGoods(String id, String hId, DialogNetCallBack<UrlBase> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("rid", id);
        urlMap.put("houseid", hId);
        mApiImp.httpPost("api/house_delgoods", urlMap, callBack);
    }

    /**
     * 获取房间物品
     *
     * @param houseId
     * @param callBack
     */
    public void getAllItemGood(String houseId, DialogNetCallBack<AllGoodsBean> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // The room ID is sent under the generic key id.
        urlMap.put("id", houseId);
        mApiImp.httpPost("api/goods_list", urlMap, callBack);
    }

    /**
     * 修改，添加物品
     *
     * @param houseId
     * @param pwd      物品
     * @param callBack
     */
    public void modifyGoods(String houseId, String pwd, DialogNetCallBack<UrlBase> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // The pwd argument carries the goods data and is sent as goods.
        urlMap.put("id", houseId);
        urlMap.put("goods", pwd);
        mApiImp.httpPost("api/edit_goods", urlMap, callBack);
    }

    /**
     * 客户查询
     *
     * @param phone        ID
     * @param addressValue 房间ID
     * @param houseId      名字
     * @param callBack
     */
    public void customSearch(String phone, String addressValue, String houseId, DialogNetCallBack<HttpResult<String>> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // phone is sent as id, addressValue as house_id and houseId as name. owner_id is added
        // from RentApplication.getUserid().
        urlMap.put("id", phone);
        urlMap.put("house_id", addressValue);
        urlMap.put("name", houseId);
        urlMap.put("owner_id", RentApplication.getUserid());
        mApiImp.httpPost("api/custom_search", urlMap, callBack);
    }


    /**
     * 获取客户列表
     *
     * @param callBack
     */
    public void customList(DialogNetCallBack<HttpListResult<CustomBean>> callBack) {
        // The map is empty, so the request carries no parameters.
        Map<String, Object> urlMap = new HashMap<>();
        mApiImp.httpPost("api/custom_list", urlMap, callBack);
    }

    /**
     * 客户详情
     *
     * @param id
     * @param stringDialogNetCallBack
     */
    public void customDetail(String id, DialogNetCallBack<HttpListResult<CustomDetailBean>> stringDialogNetCallBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // The customer ID is the only parameter.
        urlMap.put("id", id);
        mApiImp.httpPost("api/custom_house", urlMap, stringDialogNetCallBack);
    }

    /**
     * 获取楼盘房间list
     *
     * @param buildId
     * @param hId
     * @param name
     * @param callBack
     */
    public void getAllRoomList(String buildId, String hId, String name, DialogNetCallBack<HttpListResult<CustomDetailBean>> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("build_id", buildId);
        urlMap.put("house_id", hId);
        urlMap.put("house_name", name);
        // type is always 1 for this list.
        urlMap.put("type", 1);
        mApiImp.httpPost("api/house_alllist", urlMap, callBack);
    }

    /**
     * 删除客户
     *
     * @param id
     * @param callBack
     */
    public void delectCustom(String id, DialogNetCallBack<UrlBase> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // The customer ID is sent under id.
        urlMap.put("id", id);
        mApiImp.httpPost("api/custom_del", urlMap, callBack);
    }

    /**
     * 获取门锁临时密码
     *
     * @param lockNmu
     * @param callBack
     */
    public void getNewLockTemperPw(String lockNmu, DialogNetCallBack<LockTemperPwBean> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // 门锁编号去掉冒号
        String replace = lockNmu.replace(":", "");
        // checkstr is a fixed value, and the request goes to an absolute URL on a separate lock
        // service host, not to the app's own API.
        urlMap.put("checkstr", "YOUR_CHECK_STRING");
        // For example, a lock number "AB:CD:EF" is sent as "ABCDEF". lockNmu must not be null, or
        // replace throws before the request is built.
        urlMap.put("lanyanum", replace);
        mApiImp.httpPost("https://lock.example/api/createtempkey.php", urlMap, callBack);
    }

    /**
     * 绑定门锁和房间
     *
     * @param elecId   lock_id
     * @param hId      house_id
     * @param lockId   lock_name
     * @param mjHouse  lock_no
     * @param callBack
     */
    public void bindLock(String elecId, String hId, String lockId, String mjHouse, DialogNetCallBack<UrlBase> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // elecId is sent as lock_id, hId as house_id, lockId as lock_name and mjHouse as lock_no.
        urlMap.put("lock_id", elecId);
        urlMap.put("house_id", hId);
        urlMap.put("lock_name", lockId);
        urlMap.put("lock_no", mjHouse);
        mApiImp.httpPost("api/mj_lockedhouse", urlMap, callBack);
    }

    /**
     * 解除绑定门锁
     *
     * @param lName
     * @param callBack
     */
    public void relieveLock(String lName, DialogNetCallBack<UrlBase> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // Unbinding sends only lock_id, filled from the lName argument.
        urlMap.put("lock_id", lName);
        mApiImp.httpPost("api/mj_unlocked", urlMap, callBack);
    }

    /**
     * 获取房间电子合同信息
     *
     * @param hId
     * @param isEdit
     * @param callBack
     */
    public void checkHouseStatue(String hId, int isEdit, DialogNetCallBack<HttpResult<EditElectransBean>> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("house_id", hId);
        // The isEdit flag is sent as status.
        urlMap.put("status", isEdit);
        mApiImp.httpPost("api/edit_electrans", urlMap, callBack);
    }

    /**
     * 修改合同状态
     *
     * @param hId      合同ID
     * @param type     状态
     * @param callBack
     */
    public void changeContractStatue(String hId, int type, DialogNetCallBack<HttpResult<EditElectransBean>> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // hId is sent as trans_id and type as is_electrans; is_yq and is_dz are always 1.
        urlMap.put("trans_id", hId);
        urlMap.put("is_electrans", type);
        urlMap.put("is_yq", 1);
        urlMap.put("is_dz", 1);
        mApiImp.httpPost("api/save_electrans", urlMap, callBack);
    }

    /**
     * 获取账单费用列表
     */
    public void getHouseCostitem(String token, int au_id, String id, String costType, String dItem, DialogNetCallBack<HouseCostItemBean> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("token", token);
        // The int au_id argument is sent under is_authorization, and the caller supplies the
        // token.
        urlMap.put("is_authorization", au_id);
        urlMap.put("house_id", id);
        urlMap.put("cost_type", costType);
        urlMap.put("d_item", dItem);
        mApiImp.httpPost("api/get_costitem", urlMap, callBack);
    }

    /**
     * 保存账单费用
     */
    public void saveHouseCostitem(String token, String id, String costType, String callType, String dItem, DialogNetCallBack<UrlBase> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("token", token);
        urlMap.put("house_id", id);
        // costType is sent as deposit, callType as pay and dItem as list. saveReletHouseCostitem
        // builds the same map, so a key change in one should be made in both.
        urlMap.put("deposit", costType);
        urlMap.put("pay", callType);
        urlMap.put("list", dItem);
        mApiImp.httpPost("api/save_costitem", urlMap, callBack);

    }

    /**
     * 保存续租账单费用
     */
    public void saveReletHouseCostitem(String token, String id, String costType, String callType, String dItem, DialogNetCallBack<UrlBase> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // Apart from the endpoint api/save_xzcostitem, this map matches the one in
        // saveHouseCostitem.
        urlMap.put("token", token);
        urlMap.put("house_id", id);
        urlMap.put("deposit", costType);
        urlMap.put("pay", callType);
        urlMap.put("list", dItem);
        mApiImp.httpPost("api/save_xzcostitem", urlMap, callBack);

    }

    /**
     * 生成账单
     */
    public void makingBills(String id, String startT, String endT, String dayTime, int type, int au_id, String mToken, DialogNetCallBack<BillItemBean1> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("house_id", id);
        urlMap.put("begin_date", startT);
        urlMap.put("end_date", endT);
        // type is an int and dayTime is a String; au_id again goes under is_authorization.
        urlMap.put("type", type);
        urlMap.put("day_time", dayTime);
        urlMap.put("is_authorization", au_id);
        urlMap.put("token", mToken);

        mApiImp.httpPost("api/making_bills", urlMap, callBack);

    }

    /**
     * 签合同
     *
     * @param hId
     * @param userId
     * @param startT
     * @param endT
     * @param ysTime
     * @param ysEndTime
     * @param yQtime
     * @param moneyType
     * @param callType
     * @param dItem
     * @param isF
     * @param callBack
     */
    public void ncreateTrans(String hId, String userId, String startT, String endT, String ysTime, String ysEndTime, String yQtime,
                             String moneyType, String callType, String dItem, int isF, DialogNetCallBack<UrlBase2> callBack) {
        UserInfo au = LocalFile.getUserInfo();
        String mtoken = au.getToken();
        // The token is chosen here. If is_authorization is 1, gltoken replaces the user's own
        // token; any other value keeps getToken().
        if (au.getIs_authorization() == 1) {
            mtoken = au.getGltoken();
        }
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("token", mtoken);
        urlMap.put("house_id", hId);
        urlMap.put("user_id", userId);
        urlMap.put("begin_date", startT);
        urlMap.put("end_date", endT);
        urlMap.put("outside_begindate", ysTime);
        urlMap.put("outside_enddate", ysEndTime);
        urlMap.put("renting_time", yQtime);
        // moneyType is sent as day_time and callType as trans_id.
        urlMap.put("day_time", moneyType);
        urlMap.put("trans_id", callType);
        urlMap.put("list", dItem);
        // isfixday and fixday are always 0 for this call.
        urlMap.put("isfixday", 0);
        urlMap.put("fixday", 0);
        // owner_id is always the stored user's own id, even when the token was switched to gltoken
        // above. isF goes under validity.
        urlMap.put("owner_id",au.getId());
        urlMap.put("validity",isF);
        mApiImp.httpPost("api/ncreate_trans", urlMap, callBack);
    }

    /**
     * 支付合同
     *
     * @param hId
     */
    public void payContract(String hId, DialogNetCallBack<PayContractBean> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // The hId argument is sent as trans_id.
        urlMap.put("trans_id", hId);
        mApiImp.httpPost("api/pay_contract", urlMap, callBack);
    }

    /**
     * 获取优惠信息
     *
     * @param callBack
     */
    public void getPreferentiaList(DialogNetCallBack<HttpListResult<DiscountBean>> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // The map is empty, so the discount list request sends no parameters.
        mApiImp.httpPost("api/preferentia_list", urlMap, callBack);
    }

    /**
     * 创建修改优惠信息
     *
     * @param cNmu     优惠名字
     * @param addM     费用名字
     * @param id       类型
     * @param dId      费用ID
     * @param money    money_line
     * @param line     percent_line
     * @param other    periods_line
     * @param hId      d_item
     * @param callBack
     */
    public void addPreferentia(String cNmu, String addM, int id, String dId, String money,
                               String line, String other, String hId, DialogNetCallBack<HttpListResult<DiscountBean>> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // cNmu is sent as d_name and addM as cost_name. The int id is sent as type and dId as
        // cost_id.
        urlMap.put("d_name", cNmu);
        urlMap.put("cost_name", addM);
        urlMap.put("type", id);
        urlMap.put("cost_id", dId);
        // money, line and other fill the three threshold fields, and hId is sent as d_item.
        urlMap.put("money_line", money);
        urlMap.put("percent_line", line);
        urlMap.put("periods_line", other);
        urlMap.put("d_item", hId);
        mApiImp.httpPost("api/preferential_details", urlMap, callBack);
    }

    /**
     * 删除优惠
     *
     * @param id
     * @param callBack
     */
    public void deletePreferentia(int id, DialogNetCallBack<UrlBase> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // The discount ID is sent as an int under id.
        urlMap.put("id", id);
        mApiImp.httpPost("api/preferentia_del", urlMap, callBack);
    }

    /**
     * 获取房间租客列表
     *
     * @param hId
     * @param callBack
     */
    public void getRenterList(String hId, DialogNetCallBack<HttpListResult<RenterInfoBean>> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // The room ID is the only parameter for the tenant list.
        urlMap.put("house_id", hId);
        mApiImp.httpPost("api/lendaru", urlMap, callBack);
    }

    /***
     * 业务报表
     * @param ids 状态
     * @param buildId 楼盘ID
     * @param costId 费用ID
     * @param payType 支付方式
     * @param type 查询类型
     * @param start 开始
     * @param end 结束
     */
    public void financialStatistics(int ids, String buildId, String costId, String payType, int type, String start, String end,
                                    DialogNetCallBack<HttpResult<ReportBean>> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // ids is sent as status and payType as paytype. The dates go out as begin_date and
        // end_date strings.
        urlMap.put("status", ids);
        urlMap.put("build_id", buildId);
        urlMap.put("cost_id", costId);
        urlMap.put("paytype", payType);
        urlMap.put("type", type);
        urlMap.put("begin_date", start);
        urlMap.put("end_date", end);
        mApiImp.httpPost("api/financial_statistics", urlMap, callBack);
    }

    /**
     * 获取退租账单
     *
     * @param buildId
     * @param type
     * @param callBack
     */
    public void getTzList(String buildId, int type, DialogNetCallBack<RefundBean> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("build_id", buildId);
        // The int type is sent under status.
        urlMap.put("status", type);
        mApiImp.httpPost("api/get_tzbill", urlMap, callBack);
    }

    /**
     * 获取主页面数据
     *
     * @param callBack
     */
    public void getHomeReport(DialogNetCallBack<HttpResult<HomeReportBean>> callBack) {
        Map<String, Object> urlMap = new HashMap<>();
        // This endpoint uses the "Hapi/" prefix instead of "api/" and sends an empty map.
        mApiImp.httpPost("Hapi/index_list", urlMap, callBack);
    }

    /**
     * 单例模式
     */
    private static class InstanceHolder {
        /**
         * The instance is created when InstanceHolder is initialized, which happens on the first
         * call to get().
         */
        private static final HomeNetApi sInstance = new HomeNetApi();
    }
}
