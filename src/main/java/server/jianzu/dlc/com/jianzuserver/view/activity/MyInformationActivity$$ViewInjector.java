/*
 * Binds MyInformationActivity's eight view fields. inject looks up each id in the given source
 * through the ButterKnife finder, casts the view to the field's type and assigns it, and reset
 * sets the same eight fields back to null. Every lookup is required, so if the layout lacks any of
 * these ids, inject raises an error naming the field rather than leaving it null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.PersonView;

public class MyInformationActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyInformationActivity target, Object source) {
    View view;
    // The quoted third argument only names the field in the error raised when the id is absent
    // from source.
    view = finder.findRequiredView(source, R.id.head_sculpture, "field 'mHeadSculpture'");
    target.mHeadSculpture = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.my_information, "field 'mMyInformation'");
    target.mMyInformation = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.pv_verification, "field 'mPvVerification'");
    target.mPvVerification = (PersonView) view;
    view = finder.findRequiredView(source, R.id.pv_nick_name, "field 'mPvNickName'");
    target.mPvNickName = (PersonView) view;
    view = finder.findRequiredView(source, R.id.pv_pay_type, "field 'mPvPayType'");
    target.mPvPayType = (PersonView) view;
    view = finder.findRequiredView(source, R.id.pv_modify_pw, "field 'mPvModifyPw'");
    target.mPvModifyPw = (PersonView) view;
    view = finder.findRequiredView(source, R.id.pv_invite, "field 'mPvInvite'");
    target.mPvInvite = (PersonView) view;
  }

  /**
   * Clearing these references stops the activity from holding on to its views after it is unbound.
   */
  public static void reset(MyInformationActivity target) {
    target.mHeadSculpture = null;
    target.mTvName = null;
    target.mMyInformation = null;
    target.mPvVerification = null;
    target.mPvNickName = null;
    target.mPvPayType = null;
    target.mPvModifyPw = null;
    target.mPvInvite = null;
  }
}
