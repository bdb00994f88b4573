/*
 * Connects BillDiscountActivity's nine view fields to the views found in `source`, and clears them
 * again. `inject` looks up each view by id through the finder and casts it to the field's type. It
 * gives the month, input-money, cancel and save views a click listener that forwards to
 * `target.onViewClicked`. `reset` sets all nine fields back to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

/**
 * Holds only static members; the activity's fields are written directly, so they must stay
 * non-private.
 */
public class BillDiscountActivity$$ViewInjector {
  public BillDiscountActivity$$ViewInjector() {
  }

  /**
   * Each lookup uses ButterKnife's findRequiredView, which fails if the id is absent from
   * `source`. The quoted text names the field and method for that failure message.
   */
  public static void inject(ButterKnife.Finder finder, final BillDiscountActivity target, Object source) {
    // Reused for each view that needs both a field and a click listener, so the listener is set on
    // the same instance that was assigned.
    View view;
    view = finder.findRequiredView(source, R.id.tv_month, "field 'mTvMonth' and method 'onViewClicked'");
    target.mTvMonth = (TextView) view;
    // All four click listeners share one handler, which tells them apart with a switch on the view
    // id.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are assigned only, with no listener.
    target.mDpFree = (DropPopView) finder.findRequiredView(source, R.id.dp_free, "field 'mDpFree'");
    target.mTvMoney = (TextView) finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
    target.mSplitLy = (LinearLayout) finder.findRequiredView(source, R.id.split_ly, "field 'mSplitLy'");
    target.mTvType = (TextView) finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
    view = finder.findRequiredView(source, R.id.tv_input_money, "field 'mTvInputMoney' and method 'onViewClicked'");
    target.mTvInputMoney = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvList = (RecyclerView) finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every injected field so the activity keeps no references to its views.
   */
  public static void reset(BillDiscountActivity target) {
    target.mTvMonth = null;
    target.mDpFree = null;
    target.mTvMoney = null;
    target.mSplitLy = null;
    target.mTvType = null;
    target.mTvInputMoney = null;
    target.mRvList = null;
    target.mTvCancel = null;
    target.mTvSave = null;
  }
}
