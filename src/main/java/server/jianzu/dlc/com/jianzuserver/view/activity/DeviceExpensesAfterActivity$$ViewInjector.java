/*
 * Binds DeviceExpensesAfterActivity's views: for each id it looks the view up in the source, casts
 * it to the field's type and stores it, and it routes clicks on the search button to the
 * activity's onViewClicked. reset sets the same seven fields back to null. findRequiredView fails
 * when an id is absent, and the quoted string names the field in that error, so inject must run
 * against a hierarchy that already holds every one of these ids.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

/**
 * Binds the views of DeviceExpensesAfterActivity.
 */
public class DeviceExpensesAfterActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DeviceExpensesAfterActivity target, Object source) {
    View tvMoneyView = finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
    target.mTvMoney = (TextView)tvMoneyView;
    View bgLyView = finder.findRequiredView(source, R.id.bg_ly, "field 'mBgLy'");
    target.mBgLy = (FrameLayout)bgLyView;
    View dpTypeView = finder.findRequiredView(source, R.id.dp_type, "field 'mDpType'");
    target.mDpType = (DropPopView)dpTypeView;
    View dpYearView = finder.findRequiredView(source, R.id.dp_year, "field 'mDpYear'");
    target.mDpYear = (DropPopView)dpYearView;
    View dpMonthView = finder.findRequiredView(source, R.id.dp_month, "field 'mDpMonth'");
    target.mDpMonth = (DropPopView)dpMonthView;
    // The description names both the field and the click method, so a missing button is reported
    // against both bindings.
    View btnSearchView = finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onViewClicked'");
    target.mBtnSearch = (Button)btnSearchView;
    // target is final so this anonymous listener can capture it; each click passes the clicked
    // view through, and the activity's switch on its id selects the search action.
    btnSearchView.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    target.mRvList = (RecyclerView)finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
  }

  /**
   * Nulls every field that inject assigned, so the activity stops holding references to the views.
   */
  public static void reset(DeviceExpensesAfterActivity target) {
    target.mTvMoney = null;
    target.mBgLy = null;
    target.mDpType = null;
    target.mDpYear = null;
    target.mDpMonth = null;
    target.mBtnSearch = null;
    target.mRvList = null;
  }
}
