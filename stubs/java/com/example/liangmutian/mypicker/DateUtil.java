// Stand-in for the date/wheel picker library's date helper (com.example.liangmutian.mypicker).
package com.example.liangmutian.mypicker;

import java.util.ArrayList;
import java.util.List;

public class DateUtil {

    /**
     * The year, month and day of a date text such as "2024-03-07": [2024, 3, 7]. Only the first
     * three numbers are read, so a time after the date is ignored.
     */
    public static List<Integer> getDateForString(String date) {
        List<Integer> parts = new ArrayList<>();
        for (String part : date.split("\\D+")) {
            if (!part.isEmpty() && parts.size() < 3) {
                parts.add(Integer.parseInt(part));
            }
        }
        return parts;
    }
}
