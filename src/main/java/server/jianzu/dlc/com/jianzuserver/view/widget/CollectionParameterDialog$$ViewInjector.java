/*
 * Binds the annotated fields of a CollectionParameterDialog to views found in source. Clicks on
 * the pay-type, pay-time, voucher and confirm views all go to the dialog's single onViewClicked
 * handler, which tells them apart by id. reset clears the field references again.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class CollectionParameterDialog$$ViewInjector {
  /**
   * target is final so the anonymous listeners can capture it; each findRequiredView call fails
   * with its description string when the id is absent from source.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.widget.CollectionParameterDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'mTvPayType' and method 'onViewClicked'");
    target.mTvPayType = (TextView) view;
    // All four listeners forward the clicked view itself, which is what lets onViewClicked switch
    // on view.getId().
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_pay_time, "field 'mTvPayTime' and method 'onViewClicked'");
    target.mTvPayTime = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_voucher, "field 'mTvVoucher' and method 'onViewClicked'");
    target.mTvVoucher = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_memo, "field 'mEtMemo'");
    // The memo view is bound as a TextView, so only TextView methods such as getText are used on
    // it.
    target.mEtMemo = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only field references are nulled; the click listeners stay attached to the views and still
   * hold target.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.widget.CollectionParameterDialog target) {
    target.mTvTitle = null;
    target.mTvPayType = null;
    target.mTvPayTime = null;
    target.mTvVoucher = null;
    target.mEtMemo = null;
    target.mTvSure = null;
  }
}
