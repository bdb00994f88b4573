/*
 * Binds the views of HouseDetailedActivity's layout into its fields and wires its click handling.
 * inject looks up each view by resource id and assigns it to a field, and reset clears the same
 * fields afterwards.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.CnToolbar;

public class HouseDetailedActivity$$ViewInjector {
  /**
   * Every lookup uses ButterKnife's findRequiredView, which throws when the id is missing from
   * source, so a layout without one of these ids fails at binding time. The description string
   * passed with each lookup names the field, and the method where there is one, for that failure
   * message.
   */
  public static void inject(ButterKnife.Finder finder, final HouseDetailedActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_room_left, "field 'mTvRoomLeft'");
    target.mTvRoomLeft = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_room_right, "field 'mTvRoomRight'");
    target.mTvRoomRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_room, "field 'mTvRoom'");
    target.mTvRoom = (TextView) view;
    view = finder.findRequiredView(source, R.id.trance_ly, "field 'mTranceLy'");
    target.mTranceLy = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_contract, "field 'mTvContract' and method 'onViewClicked'");
    target.mTvContract = (TextView) view;
    // The contract, destine and register views all forward their clicks to the same onViewClicked,
    // which tells them apart by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_destine, "field 'mTvDestine' and method 'onViewClicked'");
    target.mTvDestine = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_register, "field 'mTvRegister' and method 'onViewClicked'");
    target.mTvRegister = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button_ly, "field 'mButtonLy'");
    target.mButtonLy = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (CnToolbar) view;
  }

  /**
   * Nulls the same ten fields that inject sets. The click listeners attached in inject are not
   * removed here.
   */
  public static void reset(HouseDetailedActivity target) {
    target.mTvRoomLeft = null;
    target.mTvRoomRight = null;
    target.mTvRoom = null;
    target.mTranceLy = null;
    target.mRvList = null;
    target.mTvContract = null;
    target.mTvDestine = null;
    target.mTvRegister = null;
    target.mButtonLy = null;
    target.mToolbar = null;
  }
}
