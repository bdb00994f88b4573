/*
 * Binds the activity's RecyclerView field to the view with id own_rv when injecting, and sets that
 * field back to null on reset.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class NavigationBarManageActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.NavigationBarManageActivity target, Object source) {
        View view;
        // findRequiredView fails instead of handing back null when own_rv is missing, and the
        // quoted text names the field in that failure.
        view = finder.findRequiredView(source, R.id.own_rv, "field 'mOwnRv'");
        target.mOwnRv = (RecyclerView) view;
    }

    public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.NavigationBarManageActivity target) {
        target.mOwnRv = null;
    }
}
