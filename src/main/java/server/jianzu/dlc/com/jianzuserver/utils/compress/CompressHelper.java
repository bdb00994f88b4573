/*
 * Shrinks an image file for upload. A bounds-only decode reads the image's size, a power-of-two
 * sample size is chosen, and the image is decoded at that reduced size and written as JPEG into a
 * compress folder of the cache directory. One instance per process holds that folder, created from
 * the application context on first use.
 */
package server.jianzu.dlc.com.jianzuserver.utils.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 上传前压缩图片: 缩小到不超过 720 x 1280 左右, 存为 JPEG (质量 80) 放在缓存目录.
 */
public class CompressHelper {

    private static final int MAX_WIDTH = 720;
    private static final int MAX_HEIGHT = 1280;
    private static final int QUALITY = 80;

    private static CompressHelper sDefault;
    private final File mDir;

    private CompressHelper(Context context) {
        mDir = new File(context.getCacheDir(), "compress");
    }

    public static CompressHelper getDefault(Context context) {
        if (sDefault == null) {
            sDefault = new CompressHelper(context.getApplicationContext());
        }
        return sDefault;
    }

    /**
     * 返回压缩后的新文件; 不是能解码的图片或写不成 JPEG 时返回原文件
     */
    public File compressToFile(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // allocated. For a file that is not an image they stay at -1, so the loop below does not
        // run.
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // Starts at 1, meaning no reduction. A side more than twice its limit always forces
        // another halving; otherwise halving goes on only while both sides exceed their limits.
        // For example, 1000 x 1000 keeps 1 because only the width is over 720.
        int sampleSize = 1;
        // Halve until both sides fit, e.g. 3000 x 4000 -> 750 x 1000.
        while (options.outWidth / sampleSize > MAX_WIDTH * 2 || options.outHeight / sampleSize > MAX_HEIGHT * 2
                || (options.outWidth / sampleSize > MAX_WIDTH && options.outHeight / sampleSize > MAX_HEIGHT)) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // The decoder may round inSampleSize down to a power of two; doubling keeps it one
        // already.
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return file;
        }
        mDir.mkdirs();
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // The output keeps the input's base name with a .jpg extension, so two inputs with the
        // same base name write to the same output file. dot > 0 keeps a name with a leading dot,
        // such as .img, whole.
        File out = new File(mDir, (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(out);
            boolean ok = bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
            fos.close();
            if (!ok) {
                return file;
            }
        } catch (IOException e) {
            // An IOException becomes an unchecked IllegalStateException, while the other failures
            // return the original file.
            throw new IllegalStateException("压缩图片失败: " + file, e);
        } finally {
            // The bitmap is recycled on every path out of the try, including the early return,
            // since only the file is handed back.
            bitmap.recycle();
        }
        return out;
    }
}
