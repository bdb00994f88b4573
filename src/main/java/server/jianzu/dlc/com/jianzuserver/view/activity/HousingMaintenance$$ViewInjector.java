/*
 * Looks up the five views this screen needs by id from the source and assigns each one, cast to
 * its widget type, to the matching HousingMaintenance field. findRequiredView fails if any of
 * these views is absent.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class HousingMaintenance$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HousingMaintenance target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.accounting, "field 'accounting'");
    target.accounting = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rent_matters, "field 'rentMatters'");
    target.rentMatters = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rg_order, "field 'rgOrder'");
    target.rgOrder = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.img_sc_line, "field 'imgScLine'");
    target.imgScLine = (ImageView) view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
  }

  /**
   * Nulls every bound field so the activity no longer holds its views after reset.
   */
  public static void reset(HousingMaintenance target) {
    target.accounting = null;
    target.rentMatters = null;
    target.rgOrder = null;
    target.imgScLine = null;
    target.viewPager = null;
  }
}
