/*
 * Write-only body for sending a photo or video to review. Callers fill in the resource type, the
 * image or video URL and the burn flag through setters, and any field left unset stays null.
 */
package com.belnetec.baselibrary.entity.request;

import java.io.Serializable;

/**
 * A photo or video sent for review; burnStatus "1" burns it after reading.
 */
public class AuditPhotoRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    private String resourceType;
    private String imgUrl;
    private String videoUrl;
    private String burnStatus;

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setBurnStatus(String burnStatus) {
        this.burnStatus = burnStatus;
    }
}
