// Stand-in for update_app's UpdateAppBean (com.vector.update_app, not served): what the version check found.
package com.vector.update_app;

import java.io.Serializable;

public class UpdateAppBean implements Serializable {

    private String update;
    private String newVersion;
    private String apkFileUrl;
    private String updateLog;
    private String updateButtonText;
    private boolean constraint;
    private boolean promptEveryTime;

    /** "Yes" when a newer version is there. */
    public UpdateAppBean setUpdate(String update) {
        this.update = update;
        return this;
    }

    public String getUpdate() {
        return update;
    }

    public boolean isUpdate() {
        return "Yes".equalsIgnoreCase(update);
    }

    public UpdateAppBean setNewVersion(String newVersion) {
        this.newVersion = newVersion;
        return this;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public UpdateAppBean setApkFileUrl(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
        return this;
    }

    public String getApkFileUrl() {
        return apkFileUrl;
    }

    public UpdateAppBean setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
        return this;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public UpdateAppBean setUpdateButtonText(String updateButtonText) {
        this.updateButtonText = updateButtonText;
        return this;
    }

    public String getUpdateButtonText() {
        return updateButtonText;
    }

    /** A forced update: the dialog can be neither closed nor ignored. */
    public UpdateAppBean setConstraint(boolean constraint) {
        this.constraint = constraint;
        return this;
    }

    public boolean isConstraint() {
        return constraint;
    }

    /** When false, a version the user chose to ignore is not offered again. */
    public UpdateAppBean setPromptEveryTime(boolean promptEveryTime) {
        this.promptEveryTime = promptEveryTime;
        return this;
    }

    public boolean isPromptEveryTime() {
        return promptEveryTime;
    }
}
