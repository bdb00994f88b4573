/*
 * Builds the hex fields of door-lock command frames: numbers become fixed-width upper-case hex,
 * dates become runs of one- or two-byte fields, and passwords or ids are mixed by XOR with a
 * value, a random hex string or themselves. Every result uses two characters per byte, so fields
 * concatenate into a frame that ByteUtil.hexToBytes can parse.
 */
package server.jianzu.dlc.com.jianzuserver.ble;

import java.util.Calendar;

/**
 * 门锁指令帧中数字、时间、密码字段的十六进制编码（每个字段按字节写成两位大写十六进制）
 */
public class BinHexOctUtils {

    /**
     * 十进制数转十六进制，左补零到 byteCount 个字节，如 decimal2fitHex(36500, 2) = "8E94"
     */
    public static String decimal2fitHex(long num, int byteCount) {
        // Padding only lengthens: a value wider than byteCount keeps all its digits, e.g. (300, 1)
        // gives "12C".
        StringBuilder hex = new StringBuilder(Long.toHexString(num).toUpperCase());
        while (hex.length() < byteCount * 2) {
            hex.insert(0, "0");
        }
        return hex.toString();
    }

    /**
     * 旧门锁的时间字段：年两字节，月、日、时、分、秒、星期各一字节，
     * 如 2017-06-16 15:10:45 星期五 = "07E106100F0A2D05"
     */
    public static String setDeviceTime1(int year, int month, int day, int hour, int minute,
                                        int second, int week) {
        return decimal2fitHex(year, 2) + decimal2fitHex(month, 1) + decimal2fitHex(day, 1)
                + decimal2fitHex(hour, 1) + decimal2fitHex(minute, 1) + decimal2fitHex(second, 1)
                + decimal2fitHex(week, 1);
    }

    /**
     * 新门锁的当前时间戳
     */
    public static String setNewDeviceTime() {
        return setNewDeviceTime(System.currentTimeMillis());
    }

    /**
     * 新门锁的时间戳：两位年、月、日、时、分、秒各一字节
     */
    public static String setNewDeviceTime(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        // Calendar months start at 0, hence the +1; year % 100 turns 2017 into 17, written "11";
        // the default time zone applies.
        return setNewDeviceTime1(c.get(Calendar.YEAR) % 100, c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE))
                + decimal2fitHex(c.get(Calendar.SECOND), 1);
    }

    /**
     * 新门锁的有效期：两位年、月、日、时、分各一字节，如 (31, 12, 1, 0, 0) = "1F0C010000"
     */
    public static String setNewDeviceTime1(int year, int month, int day, int hour, int minute) {
        return decimal2fitHex(year, 1) + decimal2fitHex(month, 1) + decimal2fitHex(day, 1)
                + decimal2fitHex(hour, 1) + decimal2fitHex(minute, 1);
    }

    /**
     * 每个字节与 value 异或，如 ("0A0B", 2) = "0809"
     */
    public static String stringXORInt(String hex, int value) {
        StringBuilder result = new StringBuilder();
        for (byte b : ByteUtil.hexToBytes(hex)) {
            // b & 0xFF undoes the sign of bytes above 7F, e.g. 0xA3 is 163 rather than -93.
            result.append(decimal2fitHex((b & 0xFF) ^ value, 1));
        }
        return result.toString();
    }

    /**
     * 数字密码的每一位与随机数对应的字节异或，如 ("12", "0A0B") = "0B09"
     */
    public static String stringXORString(String pw, String random) {
        byte[] bytes = ByteUtil.hexToBytes(random);
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < pw.length(); i++) {
            // Each character must be a digit and random must hold at least pw.length() bytes, or
            // parseInt or the index throws.
            int digit = Integer.parseInt(pw.substring(i, i + 1));
            result.append(decimal2fitHex(digit ^ (bytes[i] & 0xFF), 1));
        }
        return result.toString();
    }

    /**
     * 连接 id：各字节自身异或成一字节，如 "A1B2C3" = "D0"
     */
    public static String exclusiveOrSelf(String hex) {
        int value = 0;
        for (byte b : ByteUtil.hexToBytes(hex)) {
            // For example A1 ^ B2 = 13, then 13 ^ C3 = D0.
            value ^= b & 0xFF;
        }
        return decimal2fitHex(value, 1);
    }

    /**
     * 旧门锁的临时密码：距 2017-01-01 的天数在前，锁编号的后四位在后，最多八位，
     * 如 (2900, 1234) = 29001234
     */
    public static int createTemporaryPw(int count, int bleNum) {
        // For example (12900, 51234) gives 2900 * 10000 + 1234 = 29001234; the result never
        // exceeds 99999999, well inside int.
        return (count % 10000) * 10000 + bleNum % 10000;
    }
}
