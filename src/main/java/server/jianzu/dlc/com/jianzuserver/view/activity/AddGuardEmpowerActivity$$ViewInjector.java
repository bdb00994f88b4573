/*
 * Looks up each of the activity's twelve annotated views by id in the given source, casts each one
 * into the matching field of the AddGuardEmpowerActivity target, and sends clicks on four of them
 * to the target's single onViewClicked handler. reset sets the same fields back to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class AddGuardEmpowerActivity$$ViewInjector {
  /**
   * Every lookup uses findRequiredView, so the description string names the field or method in the
   * error raised when a view is absent. Each cast assumes the layout declares that id with the
   * matching widget type.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.AddGuardEmpowerActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_nums, "field 'mTvNums'");
    target.mTvNums = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_check, "field 'mTvCheck' and method 'onViewClicked'");
    target.mTvCheck = (android.widget.TextView) view;
    // tv_check, tv_begin_date, tv_end_date and btn_sure all share the one onViewClicked method,
    // which tells them apart by view id. Each listener captures the final target, so it calls the
    // activity instance that was passed to inject.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cb_check, "field 'mCbCheck'");
    target.mCbCheck = (android.widget.CheckBox) view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.et_card, "field 'mEtCard'");
    target.mEtCard = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.tv_begin_date, "field 'mTvBeginDate' and method 'onViewClicked'");
    target.mTvBeginDate = (android.widget.TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_end_date, "field 'mTvEndDate' and method 'onViewClicked'");
    target.mTvEndDate = (android.widget.TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = (android.widget.Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_des, "field 'mTvDes'");
    target.mTvDes = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.cb_check_bottom, "field 'mCbCheckBottom'");
    target.mCbCheckBottom = (android.widget.CheckBox) view;
  }
  /**
   * Clears exactly the fields that inject set. The click listeners attached to the views are left
   * in place.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.AddGuardEmpowerActivity target) {
    target.mTvName = null;
    target.mTvNums = null;
    target.mTvCheck = null;
    target.mCbCheck = null;
    target.mEtPhone = null;
    target.mEtName = null;
    target.mEtCard = null;
    target.mTvBeginDate = null;
    target.mTvEndDate = null;
    target.mBtnSure = null;
    target.mTvDes = null;
    target.mCbCheckBottom = null;
  }
}
