/*
 * Binds the eight view fields of RefundShowDetailActivity to the views with matching ids in
 * source, and clears them again in reset. inject uses the ButterKnife finder, which fails with the
 * quoted field description when an id is absent. It casts each view to its field's type and sets
 * no click listeners.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class RefundShowDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.RefundShowDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_left, "field 'mTvLeft'");
    target.mTvLeft = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'");
    target.mTvRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_refund, "field 'mRvRefund'");
    target.mRvRefund = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_refund_money, "field 'mTvRefundMoney'");
    target.mTvRefundMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_deduct, "field 'mRvDeduct'");
    target.mRvDeduct = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_deduct_money, "field 'mTvDeductMoney'");
    target.mTvDeductMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_penalty, "field 'mTvPenalty'");
    target.mTvPenalty = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_all_money, "field 'mTvAllMoney'");
    target.mTvAllMoney = (TextView) view;
  }
  /**
   * Clears exactly the fields that inject sets, so the activity stops referencing its views.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.RefundShowDetailActivity target) {
    target.mTvLeft = null;
    target.mTvRight = null;
    target.mRvRefund = null;
    target.mTvRefundMoney = null;
    target.mRvDeduct = null;
    target.mTvDeductMoney = null;
    target.mTvPenalty = null;
    target.mTvAllMoney = null;
  }
}
