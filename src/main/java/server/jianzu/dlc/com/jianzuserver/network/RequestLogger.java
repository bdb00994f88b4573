/*
 * Callback receiving a request's address, parameters, response JSON and any failure, for logging.
 */
package server.jianzu.dlc.com.jianzuserver.network;

import java.util.Map;

/**
 * 网络请求日志工具
 */

public interface RequestLogger {
    public final static String TAG = "RequestLogger";

    void logRequest(String url, Map<String, Object> maps, String jsonData, Throwable
            exception);
}
