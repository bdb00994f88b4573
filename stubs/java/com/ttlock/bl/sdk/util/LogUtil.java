// Stand-in for the lock SDK's log helper (com.ttlock.bl.sdk).
package com.ttlock.bl.sdk.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "TTLock";

    public static void d(String msg, boolean show) {
        if (show) {
            Log.d(TAG, msg);
        }
    }
}
