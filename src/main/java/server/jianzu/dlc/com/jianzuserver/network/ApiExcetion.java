/*
 * Wraps a request failure and sets its error text from NetThrowableUtils.handMsg, falling back to
 * the throwable's own toString when handMsg returns null.
 */
package server.jianzu.dlc.com.jianzuserver.network;

import server.jianzu.dlc.com.jianzuserver.entity.bean.NetThrowable;
import server.jianzu.dlc.com.jianzuserver.utils.NetThrowableUtils;

/**
 * 请求失败（连接失败、服务器错误码、返回无法解析）时交给 DialogNetCallBack.requestFail 的异常，
 * getErrorMsg() 为失败原因
 */
public class ApiExcetion extends NetThrowable {

    public ApiExcetion(Throwable throwable) {
        super(throwable);
        String msg = NetThrowableUtils.handMsg(throwable);
        setErrorMsg(msg != null ? msg : throwable.toString());
    }
}
