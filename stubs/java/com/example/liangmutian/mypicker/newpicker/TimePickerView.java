// Stand-in for the date/wheel picker library's time picker (com.example.liangmutian.mypicker):
// callers use only its Type, which tells WheelTime which wheels to show.
package com.example.liangmutian.mypicker.newpicker;

public class TimePickerView {

    public enum Type {
        /** year, month, day, hour and minute */
        ALL,
        /** year, month and day; the hour and minute wheels are hidden */
        YEAR_MONTH_DAY
    }
}
