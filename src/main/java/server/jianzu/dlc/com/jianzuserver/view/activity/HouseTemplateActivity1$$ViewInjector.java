/*
 * Binds the view with id budding_list, which must exist in the source, to the activity's
 * buddinglist field as an AutoRecyclerView, and reset clears that field back to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;

public class HouseTemplateActivity1$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HouseTemplateActivity1 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.budding_list, "field 'buddinglist'");
    target.buddinglist = (AutoRecyclerView) view;
  }

  public static void reset(HouseTemplateActivity1 target) {
    target.buddinglist = null;
  }
}
