/*
 * Binds the item-list screen's six views to its fields and unbinds them. inject finds each view by
 * layout id in the source and casts it into the target's field. reset nulls the same fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoAddLayout;

public class ItemListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ItemListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_house, "field 'tvHouse'");
    target.tvHouse = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_house, "field 'etHouse'");
    // The et_ ids are cast to TextView. This succeeds for an EditText as well, since EditText
    // extends TextView.
    target.etHouse = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_house_number, "field 'etHouseNumber'");
    target.etHouseNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.auto_add, "field 'autoAdd'");
    target.autoAdd = (AutoAddLayout) view;
    view = finder.findRequiredView(source, R.id.btn_include_left, "field 'btnIncludeLeft'");
    target.btnIncludeLeft = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_include_right, "field 'btnIncludeRight'");
    target.btnIncludeRight = (Button) view;
  }

  /**
   * Nulls exactly the six fields inject filled, so they stay empty until the next inject.
   */
  public static void reset(ItemListActivity target) {
    target.tvHouse = null;
    target.etHouse = null;
    target.etHouseNumber = null;
    target.autoAdd = null;
    target.btnIncludeLeft = null;
    target.btnIncludeRight = null;
  }
}
