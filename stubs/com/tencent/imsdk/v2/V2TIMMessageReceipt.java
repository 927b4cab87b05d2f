// Stands in for the Tencent IM SDK, which no registry here serves: the peer's read receipt of a one-to-one conversation.
package com.tencent.imsdk.v2;

public class V2TIMMessageReceipt {
    private String userID;
    private long timestamp;

    public String getUserID() {
        return userID;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
