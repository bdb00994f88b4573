/*
 * Binds the activity's RecyclerView field to the own_rv view when injecting, and sets it back to
 * null on reset.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class NavigationGroupDetailActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.NavigationGroupDetailActivity target, Object source) {
        View view;
        // The quoted text names the field in the failure that occurs when own_rv is absent.
        view = finder.findRequiredView(source, R.id.own_rv, "field 'mOwnRv'");
        target.mOwnRv = (RecyclerView) view;
    }

    public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.NavigationGroupDetailActivity target) {
        target.mOwnRv = null;
    }
}
