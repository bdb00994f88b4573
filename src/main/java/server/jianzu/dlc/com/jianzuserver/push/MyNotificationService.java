/*
 * Shows each message that UmengNotificationService starts it with. onStartCommand parses the JSON
 * from MESSAGE_BODY, stores it in oldMessage and posts a notification. Tapping or clearing that
 * notification sends the raw message to NotificationBroadcast with its own action code. The
 * service then stops itself.
 */
package server.jianzu.dlc.com.jianzuserver.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 把推送消息（JSON，含 title、text 与 extra）显示在通知栏；点击或清除通知时
 * 由 NotificationBroadcast 处理。新消息替换上一条通知
 */
public class MyNotificationService extends Service {

    private static final String CHANNEL_ID = "push";
    private static final int NOTIFICATION_ID = 1;

    /** 通知栏上正在显示的消息，点击通知后清空 */
    public static UMessage oldMessage = null;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing body skips straight to stopSelf without touching the
        // notification.
        String msg = intent == null ? null : intent.getStringExtra(UmengNotificationService.MESSAGE_BODY);
        if (msg != null) {
            try {
                JSONObject json = new JSONObject(msg);
                // If building the JSONObject or the UMessage throws, oldMessage keeps the previous
                // message and no notification is posted.
                oldMessage = new UMessage(json);
                // optString gives "" for a missing title or text, so the notification is still
                // posted, with empty fields.
                showNotification(msg, json.optString("title"), json.optString("text"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // stopSelf(startId) stops the service only if no newer start request has arrived, so a
        // message delivered in the meantime is still handled.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private void showNotification(String msg, String title, String text) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26; creating the same channel id again does
        // not add a second channel.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息通知",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(broadcast(msg, NotificationBroadcast.ACTION_CLICK))
                .setDeleteIntent(broadcast(msg, NotificationBroadcast.ACTION_DISMISS));
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    private PendingIntent broadcast(String msg, int action) {
        Intent intent = new Intent(this, NotificationBroadcast.class);
        intent.putExtra(NotificationBroadcast.EXTRA_KEY_MSG, msg);
        intent.putExtra(NotificationBroadcast.EXTRA_KEY_ACTION, action);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // FLAG_IMMUTABLE exists only from API 23, and recent Android versions reject
        // PendingIntents that set no mutability flag.
        if (Build.VERSION.SDK_INT >= 23) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // The action doubles as the request code, so the click and dismiss PendingIntents stay
        // separate. FLAG_UPDATE_CURRENT then rewrites each one's message extra with the newest
        // message.
        return PendingIntent.getBroadcast(this, action, intent, flags);
    }
}
