/*
 * Binds each view field of VoucherDetailActivity to its layout view, and clears them again. inject
 * looks up every id in source through the ButterKnife finder, which fails with the quoted field
 * description when a required view is missing. It then casts each result to the field's declared
 * type. reset sets the same ten fields back to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoAddLayout;

public class VoucherDetailActivity$$ViewInjector
{
  /**
   * The casts follow the field types, so a layout view of another class at any of these ids makes
   * the cast throw ClassCastException. Here source is the activity passed in by
   * ButterKnife.inject(this).
   */
  public static void inject(ButterKnife.Finder finder, VoucherDetailActivity target, Object source)
  {
    View titleView = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = ((TextView)titleView);
    View voucherCodeView = finder.findRequiredView(source, R.id.tv_voucher_code, "field 'mTvVoucherCode'");
    target.mTvVoucherCode = ((TextView)voucherCodeView);
    View voucherInfo1View = finder.findRequiredView(source, R.id.tv_voucher_info1, "field 'mTvVoucherInfo1'");
    target.mTvVoucherInfo1 = ((TextView)voucherInfo1View);
    View voucherInfo2View = finder.findRequiredView(source, R.id.tv_voucher_info2, "field 'mTvVoucherInfo2'");
    target.mTvVoucherInfo2 = ((TextView)voucherInfo2View);
    View autoAddView = finder.findRequiredView(source, R.id.auto_add, "field 'mAutoAdd'");
    target.mAutoAdd = ((AutoAddLayout)autoAddView);
    View totalAmountView = finder.findRequiredView(source, R.id.tv_total_amount, "field 'mTvTotalAmount'");
    target.mTvTotalAmount = ((TextView)totalAmountView);
    View menoView = finder.findRequiredView(source, R.id.tv_meno, "field 'mTvMeno'");
    target.mTvMeno = ((TextView)menoView);
    View payeeContentView = finder.findRequiredView(source, R.id.payee_conent, "field 'mPayeeConent'");
    target.mPayeeConent = ((LinearLayout)payeeContentView);
    View scrollView = finder.findRequiredView(source, R.id.sv, "field 'mSv'");
    target.mSv = ((ScrollView)scrollView);
    View invalidButtonView = finder.findRequiredView(source, R.id.btn_invalid, "field 'mBtnInvalid'");
    target.mBtnInvalid = ((Button)invalidButtonView);
  }
  
  /**
   * Drops every reference that inject set, so the views are no longer held through these fields;
   * it looks nothing up and needs no finder.
   */
  public static void reset(VoucherDetailActivity target)
  {
    target.mTvTitle = null;
    target.mTvVoucherCode = null;
    target.mTvVoucherInfo1 = null;
    target.mTvVoucherInfo2 = null;
    target.mAutoAdd = null;
    target.mTvTotalAmount = null;
    target.mTvMeno = null;
    target.mPayeeConent = null;
    target.mSv = null;
    target.mBtnInvalid = null;
  }
}
