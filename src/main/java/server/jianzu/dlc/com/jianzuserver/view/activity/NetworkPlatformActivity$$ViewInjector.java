/*
 * Binds the activity's RecyclerView field to the rv_list view when injecting, and sets it back to
 * null on reset.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class NetworkPlatformActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.NetworkPlatformActivity target, Object source) {
        View view;
        // The quoted text names the field in the failure that occurs when rv_list is absent.
        view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
        target.mRvList = (RecyclerView) view;
    }

    public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.NetworkPlatformActivity target) {
        target.mRvList = null;
    }
}
