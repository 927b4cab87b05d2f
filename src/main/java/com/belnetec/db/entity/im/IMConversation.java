/*
 * Holds one entry of a conversation list as plain data. There is no Room annotation, so it is no
 * table, and each accessor only reads or replaces its field. Being Serializable with a fixed
 * version, it can be written and read with Java serialization.
 */
package com.belnetec.db.entity.im;

import java.io.Serializable;

/**
 * A conversation the app shows in the message list that is no IM conversation (visitors, system).
 */
public class IMConversation implements Serializable {
    private static final long serialVersionUID = 1L;

    private int type;
    private String chatId;
    private String title;
    private String head;
    private String summary;
    /**
     * A raw long; the class fixes no unit, and the setter takes any value.
     */
    private long timestamp;
    /**
     * A plain counter with no bounds; the setter stores any long, including negative values.
     */
    private long unreadMessageCount;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(long unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }
}
