/*
 * Computes a CRC16 by XORing each byte into the top of a 16-bit register, then shifting eight
 * times and XORing in 0x1021 whenever bit 15 was set.
 */
package server.jianzu.dlc.com.jianzuserver.ble;

/**
 * 门锁指令帧的 CRC16 校验：多项式 0x1021，高位先算，不反转，初值 0xA1EC，无结果异或，高字节在前。
 * 这些参数由代码中带校验的帧推得（如 "3AA300000000000100020A07" 的校验为 "173D"）。
 */
public class CRC16Utils {

    private static final int POLYNOMIAL = 0x1021;
    private static final int INITIAL = 0xA1EC;

    /**
     * 计算十六进制字符串（两字符一字节）的校验，返回 4 位大写十六进制，追加在帧尾
     */
    public static String getCRC16(String hex) {
        int crc = INITIAL;
        for (byte b : ByteUtil.hexToBytes(hex)) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                // Bits past 16 never flow down, so the final & 0xFFFF suffices.
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ POLYNOMIAL : crc << 1;
            }
        }
        return BinHexOctUtils.decimal2fitHex(crc & 0xFFFF, 2);
    }
}
