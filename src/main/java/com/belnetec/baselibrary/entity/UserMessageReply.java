package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * The auto-reply setting of a user: on ("1") or off, its text, the WeChat card and the review state.
 */
public class UserMessageReply implements Serializable {
    private static final long serialVersionUID = 1L;

    private String userId;
    private String status;
    private String stationBackMsg;
    private String sendWechatStatus;
    private String auditStatus;

    public String getUserId() {
        return userId;
    }

    public String getStatus() {
        return status;
    }

    public String getStationBackMsg() {
        return stationBackMsg;
    }

    public String getSendWechatStatus() {
        return sendWechatStatus;
    }

    public String getAuditStatus() {
        return auditStatus;
    }
}
