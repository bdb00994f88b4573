/*
 * Binds PayTypeBindActivity's preview image and its upload and cancel buttons by id through the
 * ButterKnife finder, and routes a click on any of the three to the activity's onViewClicked;
 * reset clears the three fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity.second;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class PayTypeBindActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PayTypeBindActivity target, Object source) {
    View view;
    // The image view is clickable too, because tapping the preview is how the activity opens the
    // picture picker.
    view = finder.findRequiredView(source, R.id.img_wx, "field 'mImgWx' and method 'onViewClicked'");
    target.mImgWx = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_upload, "field 'mBtnUpload' and method 'onViewClicked'");
    target.mBtnUpload = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = (Button) view;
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
   * Only the fields are cleared; the click listeners stay on the views, each still holding the
   * activity as target.
   */
  public static void reset(PayTypeBindActivity target) {
    target.mImgWx = null;
    target.mBtnUpload = null;
    target.mBtnCancel = null;
  }
}
