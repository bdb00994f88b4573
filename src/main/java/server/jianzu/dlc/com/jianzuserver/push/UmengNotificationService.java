/*
 * Handles each pushed message on the IntentService worker thread. An empty body is dropped; any
 * other body is forwarded unchanged, under the same MESSAGE_BODY key, to MyNotificationService,
 * which is found by name in this class's own package.
 */
package server.jianzu.dlc.com.jianzuserver.push;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

/**
 * 自定义消息侦听服务：推送 SDK 把收到的消息（JSON）放在 MESSAGE_BODY 中交给这里，
 * 转给 MyNotificationService 显示成通知。按类名启动它，本服务（RentApplication 引用）便不依赖
 * 通知栏要打开的各个页面
 */
public class UmengNotificationService extends IntentService {

    public static final String MESSAGE_BODY = "body";

    public UmengNotificationService() {
        super("UmengNotificationService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String message = intent == null ? null : intent.getStringExtra(MESSAGE_BODY);
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Intent show = new Intent();
        show.setClassName(this, getClass().getPackage().getName() + ".MyNotificationService");
        show.putExtra(MESSAGE_BODY, message);
        startService(show);
    }
}
