// Stands in for the Tencent IM SDK, which no registry here serves: a message, in the JSON form that the backend stand-in stores.
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.UUID;

/**
 * A message of one element. Its fields travel as JSON (Gson) to and from the backend stand-in, which adds seq, sender,
 * receiver, timestamp, status and read; its local custom values stay on this device (see V2TIMManager).
 */
public class V2TIMMessage implements Serializable {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    String msgID = UUID.randomUUID().toString();
    long seq;
    long timestamp = System.currentTimeMillis() / 1000;
    String sender;
    String receiver;
    String groupID;
    String nickName;
    String faceUrl;
    int elemType = V2TIM_ELEM_TYPE_NONE;
    int status = V2TIM_MSG_STATUS_SENDING;
    boolean read;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    V2TIMImageElem imageElem;
    V2TIMSoundElem soundElem;
    String cloudCustomData;
    boolean excludedFromUnreadCount;
    boolean excludedFromLastMessage;
    V2TIMOfflinePushInfo offlinePushInfo;

    public String getMsgID() {
        return msgID;
    }

    /** Seconds since 1970, the server's once sent. */
    public long getTimestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFriendRemark() {
        return "";
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getNameCard() {
        return "";
    }

    /** The other user of a one-to-one message. */
    public String getUserID() {
        return groupID != null ? null : isSelf() ? receiver : sender;
    }

    public String getGroupID() {
        return groupID;
    }

    public int getElemType() {
        return elemType;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSelf() {
        return sender == null || sender.equals(V2TIMManager.getInstance().getLoginUser());
    }

    /** Read by the logged-in user: its own messages always, received ones once their conversation is marked read. */
    public boolean isRead() {
        return isSelf() || read;
    }

    /** An own message that the receiver has read. */
    public boolean isPeerRead() {
        return isSelf() && read;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public V2TIMSoundElem getSoundElem() {
        return soundElem;
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    /** Changes this copy; modifyMessage stores it. */
    public void setCloudCustomData(String data) {
        this.cloudCustomData = data;
    }

    public String getLocalCustomData() {
        return "";
    }

    public int getLocalCustomInt() {
        return V2TIMManager.getInstance().localInt(msgID);
    }

    /** Kept on this device for the logged-in user, as the local storage keeps it. */
    public void setLocalCustomInt(int value) {
        V2TIMManager.getInstance().setLocalInt(msgID, value);
    }

    public V2TIMOfflinePushInfo getOfflinePushInfo() {
        return offlinePushInfo;
    }

    public void setExcludedFromUnreadCount(boolean excluded) {
        this.excludedFromUnreadCount = excluded;
    }

    public void setExcludedFromLastMessage(boolean excluded) {
        this.excludedFromLastMessage = excluded;
    }

    @Override
    public String toString() {
        return "V2TIMMessage{msgID=" + msgID + ", sender=" + sender + ", receiver=" + receiver + ", elemType=" + elemType
                + ", status=" + status + "}";
    }
}
