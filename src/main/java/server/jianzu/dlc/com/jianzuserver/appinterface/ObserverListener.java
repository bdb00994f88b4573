/*
 * Observer side of the pairing with SubjectListenr; receives each CallBackBean update.
 */
package server.jianzu.dlc.com.jianzuserver.appinterface;

import server.jianzu.dlc.com.jianzuserver.entity.bean.CallBackBean;

public interface ObserverListener {
    void observerUpData(CallBackBean t);
}
