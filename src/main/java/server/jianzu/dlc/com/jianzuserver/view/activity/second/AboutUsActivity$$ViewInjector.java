/*
 * Binds the four about-page views to AboutUsActivity fields by resource id and clears them again.
 * inject looks each view up in source, casts it to the field's type and assigns it; a missing id
 * makes findRequiredView fail with the quoted field description.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity.second;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class AboutUsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AboutUsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_verson, "field 'tvVerson'");
    target.tvVerson = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_update, "field 'btnUpdate'");
    target.btnUpdate = (Button) view;
    view = finder.findRequiredView(source, R.id.img_official, "field 'mImgOfficial'");
    target.mImgOfficial = (ImageView) view;
  }

  /**
   * Sets every field that inject assigned back to null, so the activity no longer holds the views.
   */
  public static void reset(AboutUsActivity target) {
    target.tvDes = null;
    target.tvVerson = null;
    target.btnUpdate = null;
    target.mImgOfficial = null;
  }
}
