/*
 * Binds DialogScanEquipment's image, two buttons and value text to their ids when
 * ButterKnife.inject runs in the dialog's onCreate; reset clears all four fields so the dialog
 * stops holding the views.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class DialogScanEquipment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.widget.DialogScanEquipment target, Object source) {
    View view;
    // Each findRequiredView throws if its id is missing from the layout, and each cast assumes the
    // view type shown.
    view = finder.findRequiredView(source, R.id.img_scan, "field 'mImgScan'");
    target.mImgScan = (ImageView) view;
    view = finder.findRequiredView(source, R.id.btn_cancle, "field 'mBtnCancle'");
    target.mBtnCancle = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure'");
    target.mBtnSure = (Button) view;
    view = finder.findRequiredView(source, R.id.txt_value, "field 'mTxtValue'");
    target.mTxtValue = (TextView) view;
  }

  public static void reset(server.jianzu.dlc.com.jianzuserver.view.widget.DialogScanEquipment target) {
    target.mImgScan = null;
    target.mBtnCancle = null;
    target.mBtnSure = null;
    target.mTxtValue = null;
  }
}
