/*
 * Maps payment type codes "1" through "10" to their display names and returns an empty string for
 * any other code. Matching is exact, and a null code throws NullPointerException.
 */
package server.jianzu.dlc.com.jianzuserver.utils;

public class PayTypeUtils {
    /**
     * 获取支付方式
     *
     * @param value 支付方式编号
     * @return 支付方式名称，未知编号返回空字符串
     */
    public static String getPayType(String value) {
        return value.equals("1") ? "现金" : value.equals("2") ? "微信" : value.equals("3") ? "支付宝" :
                value.equals("4") ? "银行卡" : value.equals("5") ? "微信+" : value.equals("6") ? "支付宝+" :
                        value.equals("7") ? "快捷支付" : value.equals("8") ? "微信公众号" : value.equals("9") ? "微信小程序" :
                                value.equals("10") ? "支付宝小程序" : "";
    }

}
