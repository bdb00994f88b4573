/*
 * Binds the four views that BuddingSettingActivity uses by looking up each resource id in the
 * source and casting it into the matching field. reset sets the same fields back to null.
 * findRequiredView gets a field description for its error text, so a layout without one of these
 * ids fails here, at bind time.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;

public class BuddingSettingActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BuddingSettingActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.budding_list, "field 'buddinglist'");
    target.buddinglist = (AutoRecyclerView) view;
    view = finder.findRequiredView(source, R.id.budding_name, "field 'buddingName'");
    target.buddingName = (TextView) view;
    view = finder.findRequiredView(source, R.id.budding_ly, "field 'buddingLy'");
    target.buddingLy = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.testLinnerLayout, "field 'testLinnerLayout'");
    target.testLinnerLayout = (LinearLayout) view;
  }

  public static void reset(BuddingSettingActivity target) {
    target.buddinglist = null;
    target.buddingName = null;
    target.buddingLy = null;
    target.testLinnerLayout = null;
  }
}
