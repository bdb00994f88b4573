/*
 * Binds ShowImageActivity's mShowIamge field: inject finds the required view with id show_iamge
 * and casts it to ImageView, and reset sets it to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ShowImageActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.ShowImageActivity target, Object source) {
    View view;
    // A view that is present but is not an ImageView fails on the cast below.
    view = finder.findRequiredView(source, R.id.show_iamge, "field 'mShowIamge'");
    target.mShowIamge = (ImageView) view;
  }

  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.ShowImageActivity target) {
    target.mShowIamge = null;
  }
}
