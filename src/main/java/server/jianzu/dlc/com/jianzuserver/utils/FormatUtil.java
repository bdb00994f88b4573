/*
 * Formats money amounts as strings with thousands separators and exactly two decimals. Each method
 * turns its input into a BigDecimal, rounds it to the requested scale with its own rounding mode,
 * and then passes it through the shared formatter.
 */
package server.jianzu.dlc.com.jianzuserver.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 金钱格式化类
 */

public class FormatUtil {
    /**
     * The pattern "#,##0.00" groups thousands and always prints two decimals, so 1234.5 becomes
     * "1,234.50". A scale above two is rounded again here using DecimalFormat's default half-even
     * mode.
     */
    private static DecimalFormat df = new DecimalFormat("#,##0.00");

    /**
     * 向远离零的方向舍入取小数点后几位
     */
    public static String formatFloat(float value, int count) {
        // Float.toString gives the shortest decimal that names the float, so 0.1f is parsed as 0.1
        // rather than as its binary expansion before rounding up. For example, formatFloat(1.234f,
        // 1) gives 1.3, printed as "1.30".
        BigDecimal b = new BigDecimal(Float.toString(value));
        b = b.setScale(count, BigDecimal.ROUND_UP);
        String valeu = df.format(b);
        return valeu;
    }

    /**
     * 向远离零的方向舍入取整
     */
    public static String formatFloat(float value) {
        BigDecimal b = new BigDecimal(value);
        b = b.setScale(0, BigDecimal.ROUND_UP);
        String valeu = df.format(b);
        return valeu;
    }

    /**
     * 不进行四舍五入取小数点后几位
     */
    public static String formatDouble(double value, int count) {
        BigDecimal b = BigDecimal.valueOf(value);
        b = b.setScale(count, BigDecimal.ROUND_DOWN);
        String valeu = df.format(b);
        return valeu;
    }

    /**
     * 四舍五入取整
     */
    public static String formatDouble(double value) {
        BigDecimal b = new BigDecimal(value);
        b = b.setScale(0, BigDecimal.ROUND_HALF_UP);
        String valeu = df.format(b);
        return valeu;
    }

    /**
     * 向远离零的方向舍入取小数点后几位
     */
    public static String formatString(String value, int count) {
        if (value == null || TextUtils.isEmpty(value)) {
            // Null or empty input counts as zero and prints "0.00". Any other non-numeric text
            // makes the BigDecimal constructor throw NumberFormatException.
            value = "0";
        }
        BigDecimal b = new BigDecimal(value);
        b = b.setScale(count, BigDecimal.ROUND_UP);
        String valeu = df.format(b);
        return valeu;
    }

    /**
     * 向远离零的方向舍入取整
     */
    public static String formatString(String value) {
        if (value == null || TextUtils.isEmpty(value)) {
            value = "0";
        }
        BigDecimal b = new BigDecimal(value);
        b = b.setScale(0, BigDecimal.ROUND_UP);
        String valeu = df.format(b);
        return valeu;
    }

    /**
     * 不进行四舍五入取小数点后两位
     */
    public static String FormaTroundDown(String value) {
        String formatString = "0.00";
        if (value != null && !TextUtils.isEmpty(value)) {
            BigDecimal b = new BigDecimal(value);
            b = b.setScale(2, BigDecimal.ROUND_DOWN);
            String valeu = df.format(b);
            formatString = valeu;
        }
        return formatString;
    }

    public static void main(String[] args) {
    }
}
