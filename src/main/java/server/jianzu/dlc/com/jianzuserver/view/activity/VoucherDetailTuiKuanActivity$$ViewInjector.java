/*
 * Connects the refund voucher screen's fields to its layout views: inject looks up fourteen
 * required views by resource id in source through the ButterKnife finder and casts each one into
 * the matching field of the target activity, and reset sets the same fields back to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class VoucherDetailTuiKuanActivity$$ViewInjector {
  /**
   * findRequiredView fails when an id is missing from source, and the quoted field name is what
   * its error message reports. Each cast must match the view class used in the layout, or a
   * ClassCastException follows.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.VoucherDetailTuiKuanActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.voucher_code, "field 'mVoucherCode'");
    target.mVoucherCode = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_budding, "field 'mTvBudding'");
    target.mTvBudding = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_room, "field 'mTvRoom'");
    target.mTvRoom = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_hirer, "field 'mTvHirer'");
    target.mTvHirer = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.auto_add, "field 'mAutoAdd'");
    // mAutoAdd is the only field cast to a project widget type, so the auto_add view in the layout
    // must be an AutoAddLayout.
    target.mAutoAdd = (server.jianzu.dlc.com.jianzuserver.view.widget.AutoAddLayout) view;
    view = finder.findRequiredView(source, R.id.tv_total_amount, "field 'mTvTotalAmount'");
    target.mTvTotalAmount = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_meno, "field 'mTvMeno'");
    target.mTvMeno = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.payee_conent, "field 'mPayeeConent'");
    target.mPayeeConent = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.sv, "field 'mSv'");
    target.mSv = (android.widget.ScrollView) view;
    view = finder.findRequiredView(source, R.id.btn_invalid, "field 'mBtnInvalid'");
    target.mBtnInvalid = (android.widget.Button) view;
    view = finder.findRequiredView(source, R.id.tv_jinshouren, "field 'mTvJinshouren'");
    target.mTvJinshouren = (android.widget.TextView) view;
  }

  /**
   * reset must clear exactly the fields that inject sets, so adding a binding means adding a line
   * to both methods. Once cleared, the activity object no longer holds references to the views.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.VoucherDetailTuiKuanActivity target) {
    target.mTvName = null;
    target.mTvTitle = null;
    target.mVoucherCode = null;
    target.mTvBudding = null;
    target.mTvRoom = null;
    target.mTvHirer = null;
    target.mTvTime = null;
    target.mAutoAdd = null;
    target.mTvTotalAmount = null;
    target.mTvMeno = null;
    target.mPayeeConent = null;
    target.mSv = null;
    target.mBtnInvalid = null;
    target.mTvJinshouren = null;
  }
}
