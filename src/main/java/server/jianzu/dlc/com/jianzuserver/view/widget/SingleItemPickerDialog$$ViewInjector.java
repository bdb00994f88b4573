/*
 * Binds SingleItemPickerDialog's cancel and confirm text views and its wheel to views in the
 * source via ButterKnife, and clears them in reset. Both text views get a click listener that
 * forwards to the dialog's onViewClicked, which tells them apart by view id.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.liangmutian.mypicker.newpicker.lib.WheelView;

import server.jianzu.dlc.com.jianzuserver.R;

public class SingleItemPickerDialog$$ViewInjector {
  /**
   * target is final so the anonymous listeners can capture it. The quoted text names both the
   * field and the method, for the finder's message when an id is missing.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.widget.SingleItemPickerDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.picker_layout, "field 'mPickerLayout'");
    target.mPickerLayout = (WheelView) view;
  }

  public static void reset(server.jianzu.dlc.com.jianzuserver.view.widget.SingleItemPickerDialog target) {
    target.mTvCancel = null;
    target.mTvSure = null;
    target.mPickerLayout = null;
  }
}
