/*
 * Binds the web view and progress bar of a WebViewActivity layout to its fields through the
 * finder, which fails on a missing id. reset sets both fields to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class WebViewActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WebViewActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_view, "field 'mWebView'");
    target.mWebView = (WebView) view;
    view = finder.findRequiredView(source, R.id.pager, "field 'mPager'");
    // The pager id holds a ProgressBar, which the chrome client updates while pages load.
    target.mPager = (ProgressBar) view;
  }

  public static void reset(WebViewActivity target) {
    target.mWebView = null;
    target.mPager = null;
  }
}
