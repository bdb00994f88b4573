/*
 * Binds the list and the manage text view for the sort screen and wires a click on the manage view
 * to the activity's onViewClicked. On reset it sets both fields back to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class NavigationBarSortActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.NavigationBarSortActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.own_rv, "field 'mOwnRv'");
        target.mOwnRv = (RecyclerView) view;
        // The quoted text names both the field and the method, so a missing tv_manage view fails
        // with a message that names both.
        view = finder.findRequiredView(source, R.id.tv_manage, "field 'mTvManage' and method 'onViewClicked'");
        target.mTvManage = (TextView) view;
        // The listener forwards every click to onViewClicked and ignores which view was clicked.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked();
                    }
                }
        );
    }

    public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.NavigationBarSortActivity target) {
        target.mOwnRv = null;
        target.mTvManage = null;
    }
}
