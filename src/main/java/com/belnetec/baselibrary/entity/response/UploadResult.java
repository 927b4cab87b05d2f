/*
 * Holds the result of an upload: a URL, an int status and a match score kept as a string, filled
 * from JSON by Gson.
 */
package com.belnetec.baselibrary.entity.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UploadResult implements Serializable {
    private static final long serialVersionUID = 5653836678179778796L;

    private String url;

    /**
     * Gson maps the JSON keys self_status and match_score onto these camel-case fields; url keeps
     * its own name.
     */
    @SerializedName("self_status")
    private int selfStatus;

    @SerializedName("match_score")
    private String matchScore;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSelfStatus(int selfStatus) {
        this.selfStatus = selfStatus;
    }

    public int getSelfStatus() {
        return selfStatus;
    }

    public String getUrl() {
        return url;
    }

    public void setMatchScore(String matchScore) {
        this.matchScore = matchScore;
    }

    public String getMatchScore() {
        return matchScore;
    }
}
