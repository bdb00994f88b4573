/*
 * Binds the views of a DeviceExpensesActivity layout into its fields, including the three
 * DropPopView filters and the list, and routes the search button's clicks to the activity. inject
 * must run once the layout exists and before init uses the fields. reset nulls each field again.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class DeviceExpensesActivity$$ViewInjector {
  /**
   * Each description names the field for the error ButterKnife raises when the id is missing. A
   * view of the wrong class fails at the cast.
   */
  public static void inject(ButterKnife.Finder finder, final DeviceExpensesActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
    target.mTvMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_money_all, "field 'mTvMoneyAll'");
    target.mTvMoneyAll = (TextView) view;
    view = finder.findRequiredView(source, R.id.bg_ly, "field 'mBgLy'");
    target.mBgLy = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.dp_type, "field 'mDpType'");
    target.mDpType = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.dp_year, "field 'mDpYear'");
    target.mDpYear = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.dp_month, "field 'mDpMonth'");
    target.mDpMonth = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onViewClicked'");
    target.mBtnSearch = (Button) view;
    // The clicked view is passed on, and onViewClicked picks its action by that view's id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
  }

  public static void reset(DeviceExpensesActivity target) {
    target.mTvMoney = null;
    target.mTvMoneyAll = null;
    target.mBgLy = null;
    target.mDpType = null;
    target.mDpYear = null;
    target.mDpMonth = null;
    target.mBtnSearch = null;
    target.mRvList = null;
  }
}
