package com.belnetec.baselibrary.entity.request;

import java.io.Serializable;

/**
 * Body of the auto-reply setting: on ("1") or off, its text and whether the WeChat card goes with it.
 */
public class UserMessageReplyRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    private String replyState;
    private String replyContent;
    private String sendWechatStatus;

    public String getReplyState() {
        return replyState;
    }

    public void setReplyState(String replyState) {
        this.replyState = replyState;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setSendWechatStatus(String sendWechatStatus) {
        this.sendWechatStatus = sendWechatStatus;
    }
}
