/*
 * Binds five AddMoneysDialog fields and sends clicks on both tv_left and tv_right to the single
 * target.onViewClicked method, which tells them apart by view id. reset nulls the fields but
 * leaves the click listeners attached to the views.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class AddMoneysDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AddMoneysDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_money, "field 'mEtMoney'");
    target.mEtMoney = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_memo, "field 'mEtMemo'");
    target.mEtMemo = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onViewClicked'");
    target.mTvLeft = (TextView) view;
    // target is final so these anonymous listeners can capture it. Every click goes to the same
    // onViewClicked(View) method.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.onViewClicked(view);
        }
      });
  }

  /**
   * Only the field references are cleared. The listeners set in inject stay on the views.
   */
  public static void reset(AddMoneysDialog target) {
    target.mTvTitle = null;
    target.mEtMoney = null;
    target.mEtMemo = null;
    target.mTvLeft = null;
    target.mTvRight = null;
  }
}
