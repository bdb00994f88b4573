/*
 * Formats a Date with a new SimpleDateFormat on each call; Locale.CHINA makes names such as
 * weekdays (EEE) come out in Chinese.
 */
package server.jianzu.dlc.com.jianzuserver.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateUitl {

    /**
     * 按 pattern 格式化日期, 如 "yyyy-MM-dd"
     */
    public static String getTime(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
