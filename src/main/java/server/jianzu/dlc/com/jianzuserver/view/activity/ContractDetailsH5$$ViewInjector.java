/*
 * Binds the WebView with id wbv to ContractDetailsH5.mWbv through the ButterKnife Finder, casting
 * it to WebView, and reset clears that field again so the activity holds no view reference.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ContractDetailsH5$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.ContractDetailsH5 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wbv, "field 'mWbv'");
    target.mWbv = (WebView) view;
  }

  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.ContractDetailsH5 target) {
    target.mWbv = null;
  }
}
