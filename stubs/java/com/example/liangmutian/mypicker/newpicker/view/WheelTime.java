// Stand-in for the date/wheel picker library's date-time wheel set
// (com.example.liangmutian.mypicker): drives the year, month, day, hour and minute wheels that the
// caller's layout holds, keeps the day wheel to the length of the picked month, and gives the
// picked time as text in dateFormat.
package com.example.liangmutian.mypicker.newpicker.view;

import android.view.View;

import com.example.liangmutian.mypicker.newpicker.TimePickerView;
import com.example.liangmutian.mypicker.newpicker.adapter.ArrayWheelAdapter;
import com.example.liangmutian.mypicker.newpicker.lib.WheelView;
import com.example.liangmutian.mypicker.newpicker.listener.OnItemSelectedListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class WheelTime {
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final TimePickerView.Type type;
    private final List<String> days = new ArrayList<>();
    private WheelView wvYear;
    private WheelView wvMonth;
    private WheelView wvDay;
    private WheelView wvHours;
    private WheelView wvMins;
    private OnItemSelectListener onItemSelectListener;

    /**
     * view is the wheels' container; the wheels themselves come with setPicker.
     */
    public WheelTime(View view, TimePickerView.Type type) {
        // The view argument is ignored in this stub, and the wheels come in through setPicker,
        // whereas the library's WheelTime finds its wheels inside that view.
        this.type = type;
    }

    /**
     * month is zero-based (Calendar.MONTH), day one-based, hour 0-23.
     */
    public void setPicker(int year, int month, int day, int h, int m, WheelView wvYear,
                          WheelView wvMonth, WheelView wvDay, WheelView wvHours, WheelView wvMins) {
        this.wvYear = wvYear;
        this.wvMonth = wvMonth;
        this.wvDay = wvDay;
        this.wvHours = wvHours;
        this.wvMins = wvMins;
        wvYear.setAdapter(new ArrayWheelAdapter<>(numbers(START_YEAR, END_YEAR)));
        wvYear.setCurrentItem(year - START_YEAR);
        wvMonth.setAdapter(new ArrayWheelAdapter<>(numbers(1, 12)));
        wvMonth.setCurrentItem(month);
        wvDay.setAdapter(new ArrayWheelAdapter<>(days));
        fillDays();
        wvDay.setCurrentItem(day - 1);
        wvHours.setAdapter(new ArrayWheelAdapter<>(numbers(0, 23)));
        wvHours.setCurrentItem(h);
        wvMins.setAdapter(new ArrayWheelAdapter<>(numbers(0, 59)));
        wvMins.setCurrentItem(m);
        int timeVisibility = type == TimePickerView.Type.ALL ? View.VISIBLE : View.GONE;
        wvHours.setVisibility(timeVisibility);
        wvMins.setVisibility(timeVisibility);

        OnItemSelectedListener monthChanged = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillDays();
                changed();
            }
        };
        OnItemSelectedListener otherChanged = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                changed();
            }
        };
        wvYear.setOnItemSelectedListener(monthChanged);
        wvMonth.setOnItemSelectedListener(monthChanged);
        wvDay.setOnItemSelectedListener(otherChanged);
        wvHours.setOnItemSelectedListener(otherChanged);
        wvMins.setOnItemSelectedListener(otherChanged);
    }

    public void setCyclic(boolean cyclic) {
        wvYear.setCyclic(cyclic);
        wvMonth.setCyclic(cyclic);
        wvDay.setCyclic(cyclic);
        wvHours.setCyclic(cyclic);
        wvMins.setCyclic(cyclic);
    }

    /**
     * The picked time in dateFormat's pattern, e.g. "2024-03-07 15:30". With YEAR_MONTH_DAY the
     * hidden wheels keep the hour and minute given to setPicker.
     */
    public String getTime() {
        return String.format(Locale.US, "%d-%02d-%02d %02d:%02d", START_YEAR + wvYear.getCurrentItem(),
                wvMonth.getCurrentItem() + 1, wvDay.getCurrentItem() + 1, wvHours.getCurrentItem(),
                wvMins.getCurrentItem());
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    private void fillDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(START_YEAR + wvYear.getCurrentItem(), wvMonth.getCurrentItem(), 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        days.clear();
        days.addAll(numbers(1, max));
        wvDay.setCurrentItem(Math.min(wvDay.getCurrentItem(), max - 1));
        wvDay.refreshData();
    }

    private void changed() {
        if (onItemSelectListener != null) {
            onItemSelectListener.onItemSelect();
        }
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.format(Locale.US, "%02d", i));
        }
        return list;
    }

    public interface OnItemSelectListener {
        void onItemSelect();
    }
}
