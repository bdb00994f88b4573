// Plain stand-in for com.umeng.socialize, the share and sign-in service's set-up: there is no
// share service here, so the WeChat keys are not used.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }
}
