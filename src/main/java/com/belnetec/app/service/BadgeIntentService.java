package com.belnetec.app.service;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.belnetec.app.logic.im.notification.DesktopCornerMark;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imui.utils.MessageUtil;

/**
 * Any exception from enqueueing is printed and swallowed, so callers never learn that the badge
 * update was not queued.
 */
public class BadgeIntentService extends JobIntentService {

    static final int JOB_ID = 10112;
    public static final int notificationId = 999533;
    private static final String NOTIFICATION_CHANNEL = "xiaomi";
    private NotificationManager mNotificationManager;

    public static void enqueueWork(Context context, Intent work) {
        try{
            enqueueWork(context, BadgeIntentService.class, JOB_ID, work);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // A logged-out user gets a badge of zero. For a logged-in user the badge changes only when
        // the unread count arrives successfully, and this method can return before that callback
        // runs.
        if (ProfileManager.getInstance().getUserModel() != null){

            MessageUtil.getTotalUnreadCount(null,new HttpRxObserver<Long>(){
                @Override
                public void onSuccess(Long unreadMsgCount) {
                    DesktopCornerMark.showDeskMark(unreadMsgCount);
                }
            });
        }else{
            DesktopCornerMark.showDeskMark((long)0);
        }
    }
}
