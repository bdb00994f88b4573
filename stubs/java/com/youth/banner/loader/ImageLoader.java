package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the Banner library's image loader type: loads one of the banner's images (the
 * object given to Banner.setImages, such as a URL) into the page's ImageView.
 */
public interface ImageLoader {

    void displayImage(Context context, Object path, ImageView imageView);
}
