/*
 * Binds BillSpiteByTimeActivity's views. inject looks up each required view by id in source, casts
 * it and assigns it to the matching field of target. For the month, split-date, cancel and save
 * views it also attaches a listener that forwards the click to target.onViewClicked. reset nulls
 * the same seven fields so the activity drops its view references, and it leaves the listeners on
 * the views.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class BillSpiteByTimeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BillSpiteByTimeActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source; the text names the field and
    // method so the error shows which binding broke.
    view = finder.findRequiredView(source, R.id.tv_month, "field 'mTvMonth' and method 'onViewClicked'");
    target.mTvMonth = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // The bill-period, type and list views are only assigned and get no listener, matching the ids
    // that onViewClicked switches on.
    target.mTvBillTime = (TextView) finder.findRequiredView(source, R.id.tv_bill_time, "field 'mTvBillTime'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
    target.mTvType = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_input_money, "field 'mTvInputMoney' and method 'onViewClicked'");
    target.mTvInputMoney = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    target.mRvList = (RecyclerView) finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  public static void reset(BillSpiteByTimeActivity target) {
    target.mTvMonth = null;
    target.mTvBillTime = null;
    target.mTvType = null;
    target.mTvInputMoney = null;
    target.mRvList = null;
    target.mTvCancel = null;
    target.mTvSave = null;
  }
}
