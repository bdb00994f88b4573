/*
 * Subject side of the observer pairing with ObserverListener: declares registration, removal and a
 * notifyObserver call that carries a CallBackBean.
 */
package server.jianzu.dlc.com.jianzuserver.appinterface;

import server.jianzu.dlc.com.jianzuserver.entity.bean.CallBackBean;

/**
 * desc  :被观察者 接口
 */

public interface SubjectListenr {
    void add(ObserverListener listener);

    void remove(ObserverListener listener);

    void notifyObserver(CallBackBean t);
}
