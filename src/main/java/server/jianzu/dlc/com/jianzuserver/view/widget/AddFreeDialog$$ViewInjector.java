/*
 * Binds the nine annotated view fields of AddFreeDialog to views found by id in the source,
 * including its two DropPopView drop-downs and two buttons; reset nulls them again.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class AddFreeDialog$$ViewInjector {
  /**
   * Every field uses findRequiredView, which fails naming the field if its id is missing from the
   * layout. The casts throw ClassCastException if a view has another type, for example if dpSelect
   * or dpPayType is not a DropPopView.
   */
  public static void inject(ButterKnife.Finder finder, final AddFreeDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_select_title, "field 'tvSelectTitle'");
    target.tvSelectTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.dp_select, "field 'dpSelect'");
    target.dpSelect = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.tv_pay_title, "field 'tvPayTitle'");
    target.tvPayTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.dp_pay_type, "field 'dpPayType'");
    target.dpPayType = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.ly_select_cost, "field 'lySelectCost'");
    target.lySelectCost = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.et_free_name, "field 'etFreeName'");
    target.etFreeName = (EditText) view;
    view = finder.findRequiredView(source, R.id.btn_include_left, "field 'btnIncludeLeft'");
    target.btnIncludeLeft = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_include_right, "field 'btnIncludeRight'");
    target.btnIncludeRight = (Button) view;
  }

  /**
   * Nulls all nine references, releasing the views. The dialog must be injected again before any
   * of these fields is touched, or each access meets null.
   */
  public static void reset(AddFreeDialog target) {
    target.tvTitle = null;
    target.tvSelectTitle = null;
    target.dpSelect = null;
    target.tvPayTitle = null;
    target.dpPayType = null;
    target.lySelectCost = null;
    target.etFreeName = null;
    target.btnIncludeLeft = null;
    target.btnIncludeRight = null;
  }
}
