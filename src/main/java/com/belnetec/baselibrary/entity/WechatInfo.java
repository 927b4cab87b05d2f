package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * A WeChat account of the user: auditStatus 1 in review, 2 passed, 3 refused (remark says why); use marks the
 * default. itemType 0 is an account, any other the "add" row.
 */
public class WechatInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String wechat;
    private String wechatQrUrl;
    private String remark;
    private int auditStatus;
    private boolean use;
    private int itemType;

    public WechatInfo() {
    }

    public WechatInfo(int itemType) {
        this.itemType = itemType;
    }

    public String getId() {
        return id;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getWechatQrUrl() {
        return wechatQrUrl;
    }

    public String getRemark() {
        return remark;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public boolean isUse() {
        return use;
    }

    public int getItemType() {
        return itemType;
    }
}
