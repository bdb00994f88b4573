/*
 * Shows a bottom-anchored dialog with two sets of wheels, one for a start and one for an end
 * date-time, and hands both choices back as Date objects. The constructor inflates the layout,
 * binds the views, builds a WheelTime over each picker container starting at the current time, and
 * wires the confirm text. On confirm, each WheelTime's time string is parsed with
 * WheelTime.dateFormat. Both dates go to the listener set through setDialogOnListener, and then
 * the dialog closes.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.liangmutian.mypicker.newpicker.TimePickerView;
import com.example.liangmutian.mypicker.newpicker.lib.WheelView;
import com.example.liangmutian.mypicker.newpicker.view.WheelTime;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import server.jianzu.dlc.com.jianzuserver.R;

public class TimePickerDialog extends Dialog {
  private Context context;

  @InjectView(R.id.first_item) TextView mFirstItem;
  @InjectView(R.id.begin_year) WheelView mBeginYear;
  @InjectView(R.id.begin_month) WheelView mBeginMonth;
  @InjectView(R.id.begin_day) WheelView mBeginDay;
  @InjectView(R.id.begin_hour) WheelView mBeginHour;
  @InjectView(R.id.begin_min) WheelView mBeginMin;
  @InjectView(R.id.begin_timepicker) LinearLayout mBeginTimepicker;
  @InjectView(R.id.end_year) WheelView mEndYear;
  @InjectView(R.id.end_month) WheelView mEndMonth;
  @InjectView(R.id.end_day) WheelView mEndDay;
  @InjectView(R.id.end_hour) WheelView mEndHour;
  @InjectView(R.id.end_min) WheelView mEndMin;
  @InjectView(R.id.end_timepicker) LinearLayout mEndTimepicker;
  @InjectView(R.id.tv_sure) TextView mTvSure;

  /**
   * Each WheelTime drives the five wheels passed to it in initView and produces the selected time
   * as a string for WheelTime.dateFormat to parse.
   */
  private WheelTime mBeginTime;
  private WheelTime mEndTime;
  private WheelView minuteWheel;
  /**
   * Optional; while it is null the confirm text only dismisses the dialog.
   */
  DialogOnListener dialogOnListener;

  public TimePickerDialog(Context context, TimePickerView.Type type) {
    super(context, R.style.MyDialog);
    this.context = context;
    setContentView(R.layout.dialog_time_picker);
    // Binding must follow setContentView, and initView and initEvent must follow binding, because
    // both read the injected fields.
    ButterKnife.inject(this);
    initView(type);
    initEvent();
  }

  private void initView(TimePickerView.Type type) {
    View begintimepickerview = findViewById(R.id.begin_timepicker);
    mBeginTime = new WheelTime(begintimepickerview, type);
    View endtimepickerview = findViewById(R.id.end_timepicker);
    mEndTime = new WheelTime(endtimepickerview, type);
    // Both pickers start at the same instant, so until the user scrolls, begin and end are equal.
    // month comes from Calendar.MONTH, which counts from 0 for January, and hours is the 24-hour
    // HOUR_OF_DAY.
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(System.currentTimeMillis());
    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH);
    int day = calendar.get(Calendar.DATE);
    int hours = calendar.get(Calendar.HOUR_OF_DAY);
    int minute = calendar.get(Calendar.MINUTE);
    mBeginTime.setPicker(year, month, day, hours, minute,mBeginYear, mBeginMonth, mBeginDay, mBeginHour, mBeginMin);
    mEndTime.setPicker(year,month, day, hours, minute,mEndYear ,mEndMonth,mEndDay, mEndHour, mEndMin);
    mBeginTime.setCyclic(false);
    mEndTime.setCyclic(false);

  }

  @Override public void show() {
    super.show();
    // These params are applied after super.show(). They place the window at the bottom edge, make
    // it span the full width and keep it only as tall as its content. Clearing the decor view's
    // padding lets the content reach the screen edges.
    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
    layoutParams.gravity = Gravity.BOTTOM;
    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    getWindow().getDecorView().setPadding(0, 0, 0, 0);
    getWindow().setAttributes(layoutParams);
  }

  private void initEvent() {
    mTvSure.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View pView) {
        if (dialogOnListener !=null){
          try {
            // If either string fails to parse, or the listener throws ParseException as its
            // interface allows, the stack trace is printed and the dialog still closes below. A
            // parse failure means the listener is never called.
            Date beginDate = WheelTime.dateFormat.parse(mBeginTime.getTime());
            Date endDate = WheelTime.dateFormat.parse(mEndTime.getTime());
            dialogOnListener.onTimeSelect(beginDate,endDate);
          } catch (ParseException e) {
            e.printStackTrace();
          }
        }
        // Runs on every tap, whether or not a listener is set and whether or not parsing
        // succeeded.
        dismiss();
      }
    });

  }

  public void setDialogOnListener(DialogOnListener dialogOnListener) {
    this.dialogOnListener = dialogOnListener;
  }

  /**
   * Begin and end arrive as the user chose them, in either order.
   */
  public interface DialogOnListener {
     void onTimeSelect(Date beginDate,Date endDate) throws ParseException;
  }
}
