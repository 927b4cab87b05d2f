/*
 * A single V2TIMAdvancedMsgListener instance that turns each SDK message event into the app's
 * types and delivers it two ways: first a LiveEventBus post under an ImConstants key, then a
 * direct call on the one ImMessageListener set here. New and modified messages become ImMessage,
 * read receipts become (userID, timestamp) pairs, and revocations pass the message ID through
 * unchanged.
 */
package com.belnetec.imlib.listener;

import androidx.core.util.Pair;

import com.belnetec.imlib.ImConstants;
import com.belnetec.imlib.entity.ImMessage;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;

import java.util.ArrayList;
import java.util.List;

/**
 * The one message listener registered with the SDK: wraps each event in the app's types, posts
 * it to LiveEventBus under the ImConstants keys and hands it to the app's ImMessageListener.
 */
public class MessageListener extends V2TIMAdvancedMsgListener {

    /**
     * Only one direct listener is held; setting another replaces it, and null stops the direct
     * calls while the bus posts go on.
     */
    private ImMessageListener imMessageListener;

    private MessageListener() {
    }

    public static MessageListener getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The holder class defers creating the instance until getInstance first runs, and the JVM's
     * class initialization makes that creation happen once.
     */
    private static class Holder {
        private static final MessageListener INSTANCE = new MessageListener();
    }

    public void setImMessageListener(ImMessageListener imMessageListener) {
        this.imMessageListener = imMessageListener;
    }

    @Override
    public void onRecvNewMessage(V2TIMMessage msg) {
        ImMessage imMessage = new ImMessage(msg);
        // Bus subscribers get the same ImMessage object as the direct listener, and they get it
        // first.
        LiveEventBus.get(ImConstants.ON_RECEIVE_MESSAGE, ImMessage.class).post(imMessage);
        if (imMessageListener != null) {
            imMessageListener.onRecvNewMessage(imMessage);
        }
    }

    @Override
    public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
        List<Pair<String, Long>> list = new ArrayList<>();
        for (V2TIMMessageReceipt receipt : receiptList) {
            // Each receipt becomes a pair of the reader's user ID and the read time the SDK
            // reports.
            list.add(new Pair<>(receipt.getUserID(), receipt.getTimestamp()));
        }
        LiveEventBus.get(ImConstants.ON_RECEIVE_READ_RECEIPT).post(list);
        if (imMessageListener != null) {
            imMessageListener.onRecvC2CReadReceipt(list);
        }
    }

    @Override
    public void onRecvMessageRevoked(String msgID) {
        LiveEventBus.get(ImConstants.ON_RECEIVE_MESSAGE_REVOKED, String.class).post(msgID);
        if (imMessageListener != null) {
            imMessageListener.onRecvMessageRevoked(msgID);
        }
    }

    @Override
    public void onRecvMessageModified(V2TIMMessage msg) {
        ImMessage imMessage = new ImMessage(msg);
        LiveEventBus.get(ImConstants.ON_RECEIVE_MESSAGE_MODIFIED, ImMessage.class).post(imMessage);
        if (imMessageListener != null) {
            imMessageListener.onRecvMessageModified(imMessage);
        }
    }
}
