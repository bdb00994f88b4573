/*
 * Binds PriorDepositActivity's deposit label and list from the given source by view id and casts
 * each to its field's type. reset sets both fields back to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class PriorDepositActivity$$ViewInjector {
  /**
   * findRequiredView fails when an id is absent, so the target's layout must contain both
   * tv_deposit and rv_list.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.PriorDepositActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_deposit, "field 'mTvDeposit'");
    target.mTvDeposit = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
  }

  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.PriorDepositActivity target) {
    target.mTvDeposit = null;
    target.mRvList = null;
  }
}
