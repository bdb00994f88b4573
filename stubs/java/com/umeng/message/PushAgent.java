// Plain stand-in for com.umeng.message, the push service: there is no push server here, so a
// registration fails and no message ever arrives.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Reports the failure at once: no device token can be had.
     */
    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", "no push server");
    }

    public void setPushIntentServiceClass(Class<?> serviceClass) {
    }
}
