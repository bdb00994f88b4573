/*
 * Binds the views of the contract-collection screen into the matching fields of a
 * ContractCollectionActivity and sends clicks on four of its text views to that activity's single
 * onViewClicked handler. inject must run after the layout is inflated, because every lookup is by
 * view id. reset sets the same nine fields back to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

/**
 * The activity is passed in rather than held, so one injector serves any number of activity
 * instances.
 */
public class ContractCollectionActivity$$ViewInjector {
  /**
   * Runs once per activity, after the layout is inflated; source is what the finder searches for
   * each id.
   */
  public static void inject(final ButterKnife.Finder finder, final ContractCollectionActivity target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is not in the layout,
    // so a renamed or removed view fails at bind time, not later on a null field.
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_all_money, "field 'mTvAllMoney'");
    target.mTvAllMoney = (TextView) view;
    // Deposit, carry-over, invite and save share one listener target; onViewClicked tells them
    // apart by view id.
    view = finder.findRequiredView(source, R.id.tv_front, "field 'mTvFront' and method 'onViewClicked'");
    target.mTvFront = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_transjunction, "field 'mTvTransjunction' and method 'onViewClicked'");
    target.mTvTransjunction = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_end_moneys, "field 'mTvEndMoneys'");
    target.mTvEndMoneys = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_invite, "field 'mTvInvite' and method 'onViewClicked'");
    target.mTvInvite = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_include_middle, "field 'mBtnIncludeMiddle'");
    target.mBtnIncludeMiddle = (Button) view;
    view = finder.findRequiredView(source, R.id.single_bt_ly, "field 'mSingleBtLy'");
    target.mSingleBtLy = (LinearLayout) view;
  }

  /**
   * Clears exactly the nine fields inject assigned, leaving the click listeners on the views
   * themselves.
   */
  public static void reset(ContractCollectionActivity target) {
    target.mRvList = null;
    target.mTvAllMoney = null;
    target.mTvFront = null;
    target.mTvTransjunction = null;
    target.mTvEndMoneys = null;
    target.mTvInvite = null;
    target.mTvSave = null;
    target.mBtnIncludeMiddle = null;
    target.mSingleBtLy = null;
  }
}
