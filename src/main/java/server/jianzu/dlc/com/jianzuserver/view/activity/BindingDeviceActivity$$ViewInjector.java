/*
 * Attaches BindingDeviceActivity's six view fields to their layout views through the ButterKnife
 * finder, and sends clicks on the clean and bind text views to onViewClicked. reset sets the same
 * six fields back to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class BindingDeviceActivity$$ViewInjector {
  /**
   * Each lookup passes a description of its field, which ButterKnife's finder uses in the error it
   * raises when a required id is missing from source. Each result is cast straight to the field's
   * declared type, so a layout view of another type fails with a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final BindingDeviceActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dp_dian, "field 'mDpDian'");
    target.mDpDian = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.dp_shui, "field 'mDpShui'");
    target.mDpShui = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.dp_re_shui, "field 'mDpReShui'");
    target.mDpReShui = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.dp_moshi, "field 'mDpMoshi'");
    target.mDpMoshi = (DropPopView) view;
    view = finder.findRequiredView(source, R.id.tv_clean, "field 'mTvClean' and method 'onViewClicked'");
    target.mTvClean = (TextView) view;
    // Both listeners hand the clicked view through unchanged, so onViewClicked can tell the clean
    // and bind buttons apart by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_binding, "field 'mTvBinding' and method 'onViewClicked'");
    target.mTvBinding = (TextView) view;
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
   * Clears every field that inject assigned, but leaves the click listeners that inject set on the
   * views in place.
   */
  public static void reset(BindingDeviceActivity target) {
    target.mDpDian = null;
    target.mDpShui = null;
    target.mDpReShui = null;
    target.mDpMoshi = null;
    target.mTvClean = null;
    target.mTvBinding = null;
  }
}
