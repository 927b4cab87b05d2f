package com.belnetec.baselibrary.entity;

import java.io.Serializable;
import java.util.Map;

/**
 * Answer of api/getAppPackageUpgradeData: the newest version. mustStatus 1 forces the update; uploadState "1"
 * means a newer package is there. extra holds the channel switches that FlavorUtil reads.
 */
public class CheckUpdateBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String appCode;
    private int mustStatus;
    private String uploadState;
    private String packageUrl;
    private String versionDescribe;
    private Map<String, String> extra;

    public String getAppCode() {
        return appCode;
    }

    public int getMustStatus() {
        return mustStatus;
    }

    public String getUploadState() {
        return uploadState;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    public String getVersionDescribe() {
        return versionDescribe;
    }

    public Map<String, String> getExtra() {
        return extra;
    }
}
