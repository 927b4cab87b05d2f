/*
 * Holds the three public-account items that AppConfig reads under its publicWechat key; each field
 * is filled from the JSON key of the same name.
 */
package com.belnetec.db.entity.appconfig;

import com.belnetec.baselibrary.entity.AppConfigItem;

import java.io.Serializable;

/**
 * The WeChat public account the settings screen shows.
 */
public class WechatPublicAccount implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Any of the three fields is null when its key is absent, so check each one before reading its
     * value.
     */
    private AppConfigItem wechatName;
    private AppConfigItem wechatDesc;
    private AppConfigItem wechatSearchUrl;

    public AppConfigItem getWechatName() {
        return wechatName;
    }

    public void setWechatName(AppConfigItem wechatName) {
        this.wechatName = wechatName;
    }

    public AppConfigItem getWechatDesc() {
        return wechatDesc;
    }

    public void setWechatDesc(AppConfigItem wechatDesc) {
        this.wechatDesc = wechatDesc;
    }

    public AppConfigItem getWechatSearchUrl() {
        return wechatSearchUrl;
    }

    public void setWechatSearchUrl(AppConfigItem wechatSearchUrl) {
        this.wechatSearchUrl = wechatSearchUrl;
    }
}
