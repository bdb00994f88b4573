/*
 * Binds the seven views of ReleaseActivity's layout to its fields and clears them again. inject
 * looks up each id through the Finder and casts the view to the field's type. reset nulls the same
 * fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

// Generated code from Butter Knife. Do not modify!
public class ReleaseActivity$$ViewInjector {
  /**
   * Each lookup is required. The description string names the field for the error raised when an
   * id is missing. Each cast must match the field's declared type, or it throws
   * ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final ReleaseActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.auto_rv, "field 'autoRv'");
    target.autoRv = (AutoRecyclerView) view;
    view = finder.findRequiredView(source, R.id.swipe_ly, "field 'swipeLy'");
    target.swipeLy = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.dp_house, "field 'dpHouse'");
    target.dpHouse = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch'");
    target.btnSearch = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_release, "field 'btnRelease'");
    target.btnRelease = (Button) view;
    view = finder.findRequiredView(source, R.id.all_check, "field 'mAllCheck'");
    target.mAllCheck = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.all_check_ly, "field 'mAllCheckLy'");
    target.mAllCheckLy = (LinearLayout) view;
  }

  /**
   * Nulls exactly the fields that inject sets, so a field added to inject must be added here too.
   */
  public static void reset(ReleaseActivity target) {
    target.autoRv = null;
    target.swipeLy = null;
    target.dpHouse = null;
    target.btnSearch = null;
    target.btnRelease = null;
    target.mAllCheck = null;
    target.mAllCheckLy = null;
  }
}
