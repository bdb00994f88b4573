/*
 * Looks up each required view of the spread-house screen through ButterKnife's Finder, casts it to
 * the field's widget type and stores it on SpreadHouseActivity. It gives the four clickable views
 * (reward, online, offline and search) a listener that forwards to the activity's single
 * onViewClicked. reset nulls the same sixteen fields, so the activity must not touch them after
 * reset until inject runs again. inject needs the layout to be in place first, because every
 * lookup is required.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;
import server.jianzu.dlc.com.jianzuserver.view.widget.HomeSwipeRefreshLayout;

public class SpreadHouseActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SpreadHouseActivity target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and puts the quoted
    // field description into its error message. The cast that follows fails if the layout uses a
    // different widget type for that id.
    view = finder.findRequiredView(source, R.id.tv_empty_income, "field 'mTvEmptyIncome'");
    target.mTvEmptyIncome = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'mTvEmpty'");
    target.mTvEmpty = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_empty_rate, "field 'mTvEmptyRate'");
    target.mTvEmptyRate = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_reward_num, "field 'mTvRewardNum'");
    target.mTvRewardNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.reward_ly, "field 'mRewardLy' and method 'onViewClicked'");
    target.mRewardLy = (LinearLayout) view;
    // Each click listener passes the clicked view on unchanged, so onViewClicked tells the four
    // targets apart only by view.getId().
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_online_num, "field 'mTvOnlineNum'");
    target.mTvOnlineNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.online_ly, "field 'mOnlineLy' and method 'onViewClicked'");
    target.mOnlineLy = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_offline_num, "field 'mTvOfflineNum'");
    target.mTvOfflineNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.offline_ly, "field 'mOfflineLy' and method 'onViewClicked'");
    target.mOfflineLy = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.dpv_building, "field 'mDpvBuilding'");
    target.mDpvBuilding = (DropPopView) view;
    // The search button is wired to onViewClicked like the three layouts, but that method's switch
    // has no case for btn_search.
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onViewClicked'");
    target.mBtnSearch = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.collapsing, "field 'mCollapsing'");
    target.mCollapsing = (CollapsingToolbarLayout) view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.main_content, "field 'mMainContent'");
    target.mMainContent = (CoordinatorLayout) view;
    view = finder.findRequiredView(source, R.id.swipe_ly, "field 'mSwipeLy'");
    target.mSwipeLy = (HomeSwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.appbar, "field 'mAppbar'");
    target.mAppbar = (AppBarLayout) view;
  }

  /**
   * Clears all sixteen fields that inject assigned and leaves the click listeners on the views.
   */
  public static void reset(SpreadHouseActivity target) {
    target.mTvEmptyIncome = null;
    target.mTvEmpty = null;
    target.mTvEmptyRate = null;
    target.mTvRewardNum = null;
    target.mRewardLy = null;
    target.mTvOnlineNum = null;
    target.mOnlineLy = null;
    target.mTvOfflineNum = null;
    target.mOfflineLy = null;
    target.mDpvBuilding = null;
    target.mBtnSearch = null;
    target.mCollapsing = null;
    target.mRvList = null;
    target.mMainContent = null;
    target.mSwipeLy = null;
    target.mAppbar = null;
  }
}
