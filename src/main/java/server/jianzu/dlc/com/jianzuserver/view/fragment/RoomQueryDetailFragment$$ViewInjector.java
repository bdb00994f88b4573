/*
 * Binds the eight view fields of RoomQueryDetailFragment to views found by id under a given
 * source, and clears them again. inject looks up each id through the ButterKnife finder and casts
 * the view to the field's type. reset sets the same eight fields back to null, so the two methods
 * must list the same fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class RoomQueryDetailFragment$$ViewInjector {
  /**
   * Each lookup is required, and the quoted field text is what the finder reports when an id is
   * absent, so a layout lacking any of these ids stops injection at that point.
   */
  public static void inject(ButterKnife.Finder finder, final RoomQueryDetailFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_left, "field 'mTvLeft'");
    target.mTvLeft = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_left_value, "field 'mTvLeftValue'");
    target.mTvLeftValue = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_middle, "field 'mTvMiddle'");
    target.mTvMiddle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_middle_value, "field 'mTvMiddleValue'");
    target.mTvMiddleValue = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'");
    target.mTvRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_right_value, "field 'mTvRightValue'");
    target.mTvRightValue = (TextView) view;
    view = finder.findRequiredView(source, R.id.dp_build, "field 'mDpBuild'");
    target.mDpBuild = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
  }

  public static void reset(RoomQueryDetailFragment target) {
    target.mTvLeft = null;
    target.mTvLeftValue = null;
    target.mTvMiddle = null;
    target.mTvMiddleValue = null;
    target.mTvRight = null;
    target.mTvRightValue = null;
    target.mDpBuild = null;
    target.mRvList = null;
  }
}
