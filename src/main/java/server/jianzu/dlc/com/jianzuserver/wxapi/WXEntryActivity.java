/*
 * Receives WeChat SDK callbacks for this app. onCreate and onNewIntent pass each incoming intent
 * to the SDK, which then calls onReq or onResp on this activity. A response from launching a
 * mini-program carries its extMsg into the house maintenance screen as the house id, and this
 * activity then closes itself.
 */
package server.jianzu.dlc.com.jianzuserver.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import server.jianzu.dlc.com.jianzuserver.app.Constant;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.activity.AddHouseActivity;

public class WXEntryActivity extends WXCallbackActivity {

    private IWXAPI api;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The api must exist and be registered before handleIntent, and onNewIntent reuses this
        // same field later.
        api = WXAPIFactory.createWXAPI(this, Constant.ApiConstant.WXAPPID, false);
        api.registerApp(Constant.ApiConstant.WXAPPID);
        try {
            // A failure while parsing the launch intent is only printed, so onCreate still
            // completes.
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent when this activity instance is
        // reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq req) {
        LogPlus.e("是否进入 == " + req.getType());
        // Requests are only logged, because no request type has its own case.
        switch (req.getType()) {
            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Any response type other than a mini-program launch falls through with no action.
        switch (baseResp.getType()) {
            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM: //小程序返回
                LogPlus.e("是否进入onResp == " + baseResp.getType());
                //接受小程序信息
                WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
                String extraData = launchMiniProResp.extMsg;
                LogPlus.e("extraData == " + extraData + ",  " + launchMiniProResp.transaction);

                startMainNoParam(extraData);//跳转到房源维护页面
                break;
        }
    }


    //跳转到房源维护页面，小程序返回的信息作为房源id
    private void startMainNoParam(String houseId) {
        Intent intent = new Intent(this, AddHouseActivity.class);
        intent.putExtra("type", "whfy");
        intent.putExtra("houseId", houseId);
        // The house screen gets the type and houseId extras, and finishing this activity keeps it
        // out of the back stack.
        startActivity(intent);
        //销毁当前Activity
        finish();
    }
}
