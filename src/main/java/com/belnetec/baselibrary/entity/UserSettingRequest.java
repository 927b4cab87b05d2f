/*
 * Request body with twelve switches, all held as strings; a field never set stays null. Most
 * setters store the caller's string unchanged, while recommendStatus and showDetailMessageState
 * are set from booleans that become "1" or "0".
 */
package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * Body of api/updateUserSetting: only the switches set are changed; "1" is on, "0" off.
 */
public class UserSettingRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    private String insbStatus;
    private String hidWehcat;
    /**
     * outDistance and muteTimeZone are carried as free text, and this class does not check their
     * format.
     */
    private String outDistance;
    private String muteStatus;
    private String muteTimeZone;
    private String messagePushStatus;
    private String unlockPushStatus;
    private String attePushStatus;
    private String likePushStatus;
    private String viewPushStatus;
    private String showDetailMessageState;
    private String recommendStatus;

    public String getInsbStatus() {
        return insbStatus;
    }

    public void setInsbStatus(String insbStatus) {
        this.insbStatus = insbStatus;
    }

    public String getHidWehcat() {
        return hidWehcat;
    }

    public String getOutDistance() {
        return outDistance;
    }

    public void setOutDistance(String outDistance) {
        this.outDistance = outDistance;
    }

    public String getMuteStatus() {
        return muteStatus;
    }

    public void setMuteStatus(String muteStatus) {
        this.muteStatus = muteStatus;
    }

    public String getMuteTimeZone() {
        return muteTimeZone;
    }

    public void setMuteTimeZone(String muteTimeZone) {
        this.muteTimeZone = muteTimeZone;
    }

    public String getMessagePushStatus() {
        return messagePushStatus;
    }

    public void setMessagePushStatus(String messagePushStatus) {
        this.messagePushStatus = messagePushStatus;
    }

    public String getUnlockPushStatus() {
        return unlockPushStatus;
    }

    public void setUnlockPushStatus(String unlockPushStatus) {
        this.unlockPushStatus = unlockPushStatus;
    }

    public String getAttePushStatus() {
        return attePushStatus;
    }

    public void setAttePushStatus(String attePushStatus) {
        this.attePushStatus = attePushStatus;
    }

    public String getLikePushStatus() {
        return likePushStatus;
    }

    public void setLikePushStatus(String likePushStatus) {
        this.likePushStatus = likePushStatus;
    }

    public String getViewPushStatus() {
        return viewPushStatus;
    }

    public void setViewPushStatus(String viewPushStatus) {
        this.viewPushStatus = viewPushStatus;
    }

    public String getShowDetailMessageState() {
        return showDetailMessageState;
    }

    public String getRecommendStatus() {
        return recommendStatus;
    }

    /**
     * Maps true to "1" and false to "0", so the field is never null once this is called; for
     * example, setRecommendStatus(false) stores "0".
     */
    public void setRecommendStatus(boolean recommendStatus) {
        this.recommendStatus = recommendStatus ? "1" : "0";
    }

    /**
     * Writes showDetailMessageState, although the method name drops "State";
     * getShowDetailMessageState reads the same field back, so passing true gives "1".
     */
    public void setShowDetailMessage(boolean showDetailMessage) {
        this.showDetailMessageState = showDetailMessage ? "1" : "0";
    }
}
