/*
 * A generic custom IM message that travels as JSON. An instance is built with create, filled
 * through setters, turned into UTF-8 bytes by getBytes, and rebuilt by the getCustomMsg overloads
 * from bytes, a JSON string or an ImMessage's custom data. The type parameter T is the shape of
 * the content field, so a reader passes a TypeToken naming the concrete CustomMsg<T> to let Gson
 * build content as that type. Because it implements LiveEvent, an instance can be posted on the
 * event bus. The int constants list message kinds, while the type field itself holds a String.
 */
package com.belnetec.imlib.entity;

import android.text.TextUtils;

import com.belnetec.baselibrary.connector.IUser;
import com.belnetec.db.entity.user.BaseUser;
import com.belnetec.devpkg.utils.GsonUtils;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.core.LiveEvent;

import java.nio.charset.StandardCharsets;

public class CustomMsg<T> implements LiveEvent{

    private static final long serialVersionUID = 8641034937006324849L;

    public static final int CUS_TYPE_REJECTED_MESSAGE = 102;
    /**
     * 解散
     */
    public static final int CUS_TYPE_DISBANDED = 200;
    /**
     * "你已被禁言"
     */
    public static final int CUS_TYPE_MUTE = 201;

    /**
     * 创建群组
     */
    public static final int CUS_TYPE_CREATE_GROUP = 12;

    /**
     * 加群
     */
    public static final int CUS_TYPE_MEMBER_JOIN_GROUP = 13;

    /**
     * 退群
     */
    public static final int CUS_TYPE_MEMBER_KIT_GROUP = 15;

    public static final int CUS_TYPE_SEND_RED_ENVELOPE = 100;

    /**
     * 业务相关定义
     */
    public static final int CUS_TYPE_RECEIVE_RED_ENVELOPE = 101;
    public static final int CUS_TYPE_REMIND_RECEIVE_RED_ENVELOPES = 103;

    public static final int AUTH_SUCCEED = 222;
    public static final int AUTH_CANCELED = 223;
    public static final int AUTH_FAILED = 224;
    public static final int STEALTH = 225;
    public static final int SEND_VIP = 226;
    public static final int SEND_E_B = 227;
    public static final int REPORT_FEEDBACK = 228;

    private String message;

    private BaseUser user;

    private String pushContent;

    private String pushData;

    private String extra;

    /**
     * These four SerializedName keys fix the JSON names content, type, jump_data and message_key,
     * which the sending and receiving sides must agree on.
     */
    @SerializedName("content")
    private T content;

    @SerializedName("type")
    private String type;

    @SerializedName("jump_data")
    private JumpData jumpData;

    @SerializedName("message_key")
    private String messageKey;

    private int conversationType;

    private String forwardText;
    private String targetId;

    /**
     * Stays 0 unless setAdapterType is called.
     */
    private int adapterType = 0;

    private boolean check;

    /**
     * 消息来源，默认为 app
     */
    private String from = "app";

    /**
     * Both exclusion flags start false, so a new message counts as unread and can become the last
     * message unless a caller sets them.
     */
    private boolean excludedFromUnreadCount = false;

    private boolean excludedFromLastMessage = false;

    /**
     * Private, so instances come only from create.
     */
    private CustomMsg(int conversationType) {
        this.conversationType = conversationType;
    }

    public byte[] getBytes(){
        return getBytes(this);
    }

    /**
     * T is inferred from the caller's target, for example CustomMsg<String> m =
     * CustomMsg.create(1) gives a String content slot for conversation type 1.
     */
    public static <T> CustomMsg<T> create(int conversationType) {
        return new CustomMsg<>(conversationType);
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isCheck() {
        return this.check;
    }

    /**
     * Serializes every field Gson picks up, not only content. If GsonUtils returns an empty or
     * null string, the result is null rather than an empty array, so callers must check for null.
     */
    public static <T> byte[] getBytes(CustomMsg<T> customMsg) {
        byte[] bytes = null;
        String json = GsonUtils.toJson(customMsg);
        if (!TextUtils.isEmpty(json)) {
            bytes = json.getBytes(StandardCharsets.UTF_8);
        }
        return bytes;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetId() {
        return targetId;
    }

    /**
     * Null bytes give null. Otherwise the bytes are decoded as UTF-8, the same charset getBytes
     * writes, so a round trip keeps non-ASCII text intact.
     */
    public static <T> CustomMsg<T> getCustomMsg(byte[] bytes, TypeToken<CustomMsg<T>> typeToken) {
        if (bytes == null) {
            return null;
        }
        String json = new String(bytes, StandardCharsets.UTF_8);
        // The fallback token names the type variable T, not a concrete class, so Gson has no
        // concrete type for content and cannot build it as a specific T.
        if (typeToken == null){
            typeToken = new TypeToken<CustomMsg<T>>(){};
        }
        return GsonUtils.gsonToBean(json, typeToken.getType());
    }


    public static <T> CustomMsg<T> getCustomMsg(String json, TypeToken<CustomMsg<T>> typeToken) {
        if (typeToken == null){
            typeToken = new TypeToken<CustomMsg<T>>(){};
        }
        return GsonUtils.gsonToBean(json, typeToken.getType());
    }

    /**
     * The message is dereferenced here, so it must not be null.
     */
    public static <T> CustomMsg<T> getCustomMsg(ImMessage message, TypeToken<CustomMsg<T>> typeToken) {
        return getCustomMsg(message.getCustomData(), typeToken);
    }

    /**
     * Returns "" only when no user is set. A set user whose avatar is null still yields null.
     */
    public String getAvatar() {
        String avatar = "";
        if (null != user) {
            avatar = user.getAvatar();
        }
        return avatar;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNickName() {
        String nickName = "";
        if (null != user) {
            nickName = user.getNickName();
        }
        return nickName;
    }

    public void setAdapterType(int adapterType) {
        this.adapterType = adapterType;
    }

    public int getAdapterType() {
        return adapterType;
    }

    public void setForwardText(String forwardText) {
        this.forwardText = forwardText;
    }

    public String getForwardText() {
        return forwardText;
    }

    public void setContent(T content) {
        this.content = content;
    }

    public T getContent() {
        return content;
    }

    @Override
    public String toString() {
        return GsonUtils.toJson(this);
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public String getPushData() {
        return pushData;
    }

    public void setPushData(String pushData) {
        this.pushData = pushData;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setJumpData(JumpData jumpData) {
        this.jumpData = jumpData;
    }

    public JumpData getJumpData() {
        return jumpData;
    }

    public void setMessageKey(String messageKey) {
        this.messageKey = messageKey;
    }

    public String getMessageKey() {
        // Maps a missing key to "" so callers can compare without a null check.
        return messageKey == null ? "" : messageKey;
    }

    public int getConversationType() {
        return conversationType;
    }

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    public void setUserInfo(BaseUser userInfo) {
        this.user = userInfo;
    }

    /**
     * Copies id, avatar, nickname and user type into a new BaseUser, so edits to the result do not
     * reach the stored user. Returns null when no user is set.
     */
    public IUser getSelfInfo(){
        BaseUser baseUser = null;
        if (user != null){
            baseUser = new BaseUser();
            baseUser.setUserId(user.getUserId());
            baseUser.setAvatar(user.getAvatar());
            baseUser.setNickName(user.getNickName());
            baseUser.setUserType(user.getUserType());
        }
        return baseUser;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getFrom() {
        // A null or empty value is written back as "app" during this read, so a message given
        // setFrom("") serializes as "app" after any getFrom call.
        if (TextUtils.isEmpty(from)){
            from = "app";
        }
        return from;
    }

    public boolean isExcludedFromUnreadCount() {
        return excludedFromUnreadCount;
    }

    public void setExcludedFromUnreadCount(boolean excludedFromUnreadCount) {
        this.excludedFromUnreadCount = excludedFromUnreadCount;
    }

    public boolean isExcludedFromLastMessage() {
        return excludedFromLastMessage;
    }

    public void setExcludedFromLastMessage(boolean excludedFromLastMessage) {
        this.excludedFromLastMessage = excludedFromLastMessage;
    }
}
