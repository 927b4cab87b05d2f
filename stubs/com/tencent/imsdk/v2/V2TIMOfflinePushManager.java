// Stands in for the Tencent IM SDK, which no registry here serves: offline push, a device service that is not served here; its calls answer plainly.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    static final V2TIMOfflinePushManager INSTANCE = new V2TIMOfflinePushManager();

    V2TIMOfflinePushManager() {
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        V2TIMManager.getInstance().answer(V2TIMManager.callback(callback), null);
    }

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        V2TIMManager.getInstance().answer(V2TIMManager.callback(callback), null);
    }

    public void doForeground(V2TIMCallback callback) {
        V2TIMManager.getInstance().answer(V2TIMManager.callback(callback), null);
    }
}
