/*
 * Posts the system notification for an incoming chat message. notification finds the message's
 * conversation, asks NotificationCheckUtils how it should alert, and uses the answer directly as
 * the channel id, or returns at once when the answer is "无通知". The four channels are created, when
 * missing, before each post, and each one fixes the importance, sound and vibration. The
 * notification opens the chat through a view intent that carries the target and its conversation
 * type. Both the notification and its pending intent are keyed by the target id's hash, so a newer
 * message from the same target replaces the older notification.
 */
package com.belnetec.app.logic.im.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.belnetec.app.R;
import com.belnetec.baselibrary.entity.NotifyTypeInfo;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.util.IMConversationUtil;

/**
 * 新消息的系统通知：按消息设置选择通知渠道（重要、铃声、振动、静默，或不通知），
 * 是否显示内容按“通知显示消息详情”，点击进入 ChatEntryActivity 打开该会话
 */
public class YoJiNotificationUtil {

    /**
     * The notice type that means nothing is shown at all.
     */
    private static final String NO_NOTICE = "无通知";
    /** The channels NotificationCheckUtils chooses among. */
    private static final String[] CHANNELS = {"消息重要通知", "铃声通知", "振动通知", "静默通知"};

    /**
     * Only getInstance hands out the object.
     */
    private YoJiNotificationUtil() {
    }

    public static YoJiNotificationUtil getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The holder class is loaded on the first getInstance call, which creates the one instance
     * then.
     */
    private static class Holder {
        private static final YoJiNotificationUtil INSTANCE = new YoJiNotificationUtil();
    }

    /**
     * The message channels: sound and vibration, sound only, vibration only, silent.
     */
    public static void createNotificationChannels(Context context) {
        // Channels exist only from Android 8 on; on older versions NotificationCompat ignores the
        // channel id.
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (String channelId : CHANNELS) {
            // 消息重要通知: high importance, sound and vibration; 铃声通知: high, sound only; 振动通知: high,
            // vibration only; 静默通知: low, neither.
            boolean silent = "静默通知".equals(channelId);
            NotificationChannel channel = new NotificationChannel(channelId, channelId,
                    silent ? NotificationManager.IMPORTANCE_LOW : NotificationManager.IMPORTANCE_HIGH);
            channel.enableVibration("消息重要通知".equals(channelId) || "振动通知".equals(channelId));
            if (!"消息重要通知".equals(channelId) && !"铃声通知".equals(channelId)) {
                // A null sound removes the default sound from the channel.
                channel.setSound(null, null);
            }
            // Creating a channel whose id already exists does not reset it, so this can run before
            // every notification.
            manager.createNotificationChannel(channel);
        }
    }

    public void notification(Context context, ImMessage imMessage) {
        if (context == null) {
            // Falls back to the application context when no context is given.
            context = AppUtils.getApp();
        }
        if (context == null || imMessage == null) {
            return;
        }
        String targetId = imMessage.getTargetId();
        // Conversation type 2 puts the target id in the second argument, any other type in the
        // first, so both kinds of conversation get their own id.
        String conversationId = imMessage.getConversationType() == 2
                ? IMConversationUtil.getConversationId(null, targetId)
                : IMConversationUtil.getConversationId(targetId, null);
        NotifyTypeInfo notifyTypeInfo = NotificationCheckUtils.getNotificationType(conversationId);
        // The notice type doubles as the channel id, so it has to be one of the CHANNELS names or
        // NO_NOTICE.
        String channelId = notifyTypeInfo.getNoticeType();
        if (NO_NOTICE.equals(channelId)) {
            return;
        }
        createNotificationChannels(context);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("xs://week8:8080/chat"));
        // Setting the package keeps the view intent inside this app.
        intent.setPackage(context.getPackageName());
        intent.putExtra("targetId", targetId);
        intent.putExtra("conversation_type", imMessage.getConversationType());
        intent.putExtra("nikeName", imMessage.getPushTitle());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The target's hash as request code gives each target its own pending intent, and
        // FLAG_UPDATE_CURRENT refreshes its extras with the latest message.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, targetId.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // With details turned off the notification shows a fixed text instead of the message.
        CharSequence content = notifyTypeInfo.isShowMessageDetail() ? imMessage.getPushContent() : "你收到了一条新消息";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(imMessage.getPushTitle())
                .setContentText(content)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // Using the same id for each target replaces that target's earlier notification instead of
        // adding another.
        manager.notify(targetId.hashCode(), builder.build());
    }
}
