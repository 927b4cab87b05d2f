/*
 * Describes one home screen tab that Gson reads from tab_title, tab_key, tab_status and url, with
 * a getter and setter for each.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

public class HomeTab {

    @SerializedName("tab_title")
    private String tabTitle;
    @SerializedName("tab_key")
    private String tabKey;
    @SerializedName("tab_status")
    private String tabStatus;
    @SerializedName("url")
    private String url;
    private int unReadNum;

    public String getTabTitle() {
        return tabTitle;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    public String getTabKey() {
        return tabKey;
    }

    public void setTabKey(String tabKey) {
        this.tabKey = tabKey;
    }

    /**
     * The status is the raw string from the JSON, and this class checks none of its values.
     */
    public String getTabStatus() {
        return tabStatus;
    }

    public void setTabStatus(String tabStatus) {
        this.tabStatus = tabStatus;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
