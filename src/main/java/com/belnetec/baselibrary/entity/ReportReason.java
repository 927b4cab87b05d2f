package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * A reason to report a user or post.
 */
public class ReportReason implements Serializable {
    private static final long serialVersionUID = 1L;

    private String reason;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
