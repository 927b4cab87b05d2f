/*
 * Keeps notification settings in one shared instance and applies them to the
 * NotificationCompat.Builder that a NotificationInfo supplies, then builds the notification and
 * posts it through NotificationManagerCompat. Callers chain setters, each of which returns the
 * same instance, before getNotification or sendNotificationCompat. Because the instance is shared,
 * a value set for one notification stays in effect for later ones until it is set again. On API 26
 * and above, getNotification takes the channel path, which applies the vibration pattern but no
 * custom content view or auto-cancel. Static helpers create a high-importance channel and list the
 * channels the user has switched off.
 */
package com.belnetec.devpkg.utils.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知栏管理
 */
public class NotificationUtils {

    /**
     * Created lazily in getInstance, inside a lock on the class.
     */
    private static NotificationUtils notificationUtils;
    private boolean ongoing = false;
    private RemoteViews remoteViews = null;
    private RemoteViews mContentView = null;
    private PendingIntent intent = null;
    private String ticker = "";
    private int priority = Notification.PRIORITY_HIGH;
    private boolean onlyAlertOnce = false;
    /**
     * The value 0 means "not set": the builder paths skip setWhen. The same holds for defaults
     * below.
     */
    private long when = 0;
    private Uri sound = null;
    private int defaults = 0;
    private long[] pattern = null;
    private RemoteViews mBigContentView;
    private RemoteViews mHeadsUpContentView;
    private NotificationChannel channel;
    private NotificationManagerCompat mManager;
    /**
     * After build, each entry is ORed into Notification.flags. Null or empty adds nothing.
     */
    private int[] flags;

    private NotificationUtils() {
    }

    public static NotificationUtils getInstance() {
        if (notificationUtils == null) {
            synchronized (NotificationUtils.class) {
                if (notificationUtils == null) {
                    notificationUtils = new NotificationUtils();
                }
            }
        }
        return notificationUtils;
    }

    public NotificationManagerCompat getNotificationManager() {
        if (mManager == null) {
            // Created on first use from the application context and reused after that.
            mManager = NotificationManagerCompat.from(AppUtils.getApp());
        }
        return mManager;
    }

    /**
     * 清除通知栏消息
     */
    public void clearNotification() {
        if(getNotificationManager() != null){
            getNotificationManager().cancelAll();
        }
    }

    public void cancel(int id) {
        if(getNotificationManager() != null){
            getNotificationManager().cancel(id);
        }
    }

    public void cancel(String objString){
        if(getNotificationManager() != null){
            // A result of -1 is treated as unparseable, so id -1 can't be cancelled through this
            // overload.
            int id = NumberUtil.parseInt(objString);
            if(id != -1){
                cancel(id);
            }
        }
    }

    public Notification getNotification(NotificationInfo info) {

        NotificationCompat.Builder builder;
        // Chooses the channel-era builder path on Android O (API 26) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = getChannelNotification(info);
        } else {
            builder = getNotificationCompat(info);
        }

        Notification notification = builder.build();

        // Example: setFlags(FLAG_NO_CLEAR, FLAG_INSISTENT) adds both bits on top of whatever flags
        // the builder already set.
        if(flags != null && flags.length > 0){
            for (int i = 0; i < flags.length; i++) {
                notification.flags |= flags[i];
            }
        }
        return notification;
    }

    /**
     * Posts a notification that is already built. Reusing an id replaces the notification shown
     * under it.
     */
    public void sendNotification(int id, Notification notification){
        getNotificationManager().notify(id, notification);
    }

    /**
     * 发送内容通知
     *
     * @param info notification信息
     */
    public void sendNotificationCompat(NotificationInfo info) {

        // Always uses the pre-O path, whatever the API level. The custom content view and
        // auto-cancel apply here, but the vibration pattern does not.
        NotificationCompat.Builder builder = getNotificationCompat(info);
        Notification notification = builder.build();

        if(flags != null && flags.length > 0){
            for (int i = 0; i < flags.length; i++) {
                notification.flags |= flags[i];
            }
        }

        getNotificationManager().notify(info.getNotifyId(), notification);
    }

    /**
     * NotificationChannel exists only on API 26 and later, so callers must check the version
     * first. The channel is created with IMPORTANCE_HIGH, bypasses Do Not Disturb, shows a badge
     * and is hidden on the lock screen.
     */
    public static NotificationChannel getNotificationChannel(String channelId, String channelName, String channelGroup, long[] vibratePattern, boolean lightEnabled, Uri sound) {
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);

        //设置绕过免打扰模式，优先级最高
        notificationChannel.setBypassDnd(true);
        notificationChannel.canBypassDnd();
        notificationChannel.shouldShowLights();
        notificationChannel.enableLights(lightEnabled);
        // 设置灯光颜色
        notificationChannel.setLightColor(Color.RED);
        //设置锁屏可见性
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        // 设置是否应在“桌面Launcher”的通知上显示小红点
        notificationChannel.canShowBadge();
        notificationChannel.setShowBadge(true);

        // 设置 震动频率
        notificationChannel.setVibrationPattern(vibratePattern);
        // describe: 8.0新特性 通知渠道  需要更改声音的话~更改id
        notificationChannel.setSound(sound, sound == null ? null : Notification.AUDIO_ATTRIBUTES_DEFAULT);
        notificationChannel.getAudioAttributes();
        notificationChannel.getGroup();
        //可用于管理或分类通知频道到一个用户可见的设置
        notificationChannel.setGroup(channelGroup);
        notificationChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
        return notificationChannel;
    }

    /**
     * 获取关闭了通知权限的渠道
     */
    public static List<NotificationChannel> getUnEnableNotificationChannels(Context context) {
        // A null context falls back to the application context.
        if(context == null){
            context = AppUtils.getApp();
        }
        List<NotificationChannel> notificationChannels = new ArrayList<>();

        // Below API 26 there are no channels, so the result is an empty list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
            List<NotificationChannel> tempNotificationChannels = notificationManagerCompat.getNotificationChannels();
            for (NotificationChannel channel : tempNotificationChannels) {
                // IMPORTANCE_NONE is the importance of a channel the user has blocked.
                if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                    notificationChannels.add(channel);
                }
            }
        }
        return notificationChannels;
    }

    private NotificationCompat.Builder getNotificationCompat(NotificationInfo info) {
        //推荐使用，提供了向后兼容性
        NotificationCompat.Builder builder = info.getBuilder();

        // Each optional setting is applied only when it differs from its initial value (null,
        // empty, 0 or false), so the NotificationInfo builder's own values stay otherwise.
        if (remoteViews != null)
            builder.setContent(remoteViews);
        if (mContentView != null)
            builder.setCustomContentView(mContentView);
        if (intent != null)
            builder.setContentIntent(intent);


        if (ticker != null && ticker.length() > 0)
            builder.setTicker(ticker);

        if (when != 0)
            builder.setWhen(when);
        if (sound != null)
            builder.setSound(sound);
        if (defaults != 0)
            builder.setDefaults(defaults);

        if (ongoing)
            builder.setOngoing(true);
        if (onlyAlertOnce)
            builder.setOnlyAlertOnce(true);

        //用户点击就自动消失
        builder.setAutoCancel(true);

        return builder;
    }

    /**
     * Compared with getNotificationCompat, this path adds the vibration pattern but leaves out the
     * custom content view and setAutoCancel.
     */
    private NotificationCompat.Builder getChannelNotification(NotificationInfo info) {
        //推荐使用，提供了向后兼容性
        NotificationCompat.Builder builder = info.getBuilder();

        if (remoteViews != null)
            builder.setContent(remoteViews);
        if (intent != null)
            builder.setContentIntent(intent);

        if (ticker != null && ticker.length() > 0)
            builder.setTicker(ticker);

        if (when != 0)
            builder.setWhen(when);
        if (sound != null)
            builder.setSound(sound);
        if (defaults != 0)
            builder.setDefaults(defaults);
        if (pattern != null) {
            builder.setVibrate(pattern);
        }
        if (ongoing)
            builder.setOngoing(true);
        if (onlyAlertOnce)
            builder.setOnlyAlertOnce(true);

        return builder;
    }

    /**
     * 设置持续通知
     */
    public NotificationUtils setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
        return this;
    }

    /**
     * 设置布局
     */
    public NotificationUtils setContent(RemoteViews remoteViews) {
        this.remoteViews = remoteViews;
        return this;
    }

    /**
     * 设置自定义布局
     */
    public NotificationUtils setCustomContent(RemoteViews remoteViews) {
        this.mContentView = remoteViews;
        return this;
    }

    public NotificationUtils setContentIntent(PendingIntent intent) {
        this.intent = intent;
        return this;
    }

    /**
     * 设置文字
     */
    public NotificationUtils setTicker(String ticker) {
        this.ticker = ticker;
        return this;
    }

    /**
     * 设置优先级
     */
    public NotificationUtils setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /**
     * 设置是否重复通知
     */
    public NotificationUtils setOnlyAlertOnce(boolean onlyAlertOnce) {
        this.onlyAlertOnce = onlyAlertOnce;
        return this;
    }

    /**
     * 设置时间
     */
    public NotificationUtils setWhen(long when) {
        this.when = when;
        return this;
    }

    /**
     * 设置铃声
     */
    public NotificationUtils setSound(Uri sound) {
        this.sound = sound;
        return this;
    }

    /**
     * 设置默认情况
     */
    public NotificationUtils setDefaults(int defaults) {
        this.defaults = defaults;
        return this;
    }

    /**
     * 设置震动频率
     */
    public NotificationUtils setVibrate(long[] pattern) {
        this.pattern = pattern;
        return this;
    }

    /**
     * The varargs array replaces any earlier flags. Calling setFlags() with no arguments stores an
     * empty array, which adds nothing.
     */
    public NotificationUtils setFlags(int ...flag) {
        this.flags = flag;
        return this;
    }

    public static final class Builder {



    }
}
