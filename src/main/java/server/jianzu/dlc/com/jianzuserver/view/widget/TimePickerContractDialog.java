/*
 * A bottom-anchored dialog for choosing a contract period with two wheel pickers, one for the
 * start and one for the end, both starting at the current date and time. Turning any wheel
 * reparses both picker times and shows the month and day span between them. The confirm label
 * hands both dates to the registered DialogOnListener, but only when the start is not after the
 * end, and then closes the dialog. The constructor's order of layout, injection, picker setup and
 * event wiring must be kept, since each step uses fields the previous one filled.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.liangmutian.mypicker.newpicker.TimePickerView;
import com.example.liangmutian.mypicker.newpicker.lib.WheelView;
import com.example.liangmutian.mypicker.newpicker.view.WheelTime;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;

/**
 * @describe: 时间选择器
 */

public class TimePickerContractDialog extends Dialog {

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
    @InjectView(R.id.end_year)
    WheelView mEndYear;
    @InjectView(R.id.end_month)
    WheelView mEndMonth;
    @InjectView(R.id.end_day)
    WheelView mEndDay;
    @InjectView(R.id.end_hour)
    WheelView mEndHour;
    @InjectView(R.id.end_min)
    WheelView mEndMin;
    @InjectView(R.id.end_timepicker)
    LinearLayout mEndTimepicker;
    @InjectView(R.id.tv_sure)
    TextView mTvSure;
    @InjectView(R.id.tv_month)
    TextView mTvMonth;
    @InjectView(R.id.tv_day)
    TextView mTvDay;
    /**
     * Each wraps one container and its five wheels and produces the text that WheelTime.dateFormat
     * parses back into a Date.
     */
    private WheelTime mBeginTime, mEndTime;
    private Context mContext;
    /**
     * When null, the confirm label simply closes the dialog without validating the range.
     */
    DialogOnListener dialogOnListener;

    public TimePickerContractDialog(Context context, TimePickerView.Type type) {
        super(context, R.style.MyDialog);
        mContext = context;
        setContentView(R.layout.dialog_time_picker_contract);
        ButterKnife.inject(this);
        initView(type);
        initEvent();
    }

    private void initView(TimePickerView.Type type) {
        // Looked up again by id rather than through mBeginTimepicker; both refer to the same
        // container.
        View begintimepickerview = findViewById(R.id.begin_timepicker);
        mBeginTime = new WheelTime(begintimepickerview, type);
        View endtimepickerview = findViewById(R.id.end_timepicker);
        mEndTime = new WheelTime(endtimepickerview, type);

        // Both pickers start at the same current moment, so the range initially has zero length
        // and passes validation.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        mBeginTime.setPicker(year, month, day, hours, minute, mBeginYear, mBeginMonth, mBeginDay, mBeginHour, mBeginMin);
        mEndTime.setPicker(year, month, day, hours, minute, mEndYear, mEndMonth, mEndDay, mEndHour, mEndMin);
        // Non-cyclic wheels stop at their first and last values instead of wrapping around.
        mBeginTime.setCyclic(false);
        mEndTime.setCyclic(false);
    }


    /**
     * The window parameters are reapplied on each show, anchoring the dialog to the bottom at full
     * width with the decor padding removed so it spans edge to edge.
     */
    @Override
    public void show() {
        super.show();


        WindowManager.LayoutParams layoutParams = getWindow()
                .getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);

    }

    private void initEvent() {
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                // Validation runs only when a listener is registered.
                if (dialogOnListener != null) {
                    try {
                        Date beginDate = WheelTime.dateFormat.parse(mBeginTime.getTime());
                        Date endDate = WheelTime.dateFormat.parse(mEndTime.getTime());
                        // Only a strictly later start is rejected; equal start and end times are
                        // delivered. For example, a start one hour after the end shows the toast
                        // and returns, which skips dismiss and keeps the dialog open for
                        // correction.
                        if (beginDate.getTime() > endDate.getTime()) {
                            Toast.makeText(mContext, "租期有误", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        dialogOnListener.onTimeSelect(beginDate, endDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                dismiss();
            }
        });
        // Either picker changing recomputes the span from both current times, so the labels always
        // reflect the latest pair.
        mBeginTime.setOnItemSelectListener(new WheelTime.OnItemSelectListener() {
            @Override
            public void onItemSelect() {
                try {
                    Date beginDate = WheelTime.dateFormat.parse(mBeginTime.getTime());
                    Date endDate = WheelTime.dateFormat.parse(mEndTime.getTime());
                    computingTime(beginDate, endDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        mEndTime.setOnItemSelectListener(new WheelTime.OnItemSelectListener() {
            @Override
            public void onItemSelect() {
                try {
                    Date beginDate = WheelTime.dateFormat.parse(mBeginTime.getTime());
                    Date endDate = WheelTime.dateFormat.parse(mEndTime.getTime());
                    computingTime(beginDate, endDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * Index 0 of the array from CalendarUtils.comparePrecise fills the month label and index 1 the
     * day label; until a wheel moves, the labels keep the text from the layout.
     */
    private void computingTime(Date begindData, Date endDate) {
        int[] arrDay = CalendarUtils.comparePrecise(begindData, endDate);
        mTvMonth.setText(arrDay[0]+"");
        mTvDay.setText(arrDay[1]+"");
    }


    /**
     * Must be set before the user confirms, or confirmation closes the dialog without delivering
     * dates.
     */
    public void setDialogOnListener(DialogOnListener dialogOnListener) {
        this.dialogOnListener = dialogOnListener;
    }

    public interface DialogOnListener {
        void onTimeSelect(Date beginDate, Date endDate) throws ParseException;
    }


}
