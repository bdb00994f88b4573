/*
 * Binds the ten view fields of HouseBoardActivity from a view tree and can clear them again.
 * inject looks up each resource id in source through the ButterKnife finder and casts the result
 * to the field's declared type. reset sets the same ten fields back to null so the activity no
 * longer holds its views.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.CnToolbar;
import server.jianzu.dlc.com.jianzuserver.view.widget.StretchLayout;

public class HouseBoardActivity$$ViewInjector {
  /**
   * Every lookup is required, so a missing id makes the finder fail with the quoted field name in
   * its message. A view of a different class fails at the cast instead.
   */
  public static void inject(ButterKnife.Finder finder, final HouseBoardActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (CnToolbar) view;
    view = finder.findRequiredView(source, R.id.img_house, "field 'imgHouse'");
    target.imgHouse = (ImageView) view;
    view = finder.findRequiredView(source, R.id.stretch_house, "field 'stretchHouse'");
    target.stretchHouse = (StretchLayout) view;
    view = finder.findRequiredView(source, R.id.stretch_cost, "field 'stretchCost'");
    target.stretchCost = (StretchLayout) view;
    view = finder.findRequiredView(source, R.id.stretch_contract, "field 'stretchContract'");
    target.stretchContract = (StretchLayout) view;
    view = finder.findRequiredView(source, R.id.stretch_item_list, "field 'stretchItemList'");
    target.stretchItemList = (StretchLayout) view;
    view = finder.findRequiredView(source, R.id.stretch_sign_fee, "field 'stretchSignFee'");
    target.stretchSignFee = (StretchLayout) view;
    view = finder.findRequiredView(source, R.id.btn_include_left, "field 'btnIncludeLeft'");
    target.btnIncludeLeft = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_include_middle_from_three, "field 'btnIncludeMiddleFromThree'");
    target.btnIncludeMiddleFromThree = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_include_right, "field 'btnIncludeRight'");
    target.btnIncludeRight = (Button) view;
  }

  /**
   * Clears exactly the fields inject assigned, in the same order, and touches nothing else.
   */
  public static void reset(HouseBoardActivity target) {
    target.toolbar = null;
    target.imgHouse = null;
    target.stretchHouse = null;
    target.stretchCost = null;
    target.stretchContract = null;
    target.stretchItemList = null;
    target.stretchSignFee = null;
    target.btnIncludeLeft = null;
    target.btnIncludeMiddleFromThree = null;
    target.btnIncludeRight = null;
  }
}
