/*
 * Binds the time-picker dialog's views by id to its package-visible fields, and clears them again.
 * inject looks up each id in source through the finder, casts the view to the field's type and
 * stores it on the target. reset sets the same fourteen fields back to null. TimePickerDialog
 * reaches inject through ButterKnife.inject(this) right after setContentView, so the layout must
 * already be inflated and contain every id.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.liangmutian.mypicker.newpicker.lib.WheelView;

import server.jianzu.dlc.com.jianzuserver.R;

public class TimePickerDialog$$ViewInjector {
  /**
   * Every lookup is required. If source lacks an id, the finder fails with an error that quotes
   * the field description, and any later fields stay unset. The casts assume the layout's views
   * have exactly these types; a mismatch throws ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final TimePickerDialog target, Object source) {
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
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure'");
    target.mTvSure = (TextView) view;
  }

  /**
   * Nulls every field that inject set, including both picker containers and the confirm text, so
   * the target no longer holds its views. The dialog must be injected again before those fields
   * are read.
   */
  public static void reset(TimePickerDialog target) {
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
  }
}
