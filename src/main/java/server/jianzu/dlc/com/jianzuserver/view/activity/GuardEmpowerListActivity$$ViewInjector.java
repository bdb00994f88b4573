/*
 * Binds the seven views of GuardEmpowerListActivity, looking each one up in source by its id and
 * casting it to the field's type. These are the room and building labels, the year and month
 * DropPopViews, the check text, the AutoRecyclerView list and the TwinklingRefreshLayout around
 * it. reset nulls the same seven fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class GuardEmpowerListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GuardEmpowerListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_room, "field 'mTvRoom'");
    target.mTvRoom = (TextView) view;
    
    view = finder.findRequiredView(source, R.id.tv_build, "field 'mTvBuild'");
    target.mTvBuild = (TextView) view;
    
    view = finder.findRequiredView(source, R.id.dp_year, "field 'mDpYear'");
    target.mDpYear = (DropPopView) view;
    
    view = finder.findRequiredView(source, R.id.dp_month, "field 'mDpMonth'");
    target.mDpMonth = (DropPopView) view;
    
    view = finder.findRequiredView(source, R.id.tv_check, "field 'mTvCheck'");
    target.mTvCheck = (TextView) view;
    
    view = finder.findRequiredView(source, R.id.auto_rv, "field 'mAutoRv'");
    target.mAutoRv = (AutoRecyclerView) view;
    
    view = finder.findRequiredView(source, R.id.swipe_ly, "field 'mSwipeLy'");
    target.mSwipeLy = (TwinklingRefreshLayout) view;
    
  }
  
  /**
   * Clears every field that inject assigned, so the activity keeps no references to these views.
   */
  public static void reset(GuardEmpowerListActivity target) {
    target.mTvRoom = null;
    target.mTvBuild = null;
    target.mDpYear = null;
    target.mDpMonth = null;
    target.mTvCheck = null;
    target.mAutoRv = null;
    target.mSwipeLy = null;
  }
}
