/*
 * Builds the parameters for the message-centre requests and hands each set, with a typed callback,
 * to one shared HttpServiceImp. Every method creates a fresh HashMap, fills in its keys and posts
 * it to a relative API path. The callback's generic type names the response shape the caller
 * expects. The token or user id is read from RentApplication at call time, so requests use
 * whatever login is current when they are made.
 */
package server.jianzu.dlc.com.jianzuserver.view.net;

import java.util.HashMap;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ContactsBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.MsgBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.NoreadsMessage;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.VersionBean;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.network.HttpServiceImp;

/**
 * 消息中心网络请求
 */

public class MessageNetApi {

   /**
    * Created once in the private constructor and used by every request made through the single
    * instance.
    */
   private final HttpServiceImp mApiImp ;

    private MessageNetApi(){
        mApiImp = new HttpServiceImp();
    }

    /**
     * The JVM runs this holder's static initializer once, on the first get() call, under
     * class-initialization locking, so every caller receives the same MessageNetApi without
     * explicit synchronization.
     */
    private static   class  InstanceHolder{
      private  static  final MessageNetApi  sInstance = new MessageNetApi();
    }
    public static MessageNetApi get(){
        return InstanceHolder.sInstance;
    }
    //检测
    public void checkVerson(int code,String vname,DialogNetCallBack<HttpResult<VersionBean>> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        urlMap.put("version_code",code);//版本号
        urlMap.put("version_name",vname);//版本名称
        mApiImp.httpPost("api/version",urlMap,callBack);
    }
    //获取系统消息数量
    public  void getMsgCount( DialogNetCallBack<NoreadsMessage> callBack){
        Map<String,Object> urlMap= new HashMap<>();
        // Read on each call rather than cached, so a login change is picked up by the next
        // request.
        urlMap.put("token",RentApplication.getToken());
        mApiImp.httpPost("api/get_msgcounts",urlMap,callBack);
    }
    //获列表
    public void  getMessageList(int msgType,int page,DialogNetCallBack<HttpListResult<MsgBean>> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        urlMap.put("token",RentApplication.getToken());
        urlMap.put("msg_type",msgType);
        // page is forwarded as given; no lower or upper bound is applied here.
        urlMap.put("page",page);
        mApiImp.httpPost("api/get_msg",urlMap,callBack);
    }

    //消息删除
    public void delectMsg(String mid ,DialogNetCallBack<UrlBase> callBack){
        Map<String,Object> urlMap= new HashMap<>();
        urlMap.put("token",RentApplication.getToken());
        // The message id travels under the key rid, not mid.
        urlMap.put("rid",mid);
        mApiImp.httpPost("api/del_msg",urlMap,callBack);
    }
    //获取联系人
    public  void getFriend(DialogNetCallBack<HttpListResult<ContactsBean>> callBack){
        Map<String,Object> urlMap= new HashMap<>();
        // This request identifies the user by uid, while the other message calls send the token.
        urlMap.put("uid",RentApplication.getUserid());
        mApiImp.httpPost("api/get_friend",urlMap,callBack);
    }
}
