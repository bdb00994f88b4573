/*
 * Writes bitmaps to PNG files through one shared write helper. makePicture draws a View's current
 * appearance into a new bitmap and stores it in the cache directory under a timestamped name.
 * saveBitmap takes the bitmap behind an ImageView, stores it in the app's external pictures
 * directory and asks the media scanner to index it. Both return the absolute path, or null on
 * failure.
 */
package server.jianzu.dlc.com.jianzuserver.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 保存图片: 把 View 截成图片, 或把 ImageView 的图片存到相册目录.
 */
public class SavePictureUtil {

    /**
     * 把 view 当前的样子存为 PNG (缓存目录), 返回路径; 失败时为 null
     */
    public static String makePicture(Context context, View view) {
        // Width and height are raised to at least 1 because createBitmap rejects zero, which is
        // what a view that is not yet laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(context.getCacheDir(), "picture_" + System.currentTimeMillis() + ".png");
        return write(bitmap, file) ? file.getAbsolutePath() : null;
    }

    /**
     * 把 imageView 的图片存为 fileName (应用的图片目录), 并通知相册; 返回路径, 失败时为 null
     */
    public static String saveBitmap(Context context, ImageView imageView, String fileName) {
        Drawable drawable = imageView.getDrawable();
        // Only a BitmapDrawable exposes a Bitmap to save. Other drawables, and a missing drawable,
        // give null.
        if (!(drawable instanceof BitmapDrawable)) {
            return null;
        }
        // getExternalFilesDir returns null when external storage is not available.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            return null;
        }
        dir.mkdirs();
        // FileOutputStream truncates, so an existing file of the same name is overwritten.
        File file = new File(dir, fileName);
        if (!write(((BitmapDrawable) drawable).getBitmap(), file)) {
            return null;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file.getAbsolutePath();
    }

    private static boolean write(Bitmap bitmap, File file) {
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
