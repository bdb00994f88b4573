/*
 * Binds the message and the two button views of SureOrCancelNewDialog into its fields and forwards
 * clicks on both buttons to onViewClicked. reset nulls the same three fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class SureOrCancelNewDialog$$ViewInjector {
  /**
   * Each findRequiredView call fails with the quoted field name if the id is missing from the
   * source layout.
   */
  public static void inject(ButterKnife.Finder finder, final SureOrCancelNewDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_value, "field 'mTvValue'");
    target.mTvValue = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onViewClicked'");
    target.mTvLeft = (TextView) view;
    // Left and right get separate listener objects, but both call one handler that switches on the
    // view id.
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
   * Undoes inject by clearing the three bound fields.
   */
  public static void reset(SureOrCancelNewDialog target) {
    target.mTvValue = null;
    target.mTvLeft = null;
    target.mTvRight = null;
  }
}
