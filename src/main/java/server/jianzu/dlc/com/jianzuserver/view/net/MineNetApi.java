/*
 * Collects the "mine" section requests as one method per endpoint: login, profile, late fees,
 * meters, electronic contracts, SMS packages, lock cards and billing reminders. Each method builds
 * a new HashMap of form keys from its arguments and passes it, with a typed DialogNetCallBack, to
 * the shared HttpServiceImp. It uses httpPost for plain fields and httpPostFile when the map holds
 * File values. Nothing is returned or kept between calls, and the callback's type parameter names
 * the expected response. Several arguments are sent under keys that differ from their Java names,
 * so the key strings, not the parameter names, define what the server receives.
 */
package server.jianzu.dlc.com.jianzuserver.view.net;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.AlipayBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ContractNoteBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ContractNumsBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ContractTempleBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ContractUserNoteBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CostFreeItem;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.InviteBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.LockCardBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.OverDuePaymentBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ReallNameBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.SmsBuyBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.SmsDetailBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.SuperLandlordBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.TempleComfirmBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UpImageResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.VersionBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.WechatMsgTipBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.WxPaybean;
import server.jianzu.dlc.com.jianzuserver.entity.devices.DevicesAllBean;
import server.jianzu.dlc.com.jianzuserver.entity.devices.DevicesRoomBean;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.network.HttpServiceImp;
import server.jianzu.dlc.com.jianzuserver.utils.SpFileUtils;

/**
 * 我的模块网络请求
 */

public class MineNetApi {
   /**
    * Created once in the private constructor and used by every request made through the single
    * instance.
    */
   private final HttpServiceImp mApiImp ;

    private MineNetApi(){
        mApiImp = new HttpServiceImp();
    }

    /**
     * Lazy holder: the JVM creates sInstance once, when get() first touches this class, and
     * class-initialization locking makes concurrent first calls see the same object.
     */
    private static   class  InstanceHolder{
      private  static  final MineNetApi  sInstance = new MineNetApi();
    }
    public static MineNetApi get(){
        return InstanceHolder.sInstance;
    }


    public void postLogin( String user, String pwd,DialogNetCallBack<UserResult> callBack) {
        Map<String,Object> urlMap = new HashMap<>();
        // Whatever SpFileUtils returns is sent unchanged as driver_token; the HashMap would also
        // hold a null here.
        String deviceToken = SpFileUtils.getPushDeviceToken();
        urlMap.put("mobile",user);
        urlMap.put("password",pwd);
        // type is sent as the string "0", not as an int.
        urlMap.put("type","0");
        urlMap.put("driver_token",deviceToken);//push token
        mApiImp.httpPost("api/login",urlMap,callBack);
    }
    //检测
    public void checkVerson(int code,String vname,DialogNetCallBack<HttpResult<VersionBean>> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        urlMap.put("version_code",code);//版本号
        urlMap.put("version_name",vname);//版本名称
        mApiImp.httpPost("api/version",urlMap,callBack);
    }
    //滞纳金接口
    public void  setOverduePayment(String build_id, String per, String day, DialogNetCallBack<UrlBase> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        urlMap.put("build_id",build_id);
        // The arguments arrive as (build_id, per, day), but per is sent as late_fee and day as
        // late_day. For example, setOverduePayment(b, "5", "3", cb) posts late_fee=5 and
        // late_day=3.
        urlMap.put("late_day",day);
        urlMap.put("late_fee",per);
        mApiImp.httpPost("api/late_fee",urlMap,callBack);
    }
    //逾期展示接口
    public void  getOverduePayment(String build_id, DialogNetCallBack<HttpResult<OverDuePaymentBean>> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        urlMap.put("build_id",build_id);
        mApiImp.httpPost("api/late_list",urlMap,callBack);
    }
    //邀请房东
    public void  inviteLandlord(String phone, DialogNetCallBack<InviteBean> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        urlMap.put("phone",phone);
        mApiImp.httpPost("api/invitation_user",urlMap,callBack);
    }
    ///实名认证
    public void  realNameVerification(String cardparent, String cardbisid, String name,DialogNetCallBack<HttpResult<ReallNameBean>> callBack){
        Map<String,Object> urlMap = new HashMap<>();

        urlMap.put("uid",RentApplication.getUserid());
        // new File only wraps the path and does not check that the image exists. A null path
        // throws NullPointerException here, before any request is made.
        File parentImg = new File(cardparent);
        File cardbis = new File(cardbisid);
        urlMap.put("cardpic1",parentImg);
        urlMap.put("cardpic2",cardbis);
        urlMap.put("account",name);
        // httpPostFile is used because the map carries File values alongside the uid and account
        // fields.
        mApiImp.httpPostFile("api/user_information",urlMap,callBack);
    }

    //修改昵称
    public void  modifyNick(String nick, DialogNetCallBack<UrlBase> callBack){

        Map<String,Object> urlMap = new HashMap<>();
        // The result of LocalFile.getUserInfo() is dereferenced directly, so a stored user must
        // exist or this line throws before posting.
        urlMap.put("uid", LocalFile.getUserInfo().getId());
        urlMap.put("nick",nick);
        mApiImp.httpPost("api/save_nick",urlMap,callBack);
    }
    //修改头像
    public void  modifyAvatar(String filepath, DialogNetCallBack<UpImageResult> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        // Only wraps the path; the file's existence is not checked before it is put into the
        // multipart map.
        File img = new File(filepath);
        urlMap.put("uid", LocalFile.getUserInfo().getId());
        urlMap.put("avatar",img);
        mApiImp.httpPostFile("api/update_tx",urlMap,callBack);
    }

    ///获取用户信息
    public void  getUserInfor(String id, DialogNetCallBack<HttpResult<UserInfo>> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        // The user id comes from the caller, not from the stored login, so any user's info can be
        // asked for by id.
        urlMap.put("uid",id);
        mApiImp.httpPost("api/getuserinto",urlMap,callBack);
    }
    ///绑定电表
    public void  bindDevices(String list, int isPrepay, String mid,DialogNetCallBack<UrlBase> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        // The whole meter list travels as a single string whose format the caller must build.
        urlMap.put("list",list); //水电表地址
        urlMap.put("is_prepay",isPrepay); //是否预付费
        urlMap.put("build_id",mid);//楼栋ID
        mApiImp.httpPost("api/bindin_hydrometer",urlMap,callBack);
    }
    ///属性列表
    public void intelligentHydropower(String buildId, String houseName, DialogNetCallBack<HttpListResult<DevicesRoomBean>> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        urlMap.put("build_id",buildId);
        urlMap.put("house_name",houseName);
        mApiImp.httpPost("api/intelligent_hydropower",urlMap,callBack);
    }

    //水电表读表
    public void  houseMeter(String house_id, String flag, int statue, DialogNetCallBack<HttpResult<DevicesAllBean>> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        urlMap.put("house_id",house_id);
        // flag is sent as time and statue as status, so callers put the time value in the second
        // argument and the status code in the third.
        urlMap.put("time",flag);
        urlMap.put("status",statue);
        mApiImp.httpPost("api/house_meter",urlMap,callBack);
    }




    ///*************************************其他*******************************************************************
    ///电子合同首页统计信息
    public void    contractManagement( DialogNetCallBack<HttpResult<ContractNumsBean>> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        // Posts an empty parameter map; the request carries no arguments from this method.
        mApiImp.httpPost("api/contract_management",urlMap,callBack);
    }
    ///电子模板列表
    public void    contractTempleList(int type, DialogNetCallBack<HttpListResult<ContractTempleBean>> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        urlMap.put("type",type);
        mApiImp.httpPost("api/contract_template",urlMap,callBack);
    }
    //保存身份信息
    public void    signingBody(int type, int id, int status, String name, String idCard, String operName, String code, String address, String mobile, String umid, DialogNetCallBack<HttpResult<UrlBase>> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        // All ten arguments are sent as given: type goes under rz_type and umid under user_id.
        urlMap.put("rz_type",type);
        urlMap.put("id",id);
        urlMap.put("status",status);
        urlMap.put("name",name);
        urlMap.put("id_card",idCard);
        urlMap.put("oper_name",operName);
        urlMap.put("code",code);
        urlMap.put("address",address);
        urlMap.put("mobile",mobile);
        urlMap.put("user_id",umid);
        mApiImp.httpPost("api/signing_body",urlMap,callBack);
    }

    //模板配置
    public void    templateConfiguration(DialogNetCallBack<HttpResult<TempleComfirmBean>> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        mApiImp.httpPost("api/template_configuration",urlMap,callBack);
    }
    //保存模板
    public void    saveTemplate(String buildId, int contractId, int mcontr_sid, DialogNetCallBack<HttpResult<UrlBase>> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        urlMap.put("build_id",buildId);//楼栋ID
        urlMap.put("contract_id",contractId);//合同类型
        urlMap.put("contr_sid",mcontr_sid);//合同子类ID
        mApiImp.httpPost("api/save_template",urlMap,callBack);
    }

    ///签约超级管家ID
    public void    landlordInterest(String transId,int  type, DialogNetCallBack<HttpResult<SuperLandlordBean>> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        urlMap.put("trans_id", transId);
        urlMap.put("type", type);
        mApiImp.httpPost("api/landlord_interest",urlMap,callBack);
    }
    ///签约超级管家ID
    public void    landlordInterest(  DialogNetCallBack<HttpListResult<SuperLandlordBean>> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        mApiImp.httpPost("api/sup_list",urlMap,callBack);
    }
    //电子合同列表
    public void    electronicList( String transid,  DialogNetCallBack<HttpListResult<ContractNoteBean>> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        // The transaction id is the only filter sent for the contract list.
        urlMap.put("trans_id",transid);
        mApiImp.httpPost("api/electronic_list",urlMap,callBack);
    }

    //获取流量数据列表
    public void    listDatapack( String time, int status,   DialogNetCallBack<HttpListResult<ContractUserNoteBean>> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        urlMap.put("time",time);
        urlMap.put("status",status);

        // time and status are the only filters; no page or build id is sent.
        mApiImp.httpPost("api/list_datapack",urlMap,callBack);
    }
    //短信流量包明细
    public void    getMessagePackageNote( String time,   DialogNetCallBack<HttpListResult<SmsBuyBean>> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        urlMap.put("time",time);
        // build_id is always included as an empty string, and no caller value reaches it.
        urlMap.put("build_id","");
        mApiImp.httpPost("api/msg_detail",urlMap,callBack);
    }

    //获取短信详情
    public void    getElectronic( String time, int page, DialogNetCallBack<HttpListResult<String>> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        // The argument named time is sent as id and page as status. The response is expected as a
        // list of strings.
        urlMap.put("id",time);
        urlMap.put("status",page);
        mApiImp.httpPost("api/get_electronic",urlMap,callBack);
    }
    //购买流量
    public void    buyElectronicWechat( String nmumber, int cotype, String time, DialogNetCallBack<WxPaybean> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        urlMap.put("moneys",nmumber);
        urlMap.put("type",cotype);
        urlMap.put("buy_nums",time);
        // Apart from the callback type, buyElectronicWechat and buyElectronicAlipay differ only in
        // this fixed paytype, 5 here and 6 there. For example, ("100", 1, "2") posts moneys=100,
        // type=1, buy_nums=2, paytype=5.
        urlMap.put("paytype",5);
        mApiImp.httpPost("api/electronic_contracts",urlMap,callBack);
    }
    //购买流量
    public void    buyElectronicAlipay( String nmumber, int cotype, String time, DialogNetCallBack<AlipayBean> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        urlMap.put("moneys",nmumber);
        urlMap.put("type",cotype);
        urlMap.put("buy_nums",time);
        // The same fields as the WeChat purchase, except for paytype and the AlipayBean callback.
        urlMap.put("paytype",6);
        mApiImp.httpPost("api/electronic_contracts",urlMap,callBack);
    }
    //向门锁添加开锁卡
    public void    addLockCard(String token, String loackId, String carId, String phone, int type, String timeType, String begin, String end, DialogNetCallBack<UrlBase> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        // The token is supplied by the caller here rather than read from RentApplication.
        urlMap.put("token",token);
        urlMap.put("lock_id",loackId);
        urlMap.put("card_id",carId);
        // phone is sent as card_no and timeType as card_name; begin and end go through unchanged
        // as begin_time and end_time.
        urlMap.put("card_no",phone);
        urlMap.put("type",type);
        urlMap.put("card_name",timeType);
        urlMap.put("begin_time",begin);
        urlMap.put("end_time",end);
        mApiImp.httpPost("api/add_card",urlMap,callBack);
    }
    //查询门锁的门禁卡
    public void    getLockCardList(String loackId, DialogNetCallBack<HttpListResult<LockCardBean>> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        urlMap.put("lock_id",loackId);
        mApiImp.httpPost("api/list_card",urlMap,callBack);
    }


    /**
     * Sends only the lock id, with no card id, unlike addLockCard.
     */
    public void    clearCard(String loackId, DialogNetCallBack<UrlBase> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        urlMap.put("lock_id",loackId);
        mApiImp.httpPost("api/clear_card",urlMap,callBack);
    }

    //缴费――租房类型列表
    public void    getMyCost(int coType, DialogNetCallBack<HttpListResult<CostFreeItem>> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        // coType is forwarded as type with no range check.
        urlMap.put("type",coType);
        mApiImp.httpPost("api/my_cost",urlMap,callBack);
    }
    //计费提醒微信列表
    public void    getShortMessage(String buildId,int type, DialogNetCallBack<HttpResult<WechatMsgTipBean>> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        urlMap.put("build_id",buildId);
        urlMap.put("type",type);
        // Posts to short_message although the callback expects WeChat reminder settings.
        mApiImp.httpPost("api/short_message",urlMap,callBack);
    }
    //获取计费人员列表
    public void    getUserList( DialogNetCallBack<HttpListResult<UserBean>> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        // Posts an empty parameter map to furomenba.
        mApiImp.httpPost("api/furomenba",urlMap,callBack);
    }
    //设置每个人的计费权限
    public void    addPowerList( String buildId, String aaid,String name,String flag, DialogNetCallBack<UrlBase> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        urlMap.put("build_id",buildId);
        urlMap.put("user_id",aaid);
        urlMap.put("user_name",name);
        // flag is sent under the key account.
        urlMap.put("account",flag);
        mApiImp.httpPost("api/add_power",urlMap,callBack);
    }
    //保存微信计费提醒设置
    public void    saveWechatMsgTip( int id, String flowId,int type,String building,String name,String phone, DialogNetCallBack<UrlBase> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        // Argument names and keys differ: flowId goes to name, name goes to flow_user, and phone
        // goes to c_copy. Only id, type and building keep matching meanings.
        urlMap.put("id",id);
        urlMap.put("name",flowId);
        urlMap.put("type",type);
        urlMap.put("build_id",building);
        urlMap.put("flow_user",name);
        urlMap.put("c_copy",phone);
        mApiImp.httpPost("api/furusesu",urlMap,callBack);
    }
    //获取短信流量包列表
    public void    getMessagePackageDetail( DialogNetCallBack<HttpResult<SmsDetailBean>> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        // Posts an empty parameter map.
        mApiImp.httpPost("api/message_list",urlMap,callBack);
    }
    //修改短信流量包楼栋
    public void    setMessageService( String id,   DialogNetCallBack<UrlBase> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        // The id string is sent under the key list, so several ids must already be joined by the
        // caller.
        urlMap.put("list",id);
        mApiImp.httpPost("api/set_build",urlMap,callBack);
    }


}
