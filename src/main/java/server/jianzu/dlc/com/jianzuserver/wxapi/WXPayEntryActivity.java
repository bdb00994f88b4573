/*
 * Receives the WeChat payment result. init and onNewIntent pass the intent to the SDK, which calls
 * onResp here. onResp wraps the response type and error code in a WeiXinMessageEvent, posts it on
 * the default EventBus for subscribers elsewhere, and closes the activity. Incoming requests are
 * ignored.
 */
package server.jianzu.dlc.com.jianzuserver.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.Constant;
import server.jianzu.dlc.com.jianzuserver.entity.bean.WeiXinMessageEvent;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.activity.AppActivity;

/**
 * 微信支付回调接收页面
 */
public class WXPayEntryActivity extends AppActivity implements IWXAPIEventHandler{


    private IWXAPI api;

    @Override
    public void onFinishBack() {

    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // api is set only here and reused by onNewIntent, so init must run before a new intent
        // arrives.
        api = WXAPIFactory.createWXAPI(this, Constant.ApiConstant.WXAPPID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_wx_pay;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent matching the newest intent on a reused instance.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        LogPlus.e("支付 == "+resp.getType() + "支付状态 == " + resp.errCode + " errStr == " + resp.errStr);
        // The event carries only the type and errCode, so errStr appears in the log but not in the
        // event.
        WeiXinMessageEvent weiXinMessageEvent = new WeiXinMessageEvent(resp.getType(), resp.errCode);
        EventBus.getDefault().post(weiXinMessageEvent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
