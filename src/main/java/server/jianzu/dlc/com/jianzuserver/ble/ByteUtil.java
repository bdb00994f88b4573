/*
 * Converts between byte arrays and upper-case hex text at two characters per byte.
 */
package server.jianzu.dlc.com.jianzuserver.ble;

/**
 * 字节与十六进制字符串的转换
 */
public class ByteUtil {

    /**
     * 十进制数转十六进制，左补零到 length 个字符，如 decimal2fitHex(5, 2) = "05"
     */
    public static String decimal2fitHex(int num, int length) {
        StringBuilder hex = new StringBuilder(Integer.toHexString(num).toUpperCase());
        while (hex.length() < length) {
            hex.insert(0, "0");
        }
        return hex.toString();
    }

    /**
     * "3AA3" -> {0x3A, 0xA3}
     */
    public static byte[] hexToBytes(String hex) {
        // An odd-length string drops its last character since length / 2 rounds down; a non-hex
        // pair makes parseInt throw.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Pairs above 7F wrap to negative bytes, e.g. "A3" gives -93, which callers undo with
            // & 0xFF.
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /**
     * {0x3A, 0xA3} -> "3AA3"
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(decimal2fitHex(b & 0xFF, 2));
        }
        return hex.toString();
    }
}
