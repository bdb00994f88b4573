/*
 * Keeps one process-wide list of listeners and passes each CallBackBean given to notifyObserver to
 * every listener, in the order they were added. Callers get the shared instance from getInstance,
 * register with add and call remove when done, because the list holds each listener until it is
 * removed.
 */
package server.jianzu.dlc.com.jianzuserver.helper;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.appinterface.ObserverListener;
import server.jianzu.dlc.com.jianzuserver.appinterface.SubjectListenr;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CallBackBean;

/**
 * 被观察者：页面在这里登记，notifyObserver 把事件发给每个登记的页面
 */
public class ObserverManager implements SubjectListenr {

    /**
     * Created on the first getInstance call and then kept for the life of the process.
     */
    private static ObserverManager sInstance;

    private final List<ObserverListener> mListeners = new ArrayList<>();

    public static ObserverManager getInstance() {
        if (sInstance == null) {
            sInstance = new ObserverManager();
        }
        return sInstance;
    }

    @Override
    public void add(ObserverListener listener) {
        // contains compares with equals, so adding the same listener twice still gives it only one
        // delivery per event.
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    @Override
    public void remove(ObserverListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void notifyObserver(CallBackBean t) {
        // 复制一份再通知，收到事件的页面可以在回调里注销自己
        for (ObserverListener listener : new ArrayList<>(mListeners)) {
            listener.observerUpData(t);
        }
    }
}
