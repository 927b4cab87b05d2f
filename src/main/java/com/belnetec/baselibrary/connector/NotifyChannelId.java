/*
 * Notification channel identifiers whose values are Chinese phrases. The string itself is the id,
 * so rewording a value yields a different channel id rather than renaming the existing one.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 通知的某个渠道id
 */
@StringDef({
        NotifyChannelId.RINGTONE_NOTIFICATION,
        NotifyChannelId.VIBRATE_NOTIFICATION,
        NotifyChannelId.IMPORTANT_NOTICE,
        NotifyChannelId.SILENT_NOTIFICATION,
        NotifyChannelId.NO_NOTICE
})
@Retention(RetentionPolicy.SOURCE)
public @interface NotifyChannelId {
    String RINGTONE_NOTIFICATION = "铃声通知";
    String VIBRATE_NOTIFICATION = "振动通知";
    String IMPORTANT_NOTICE = "消息重要通知";
    String SILENT_NOTIFICATION = "静默通知";
    String NO_NOTICE = "无通知";
}
