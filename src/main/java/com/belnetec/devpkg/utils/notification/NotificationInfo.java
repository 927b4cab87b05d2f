/*
 * Holds a notification id and its NotificationCompat builder in final fields set at construction;
 * callers can still modify the builder they get from getBuilder.
 */
package com.belnetec.devpkg.utils.notification;

import androidx.core.app.NotificationCompat;

/**
 * 一条通知：id 与其内容构建器
 */
public class NotificationInfo {

    private final int notifyId;
    private final NotificationCompat.Builder builder;

    public NotificationInfo(int notifyId, NotificationCompat.Builder builder) {
        this.notifyId = notifyId;
        this.builder = builder;
    }

    public int getNotifyId() {
        return notifyId;
    }

    public NotificationCompat.Builder getBuilder() {
        return builder;
    }
}
