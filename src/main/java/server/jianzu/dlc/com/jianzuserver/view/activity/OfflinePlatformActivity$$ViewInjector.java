/*
 * Binds the four annotated views of OfflinePlatformActivity to their layout IDs, and reset sets
 * those fields back to null so later code sees null rather than old views.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class OfflinePlatformActivity$$ViewInjector {
  /**
   * Looks up each ID in source through finder. A required view that is missing makes
   * findRequiredView fail, and the quoted string names the field in that error. Each cast expects
   * the layout to declare a view of the matching type.
   */
  public static void inject(ButterKnife.Finder finder, OfflinePlatformActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ic_location, "field 'mIcLocation'");
    target.mIcLocation = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_city, "field 'mTvCity'");
    target.mTvCity = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_value, "field 'mEtValue'");
    target.mEtValue = (EditText) view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
  }

  public static void reset(OfflinePlatformActivity target) {
    target.mIcLocation = null;
    target.mTvCity = null;
    target.mEtValue = null;
    target.mRvList = null;
  }
}
