/*
 * Binds the twelve text views of a DeviceDetailAcitvity layout into its fields and connects the
 * refresh view's click to the activity. inject must run once the layout exists and before init
 * reads the fields. reset nulls every field so the activity no longer references its views.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class DeviceDetailAcitvity$$ViewInjector {
  /**
   * target is final so the anonymous listener below can call it. Each lookup's description names
   * the field for the error raised when its id is missing, and a view of another class fails at
   * the cast.
   */
  public static void inject(ButterKnife.Finder finder, final DeviceDetailAcitvity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_freshen, "field 'mTvFreshen' and method 'onViewClicked'");
    target.mTvFreshen = (TextView) view;
    // Tapping tv_freshen calls onViewClicked, which requests the device data again. The clicked
    // view itself is not passed on.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_no_left, "field 'mTvNoLeft'");
    target.mTvNoLeft = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_no_right, "field 'mTvNoRight'");
    target.mTvNoRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_last_left, "field 'mTvLastLeft'");
    target.mTvLastLeft = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_last_right, "field 'mTvLastRight'");
    target.mTvLastRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_now_left, "field 'mTvNowLeft'");
    target.mTvNowLeft = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_now_right, "field 'mTvNowRight'");
    target.mTvNowRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_used_left, "field 'mTvUsedLeft'");
    target.mTvUsedLeft = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_used_right, "field 'mTvUsedRight'");
    target.mTvUsedRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price_left, "field 'mTvPriceLeft'");
    target.mTvPriceLeft = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price_right, "field 'mTvPriceRight'");
    target.mTvPriceRight = (TextView) view;
  }

  public static void reset(DeviceDetailAcitvity target) {
    target.mTvName = null;
    target.mTvFreshen = null;
    target.mTvNoLeft = null;
    target.mTvNoRight = null;
    target.mTvLastLeft = null;
    target.mTvLastRight = null;
    target.mTvNowLeft = null;
    target.mTvNowRight = null;
    target.mTvUsedLeft = null;
    target.mTvUsedRight = null;
    target.mTvPriceLeft = null;
    target.mTvPriceRight = null;
  }
}
