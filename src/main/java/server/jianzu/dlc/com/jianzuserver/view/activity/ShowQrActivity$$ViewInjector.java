/*
 * Binds six ShowQrActivity fields by id: three ImageViews, two TextViews and one FrameLayout.
 * inject looks up each required view from source and casts it to its field's type, and reset sets
 * all six back to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ShowQrActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.ShowQrActivity target, Object source) {
    View view;
    // The one view variable is reused for every lookup. Each cast follows its own lookup, so a
    // view of the wrong type fails with ClassCastException at the matching field.
    view = finder.findRequiredView(source, R.id.img_show, "field 'mImgShow'");
    target.mImgShow = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_down, "field 'mImgDown'");
    target.mImgDown = (ImageView) view;
    view = finder.findRequiredView(source, R.id.img_qr, "field 'mImgQr'");
    target.mImgQr = (ImageView) view;
    // conent_ly is the container that ShowQrActivity later draws into a bitmap when the user saves
    // the code.
    view = finder.findRequiredView(source, R.id.conent_ly, "field 'mConentLy'");
    target.mConentLy = (FrameLayout) view;
  }

  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.ShowQrActivity target) {
    target.mImgShow = null;
    target.mTvName = null;
    target.mTvAddress = null;
    target.mImgDown = null;
    target.mImgQr = null;
    target.mConentLy = null;
  }
}
