/*
 * Binds five ScanActivity views by id into its fields, including the ZXingView scanner and the
 * flash and add texts, and reset nulls those same fields. A missing id or a different widget type
 * makes inject fail. No listeners are set here; ScanActivity wires its own clicks in initBus.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import server.jianzu.dlc.com.jianzuserver.R;

public class ScanActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ScanActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.zxingView, "field 'mZxingView'");
    target.mZxingView = (ZXingView) view;
    view = finder.findRequiredView(source, R.id.tv_switchFlash, "field 'mTvSwitchFlash'");
    target.mTvSwitchFlash = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_scan, "field 'mActivityScan'");
    target.mActivityScan = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_add, "field 'mTvAdd'");
    target.mTvAdd = (TextView) view;
  }

  /**
   * Must clear the same fields inject assigns, so the views are not kept after unbinding.
   */
  public static void reset(ScanActivity target) {
    target.mTitle = null;
    target.mZxingView = null;
    target.mTvSwitchFlash = null;
    target.mActivityScan = null;
    target.mTvAdd = null;
  }
}
