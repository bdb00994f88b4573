/*
 * Binds the views of a bill-detail screen, looked up by resource id in the given source, into the
 * matching fields of a BillDetailNewActivity, and routes clicks on four of them to its
 * onViewClicked. inject must run before the activity reads any of these fields, and reset clears
 * them again.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class BillDetailNewActivity$$ViewInjector {
  /**
   * Each findRequiredView call looks up one id in source, and the quoted text names the field or
   * method that needed it in ButterKnife's error for a missing view. A layout lacking any of these
   * ids therefore fails here, not later with a null field. Each cast must match the widget type in
   * the layout.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.BillDetailNewActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_cost, "field 'mRvCost'");
    target.mRvCost = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_month, "field 'mTvMonth'");
    target.mTvMonth = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_day, "field 'mTvDay'");
    target.mTvDay = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_receivable, "field 'mTvReceivable'");
    target.mTvReceivable = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_people, "field 'mTvPeople'");
    target.mTvPeople = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = (TextView) view;
    // img_call is both stored and given a listener, so onViewClicked receives this exact view and
    // can switch on its id.
    view = finder.findRequiredView(source, R.id.img_call, "field 'mImgCall' and method 'onViewClicked'");
    target.mImgCall = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rv_voucher, "field 'mRvVoucher'");
    target.mRvVoucher = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_spit, "field 'mTvSpit' and method 'onViewClicked'");
    target.mTvSpit = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_collections, "field 'mTvCollections' and method 'onViewClicked'");
    target.mTvCollections = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_received, "field 'mTvReceived'");
    target.mTvReceived = (TextView) view;
    // tv_contract only gets a click listener and has no field, which is why reset has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.tv_contract, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls every field that inject assigned. The click listeners stay on the views themselves and
   * still point at target.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.BillDetailNewActivity target) {
    target.mTvName = null;
    target.mRvCost = null;
    target.mTvMonth = null;
    target.mTvDay = null;
    target.mTvReceivable = null;
    target.mTvPeople = null;
    target.mTvPhone = null;
    target.mImgCall = null;
    target.mRvVoucher = null;
    target.mTvSpit = null;
    target.mTvCollections = null;
    target.mTvReceived = null;
  }
}
