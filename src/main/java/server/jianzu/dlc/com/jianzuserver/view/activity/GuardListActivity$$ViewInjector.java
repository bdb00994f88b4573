/*
 * Binds and clears the three view fields of GuardListActivity: inject looks up each required view
 * by id in the given source and casts it to the field's type, and reset sets the same fields back
 * to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class GuardListActivity$$ViewInjector {
  /**
   * Each cast must match the widget type in the layout, or a ClassCastException is thrown.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.GuardListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_guard, "field 'mRvGuard'");
    target.mRvGuard = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.ly_add_item, "field 'mLyAddItem'");
    target.mLyAddItem = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
  }

  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.GuardListActivity target) {
    target.mRvGuard = null;
    target.mLyAddItem = null;
    target.mTvTitle = null;
  }
}
