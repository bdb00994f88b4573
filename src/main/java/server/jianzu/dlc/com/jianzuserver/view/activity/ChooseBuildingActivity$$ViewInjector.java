/*
 * Binds the nine views of ChooseBuildingActivity's layout to its fields and clears them again.
 * inject looks each id up in the given source through the ButterKnife finder and casts the result
 * to the field's type. reset sets the same nine fields back to null, so the activity stops holding
 * its views.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;

public class ChooseBuildingActivity$$ViewInjector {
  /**
   * Every lookup is required, and the description string names the field for the finder's error if
   * the id is missing from source. Each cast assumes the layout holds a view of exactly that type
   * under the id, for example a TwinklingRefreshLayout under swipe_ly.
   */
  public static void inject(ButterKnife.Finder finder, final ChooseBuildingActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_show, "field 'mImgShow'");
    target.mImgShow = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_bname, "field 'mTvBname'");
    target.mTvBname = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_floor, "field 'mTvFloor'");
    target.mTvFloor = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.auto_rv, "field 'mAutoRv'");
    target.mAutoRv = (AutoRecyclerView) view;
    view = finder.findRequiredView(source, R.id.swipe_ly, "field 'mSwipeLy'");
    target.mSwipeLy = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.tv_modify, "field 'mTvModify'");
    target.mTvModify = (TextView) view;
    view = finder.findRequiredView(source, R.id.content_ly, "field 'mContentLy'");
    target.mContentLy = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.default_ly, "field 'mDefaultLy'");
    target.mDefaultLy = (LinearLayout) view;
  }

  /**
   * Nulls exactly the fields that inject assigned, in the same order.
   */
  public static void reset(ChooseBuildingActivity target) {
    target.mImgShow = null;
    target.mTvBname = null;
    target.mTvFloor = null;
    target.mTvAddress = null;
    target.mAutoRv = null;
    target.mSwipeLy = null;
    target.mTvModify = null;
    target.mContentLy = null;
    target.mDefaultLy = null;
  }
}
