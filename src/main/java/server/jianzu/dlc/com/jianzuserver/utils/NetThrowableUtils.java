/*
 * Wraps a Throwable's message in a NetThrowable. The message may be null if the throwable carries
 * none, and a null throwable throws NullPointerException.
 */
package server.jianzu.dlc.com.jianzuserver.utils;

import server.jianzu.dlc.com.jianzuserver.entity.bean.NetThrowable;

public class NetThrowableUtils {
    public static final String NET_ERROR_404 = "404";
    public static final String NET_ERROR_500 = "500";

    public static NetThrowable handleThrow(Throwable throwable) {//NOSONAR
        return new NetThrowable(handMsg(throwable));
    }

    public static String handMsg(Throwable e) {
        String msg = e.getMessage();
        return msg;
    }

}
