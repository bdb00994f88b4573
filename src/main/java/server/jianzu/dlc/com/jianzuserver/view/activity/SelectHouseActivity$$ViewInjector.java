/*
 * Binds the toolbar, list and refresh layout of a SelectHouseActivity to the activity's fields,
 * and reset nulls them again. inject looks up each view by id through the finder, casts it and
 * stores it, and it must run before the activity uses those fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.CnToolbar;

// Generated code from Butter Knife. Do not modify!
public class SelectHouseActivity$$ViewInjector {
  /**
   * A missing id makes findRequiredView fail, and the description string names the field in that
   * failure message.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.SelectHouseActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (CnToolbar) view;
    view = finder.findRequiredView(source, R.id.auto_rv, "field 'autoRv'");
    target.autoRv = (AutoRecyclerView) view;
    view = finder.findRequiredView(source, R.id.swipe_ly, "field 'swipeLy'");
    target.swipeLy = (TwinklingRefreshLayout) view;
  }

  /**
   * Clears exactly the three fields that inject set.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.SelectHouseActivity target) {
    target.toolbar = null;
    target.autoRv = null;
    target.swipeLy = null;
  }
}
