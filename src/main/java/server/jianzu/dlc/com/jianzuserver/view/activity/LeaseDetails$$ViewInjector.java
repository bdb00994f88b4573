/*
 * Binds fifteen views of a LeaseDetails screen to its fields by resource id, and clears them
 * again. inject looks up each id in source through the Finder, casts the view to the field's
 * declared type and stores it on target. reset undoes this by setting the same fields to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.StretchLayout;

// Generated code from Butter Knife. Do not modify!
public class LeaseDetails$$ViewInjector {
  /**
   * Each lookup is required, and the quoted field name is the description passed to the finder for
   * that id. The casts throw ClassCastException if the layout gives one of these ids to a view of
   * another class.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.LeaseDetails target, Object source) {
    // A single local is reused for every lookup, because each view is cast and stored right away.
    View view;
    view = finder.findRequiredView(source, R.id.tv_house_host, "field 'tvHouseHost'");
    target.tvHouseHost = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_msg, "field 'imgMsg'");
    target.imgMsg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.img_call, "field 'imgCall'");
    target.imgCall = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ly_contract_head, "field 'lyContractHead'");
    target.lyContractHead = (LinearLayout) view;
    // The six StretchLayout fields hold the custom widget directly, so the layout must declare
    // that widget class for these ids.
    view = finder.findRequiredView(source, R.id.sly_house, "field 'slyHouse'");
    target.slyHouse = (StretchLayout) view;
    view = finder.findRequiredView(source, R.id.sly_hetong, "field 'slyHetong'");
    target.slyHetong = (StretchLayout) view;
    view = finder.findRequiredView(source, R.id.sly_cost, "field 'slyCost'");
    target.slyCost = (StretchLayout) view;
    view = finder.findRequiredView(source, R.id.sly_contract, "field 'slyContract'");
    target.slyContract = (StretchLayout) view;
    view = finder.findRequiredView(source, R.id.sly_item_list, "field 'slyItemList'");
    target.slyItemList = (StretchLayout) view;
    view = finder.findRequiredView(source, R.id.sly_rev, "field 'slyRev'");
    target.slyRev = (StretchLayout) view;
    view = finder.findRequiredView(source, R.id.btn_include_middle, "field 'btnIncludeMiddle'");
    target.btnIncludeMiddle = (Button) view;
    view = finder.findRequiredView(source, R.id.ly_one_btn, "field 'lyOneBtn'");
    target.lyOneBtn = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.btn_include_left, "field 'btnIncludeLeft'");
    target.btnIncludeLeft = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_include_right, "field 'btnIncludeRight'");
    target.btnIncludeRight = (Button) view;
    view = finder.findRequiredView(source, R.id.ly_two_btn, "field 'lyTwoBtn'");
    target.lyTwoBtn = (LinearLayout) view;
  }

  /**
   * Clears the same fields that inject sets, so the activity keeps no view references after a
   * reset.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.LeaseDetails target) {
    target.tvHouseHost = null;
    target.imgMsg = null;
    target.imgCall = null;
    target.lyContractHead = null;
    target.slyHouse = null;
    target.slyHetong = null;
    target.slyCost = null;
    target.slyContract = null;
    target.slyItemList = null;
    target.slyRev = null;
    target.btnIncludeMiddle = null;
    target.lyOneBtn = null;
    target.btnIncludeLeft = null;
    target.btnIncludeRight = null;
    target.lyTwoBtn = null;
  }
}
