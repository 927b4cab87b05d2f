/*
 * Decides how an incoming message should alert the user, and opens the chat when a notification is
 * tapped. getNotificationType reads the user's settings, falling back to fresh defaults when the
 * database has none. It turns the close-notification time, the do-not-disturb flag and window, and
 * the sound and vibration switches into one of five type strings, each paired with the show-detail
 * setting. isDisturbTime parses the window string and asks DateTimeManager whether the current
 * time falls inside it. startChat either opens a chat for a named user or brings the main screen
 * forward and posts to the chat_list event bus.
 */
package com.belnetec.app.logic.im.notification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belnetec.app.logic.main.MainActivity;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.baselibrary.entity.NotifyTypeInfo;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.manager.UserSettingsManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserSettings;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class NotificationCheckUtils {

    /**
     * Checks run in order: missing profile or isStartMatchActivity, then a positive close time,
     * then an active do-not-disturb window; only after that do sound and vibration pick the type.
     * Example: with do-not-disturb on and window 22:00 - 07:00, a message at 23:00 gives 无通知; at
     * 12:00 with sound on and vibration off it gives 铃声通知.
     */
    public static NotifyTypeInfo getNotificationType(String conversationId) {
        //即时消息设置
        UserSettings userSettings = UserSettingsManager.getUserSettingsFromDb(null, false);
        if (userSettings == null) {
            // Used when nothing is stored in the database.
            userSettings = UserSettingsManager.getNewUserSettings(null);
        }

        UserDetailInfo userDetailInfo = ProfileManager.getInstance().getUserModel();
        if (userDetailInfo == null || UserUtil.isStartMatchActivity(userDetailInfo)) {
            //无用户信息或打开速配时, 无通知
            return new NotifyTypeInfo("无通知", userSettings.isShowMessageDetail()) ;
        }
        // Stays 无通知 unless a branch below replaces it, which is what happens for a positive close
        // time or a current do-not-disturb window.
        String noticeType = "无通知";
        // Zero or below means notifications have not been switched off.
        if (userSettings.getCloseNotificationTime() <= 0) {
            //未设置关闭通知
            if (userSettings.isDoNotDisturb()) {
                //勾选了免打扰模式
                if (!isDisturbTime(userSettings)) {
                    //非勿扰时段(开启通知)
                    if (userSettings.isNoticeVoice() && userSettings.isNoticeVibration()) {
                        noticeType = "消息重要通知";
                    } else if (userSettings.isNoticeVoice() && !userSettings.isNoticeVibration()) {
                        noticeType = "铃声通知";
                    } else if (!userSettings.isNoticeVoice() && userSettings.isNoticeVibration()) {
                        noticeType = "振动通知";
                    } else if (!userSettings.isNoticeVoice() && !userSettings.isNoticeVibration()) {
                        noticeType = "静默通知";
                    } else {
                        noticeType = "消息重要通知";
                    }
                }

            } else {
                //没有勾选免打扰的模式
                if (userSettings.isNoticeVoice() && userSettings.isNoticeVibration()) {
                    noticeType = "消息重要通知";
                } else if (userSettings.isNoticeVoice() && !userSettings.isNoticeVibration()) {
                    noticeType = "铃声通知";
                } else if (!userSettings.isNoticeVoice() && userSettings.isNoticeVibration()) {
                    noticeType = "振动通知";
                } else if (!userSettings.isNoticeVoice() && !userSettings.isNoticeVibration()) {
                    noticeType = "静默通知";
                } else {
                    noticeType = "消息重要通知";
                }
            }
        }
        return new NotifyTypeInfo(noticeType, userSettings.isShowMessageDetail());
    }

    public static boolean isDisturbTime(UserSettings userSettings){
        // A null argument makes the method load settings itself, with the same fallback as
        // getNotificationType.
        if (userSettings == null) {
            userSettings = UserSettingsManager.getUserSettingsFromDb(null, false);
            if (userSettings == null) {
                userSettings = UserSettingsManager.getNewUserSettings(null);
            }
        }
        //判断当前是否处于勿扰时段
        String disturbTime = userSettings.getDoNotDisturbTime();
        boolean isCurrentInDisturbTime = false;
        if (!TextUtils.isEmpty(disturbTime)) {
            try {
                // Expects "HH:mm - HH:mm"; e.g. "22:00 - 07:30" gives start 22, 0 and end 7, 30,
                // and whether a window that crosses midnight counts is decided by
                // DateTimeManager.isCurrentInTimeScope.
                String[] strArray = disturbTime.split(" - ");
                String[] startTimeArray = strArray[0].split(":");
                String[] endTimeArray = strArray[1].split(":");
                isCurrentInDisturbTime =  DateTimeManager.isCurrentInTimeScope(Integer.parseInt(startTimeArray[0]), Integer.parseInt(startTimeArray[1])
                        ,Integer.parseInt(endTimeArray[0]), Integer.parseInt(endTimeArray[1]));
            } catch (Exception e) {
                // A malformed string, such as one without " - " or with non-numeric parts, throws
                // here and leaves the result false.
                e.printStackTrace();
            }

        }
        return isCurrentInDisturbTime;
    }

    public static void startChat(Context context, String displayName, int imUserId) {
        // A non-empty name opens the chat with that IM user directly.
        if (!TextUtils.isEmpty(displayName)) {
            ActivityRouter.startChat(context, imUserId, displayName, "", null);
        } else {
            // When the app has exited, the package's launch intent starts it again from its entry
            // point.
            if (AppManager.getInstance().isAppExit()) {
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                LaunchManager.startActivity(context, intent, null);
            } else {
                // Otherwise the current task goes to the back before MainActivity is started;
                // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
                Activity activity = AppManager.getInstance().currentActivity();
                if (activity != null) {
                    activity.moveTaskToBack(false);
                }
                Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                LaunchManager.startActivity(context, intent, null);
            }
            // Runs in both no-name branches, so chat_list observers receive an empty-string event
            // after the main screen is requested.
            LiveEventBus.get("chat_list").post("");
        }
    }
}
