/*
 * Handles taps and dismissals of push notifications. The intent carries the message JSON and an
 * action code. A tap reports the click to UTrack, then opens a screen chosen by the message type
 * in the exinfo payload. A dismissal is only reported. Screens start from the application context,
 * which is why each launch intent gets FLAG_ACTIVITY_NEW_TASK.
 */
package server.jianzu.dlc.com.jianzuserver.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.message.UTrack;
import com.umeng.message.common.UmLog;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PushBean;
import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.activity.LeaseDetails;
import server.jianzu.dlc.com.jianzuserver.view.activity.MainPageActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.RoomListsActvity;
import server.jianzu.dlc.com.jianzuserver.view.activity.TransactionActivity;

/**
 * 通知广播 处理用户 的消息推送栏 的行为
 */
public class NotificationBroadcast extends BroadcastReceiver {
    /**
     * Senders must put the message JSON under EXTRA_KEY_MSG and one of these action codes under
     * EXTRA_KEY_ACTION, or onReceive cannot read them back.
     */
    public static final String EXTRA_KEY_MSG = "MSG";
    public static final String EXTRA_KEY_ACTION = "ACTION";
    public static final int EXTRA_ACTION_NOT_EXIST = -1;
    public static final int ACTION_DISMISS = 11;
    public static final int ACTION_CLICK = 10;
    private static final String TAG = NotificationBroadcast.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {
        String msg = intent.getStringExtra(EXTRA_KEY_MSG);
        // A missing action yields -1, which falls to the default case, so nothing is tracked or
        // opened.
        int action = intent.getIntExtra(EXTRA_KEY_ACTION, EXTRA_ACTION_NOT_EXIST);
        try {
            // Malformed JSON throws here; it and any other exception from the handling below is
            // caught and only printed, so the broadcast is dropped without effect.
            UMessage uMessage = new UMessage(new JSONObject(msg));
            switch (action) {
                case ACTION_CLICK:
                    UmLog.d(TAG, "click notification");
                    UTrack.getInstance(context).setClearPrevMessage(true);
                    // Only the click path resets MyNotificationService.oldMessage; the dismiss
                    // path leaves it unchanged.
                    MyNotificationService.oldMessage = null;
                    UTrack.getInstance(context).trackMsgClick(uMessage);
                    handleMyIntent(uMessage);
                    break;
                case ACTION_DISMISS:
                    UmLog.d(TAG, "dismiss notification");
                    UTrack.getInstance(context).setClearPrevMessage(true);
                    UTrack.getInstance(context).trackMsgDismissed(uMessage);
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据传递过来的页面类型处理相应的逻辑
     */
    private void handleMyIntent(UMessage msg) {
        Map<String, String> extra = msg.extra;
        // No screen opens when exinfo is absent or empty, or when Gson parsing yields null.
        String exinfo = extra.get("exinfo");
        LogPlus.e("exinfo = " + exinfo);
        if (!TextUtils.isEmpty(exinfo)) {
            PushBean pushBean = GsonUtils.fromJson(exinfo, PushBean.class);
            if (pushBean != null) {
                gotoActivity(pushBean.getMsg_type(), pushBean);
            }
        }

    }

    /**
     * 根据不同消息类型进入不同页面
     */
    private void gotoActivity(int type, PushBean pushBean) {
        LogPlus.e("type == " + type + "  PushBean" + pushBean.toString());
        // Unknown types fall to default and do nothing. 2004 and 2006 open the same
        // TransactionActivity with no extras. 4001 and 9999 both open MainPageActivity, but only
        // 9999 adds type 1.
        switch (type) {
            case 1001:
                Intent intent = new Intent(RentApplication.getInstance(), RoomListsActvity
                        .class);
                // This path always passes 1000 as ACTION_TYPE.
                intent.putExtra("ACTION_TYPE", 1000);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RentApplication.getInstance().startActivity(intent);
                break;
            case 2002:
                Intent intent01 = new Intent(RentApplication.getInstance(), LeaseDetails
                        .class);
                intent01.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Concatenating with an empty string sends transid as a String; for example, a
                // Heye_id of 57 becomes "57".
                intent01.putExtra("transid", "" + pushBean.getHeye_id());
                RentApplication.getInstance().startActivity(intent01);
                break;
            case 2004:
                Intent intent0 = new Intent(RentApplication.getInstance(), TransactionActivity
                        .class);
                intent0.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RentApplication.getInstance().startActivity(intent0);
                break;
            case 2006:
                Intent intent03 = new Intent(RentApplication.getInstance(), TransactionActivity
                        .class);
                intent03.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RentApplication.getInstance().startActivity(intent03);
                break;
            case 4001:
                LogPlus.e("进入消息的回调 == " + type);
                Intent intent04 = new Intent(RentApplication.getInstance(), MainPageActivity
                        .class);
                intent04.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RentApplication.getInstance().startActivity(intent04);
                break;
            case 9999:
                Intent intent05 = new Intent(RentApplication.getInstance(), MainPageActivity
                        .class);
                intent05.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent05.putExtra("type", 1);
                RentApplication.getInstance().startActivity(intent05);
                break;
            default:
                break;
        }
    }
}
