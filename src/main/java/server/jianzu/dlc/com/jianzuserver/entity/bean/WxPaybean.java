/*
 * Adds to UrlBase a DataBean whose public string fields hold the payment parameters.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付下单的返回：data 为调起微信支付所需的参数
 */
public class WxPaybean extends UrlBase {
    public DataBean data;

    public static class DataBean {
        public String appid;
        public String partnerid;
        public String prepayid;
        public String noncestr;
        public String timestamp;
        /**
         * package is a Java keyword, so the field is named packageX and Gson maps the JSON key
         * "package" onto it.
         */
        @SerializedName("package")
        public String packageX;
        public String sign;
    }
}
