/*
 * Binds every view of the settlement screen into RefundSettlementActivity's fields and wires its
 * click handlers. inject looks up each view by resource id through the ButterKnife Finder, casts
 * it to the field's type and stores it on the target. Six of the views (img_call, tv_day_limit,
 * tv_add_free, tv_penalty_money, tv_cancle, tv_sure) also get a listener that forwards the click
 * to onViewClicked, which tells them apart by id. reset nulls the same 30 fields so the activity
 * no longer holds the views.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class RefundSettlementActivity$$ViewInjector
{
  /**
   * Source is whatever the Finder searches, here the activity. findRequiredView reports the quoted
   * field description when an id is missing, so a layout lacking any of these ids makes inject
   * fail partway, leaving earlier fields set and later ones null.
   */
  public static void inject(ButterKnife.Finder finder, final RefundSettlementActivity target, Object source)
  {
    // The one local view variable is reused for every lookup. Each cast must match the widget type
    // in the layout, or inject throws ClassCastException at that line.
    View view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = ((TextView)view);
    view = finder.findRequiredView(source, R.id.tv_renter, "field 'mTvRenter'");
    target.mTvRenter = ((TextView)view);
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = ((TextView)view);
    view = finder.findRequiredView(source, R.id.img_call, "field 'mImgCall' and method 'onViewClicked'");
    target.mImgCall = ((ImageView)view);
    // The anonymous listener captures the final target and passes the clicked view through, so one
    // onViewClicked method can serve all six clickable views by switching on getId().
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = ((TextView)view);
    view = finder.findRequiredView(source, R.id.rb_throw, "field 'mRbThrow'");
    target.mRbThrow = ((RadioButton)view);
    view = finder.findRequiredView(source, R.id.rb_expire, "field 'mRbExpire'");
    target.mRbExpire = ((RadioButton)view);
    view = finder.findRequiredView(source, R.id.rb_advance, "field 'mRbAdvance'");
    target.mRbAdvance = ((RadioButton)view);
    // Both radio groups are bound as fields only. Their change listeners are installed later by
    // the activity's initEvent, not here.
    view = finder.findRequiredView(source, R.id.rg_refund_type, "field 'mRgRefundType'");
    target.mRgRefundType = ((RadioGroup)view);
    view = finder.findRequiredView(source, R.id.rb_layout, "field 'mRbLayout'");
    target.mRbLayout = ((FrameLayout)view);
    view = finder.findRequiredView(source, R.id.rb_change, "field 'mRbChange'");
    target.mRbChange = ((RadioButton)view);
    view = finder.findRequiredView(source, R.id.rg_contract, "field 'mRgContract'");
    target.mRgContract = ((RadioGroup)view);
    // The date field is clickable as well as displayed; its click opens the date picker in
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_day_limit, "field 'mTvDayLimit' and method 'onViewClicked'");
    target.mTvDayLimit = ((TextView)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deduct_money, "field 'mTvDeductMoney'");
    target.mTvDeductMoney = ((TextView)view);
    view = finder.findRequiredView(source, R.id.rv_deduct, "field 'mRvDeduct'");
    target.mRvDeduct = ((RecyclerView)view);
    view = finder.findRequiredView(source, R.id.tv_add_free, "field 'mTvAddFree' and method 'onViewClicked'");
    target.mTvAddFree = ((TextView)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_refundable_money, "field 'mTvRefundableMoney'");
    target.mTvRefundableMoney = ((TextView)view);
    view = finder.findRequiredView(source, R.id.rv_refundable, "field 'mRvRefundable'");
    target.mRvRefundable = ((RecyclerView)view);
    view = finder.findRequiredView(source, R.id.tv_penalty_money, "field 'mTvPenaltyMoney' and method 'onViewClicked'");
    target.mTvPenaltyMoney = ((TextView)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_refund_money, "field 'mTvRefundMoney'");
    target.mTvRefundMoney = ((TextView)view);
    view = finder.findRequiredView(source, R.id.hint_layout, "field 'mHintLayout'");
    target.mHintLayout = ((LinearLayout)view);
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = ((EditText)view);
    view = finder.findRequiredView(source, R.id.et_bank, "field 'mEtBank'");
    target.mEtBank = ((EditText)view);
    view = finder.findRequiredView(source, R.id.et_acount, "field 'mEtAcount'");
    target.mEtAcount = ((EditText)view);
    view = finder.findRequiredView(source, R.id.memo_ly, "field 'mMemoLy'");
    target.mMemoLy = ((LinearLayout)view);
    view = finder.findRequiredView(source, R.id.et_mone, "field 'mEtMone'");
    target.mEtMone = ((EditText)view);
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'onViewClicked'");
    target.mTvCancle = ((TextView)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = ((TextView)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_refund_name, "field 'mTvRefundName'");
    target.mTvRefundName = ((TextView)view);
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'mTvHint'");
    target.mTvHint = ((TextView)view);
  }

  /**
   * Clears exactly the fields inject assigned, in the same order. Listeners set on the views are
   * left in place, and target itself must not be null.
   */
  public static void reset(RefundSettlementActivity target)
  {
    target.mTvName = null;
    target.mTvRenter = null;
    target.mTvPhone = null;
    target.mImgCall = null;
    target.mTvTime = null;
    target.mRbThrow = null;
    target.mRbExpire = null;
    target.mRbAdvance = null;
    target.mRgRefundType = null;
    target.mRbLayout = null;
    target.mRbChange = null;
    target.mRgContract = null;
    target.mTvDayLimit = null;
    target.mTvDeductMoney = null;
    target.mRvDeduct = null;
    target.mTvAddFree = null;
    target.mTvRefundableMoney = null;
    target.mRvRefundable = null;
    target.mTvPenaltyMoney = null;
    target.mTvRefundMoney = null;
    target.mHintLayout = null;
    target.mEtName = null;
    target.mEtBank = null;
    target.mEtAcount = null;
    target.mMemoLy = null;
    target.mEtMone = null;
    target.mTvCancle = null;
    target.mTvSure = null;
    target.mTvRefundName = null;
    target.mTvHint = null;
  }
}
