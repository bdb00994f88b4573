/*
 * Binds EntranceGuardActivity's three RelativeLayout rows and its list view for ButterKnife.
 * inject finds each id in source with findRequiredView and casts it to the field type. reset sets
 * the four fields back to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;

public class EntranceGuardActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.EntranceGuardActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.entranceManage, "field 'entranceManage'");
    target.entranceManage = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.entranceSetting, "field 'entranceSetting'");
    target.entranceSetting = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.entranceGuard, "field 'entranceGuard'");
    target.entranceGuard = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.entrance_list, "field 'entranceList'");
    target.entranceList = (AutoRecyclerView) view;
  }

  /**
   * Must clear the same four fields inject assigns, so a newly bound view needs edits in both
   * methods.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.EntranceGuardActivity target) {
    target.entranceManage = null;
    target.entranceSetting = null;
    target.entranceGuard = null;
    target.entranceList = null;
  }
}
