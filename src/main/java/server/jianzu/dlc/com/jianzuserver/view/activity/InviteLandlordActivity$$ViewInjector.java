/*
 * Binds the phone input, the QR image and the confirm button of InviteLandlordActivity to their
 * fields by id, casting each view. reset clears all three fields to null so the activity stops
 * referencing them.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class InviteLandlordActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final InviteLandlordActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.img_qr, "field 'mImgQr'");
    target.mImgQr = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure'");
    target.mTvSure = (TextView) view;
  }

  public static void reset(InviteLandlordActivity target) {
    target.mEtPhone = null;
    target.mImgQr = null;
    target.mTvSure = null;
  }
}
