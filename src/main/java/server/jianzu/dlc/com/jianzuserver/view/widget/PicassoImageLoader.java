/*
 * Image picker loader that treats the path as a local file. It scales the image to fit inside the
 * given width and height, keeping its proportions, and Picasso loads it into the view.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.lzy.imagepicker.loader.ImageLoader;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * 图片选择器的图片加载器：用 Picasso 把本地图片按格子大小载入 ImageView。
 */
public class PicassoImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Picasso.with(activity)
                .load(Uri.fromFile(new File(path)))
                .resize(width, height)
                .centerInside()
                .into(imageView);
    }
}
