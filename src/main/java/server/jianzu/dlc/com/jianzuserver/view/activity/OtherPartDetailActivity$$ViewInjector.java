/*
 * Binds the third-party account detail views, looked up by id, to fields of an
 * OtherPartDetailActivity, and clears them in reset. Only the update row gets a click listener,
 * which calls the activity's onViewClicked with no arguments; every lookup is required and fails
 * if its id is missing.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class OtherPartDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OtherPartDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_nums, "field 'tvNums'");
    target.tvNums = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_name, "field 'itemName'");
    target.itemName = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_status, "field 'itemStatus'");
    target.itemStatus = (TextView) view;
    // Only this row is clickable; it opens the login dialog through the activity.
    view = finder.findRequiredView(source, R.id.update_ly, "field 'updateLy' and method 'onViewClicked'");
    target.updateLy = (FrameLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked();
        }
      });
  }

  /**
   * Nulls the six fields that inject sets.
   */
  public static void reset(OtherPartDetailActivity target) {
    target.tvName = null;
    target.tvNums = null;
    target.tvStatus = null;
    target.itemName = null;
    target.itemStatus = null;
    target.updateLy = null;
  }
}
