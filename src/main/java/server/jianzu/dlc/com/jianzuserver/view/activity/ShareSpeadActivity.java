/*
 * Loads one house's reward offer by the houseId extra, shows its name, monthly rent, area and
 * bonus, and lets the user share a text summary of it to WeChat. init starts the request, and only
 * a successful answer sets mRoom. The share button does nothing while mRoom is null, so
 * showShareDialog and shareToWechat can read mRoom freely. The code picked in the share dialog
 * chooses the WeChat scene, and each share builds and registers a fresh IWXAPI before sending.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.Constant;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ShareRoomBean;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.FormatUtil;
import server.jianzu.dlc.com.jianzuserver.utils.WechatUtil;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.ShareDialog;

/**
 * 分享悬赏: the house's reward offer as api/share_reward gives it, shared to a WeChat chat (code
 * 1 of the share dialog) or to WeChat Moments (code 2).
 */
public class ShareSpeadActivity extends AppActivity {

    private TextView mTvName;
    private TextView mTvRent;
    private TextView mTvArea;
    private TextView mTvBonus;
    private ShareDialog mShareDialog;
    /**
     * Null until api/share_reward has answered; sharing waits for it.
     */
    private ShareRoomBean mRoom;

    /**
     * The house id travels as the "houseId" extra, which init reads back with the same key.
     */
    public static Intent newIntent(Context context, String houseId) {
        Intent intent = new Intent(context, ShareSpeadActivity.class);
        intent.putExtra("houseId", houseId);
        return intent;
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_share_spead;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.fenxiangxuanshang);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvRent = (TextView) findViewById(R.id.tv_rent);
        mTvArea = (TextView) findViewById(R.id.tv_area);
        mTvBonus = (TextView) findViewById(R.id.tv_bonus);
        mShareDialog = new ShareDialog(this);
        findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap before the request has answered, or after it failed, is ignored, because
                // shareToWechat reads mRoom's fields.
                if (mRoom != null) {
                    showShareDialog();
                }
            }
        });
        getShareRoom(getIntent().getStringExtra("houseId"));
    }

    private void getShareRoom(String houseId) {
        showWaitingDialog(true);
        ApplicationNetApi.get().getShareRoom(houseId, new DialogNetCallBack<HttpResult<ShareRoomBean>>() {
            @Override
            public void requestSuccess(HttpResult<ShareRoomBean> result) {
                dismissWaitingDialog();
                // A failed or empty answer leaves mRoom null and the labels as the layout gives
                // them.
                if (isRequestNetSuccess(result) && result.getData() != null) {
                    mRoom = result.getData();
                    mTvName.setText(mRoom.name);
                    mTvRent.setText("月租：" + money(mRoom.monthrent) + "元");
                    mTvArea.setText("面积：" + money(mRoom.area) + "㎡");
                    mTvBonus.setText("悬赏金：" + money(mRoom.forward_bonus) + "元");
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * Going through Float.toString keeps the float's short decimal form. 0.1f widened straight to
     * double is 0.10000000149011612, but parsed from "0.1" it is the double 0.1. The result is
     * then handed to FormatUtil.formatDouble with 2.
     */
    private static String money(float value) {
        return FormatUtil.formatDouble(Double.parseDouble(Float.toString(value)), 2);
    }

    private void showShareDialog() {
        mShareDialog.setTitleValue("分享到").show(new ShareDialog.DialogOnListener() {
            @Override
            public void onShare(int type) {
                // The dialog is closed before the WeChat check, so it goes away even when no
                // client is installed.
                mShareDialog.dismiss();
                if (!WechatUtil.isWeixinAvilible(ShareSpeadActivity.this)) {
                    showTxt("请先安装微信客户端");
                    return;
                }
                // Code 1 picks a chat, and any other code, 2 included, picks Moments.
                shareToWechat(type == 1 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline);
            }
        });
    }

    private void shareToWechat(int scene) {
        String text = "【悬赏租房】" + mRoom.name + "，月租" + money(mRoom.monthrent) + "元，面积" + money(mRoom.area)
                + "㎡，推荐租客成功签约可得悬赏金" + money(mRoom.forward_bonus) + "元。";
        WXMediaMessage msg = new WXMediaMessage(new WXTextObject(text));
        msg.description = text;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Tags the request with its send time in milliseconds.
        req.transaction = "text" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        // The API object is made and registered on each share, and the activity keeps no reference
        // to it.
        IWXAPI api = WXAPIFactory.createWXAPI(this, Constant.ApiConstant.WXAPPID, false);
        api.registerApp(Constant.ApiConstant.WXAPPID);
        api.sendReq(req);
    }
}
