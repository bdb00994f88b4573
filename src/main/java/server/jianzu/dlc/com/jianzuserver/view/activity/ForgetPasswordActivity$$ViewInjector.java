/*
 * Binds the six views of ForgetPasswordActivity by resource id. It also attaches click listeners
 * to the code button and the confirm view, and reset clears every bound field.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ForgetPasswordActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ForgetPasswordActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_mobile, "field 'mEtMobile'");
    target.mEtMobile = (EditText) view;
    // The description lists both the field and the method, so a missing view reports both
    // bindings.
    view = finder.findRequiredView(source, R.id.bt_code, "field 'mBtCode' and method 'onViewClicked'");
    target.mBtCode = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          // Both listeners forward to the same onViewClicked, which decides what to do from the
          // clicked view's id.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_code, "field 'mEtCode'");
    target.mEtCode = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_r_pw, "field 'mEtRPw'");
    target.mEtRPw = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_c_pw, "field 'mEtCPw'");
    target.mEtCPw = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the listeners set in inject stay on the views.
   */
  public static void reset(ForgetPasswordActivity target) {
    target.mEtMobile = null;
    target.mBtCode = null;
    target.mEtCode = null;
    target.mEtRPw = null;
    target.mEtCPw = null;
    target.mTvSure = null;
  }
}
