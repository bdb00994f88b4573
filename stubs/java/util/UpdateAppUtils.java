// Plain stand-in for the app-update library's UpdateAppUtils: when the server's version is newer
// than the installed one, the new apk's link goes to DownloadAppUtils; nothing is installed.
package util;

import android.app.Activity;
import android.content.pm.PackageManager;

public class UpdateAppUtils {
    private final Activity activity;
    private String apkPath;
    private int serverVersionCode;
    private String serverVersionName;

    private UpdateAppUtils(Activity activity) {
        this.activity = activity;
    }

    public static UpdateAppUtils from(Activity activity) {
        return new UpdateAppUtils(activity);
    }

    public UpdateAppUtils apkPath(String apkPath) {
        this.apkPath = apkPath;
        return this;
    }

    public UpdateAppUtils serverVersionCode(int serverVersionCode) {
        this.serverVersionCode = serverVersionCode;
        return this;
    }

    public UpdateAppUtils serverVersionName(String serverVersionName) {
        this.serverVersionName = serverVersionName;
        return this;
    }

    /**
     * The stand-in downloads one way only, through Android's DownloadManager.
     */
    public UpdateAppUtils downloadBy(int downloadBy) {
        return this;
    }

    public void update() {
        try {
            int installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
            if (serverVersionCode > installed) {
                DownloadAppUtils.download(activity, apkPath, serverVersionName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
