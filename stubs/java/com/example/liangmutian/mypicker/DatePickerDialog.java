// Stand-in for the date/wheel picker library's date dialog (com.example.liangmutian.mypicker): a
// year/month/day wheel dialog, built in code, that calls back with the picked date.
package com.example.liangmutian.mypicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.liangmutian.mypicker.newpicker.TimePickerView;
import com.example.liangmutian.mypicker.newpicker.lib.WheelView;
import com.example.liangmutian.mypicker.newpicker.view.WheelTime;

import java.util.Calendar;
import java.util.List;

public class DatePickerDialog extends Dialog {

    private DatePickerDialog(Context context) {
        super(context);
    }

    public interface OnDateSelectedListener {
        /**
         * dates holds year, month (1-12) and day (1-31).
         */
        void onDateSelected(int[] dates);

        void onCancel();
    }

    public static class Builder {
        private final Context context;
        private OnDateSelectedListener listener;
        private int year;
        private int month;
        private int day;
        private boolean dayEnabled = true;

        /**
         * Starts on today.
         */
        public Builder(Context context) {
            this.context = context;
            Calendar today = Calendar.getInstance();
            year = today.get(Calendar.YEAR);
            month = today.get(Calendar.MONTH) + 1;
            day = today.get(Calendar.DAY_OF_MONTH);
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The three selectors take positions counted from zero, each one less than the value:
         * setSelectYear(2023) selects 2024, setSelectMonth(2) March, setSelectDay(6) the 7th.
         */
        public Builder setSelectYear(int index) {
            year = index + 1;
            return this;
        }

        public Builder setSelectMonth(int index) {
            month = index + 1;
            return this;
        }

        public Builder setSelectDay(int index) {
            day = index + 1;
            return this;
        }

        /**
         * false keeps the day wheel still, so only year and month can change.
         */
        public Builder setDayEnabled(boolean dayEnabled) {
            this.dayEnabled = dayEnabled;
            return this;
        }

        public DatePickerDialog create() {
            final DatePickerDialog dialog = new DatePickerDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);

            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            LinearLayout bar = new LinearLayout(context);
            TextView cancel = button("取消", pad);
            TextView sure = button("确定", pad);
            View space = new View(context);
            bar.addView(cancel);
            bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
            bar.addView(sure);
            root.addView(bar);

            LinearLayout wheels = new LinearLayout(context);
            WheelView[] columns = new WheelView[5];
            for (int i = 0; i < columns.length; i++) {
                columns[i] = new WheelView(context);
                wheels.addView(columns[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
            root.addView(wheels);

            final WheelTime wheelTime = new WheelTime(wheels, TimePickerView.Type.YEAR_MONTH_DAY);
            wheelTime.setPicker(year, month - 1, day, 0, 0, columns[0], columns[1], columns[2], columns[3], columns[4]);
            wheelTime.setCyclic(false);
            columns[2].setEnabled(dayEnabled);

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (listener != null) {
                        List<Integer> date = DateUtil.getDateForString(wheelTime.getTime());
                        listener.onDateSelected(new int[]{date.get(0), date.get(1), date.get(2)});
                    }
                }
            });
            dialog.setContentView(root);
            return dialog;
        }

        private TextView button(String text, int pad) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextSize(16);
            view.setGravity(Gravity.CENTER);
            view.setPadding(pad, pad, pad, pad);
            return view;
        }
    }
}
