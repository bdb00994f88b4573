/*
 * Binds five AddSendeeDialog fields and sends clicks on both tv_cancle and tv_sure to the single
 * target.onViewClicked method, which tells them apart by view id. reset nulls the fields but
 * leaves the click listeners on the views.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class AddSendeeDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AddSendeeDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'onViewClicked'");
    target.mTvCancle = (TextView) view;
    // target is final so the anonymous listener can capture it. Both buttons share
    // onViewClicked(View).
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.onViewClicked(view);
        }
      });
  }

  /**
   * Only the field references are cleared. The click listeners set in inject remain.
   */
  public static void reset(AddSendeeDialog target) {
    target.mTvTitle = null;
    target.mEtPhone = null;
    target.mEtName = null;
    target.mTvCancle = null;
    target.mTvSure = null;
  }
}
