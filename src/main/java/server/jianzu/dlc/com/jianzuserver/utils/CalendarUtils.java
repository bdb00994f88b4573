/*
 * Converts between date text, second and millisecond timestamps, and day or month counts. Text
 * conversion goes through format and parse, which build a new Locale.CHINA SimpleDateFormat on
 * each call. Date text that can't be parsed surfaces as an unchecked IllegalArgumentException.
 * Arithmetic uses Calendar in the device's default time zone, and day differences all pass through
 * gapDays.
 */
package server.jianzu.dlc.com.jianzuserver.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期工具: 日期文字默认为 yyyy-MM-dd, 服务器的时间戳为秒.
 */
public class CalendarUtils {

    public static final String YMD = "yyyy-MM-dd";
    public static final String YMDHM = "yyyy-MM-dd HH:mm";
    public static final String YMDNOT = "yyyyMMdd";
    public static final String YM = "yyyyMM";

    /**
     * 年份列表从这一年开始
     */
    private static final int FIRST_YEAR = 2017;

    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    /**
     * A fresh formatter per call, since SimpleDateFormat keeps parse state and must not be shared
     * between threads.
     */
    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            // Unchecked, so callers need no catch; the message includes the text that failed to
            // parse.
            throw new IllegalArgumentException("日期格式有误: " + date, e);
        }
    }

    /**
     * 日期文字 (yyyy-MM-dd) 或秒级时间戳
     */
    private static Date toDate(String date) {
        // Any all-digit string, even "20180501", is read as seconds, so only the yyyy-MM-dd form
        // is accepted as date text. For example, "1525132800" becomes 2018-05-01 00:00 UTC.
        if (date.matches("\\d+")) {
            return new Date(Long.parseLong(date) * 1000);
        }
        return parse(date, YMD);
    }

    /**
     * 今天, yyyy-MM-dd
     */
    public static String getCurrentDay() {
        return getCurrentDay(YMD);
    }

    public static String getCurrentDay(String pattern) {
        return format(new Date(), pattern);
    }

    /**
     * 今年, 如 "2018"
     */
    public static String getCurrentYear() {
        return format(new Date(), "yyyy");
    }

    /**
     * 本月, 如 "201805"
     */
    public static String getCurrentMonth() {
        return format(new Date(), YM);
    }

    /**
     * 本月的月份, 两位, 如 "05"
     */
    public static String getCurrentMonth1() {
        return format(new Date(), "MM");
    }

    /**
     * 本月第一天
     */
    public static String getFristDatyFromCurrentMonth(String pattern) {
        Calendar calendar = Calendar.getInstance();
        // Only the day changes and the current time of day is kept, which shows if the pattern
        // includes hours.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return format(calendar.getTime(), pattern);
    }

    /**
     * 从 2017 年到今年, 每年后面接 suffix
     */
    public static List<String> getYears(String suffix) {
        List<String> years = new ArrayList<>();
        int current = Calendar.getInstance().get(Calendar.YEAR);
        // Ascending and including the current year: in 2018 with suffix "年" it gives "2017年" and
        // "2018年".
        for (int year = FIRST_YEAR; year <= current; year++) {
            years.add(year + suffix);
        }
        return years;
    }

    /**
     * 最近 12 个月, 从本月往前, 如 "2018-05"
     */
    public static List<String> getMonths() {
        List<String> months = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // The list starts on the 1st and steps back one month at a time, giving twelve entries
        // newest first. In May 2018 it runs "2018-05", "2018-04" and so on down to "2017-06".
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 12; i++) {
            months.add(format(calendar.getTime(), "yyyy-MM"));
            calendar.add(Calendar.MONTH, -1);
        }
        return months;
    }

    /**
     * 秒级时间戳转 yyyy-MM-dd
     */
    public static String getUnixToTime(String unix) {
        return getUnixToTime(unix, YMD);
    }

    /**
     * 秒级时间戳按 pattern 转文字; 空时为 ""
     */
    public static String getUnixToTime(String unix, String pattern) {
        if (unix == null || unix.isEmpty()) {
            return "";
        }
        // The text must be digits only, or Long.parseLong throws NumberFormatException;
        // multiplying by 1000 turns seconds into the milliseconds Date expects.
        return format(new Date(Long.parseLong(unix) * 1000), pattern);
    }

    /**
     * 到期日 (日期或秒级时间戳) 提前 billdate 天 (提前出账单的天数), yyyy-MM-dd
     */
    public static String getUnixToTime(String endDate, int billdate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(toDate(endDate));
        // For example, endDate "2018-06-30" with billdate 5 gives "2018-06-25"; a negative
        // billdate moves the date later.
        calendar.add(Calendar.DAY_OF_MONTH, -billdate);
        return format(calendar.getTime(), YMD);
    }

    /**
     * 毫秒时间戳按 pattern 转文字; 空时为 ""
     */
    public static String getUnixToTimeMillisecond(String millis, String pattern) {
        if (millis == null || millis.isEmpty()) {
            return "";
        }
        // Unlike the seconds variants, the number is used directly as milliseconds.
        return format(new Date(Long.parseLong(millis)), pattern);
    }

    /**
     * 按 pattern 解析的日期转毫秒时间戳
     */
    public static long getMillisecondUnixDate(String date, String pattern) {
        return parse(date, pattern).getTime();
    }

    /**
     * 两个 yyyy-MM-dd 相差的天数, end 在 start 之前为负
     */
    public static int getGapCount(String start, String end) {
        // For example, "2018-05-01" to "2018-05-31" gives 30, and swapping the two gives -30.
        return gapDays(parse(start, YMD), parse(end, YMD));
    }

    private static int gapDays(Date start, Date end) {
        // Rounded so that a daylight-saving hour does not cut a day off.
        return (int) Math.round((end.getTime() - start.getTime()) / (double) DAY_MILLIS);
    }

    /**
     * 从今天到 date (日期或秒级时间戳) 的天数, 已过为负
     */
    public static long getGapCountCurrent(String date) {
        // Both sides are cut to the day by formatting and parsing back, so a timestamp later today
        // gives 0 and one from yesterday evening gives -1.
        return gapDays(parse(getCurrentDay(), YMD), parse(format(toDate(date), YMD), YMD));
    }

    /**
     * 两个 yyyy-MM-dd 相差的月数 (只看年月)
     */
    public static int getMonthSpace(String start, String end) {
        Calendar c1 = Calendar.getInstance();
        c1.setTime(parse(start, YMD));
        Calendar c2 = Calendar.getInstance();
        c2.setTime(parse(end, YMD));
        // The day of month is ignored: "2018-01-31" to "2018-02-01" gives 1, and "2017-11-15" to
        // "2018-02-01" gives 12 + 1 - 10 = 3. Calendar.MONTH counts from 0, but that offset
        // cancels out in the difference.
        return (c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR)) * 12 + c2.get(Calendar.MONTH) - c1.get(Calendar.MONTH);
    }

    /**
     * yyyy-MM-dd 加 day 天
     */
    public static String getAddDay(String date, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse(date, YMD));
        // Calendar.add carries across month and year ends, so "2018-12-31" plus 1 day gives
        // "2019-01-01".
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return format(calendar.getTime(), YMD);
    }

    /**
     * yyyy-MM-dd 加 month 个月
     */
    public static String getAddTime(String date, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse(date, YMD));
        // When the target month is shorter, the day is clamped: "2018-01-31" plus 1 month gives
        // "2018-02-28".
        calendar.add(Calendar.MONTH, month);
        return format(calendar.getTime(), YMD);
    }

    /**
     * 租期: 从 begin 到 end (含 end 当天) 是几个月零几天, 返回 {月, 天}
     */
    public static int[] comparePrecise(String begin, String end) {
        return comparePrecise(parse(begin, YMD), parse(end, YMD));
    }

    public static int[] comparePrecise(Date begin, Date end) {
        Calendar stop = Calendar.getInstance();
        // end is cut to its day and moved one day later, so the end date itself counts as a rented
        // day.
        stop.setTime(parse(format(end, YMD), YMD));
        stop.add(Calendar.DAY_OF_MONTH, 1);
        // begin is also cut to its day, so the time of day never affects the result.
        Date from = parse(format(begin, YMD), YMD);
        int months = 0;
        Calendar next = Calendar.getInstance();
        // Finds the largest month count for which begin plus that count does not pass stop. For
        // 2018-01-01 to 2018-03-31, stop is 2018-04-01; adding 3 months lands exactly on stop and
        // adding 4 passes it, so months is 3.
        while (true) {
            // Each step counts from the start date, so a month end (31st) is not shortened step by step.
            next.setTime(from);
            next.add(Calendar.MONTH, months + 1);
            if (next.after(stop)) {
                break;
            }
            months++;
        }
        next.setTime(from);
        next.add(Calendar.MONTH, months);
        // The remaining days run from begin plus months up to stop, giving {3, 0} in that example.
        // If end is before begin, the loop ends at 0 months and the day count comes out negative.
        return new int[]{months, gapDays(next.getTime(), stop.getTime())};
    }
}
