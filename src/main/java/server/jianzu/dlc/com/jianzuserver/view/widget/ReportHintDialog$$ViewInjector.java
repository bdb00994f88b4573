/*
 * Binds the views of the report hint layout into ReportHintDialog's fields and routes clicks on
 * the confirm text to its onViewClicked; reset clears those fields again. ButterKnife.inject(this)
 * in the dialog's constructor is what reaches inject here.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.view.View;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ReportHintDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.widget.ReportHintDialog target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the given layout, and the quoted text
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_value, "field 'mTvValue'");
    target.mTvValue = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.cb_check, "field 'mCbCheck'");
    target.mCbCheck = (android.widget.CheckBox) view;
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = (android.widget.TextView) view;
    // This listener is what makes the dialog's @OnClick method actually run.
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
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.widget.ReportHintDialog target) {
    target.mTvTitle = null;
    target.mTvValue = null;
    target.mCbCheck = null;
    target.mTvSure = null;
  }
}
