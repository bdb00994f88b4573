/*
 * Encodes text as a QR code with ZXing and paints the resulting bit matrix into an ARGB bitmap,
 * black for set cells and white for the rest.
 */
package server.jianzu.dlc.com.jianzuserver.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码图片
 */
public class ZXingUtils {

    /**
     * 把 content 编成 width x height 的黑白二维码; 尺寸小于二维码本身时取二维码的最小尺寸
     */
    public static Bitmap createQRImage(String content, int width, int height) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // A margin of 1 keeps a quiet zone one module wide, and UTF-8 lets non-Latin text such as
        // Chinese be encoded.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            // Encoding failures, such as text too long for any QR version, surface as an unchecked
            // exception. Callers need no try block, but the exception propagates unless they catch
            // it.
            throw new IllegalArgumentException("无法生成二维码: " + content, e);
        }
        // The matrix can be larger than requested, so its own size, not width and height, sizes
        // the bitmap.
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // The index is row-major: pixel (x, y) sits at y * w + x. For example, (3, 2) in a
                // matrix 100 wide is index 203.
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }
}
