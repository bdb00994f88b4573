/*
 * Binds BillDetailActivity's two lists, the bill summary text and the two action buttons to their
 * layout views. Taps on either button go to the same onViewClicked(View) method. reset sets all
 * five fields back to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class BillDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BillDetailActivity target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is not found in source.
    view = finder.findRequiredView(source, R.id.rv_cost, "field 'mRvCost'");
    target.mRvCost = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_bill_item, "field 'mTvBillItem'");
    target.mTvBillItem = (TextView) view;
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
          // The clicked view is passed on so onViewClicked can switch on its id and tell the split
          // button from the collection button.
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
  }

  public static void reset(BillDetailActivity target) {
    target.mRvCost = null;
    target.mTvBillItem = null;
    target.mRvVoucher = null;
    target.mTvSpit = null;
    target.mTvCollections = null;
  }
}
