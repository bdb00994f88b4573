/*
 * Binds the two provider rows of the third-party lock screen, looked up by id, to an
 * OtherPartLockListActivity and routes both rows' clicks to its onViewClicked(View). reset clears
 * both fields again.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.PersonView;

public class OtherPartLockListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OtherPartLockListActivity target, Object source) {
    View view;
    // Both rows share one handler, which uses the clicked view's id to tell which provider was
    // chosen.
    view = finder.findRequiredView(source, R.id.pv_ttlock, "field 'pvTtlock' and method 'onViewClicked'");
    target.pvTtlock = (PersonView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.pv_yunding, "field 'pvYunding' and method 'onViewClicked'");
    target.pvYunding = (PersonView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls the two row fields set by inject.
   */
  public static void reset(OtherPartLockListActivity target) {
    target.pvTtlock = null;
    target.pvYunding = null;
  }
}
