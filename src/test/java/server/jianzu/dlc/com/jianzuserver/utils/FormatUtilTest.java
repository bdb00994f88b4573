package server.jianzu.dlc.com.jianzuserver.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The money formats of the deposit, room prices, cashier rows and the shared bonus.
 */
public class FormatUtilTest {

    @Test
    public void amounts_keepEveryDigitAndCent() {
        assertEquals("12,345,678.99", FormatUtil.FormaTroundDown("12345678.99"));
        assertEquals("0.29", FormatUtil.formatDouble(0.29, 2));
    }
}
