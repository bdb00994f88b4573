// Plain stand-in for com.umeng.socialize's WeChat callback screen: the Activity that WeChat opens
// with its answers. The share service is not here, so it handles no request and no response
// itself; a subclass that hands WeChat's intent to the WeChat SDK receives them.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
    }
}
