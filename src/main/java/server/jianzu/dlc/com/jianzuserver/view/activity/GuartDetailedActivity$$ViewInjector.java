/*
 * Binds the views of GuartDetailedActivity by resource id. inject finds each required view in
 * source, casts it into the matching target field, and gives the clickable ones a listener that
 * passes the click to target.onViewClicked, which tells the buttons apart by view id. reset sets
 * every field that inject filled back to null. inject needs the activity's layout to be set on
 * source already, because every lookup is required.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class GuartDetailedActivity$$ViewInjector {
  /**
   * source is the object the finder searches. When the activity calls ButterKnife.inject(this),
   * target and source are the same activity. Lookups run in a fixed order, so the first id that is
   * missing stops the method with an error that names the field from its description string, and
   * every field after it stays unset.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.GuartDetailedActivity target, Object source) {
    View view;
    // The third argument only describes the binding for the error message. It has no effect when
    // the view is found.
    view = finder.findRequiredView(source, R.id.tv_room_left, "field 'mTvRoomLeft'");
    // Each cast assumes the layout declares this id as a TextView or a subclass of it. Any other
    // view type under the id throws ClassCastException here, before the remaining fields are
    // bound.
    target.mTvRoomLeft = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_room_right, "field 'mTvRoomRight'");
    target.mTvRoomRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_modify, "field 'mTvModify' and method 'onViewClicked'");
    target.mTvModify = (TextView) view;
    // Every clickable view gets its own listener, but they all call the same handler. The
    // anonymous class captures target, which is why that parameter has to be final.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // p0 is the view that was clicked, so onViewClicked can switch on p0.getId() to pick the
          // action.
          target.onViewClicked(p0);
        }
      });
    // tv_room is bound to a field with no listener, as are tv_room_left, tv_room_right and
    // trance_ly. They are only read or written for display.
    view = finder.findRequiredView(source, R.id.tv_room, "field 'mTvRoom'");
    target.mTvRoom = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_open, "field 'mTvOpen' and method 'onViewClicked'");
    target.mTvOpen = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_set_pw, "field 'mTvSetPw' and method 'onViewClicked'");
    target.mTvSetPw = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_temporary_pw, "field 'mTvTemporaryPw' and method 'onViewClicked'");
    target.mTvTemporaryPw = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_synchro_pw, "field 'mTvSynchroPw' and method 'onViewClicked'");
    target.mTvSynchroPw = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_note, "field 'mTvNote' and method 'onViewClicked'");
    target.mTvNote = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_check_in, "field 'mTvCheckIn' and method 'onViewClicked'");
    target.mTvCheckIn = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'onViewClicked'");
    target.mTvCollect = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_voucher, "field 'mTvVoucher' and method 'onViewClicked'");
    target.mTvVoucher = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_contract, "field 'mTvContract' and method 'onViewClicked'");
    target.mTvContract = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_relet, "field 'mTvRelet' and method 'onViewClicked'");
    target.mTvRelet = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_compute, "field 'mTvCompute' and method 'onViewClicked'");
    target.mTvCompute = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_publish, "field 'mTvPublish' and method 'onViewClicked'");
    target.mTvPublish = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_advertising, "field 'mTvAdvertising' and method 'onViewClicked'");
    target.mTvAdvertising = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_reward, "field 'mTvReward' and method 'onViewClicked'");
    target.mTvReward = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // trance_ly is cast to FrameLayout. It is the one field here that is not a TextView, so the
    // layout must declare a FrameLayout or a subclass of it under this id.
    view = finder.findRequiredView(source, R.id.trance_ly, "field 'mTranceLy'");
    target.mTranceLy = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.tv_setting, "field 'mTvSetting' and method 'onViewClicked'");
    target.mTvSetting = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_renter, "field 'mTvRenter' and method 'onViewClicked'");
    target.mTvRenter = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_clean, "field 'mTvClean' and method 'onViewClicked'");
    target.mTvClean = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Clears every field that inject set, in the same order. It does not remove the listeners
   * attached in inject; those stay on the views themselves. After reset, the activity must not
   * read these fields until inject runs again.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.GuartDetailedActivity target) {
    target.mTvRoomLeft = null;
    target.mTvRoomRight = null;
    target.mTvModify = null;
    target.mTvRoom = null;
    target.mTvOpen = null;
    target.mTvSetPw = null;
    target.mTvTemporaryPw = null;
    target.mTvSynchroPw = null;
    target.mTvNote = null;
    target.mTvCheckIn = null;
    target.mTvCollect = null;
    target.mTvVoucher = null;
    target.mTvContract = null;
    target.mTvRelet = null;
    target.mTvCompute = null;
    target.mTvPublish = null;
    target.mTvAdvertising = null;
    target.mTvReward = null;
    target.mTranceLy = null;
    target.mTvSetting = null;
    target.mTvRenter = null;
    target.mTvClean = null;
  }
}
