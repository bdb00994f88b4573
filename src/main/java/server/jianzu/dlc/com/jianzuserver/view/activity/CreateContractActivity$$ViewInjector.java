/*
 * Binds the views of CreateContractActivity's layout to the activity's fields, and sends clicks on
 * twelve of those views to the activity's one onViewClicked handler. inject looks up each view by
 * resource id through the Finder and source it is given, casts the view to the field's widget type
 * and stores it on the target. reset sets every field that inject filled back to null. Because
 * findRequiredView is used, inject can only succeed once source holds the activity's inflated
 * layout.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class CreateContractActivity$$ViewInjector {
  /**
   * Each id is paired with a text naming the field, and the method where there is one, so the
   * Finder can say which binding failed when an id is missing. target is final because every
   * anonymous click listener below captures it.
   */
  public static void inject(ButterKnife.Finder finder, final CreateContractActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.rb_electron, "field 'mRbElectron'");
    target.mRbElectron = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_paper, "field 'mRbPaper'");
    target.mRbPaper = (RadioButton) view;
    // No listener is set on rg_contract here. The activity attaches its own checked-change
    // listener in initEvent, which switches between electronic and paper contracts.
    view = finder.findRequiredView(source, R.id.rg_contract, "field 'mRgContract'");
    target.mRgContract = (RadioGroup) view;
    // The phone field gets no listener here. The activity adds a TextWatcher in initEvent that
    // looks up the renter once 11 characters are typed.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_scan, "field 'mTvScan' and method 'onViewClicked'");
    target.mTvScan = (TextView) view;
    // Each listener passes the clicked view to target.onViewClicked, which branches on the view
    // id. A new clickable view therefore needs a listener here and also a case in that switch.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_id_card, "field 'mEtIdCard'");
    target.mEtIdCard = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_card_type, "field 'mTvCardType' and method 'onViewClicked'");
    target.mTvCardType = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_other, "field 'mTvOther' and method 'onViewClicked'");
    target.mTvOther = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_begin_date, "field 'mTvBeginDate' and method 'onViewClicked'");
    target.mTvBeginDate = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_end_date, "field 'mTvEndDate' and method 'onViewClicked'");
    target.mTvEndDate = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The four term presets and their group are only bound here. The group's listener in initEvent
    // maps each button id to a month count.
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
    // tv_zuqi is display only. The date picker and term-preset handlers write the computed term
    // into it.
    view = finder.findRequiredView(source, R.id.tv_zuqi, "field 'mTvZuqi'");
    target.mTvZuqi = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'mTvPayType' and method 'onViewClicked'");
    target.mTvPayType = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The RecyclerView is only cast and stored here. initRecycle later gives it a layout manager
    // and the charge-item adapter.
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_add_free, "field 'mTvAddFree' and method 'onViewClicked'");
    target.mTvAddFree = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_create_type, "field 'mTvCreateType' and method 'onViewClicked'");
    target.mTvCreateType = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_guard, "field 'mTvGuard' and method 'onViewClicked'");
    target.mTvGuard = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_check, "field 'mTvCheck' and method 'onViewClicked'");
    target.mTvCheck = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The three meter-reading inputs are plain fields. initMeterNums fills them from the server,
    // and nextStepTwo copies their text into the contract values.
    view = finder.findRequiredView(source, R.id.et_dian, "field 'mEtDian'");
    target.mEtDian = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_shui, "field 'mEtShui'");
    target.mEtShui = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_reshui, "field 'mEtReshui'");
    target.mEtReshui = (EditText) view;
    view = finder.findRequiredView(source, R.id.metter_ly, "field 'mMetterLy'");
    target.mMetterLy = (LinearLayout) view;
    // The activity disables tv_next while saving, and the save callbacks enable it again. Only the
    // listener is attached here.
    view = finder.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_deposit, "field 'mEtDeposit'");
    target.mEtDeposit = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_rent, "field 'mTvRent' and method 'onViewClicked'");
    target.mTvRent = (TextView) view;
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
   * Clears each of the 31 fields that inject assigned, so the activity no longer refers to the
   * views once they are unbound. Listeners set on the views are not removed here.
   */
  public static void reset(CreateContractActivity target) {
    target.mTvName = null;
    target.mRbElectron = null;
    target.mRbPaper = null;
    target.mRgContract = null;
    target.mEtPhone = null;
    target.mTvScan = null;
    target.mEtName = null;
    target.mEtIdCard = null;
    target.mTvCardType = null;
    target.mTvOther = null;
    target.mTvBeginDate = null;
    target.mTvEndDate = null;
    target.mRbOne = null;
    target.mRbTwo = null;
    target.mRbThree = null;
    target.mRbFour = null;
    target.mRgGroup = null;
    target.mTvZuqi = null;
    target.mTvPayType = null;
    target.mRvList = null;
    target.mTvAddFree = null;
    target.mTvCreateType = null;
    target.mTvGuard = null;
    target.mTvCheck = null;
    target.mEtDian = null;
    target.mEtShui = null;
    target.mEtReshui = null;
    target.mMetterLy = null;
    target.mTvNext = null;
    target.mEtDeposit = null;
    target.mTvRent = null;
  }
}
