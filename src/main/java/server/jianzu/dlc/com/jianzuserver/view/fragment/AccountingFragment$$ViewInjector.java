/*
 * Binds and unbinds AccountingFragment's list and refresh-layout views by id for ButterKnife;
 * inject fills the fields and reset clears them.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;

public class AccountingFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final AccountingFragment target, Object source) {
        View view;
        // findRequiredView fails when the layout lacks this id, so the layout must contain both
        // views.
        view = finder.findRequiredView(source, R.id.auto_rv, "field 'autoRv'");
        target.autoRv = (AutoRecyclerView) view;
        view = finder.findRequiredView(source, R.id.swipe_ly, "field 'swipeLy'");
        target.swipeLy = (TwinklingRefreshLayout) view;
    }

    public static void reset(AccountingFragment target) {
        target.autoRv = null;
        target.swipeLy = null;
    }
}
