/*
 * Binds the home fragment's layout views to the fragment's fields and routes the fragment's
 * clickable views to one click handler. `inject` looks up each id in `source` through
 * ButterKnife's finder, casts the result to the field's declared type and stores it on `target`.
 * `reset` clears the same fields so the fragment no longer holds the views. `inject` needs a view
 * hierarchy that already contains every id listed here.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.CnToolbar;
import server.jianzu.dlc.com.jianzuserver.view.widget.HomeSwipeRefreshLayout;
import server.jianzu.dlc.com.jianzuserver.view.widget.StatusBarHeightView;

public class HomeFragment$$ViewInjector {
  /**
   * `target` is final so the anonymous listeners below can capture it. Each cast throws
   * ClassCastException if the layout's view under that id has a different class than the field.
   */
  public static void inject(ButterKnife.Finder finder, final HomeFragment target, Object source) {
    View view;
    // The description string names the field, and the method when one is bound, so a failed lookup
    // can report what it was looking for.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.top_view_page, "field 'mTopViewPage'");
    target.mTopViewPage = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.img_line, "field 'mImgLine'");
    target.mImgLine = (ImageView) view;
    view = finder.findRequiredView(source, R.id.bg_ly, "field 'mBgLy'");
    target.mBgLy = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.test1_ly, "field 'mTest1Ly'");
    target.mTest1Ly = (StatusBarHeightView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (CnToolbar) view;
    view = finder.findRequiredView(source, R.id.tv_building, "field 'mTvBuilding' and method 'onViewClicked'");
    target.mTvBuilding = (TextView) view;
    // Five views get a listener that forwards to `onViewClicked`: tv_building, tv_status,
    // tv_search_show, img_left and tv_search. That single method tells them apart by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus' and method 'onViewClicked'");
    target.mTvStatus = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_search_show, "field 'mTvSearchShow' and method 'onViewClicked'");
    target.mTvSearchShow = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.nomal_ly, "field 'mNomalLy'");
    target.mNomalLy = (ConstraintLayout) view;
    view = finder.findRequiredView(source, R.id.img_left, "field 'mImgLeft' and method 'onViewClicked'");
    // The field is typed FrameLayout, so the layout's img_left view must be a FrameLayout or one
    // of its subclasses.
    target.mImgLeft = (FrameLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_value, "field 'mEtValue'");
    target.mEtValue = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.search_ly, "field 'mSearchLy'");
    target.mSearchLy = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.pop_ly, "field 'mPopLy'");
    target.mPopLy = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.appbar, "field 'mAppbar'");
    target.mAppbar = (AppBarLayout) view;
    view = finder.findRequiredView(source, R.id.auto_rv, "field 'mAutoRv'");
    target.mAutoRv = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swipe_ly, "field 'mSwipeLy'");
    target.mSwipeLy = (HomeSwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'");
    target.mCoordinatorLayout = (CoordinatorLayout) view;
  }

  /**
   * Nulls all 19 fields that `inject` sets. The click listeners stay attached to the views, and
   * only the fragment's references are dropped.
   */
  public static void reset(HomeFragment target) {
    target.mTvName = null;
    target.mTopViewPage = null;
    target.mImgLine = null;
    target.mBgLy = null;
    target.mTest1Ly = null;
    target.mToolbar = null;
    target.mTvBuilding = null;
    target.mTvStatus = null;
    target.mTvSearchShow = null;
    target.mNomalLy = null;
    target.mImgLeft = null;
    target.mEtValue = null;
    target.mTvSearch = null;
    target.mSearchLy = null;
    target.mPopLy = null;
    target.mAppbar = null;
    target.mAutoRv = null;
    target.mSwipeLy = null;
    target.mCoordinatorLayout = null;
  }
}
