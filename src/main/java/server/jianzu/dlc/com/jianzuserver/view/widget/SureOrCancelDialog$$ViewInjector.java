/*
 * Binds the views of SureOrCancelDialog by id into its package-visible fields and routes clicks on
 * the left and right labels to the dialog's onViewClicked. Calling inject on a dialog fills its
 * fields from the layout it has already set. Calling reset nulls those same fields again.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class SureOrCancelDialog$$ViewInjector {
  /**
   * findRequiredView fails with an error naming the quoted field when an id is absent from the
   * source, so the layout must contain all four ids.
   */
  public static void inject(ButterKnife.Finder finder, final SureOrCancelDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_value, "field 'mTvValue'");
    target.mTvValue = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onViewClicked'");
    target.mTvLeft = (TextView) view;
    // Both buttons share one handler; onViewClicked tells them apart by view id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Clears every field filled by inject, leaving the dialog with no references to its views.
   */
  public static void reset(SureOrCancelDialog target) {
    target.mTvTitle = null;
    target.mTvValue = null;
    target.mTvLeft = null;
    target.mTvRight = null;
  }
}
