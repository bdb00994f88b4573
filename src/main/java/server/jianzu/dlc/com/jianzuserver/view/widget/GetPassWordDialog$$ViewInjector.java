/*
 * Binds GetPassWordDialog's six text views to their ids and attaches click listeners to four of
 * them; each listener passes the clicked view to the dialog's onViewClicked, whose switch on the
 * view id picks the action. It runs from ButterKnife.inject in the dialog's constructor, and reset
 * clears the fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class GetPassWordDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.widget.GetPassWordDialog target, Object source) {
    View view;
    // findRequiredView throws if the id is missing, quoting the given field and method
    // description.
    view = finder.findRequiredView(source, R.id.tv_value, "field 'mTvValue'");
    target.mTvValue = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_wechat, "field 'mTvWechat' and method 'onViewClicked'");
    target.mTvWechat = (TextView) view;
    // The listener keeps target itself, not a field, so clicks still reach onViewClicked after
    // reset nulls the fields.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_sms, "field 'mTvSms' and method 'onViewClicked'");
    target.mTvSms = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_copy, "field 'mTvCopy' and method 'onViewClicked'");
    target.mTvCopy = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onViewClicked'");
    target.mTvClose = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // tv_value1 is bound but gets no listener, matching the four ids listed in the dialog's
    // @OnClick.
    view = finder.findRequiredView(source, R.id.tv_value1, "field 'mTvValue1'");
    target.mTvValue1 = (TextView) view;
  }

  public static void reset(server.jianzu.dlc.com.jianzuserver.view.widget.GetPassWordDialog target) {
    target.mTvValue = null;
    target.mTvWechat = null;
    target.mTvSms = null;
    target.mTvCopy = null;
    target.mTvClose = null;
    target.mTvValue1 = null;
  }
}
