/*
 * Binds the bill-split fragment's view fields by resource id from a source object through a
 * ButterKnife Finder, and `reset` releases them. `inject` looks up each required view and casts it
 * to its field type. It also attaches click listeners to the month and input-money text views, and
 * both listeners forward the clicked view to `onViewClicked`.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class BillSpiteFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final BillSpiteFragment target, Object source) {
         View view;
         target.mDpDiscount = (DropPopView) finder.findRequiredView(source, R.id.dp_discount, "field 'mDpDiscount'");
          // The shared local `view` holds this lookup so the same object can fill the field and
          // receive the click listener. The description string names both the field and the bound
          // method, so a lookup failure can report either.
          view = finder.findRequiredView(source, R.id.tv_month, "field 'mTvMonth' and method 'onViewClicked'");
          target.mTvMonth = (TextView) view;
          view.setOnClickListener(
            new View.OnClickListener() {
              @Override public void onClick(
                View p0
              ) {
                target.onViewClicked(p0);
              }
            });
         target.mMonthLy = (LinearLayout) finder.findRequiredView(source, R.id.month_ly, "field 'mMonthLy'");
         target.mDpFreeSpit = (DropPopView) finder.findRequiredView(source, R.id.dp_free_spit, "field 'mDpFreeSpit'");
         target.mSplitLy = (LinearLayout) finder.findRequiredView(source, R.id.split_ly, "field 'mSplitLy'");
         target.mTvMoney = (TextView) finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
         target.mTvType = (TextView) finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
          view = finder.findRequiredView(source, R.id.tv_input_money, "field 'mTvInputMoney' and method 'onViewClicked'");
          target.mTvInputMoney = (TextView) view;
          view.setOnClickListener(
            new View.OnClickListener() {
              @Override public void onClick(
                View p0
              ) {
                target.onViewClicked(p0);
              }
            });
         target.mRvList = (RecyclerView) finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
         target.mTvBillTime = (TextView) finder.findRequiredView(source, R.id.tv_bill_time, "field 'mTvBillTime'");
         target.mBillTimeLy = (LinearLayout) finder.findRequiredView(source, R.id.bill_time_ly, "field 'mBillTimeLy'");
    }

    /**
     * Nulls every field `inject` set, so the fragment drops its references to the views. Once this
     * runs, any view field read before the next `inject` is null.
     */
    public static void reset(BillSpiteFragment target) {
         target.mDpDiscount = null;
         target.mTvMonth = null;
         target.mMonthLy = null;
         target.mDpFreeSpit = null;
         target.mSplitLy = null;
         target.mTvMoney = null;
         target.mTvType = null;
         target.mTvInputMoney = null;
         target.mRvList = null;
         target.mTvBillTime = null;
         target.mBillTimeLy = null;
    }
}
