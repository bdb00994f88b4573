/*
 * Binds the bill list screen's views and click handlers. It stores the list and two text views in
 * their fields. Each of the collections, add and discount views gets a listener that forwards the
 * tapped view to onViewClicked, which tells them apart by id. The discount view gets only a
 * listener and no field.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ManagerBillListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.ManagerBillListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_collections, "field 'mTvCollections' and method 'onViewClicked'");
    target.mTvCollections = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onViewClicked'");
    target.mTvAdd = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_discount, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Clears only the three fields; the click listeners attached in inject stay on their views.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.ManagerBillListActivity target) {
    target.mRvList = null;
    target.mTvCollections = null;
    target.mTvAdd = null;
  }
}
