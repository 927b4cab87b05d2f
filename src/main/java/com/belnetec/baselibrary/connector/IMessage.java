/*
 * Serializable message contract that declares no methods, only type constants 0x00 to 0x07, that
 * is 0 to 7: four for the AV chat room and four for plain chat. The nested MsgType annotation is
 * source-retained and lists all eight, so lint can check ints annotated with @IMessage.MsgType
 * while the values stay plain ints at runtime.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.IntDef;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IMessage extends Serializable {
    /**
     * 用于 AV聊天室---系统公告消息的类型
     */
    int AV_CHAT_TYPE_SYSTEM_ANNOUNCEMENT = 0x00;

    /**
     * 用于 AV聊天室---通知消息的类型
     */
    int AV_CHAT_TYPE_NOTICE = 0x01;

    /**
     * 用于 AV聊天室---通知消息的类型---无解锁的
     */
    int AV_CHAT_TYPE_NOTICE_NORMAL = 0x02;

    /**
     * 用于 AV聊天室---聊天消息的类型
     */
    int AV_CHAT_TYPE_TEXT = 0x03;

    /**
     * 用于 聊天 文本消息的类型
     */
    int CHAT_TYPE_TEXT = 0x04;

    /**
     * 用于 聊天 语音消息的类型
     */
    int CHAT_TYPE_VOICE = 0x05;

    /**
     * 用于 聊天 图片消息的类型
     */
    int CHAT_TYPE_IMAGE = 0x06;

    /**
     * 用于 聊天 送礼消息的类型
     */
    int CHAT_TYPE_GIFT = 0x07;

    @IntDef({AV_CHAT_TYPE_SYSTEM_ANNOUNCEMENT,
            AV_CHAT_TYPE_NOTICE,
            AV_CHAT_TYPE_NOTICE_NORMAL,
            AV_CHAT_TYPE_TEXT,
            CHAT_TYPE_TEXT,
            CHAT_TYPE_VOICE,
            CHAT_TYPE_IMAGE,
            CHAT_TYPE_GIFT})
    @Retention(RetentionPolicy.SOURCE)
    @interface MsgType {
    }
}
