/*
 * Lazily created singleton that passes local C2C message insertion on to a handler installed
 * through setOnImManager. Until a handler is set, insert calls do nothing and the callback is
 * never invoked.
 */
package com.belnetec.common.componentization;

import com.belnetec.devpkg.callback.ValueCallback;

public class ImManagerCommon {

    private OnImManager onImManager;
    /**
     * Checked twice in getInstance: the second check inside the class lock stops two threads that
     * both saw null from each creating an instance.
     */
    private static ImManagerCommon imManagerCommon;

    private ImManagerCommon() {
    }

    public static ImManagerCommon getInstance() {
        if (imManagerCommon == null) {
            synchronized (ImManagerCommon.class) {
                if (imManagerCommon == null) {
                    imManagerCommon = new ImManagerCommon();
                }
            }
        }
        return imManagerCommon;
    }

    public void setOnImManager(OnImManager onImManager) {
        this.onImManager = onImManager;
    }


    /**
     * 把指定人的消息插入到本地指定人的会话中
     *
     * @param senderUserId   发送者ID
     * @param targetId       接收者ID
     * @param messageContent 消息
     * @param callback       回调
     */
    public void insertC2CMessageToLocalStorage(String senderUserId, String targetId, String messageContent, final ValueCallback<Object> callback) {
        // With no handler set the call is dropped silently, so callers should not wait on the
        // callback before setOnImManager has run.
        if (onImManager != null) {
            onImManager.insertC2CMessageToLocalStorage(senderUserId, targetId, messageContent, callback);
        }
    }

    public interface OnImManager {

        /**
         * 把指定人的消息插入到本地指定人的会话中
         *
         * @param senderUserId   发送者ID
         * @param targetId       接收者ID
         * @param messageContent 消息
         * @param callback       回调
         */
        void insertC2CMessageToLocalStorage(String senderUserId, String targetId, String messageContent, final ValueCallback<Object> callback);
    }
}
