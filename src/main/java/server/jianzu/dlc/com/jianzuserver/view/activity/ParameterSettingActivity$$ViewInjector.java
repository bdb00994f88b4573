/*
 * Binds the three day-value edit fields of the parameter-settings screen to
 * ParameterSettingActivity and clears them in reset. Each id is looked up through the finder,
 * which fails on a missing view, then cast to EditText.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ParameterSettingActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.ParameterSettingActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cread_day, "field 'mCreadDay'");
    target.mCreadDay = (EditText) view;
    view = finder.findRequiredView(source, R.id.arrearage_day, "field 'mArrearageDay'");
    target.mArrearageDay = (EditText) view;
    view = finder.findRequiredView(source, R.id.dingjin_day, "field 'mDingjinDay'");
    target.mDingjinDay = (EditText) view;
  }

  /**
   * Nulls the same three fields that inject set.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.ParameterSettingActivity target) {
    target.mCreadDay = null;
    target.mArrearageDay = null;
    target.mDingjinDay = null;
  }
}
