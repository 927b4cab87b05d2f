package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * How a new message is notified: the kind of notice and whether its text is shown.
 */
public class NotifyTypeInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String noticeType;
    private boolean showMessageDetail;

    public NotifyTypeInfo(String noticeType, boolean showMessageDetail) {
        this.noticeType = noticeType;
        this.showMessageDetail = showMessageDetail;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public boolean isShowMessageDetail() {
        return showMessageDetail;
    }
}
