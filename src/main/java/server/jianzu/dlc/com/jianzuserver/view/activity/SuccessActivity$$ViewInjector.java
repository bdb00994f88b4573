/*
 * Binds SuccessActivity's message text and two buttons from the source into its fields, and reset
 * nulls the same three fields again.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class SuccessActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SuccessActivity target, Object source) {
    View view;
    // A missing id or a widget of another type makes injection fail here rather than leaving a
    // field null.
    view = finder.findRequiredView(source, R.id.tv_success_info, "field 'tvSuccessInfo'");
    target.tvSuccessInfo = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_typein, "field 'btnTypein'");
    target.btnTypein = (Button) view;
  }

  public static void reset(SuccessActivity target) {
    target.tvSuccessInfo = null;
    target.btnBack = null;
    target.btnTypein = null;
  }
}
