/*
 * Binds TimePickerContractDialog's views into its fields by resource id. These are a begin wheel
 * group and an end wheel group, each with year, month, day, hour and minute wheels plus a
 * container, and also a confirm label and two result labels. No click listeners are attached here;
 * the dialog wires its own events after injection. reset clears every bound field.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.liangmutian.mypicker.newpicker.lib.WheelView;

import server.jianzu.dlc.com.jianzuserver.R;

public class TimePickerContractDialog$$ViewInjector {
  /**
   * Every lookup is required, so a layout lacking any of these ids makes injection fail with the
   * quoted field name.
   */
  public static void inject(ButterKnife.Finder finder, final TimePickerContractDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.first_item, "field 'mFirstItem'");
    target.mFirstItem = (TextView) view;
    // The five begin wheels bound here are handed to the begin WheelTime in initView.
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
    // The end wheels mirror the begin group and feed the second WheelTime.
    view = finder.findRequiredView(source, R.id.end_year, "field 'mEndYear'");
    target.mEndYear = (WheelView) view;
    view = finder.findRequiredView(source, R.id.end_month, "field 'mEndMonth'");
    target.mEndMonth = (WheelView) view;
    view = finder.findRequiredView(source, R.id.end_day, "field 'mEndDay'");
    target.mEndDay = (WheelView) view;
    view = finder.findRequiredView(source, R.id.end_hour, "field 'mEndHour'");
    target.mEndHour = (WheelView) view;
    view = finder.findRequiredView(source, R.id.end_min, "field 'mEndMin'");
    target.mEndMin = (WheelView) view;
    view = finder.findRequiredView(source, R.id.end_timepicker, "field 'mEndTimepicker'");
    target.mEndTimepicker = (LinearLayout) view;
    // The confirm label's click listener is set in the dialog's initEvent, not in this binder.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure'");
    target.mTvSure = (TextView) view;
    // These two labels receive the month and day counts computed whenever a wheel changes.
    view = finder.findRequiredView(source, R.id.tv_month, "field 'mTvMonth'");
    target.mTvMonth = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_day, "field 'mTvDay'");
    target.mTvDay = (TextView) view;
  }

  /**
   * Nulls every field set by inject.
   */
  public static void reset(TimePickerContractDialog target) {
    target.mFirstItem = null;
    target.mBeginYear = null;
    target.mBeginMonth = null;
    target.mBeginDay = null;
    target.mBeginHour = null;
    target.mBeginMin = null;
    target.mBeginTimepicker = null;
    target.mEndYear = null;
    target.mEndMonth = null;
    target.mEndDay = null;
    target.mEndHour = null;
    target.mEndMin = null;
    target.mEndTimepicker = null;
    target.mTvSure = null;
    target.mTvMonth = null;
    target.mTvDay = null;
  }
}
