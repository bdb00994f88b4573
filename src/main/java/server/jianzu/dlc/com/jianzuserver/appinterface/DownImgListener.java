/*
 * Reports an image download: the Bitmap on success, or a bare failure.
 */
package server.jianzu.dlc.com.jianzuserver.appinterface;

import android.graphics.Bitmap;

public interface DownImgListener {
   void downSuccess(Bitmap map);
   void downFail();
}
