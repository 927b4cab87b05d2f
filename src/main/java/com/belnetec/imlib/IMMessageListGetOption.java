package com.belnetec.imlib;

import com.belnetec.imlib.entity.ImMessage;

/**
 * The history query: the conversation (a user or a group), how many, from which message and in
 * which direction (the V2TIMMessageListGetOption get types).
 */
public class IMMessageListGetOption {

    private String userID;
    private String groupID;
    private int count;
    private ImMessage lastMsg;
    private int getType;

    /**
     * Conversation type 2 is a group, any other a one-to-one chat.
     */
    public void setTargetId(int conversationType, String targetId) {
        if (conversationType == 2) {
            groupID = targetId;
            userID = null;
        } else {
            userID = targetId;
            groupID = null;
        }
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ImMessage getLastMsg() {
        return lastMsg;
    }

    public void setLastMsg(ImMessage lastMsg) {
        this.lastMsg = lastMsg;
    }

    public int getGetType() {
        return getType;
    }

    public void setGetType(int getType) {
        this.getType = getType;
    }
}
