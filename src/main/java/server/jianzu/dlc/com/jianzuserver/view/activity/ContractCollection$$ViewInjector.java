/*
 * Binds the views of ContractCollection's layout to the activity's fields, and releases them
 * again. inject runs once the layout exists in source: it looks up each id through the ButterKnife
 * finder, casts the view to the field's widget type and stores it on the target. It also attaches
 * click listeners to five of those views, and each listener forwards to target.onViewClicked,
 * which tells them apart by view id. reset is the counterpart and clears every field that inject
 * set.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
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

public class ContractCollection$$ViewInjector {
  /**
   * Each findRequiredView call fetches the view with that id from source. The quoted text names
   * the field (and method, where there is one) so that a missing view is reported in terms of the
   * target. The cast that follows fails if the layout uses a different widget type for that id.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.ContractCollection target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_room_name, "field 'mTvRoomName'");
    target.mTvRoomName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_fangdong, "field 'mTvFangdong'");
    target.mTvFangdong = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_pay_people, "field 'mTvPayPeople'");
    target.mTvPayPeople = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'");
    target.mEtSearch = (EditText) view;
    // tv_search, save_btn, tv_check, invite_btn and btn_include_middle all share one handler. The
    // target's onViewClicked switches on the clicked view's id, so each listener only passes the
    // view through.
    view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // p0 is the clicked view itself, so onViewClicked sees the tv_search id and takes the
          // search branch.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
    target.mTvMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_all, "field 'mTvAll'");
    target.mTvAll = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_memo, "field 'mEtMemo'");
    target.mEtMemo = (EditText) view;
    view = finder.findRequiredView(source, R.id.save_btn, "field 'mSaveBtn' and method 'onViewClicked'");
    target.mSaveBtn = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // mRvList is only stored here; the activity's initRecycle later gives it its layout manager
    // and adapter.
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_all_money, "field 'mTvAllMoney'");
    target.mTvAllMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.cb_check, "field 'mCbCheck'");
    target.mCbCheck = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.tv_check, "field 'mTvCheck' and method 'onViewClicked'");
    target.mTvCheck = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_dian, "field 'mEtDian'");
    target.mEtDian = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_shui, "field 'mEtShui'");
    target.mEtShui = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_reshui, "field 'mEtReshui'");
    target.mEtReshui = (EditText) view;
    view = finder.findRequiredView(source, R.id.invite_btn, "field 'mInviteBtn' and method 'onViewClicked'");
    target.mInviteBtn = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.deposit_ly, "field 'mDepositLy'");
    target.mDepositLy = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.double_bt_ly, "field 'mDoubleBtLy'");
    target.mDoubleBtLy = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.btn_include_middle, "field 'mBtnIncludeMiddle' and method 'onViewClicked'");
    target.mBtnIncludeMiddle = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.single_bt_ly, "field 'mSingleBtLy'");
    target.mSingleBtLy = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.metter_ly, "field 'mMetterLy'");
    target.mMetterLy = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.rb_left, "field 'mRbLeft'");
    target.mRbLeft = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_right, "field 'mRbRight'");
    target.mRbRight = (RadioButton) view;
    // rb_group is bound alongside its two buttons, and the activity's checked-change listener on
    // the group compares against the rb_left and rb_right ids.
    view = finder.findRequiredView(source, R.id.rb_group, "field 'mRbGroup'");
    target.mRbGroup = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.tv_change, "field 'mTvChange'");
    target.mTvChange = (TextView) view;
  }

  /**
   * Sets every view field that inject filled back to null, so the target no longer refers to the
   * old view hierarchy. Any use of these fields before a new inject sees null.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.ContractCollection target) {
    target.mTvRoomName = null;
    target.mTvFangdong = null;
    target.mTvPayPeople = null;
    target.mEtSearch = null;
    target.mTvSearch = null;
    target.mTvMoney = null;
    target.mTvAll = null;
    target.mEtMemo = null;
    target.mSaveBtn = null;
    target.mRvList = null;
    target.mTvAllMoney = null;
    target.mCbCheck = null;
    target.mTvCheck = null;
    target.mEtDian = null;
    target.mEtShui = null;
    target.mEtReshui = null;
    target.mInviteBtn = null;
    target.mDepositLy = null;
    target.mDoubleBtLy = null;
    target.mBtnIncludeMiddle = null;
    target.mSingleBtLy = null;
    target.mMetterLy = null;
    target.mRbLeft = null;
    target.mRbRight = null;
    target.mRbGroup = null;
    target.mTvChange = null;
  }
}
