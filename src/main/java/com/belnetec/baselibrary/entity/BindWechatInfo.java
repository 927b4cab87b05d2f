package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * Whether a WeChat account is bound to the user (status 1) and its name.
 */
public class BindWechatInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private int bindWechatStatus;
    private String bindWechatName;

    public int getBindWechatStatus() {
        return bindWechatStatus;
    }

    public String getBindWechatName() {
        return bindWechatName;
    }
}
