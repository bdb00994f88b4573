/*
 * Binds the four LinearLayout row containers of FreeItemActivity, looking each one up in source by
 * its resource id and casting it to the field's type. reset sets the same four fields back to
 * null, so the activity no longer holds those views once they are unbound.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class FreeItemActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FreeItemActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ly_each_month_free, "field 'lyEachMonthFree'");
    target.lyEachMonthFree = (LinearLayout) view;
    
    view = finder.findRequiredView(source, R.id.ly_read_table, "field 'lyReadTable'");
    target.lyReadTable = (LinearLayout) view;
    
    view = finder.findRequiredView(source, R.id.ly_deposit, "field 'lyDeposit'");
    target.lyDeposit = (LinearLayout) view;
    
    view = finder.findRequiredView(source, R.id.ly_one_free, "field 'lyOneFree'");
    target.lyOneFree = (LinearLayout) view;
    
  }
  
  /**
   * Clears exactly the fields that inject assigned.
   */
  public static void reset(FreeItemActivity target) {
    target.lyEachMonthFree = null;
    target.lyReadTable = null;
    target.lyDeposit = null;
    target.lyOneFree = null;
  }
}
