/*
 * Binds the discount screen's list and add-button views from the given source onto the activity's
 * fields, and clears them on reset; each lookup is required, so inject must run once the layout
 * holding both ids is in place.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ManageDiscountActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.ManageDiscountActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_add, "field 'mTvAdd'");
    target.mTvAdd = (TextView) view;
  }

  /**
   * Nulls the same two fields inject filled, so the activity stops holding its views.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.ManageDiscountActivity target) {
    target.mRvList = null;
    target.mTvAdd = null;
  }
}
