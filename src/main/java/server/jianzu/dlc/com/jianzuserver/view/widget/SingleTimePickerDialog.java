/*
 * Bottom-sheet date and time picker that hands the chosen moment to a listener as a Date. The
 * constructor sets the layout, binds the views, builds a WheelTime over the five wheels seeded
 * with the current time, and wires confirm. On confirm, the WheelTime text is parsed with
 * WheelTime.dateFormat into a Date and passed to the listener if one is set. The dialog is
 * dismissed either way.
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

/**
 * 日期选择器
 */
public class SingleTimePickerDialog extends Dialog {

    @InjectView(R.id.first_item)
    TextView mFirstItem;

    @InjectView(R.id.begin_year)
    WheelView mBeginYear;
    @InjectView(R.id.begin_month)
    WheelView mBeginMonth;
    @InjectView(R.id.begin_day)
    WheelView mBeginDay;
    @InjectView(R.id.begin_hour)
    WheelView mBeginHour;
    @InjectView(R.id.begin_min)
    WheelView mBeginMin;

    @InjectView(R.id.begin_timepicker)
    LinearLayout mBeginTimepicker;
    @InjectView(R.id.tv_sure)
    TextView mTvSure;


    private WheelView minuteWheel;
    private Context context;
    /**
     * Package-private, unlike the other fields; it is set through setDialogOnListener and may stay
     * null.
     */
    DialogOnListener dialogOnListener;
    private WheelTime mBeginTime;


    /**
     * timeType is passed unchanged to the WheelTime built in initView.
     */
    public SingleTimePickerDialog(Context context, TimePickerView.Type timeType) {
        super(context, R.style.MyDialog);
        this.context = context;
        setContentView(R.layout.dialog_single_time_picker);
        ButterKnife.inject(this);
        initView(timeType);
        initEvent();
    }


    private void initView(TimePickerView.Type timeType) {
        View begintimepickerview = findViewById(R.id.begin_timepicker);
        mBeginTime = new WheelTime(begintimepickerview, timeType);
        // The wheels start at the current local time. Calendar.MONTH is zero-based and is passed
        // as is, so in March month is 2.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        mBeginTime.setPicker(year, month, day, hours, minute, mBeginYear,
                mBeginMonth,
                mBeginDay,
                mBeginHour,
                mBeginMin);
        mBeginTime.setCyclic(false);
    }


    @Override
    public void show() {
        super.show();
        // Same window setup as the item picker: after super.show(), the dialog spans the full
        // width at the bottom, with height fitted to its content and no decor padding.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    private void initEvent() {
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the WheelTime string does not match WheelTime.dateFormat, or the listener
                // throws ParseException, the error is printed and no Date is delivered, but the
                // dialog is still dismissed.
                if (dialogOnListener != null) {
                    try {
                        Date beginDate = WheelTime.dateFormat.parse(mBeginTime.getTime());
                        dialogOnListener.onTimeSelect(beginDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                dismiss();
            }
        });
    }

    public interface DialogOnListener {
        void onTimeSelect(Date beginDate) throws ParseException;
    }

    public void setDialogOnListener(DialogOnListener dialogOnListener) {
        this.dialogOnListener = dialogOnListener;
    }

}
