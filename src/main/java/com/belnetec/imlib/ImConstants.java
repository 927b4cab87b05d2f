/*
 * Holds the library's string keys. INSERT_MESSAGE_TO_LOCAL is the LiveEventBus key that the
 * one-to-one insert method posts ImMessage values to. Fields in an interface are implicitly
 * public, static and final.
 */
package com.belnetec.imlib;

public interface ImConstants {

    String SET_SERVER_DATA = "SET_SERVER_DATA";

    /**
     * 新消息到来
     */
    String ON_RECEIVE_MESSAGE = "OnReceiveNewMessage";


    /**
     * 消息插入本地存储
     */
    String INSERT_MESSAGE_TO_LOCAL = "insertMessageToLocalStorage";

    /**
     * 消息已读回执
     */
    String ON_RECEIVE_READ_RECEIPT = "onRecvC2CReadReceipt";


    /**
     * 消息撤回
     */
    String ON_RECEIVE_MESSAGE_REVOKED = "onRecvMessageRevoked";


    /**
     * 消息修改
     */
    String ON_RECEIVE_MESSAGE_MODIFIED = "onRecvMessageModified";

}
