/*
 * Thin wrappers that hand a model to Glide and bind it into an ImageView, tied to the given
 * context's lifecycle by Glide.with. The variants load the model as it is, from a local path, as a
 * still bitmap, or through CircleTransform, which crops the centre square and draws it as a
 * circle.
 */
package server.jianzu.dlc.com.jianzuserver.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.io.File;

/**
 * 用 Glide 加载图片; 图片可以是网址、本地路径或文件.
 */
public class GlideUtil {

    public static void loadImg(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).into(imageView);
    }

    /**
     * 圆形图片 (头像)
     */
    public static void loadCircleImg(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).transform(new CircleTransform(context)).into(imageView);
    }

    /**
     * 本地图片路径
     */
    public static void loadLocalImg(Context context, String path, ImageView imageView) {
        // new File(path) is built before Glide is reached, so a null path throws here.
        Glide.with(context).load(new File(path)).into(imageView);
    }

    /**
     * 作为静态图片加载 (gif 只取第一帧)
     */
    public static void loadImgAsBitmap(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).asBitmap().into(imageView);
    }

    /**
     * 取图片中间的正方形, 裁成圆形
     */
    private static class CircleTransform extends BitmapTransformation {

        CircleTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            // The square's side is the shorter side, and x and y centre it. For example, a 400 x
            // 300 source gives size 300, x 50, y 0.
            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
            // The pool is asked first for a reusable size x size bitmap; a new one is allocated
            // only when the pool has none. outWidth and outHeight are not used, so the output is
            // as large as the cropped square.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            // The radius is half the side and the centre is (r, r), so the circle touches all four
            // edges. The shader fills the circle with the square's pixels, and the corners are
            // left undrawn.
            float r = size / 2f;
            new Canvas(result).drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide uses this id in its cache key. Every CircleTransform shares it, since the
            // output depends only on the source.
            return getClass().getName();
        }
    }
}
