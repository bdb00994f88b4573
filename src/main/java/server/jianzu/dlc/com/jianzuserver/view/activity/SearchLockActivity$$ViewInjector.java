/*
 * Binds the three views of a SearchLockActivity layout to the activity's fields and sends
 * start-button clicks back to the activity. inject looks each view up by id through the finder,
 * casts it to the field's type and stores it. reset nulls the same fields, so inject must run
 * before the activity touches them.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.RadarView;

// Generated code from Butter Knife. Do not modify!
public class SearchLockActivity$$ViewInjector {
  /**
   * findRequiredView fails at once if an id is missing from the layout, and its description string
   * names the field in that failure message.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.SearchLockActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.radar, "field 'mRadar'");
    target.mRadar = (RadarView) view;
    view = finder.findRequiredView(source, R.id.btn_start, "field 'mBtnStart' and method 'onViewClicked'");
    target.mBtnStart = (Button) view;
    // Every click on the button is passed to onViewClicked with the clicked view, and the activity
    // then checks that view's id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
  }

  /**
   * Clears only the three fields that inject assigned; the listener stays on the button view
   * itself.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.SearchLockActivity target) {
    target.mRadar = null;
    target.mBtnStart = null;
    target.mRvList = null;
  }
}
