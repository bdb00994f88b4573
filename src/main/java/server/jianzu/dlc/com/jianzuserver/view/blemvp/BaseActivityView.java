/*
 * Screen-side callbacks for toasts, error codes and reaching the host Activity.
 */
package server.jianzu.dlc.com.jianzuserver.view.blemvp;

import android.app.Activity;

public interface BaseActivityView {
    void showToastVlaue(String msg);

    void showToastVlaue(int msg);

    void sendErroCode(int code, int state);

    Activity getActivity();
}
