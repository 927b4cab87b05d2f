/*
 * Stores one user's settings as a row of the Room table user_settings, one row per userId, with
 * plain accessors that Room and callers use to read and write each column. The static
 * getDisturbTime turns the stored do-not-disturb text into its start and end, so the string kept
 * in doNotDisturbTime must follow the "start - end" form it expects. Instances are Serializable,
 * so a whole settings object can pass through Java serialization.
 */
package com.belnetec.db.entity.user;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * The foreign key ties each row to the UserDetailInfo row with the same userId: inserting settings
 * for a userId that table lacks fails the constraint, and deleting that user deletes its settings
 * through CASCADE.
 */
@Entity(tableName = "user_settings",
        indices = {@Index(value = {"userId"}, unique = true)},
        foreignKeys = @ForeignKey(entity = UserDetailInfo.class, parentColumns = "userId", childColumns = "userId", onDelete = ForeignKey.CASCADE))
public class UserSettings implements Serializable {
    // Java serialization compares this value with the one recorded in a stream and refuses to read
    // the stream when they differ.
    private static final long serialVersionUID = 1L;

    // Room makes this column the key and NOT NULL, so a row must get a userId through setUserId
    // before it is inserted; getUserSettings in UserSettingsDao looks rows up by it.
    @PrimaryKey
    @NonNull
    private String userId;

    // Room names the column after the field, isSmallPlay, while the accessors drop the is prefix;
    // the same holds for isBackgroundPlay and isOnlyWifiPlay.
    private boolean isSmallPlay;

    private boolean isBackgroundPlay;

    private boolean isOnlyWifiPlay;

    private int systemNotifyState;

    // These three times are longs that stay 0 until a setter or Room fills them.
    private long closeSystemNotifyTime;

    private long closeNotificationTime;

    private long closePromptTime;

    private int directUnlockState;

    private boolean insbStatus;

    private boolean hidWechat;

    private boolean outDistance;

    private int bindWechatStatus;

    // String columns such as this may be null, which Room stores as SQL NULL, unlike the boolean
    // and number columns, which start at false or 0.
    private String bindWechatName;

    private boolean personalizedRecommendation;

    private boolean autoReplyWhenOffline;

    private String autoReplyApprovalStatus;

    private String replyContent;

    private boolean replySendWeChatCard;

    private boolean newMessagePopup;

    private boolean noticeVoice;

    private boolean noticeVibration;

    private boolean doNotDisturb;

    // Text in the form getDisturbTime parses, a start and an end joined by " - ", for example
    // "22:00 - 07:30"; other text makes getDisturbTime return null.
    private String doNotDisturbTime;

    private boolean showMessageDetail;

    private boolean attePushNotify;

    private boolean beLikeNotify;

    private boolean beUnlockedNotify;

    private boolean viewMeNotify;


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isSmallPlay() {
        return isSmallPlay;
    }

    public void setSmallPlay(boolean smallPlay) {
        this.isSmallPlay = smallPlay;
    }

    public boolean isBackgroundPlay() {
        return isBackgroundPlay;
    }

    public void setBackgroundPlay(boolean backgroundPlay) {
        this.isBackgroundPlay = backgroundPlay;
    }

    public boolean isOnlyWifiPlay() {
        return isOnlyWifiPlay;
    }

    public void setOnlyWifiPlay(boolean onlyWifiPlay) {
        this.isOnlyWifiPlay = onlyWifiPlay;
    }

    public int getSystemNotifyState() {
        return systemNotifyState;
    }

    public void setSystemNotifyState(int systemNotifyState) {
        this.systemNotifyState = systemNotifyState;
    }

    public long getCloseSystemNotifyTime() {
        return closeSystemNotifyTime;
    }

    public void setCloseSystemNotifyTime(long closeSystemNotifyTime) {
        this.closeSystemNotifyTime = closeSystemNotifyTime;
    }

    public long getCloseNotificationTime() {
        return closeNotificationTime;
    }

    public void setCloseNotificationTime(long closeNotificationTime) {
        this.closeNotificationTime = closeNotificationTime;
    }

    public long getClosePromptTime() {
        return closePromptTime;
    }

    public void setClosePromptTime(long closePromptTime) {
        this.closePromptTime = closePromptTime;
    }

    public int getDirectUnlockState() {
        return directUnlockState;
    }

    public void setDirectUnlockState(int directUnlockState) {
        this.directUnlockState = directUnlockState;
    }

    public boolean isInsbStatus() {
        return insbStatus;
    }

    public void setInsbStatus(boolean insbStatus) {
        this.insbStatus = insbStatus;
    }

    public boolean isHidWechat() {
        return hidWechat;
    }

    public void setHidWechat(boolean hidWechat) {
        this.hidWechat = hidWechat;
    }

    public boolean isOutDistance() {
        return outDistance;
    }

    public void setOutDistance(boolean outDistance) {
        this.outDistance = outDistance;
    }

    public int getBindWechatStatus() {
        return bindWechatStatus;
    }

    public void setBindWechatStatus(int bindWechatStatus) {
        this.bindWechatStatus = bindWechatStatus;
    }

    public String getBindWechatName() {
        return bindWechatName;
    }

    public void setBindWechatName(String bindWechatName) {
        this.bindWechatName = bindWechatName;
    }

    public boolean isPersonalizedRecommendation() {
        return personalizedRecommendation;
    }

    public void setPersonalizedRecommendation(boolean personalizedRecommendation) {
        this.personalizedRecommendation = personalizedRecommendation;
    }

    public boolean isAutoReplyWhenOffline() {
        return autoReplyWhenOffline;
    }

    public void setAutoReplyWhenOffline(boolean autoReplyWhenOffline) {
        this.autoReplyWhenOffline = autoReplyWhenOffline;
    }

    public String getAutoReplyApprovalStatus() {
        return autoReplyApprovalStatus;
    }

    public void setAutoReplyApprovalStatus(String autoReplyApprovalStatus) {
        this.autoReplyApprovalStatus = autoReplyApprovalStatus;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public boolean isReplySendWeChatCard() {
        return replySendWeChatCard;
    }

    public void setReplySendWeChatCard(boolean replySendWeChatCard) {
        this.replySendWeChatCard = replySendWeChatCard;
    }

    public boolean isNewMessagePopup() {
        return newMessagePopup;
    }

    public void setNewMessagePopup(boolean newMessagePopup) {
        this.newMessagePopup = newMessagePopup;
    }

    public boolean isNoticeVoice() {
        return noticeVoice;
    }

    public void setNoticeVoice(boolean noticeVoice) {
        this.noticeVoice = noticeVoice;
    }

    public boolean isNoticeVibration() {
        return noticeVibration;
    }

    public void setNoticeVibration(boolean noticeVibration) {
        this.noticeVibration = noticeVibration;
    }

    public boolean isDoNotDisturb() {
        return doNotDisturb;
    }

    public void setDoNotDisturb(boolean doNotDisturb) {
        this.doNotDisturb = doNotDisturb;
    }

    public String getDoNotDisturbTime() {
        return doNotDisturbTime;
    }

    public void setDoNotDisturbTime(String doNotDisturbTime) {
        this.doNotDisturbTime = doNotDisturbTime;
    }

    public boolean isShowMessageDetail() {
        return showMessageDetail;
    }

    public void setShowMessageDetail(boolean showMessageDetail) {
        this.showMessageDetail = showMessageDetail;
    }

    public boolean isAttePushNotify() {
        return attePushNotify;
    }

    public void setAttePushNotify(boolean attePushNotify) {
        this.attePushNotify = attePushNotify;
    }

    public boolean isBeLikeNotify() {
        return beLikeNotify;
    }

    public void setBeLikeNotify(boolean beLikeNotify) {
        this.beLikeNotify = beLikeNotify;
    }

    public boolean isBeUnlockedNotify() {
        return beUnlockedNotify;
    }

    public void setBeUnlockedNotify(boolean beUnlockedNotify) {
        this.beUnlockedNotify = beUnlockedNotify;
    }

    public boolean isViewMeNotify() {
        return viewMeNotify;
    }

    public void setViewMeNotify(boolean viewMeNotify) {
        this.viewMeNotify = viewMeNotify;
    }

    /**
     * Splits a do-not-disturb period "22:00 - 07:30" into its start and end ("22:00", "07:30");
     * with hourOnly, the hours alone ("22", "07"). Null when the text is no such period.
     */
    public static Pair<String, String> getDisturbTime(String disturbTime, boolean hourOnly) {
        // A missing value returns null at once rather than failing on split.
        if (disturbTime == null) {
            return null;
        }
        // split takes a regular expression, but " - " has no special characters and so matches
        // literally; the spaces are required, so "22:00-07:30" stays one piece and gives null.
        String[] times = disturbTime.split(" - ");
        // Exactly two non-blank pieces pass: "1 - 2 - 3" has three, "22:00 - " loses its empty
        // trailing piece to split and has one, and " - 07:30" keeps an empty leading piece.
        if (times.length != 2 || times[0].trim().isEmpty() || times[1].trim().isEmpty()) {
            return null;
        }
        // Trimming removes spaces beyond the separator, so "22:00  -  07:30" still gives "22:00"
        // and "07:30".
        String start = times[0].trim();
        String end = times[1].trim();
        if (hourOnly) {
            // Keeps the text before the first colon: "22:00" gives "22", "7:30" gives "7" with no
            // padding added, and a value without a colon is kept whole.
            start = start.split(":")[0];
            end = end.split(":")[0];
        }
        return Pair.create(start, end);
    }
}
