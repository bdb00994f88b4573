/*
 * Binds RentMattersFragment's autoRv and swipeLy to the auto_rv and swipe_ly views through the
 * ButterKnife Finder, casting each to its field type. reset nulls both fields so the fragment
 * drops its views after onDestroyView.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;

public class RentMattersFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RentMattersFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.auto_rv, "field 'autoRv'");
    target.autoRv = (AutoRecyclerView) view;
    view = finder.findRequiredView(source, R.id.swipe_ly, "field 'swipeLy'");
    target.swipeLy = (TwinklingRefreshLayout) view;
  }

  public static void reset(RentMattersFragment target) {
    target.autoRv = null;
    target.swipeLy = null;
  }
}
