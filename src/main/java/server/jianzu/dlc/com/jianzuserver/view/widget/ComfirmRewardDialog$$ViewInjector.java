/*
 * Binds the seven text views of a ComfirmRewardDialog to views found in source without attaching
 * click listeners; reset clears the same seven fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ComfirmRewardDialog$$ViewInjector {
  /**
   * Each findRequiredView call fails with its description string when the id is missing, so the
   * dialog layout must contain all seven ids.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.widget.ComfirmRewardDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_budding, "field 'mTvBudding'");
    target.mTvBudding = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_room, "field 'mTvRoom'");
    target.mTvRoom = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
    target.mTvMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure'");
    target.mTvSure = (TextView) view;
    // The back control is bound as a TextView; its click handling is set up by the dialog itself
    // in initEvent.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack'");
    target.mBtnBack = (TextView) view;
  }

  public static void reset(server.jianzu.dlc.com.jianzuserver.view.widget.ComfirmRewardDialog target) {
    target.mTvBudding = null;
    target.mTvRoom = null;
    target.mTvMoney = null;
    target.mTvTime = null;
    target.mTvTitle = null;
    target.mTvSure = null;
    target.mBtnBack = null;
  }
}
