/*
 * Binds four views of RepairListActivity's layout into its fields by id, casting each to the
 * field's declared type, and reset nulls the same four fields so the activity stops holding its
 * views.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class RepairListActivity$$ViewInjector {
  /**
   * Every lookup is required, so a layout lacking any of these ids fails here rather than leaving
   * a null field; the quoted text names the field for that error.
   */
  public static void inject(ButterKnife.Finder finder, final RepairListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.auto_rv, "field 'mRvlist'");
    target.mRvlist = (AutoRecyclerView) view;
    view = finder.findRequiredView(source, R.id.swipe_ly, "field 'mSwipeLy'");
    target.mSwipeLy = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.dp_build, "field 'mDpBuild'");
    target.mDpBuild = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.dp_statue, "field 'mDpStatue'");
    target.mDpStatue = (DropPopView) view;
  }

  public static void reset(RepairListActivity target) {
    target.mRvlist = null;
    target.mSwipeLy = null;
    target.mDpBuild = null;
    target.mDpStatue = null;
  }
}
