/*
 * Binds the eight views of the refund screen to PayRefundActivity and routes clicks on four of
 * them to its onViewClicked. Each view is found by id through the finder, cast and stored. The
 * pay-type, time, cancel and confirm views also get a listener that forwards the clicked view, so
 * onViewClicked can tell them apart by id.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class PayRefundActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.PayRefundActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_room, "field 'mTvRoom'");
    target.mTvRoom = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_renter, "field 'mTvRenter'");
    target.mTvRenter = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_moneys, "field 'mTvMoneys'");
    target.mTvMoneys = (TextView) view;
    // The quoted text names both the field and the method, so a missing view is reported for both.
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'mTvPayType' and method 'onViewClicked'");
    target.mTvPayType = (TextView) view;
    // target is final so the anonymous listener can capture it; p0 is the clicked view, passed on
    // unchanged.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_memo, "field 'mEtMemo'");
    target.mEtMemo = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only fields are cleared; the views keep their listeners, which still reference target.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.PayRefundActivity target) {
    target.mTvRoom = null;
    target.mTvRenter = null;
    target.mTvMoneys = null;
    target.mTvPayType = null;
    target.mTvTime = null;
    target.mEtMemo = null;
    target.mTvCancel = null;
    target.mTvSure = null;
  }
}
