/*
 * Turns each server operation the app needs into an HTTP request. A method fills a new HashMap
 * with parameters keyed by the server's field names, then passes it to the one HttpServiceImp the
 * singleton holds, along with an endpoint path and a typed DialogNetCallBack. The request methods
 * return nothing. The callback's bean type fixes the reply shape a caller receives, so a method's
 * path, keys and callback type have to change together. The only shared state is that
 * HttpServiceImp, created once on the first call to get(). Two methods read the stored user
 * through LocalFile to choose a token, and one uploads a File through httpPostFile instead of
 * httpPost.
 */
package server.jianzu.dlc.com.jianzuserver.view.net;

import com.taldavel.libsly.utils.ComputeUtils;

import java.io.File;
import java.util.HashMap;

import server.jianzu.dlc.com.jianzuserver.entity.bean.AccessTokenBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.AdHouseBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.AlipayBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.AllPlanBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillDetailShowBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillGeneraedBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillItemBean1;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CashDetailBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CertificateBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ClassificataionBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CollectBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ContractBillInfoBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ContractDetailBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ContractInfoBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ContractListBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CreateRenterBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.DefaultTemplateBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.DownPayBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.FrontMoneyBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HeyuejinBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HouseCostItemBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HouseDeviceBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HouseInfoBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.LinkageLeftBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ManagerBillBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.MealListBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.MeterBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.MeterReadBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.MeterReadingBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.NetworkBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.OfflineDetailsBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.OfflinePlatformBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.OpenRoom;
import server.jianzu.dlc.com.jianzuserver.entity.bean.OrderListBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PaymentInfoBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RefundBillBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RefundDetailBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ReletInfoBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RepairDetailBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RepairListBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RewardDetailsBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RoomReadValue;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ScanIdCardBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ShareRoomBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ShoukuanBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.SpreadAllBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.SpreadDetailsBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.SpreadHouseBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.SpreadHouseDetailBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.SpreadHouseInfoBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.TzContractBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.WxPaybean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.second.PayTypeBean;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.Lease1;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.UrlBase2;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.network.HttpServiceImp;

/**
 * apiManager
 */

public class ApplicationNetApi {
    /**
     * Shared by every request method. It is final and set only in the private constructor, so all
     * requests go through this same HttpServiceImp instance.
     */
    private final HttpServiceImp mApiImp;

    /**
     * Holder-class idiom: the JVM initializes this nested class only when get() first reads
     * sInstance, and class initialization is thread-safe. The single instance is therefore built
     * lazily without explicit locking.
     */
    private static class InstanceHolder {
        private static final ApplicationNetApi sInstance = new ApplicationNetApi();
    }

    /**
     * Returns the same instance on every call, because the constructor is private and only
     * InstanceHolder invokes it.
     */
    public static ApplicationNetApi get() {
        return InstanceHolder.sInstance;
    }

    private ApplicationNetApi() {
        mApiImp = new HttpServiceImp();
    }

    /**
     * The page number is put into the map as a boxed Integer next to the String build_id. The
     * callback is typed for SpreadHouseBean.
     */
    public void getExtension(String build_id, int page, DialogNetCallBack<SpreadHouseBean> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("build_id", build_id);
        urlMap.put("page", page);
        mApiImp.httpPost("api/extension", urlMap, callBack);
    }

    public void releaseReward(String houseId, String money, String day, String date, DialogNetCallBack<UrlBase> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("house_id", houseId);
        // Keys are the server's field names, so the money argument travels as moneys. Renaming a
        // Java parameter does not change the request; changing a key string does.
        urlMap.put("moneys", money);
        urlMap.put("day", day);
        urlMap.put("date", date);
        mApiImp.httpPost("api/release_a_reward", urlMap, callBack);
    }

    /**
     * Sends only house_id. The reply comes back as an HttpResult wrapping a String, so the caller
     * reads the amount out of that text itself.
     */
    public void getLimitAmount(String houseId, DialogNetCallBack<HttpResult<String>> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("house_id", houseId);
        mApiImp.httpPost("api/limit_amount", urlMap, callBack);
    }

    public void promotionDetails(String houseId, DialogNetCallBack<SpreadHouseDetailBean> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("house_id", houseId);
        mApiImp.httpPost("api/promotion_details", urlMap, callBack);
    }

    public void getShareRoom(String houseId, DialogNetCallBack<HttpResult<ShareRoomBean>> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        // The endpoint name travels here as the api_name parameter, and the post goes to a
        // separate absolute address rather than one of the relative api/, Newsapi/ or Hapi/ paths
        // used by most other methods.
        urlMap.put("api_name", "api/share_reward");
        urlMap.put("house_id", houseId);
        mApiImp.httpPost("http://tenant.example/Tenant_api/api", urlMap, callBack);
    }

    public void contractPayment(String transid, String paytype, String bankId, String jkr, String mome, int experienced_person, DialogNetCallBack<UrlBase> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("transid", transid);
        urlMap.put("paytype", paytype);
        urlMap.put("bank_id", bankId);
        urlMap.put("jkr", jkr);
        // The argument spelled mome is stored under memo. experienced_person is an int and goes in
        // as an Integer.
        urlMap.put("memo", mome);
        urlMap.put("experienced_person", experienced_person);
        mApiImp.httpPost("api/trans_pay", urlMap, callBack);
    }

    /**
     * Sends an empty map, so the request has no parameters of its own. The callback is typed for
     * PayTypeBean.
     */
    public void getParameter( DialogNetCallBack<PayTypeBean> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        mApiImp.httpPost("api/trade_type", urlMap, callBack);
    }


    /**
     * Also sends no parameters, but it targets a Newsapi path and expects a list of
     * PaymentInfoBean.
     */
    public void getParameterList( DialogNetCallBack<HttpListResult<PaymentInfoBean>> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        mApiImp.httpPost("Newsapi/get_paytype", urlMap, callBack);
    }

    public void saveVoucherPic(String transId, String pic, DialogNetCallBack<UrlBase> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        // The transaction id goes out under fid and the picture under img. Type is fixed at 5 for
        // every upload made here, whereas saveContractPic further down posts to api/save_pic with
        // trans_id and no type.
        urlMap.put("fid", transId);
        urlMap.put("img", pic);
        urlMap.put("type", 5);
        mApiImp.httpPost("Newsapi/save_pic", urlMap, callBack);
    }

    /**
     * Maps twelve arguments one-to-one onto twelve keys. The ints payType, day,
     * experienced_person, statue and ispay are boxed as Integers, and the rest stay Strings. Note
     * that day is sent as downdays, statue as status and moemo as memo.
     */
    public void collectDeposit(String houesId, String buidId, String deposit, String name, String phone, int payType, int day, String moemo, int experienced_person, int statue, int ispay, String cashDate, DialogNetCallBack<CollectBean> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("house_id", houesId);
        // 小区id
        urlMap.put("build_id", buidId);
        urlMap.put("deposit", deposit);
        urlMap.put("user_name", name);
        urlMap.put("user_phone", phone);
        urlMap.put("paytype", payType);
        urlMap.put("downdays", day);
        urlMap.put("experienced_person", experienced_person);
        urlMap.put("memo",moemo);
        urlMap.put("status",statue);
        urlMap.put("ispay",ispay);
        urlMap.put("cash_date",cashDate);
        mApiImp.httpPost("api/collect_deposit", urlMap, callBack);
    }

    public void checkCollect(String house_id, String phone ,DialogNetCallBack<HttpResult<HeyuejinBean>> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("house_id", house_id);
        // The phone number is sent together with house_id, and the reply is an HttpResult wrapping
        // HeyuejinBean.
        urlMap.put("phone", phone);
        mApiImp.httpPost("api/check_phone", urlMap, callBack);
    }

    public void getOverOrder(String houseName, DialogNetCallBack<HttpListResult<LinkageLeftBean>> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        // Searches by house name alone, and the result arrives as a list of LinkageLeftBean.
        urlMap.put("house_name", houseName);
        mApiImp.httpPost("api/get_zj", urlMap, callBack);
    }

    public void getToken(DialogNetCallBack<AccessTokenBean> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        // Posts an empty map to an absolute address outside the relative paths the other calls
        // use, and expects an AccessTokenBean back.
        mApiImp.httpPost("https://service.example/Small_program/get_token", urlMap, callBack);
    }

    /**
     * Paged query that combines a house-name filter and au_id. All three values are put into the
     * map on every call, whatever they hold.
     */
    public void getDownpay(int page, String name, int auId, DialogNetCallBack<HttpListResult<DownPayBean>> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("page", page);
        urlMap.put("house_name",name);
        urlMap.put("au_id",auId);
        mApiImp.httpPost("api/get_downpay", urlMap, callBack);
    }


    public void getDefaultTemplate(DialogNetCallBack<HttpResult<DefaultTemplateBean>> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        mApiImp.httpPost("api/default_info", urlMap, callBack);
    }

    /**
     * optype is a String parameter, so callers pass the text form of the flag, for example "1",
     * not an int.
     */
    public void oneKeyRelease(String houseId, String optype, DialogNetCallBack<UrlBase> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("house_id", houseId);
        // 0表示下架，1表示上架
        urlMap.put("optype", optype);
        mApiImp.httpPost("api/downline_house", urlMap, callBack);
    }

    /**
     * 获取房源的凭证列表
     *
     * @param houseId
     * @param cashtype 0表示现金，1表示微信，2表示支付宝，3表示自主收款，5表示银行卡转账
     * @param cash_month
     * @param callBack
     */
    public void getRoomVoucher(String houseId, String cashtype, String cash_month, int status, DialogNetCallBack<HttpListResult<CertificateBean>> callBack) {
        // cashtype stays a String even though its documented values are numbers, so callers pass
        // "1", not 1. The undocumented status is the only int filter and is added alongside the
        // strings.
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("house_id", houseId);
        urlMap.put("cashtype", cashtype);
        urlMap.put("cash_month", cash_month);
        urlMap.put("status", status);
        mApiImp.httpPost("api/print_voucher", urlMap, callBack);
    }

    public void getSpreadDetails(int spreadId, DialogNetCallBack<HttpResult<SpreadDetailsBean>> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        // The record id is sent under the plain key id. The argument is an int and is boxed as an
        // Integer.
        urlMap.put("id", spreadId);
        mApiImp.httpPost("api/release_record", urlMap, callBack);
    }

    /**
     * Sends the same single house_id parameter as getSpreadHouseInfo below; only the endpoint and
     * the callback type differ.
     */
    public void getSpreadList(String houseId, DialogNetCallBack<HttpResult<SpreadAllBean>> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("house_id", houseId);
        mApiImp.httpPost("api/ad_detail", urlMap, callBack);
    }

    public void getSpreadHouseInfo(String houseId, DialogNetCallBack<HttpResult<SpreadHouseInfoBean>> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("house_id", houseId);
        mApiImp.httpPost("api/extension_house", urlMap, callBack);
    }

    /**
     * Parameterless list request, like getAdHouse below. The empty map still goes to httpPost.
     */
    public void getNetworkPlatform(DialogNetCallBack<HttpListResult<NetworkBean>> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        mApiImp.httpPost("api/ad_list", urlMap, callBack);
    }

    public void getMealList(String id, DialogNetCallBack<HttpListResult<MealListBean>> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        // The id argument is sent as ad_id, and the reply is a list of MealListBean.
        urlMap.put("ad_id", id);
        mApiImp.httpPost("api/set_meal", urlMap, callBack);
    }

    public void getAdHouse(DialogNetCallBack<HttpListResult<AdHouseBean>> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        mApiImp.httpPost("api/ad_house", urlMap, callBack);
    }

    /**
     * Both publish methods build the same seven argument-derived fields and post to api/ad_save.
     * They differ only in the constant paytype (6 here, 5 in the WeChat variant) and in the
     * callback type, AlipayBean versus WxPaybean.
     */
    public void publishAdvertisementOfAlipay(String mid, String ad_id, String end_date, float total, String day, String house, int type, DialogNetCallBack<AlipayBean> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        // total is converted to a String by ComputeUtils.float2PointToString before it goes into
        // the map, so the request carries that text rather than the raw float.
        String totalStr = ComputeUtils.float2PointToString(total);
        urlMap.put("mid", mid);
        urlMap.put("ad_id", ad_id);
        urlMap.put("end_date", end_date);
        urlMap.put("total", totalStr);
        urlMap.put("day", day);
        urlMap.put("house", house);
        urlMap.put("type", type);
        // Hard-coded, so a caller cannot choose another payment type through this method.
        urlMap.put("paytype", 6);
        mApiImp.httpPost("api/ad_save", urlMap, callBack);
    }

    public void publishAdvertisementOfWechat(String mid, String ad_id, String end_date, float total, String day, String house, int type, DialogNetCallBack<WxPaybean> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        // Same conversion as the Alipay variant, so both requests send total in the same text
        // form.
        String totalStr = ComputeUtils.float2PointToString(total);
        urlMap.put("mid", mid);
        urlMap.put("ad_id", ad_id);
        urlMap.put("end_date", end_date);
        urlMap.put("total", totalStr);
        urlMap.put("day", day);
        urlMap.put("house", house);
        urlMap.put("type", type);
        // Hard-coded here as well, and this value is the only field in which the two publish
        // requests differ.
        urlMap.put("paytype", 5);
        mApiImp.httpPost("api/ad_save", urlMap, callBack);
    }

    public void getSpreadDay(int day, DialogNetCallBack<HttpListResult<Integer>> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        // Sends the chosen day count as an Integer and receives a list of Integers.
        urlMap.put("day", day);
        mApiImp.httpPost("api/multiple", urlMap, callBack);
    }

    public void getOfflineList(String zone, String addr, DialogNetCallBack<HttpListResult<OfflinePlatformBean>> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        // zone and addr are put as given, with no trimming or defaulting.
        urlMap.put("zone", zone);
        urlMap.put("addr", addr);
        mApiImp.httpPost("api/advertising", urlMap, callBack);
    }

    /**
     * Sends the id under the key id and expects an HttpResult wrapping OfflineDetailsBean.
     */
    public void getOfflineDetails(String id, DialogNetCallBack<HttpResult<OfflineDetailsBean>> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("id", id);
        mApiImp.httpPost("api/under_model", urlMap, callBack);
    }

    /**
     * month, p_status and name are Strings while type is an int. All four filters are put into the
     * map on every call.
     */
    public void getSpreadPlanList(String month, String p_status, int type, String name, DialogNetCallBack<HttpListResult<AllPlanBean>> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("month", month);
        urlMap.put("p_status", p_status);
        urlMap.put("type", type);
        urlMap.put("name", name);
        mApiImp.httpPost("api/reward_scheme", urlMap, callBack);
    }

    public void getRewardDetails(int id, String houseId, DialogNetCallBack<HttpResult<RewardDetailsBean>> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        // Sends the int reward id together with the house id.
        urlMap.put("id", id);
        urlMap.put("house_id", houseId);
        mApiImp.httpPost("api/reward_list", urlMap, callBack);
    }

    public void modifySpreadHouse(String sId, String houseId, DialogNetCallBack<UrlBase> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        // The argument sId is sent under the key id, next to house_id.
        urlMap.put("id", sId);
        urlMap.put("house_id", houseId);
        mApiImp.httpPost("api/ad_edit", urlMap, callBack);
    }

    public void getClassification(int type, DialogNetCallBack<HttpListResult<ClassificataionBean>> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        // The int type is the only parameter, and the reply is a list of ClassificataionBean.
        urlMap.put("type", type);
        mApiImp.httpPost("api/classification", urlMap, callBack);
    }

    public void downLoadRoomInfo(String buildId, DialogNetCallBack<HttpListResult<OpenRoom>> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        // Fetches by building id into a list of OpenRoom.
        urlMap.put("build_id", buildId);
        mApiImp.httpPost("api/offline_housing", urlMap, callBack);
    }

    /**
     * meterReading and ZXWMeterReading send the same house_id and share the Lease1.BillMeter list
     * callback; only the endpoint differs, api/contract_list here and Newsapi/reading_meter next.
     */
    public void meterReading(String houseId, DialogNetCallBack<HttpListResult<Lease1.BillMeter>> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("house_id", houseId);
        mApiImp.httpPost("api/contract_list", urlMap, callBack);
    }

    public void ZXWMeterReading(String houseId, DialogNetCallBack<HttpListResult<Lease1.BillMeter>> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("house_id", houseId);
        mApiImp.httpPost("Newsapi/reading_meter", urlMap, callBack);
    }

    /**
     * Same house_id request shape, but the reply is a list of RoomReadValue.
     */
    public void baseMeterReading(String houseId, DialogNetCallBack<HttpListResult<RoomReadValue>> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("house_id", houseId);
        mApiImp.httpPost("api/base_number", urlMap, callBack);
    }

    /**
     * All four values are Strings, including the two readings, so any number formatting has to be
     * done before this call.
     */
    public void resetMeter(String houseId, String reads1, String reads2, String meterType, DialogNetCallBack<UrlBase> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("house_id", houseId);
        urlMap.put("reads1", reads1);
        urlMap.put("reads2", reads2);
        urlMap.put("meter_type", meterType);
        mApiImp.httpPost("api/reset_meter", urlMap, callBack);
    }

    public void endtransMeter(String houseId,String list,DialogNetCallBack<UrlBase> callBack){
        HashMap<String, Object> urlMap = new HashMap<>();
        // list arrives already as a single String and is stored as is. rentSave, batchAddCost and
        // saveMeterList take list the same way.
        urlMap.put("list", list);
        urlMap.put("house_id",houseId);
        mApiImp.httpPost("api/endtrans_meter", urlMap, callBack);
    }

    public void rentWithdrawal(String transId, String limtDay, DialogNetCallBack<HttpResult<RefundBillBean>> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("trans_id", transId);
        // The limtDay argument is sent under begin_date, and trans_id identifies the contract.
        urlMap.put("begin_date", limtDay);
        mApiImp.httpPost("api/rent_withdrawal", urlMap, callBack);
    }

    /**
     * @param token          是否授权的登录密码
     * @param transId        合同id
     * @param type           退租或者续租的标记 2续租，3退租
     * @param billType       账单分类1应收账单,2实收账单
     * @param beginDate      退租日期
     * @param moneys         押金额
     * @param list           账单的项
     * @param payer          付款人
     * @param bankName       银行卡转账银行名称
     * @param bankAccount    银行帐号
     * @param memo
     * @param callBack
     */
    public void rentSave(String token,String transId,int type,int billType,String beginDate,String moneys,String list,String payer,
                         String bankName,String bankAccount,String memo, DialogNetCallBack<UrlBase> callBack) {
        // type becomes tz_type and billType becomes bill_type. Every argument is put
        // unconditionally, so the bank name and account are in the map even when they do not
        // apply.
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("token", token);
        urlMap.put("trans_id", transId);
        urlMap.put("tz_type", type);
        urlMap.put("bill_type", billType);
        urlMap.put("begin_date", beginDate);
        urlMap.put("moneys", moneys);
        urlMap.put("list", list);
        urlMap.put("payer", payer);
        urlMap.put("bank_name", bankName);
        urlMap.put("bank_account", bankAccount);
        urlMap.put("memo", memo);
        mApiImp.httpPost("api/rent_save", urlMap, callBack);
    }

    public void getTzDetial(String billId, DialogNetCallBack<HttpResult<RefundDetailBean>> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        // Sends a single bill_id and expects an HttpResult wrapping RefundDetailBean.
        urlMap.put("bill_id", billId);
        mApiImp.httpPost("api/tz_detial", urlMap, callBack);
    }

    /**
     * Mixed types: status is an int while isTz and type are Strings. All five filters are sent on
     * every call.
     */
    public void getTzContractList(String buildId, String isTz, int status, String type, String houseName, DialogNetCallBack<HttpListResult<TzContractBean>> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("build_id", buildId);
        urlMap.put("is_tz", isTz);
        urlMap.put("status", status);
        // type	0 = 门店，1 = 个人  如果是个人，判断authorization是否有权限查看已续租的数据
        urlMap.put("type", type);
        urlMap.put("house_name", houseName);
        mApiImp.httpPost("api/tz_list", urlMap, callBack);
    }

    /**
     * Produces ten map entries from eight arguments plus two constants, cash_type and account.
     * experiencedId goes out as experienced_person.
     */
    public void revCashier(int payType, String moneys, int experiencedId, String list, String bankId, String memo, String jkr, String cashDate, DialogNetCallBack<ShoukuanBean> callBack){
        HashMap<String, Object> urlMap = new HashMap<>();
        // 0表示合同 1表示账单
        urlMap.put("cash_type", 1);
        // cash_type为0时为押金 1现金2微信3支付宝4转账5银行卡转账
        urlMap.put("paytype", payType);
        urlMap.put("moneys", moneys);
        urlMap.put("experienced_person", experiencedId);
        urlMap.put("list", list);
        // 支付类型为银行卡支付时
        urlMap.put("bank_id",bankId);
        urlMap.put("memo", memo);
        urlMap.put("jkr", jkr);
        // 支付类型为银行卡支付或微信账号
        urlMap.put("account","");
        // 选择收款时间
        urlMap.put("cash_date",cashDate);
        mApiImp.httpPost("api/cash_bybill", urlMap, callBack);
    }


    /**
     * @param status  0 = 租约中，1 = 即将到期，2 = 已到期
     * @param payType   押金的付款方式 0是不为转交租约时收取押金 1现金2微信3支付宝4转账5银行卡
     */
    public void createTranceAndPay(String token, String transId,int payType,String billId,
                                   int status,int isElectrans,int isNofirst, String list,
                                   String meter,String memo,String payJkr,String bankId,
                                   DialogNetCallBack<UrlBase> callBack) {
        // Unlike batchAddCost and ncreateTrans, the token here comes from the caller rather than
        // from LocalFile, so the caller decides between the plain token and the authorization
        // token.
        HashMap<String, Object> urlParm = new HashMap<>();
        // userinfo.token
        urlParm.put("token", token);
        // 	默认为0表示创建租约,转交时为实际旧租约trans_id
        urlParm.put("trans_id", transId);
        urlParm.put("paytype", payType);
        // 续租之后没有押金的合同id
        urlParm.put("bill_id", billId);
        urlParm.put("status", status);
        // is_electrans	0为非电子签 1为电子签
        urlParm.put("is_electrans", isElectrans);
        // nofirst为1时不会在创建租约中生成账单，为0时生成账单
        urlParm.put("nofirst", isNofirst);
        // nofirst为1时list和meter需要为空，或不传
        urlParm.put("list", list);
        // 表计结构体，包括id，user_id，house_id，trans_id
        urlParm.put("meter", meter);
        urlParm.put("memo", memo);
        urlParm.put("pay_jkr", payJkr);
        // 支付类型为银行卡支付或微信账号
        urlParm.put("bank_id",bankId);
        mApiImp.httpPost("api/save_contract", urlParm, callBack);
    }


    /**
     * The statue argument is sent under ispay, not under status.
     */
    public void getHouseBill(String houseId, int statue, DialogNetCallBack<HttpListResult<ManagerBillBean>> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("house_id", houseId);
        // statue	0表示待缴账单，1表示已缴账单
        urlMap.put("ispay", statue);
        mApiImp.httpPost("api/house_bill", urlMap, callBack);
    }

    public void delBillDetail(String id, DialogNetCallBack<UrlBase> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        // Deletes a single bill line by id sent as bill_detail_id. cacelBill near the end sends
        // the same key to a Hapi path.
        urlMap.put("bill_detail_id", id);
        mApiImp.httpPost("api/del_bill_detail", urlMap, callBack);
    }

    public void getBillDetail(String id, DialogNetCallBack<HttpResult<ManagerBillBean>> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        // The key is billid without an underscore, unlike bill_id in billDetailShow and
        // getBillNoPayCost.
        urlMap.put("billid", id);
        mApiImp.httpPost("api/get_bills", urlMap, callBack);
    }

    public void batchAddCost(String list, DialogNetCallBack<UrlBase> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        UserInfo userInfo = LocalFile.getUserInfo();
        // Starts from the stored user's plain token.
        String token = userInfo.getToken();
        // When is_authorization equals 1, gltoken replaces the plain token; any other value, for
        // example 0, keeps the plain one. ncreateTrans applies the same rule.
        if (userInfo.getIs_authorization() == 1)
            token = userInfo.getGltoken();
        urlMap.put("token", token);
        urlMap.put("list", list);
        // owner_id comes from the user stored in LocalFile, not from an argument, so the request
        // is tied to whoever is stored there.
        urlMap.put("owner_id", userInfo.getId());
        mApiImp.httpPost("api/add_detail", urlMap, callBack);
    }

    public void billDetailShow(String billId, DialogNetCallBack<HttpResult<BillDetailShowBean>> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        // Same bill_id key as getBillNoPayCost, but the reply is a BillDetailShowBean.
        urlMap.put("bill_id", billId);
        mApiImp.httpPost("api/seikyusyo", urlMap, callBack);
    }

    public void getBillNoPayCost(String billId, DialogNetCallBack<HttpResult<ManagerBillBean>> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("bill_id", billId);
        mApiImp.httpPost("api/acquisition_costs", urlMap, callBack);
    }

    public void checkDeposit(String houseId, DialogNetCallBack<UrlBase> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("house_id", houseId);
        // Sends only house_id, and the reply is the plain UrlBase type.
        mApiImp.httpPost("api/check_deposit", urlMap, callBack);
    }

    public void getReletInfo( String transId,String houseId, DialogNetCallBack<HttpResult<ReletInfoBean>> callBack) {
        HashMap<String, Object> urlMap = new HashMap<>();
        // Sends the contract id and the house id together, and the reply wraps ReletInfoBean.
        urlMap.put("trans_id", transId);
        urlMap.put("house_id", houseId);
        mApiImp.httpPost("api/relet", urlMap, callBack);
    }

    /**
     * @param token
     * @param isGl  是否授权的登录密码
     * @param houseId
     * @param costType  “create_trans”创建租约过来的费用项，"1" "2" "3"表示账单过来的费用
     * @param callBack
     */
    public void getSysCostitem(String token, int isGl,String houseId,String costType, DialogNetCallBack<HouseCostItemBean> callBack) {
        // Both the token and the is_authorization flag come from the caller; nothing in this
        // method ties one to the other.
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("token", token);
        urlMap.put("is_authorization", isGl);
        urlMap.put("house_id", houseId);
        urlMap.put("cost_type", costType);
        mApiImp.httpPost("api/get_xzcostitem", urlMap, callBack);
    }

    /**
     * Builds eight fields: house_id, the date range, the type category, day_time, the
     * authorization flag with its token, and difference. type and isGl are ints and the rest are
     * Strings.
     */
    public void makingBills(String houseId, String beginDate, String endDate, String dayTime, int type, int isGl, String token, String difference, DialogNetCallBack<BillItemBean1> callBack){
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("house_id", houseId);
        urlMap.put("begin_date", beginDate);
        urlMap.put("end_date", endDate);
        // 	分类：押金：0，租金：1，物业费：2，
        urlMap.put("type", type);
        urlMap.put("day_time", dayTime);
        urlMap.put("is_authorization", isGl);
        urlMap.put("token", token);
        urlMap.put("difference", difference);
        mApiImp.httpPost("api/making_xzbills", urlMap, callBack);
    }

    public void ncreateTrans(String houseId, String userId, String beginDate, String endDate,String outBegin,String outEnd,
                               String months, String day, String tranceId, String list, int iselect, DialogNetCallBack<UrlBase2> callBack){
        // Chooses the token before the map is built, using the same is_authorization rule as
        // batchAddCost.
        UserInfo userInfo = LocalFile.getUserInfo();
        String token = userInfo.getToken();
        if(userInfo.getIs_authorization()== 1)
            token = userInfo.getGltoken();
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("token", token);
        // Of the fifteen fields sent, eleven come from arguments, token and owner_id come from the
        // stored user, and isfixday and fixday are constants.
        urlMap.put("house_id", houseId);
        urlMap.put("user_id", userId);
        urlMap.put("begin_date", beginDate);
        urlMap.put("end_date", endDate);
        urlMap.put("outside_begindate", outBegin);
        urlMap.put("outside_enddate", outEnd);
        // months goes out as renting_time and day as day_time.
        urlMap.put("renting_time", months);
        urlMap.put("day_time", day);
        // 	默认为0表示创建租约,转交时为实际旧租约trans_id
        urlMap.put("trans_id", tranceId);
        urlMap.put("list", list);
        // 按天收租隐藏为0 按月收租时是否按自然月为1
        urlMap.put("isfixday", 0);
        // 按月收租按自然月收租填，剩余位0
        urlMap.put("fixday", 0);
        // 是否使用电子签 0为非电子签 1为电子签
        urlMap.put("iselect", iselect);
        urlMap.put("owner_id", userInfo.getId());
        mApiImp.httpPost("api/ncreate_xztrans", urlMap, callBack);
    }

    /**
     * Posts to a Newsapi path, and the callback takes ContractBillInfoBean directly rather than
     * wrapped in HttpResult.
     */
    public void getContractBill(String houseId, int status, DialogNetCallBack<ContractBillInfoBean> callBack){
        HashMap<String, Object> urlMap = new HashMap<>();
        // 	房源id
        urlMap.put("house_id", houseId);
        // 	0应收账单,1实收账单
        urlMap.put("status", status);
        mApiImp.httpPost("Newsapi/reset_bill", urlMap, callBack);
    }

    /**
     * The list items are of a type nested in ReletInfoBean, the bean that getReletInfo returns.
     */
    public void getDeposiDetail(String transId, DialogNetCallBack<HttpListResult<ReletInfoBean.BillDetailBean>> callBack){
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("trans_id", transId);
        mApiImp.httpPost("api/deposi_detail", urlMap, callBack);
    }

    /**
     * Sends house_id and expects an HttpResult wrapping ContractInfoBean.
     */
    public void getContractInfo(String houseId, DialogNetCallBack<HttpResult<ContractInfoBean>> callBack){
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("house_id", houseId);
        mApiImp.httpPost("api/reset_detail", urlMap, callBack);
    }

    public void getContractDetail(String  transId, DialogNetCallBack<HttpResult<ContractDetailBean>> callBack){
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("trans_id",transId);
        mApiImp.httpPost("api/trans_detail", urlMap, callBack);
    }

    /**
     * Attaches an image string to a contract by trans_id and posts to api/save_pic, whereas
     * saveVoucherPic posts to Newsapi/save_pic with fid and a fixed type.
     */
    public void saveContractPic(String  transId, String img, DialogNetCallBack<UrlBase> callBack){
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("trans_id",transId);
        urlMap.put("img",img);
        mApiImp.httpPost("api/save_pic", urlMap, callBack);
    }

    public void getHouseInfo(String  houseId, DialogNetCallBack<HttpResult<HouseInfoBean>> callBack){
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("house_id",houseId);
        // Sends a single house_id, and the reply wraps HouseInfoBean.
        mApiImp.httpPost("api/get_reset", urlMap, callBack);
    }

    public void getGuaranteeList(String buildId, String status, DialogNetCallBack<HttpListResult<RepairListBean>> callBack){
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("build_id",buildId);
        // status is a String here, so callers pass the filter value as text.
        urlMap.put("status",status);
        mApiImp.httpPost("Newsapi/guarantee_list", urlMap, callBack);
    }

    public void getGuaranteeDetail(String id, DialogNetCallBack<HttpResult<RepairDetailBean>> callBack){
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("id",id);
        // Fetches one repair record by id, with the same RepairDetailBean that saveRepairAction's
        // callback uses.
        mApiImp.httpPost("Newsapi/guarantee_detail", urlMap, callBack);
    }

    public void saveRepairAction(String id, int status, String door_master, String phone, String memo, DialogNetCallBack<HttpResult<RepairDetailBean>> callBack){
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("id",id);
        urlMap.put("status",status);
        urlMap.put("door_master",door_master);
        urlMap.put("phone",phone);
        // memo is sent as fmemo, and door_master and phone go out as given.
        urlMap.put("fmemo",memo);
        mApiImp.httpPost("Newsapi/save_guarantee", urlMap, callBack);
    }

    /**
     * getMeterList and getMeterListData send the same four fields; they differ in endpoint and in
     * item type, MeterReadBean versus MeterBean.
     */
    public void getMeterList(String buildid, String year, int mtype,String house, DialogNetCallBack<HttpListResult<MeterReadBean>> callBack){
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("buildid",buildid);
        urlMap.put("year",year);
        // 	1电表2水表
        urlMap.put("mtype",mtype);
        urlMap.put("house",house);
        mApiImp.httpPost("Hapi/meter_list", urlMap, callBack);
    }

    public void canceMeter(String id, DialogNetCallBack<UrlBase> callBack){
        HashMap<String, Object> urlMap = new HashMap<>();
        // bill_meter_id is the key shared by canceMeter, modifyMeter, createMeterBill and
        // saveMeterList.
        urlMap.put("bill_meter_id",id);
        mApiImp.httpPost("Hapi/cance_meter", urlMap, callBack);
    }

    /**
     * @param id 水电表id
     * @param read1 起数
     * @param read2 止数
     * @param used  有效读数(1:是,2:否)
     * @param mtype 电表类型1电表2水表
     * @param houseId
     * @param callBack
     */
    public void modifyMeter(int id, float read1, float read2, int used, int mtype, int houseId, DialogNetCallBack<UrlBase> callBack){
        // The readings are put as Floats and the ids as Integers, so modifyMeter(7, 120.5f,
        // 131.0f, 1, 1, 3, cb) sends bill_meter_id 7, reads1 120.5, reads2 131.0, used 1, mtype 1
        // and house_id 3. houseId is an int here while most other methods take it as a String.
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("bill_meter_id",id);
        urlMap.put("reads1",read1);
        urlMap.put("reads2",read2);
        urlMap.put("used",used);
        urlMap.put("mtype",mtype);
        urlMap.put("house_id",houseId);
        mApiImp.httpPost("Hapi/edit_meter", urlMap, callBack);
    }

    public void billToBeGenerated(int mtype,String house, DialogNetCallBack<HttpListResult<BillGeneraedBean>> callBack){
        HashMap<String, Object> urlMap = new HashMap<>();
        // Sends only mtype and house, with no building or year filter, unlike getMeterList.
        urlMap.put("mtype",mtype);
        urlMap.put("house",house);
        mApiImp.httpPost("Hapi/wait_bill", urlMap, callBack);
    }

    public void createMeterBill(String year, String id, DialogNetCallBack<UrlBase> callBack){
        HashMap<String, Object> urlMap = new HashMap<>();
        // year is sent together with the meter id.
        urlMap.put("year",year);
        urlMap.put("bill_meter_id",id);
        mApiImp.httpPost("Hapi/create_meterbill", urlMap, callBack);
    }

    public void getMeterListData(String buildid, String year, int mtype,String house, DialogNetCallBack<HttpListResult<MeterBean>> callBack){
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("buildid",buildid);
        urlMap.put("year",year);
        // 	1电表2水表
        urlMap.put("mtype",mtype);
        urlMap.put("house",house);
        mApiImp.httpPost("Hapi/get_meterlist", urlMap, callBack);
    }

    public void saveMeterList(String id,String list, DialogNetCallBack<UrlBase> callBack){
        HashMap<String, Object> urlMap = new HashMap<>();
        // Sends the same list payload as justSaveMeterList, plus the bill_meter_id it belongs to.
        urlMap.put("bill_meter_id",id);
        urlMap.put("list",list);
        mApiImp.httpPost("Hapi/save_metrelist", urlMap, callBack);
    }

    public void justSaveMeterList(String list, DialogNetCallBack<UrlBase> callBack){
        HashMap<String, Object> urlMap = new HashMap<>();
        // Carries only list and no bill_meter_id.
        urlMap.put("list",list);
        mApiImp.httpPost("Hapi/save_meters", urlMap, callBack);
    }

    public void getMeterReading(String houseId,int type, DialogNetCallBack<HttpResult<MeterReadingBean>> callBack){
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("house_id",houseId);
        // The int argument type is sent under mtype.
        urlMap.put("mtype",type);
        mApiImp.httpPost("Hapi/get_meter", urlMap, callBack);
    }

    public void saveRenterInfo(CreateRenterBean info,int is_dz, DialogNetCallBack<HttpResult<Integer>> callBack){
        HashMap<String, Object> urlMap = new HashMap<>();
        // Reads fields from CreateRenterBean through getters for most of them, but through direct
        // field access for sex, document_type, marital_status and user_id.
        urlMap.put("name",info.getName());
        urlMap.put("sex",info.sex);
        urlMap.put("account",info.getAccount());
        urlMap.put("card",info.getCard());
        urlMap.put("document_type",info.document_type);
        urlMap.put("marital_status",info.marital_status);
        urlMap.put("birthday",info.getBirthday());
        urlMap.put("home_address",info.getHome_address());
        urlMap.put("education",info.getEducation());
        urlMap.put("occupation",info.getOccupation());
        urlMap.put("orgnization",info.getOrgnization());
        urlMap.put("work_unit",info.getWork_unit());
        // 上传图片的网络地址，用逗号分隔
        urlMap.put("img",info.getUrlList());
        // Fixed at 4 for every renter saved here; is_dz comes from the argument.
        urlMap.put("type",4);
        urlMap.put("user_id",info.user_id);
        urlMap.put("is_dz", is_dz);
        mApiImp.httpPost("Newsapi/save_user", urlMap, callBack);
    }

    public void scanIdCard(String url, DialogNetCallBack<HttpResult<ScanIdCardBean>> callBack){
        HashMap<String, Object> urlMap = new HashMap<>();
        // The path string is wrapped in a File and handed to httpPostFile, the only method here
        // that uses it, so the map carries a File value rather than text.
        File file = new File(url);
        urlMap.put("cardpic1",file);
        mApiImp.httpPostFile("Newsapi/check_card", urlMap, callBack);
    }

    public void checkingDeposit(String houseId, String phoen, DialogNetCallBack<HttpListResult<FrontMoneyBean>> callBack){
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("house_id",houseId);
        // The phoen argument is sent as account, alongside house_id.
        urlMap.put("account",phoen);
        mApiImp.httpPost("Newsapi/checking_deposit", urlMap, callBack);
    }

    public void depositList(String buildId, String value, DialogNetCallBack<HttpListResult<FrontMoneyBean>> callBack){
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("build_id",buildId);
        // The value argument goes out as house_name.
        urlMap.put("house_name",value);
        mApiImp.httpPost("Newsapi/deposit_list", urlMap, callBack);
    }

    public void getTransList(int type,int isTime,String startTime, String endTime,int isElect,String value,DialogNetCallBack<ContractListBean> callBack){
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("type", type);
        // begin_date and end_date are put on every call, whatever is_time holds.
        urlMap.put("begin_date", startTime);
        urlMap.put("end_date", endTime);
        // 	可选(0默认进入时间，1时间搜索切入)
        urlMap.put("is_time", isTime);
        // 	启动和到期合同(0为启动合同，1为到期合同)
        urlMap.put("is_elect", isElect);
        // The value argument goes out as house.
        urlMap.put("house", value);
        mApiImp.httpPost("Hapi/get_translist", urlMap, callBack);
    }

    public void getDeviceDetail(String houseId, int type, DialogNetCallBack<HttpResult<HouseDeviceBean>> callBack){
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("house_id", houseId);
        // type goes out as mtype with house_id, like getMeterReading, but to a different Hapi
        // endpoint and into HouseDeviceBean.
        urlMap.put("mtype",type);
        mApiImp.httpPost("Hapi/house_meterlist", urlMap, callBack);
    }

    public void cacelBill(String billId, DialogNetCallBack<UrlBase> callBack){
        HashMap<String, Object> urlMap = new HashMap<>();
        // Same bill_detail_id key as delBillDetail, but posted to a Hapi path.
        urlMap.put("bill_detail_id",billId);
        mApiImp.httpPost("Hapi/cane_detail", urlMap, callBack);
    }

    public void getCashDetail(String cashId, DialogNetCallBack<HttpResult<CashDetailBean>> callBack){
        HashMap<String, Object> urlMap = new HashMap<>();
        // cash_id selects the record, and the reply wraps CashDetailBean.
        urlMap.put("cash_id", cashId);
        mApiImp.httpPost("Hapi/get_cashlist", urlMap, callBack);
    }

    public void getOrderList(String buildId,int type,int payment,String house,DialogNetCallBack<HttpListResult<OrderListBean>> callBack){
        HashMap<String, Object> urlMap = new HashMap<>();
        // buildid	如果有选择户型 或者 专属楼栋选择，二选一
        urlMap.put("buildid",buildId);
        urlMap.put("type",type);
        // 	O:全部,1:未付款,2:已付款,3,退款
        urlMap.put("payment",payment);
        // house is a free string filter sent alongside the building id and the two int filters.
        urlMap.put("house",house);
        mApiImp.httpPost("Hapi/house_reserve", urlMap, callBack);
    }
}
