package server.jianzu.dlc.com.jianzuserver.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import server.jianzu.dlc.com.jianzuserver.app.Constant;

/**
 * 微信: 是否安装, 打开房东小程序 (维护房源、退款). 小程序返回时由 WXEntryActivity 接收.
 */
public class WechatUtil {

    /**
     * 小程序的原始 id. The first commit does not hold the mini program's id; this placeholder
     * must be replaced by the real one for the launch to reach it.
     */
    public static final String SMALL_ROUTINE_ID = "gh_000000000000";
    /**
     * The mini program's home page, with the house id or bill number as its query.
     */
    private static final String PATH_HOUSE = "?houseId=";
    private static final String PATH_REFUND = "?billNo=";

    /**
     * 是否安装了微信
     */
    public static boolean isWeixinAvilible(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 去小程序维护房源
     */
    public static void goSmallRoutine(Context context, String houseId) {
        launch(context, PATH_HOUSE + houseId);
    }

    /**
     * 去小程序退款
     */
    public static void goSmallRoutineRefund(Context context, String billNo) {
        launch(context, PATH_REFUND + billNo);
    }

    private static void launch(Context context, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constant.ApiConstant.WXAPPID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = SMALL_ROUTINE_ID;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
