/*
 * Binds HouseTemplateActivity's view fields to the views of its layout and clears them again.
 * inject looks up each id through the ButterKnife finder and casts it to the field's declared
 * type, and reset sets the same fifteen fields to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.CnToolbar;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;
import server.jianzu.dlc.com.jianzuserver.view.widget.StretchLayout;

public class HouseTemplateActivity$$ViewInjector {
  /**
   * findRequiredView is used for every field, so a layout lacking any of these ids fails during
   * injection instead of leaving a null field; the string argument names the field in that
   * failure. Each cast must match the view class in the layout, for example tv_house_name is cast
   * to EditText, so a mismatch shows up here as a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final HouseTemplateActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (CnToolbar) view;
    view = finder.findRequiredView(source, R.id.et_moban, "field 'etMoban'");
    target.etMoban = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_house_type_name, "field 'tvHouseTypeName'");
    target.tvHouseTypeName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_house_money, "field 'tvHouseMoney'");
    target.tvHouseMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_zuqi, "field 'etZuqi'");
    target.etZuqi = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_quanli, "field 'tvQuanli'");
    target.tvQuanli = (TextView) view;
    view = finder.findRequiredView(source, R.id.cb_house_board_1, "field 'cbHouseBoard1'");
    target.cbHouseBoard1 = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.cb_house_board_2, "field 'cbHouseBoard2'");
    target.cbHouseBoard2 = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.stretch_cost, "field 'stretchCost'");
    target.stretchCost = (StretchLayout) view;
    view = finder.findRequiredView(source, R.id.stretch_item, "field 'stretchItem'");
    target.stretchItem = (StretchLayout) view;
    view = finder.findRequiredView(source, R.id.btn_include_middle, "field 'btnIncludeMiddle'");
    target.btnIncludeMiddle = (Button) view;
    view = finder.findRequiredView(source, R.id.ly_select_house_type, "field 'lySelectHouseType'");
    target.lySelectHouseType = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_house_name, "field 'tvHouseName'");
    target.tvHouseName = (EditText) view;
    view = finder.findRequiredView(source, R.id.dropPopView, "field 'dropPopView'");
    target.dropPopView = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.ly_select_house_money, "field 'lySelectHouseMoney'");
    target.lySelectHouseMoney = (LinearLayout) view;
  }

  /**
   * Nulls exactly the fields inject assigned, so the activity drops its view references; any code
   * touching them after reset sees null.
   */
  public static void reset(HouseTemplateActivity target) {
    target.toolbar = null;
    target.etMoban = null;
    target.tvHouseTypeName = null;
    target.tvHouseMoney = null;
    target.etZuqi = null;
    target.tvQuanli = null;
    target.cbHouseBoard1 = null;
    target.cbHouseBoard2 = null;
    target.stretchCost = null;
    target.stretchItem = null;
    target.btnIncludeMiddle = null;
    target.lySelectHouseType = null;
    target.tvHouseName = null;
    target.dropPopView = null;
    target.lySelectHouseMoney = null;
  }
}
