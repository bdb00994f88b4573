/*
 * Binds DialogResetPw's four view fields, including the SixPwdView, to the views with matching ids
 * when ButterKnife.inject runs in the dialog's onCreate, and reset nulls them again.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class DialogResetPw$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.widget.DialogResetPw target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.six_pw, "field 'mSixPw'");
    // The cast requires the six_pw element in the layout to be a SixPwdView; findRequiredView
    // above throws if the id is absent.
    target.mSixPw = (SixPwdView) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_reset, "field 'mTvReset'");
    target.mTvReset = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure'");
    target.mBtnSure = (Button) view;
  }

  public static void reset(server.jianzu.dlc.com.jianzuserver.view.widget.DialogResetPw target) {
    target.mSixPw = null;
    target.mTvTime = null;
    target.mTvReset = null;
    target.mBtnSure = null;
  }
}
