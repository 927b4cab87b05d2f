package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * Body of api/addDynamic: text, place, options and media of a new post. pics and videoUrl hold local paths until
 * the upload replaces them; photos is the uploaded pictures' URLs as JSON.
 */
public class AddDynamicBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;
    private String city;
    private String lat;
    private String lon;
    private String allowCommunity;
    private String[] topics;
    private String[] pics;
    private String photos;
    private String videoUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setAllowCommunity(String allowCommunity) {
        this.allowCommunity = allowCommunity;
    }

    public void setTopics(String[] topics) {
        this.topics = topics;
    }

    public String[] getPics() {
        return pics;
    }

    public void setPics(String[] pics) {
        this.pics = pics;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
