package server.jianzu.dlc.com.jianzuserver.ble;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

/**
 * The lock frames' checksum and field encodings, against the frames the first commit holds.
 */
public class CRC16UtilsTest {

    @Test
    public void crc_reproducesTheLockFramesInTheCode() {
        // EntranceGuardSettingActivity: random request, time query, time set (with their CRC)
        assertEquals("173D", CRC16Utils.getCRC16("3AA300000000000100020A07"));
        assertEquals("AB01", CRC16Utils.getCRC16("3AA300000000000100020101"));
        assertEquals("280A", CRC16Utils.getCRC16("3AA3000000000001000A018107E106100F0A2D05"));
    }

    @Test
    public void oldLockFields_matchTheFrameLayout() {
        // the time field of the stored set-time frame: 2017-06-16 15:10:45, Friday
        assertEquals("07E106100F0A2D05", BinHexOctUtils.setDeviceTime1(2017, 6, 16, 15, 10, 45, 5));
        // 100 years of validity, and a lock number in two bytes
        assertEquals("8E94", BinHexOctUtils.decimal2fitHex(36500, 2));
        assertEquals("007B", BinHexOctUtils.decimal2fitHex(123, 2));
        // open: each random byte XOR 2; password: each digit XOR its random byte
        assertEquals("08090AFD", BinHexOctUtils.stringXORInt("0A0B08FF", 2));
        assertEquals("0B0937", BinHexOctUtils.stringXORString("123", "0A0B34"));
    }

    @Test
    public void newLockFields_areOneBytePerPart() {
        assertEquals("D0", BinHexOctUtils.exclusiveOrSelf("A1B2C3"));
        assertEquals("1F0C010000", BinHexOctUtils.setNewDeviceTime1(31, 12, 1, 0, 0));
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.MARCH, 7, 9, 5, 59);
        assertEquals("18030709053B", BinHexOctUtils.setNewDeviceTime(c.getTimeInMillis()));
        // password digits, one byte each
        assertEquals("09", ByteUtil.decimal2fitHex(9, 2));
        assertEquals("3AA3", ByteUtil.bytesToHex(ByteUtil.hexToBytes("3aa3")));
    }
}
