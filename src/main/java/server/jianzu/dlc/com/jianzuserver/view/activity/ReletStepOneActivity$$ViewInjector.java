/*
 * Binds the views of the ReletStepOneActivity layout to that activity's fields and wires its click
 * handlers. inject looks up each view by id in source through the ButterKnife Finder, casts it to
 * the field's widget type and stores it on target. Six of the views (end date, old rent, pay type,
 * deposit, add fee and next) also get a click listener that forwards to target.onViewClicked.
 * reset sets the same 24 fields back to null, so the activity can only use these fields between an
 * inject and a reset.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ReletStepOneActivity$$ViewInjector {
  /**
   * Every lookup uses findRequiredView, so if the layout lacks one of these ids, injection fails
   * at that point with a message built from the quoted description instead of leaving a null
   * field. A cast also fails if a view in the layout has a different widget type.
   */
  public static void inject(ButterKnife.Finder finder, final ReletStepOneActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.cb_contract, "field 'mCbContract'");
    target.mCbContract = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_renter, "field 'mTvRenter'");
    target.mTvRenter = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_begin_date, "field 'mTvBeginDate'");
    target.mTvBeginDate = (TextView) view;
    // The description names both the field and onViewClicked because this view serves as both. The
    // same pattern repeats for the other five clickable views.
    view = finder.findRequiredView(source, R.id.tv_end_date, "field 'mTvEndDate' and method 'onViewClicked'");
    target.mTvEndDate = (TextView) view;
    // The listener captures target, which is declared final so it can be captured, and passes the
    // clicked view through. onViewClicked then tells the six views apart by their id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rb_one, "field 'mRbOne'");
    target.mRbOne = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_two, "field 'mRbTwo'");
    target.mRbTwo = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_three, "field 'mRbThree'");
    target.mRbThree = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_four, "field 'mRbFour'");
    target.mRbFour = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rg_group, "field 'mRgGroup'");
    target.mRgGroup = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.tv_zuqi, "field 'mTvZuqi'");
    target.mTvZuqi = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_old_rent, "field 'mTvOldRent' and method 'onViewClicked'");
    target.mTvOldRent = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'mTvPayType' and method 'onViewClicked'");
    target.mTvPayType = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_rent, "field 'mTvRent'");
    target.mTvRent = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_deposit, "field 'mTvDeposit' and method 'onViewClicked'");
    target.mTvDeposit = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_memo, "field 'mTvMemo'");
    target.mTvMemo = (TextView) view;
    view = finder.findRequiredView(source, R.id.rb_left, "field 'mRbLeft'");
    target.mRbLeft = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_right, "field 'mRbRight'");
    target.mRbRight = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_group, "field 'mRbGroup'");
    target.mRbGroup = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_add_free, "field 'mTvAddFree' and method 'onViewClicked'");
    target.mTvAddFree = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_card, "field 'mTvCard'");
    target.mTvCard = (TextView) view;
  }

  /**
   * Only the fields assigned in inject are cleared. The click listeners set there stay attached to
   * the view objects themselves.
   */
  public static void reset(ReletStepOneActivity target) {
    target.mTvName = null;
    target.mCbContract = null;
    target.mTvPhone = null;
    target.mTvRenter = null;
    target.mTvBeginDate = null;
    target.mTvEndDate = null;
    target.mRbOne = null;
    target.mRbTwo = null;
    target.mRbThree = null;
    target.mRbFour = null;
    target.mRgGroup = null;
    target.mTvZuqi = null;
    target.mTvOldRent = null;
    target.mTvPayType = null;
    target.mTvRent = null;
    target.mTvDeposit = null;
    target.mTvMemo = null;
    target.mRbLeft = null;
    target.mRbRight = null;
    target.mRbGroup = null;
    target.mRvList = null;
    target.mTvAddFree = null;
    target.mTvNext = null;
    target.mTvCard = null;
  }
}
