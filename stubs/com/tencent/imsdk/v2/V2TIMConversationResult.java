// Stands in for the Tencent IM SDK, which no registry here serves: a page of the conversation list.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationResult {
    private long nextSeq;
    private boolean finished;
    private List<V2TIMConversation> conversationList = new ArrayList<>();

    public long getNextSeq() {
        return nextSeq;
    }

    public boolean isFinished() {
        return finished;
    }

    public List<V2TIMConversation> getConversationList() {
        return conversationList;
    }
}
