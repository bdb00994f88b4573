/*
 * Binds the reward-posting screen's nine views to its fields and unbinds them. inject looks up
 * each view by its layout id in the given source and casts it into the matching field of the
 * target. reset sets those same fields back to null, so they stay null until inject runs again.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class IssueRewardActivity$$ViewInjector {
  /**
   * Every lookup is required. The description string names the field, so ButterKnife's error for
   * an absent id points at that field.
   */
  public static void inject(ButterKnife.Finder finder, final IssueRewardActivity target, Object source) {
    View view;
    // One view variable is reused for all lookups. Each result is cast straight into the target's
    // field, so a view of another class fails with ClassCastException.
    view = finder.findRequiredView(source, R.id.dp_build, "field 'mDpBuild'");
    target.mDpBuild = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.dp_room, "field 'mDpRoom'");
    target.mDpRoom = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
    target.mTvMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_moneys, "field 'mEtMoneys'");
    target.mEtMoneys = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_day, "field 'mEtDay'");
    target.mEtDay = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.cb_comfir, "field 'mCbComfir'");
    target.mCbComfir = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.tv_protocol, "field 'mTvProtocol'");
    target.mTvProtocol = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure'");
    target.mBtnSure = (Button) view;
  }

  /**
   * Clears exactly the fields that inject set, dropping this object's references to the views.
   */
  public static void reset(IssueRewardActivity target) {
    target.mDpBuild = null;
    target.mDpRoom = null;
    target.mTvMoney = null;
    target.mEtMoneys = null;
    target.mEtDay = null;
    target.mTvTime = null;
    target.mCbComfir = null;
    target.mTvProtocol = null;
    target.mBtnSure = null;
  }
}
