/*
 * Forwards each offline-push operation to the Tencent SDK's offline push manager and maps the
 * SDK's success or error onto the caller's ValueCallback through CallbackCheck. One shared
 * instance comes from a lazily initialised holder, although the public constructor still lets
 * other code create separate instances.
 */
package com.belnetec.imlib;

import com.belnetec.devpkg.callback.ValueCallback;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

public class IMOfflinePushManagerImpl extends IMOfflinePushManager {
    private final String TAG = "IMOfflinePushManagerImpl";

    public IMOfflinePushManagerImpl(){

    }

    /**
     * The holder class defers construction until the first getInstance call, and class
     * initialisation makes that construction thread-safe.
     */
    private static class IMOfflinePushManagerImplHolder {
        private final static IMOfflinePushManagerImpl imOfflinePushManagerImpl = new IMOfflinePushManagerImpl();
    }

    static IMOfflinePushManagerImpl getInstance() {
        return IMOfflinePushManagerImplHolder.imOfflinePushManagerImpl;
    }

    /**
     * 设置离线推送相关参数
     * @param config
     * @param callback
     */
    @Override
    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, ValueCallback<Void> callback) {
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // The config call has no result value, so success reports null.
                CallbackCheck.onSuccess(null, callback);
            }

            @Override
            public void onError(int i, String s) {
                CallbackCheck.onError(i, s, callback);
            }
        });
    }

    /**
     * 用于启动后台推送服务
     * @param unreadCount 设置应用的未读数
     * @param callback
     */
    @Override
    public void doBackground(long unreadCount, final ValueCallback<Long> callback) {
        // The SDK takes an int, so the long count is narrowed here. On success the callback still
        // receives the original long, for example 5 is sent as 5 and reported back as 5.
        V2TIMManager.getOfflinePushManager().doBackground((int) unreadCount, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                CallbackCheck.onSuccess(unreadCount, callback);
            }

            @Override
            public void onError(int i, String s) {
                CallbackCheck.onError(i, s, callback);
            }
        });
    }


    /**
     * 用于停止后台推送服务
     * @param callback
     */
    @Override
    public void doForeground(ValueCallback<Void> callback) {
        // Foregrounding has no result value, so success reports null.
        V2TIMManager.getOfflinePushManager().doForeground(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                CallbackCheck.onSuccess(null, callback);
            }

            @Override
            public void onError(int i, String s) {
                CallbackCheck.onError(i, s, callback);
            }
        });
    }
}
