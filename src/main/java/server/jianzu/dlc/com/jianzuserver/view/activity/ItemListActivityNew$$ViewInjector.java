/*
 * Binds the views of ItemListActivityNew's layout to its injected fields and later clears them.
 * inject looks up each required view by id in source through the ButterKnife finder, casts it to
 * the field's type and assigns it to target. reset sets the same nine fields back to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;

public class ItemListActivityNew$$ViewInjector {
  /**
   * findRequiredView fails with the quoted field description when the id is missing. So every one
   * of these views must exist in the layout that source holds. etHouse and etHouseNumber are cast
   * to TextView, so their layout views need only be TextViews.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.ItemListActivityNew target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_house, "field 'tvHouse'");
    target.tvHouse = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_house, "field 'etHouse'");
    target.etHouse = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_house_number, "field 'etHouseNumber'");
    target.etHouseNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.furniture_list, "field 'furnitureList'");
    target.furnitureList = (AutoRecyclerView) view;
    view = finder.findRequiredView(source, R.id.electrical_list, "field 'electricalList'");
    target.electricalList = (AutoRecyclerView) view;
    view = finder.findRequiredView(source, R.id.res_list, "field 'resList'");
    target.resList = (AutoRecyclerView) view;
    view = finder.findRequiredView(source, R.id.ly_add_item, "field 'lyAddItem'");
    target.lyAddItem = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
    target.etRemark = (EditText) view;
    view = finder.findRequiredView(source, R.id.btn_include_middle, "field 'btnIncludeMiddle'");
    target.btnIncludeMiddle = (Button) view;
  }

  /**
   * Clears exactly the fields that inject assigns, so the activity stops holding the views.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.ItemListActivityNew target) {
    target.tvHouse = null;
    target.etHouse = null;
    target.etHouseNumber = null;
    target.furnitureList = null;
    target.electricalList = null;
    target.resList = null;
    target.lyAddItem = null;
    target.etRemark = null;
    target.btnIncludeMiddle = null;
  }
}
