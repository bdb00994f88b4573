/*
 * Binds the views of an InputMethodDialog's layout into its fields and clears them again. inject
 * looks up each id through the ButterKnife Finder, which fails on a missing view with a message
 * naming the field, and casts the view to the field's type. reset sets all five fields back to
 * null.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class InputMethodDialog$$ViewInjector {
  /**
   * Reached through ButterKnife.inject(this) in the dialog constructor after setContentView, so
   * the views already exist.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.widget.InputMethodDialog target, Object source) {
    View view = finder.findRequiredView(source, R.id.et_des, "field 'mEtDes'");
    target.mEtDes = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_numble, "field 'mTvNumble'");
    target.mTvNumble = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure'");
    target.mBtnSure = (Button) view;
    view = finder.findRequiredView(source, R.id.bottom_ly, "field 'mBottomLy'");
    target.mBottomLy = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.input_layout, "field 'mInputLayout'");
    target.mInputLayout = (RelativeLayout) view;
  }

  public static void reset(server.jianzu.dlc.com.jianzuserver.view.widget.InputMethodDialog target) {
    target.mEtDes = null;
    target.mTvNumble = null;
    target.mBtnSure = null;
    target.mBottomLy = null;
    target.mInputLayout = null;
  }
}
