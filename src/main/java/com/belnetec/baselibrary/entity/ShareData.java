/*
 * Read-only poster record. Style, titles, backgrounds, labels, nickname, avatar, QR code and link
 * text are filled from outside and read through getters, with no setters or logic.
 */
package com.belnetec.baselibrary.entity;

import java.io.Serializable;
import java.util.List;

/**
 * What the share poster shows: style "1" picks one of the backgrounds, else styleShareBgUrl; the QR code links to
 * qrcodeSetUrl, which a shared link also opens.
 */
public class ShareData implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * shareStyleType is text that nothing here checks, so choosing between shareBgImagesList and
     * styleShareBgUrl falls to the caller.
     */
    private String shareStyleType;
    /**
     * Lists stay as delivered and may be null or empty; callers should check before picking an
     * entry.
     */
    private List<String> shareTitleList;
    private List<String> shareBgImagesList;
    private String styleShareBgUrl;
    private List<String> shareLabelList;
    private String shareNickName;
    private String shareAvatar;
    private String qrcodeTitle;
    /**
     * qrcodeUrl and qrcodeSetUrl are separate fields, so code that draws the code and code that
     * opens the link must each read the right one.
     */
    private String qrcodeUrl;
    private String qrcodeSetUrl;
    /**
     * linkTitle and linkContent hold the text used when a link is shared.
     */
    private String linkTitle;
    private String linkContent;

    public String getShareStyleType() {
        return shareStyleType;
    }

    public List<String> getShareTitleList() {
        return shareTitleList;
    }

    public List<String> getShareBgImagesList() {
        return shareBgImagesList;
    }

    public String getStyleShareBgUrl() {
        return styleShareBgUrl;
    }

    public List<String> getShareLabelList() {
        return shareLabelList;
    }

    public String getShareNickName() {
        return shareNickName;
    }

    public String getShareAvatar() {
        return shareAvatar;
    }

    public String getQrcodeTitle() {
        return qrcodeTitle;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public String getQrcodeSetUrl() {
        return qrcodeSetUrl;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public String getLinkContent() {
        return linkContent;
    }
}
