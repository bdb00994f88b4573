/*
 * Binds the views of the contract list screen into the fields of a ContractListActivity, and
 * routes clicks on four of them to that activity's single click handler. inject looks up each id
 * in the given source through the ButterKnife finder, casts the result to the field's declared
 * type and stores it on the target. reset clears the same fields again, so inject must run before
 * any of those views are used.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class ContractListActivity$$ViewInjector {
  /**
   * A single local, view, is reused for every lookup, so each listener has to be attached right
   * after its own lookup and before view is reassigned. The four ids that get a listener
   * (img_back, tv_day, tv_search, tv_type) are the same four that the onViewClicked switch
   * handles.
   */
  public static void inject(ButterKnife.Finder finder, final ContractListActivity target, Object source) {
    View view;
    // The description string is only used to build ButterKnife's error when the id is missing from
    // the layout, so a required view that is absent fails here, at injection time.
    view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    // The cast depends on the layout's real view class; a different widget under this id throws
    // ClassCastException.
    target.mImgBack = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          // Each listener forwards the clicked view, so onViewClicked can tell the sources apart
          // by view.getId().
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_day, "field 'mTvDay' and method 'onViewClicked'");
    target.mTvDay = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // No listener is attached here; the search text is read from this field whenever a request is
    // built.
    view = finder.findRequiredView(source, R.id.et_value, "field 'mEtValue'");
    target.mEtValue = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.top_layout, "field 'mTopLayout'");
    target.mTopLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.dp_statue, "field 'mDpStatue'");
    target.mDpStatue = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.dp_type, "field 'mDpType'");
    target.mDpType = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.layout, "field 'mLayout'");
    target.mLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.appbar, "field 'mAppbar'");
    target.mAppbar = (AppBarLayout) view;
    view = finder.findRequiredView(source, R.id.tv_all, "field 'mTvAll'");
    target.mTvAll = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_electron, "field 'mTvElectron'");
    target.mTvElectron = (TextView) view;
    view = finder.findRequiredView(source, R.id.middle_ly, "field 'mMiddleLy'");
    target.mMiddleLy = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.tv_paper, "field 'mTvPaper'");
    target.mTvPaper = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_current, "field 'mTvCurrent'");
    target.mTvCurrent = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'");
    target.mCoordinatorLayout = (CoordinatorLayout) view;
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType' and method 'onViewClicked'");
    target.mTvType = (TextView) view;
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
   * Nulls all 17 fields that inject assigned, so the target no longer holds its views. The click
   * listeners stay attached to the views themselves.
   */
  public static void reset(ContractListActivity target) {
    target.mImgBack = null;
    target.mTvDay = null;
    target.mEtValue = null;
    target.mTvSearch = null;
    target.mTopLayout = null;
    target.mDpStatue = null;
    target.mDpType = null;
    target.mLayout = null;
    target.mAppbar = null;
    target.mTvAll = null;
    target.mTvElectron = null;
    target.mMiddleLy = null;
    target.mTvPaper = null;
    target.mTvCurrent = null;
    target.mRvList = null;
    target.mCoordinatorLayout = null;
    target.mTvType = null;
  }
}
