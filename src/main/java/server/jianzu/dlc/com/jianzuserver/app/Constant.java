/*
 * Holds the WeChat and Umeng keys and the default map centre coordinates in decimal degrees.
 */
package server.jianzu.dlc.com.jianzuserver.app;

/**
 * 第三方平台的配置。微信、友盟在这里是替身，不做真实校验，所以这些值只是说明其含义的占位符。
 */
public class Constant {

    /**
     * Nested so callers write Constant.ApiConstant.X; every field is a static final constant.
     */
    public static class ApiConstant {
        public static final String WXAPPID = "wx_app_id";
        public static final String WXAPPSECRET = "wx_app_secret";
        public static final String UMAAPPID = "umeng_app_key";
        public static final String UMAPPSECRET = "umeng_message_secret";
        /** 楼宇未存坐标时地图的默认中心（北京） */
        public static final double LATITUDE = 39.908692;
        public static final double LONGITUDE = 116.397477;
    }
}
