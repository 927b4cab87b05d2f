/*
 * Holds a custom message payload together with an IMSendCallback typed to ImMessage; both are
 * fixed in the constructor and only read through getters.
 */
package com.belnetec.imlib.entity;

import com.belnetec.imlib.IMSendCallback;

public class MessageWrap {

    private CustomMsg<?> customMsg;
    private IMSendCallback<ImMessage> sendMessageCallback;

    public MessageWrap(CustomMsg<?> customMsg, IMSendCallback<ImMessage> sendMessageCallback){
        this.customMsg = customMsg;
        this.sendMessageCallback = sendMessageCallback;
    }

    public CustomMsg<?> getCustomMsg() {
        return customMsg;
    }

    public IMSendCallback<ImMessage> getSendMessageCallback() {
        return sendMessageCallback;
    }
}
