/*
 * Binds RoomQueryFragment's seven view fields, six text views and one list, by id under a source
 * view, and clears them again on reset.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class RoomQueryFragment$$ViewInjector {
  /**
   * Every id is looked up as required and cast to its field's type, and the quoted field name
   * labels the failure if that id is absent, so the layout must supply all seven.
   */
  public static void inject(ButterKnife.Finder finder, final RoomQueryFragment target, Object source) {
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
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
  }

  /**
   * Nulls exactly the fields that inject sets, dropping the fragment's hold on its views.
   */
  public static void reset(RoomQueryFragment target) {
    target.mTvLeft = null;
    target.mTvLeftValue = null;
    target.mTvMiddle = null;
    target.mTvMiddleValue = null;
    target.mTvRight = null;
    target.mTvRightValue = null;
    target.mRvList = null;
  }
}
