/*
 * Models one posted dynamic entry that Gson reads from snake_case keys, with plain getters and
 * setters. The author arrives in the public userInfo field as an AppAccount. getUserInfo and
 * setUserInfo work on a separate UserInfoData field that callers fill themselves, and this class
 * does not link the two. getPhotoList never returns null, while the topic and comment lists may.
 */
package com.belnetec.baselibrary.entity;

import com.belnetec.db.entity.user.UserInfoData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态
 */
public class DynamicBean {

    @SerializedName("id")
    private String id;
    @SerializedName("user_id")
    private String userId;

    @SerializedName("dynamic_title")
    private String dynamicTitle;
    @SerializedName("dynamic_video")
    private String dynamicVideo;
    @SerializedName("current_city")
    private String currentCity;
    @SerializedName("time")
    private long time;
    @SerializedName("like_count")
    private int likeCount;
    @SerializedName("like_status")
    private int likeStatus;
    //1代表通过2代表拒绝3删除4待审核
    @SerializedName("audit_status")
    private int auditStatus;

    /**
     * This field has no SerializedName, so Gson's default naming would use the field name itself.
     * The JSON userInfo object goes to the AppAccount field below, not here.
     */
    private UserInfoData userInfoData;


    @SerializedName("userInfo")
    public AppAccount userInfo;

    @SerializedName("online_status_txt")
    private String onlineStatusTxt;
    @SerializedName("video_img_url")
    private String videoImgUrl;
    @SerializedName("photo_list")
    private List<ImageInfo> photoList;
    @SerializedName("topic_list")
    private List<String> topicList;

    private List<DynamicComment> dynamicCommentList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDynamicTitle() {
        return dynamicTitle;
    }

    public void setDynamicTitle(String dynamicTitle) {
        this.dynamicTitle = dynamicTitle;
    }

    public String getDynamicVideo() {
        return dynamicVideo;
    }

    public void setDynamicVideo(String dynamicVideo) {
        this.dynamicVideo = dynamicVideo;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    /**
     * Returns the UserInfoData passed to setUserInfo, not the parsed userInfo AppAccount, so it is
     * null until that setter runs.
     */
    public UserInfoData getUserInfo() {
        return userInfoData;
    }

    public void setUserInfo(UserInfoData userInfoData) {
        this.userInfoData = userInfoData;
    }

    public void setOnlineStatusTxt(String onlineStatusTxt) {
        this.onlineStatusTxt = onlineStatusTxt;
    }

    public String getOnlineStatusTxt() {
        return onlineStatusTxt;
    }

    public String getVideoImgUrl() {
        return videoImgUrl;
    }

    public void setVideoImgUrl(String videoImgUrl) {
        this.videoImgUrl = videoImgUrl;
    }

    public List<ImageInfo> getPhotoList() {
        // A missing list yields a new empty list that is not stored, so items added to it are
        // lost; use setPhotoList to attach photos.
        if (photoList == null){
            return new ArrayList<>();
        }
        return photoList;
    }

    public void setPhotoList(List<ImageInfo> photoList) {
        this.photoList = photoList;
    }

    /**
     * Unlike getPhotoList, this getter may return null.
     */
    public List<String> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<String> topicList) {
        this.topicList = topicList;
    }

    public List<DynamicComment> getDynamicCommentList() {
        return dynamicCommentList;
    }

    public void setDynamicCommentList(List<DynamicComment> dynamicCommentList) {
        this.dynamicCommentList = dynamicCommentList;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getAuditStatus() {
        return auditStatus;
    }
}
