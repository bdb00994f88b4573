/*
 * Wires the repair detail screen's views into RepairInfoActivity. inject looks up sixteen layout
 * ids through the ButterKnife Finder, casts each one to its field type and stores it on the
 * target. reset sets those same sixteen fields back to null. Four of the views, the two call
 * icons, tv_cancel and tv_finish, also get click listeners that all forward to the activity's
 * onViewClicked, which tells them apart by view id.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class RepairInfoActivity$$ViewInjector {
  /**
   * target is final so the anonymous click listeners below can capture it.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.RepairInfoActivity target, Object source) {
    View view;
    // findRequiredView takes a description that it uses in its error when the id is missing from
    // the layout. Each cast then needs the view to be of the field's type, or a ClassCastException
    // follows.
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
    // The listener calls back into the activity on every tap, so onViewClicked must handle
    // R.id.img_call.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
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
    view = finder.findRequiredView(source, R.id.img_maintenance_call, "field 'mImgMaintenanceCall' and method 'onViewClicked'");
    target.mImgMaintenanceCall = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_note, "field 'mTvNote'");
    target.mTvNote = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_action, "field 'mRvAction'");
    target.mRvAction = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // Same forwarding as above; onViewClicked's switch tells tv_finish from tv_cancel only by id.
    view = finder.findRequiredView(source, R.id.tv_finish, "field 'mTvFinish' and method 'onViewClicked'");
    target.mTvFinish = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // btn_ly gets no listener; the activity only changes its visibility.
    view = finder.findRequiredView(source, R.id.btn_ly, "field 'mBtnLy'");
    target.mBtnLy = (FrameLayout) view;
  }

  /**
   * Clears only the references; the click listeners set in inject stay attached to the views.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.RepairInfoActivity target) {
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
