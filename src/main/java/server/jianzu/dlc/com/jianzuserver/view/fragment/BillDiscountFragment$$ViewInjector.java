/*
 * Binds the bill discount fragment's views by resource id. `inject` looks up each required view in
 * `source`, casts it to the field's type and stores it on `target`. It also wires the month and
 * input-money views to the target's `onViewClicked`. `reset` nulls the same nine fields. `inject`
 * must run once the layout exists and `reset` once the views are gone, which is what the
 * fragment's `init` and `onDestroyView` do.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class BillDiscountFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.fragment.BillDiscountFragment target, Object source) {
    View view;
    // The quoted text names the field, and any method, in the error ButterKnife raises when a
    // required id is missing from the layout, so a layout without this id fails here instead of
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.dp_discount, "field 'mDpDiscount'");
    target.mDpDiscount = (server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView) view;
    view = finder.findRequiredView(source, R.id.tv_month, "field 'mTvMonth' and method 'onViewClicked'");
    target.mTvMonth = (android.widget.TextView) view;
    // Both click listeners forward to the same `onViewClicked`, which tells the two views apart by
    // their id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.month_ly, "field 'mMonthLy'");
    target.mMonthLy = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.dp_free, "field 'mDpFree'");
    target.mDpFree = (server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView) view;
    view = finder.findRequiredView(source, R.id.split_ly, "field 'mSplitLy'");
    target.mSplitLy = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
    target.mTvMoney = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
    target.mTvType = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_input_money, "field 'mTvInputMoney' and method 'onViewClicked'");
    target.mTvInputMoney = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (android.support.v7.widget.RecyclerView) view;
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views, which are discarded with
   * the view hierarchy.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.fragment.BillDiscountFragment target) {
    target.mDpDiscount = null;
    target.mTvMonth = null;
    target.mMonthLy = null;
    target.mDpFree = null;
    target.mSplitLy = null;
    target.mTvMoney = null;
    target.mTvType = null;
    target.mTvInputMoney = null;
    target.mRvList = null;
  }
}
