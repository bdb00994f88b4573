/*
 * Copies views found in a source into the matching fields of EntranceGuardSettingActivity, and
 * later clears those fields. inject looks up each id through the ButterKnife Finder and casts the
 * view to the field's declared type. reset sets the same twelve fields back to null, so any field
 * added to one method must also be added to the other.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

/**
 * Holds no state; both methods are static and act only on the target passed in.
 */
public class EntranceGuardSettingActivity$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, so a missing id makes ButterKnife fail with the given field
   * description instead of leaving a null field. A view of a different type fails at the cast.
   */
  public static void inject(ButterKnife.Finder finder, final EntranceGuardSettingActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.door_password, "field 'mDoorPassword'");
    target.mDoorPassword = (TextView) view;
    view = finder.findRequiredView(source, R.id.budding_name, "field 'mBuddingName'");
    target.mBuddingName = (TextView) view;
    view = finder.findRequiredView(source, R.id.room_name, "field 'mRoomName'");
    target.mRoomName = (TextView) view;
    view = finder.findRequiredView(source, R.id.equipment_numble, "field 'mEquipmentNumble'");
    target.mEquipmentNumble = (TextView) view;
    view = finder.findRequiredView(source, R.id.funtion, "field 'mFuntion'");
    target.mFuntion = (TextView) view;
    view = finder.findRequiredView(source, R.id.room_people, "field 'mRoomPeople'");
    target.mRoomPeople = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_include_top, "field 'mBtnIncludeTop'");
    target.mBtnIncludeTop = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_include_centre, "field 'mBtnIncludeCentre'");
    target.mBtnIncludeCentre = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_include_bottom, "field 'mBtnIncludeBottom'");
    target.mBtnIncludeBottom = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_checkout, "field 'mBtnCheckout'");
    target.mBtnCheckout = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_ly, "field 'mBtnLy'");
    target.mBtnLy = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.room_status, "field 'mRoomStatus'");
    target.mRoomStatus = (TextView) view;
  }

  /**
   * Nulls every field that inject set, so the activity no longer holds references to its views
   * after a reset.
   */
  public static void reset(EntranceGuardSettingActivity target) {
    target.mDoorPassword = null;
    target.mBuddingName = null;
    target.mRoomName = null;
    target.mEquipmentNumble = null;
    target.mFuntion = null;
    target.mRoomPeople = null;
    target.mBtnIncludeTop = null;
    target.mBtnIncludeCentre = null;
    target.mBtnIncludeBottom = null;
    target.mBtnCheckout = null;
    target.mBtnLy = null;
    target.mRoomStatus = null;
  }
}
