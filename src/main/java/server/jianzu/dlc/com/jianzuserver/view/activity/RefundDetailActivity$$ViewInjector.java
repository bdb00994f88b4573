/*
 * Binds each view field of RefundDetailActivity to the view with the matching id in source, and
 * clears those fields again. inject looks every view up through the ButterKnife finder, casts it
 * to the field's type and stores it on the target. The confirm button also gets a click listener
 * that forwards to the target's onViewClicked. reset nulls the same seventeen fields so the
 * activity no longer holds its views.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class RefundDetailActivity$$ViewInjector {
  /**
   * findRequiredView fails with the quoted description when an id is absent from source, so every
   * id here must exist in the layout passed in. A cast fails if the view found there has a
   * different type than its field.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.RefundDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_room, "field 'mTvRoom'");
    target.mTvRoom = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_build, "field 'mTvBuild'");
    target.mTvBuild = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
    target.mTvType = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_day_limit, "field 'mTvDayLimit'");
    target.mTvDayLimit = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_deduct_money, "field 'mTvDeductMoney'");
    target.mTvDeductMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_deduct, "field 'mRvDeduct'");
    target.mRvDeduct = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_refundable_money, "field 'mTvRefundableMoney'");
    target.mTvRefundableMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_refundable, "field 'mRvRefundable'");
    target.mRvRefundable = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_penalty_money, "field 'mTvPenaltyMoney'");
    target.mTvPenaltyMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_refund_money, "field 'mTvRefundMoney'");
    target.mTvRefundMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_bank, "field 'mTvBank'");
    target.mTvBank = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_acount, "field 'mTvAcount'");
    target.mTvAcount = (TextView) view;
    view = finder.findRequiredView(source, R.id.memo_ly, "field 'mMemoLy'");
    target.mMemoLy = (LinearLayout) view;
    // The description names both the field and the click method because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = (TextView) view;
    // The listener captures the final target and passes the clicked view on unchanged, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_memo, "field 'mTvMemo'");
    target.mTvMemo = (TextView) view;
  }
  /**
   * Must list the same fields that inject sets; a field left out here keeps its view referenced
   * after reset.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.RefundDetailActivity target) {
    target.mTvRoom = null;
    target.mTvBuild = null;
    target.mTvTime = null;
    target.mTvType = null;
    target.mTvDayLimit = null;
    target.mTvDeductMoney = null;
    target.mRvDeduct = null;
    target.mTvRefundableMoney = null;
    target.mRvRefundable = null;
    target.mTvPenaltyMoney = null;
    target.mTvRefundMoney = null;
    target.mTvName = null;
    target.mTvBank = null;
    target.mTvAcount = null;
    target.mMemoLy = null;
    target.mTvSure = null;
    target.mTvMemo = null;
  }
}
