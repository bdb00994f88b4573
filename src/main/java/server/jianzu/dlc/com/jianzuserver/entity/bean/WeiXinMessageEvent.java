/*
 * Built once through the constructor with a type and an error code; both fields stay public, and
 * only errCode also has a getter.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * 微信回调结果的事件 (EventBus)：type 为回应的类型，errCode 为 0 表示成功
 */
public class WeiXinMessageEvent {
    public int type;
    public int errCode;

    public WeiXinMessageEvent(int type, int errCode) {
        this.type = type;
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
