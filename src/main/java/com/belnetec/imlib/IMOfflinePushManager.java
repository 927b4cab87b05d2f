/*
 * Declares the offline-push operations: configuring push, entering background with an unread
 * count, and returning to foreground. getInstance hands out the shared IMOfflinePushManagerImpl.
 */
package com.belnetec.imlib;

import com.belnetec.devpkg.callback.ValueCallback;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

/**
 * @Description: 离线推送管理类
 */
public abstract class IMOfflinePushManager {

    static IMOfflinePushManager getInstance() {
        return IMOfflinePushManagerImpl.getInstance();
    }

    /**
     * 设置离线推送相关参数
     */
    public abstract void setOfflinePushConfig(V2TIMOfflinePushConfig config, ValueCallback<Void> callback);

    /**
     * 用于启动后台推送服务
     * @param unreadCount 设置应用的未读数
     * @param callback
     */
    public abstract void doBackground(long unreadCount, ValueCallback<Long> callback);

    /**
     * 用于停止后台推送服务
     */
    public abstract void doForeground(ValueCallback<Void> callback);
}
