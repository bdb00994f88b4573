/*
 * Loads each banner image with Glide, passing the banner's path object straight to load, so any
 * type Glide accepts there works.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图的图片加载器：用 Glide 把图片地址载入 ImageView。
 */
public class GlideImageLoad implements ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
