/*
 * Binds the update dialog's description text, progress button and close icon to its fields by id,
 * and reset nulls those three fields. A missing id makes the finder fail with an error naming the
 * field, and a view of another type fails the cast.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class UpdateDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UpdateDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_des, "field 'mTvDes'");
    target.mTvDes = (TextView) view;
    view = finder.findRequiredView(source, R.id.progress, "field 'mProgress'");
    target.mProgress = (AnimDownloadProgressButton) view;
    view = finder.findRequiredView(source, R.id.img_close, "field 'mImgClose'");
    target.mImgClose = (ImageView) view;
  }

  public static void reset(UpdateDialog target) {
    target.mTvDes = null;
    target.mProgress = null;
    target.mImgClose = null;
  }
}
