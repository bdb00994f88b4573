/*
 * Binds the eight views of the contract detail layout to ContractDetailActivity's fields and
 * clears them again. inject finds each id in the source through the ButterKnife Finder and casts
 * it to the field's declared type; reset nulls the same eight fields so no view references remain.
 * The quoted field name passed with each lookup is what the Finder reports when that id is not
 * found.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ContractDetailActivity$$ViewInjector {
  /**
   * Lookups run in declaration order; each cast throws at once if the layout view has a different
   * type.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.ContractDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_build, "field 'mTvBuild'");
    target.mTvBuild = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_room, "field 'mTvRoom'");
    target.mTvRoom = (TextView) view;
    view = finder.findRequiredView(source, R.id.time_now, "field 'mTimeNow'");
    target.mTimeNow = (TextView) view;
    view = finder.findRequiredView(source, R.id.time_to, "field 'mTimeTo'");
    target.mTimeTo = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_rent_time, "field 'mTvRentTime'");
    target.mTvRentTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_zuqi, "field 'mEtZuqi'");
    target.mEtZuqi = (EditText) view;
    // The view with id et_zuri is cast to TextView to match the field's declared type, so only
    // TextView methods are reachable through mEtZuri.
    view = finder.findRequiredView(source, R.id.et_zuri, "field 'mEtZuri'");
    target.mEtZuri = (TextView) view;
    view = finder.findRequiredView(source, R.id.ly_duty, "field 'mLyDuty'");
    target.mLyDuty = (LinearLayout) view;
  }

  /**
   * Clears exactly the fields inject set.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.ContractDetailActivity target) {
    target.mTvBuild = null;
    target.mTvRoom = null;
    target.mTimeNow = null;
    target.mTimeTo = null;
    target.mTvRentTime = null;
    target.mEtZuqi = null;
    target.mEtZuri = null;
    target.mLyDuty = null;
  }
}
