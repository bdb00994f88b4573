/*
 * Binds SingleTimePickerDialog's label, its five wheels for year, month, day, hour and minute,
 * their container and the confirm text view to views in the source through ButterKnife, casting
 * each one to its field type. No click listeners are attached here, because the dialog wires
 * confirm itself. reset nulls all eight fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.liangmutian.mypicker.newpicker.lib.WheelView;

import server.jianzu.dlc.com.jianzuserver.R;

public class SingleTimePickerDialog$$ViewInjector {
  /**
   * Each lookup is required, so a layout lacking any of these ids fails at inject, with the quoted
   * field name in the message.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.widget.SingleTimePickerDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.first_item, "field 'mFirstItem'");
    target.mFirstItem = (TextView) view;
    view = finder.findRequiredView(source, R.id.begin_year, "field 'mBeginYear'");
    target.mBeginYear = (WheelView) view;
    view = finder.findRequiredView(source, R.id.begin_month, "field 'mBeginMonth'");
    target.mBeginMonth = (WheelView) view;
    view = finder.findRequiredView(source, R.id.begin_day, "field 'mBeginDay'");
    target.mBeginDay = (WheelView) view;
    view = finder.findRequiredView(source, R.id.begin_hour, "field 'mBeginHour'");
    target.mBeginHour = (WheelView) view;
    view = finder.findRequiredView(source, R.id.begin_min, "field 'mBeginMin'");
    target.mBeginMin = (WheelView) view;
    view = finder.findRequiredView(source, R.id.begin_timepicker, "field 'mBeginTimepicker'");
    target.mBeginTimepicker = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure'");
    target.mTvSure = (TextView) view;
  }

  public static void reset(server.jianzu.dlc.com.jianzuserver.view.widget.SingleTimePickerDialog target) {
    target.mFirstItem = null;
    target.mBeginYear = null;
    target.mBeginMonth = null;
    target.mBeginDay = null;
    target.mBeginHour = null;
    target.mBeginMin = null;
    target.mBeginTimepicker = null;
    target.mTvSure = null;
  }
}
