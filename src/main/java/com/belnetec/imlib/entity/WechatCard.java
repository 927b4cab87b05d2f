package com.belnetec.imlib.entity;

/**
 * The WeChat card sent in chat: the WeChat ID and when the receiver unlocked it.
 */
public class WechatCard extends ImElem {

    private static final long serialVersionUID = 1L;
    private String wechat;
    private long unlockWechatTime;

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public long getUnlockWechatTime() {
        return unlockWechatTime;
    }

    public void setUnlockWechatTime(long unlockWechatTime) {
        this.unlockWechatTime = unlockWechatTime;
    }
}
