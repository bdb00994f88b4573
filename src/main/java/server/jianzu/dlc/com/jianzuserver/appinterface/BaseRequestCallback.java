/*
 * Callback contract for a request yielding T, with hooks before the request, on success with the
 * result, on failure, and after.
 */
package server.jianzu.dlc.com.jianzuserver.appinterface;

import server.jianzu.dlc.com.jianzuserver.entity.bean.NetThrowable;

public interface BaseRequestCallback<T> {

    void requestBefore();

    void requestCompleted(T result);

    void requestFail(NetThrowable netThrowable);

    void requestAfter();
}
