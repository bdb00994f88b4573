/*
 * Binds the views of HouseCardFragment's layout to its fields and hooks up its click handling, as
 * ButterKnife's generated injector. inject fills each field, and reset clears those fields again.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class HouseCardFragment$$ViewInjector {
  /**
   * Each lookup goes through the Finder with the view id and a description of the field it fills.
   * ButterKnife's findRequiredView fails, using that description, when the id is not in the
   * source. The returned View is then cast to the field's declared type.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.fragment.HouseCardFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_value, "field 'mEtValue'");
    target.mEtValue = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.tv_building, "field 'mTvBuilding' and method 'onViewClicked'");
    target.mTvBuilding = (android.widget.TextView) view;
    // The building, type and status labels all forward to the same onViewClicked. That method
    // tells them apart by the clicked view's id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType' and method 'onViewClicked'");
    target.mTvType = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus' and method 'onViewClicked'");
    target.mTvStatus = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.pop_ly, "field 'mPopLy'");
    target.mPopLy = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swipe_ly, "field 'mSwipeLy'");
    target.mSwipeLy = (server.jianzu.dlc.com.jianzuserver.view.widget.HomeSwipeRefreshLayout) view;
  }

  /**
   * Only the fields are set back to null here. The click listeners attached by inject remain on
   * the views themselves.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.fragment.HouseCardFragment target) {
    target.mEtValue = null;
    target.mTvBuilding = null;
    target.mTvType = null;
    target.mTvStatus = null;
    target.mPopLy = null;
    target.mRvList = null;
    target.mSwipeLy = null;
  }
}
