/*
 * Groups the account-level requests (login, verification code, register or reset, version check)
 * on one lazily created instance that owns a single HttpServiceImp. Each method fills a new
 * HashMap and posts it with a typed callback. postLogin and checkVerson pass a relative API path,
 * while test, getCode and registerOrResetPw pass a full server address. getCode and
 * registerOrResetPw name the target operation in an api_name field instead of in the path.
 */
package server.jianzu.dlc.com.jianzuserver.view.net;

import java.util.HashMap;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.VersionBean;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.network.HttpServiceImp;
import server.jianzu.dlc.com.jianzuserver.utils.SpFileUtils;

/**
 * 网络请求
 */

public class NetApi {
    private final HttpServiceImp  mApiImp ;


    private NetApi(){
        mApiImp = new HttpServiceImp();
    }

    private static   class  InstanceHolder{
      private  static  final NetApi sInstance = new NetApi();
    }
    public static NetApi get(){
        return InstanceHolder.sInstance;
    }

    public void postLogin(String user, String pwd, DialogNetCallBack<UserResult> callBack) {
        Map<String,Object> urlMap = new HashMap<>();
        // The stored push token is read before the map is built and sent as driver_token.
        String deviceToken = SpFileUtils.getPushDeviceToken();

        urlMap.put("mobile",user);
        urlMap.put("password",pwd);
        urlMap.put("type","0");
        urlMap.put("driver_token",deviceToken);//push token
        mApiImp.httpPost("api/login",urlMap,callBack);
    }

    public void test( DialogNetCallBack<UrlBase> callBack){
        Map<String,Object> urlMap = new HashMap<>();

        mApiImp.httpPost("  http://server.example/api/get_addr",urlMap,callBack);
    }


    public void getCode( String phone, DialogNetCallBack<UrlBase> callBack){
        Map<String,Object> urlMap = new HashMap<>();

        // The server operation is chosen by api_name, so one address serves several operations.
        urlMap.put("api_name","api/sendCode");
        urlMap.put("mobile",phone);
        mApiImp.httpPost( "http://server.example/Tenant_api/api"   ,urlMap,callBack);
    }


    public void registerOrResetPw(String api, String phone, String pw, String code, DialogNetCallBack<UserResult> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        // The caller's api string picks register or reset, so one method covers both. type is
        // fixed to the string "0" as in postLogin, and the SMS code goes under code.
        urlMap.put("api_name",api);
        urlMap.put("type","0");
        urlMap.put("mobile",phone);
        urlMap.put("password",pw);
        urlMap.put("code",code);
        mApiImp.httpPost( "https://server.example/Tenant_api/api"   ,urlMap,callBack);
    }
    //检测
    public void checkVerson(int code,String vname,DialogNetCallBack<HttpResult<VersionBean>> callBack){
        Map<String,Object> urlMap = new HashMap<>();
        urlMap.put("version_code",code);//版本号
        urlMap.put("version_name",vname);//版本名称
        mApiImp.httpPost("api/version",urlMap,callBack);
    }


}
