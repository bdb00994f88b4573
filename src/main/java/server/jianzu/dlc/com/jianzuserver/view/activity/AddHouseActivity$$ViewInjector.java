/*
 * Binds the add-house layout's views to the fields of an AddHouseActivity and wires its clickable
 * views, then clears those fields again. inject looks up each id with the supplied
 * ButterKnife.Finder inside source, casts the view to the field's declared type and stores it.
 * Nine views (address, scan, the middle, left and right buttons, add, goods, add-contacts and
 * child_ly) get a listener that forwards the clicked view to target.onViewClicked, which tells
 * them apart by id. reset nulls every field that inject filled but leaves the click listeners on
 * the views.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class AddHouseActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners below can call back into it. Every lookup uses
   * findRequiredView, so an id absent from the layout makes the library raise an error instead of
   * leaving a null field; the quoted text names the field or method for that error.
   */
  public static void inject(ButterKnife.Finder finder, final AddHouseActivity target, Object source) {
    // One scratch variable is reused for every lookup, so each cast and listener must follow its
    // own lookup before the next reassignment.
    View view;
    view = finder.findRequiredView(source, R.id.auto_rv, "field 'mAutoRv'");
    // The cast relies on the layout: if auto_rv is not an AutoRecyclerView, the cast throws
    // ClassCastException at injection time.
    target.mAutoRv = (AutoRecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onViewClicked'");
    target.mTvAddress = (TextView) view;
    // All clickable views share onViewClicked, which switches on getId, so a newly wired id also
    // needs a case in that switch.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_floor, "field 'mEtFloor'");
    target.mEtFloor = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_room_new, "field 'mEtRoomNew'");
    target.mEtRoomNew = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_area_new, "field 'mEtAreaNew'");
    target.mEtAreaNew = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_room_type, "field 'mTvRoomType'");
    target.mTvRoomType = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_quar, "field 'mTvQuar'");
    target.mTvQuar = (TextView) view;
    // Like the address view, the scan text is both stored in a field and given the shared click
    // listener.
    view = finder.findRequiredView(source, R.id.tv_scan, "field 'mTvScan' and method 'onViewClicked'");
    target.mTvScan = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.dp_contract, "field 'mDpContract'");
    target.mDpContract = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.dp_rent_type, "field 'mDpRentType'");
    target.mDpRentType = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.et_zuqi_new, "field 'mEtZuqiNew'");
    target.mEtZuqiNew = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'mTvPayType'");
    target.mTvPayType = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_mothrent, "field 'mEtMothrent'");
    target.mEtMothrent = (EditText) view;
    view = finder.findRequiredView(source, R.id.rv_expenses, "field 'mRvExpenses'");
    target.mRvExpenses = (RecyclerView) view;
    // The middle, left and right buttons all reach onViewClicked; the activity separates them by
    // id, and left and middle take the same path there.
    view = finder.findRequiredView(source, R.id.btn_include_middle, "field 'mBtnIncludeMiddle' and method 'onViewClicked'");
    target.mBtnIncludeMiddle = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ly_one_btn, "field 'mLyOneBtn'");
    target.mLyOneBtn = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.btn_include_left, "field 'mBtnIncludeLeft' and method 'onViewClicked'");
    target.mBtnIncludeLeft = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_include_right, "field 'mBtnIncludeRight' and method 'onViewClicked'");
    target.mBtnIncludeRight = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ly_two_btn, "field 'mLyTwoBtn'");
    target.mLyTwoBtn = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onViewClicked'");
    target.mTvAdd = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
    target.mTvNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_goods, "field 'mTvGoods' and method 'onViewClicked'");
    target.mTvGoods = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.dp_room_type, "field 'mDpRoomType'");
    target.mDpRoomType = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.tv_rooms, "field 'mTvRooms'");
    target.mTvRooms = (TextView) view;
    view = finder.findRequiredView(source, R.id.include_room_ly, "field 'mIncludeRoomLy'");
    target.mIncludeRoomLy = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.room_type_ly, "field 'mRoomTypeLy'");
    target.mRoomTypeLy = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.room_detail_ly, "field 'mRoomDetailLy'");
    target.mRoomDetailLy = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_contacts, "field 'mTvContacts'");
    target.mTvContacts = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_add_contacts, "field 'mTvAddContacts' and method 'onViewClicked'");
    target.mTvAddContacts = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_remarks, "field 'mEtRemarks'");
    target.mEtRemarks = (EditText) view;
    view = finder.findRequiredView(source, R.id.counterman_ly, "field 'mCountermanLy'");
    target.mCountermanLy = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.cb_temple_pw, "field 'mCbTemplePw'");
    target.mCbTemplePw = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.cb_bind_card, "field 'mCbBindCard'");
    target.mCbBindCard = (CheckBox) view;
    // child_ly is looked up only to get a click listener; no field holds it, which is why reset
    // has no line for it.
    view = finder.findRequiredView(source, R.id.child_ly, "method 'onViewClicked'");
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
  /**
   * Drops the activity's references to the injected views. The listeners set by inject stay on the
   * views, and each still holds target through its anonymous class.
   */
  public static void reset(AddHouseActivity target) {
    target.mAutoRv = null;
    target.mTvAddress = null;
    target.mEtFloor = null;
    target.mEtRoomNew = null;
    target.mEtAreaNew = null;
    target.mTvRoomType = null;
    target.mTvQuar = null;
    target.mTvScan = null;
    target.mDpContract = null;
    target.mDpRentType = null;
    target.mEtZuqiNew = null;
    target.mTvPayType = null;
    target.mEtMothrent = null;
    target.mRvExpenses = null;
    target.mBtnIncludeMiddle = null;
    target.mLyOneBtn = null;
    target.mBtnIncludeLeft = null;
    target.mBtnIncludeRight = null;
    target.mLyTwoBtn = null;
    target.mTvAdd = null;
    target.mTvNumber = null;
    target.mTvGoods = null;
    target.mDpRoomType = null;
    target.mTvRooms = null;
    target.mIncludeRoomLy = null;
    target.mRoomTypeLy = null;
    target.mRoomDetailLy = null;
    target.mTvContacts = null;
    target.mTvAddContacts = null;
    target.mEtRemarks = null;
    target.mCountermanLy = null;
    target.mCbTemplePw = null;
    target.mCbBindCard = null;
  }
}
