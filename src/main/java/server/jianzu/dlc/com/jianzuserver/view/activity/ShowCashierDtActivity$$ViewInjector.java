/*
 * Binds ShowCashierDtActivity's autoAdd field: inject finds the required view with id auto_add and
 * casts it to AutoAddLayout, and reset sets the field back to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoAddLayout;

public class ShowCashierDtActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.ShowCashierDtActivity target, Object source) {
    View view;
    // The description names the field so that ButterKnife's error for a missing view says which
    // field it was.
    view = finder.findRequiredView(source, R.id.auto_add, "field 'autoAdd'");
    target.autoAdd = (AutoAddLayout) view;
  }

  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.ShowCashierDtActivity target) {
    target.autoAdd = null;
  }
}
