// Plain stand-in for the app-update library's DownloadAppUtils: hands the apk's link to Android's
// DownloadManager, which saves the file and shows its progress in a notification. It sends no
// progress broadcast and installs nothing.
package util;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

public class DownloadAppUtils {
    /** Where the last download started is saved. */
    public static String downloadUpdateApkFilePath;

    static void download(Context context, String url, String versionName) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            return;
        }
        File file = new File(dir, context.getPackageName() + "_" + versionName + ".apk");
        downloadUpdateApkFilePath = file.getAbsolutePath();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(versionName)
                .setDestinationUri(Uri.fromFile(file))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
