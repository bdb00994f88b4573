/*
 * Binds the sixteen view fields of OrderInfoActivity from a source, each looked up as a required
 * view and cast to its declared type. Four of them, img_call, img_maintenance_call, tv_cancel and
 * tv_finish, also get a click listener that forwards the clicked view to target.onViewClicked,
 * which tells them apart by id. reset clears the field references back to null, while the
 * listeners set in inject stay on their views.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class OrderInfoActivity$$ViewInjector {
  /**
   * A missing id or a view of another type throws at that field, so every field after it is left
   * unset.
   */
  public static void inject(ButterKnife.Finder finder, final OrderInfoActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_room, "field 'mTvRoom'");
    target.mTvRoom = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_contacts, "field 'mTvContacts'");
    target.mTvContacts = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_call, "field 'mImgCall' and method 'onViewClicked'");
    target.mImgCall = (ImageView) view;
    // target is final so this anonymous listener can capture it; passing the clicked view lets
    // onViewClicked switch on its id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View pView) {
          target.onViewClicked(pView);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_memo, "field 'mTvMemo'");
    target.mTvMemo = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_maintenance, "field 'mTvMaintenance'");
    target.mTvMaintenance = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_maintenance_phone, "field 'mTvMaintenancePhone'");
    target.mTvMaintenancePhone = (TextView) view;
    // Shares onViewClicked with img_call; the switch there dials a different number for this id.
    view = finder.findRequiredView(source, R.id.img_maintenance_call, "field 'mImgMaintenanceCall' and method 'onViewClicked'");
    target.mImgMaintenanceCall = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View pView) {
          target.onViewClicked(pView);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_note, "field 'mTvNote'");
    target.mTvNote = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_action, "field 'mRvAction'");
    target.mRvAction = (RecyclerView) view;
    // tv_cancel and tv_finish both route into the same handler, which stores a different action
    // code for each.
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View pView) {
          target.onViewClicked(pView);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_finish, "field 'mTvFinish' and method 'onViewClicked'");
    target.mTvFinish = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View pView) {
          target.onViewClicked(pView);
        }
      });
    // mBtnLy gets no listener; the activity only changes its visibility.
    view = finder.findRequiredView(source, R.id.btn_ly, "field 'mBtnLy'");
    target.mBtnLy = (FrameLayout) view;
  }

  /**
   * Nulls the same sixteen fields that inject set.
   */
  public static void reset(OrderInfoActivity target) {
    target.mTvStatus = null;
    target.mTvRoom = null;
    target.mTvContacts = null;
    target.mTvPhone = null;
    target.mImgCall = null;
    target.mTvTime = null;
    target.mTvMemo = null;
    target.mRvList = null;
    target.mTvMaintenance = null;
    target.mTvMaintenancePhone = null;
    target.mImgMaintenanceCall = null;
    target.mTvNote = null;
    target.mRvAction = null;
    target.mTvCancel = null;
    target.mTvFinish = null;
    target.mBtnLy = null;
  }
}
