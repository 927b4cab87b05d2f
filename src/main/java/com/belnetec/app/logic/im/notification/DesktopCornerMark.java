/*
 * Shows an unread count as a launcher badge, choosing the route by Build.MANUFACTURER.
 * showDeskMark is the entry point: it floors the count at 0 and dispatches to the Huawei, Xiaomi
 * or Samsung method, and other makers get nothing. Each route first posts or cancels one
 * notification under NOTIFY_ID, built by getNotification with the count capped at 99. Then Huawei
 * calls the launcher's content provider, Samsung sends a badge broadcast and Xiaomi attaches the
 * count to the notification through ShortcutBadger. Context and NotificationManager come from the
 * application object in AppUtils.
 */
package com.belnetec.app.logic.im.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.belnetec.app.R;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.LogUtil;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 1、系统是否支持显示桌面角标
 * 2、适配各个厂商桌面角标
 */
public class DesktopCornerMark {

    /**
     * A single shared id, so each post replaces the previous badge notification and cancelNotice
     * removes it.
     */
    public static final int NOTIFY_ID = 999533;
    private static final String TAG = "DesktopCornerMark";
    // 默认的启动页类名(获取不到启动Activity时使用)
    private static final String SPLASH_CLASS_NAME = "com.belnetec.app.logic.im.message.LaunchEntryActivity";

    /**
     * Upper bound applied by detectMarkNumber to the notification text and number and to the
     * Huawei badge.
     */
    private static final int MARK_MAX_COUNT = 99;

    /**
     * 是否在前台展示
     */
    private boolean isInFrontDesk = true;
    private int imMarkCount = 0;
    private int noticeMarkCount = 0;

    /**
     * 华为
     */
    public static void showHuaWeiDeskMark(int count) {
        // A clamped count of 0 cancels the notification, and the launcher call below still runs
        // and sends a badge number of 0.
        Notification notification = getNotification(count);
        if (notification != null) {
            getNotificationManager().notify(NOTIFY_ID, notification);
        } else {
            cancelNotice();
        }
        try {
            // Clamped again here, so the launcher receives the capped value, e.g. 150 is sent as
            // 99.
            int markNumber = DesktopCornerMark.detectMarkNumber(count);
            Bundle bundle = new Bundle();
            // 包名与启动Activity的类名
            bundle.putString("package", getContext().getPackageName());
            // getLauncherClassName falls back to SPLASH_CLASS_NAME when no component name is
            // found.
            bundle.putString("class", getLauncherClassName());
            // 应用角标数目
            bundle.putInt("badgenumber", markNumber);
            // The launcher provider's change_badge method reads the bundle; any exception it
            // throws is caught below, after the notification step has already run.
            getContext().getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bundle);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("showHuaWeiDeskMark is Error");
        }
    }

    /**
     * Returns null when the clamped count is 0, when there is no NotificationManager, or on any
     * exception; callers then cancel the posted one. The text and number are capped, so 150 shows as 99.
     */
    private static Notification getNotification(int count) {
        try {
            int markNumber = DesktopCornerMark.detectMarkNumber(count);
            if (markNumber == 0) {
                return null;
            }
            if (getNotificationManager() == null) {
                return null;
            }

            // Tapping opens this chat deep link, restricted to this package, with
            // conversation_type 0 in the extras.
            Uri uri = Uri.parse("xs://week8:8080/chat");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(getContext().getPackageName());
            Bundle bundle = new Bundle();
            bundle.putInt("conversation_type", 0);
            intent.putExtras(bundle);
            int flags;
            // From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_MUTABLE is
            // added there; FLAG_UPDATE_CURRENT refreshes the extras of an existing one with
            // request code 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE;
            } else {
                flags = PendingIntent.FLAG_UPDATE_CURRENT;
            }
            PendingIntent pendingIntent = PendingIntent.getActivity(getContext(), 0, intent, flags);
            // setNumber carries the capped count for launchers that read the notification number.
            return new NotificationCompat.Builder(getContext(), "静默通知")
                    .setContentTitle("系统消息")
                    .setContentText(String.format("您有%s条消息", markNumber))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setChannelId("静默通知")
                    .setNumber(markNumber)
                    .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("showXiaoMiDeskMark is Error");
            return null;
        }
    }

    /**
     * 小米
     *
     * @param count 消息条数
     */
    private static void showXiaoMiDeskMark(int count) {
        Notification notification = getNotification(count);
        if (notification != null) {
            // The count is attached before notify so the posted notification already carries it;
            // this passes the count as given, not the value capped at 99.
            ShortcutBadger.applyNotification(getContext().getApplicationContext(), notification, count);
            getNotificationManager().notify(NOTIFY_ID, notification);
        } else {
            cancelNotice();
        }
    }


    /**
     * Returns null, so getLauncherClassName uses the default class name.
     */
    private static ComponentName getLauncherComponentName() {
        return null;
    }


    /**
     * 通知栏开关是否开启
     */
    private boolean notificationIsOpen() {
        // Reflects the app-level notification switch in system settings.
        NotificationManagerCompat compat = NotificationManagerCompat.from(AppUtils.getApp());
        return compat.areNotificationsEnabled();
    }


    /**
     * 是否支持桌面角标
     */
    private boolean isSupportDeskMark() {
        // Same three makers that showDeskMark handles, so false means showDeskMark does nothing.
        return isHuaWei() || isXiaoMi() || isSamsung();
    }

    private static String getPhoneMode() {
        return Build.MANUFACTURER;
    }

    /**
     * 获取当前app启动的activity类名
     */
    private static String getLauncherClassName() {
        ComponentName componentName = getLauncherComponentName();
        if (componentName == null) {
            return SPLASH_CLASS_NAME;
        } else {
            return componentName.getClassName();
        }

    }

    public static boolean isXiaoMi() {
        // Exact match after lowercasing, so "Xiaomi" or "XIAOMI" matches but a manufacturer string
        // with any extra text does not.
        return "xiaomi".equals(getPhoneMode().toLowerCase());
    }

    public static boolean isHuaWei() {
        return "huawei".equals(getPhoneMode().toLowerCase());
    }

    public static boolean isSamsung() {
        return "samsung".equals(getPhoneMode().toLowerCase());
    }

    private static Context getContext() {
        return AppUtils.getApp();
    }

    /**
     * 根据不同厂家显示角标
     */
    public static void showDeskMark(long count) {
        // The long is narrowed to int first, then negatives become 0, e.g. -3 shows as 0; the 99
        // cap is applied later in each route.
        int deskCount = (int) count;
        if (deskCount < 0) {
            deskCount = 0;
        }
        if (isHuaWei()) {
            showHuaWeiDeskMark(deskCount);
        } else if (isXiaoMi()) {
            showXiaoMiDeskMark(deskCount);
        } else if (isSamsung()) {
            showSamsungDeskMark(deskCount);
        }
    }

    private static NotificationManager getNotificationManager() {
        return (NotificationManager) AppUtils.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * 三星
     */
    private static void showSamsungDeskMark(int count) {
        Notification notification = getNotification(count);
        if (notification != null) {
            getNotificationManager().notify(NOTIFY_ID, notification);
        } else {
            cancelNotice();
        }
        try {
            String launcherClassName = getLauncherClassName();
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            // The broadcast carries the count as passed, not capped, e.g. 150 stays 150 while the
            // notification shows 99.
            intent.putExtra("badge_count", count);
            intent.putExtra("badge_count_package_name", getContext().getPackageName());
            intent.putExtra("badge_count_class_name", launcherClassName);
            getContext().sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void cancelNotice() {
        NotificationManager notificationManager = getNotificationManager();
        // getSystemService may return null, in which case nothing is cancelled.
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFY_ID);
        }
    }

    /**
     * 判断桌面角标值是否在0-99范围内
     */
    public static int detectMarkNumber(int count) {
        // Example: -5 gives 0, 150 gives 99, 42 stays 42.
        if (count < 0) {
            return 0;
        }else if (count > MARK_MAX_COUNT) {
            return MARK_MAX_COUNT;
        }
        return count;
    }
}
