/*
 * Binds the activity's view fields to views found by resource id, and clears them again. inject
 * looks up each id through the ButterKnife finder against the given source, casts the view and
 * stores it on the target. Every lookup is a required one, so the source must contain all thirteen
 * ids. reset nulls the same thirteen fields, so the activity keeps no view references after
 * unbinding.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.CnToolbar;

public class VolumeAddAcitvity$$ViewInjector {
  /**
   * Each lookup passes a description naming the target field, which ButterKnife uses in its error
   * when a required view is missing. A view whose type differs from the field's type fails at the
   * cast with ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final VolumeAddAcitvity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_include_left, "field 'btnIncludeLeft'");
    target.btnIncludeLeft = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_include_right, "field 'btnIncludeRight'");
    target.btnIncludeRight = (Button) view;
    view = finder.findRequiredView(source, R.id.tv_house, "field 'tvHouse'");
    target.tvHouse = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_select_house, "field 'tvSelectHouse'");
    target.tvSelectHouse = (TextView) view;
    view = finder.findRequiredView(source, R.id.ly_select_house, "field 'lySelectHouse'");
    target.lySelectHouse = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_moban, "field 'tvMoban'");
    target.tvMoban = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_select_moban, "field 'tvSelectMoban'");
    target.tvSelectMoban = (TextView) view;
    view = finder.findRequiredView(source, R.id.ly_select_moban, "field 'lySelectMoban'");
    target.lySelectMoban = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (CnToolbar) view;
    view = finder.findRequiredView(source, R.id.et_start, "field 'etStart'");
    target.etStart = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_end, "field 'etEnd'");
    target.etEnd = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_room, "field 'etRoom'");
    target.etRoom = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_region, "field 'etRegion'");
    target.etRegion = (EditText) view;
  }

  /**
   * Mirrors inject field for field, so a field added to one method must also be added to the
   * other.
   */
  public static void reset(VolumeAddAcitvity target) {
    target.btnIncludeLeft = null;
    target.btnIncludeRight = null;
    target.tvHouse = null;
    target.tvSelectHouse = null;
    target.lySelectHouse = null;
    target.tvMoban = null;
    target.tvSelectMoban = null;
    target.lySelectMoban = null;
    target.toolbar = null;
    target.etStart = null;
    target.etEnd = null;
    target.etRoom = null;
    target.etRegion = null;
  }
}
