/*
 * Binds the views of AddHistoryRoomActivity's layout into its fields and sends clicks from the
 * search, bill-set and next buttons to its single onViewClicked handler. inject must run once the
 * layout exists, before the activity reads any field. reset then sets every field it filled back
 * to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class AddHistoryRoomActivity$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, which in ButterKnife fails with the given description when
   * the id is not present in source, so a missing view stops the binding instead of leaving a null
   * field. Each cast must match the widget type in the layout.
   */
  public static void inject(ButterKnife.Finder finder, final AddHistoryRoomActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_check_time, "field 'mTvCheckTime'");
    target.mTvCheckTime = (TextView) view;
    // The button is stored and also given a listener. The three click bindings share one handler,
    // which tells the buttons apart by view id.
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onViewClicked'");
    target.mBtnSearch = (Button) view;
    // The anonymous listener captures the final target, so a click always reaches the activity
    // instance that was injected.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_time, "field 'mEtTime'");
    target.mEtTime = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_end_date, "field 'mTvEndDate'");
    target.mTvEndDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_bill_check_time, "field 'mTvBillCheckTime'");
    target.mTvBillCheckTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_bill_set, "field 'mBtnBillSet' and method 'onViewClicked'");
    target.mBtnBillSet = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_time_space, "field 'mEtTimeSpace'");
    target.mEtTimeSpace = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_time_zz, "field 'mTvTimeZz'");
    target.mTvTimeZz = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_money, "field 'mEtMoney'");
    target.mEtMoney = (EditText) view;
    view = finder.findRequiredView(source, R.id.rb_yes, "field 'mRbYes'");
    target.mRbYes = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_no, "field 'mRbNo'");
    target.mRbNo = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rg_deposit, "field 'mRgDeposit'");
    target.mRgDeposit = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.weishou_ly, "field 'mWeishouLy'");
    target.mWeishouLy = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.btn_include_middle, "field 'mBtnIncludeMiddle' and method 'onViewClicked'");
    target.mBtnIncludeMiddle = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cb_check, "field 'mCbCheck'");
    target.mCbCheck = (CheckBox) view;
    // This cast requires dp_date to be declared as the custom DropPopView in the layout, not as a
    // stock widget.
    view = finder.findRequiredView(source, R.id.dp_date, "field 'mDpDate'");
    target.mDpDate = (DropPopView) view;
  }

  /**
   * Sets to null exactly the sixteen fields that inject assigned, so the activity stops holding
   * view references after teardown. A new field added to inject also needs a line here.
   */
  public static void reset(AddHistoryRoomActivity target) {
    target.mTvCheckTime = null;
    target.mBtnSearch = null;
    target.mEtTime = null;
    target.mTvEndDate = null;
    target.mTvBillCheckTime = null;
    target.mBtnBillSet = null;
    target.mEtTimeSpace = null;
    target.mTvTimeZz = null;
    target.mEtMoney = null;
    target.mRbYes = null;
    target.mRbNo = null;
    target.mRgDeposit = null;
    target.mWeishouLy = null;
    target.mBtnIncludeMiddle = null;
    target.mCbCheck = null;
    target.mDpDate = null;
  }
}
