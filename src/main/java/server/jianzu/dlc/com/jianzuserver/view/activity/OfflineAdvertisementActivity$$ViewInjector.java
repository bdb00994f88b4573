/*
 * Binds the activity's thirteen TextView fields to the views found by id in source, and sends
 * clicks on the check and modify views to the activity's single onViewClicked handler. Call inject
 * after the layout is in place and before any field is read. Call reset to null the same fields so
 * the activity stops holding the views.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class OfflineAdvertisementActivity$$ViewInjector {
  /**
   * Each lookup uses ButterKnife's findRequiredView, which fails with the quoted description when
   * the id is not found in source, so a layout without any one of these ids stops binding at that
   * lookup.
   */
  public static void inject(ButterKnife.Finder finder, final OfflineAdvertisementActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_des, "field 'mTvDes'");
    target.mTvDes = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_date_num, "field 'mTvDateNum'");
    target.mTvDateNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_dates, "field 'mTvDates'");
    target.mTvDates = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_validity, "field 'mTvValidity'");
    target.mTvValidity = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_moneys, "field 'mTvMoneys'");
    target.mTvMoneys = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_position, "field 'mTvPosition'");
    target.mTvPosition = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_used, "field 'mTvUsed'");
    target.mTvUsed = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_check, "field 'mTvCheck' and method 'onViewClicked'");
    target.mTvCheck = (TextView) view;
    // The listener forwards the clicked view itself, so onViewClicked can tell the check view from
    // the modify view by its id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
            View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // Shares the same handler as the check view; only the view passed in differs.
    view = finder.findRequiredView(source, R.id.tv_modify, "field 'mTvModify' and method 'onViewClicked'");
    target.mTvModify = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
            View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_room, "field 'mTvRoom'");
    target.mTvRoom = (TextView) view;
  }

  /**
   * Nulls exactly the fields assigned in inject; the click listeners attached to the views are
   * left on them.
   */
  public static void reset(OfflineAdvertisementActivity target) {
    target.mTvTitle = null;
    target.mTvPrice = null;
    target.mTvDes = null;
    target.mTvDateNum = null;
    target.mTvDates = null;
    target.mTvStatus = null;
    target.mTvValidity = null;
    target.mTvMoneys = null;
    target.mTvPosition = null;
    target.mTvUsed = null;
    target.mTvCheck = null;
    target.mTvModify = null;
    target.mTvRoom = null;
  }
}
