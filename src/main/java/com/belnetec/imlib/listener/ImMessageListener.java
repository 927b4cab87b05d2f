package com.belnetec.imlib.listener;

import androidx.core.util.Pair;

import com.belnetec.imlib.entity.ImMessage;

import java.util.List;

/**
 * Message events in the app's types: new, modified and revoked messages, read receipts as
 * (userID, read time) pairs.
 */
public interface ImMessageListener {

    void onRecvNewMessage(ImMessage imMessage);

    void onRecvC2CReadReceipt(List<Pair<String, Long>> receiptList);

    void onRecvMessageRevoked(String msgID);

    void onRecvMessageModified(ImMessage modifyMessage);
}
