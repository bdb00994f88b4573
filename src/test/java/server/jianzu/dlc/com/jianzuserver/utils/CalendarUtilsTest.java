package server.jianzu.dlc.com.jianzuserver.utils;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/**
 * The date rules behind contract terms, bill splitting and lock validity.
 */
public class CalendarUtilsTest {

    @Test
    public void contractTerm_countsTheEndDayAndWholeMonths() {
        // A term of n months ends the day before the same date n months later.
        String end = CalendarUtils.getAddDay(CalendarUtils.getAddTime("2018-01-15", 3), -1);
        assertEquals("2018-04-14", end);
        assertArrayEquals(new int[]{3, 0}, CalendarUtils.comparePrecise("2018-01-15", end));
        assertArrayEquals(new int[]{3, 5}, CalendarUtils.comparePrecise("2018-01-15", "2018-04-19"));
        // From the 31st: one month reaches the end of February, not March.
        assertArrayEquals(new int[]{1, 0}, CalendarUtils.comparePrecise("2018-01-31", "2018-02-27"));
        assertArrayEquals(new int[]{0, 1}, CalendarUtils.comparePrecise("2018-03-01", "2018-03-01"));
    }

    @Test
    public void gapCount_isDaysFromStartToEnd() {
        assertEquals(29, CalendarUtils.getGapCount("2018-02-01", "2018-03-02"));
        assertEquals(-1, CalendarUtils.getGapCount("2018-01-01", "2017-12-31"));
        // The lock's day counter starts on 2017-01-01.
        assertEquals(365, CalendarUtils.getGapCount("2017-01-01", "2018-01-01"));
        assertEquals(2, CalendarUtils.getMonthSpace("2018-11-30", "2019-01-01"));
    }

    @Test
    public void timestamps_readSecondsAndMilliseconds() {
        long millis = CalendarUtils.getMillisecondUnixDate("2018-05-20", CalendarUtils.YMD);
        assertEquals("2018-05-20 00:00", CalendarUtils.getUnixToTimeMillisecond(String.valueOf(millis), CalendarUtils.YMDHM));
        assertEquals("20180520", CalendarUtils.getUnixToTime(String.valueOf(millis / 1000), CalendarUtils.YMDNOT));
        assertEquals("", CalendarUtils.getUnixToTime(null));
        // The renewal limit is the end date less the days the next bill is made in advance.
        assertEquals("2018-05-17", CalendarUtils.getUnixToTime("2018-05-20", 3));
    }
}
