/*
 * Wraps one SDK V2TIMMessage and derives what the chat layer shows from it: a display type, a
 * preview summary, push title and content, sender and target IDs, a user type, and image or voice
 * details. Many getters check for a wrapped message and fall back to a default (empty string,
 * null, true or 0) when none is set. getMsgType merges the SDK element type, the recall status and
 * the parsed custom payload into one code; getSummary switches on that code, and getPushContent
 * reuses getSummary when the push description is empty. A non-zero status from setStatus overrides
 * the SDK status for all of these. The static SHOW_VOICE and SHOW_WECHAT flags are shared by every
 * instance and change what getMsgType and getSummary return.
 */
package com.belnetec.imlib.entity;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.imlib.CustomizeConvert;
import com.belnetec.imlib.listener.OnTextLinkClickListener;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSoundElem;
import com.tencent.imsdk.v2.V2TIMTextElem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 单条消息的数据结构，如文本消息、图片消息等
 */
public class ImMessage implements Serializable {

    private static final long serialVersionUID = -1803242211232983897L;

    /**
     * 是否显示语音消息
     */
    public static boolean SHOW_VOICE = false;
    /**
     * 是否显示微信消息
     */
    public static boolean SHOW_WECHAT = true;

    /**
     * Time label supplied by the caller; this class only stores it and prints it in toString.
     */
    private String showTime;

    /**
     * Result of the last getMsgType call; setMessage resets it to V2TIM_ELEM_TYPE_NONE, and a
     * computed code matching no case there leaves the earlier value in place.
     */
    private int msgType = V2TIMMessage.V2TIM_ELEM_TYPE_NONE;

    /**
     * May be null; getMessage then hands out a fresh empty V2TIMMessage instead.
     */
    private V2TIMMessage realMessage;

    public ImMessage(V2TIMMessage v2TIMMessage) {
        setMessage(v2TIMMessage);
    }

    /**
     * Parses the custom element bytes from getCustomData with the given token; for non-custom
     * messages the bytes passed on are null.
     */
    public <T> CustomMsg<T> getCustomMsg(TypeToken<CustomMsg<T>> typeToken){
       return CustomMsg.getCustomMsg(getCustomData(), typeToken);
    }

    private void checkMessage(){
    }

    /**
     * Clears the cached type so it is recomputed from the new message; the local status override
     * is kept as it was.
     */
    public void setMessage(V2TIMMessage v2TIMMessage){
        realMessage = v2TIMMessage;
        msgType = V2TIMMessage.V2TIM_ELEM_TYPE_NONE;
    }

    /**
     * 获取消息类型
     */
    public int getMsgType() {
        // Recomputed on every call: the recall status wins first, then custom payloads are mapped
        // by their type string, and the final switch filters the code into msgType. Example: a
        // custom payload of type link gives 15, which is accepted, so msgType becomes 15; with no
        // message the cached value is returned unchanged.
        if (realMessage != null) {
            int status = getStatus();
            int elemType = (int) realMessage.getElemType();
            // 6: 消息已撤回，按提示消息(111)处理
            if (status == 6) {
                elemType = 111;
            } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                // Only the type string, message key and adapter type are read from this parse, so
                // no type token is passed.
                CustomMsg customMsg = getCustomMsg(null);
                if (customMsg != null) {
                    String type = customMsg.getType();
                    if (type != null) {
                        switch (type) {
                            case "tips_msg":
                                elemType = 111;
                                break;
                            case "system_msg":
                                // A non-negative converted key selects the type; a negative one
                                // falls back to the payload's adapter type.
                                int messageKey = CustomizeConvert.covert(customMsg.getMessageKey());
                                elemType = messageKey >= 0 ? messageKey : customMsg.getAdapterType();
                                break;
                            case "link":
                                elemType = 15;
                                break;
                            case "wechat":
                                // -1 has no case in the switch below, so a hidden WeChat card
                                // leaves msgType at its earlier value.
                                elemType = SHOW_WECHAT ? 13 : -1;
                                break;
                            default:
                                elemType = customMsg.getAdapterType();
                                break;
                        }
                    } else {
                        elemType = customMsg.getAdapterType();
                    }
                } else {
                    // A custom message with no parsable payload stays typed as custom, which
                    // getSummary renders as an empty summary.
                    elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
                }
            }

            // 13: 微信名片, 14: 阅后即焚, 15: 链接, 111: 提示消息
            switch (elemType) {
                case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                case 11:
                case 111:
                case 15:
                case 13:
                case 14:
                    msgType = elemType;
                    break;
                case 102:
                    msgType = 111;
                    break;
                // With SHOW_VOICE off voice becomes -1, which matches no case in getSummary and so
                // yields an empty summary.
                case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                    if (!SHOW_VOICE) {
                        msgType = -1;
                    } else {
                        msgType = elemType;
                    }
                    break;
            }
        }
        return msgType;
    }

    public String getConversationId() {
        return "";
    }

    /**
     * Never returns null, but the empty fallback is new on each call, so changes made to it are
     * not kept.
     */
    public V2TIMMessage getMessage() {
        if (realMessage == null) {
            return new V2TIMMessage();
        }
        return realMessage;
    }

    public String getTextContent(){
        String content = null;
        if (realMessage != null) {
            V2TIMTextElem textElem = realMessage.getTextElem();
            if (textElem != null) {
                content = textElem.getText();
            }
        }
        return content;
    }

    public boolean isGroupMessage() {
        checkMessage();
        return true;
    }

    public boolean isSelfSend(){
        if (realMessage !=null) {
            return realMessage.isSelf();
        }
        return true;
    }

    /**
     * Local override; 0 means none, so getStatus falls back to the SDK. A value of 6 marks the
     * message as recalled in getMsgType and getSummary.
     */
    private int status = 0;

    public void setStatus(int status){
        this.status = status;
    }

    /**
     * Order: push info title, then the nickname when that title is empty, then the target ID only
     * if the result is still null. An empty nickname is kept; with no message the title is the
     * empty target ID.
     */
    public String getPushTitle(){
        String title = null;
        if (realMessage !=null){
            V2TIMOfflinePushInfo v2TIMOfflinePushInfo = realMessage.getOfflinePushInfo();
            if (v2TIMOfflinePushInfo != null){
                title = v2TIMOfflinePushInfo.getTitle();
            }

            if (TextUtils.isEmpty(title)){
                title = getNickName();
            }
        }

        if (title == null){
            title = getTargetId();
        }
        return title;
    }

    /**
     * Falls back to the summary with recall checking on and no listener, so any jump range gets
     * colour only.
     */
    public CharSequence getPushContent(){
        CharSequence content = null;
        if (realMessage !=null){
            V2TIMOfflinePushInfo v2TIMOfflinePushInfo = realMessage.getOfflinePushInfo();
            if (v2TIMOfflinePushInfo != null){
                content = v2TIMOfflinePushInfo.getDesc();
            }
        }

        if (TextUtils.isEmpty(content)){
            content = getSummary(this,true,null);
        }
        return content;
    }

    public int getStatus() {
        if (status == 0 && realMessage!=null){
            return realMessage.getStatus();
        }
        return status;
    }

    /**
     * Reads user_type from cloud custom data only when the message direction matches isSend;
     * strings, Integers and other values turned into strings are parsed. While the result is still
     * -1, including on a direction mismatch, the database is queried: the sender's detail record
     * for isSend, otherwise the record keyed by sender and target ID.
     */
    public int getUserType(boolean isSend) {
        int userType = -1;
        if (realMessage != null && isSelfSend() == isSend) {
            String ccData = realMessage.getCloudCustomData();
            Map stringObjectMap = GsonUtils.changeGsonToMap(ccData);
            if (stringObjectMap != null && stringObjectMap.containsKey("user_type")) {
                Object o = stringObjectMap.get("user_type");
                if (o instanceof String) {
                    userType = NumberUtil.parseInteger((String) o);
                } else if (o instanceof Integer) {
                    userType = (Integer) o;
                } else {
                    userType = NumberUtil.parseInteger("" + o);
                }
            }
        }
        if (userType == -1){
            if (isSend) {
                UserDetailInfo sendUserData = MyRoomDatabase.getInstance(null).getUserDao().getUserDetailInfo(getSenderUserId());
                if (sendUserData != null) {
                    userType = sendUserData.getUserType();
                }
            }else {
                UserInfoData receiverUserData = MyRoomDatabase.getInstance(null).getUserInfoDataDao().getUserInfoData(getSenderUserId(), getTargetId());
                if (receiverUserData != null) {
                    userType = receiverUserData.getUserType();
                }
            }
        }
        return userType;
    }

    /**
     * The larger side wins over -1. Example: 1 from the send side and 3 from the receive side give
     * 3, which isSpecialUser counts as special since it is above 2.
     */
    public int getUserType(){
        return Math.max(getUserType(true),getUserType(false));
    }

    public boolean isSpecialUser(){
        return getUserType() > 2;
    }
    
    public boolean isRead() {
        // Without a message this reports true, while isPeerRead reports false.
        return realMessage == null || realMessage.isRead();
    }

    public boolean isPeerRead() {
        return realMessage != null && realMessage.isPeerRead();
    }

    public String getMessageId() {
        return realMessage != null ? realMessage.getMsgID() : "";
    }

    /**
     * 获取于1970年1月1日以来的毫秒数来设置消息时间。
     *
     * @return 设置消息时间
     */
    public long getMillisTimestamp() {
        // Values below 9999999999 are taken as seconds and scaled. Example: 1000 becomes 1000000,
        // while 12345678901 is returned unchanged. With no message the result is 0.
        long value = 0L;
        if (realMessage != null) {
            value = realMessage.getTimestamp();
            if (value < 9999999999L) {
                value *= 1000;
            }
        }
        return value;
    }

    public String getSenderUserId() {
        return realMessage != null ? realMessage.getSender() : "";
    }

    public String getNickName() {
        return realMessage != null ? realMessage.getNickName() : null;
    }

    public String getFriendRemark() {
        return realMessage != null ? realMessage.getFriendRemark() : null;
    }

    public String getFaceUrl() {
        return realMessage != null ? realMessage.getFaceUrl() : null;
    }

    public String getNameCard() {
        return realMessage != null ? realMessage.getNameCard() : null;
    }

    /**
     * An empty user ID means a group message, so the group ID is used; no message gives an empty
     * string.
     */
    public String getTargetId() {
        return realMessage != null ?
                TextUtils.isEmpty(realMessage.getUserID()) ? realMessage.getGroupID() : realMessage.getUserID() : "";
    }

    /**
     * 1: 单聊，2: 群聊
     */
    public int getConversationType() {
        // Same rule as getTargetId: an empty user ID means group (2), otherwise one-to-one (1).
        return TextUtils.isEmpty(realMessage.getUserID()) ? 2 : 1;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public String getShowTime() {
        return showTime;
    }

    public CustomVoiceMessage getSoundElem(){
        if (realMessage != null){
            V2TIMSoundElem soundElem = realMessage.getSoundElem();
            if (soundElem != null){
                CustomVoiceMessage customVoiceMessage = new CustomVoiceMessage();
                customVoiceMessage.setUrl(soundElem.getPath());
                customVoiceMessage.setDuration(soundElem.getDuration());
                return customVoiceMessage;
            }
        }
        return null;
    }

    public String getCloudCustomData() {
        return realMessage != null ? realMessage.getCloudCustomData() : "";
    }

    public void setCloudCustomData(String data){
        if (realMessage != null){
            realMessage.setCloudCustomData(data);
        }
    }

    public String getLocalCustomData() {
        return realMessage != null ? realMessage.getLocalCustomData() : "";
    }

    public void setLocalCustomInt(int value) {
        if (realMessage != null){
            realMessage.setLocalCustomInt(value);
        }
    }

    public int getLocalCustomInt() {
        return realMessage != null ? realMessage.getLocalCustomInt() : 0;
    }

    /**
     * Copies each SDK image in order into a new ImageElem; the list stays unset when the SDK list
     * is null or empty, and null is returned without an image element.
     */
    public ImageElem getImageElem() {
        if (realMessage != null) {
            V2TIMImageElem imageElem = realMessage.getImageElem();
            if (imageElem != null) {
                ImageElem elem = new ImageElem();
                elem.setOriginImageFilePath(imageElem.getPath());
                List<V2TIMImageElem.V2TIMImage> images = imageElem.getImageList();
                if (images != null && images.size() > 0) {
                    List<ImageElem.IMImage> imImageList = new ArrayList<>();
                    for (int i = 0; i < images.size(); i++) {
                        V2TIMImageElem.V2TIMImage image = images.get(i);
                        ImageElem.IMImage imImage = new ImageElem.IMImage();
                        int customWidth = 0;
                        int customHeight = 0;
                        // 图片未带宽高时，从自定义数据中读取
                        if (images.get(0).getWidth() == 0) {
                            Map customMap = GsonUtils.changeGsonToMap(realMessage.getCloudCustomData());
                            if (customMap != null) {
                                customWidth = NumberUtil.parseInteger((String) customMap.get("width"));
                                customHeight = NumberUtil.parseInteger((String) customMap.get("height"));
                            }
                        }

                        if (i == 0) {
                            imImage.setHeight(customHeight > 0 ? customHeight : image.getHeight());
                            imImage.setWidth(customWidth > 0 ? customWidth : image.getWidth());
                        } else {
                            imImage.setHeight(image.getHeight());
                            imImage.setWidth(image.getWidth());
                        }

                        imImage.setSize(image.getSize());
                        imImage.setType(image.getType());
                        imImage.setUrl(image.getUrl());
                        imImage.setUuid(image.getUUID());
                        imImageList.add(imImage);
                    }
                    elem.setImageList(imImageList);
                }
                return elem;
            }
        }
        return null;
    }

    /**
     * Non-custom elements and a missing message give null.
     */
    public byte[] getCustomData() {
        byte[] data = null;
        if (realMessage!=null && realMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            data = realMessage.getCustomElem().getData();
        }
        return data;
    }

    /**
     * Builds the preview text: recall is checked first when asked, then getMsgType picks a label
     * or text, and a jump range from a code 11 or 111 payload is styled last. Early exits return
     * plain strings; otherwise the result is a SpannableString.
     */
    public static CharSequence getSummary(ImMessage imMessage, boolean needCheckRecall, OnTextLinkClickListener onTextLinkClickListener) {
        StringBuilder summary = new StringBuilder();
        if (imMessage == null) {
            return summary.toString();
        }
        // 6: 消息已撤回
        if (needCheckRecall && imMessage.getStatus() == 6) {
            if (imMessage.isSelfSend()) {
                summary.append("你撤回了一条消息");
            } else {
                summary.append("对方撤回了一条消息");
            }
            return summary.toString();
        }
        JumpData jumpData = null;
        V2TIMMessage v2TimMessage = imMessage.getMessage();
        if (v2TimMessage == null) {
            return summary.toString();
        }
        SpannableString spannableString = null;
        switch (imMessage.getMsgType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                summary.append(v2TimMessage.getTextElem().getText());
                break;
            case 13:
                summary.append("[微信名片]");
                // WeChat card, image and link labels are coloured over their whole length; other
                // labels stay plain.
                spannableString = new SpannableString(summary);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#39E699")), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 14:
                summary.append("[阅后即焚]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                summary.append("[图片]");
                spannableString = new SpannableString(summary);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#877EFF")), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 15:
                summary.append("[链接]");
                spannableString = new SpannableString(summary);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#47B2FF")), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                if (SHOW_VOICE) {
                    summary.append("[语音]");
                }
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                summary.append("[视频]");
                break;
            case 11:
            case 111:
                // Description order: the text element by default, the payload message when content
                // is null, string content as is, an ImErrorElem's desc, or else the content as
                // JSON read back as ImErrorElem, keeping the JSON text if that read gives null.
                CustomMsg customMsg = imMessage.getCustomMsg(null);
                String desc = imMessage.getTextContent();
                if (customMsg != null) {
                    Object content = customMsg.getContent();
                    if (content == null) {
                        desc = customMsg.getMessage();
                    } else {
                        if (content instanceof String) {
                            desc = (String) content;
                        } else if (content instanceof ImErrorElem) {
                            desc = ((ImErrorElem) content).getDesc();
                        } else {
                            desc = GsonUtils.toJson(content);
                            ImErrorElem imErrorElem = (ImErrorElem) GsonUtils.gsonToBean(desc, ImErrorElem.class);
                            if (imErrorElem != null) {
                                desc = imErrorElem.getDesc();
                            }
                        }
                    }
                    jumpData = customMsg.getJumpData();
                }
                summary.append(desc);
                break;
            default:
                break;
        }

        if (spannableString == null) {
            spannableString = new SpannableString(summary);
        }

        if (jumpData != null){
            int jumpMsgStart = jumpData.getJumpMsgStart();
            // The payload end is inclusive, so one is added for the exclusive span end. Example:
            // start 2, end 5 styles characters 2 to 5 and needs a summary of at least 6
            // characters; an out-of-range or empty range sets no span.
            int jumpMsgEnd = jumpData.getJumpMsgEnd() + 1;
            String jumpColor = jumpData.getJumpColor();
            boolean jumpUnderline = jumpData.getJumpUnderline() == 1;
            if (summary.length() >0 && jumpMsgEnd >= jumpMsgStart + 1 && jumpMsgStart >= 0 && jumpMsgEnd <= summary.length()) {
                // Without a listener only colour is applied; with one the span draws colour and
                // optional underline and forwards clicks with the jump data.
                if (onTextLinkClickListener == null) {
                    spannableString.setSpan(new ForegroundColorSpan(ResourceWrap.getColor(jumpData.getJumpColor())), jumpMsgStart, jumpMsgEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }else {
                    JumpData finalJumpData = jumpData;
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(ResourceWrap.getColor(jumpColor));
                            ds.setUnderlineText(jumpUnderline);
                        }

                        @Override
                        public void onClick(View widget) {
                            onTextLinkClickListener.onLinkClick(widget, finalJumpData);
                        }
                    }, jumpMsgStart, jumpMsgEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannableString;
    }

    @Override
    public String toString() {
        return "ImMessage{" +
                "showTime='" + showTime + '\'' +
                ", msgType=" + msgType +
                ", realMessage=" + realMessage +
                ", status=" + status +
                '}';
    }
}
