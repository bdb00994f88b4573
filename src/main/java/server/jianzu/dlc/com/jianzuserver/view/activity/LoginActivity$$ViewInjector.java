/*
 * Connects LoginActivity's view fields to the views in its layout and sends clicks on four of them
 * to onViewClicked. inject looks up each view by resource id, casts it to the field's declared
 * type and assigns it. For the views that are also click targets, it attaches a listener that
 * forwards the clicked view. reset clears every field that inject set.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

/**
 * Holds only static methods. LoginActivity.onCreate reaches inject through
 * ButterKnife.inject(this), after super.onCreate.
 */
public class LoginActivity$$ViewInjector {
  /**
   * The lookups run in the same order as the fields are declared. The description string names the
   * field, and ButterKnife puts it in the error it raises when an id is missing from source. Each
   * cast must match the view type in the layout, otherwise the assignment throws
   * ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.LoginActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rb_login, "field 'mRbLogin'");
    target.mRbLogin = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_register, "field 'mRbRegister'");
    target.mRbRegister = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rg, "field 'mRg'");
    target.mRg = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_pw, "field 'mEtPw'");
    target.mEtPw = (EditText) view;
    view = finder.findRequiredView(source, R.id.login_ly, "field 'mLoginLy'");
    target.mLoginLy = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.et_mobile, "field 'mEtMobile'");
    target.mEtMobile = (EditText) view;
    // bt_code is bound as a field and also as a click target. The listener passes the clicked view
    // on, so the single onViewClicked method can tell the four sources apart by id.
    view = finder.findRequiredView(source, R.id.bt_code, "field 'mBtCode' and method 'onViewClicked'");
    target.mBtCode = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_code, "field 'mEtCode'");
    target.mEtCode = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_r_pw, "field 'mEtRPw'");
    target.mEtRPw = (EditText) view;
    view = finder.findRequiredView(source, R.id.register_ly, "field 'mRegisterLy'");
    target.mRegisterLy = (LinearLayout) view;
    // tv_login, tv_forget and tv_agreement follow the same field-plus-listener pattern as bt_code,
    // and each forwards to the same target method.
    view = finder.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_forget, "field 'mTvForget' and method 'onViewClicked'");
    target.mTvForget = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'mTvAgreement' and method 'onViewClicked'");
    target.mTvAgreement = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls all fourteen fields that inject assigned. The click listeners stay attached to the
   * views.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.LoginActivity target) {
    target.mRbLogin = null;
    target.mRbRegister = null;
    target.mRg = null;
    target.mEtPhone = null;
    target.mEtPw = null;
    target.mLoginLy = null;
    target.mEtMobile = null;
    target.mBtCode = null;
    target.mEtCode = null;
    target.mEtRPw = null;
    target.mRegisterLy = null;
    target.mTvLogin = null;
    target.mTvForget = null;
    target.mTvAgreement = null;
  }
}
