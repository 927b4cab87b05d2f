package com.belnetec.db.entity.user;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.belnetec.baselibrary.entity.EvalLabel;
import com.belnetec.baselibrary.entity.UserLabel;
import com.belnetec.db.entity.source.UserResource;

import java.util.List;

/**
 * The signed-in user and the users the app has fetched. The columns userId to rsdCity are in BaseUser.
 */
@Entity(tableName = "UserDetailInfo",
        indices = {@Index(value = {"userId"}, unique = true)})
public class UserDetailInfo extends SimpleUser {
    // With autoGenerate, an object inserted with id 0 (the default for a new instance) gets the
    // next rowid from SQLite, while a nonzero id is written as given; a second row with the same
    // userId but a different id still violates the unique index.
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String trueNickName;

    // Backs two accessor pairs, getBlurAvatar/setBlurAvatar and getBlurredAvatar/setBlurredAvatar,
    // so a write through either changes what both return; Gson and Room name it by the field,
    // blurAvatar.
    private String blurAvatar;

    private String waterAvatar;

    private String mobile;

    private String password;

    private String token;

    // A raw long like the other times; no unit is applied here.
    private long registerTime;

    private String inviteCode;

    // status, regCompleteStatus and invisibilityState are bare int codes; this class defines no
    // values for them and checks no range.
    private int status;

    private int regCompleteStatus;

    private int invisibilityState;

    // Kept as text; nothing in this class computes it from lon and lat.
    private String outDistance;

    private String riskTxt;

    // onlineStatus and onlineStatusTxt are separate fields, so setting the code does not update
    // the text or the reverse.
    private int onlineStatus;

    private String onlineStatusTxt;

    private int logoutStatus;

    private int messageStatus;

    // Coordinates are strings, so a caller needing numbers must parse them and handle null or
    // malformed text itself.
    private String lon;

    private String lat;

    // Height and weight are text too, with no unit or parsing here.
    private String height;

    private String weight;

    private String professional;

    // The score and level ints are stored as set, with no bounds check.
    private int matchScore;

    private int matchLevel;

    private int ltgtScore;

    // These photo statuses are strings, while UserInfoData has its own columns of the same names;
    // UserInfoData's getters return its own values, never these.
    private String photoEncryptStatus;

    private String photoUnlockStatus;

    // remainingUnlocks, viewsRemaining and viewCount are independent ints; changing one through
    // its setter leaves the others unchanged.
    private int remainingUnlocks;

    private int viewsRemaining;

    private int viewCount;

    // The device type is an int code and the device name is free text; nothing links the two.
    private int deviceType;

    private String deviceName;

    private String channelId;

    private String joinStatus;

    private String joinGoodsType;

    private String labelName;

    private String skipPrePayment;

    // Not marked @Ignore, so unlike userLabel and userStyleLabel it is part of the Room entity,
    // and Gson nests its elements inside the JSON copy.
    private List<UserResource> userResourceList;

    private int selfPhotoCount;

    // These counters are strings, so a count of 12 is held as "12" and must be parsed before sums
    // or numeric comparisons, while selfPhotoCount above is already an int.
    private String visitorsCount;

    private String historyUnlockingTimes;

    private String followCount;

    private String fansCount;

    private String likePhotoCount;

    private String wechatToken;

    // hidWechat (int) and hideWechat (String) are separate fields with separate columns; setting
    // one does not change the other.
    private int hidWechat;

    private String wechat;

    private String hideWechat;

    // muteTimeZone is free text and muteStatus an int code; neither is interpreted here.
    private String muteTimeZone;

    private int muteStatus;

    private int onekeyGreetNum;

    // imUserId and imToken are separate from userId and token and are set only through their own
    // setters.
    private String imUserId;

    private int loginMethod;

    private int loginStatus;

    private String loginRiskStatus;

    private String cancelStatus;

    private String imToken;

    // loginTime and updateTime change only when their setters run; no method here stamps the
    // current time.
    private long loginTime;

    private long updateTime;

    private int womenCertStatus;

    // @Ignore keeps Room from mapping this list, so an object read from the UserDetailInfo table
    // has null here, while one decoded from UserInfoData's JSON carries whatever list was
    // serialized.
    @Ignore
    private List<UserLabel> userLabel;

    @Ignore
    private List<EvalLabel> userStyleLabel;


    // As the only constructor, it makes every instance built in code start with just userId set
    // and all other fields at null or 0 until setters run; Gson, which needs no no-arg
    // constructor, creates instances from JSON without calling it.
    public UserDetailInfo(String userId) {
        setUserId(userId);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTrueNickName() {
        return trueNickName;
    }

    public void setTrueNickName(String trueNickName) {
        this.trueNickName = trueNickName;
    }

    // Alias for the blurAvatar field; UserInfoData.getBlurredAvatar forwards to this method.
    public String getBlurredAvatar() {
        return blurAvatar;
    }

    public void setBlurredAvatar(String blurredAvatar) {
        this.blurAvatar = blurredAvatar;
    }

    // Reads the same field as getBlurredAvatar.
    public String getBlurAvatar() {
        return blurAvatar;
    }

    public void setBlurAvatar(String blurAvatar) {
        this.blurAvatar = blurAvatar;
    }

    public String getWaterAvatar() {
        return waterAvatar;
    }

    public void setWaterAvatar(String waterAvatar) {
        this.waterAvatar = waterAvatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRegCompleteStatus() {
        return regCompleteStatus;
    }

    public void setRegCompleteStatus(int regCompleteStatus) {
        this.regCompleteStatus = regCompleteStatus;
    }

    public int getInvisibilityState() {
        return invisibilityState;
    }

    public void setInvisibilityState(int invisibilityState) {
        this.invisibilityState = invisibilityState;
    }

    public String getOutDistance() {
        return outDistance;
    }

    public void setOutDistance(String outDistance) {
        this.outDistance = outDistance;
    }

    public String getRiskTxt() {
        return riskTxt;
    }

    public void setRiskTxt(String riskTxt) {
        this.riskTxt = riskTxt;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getOnlineStatusTxt() {
        return onlineStatusTxt;
    }

    public void setOnlineStatusTxt(String onlineStatusTxt) {
        this.onlineStatusTxt = onlineStatusTxt;
    }

    public int getLogoutStatus() {
        return logoutStatus;
    }

    public void setLogoutStatus(int logoutStatus) {
        this.logoutStatus = logoutStatus;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getProfessional() {
        return professional;
    }

    public void setProfessional(String professional) {
        this.professional = professional;
    }

    public int getMatchScore() {
        return matchScore;
    }

    public void setMatchScore(int matchScore) {
        this.matchScore = matchScore;
    }

    public int getMatchLevel() {
        return matchLevel;
    }

    public void setMatchLevel(int matchLevel) {
        this.matchLevel = matchLevel;
    }

    public int getLtgtScore() {
        return ltgtScore;
    }

    public void setLtgtScore(int ltgtScore) {
        this.ltgtScore = ltgtScore;
    }

    public String getPhotoEncryptStatus() {
        return photoEncryptStatus;
    }

    public void setPhotoEncryptStatus(String photoEncryptStatus) {
        this.photoEncryptStatus = photoEncryptStatus;
    }

    public String getPhotoUnlockStatus() {
        return photoUnlockStatus;
    }

    public void setPhotoUnlockStatus(String photoUnlockStatus) {
        this.photoUnlockStatus = photoUnlockStatus;
    }

    public int getRemainingUnlocks() {
        return remainingUnlocks;
    }

    public void setRemainingUnlocks(int remainingUnlocks) {
        this.remainingUnlocks = remainingUnlocks;
    }

    public int getViewsRemaining() {
        return viewsRemaining;
    }

    public void setViewsRemaining(int viewsRemaining) {
        this.viewsRemaining = viewsRemaining;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getJoinStatus() {
        return joinStatus;
    }

    public void setJoinStatus(String joinStatus) {
        this.joinStatus = joinStatus;
    }

    public String getJoinGoodsType() {
        return joinGoodsType;
    }

    public void setJoinGoodsType(String joinGoodsType) {
        this.joinGoodsType = joinGoodsType;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getSkipPrePayment() {
        return skipPrePayment;
    }

    public void setSkipPrePayment(String skipPrePayment) {
        this.skipPrePayment = skipPrePayment;
    }

    // Returns the stored list itself, not a copy, so changes made through it alter this object and
    // what is later serialized.
    public List<UserResource> getUserResourceList() {
        return userResourceList;
    }

    public void setUserResourceList(List<UserResource> userResourceList) {
        this.userResourceList = userResourceList;
    }

    public int getSelfPhotoCount() {
        return selfPhotoCount;
    }

    public void setSelfPhotoCount(int selfPhotoCount) {
        this.selfPhotoCount = selfPhotoCount;
    }

    public String getVisitorsCount() {
        return visitorsCount;
    }

    public void setVisitorsCount(String visitorsCount) {
        this.visitorsCount = visitorsCount;
    }

    public String getHistoryUnlockingTimes() {
        return historyUnlockingTimes;
    }

    public void setHistoryUnlockingTimes(String historyUnlockingTimes) {
        this.historyUnlockingTimes = historyUnlockingTimes;
    }

    public String getFollowCount() {
        return followCount;
    }

    public void setFollowCount(String followCount) {
        this.followCount = followCount;
    }

    public String getFansCount() {
        return fansCount;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    public String getLikePhotoCount() {
        return likePhotoCount;
    }

    public void setLikePhotoCount(String likePhotoCount) {
        this.likePhotoCount = likePhotoCount;
    }

    public String getWechatToken() {
        return wechatToken;
    }

    public void setWechatToken(String wechatToken) {
        this.wechatToken = wechatToken;
    }

    public int getHidWechat() {
        return hidWechat;
    }

    public void setHidWechat(int hidWechat) {
        this.hidWechat = hidWechat;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getHideWechat() {
        return hideWechat;
    }

    public void setHideWechat(String hideWechat) {
        this.hideWechat = hideWechat;
    }

    public String getMuteTimeZone() {
        return muteTimeZone;
    }

    public void setMuteTimeZone(String muteTimeZone) {
        this.muteTimeZone = muteTimeZone;
    }

    public int getMuteStatus() {
        return muteStatus;
    }

    public void setMuteStatus(int muteStatus) {
        this.muteStatus = muteStatus;
    }

    public int getOnekeyGreetNum() {
        return onekeyGreetNum;
    }

    public void setOnekeyGreetNum(int onekeyGreetNum) {
        this.onekeyGreetNum = onekeyGreetNum;
    }

    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public int getLoginMethod() {
        return loginMethod;
    }

    public void setLoginMethod(int loginMethod) {
        this.loginMethod = loginMethod;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }

    public String getLoginRiskStatus() {
        return loginRiskStatus;
    }

    public void setLoginRiskStatus(String loginRiskStatus) {
        this.loginRiskStatus = loginRiskStatus;
    }

    public String getCancelStatus() {
        return cancelStatus;
    }

    public void setCancelStatus(String cancelStatus) {
        this.cancelStatus = cancelStatus;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getWomenCertStatus() {
        return womenCertStatus;
    }

    public void setWomenCertStatus(int womenCertStatus) {
        this.womenCertStatus = womenCertStatus;
    }

    // Returns the held reference, which is null unless a setter or Gson assigned one.
    public List<UserLabel> getUserLabel() {
        return userLabel;
    }

    public void setUserLabel(List<UserLabel> userLabel) {
        this.userLabel = userLabel;
    }

    // Like getUserLabel, this returns the held reference and is not stored by Room.
    public List<EvalLabel> getUserStyleLabel() {
        return userStyleLabel;
    }

    public void setUserStyleLabel(List<EvalLabel> userStyleLabel) {
        this.userStyleLabel = userStyleLabel;
    }
}
