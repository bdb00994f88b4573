/*
 * Binds the twelve widget fields of CollectionMoneyActivity to views in its layout, and clears
 * them again. inject looks up each view by resource id through the finder, then casts it to the
 * field's type. reset sets the same twelve fields back to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoAddLayout;

public class CollectionMoneyActivity$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, so the source must contain every one of these ids or the
   * call fails with a message naming the field. The casts assume each view in the layout matches
   * its field's type; otherwise a ClassCastException follows.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.CollectionMoneyActivity target, Object source) {
    View view;
    // The view local is reused for every lookup, and each result is written straight into the
    // matching field on target.
    view = finder.findRequiredView(source, R.id.auto_add, "field 'autoAdd'");
    target.autoAdd = (AutoAddLayout) view;
    view = finder.findRequiredView(source, R.id.btn_include_middle, "field 'btnIncludeMiddle'");
    target.btnIncludeMiddle = (Button) view;
    view = finder.findRequiredView(source, R.id.et_day, "field 'etDay'");
    target.etDay = (EditText) view;
    view = finder.findRequiredView(source, R.id.txt_budding, "field 'txtBudding'");
    target.txtBudding = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_room, "field 'txtRoom'");
    target.txtRoom = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_money, "field 'txtMoney'");
    target.txtMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_add_tag, "field 'tvAddTag'");
    target.tvAddTag = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_add_value, "field 'tvAddValue'");
    target.tvAddValue = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_people, "field 'txtPeople'");
    target.txtPeople = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_pay_day, "field 'txtPayDay'");
    target.txtPayDay = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_qian_day, "field 'txtQianDay'");
    target.txtQianDay = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_memo, "field 'mEtMemo'");
    target.mEtMemo = (EditText) view;
  }

  /**
   * Drops every view reference held by the target, so any later use of these fields meets null
   * until inject runs again.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.CollectionMoneyActivity target) {
    target.autoAdd = null;
    target.btnIncludeMiddle = null;
    target.etDay = null;
    target.txtBudding = null;
    target.txtRoom = null;
    target.txtMoney = null;
    target.tvAddTag = null;
    target.tvAddValue = null;
    target.txtPeople = null;
    target.txtPayDay = null;
    target.txtQianDay = null;
    target.mEtMemo = null;
  }
}
