/*
 * Models the server's app configuration as a tree: the top level holds nine section objects, and
 * each section holds AppConfigItem settings, though the tool section also nests kefuApi, which
 * carries a bare string. AppConfigConverter writes the whole tree as one JSON text and reads it
 * back with a default Gson. Each field name is therefore the JSON key it is read from, and class
 * names play no part. Keys absent from the text leave their fields null, keys with no matching
 * field are dropped, and a value of the wrong shape makes Gson throw for the whole config.
 */
package com.belnetec.db.entity.appconfig;

import com.belnetec.baselibrary.entity.AppConfigItem;

import java.io.Serializable;

/**
 * The app configuration the server sends, by section; each setting is an AppConfigItem.
 */
public class AppConfig implements Serializable {
    /**
     * A fixed version id keeps Java-serialized copies readable across compatible field changes;
     * changing it makes older serialized forms fail with InvalidClassException. The nested classes
     * carry their own ids for the same reason.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Any section may be null when the server omits it, so callers check each level. For example,
     * check getUnlock() before getUnlock().getManUnlock(), and then check the item that returns.
     */
    private AuditDTO audit;
    private DynamicDTO dynamic;
    private Gift gift;
    private MessageDTO message;
    /**
     * Its type is a separate class in this package, but it is read from the publicWechat key just
     * like the other sections; renaming this field changes that key, and stored JSON written under
     * the old name would no longer fill it.
     */
    private WechatPublicAccount publicWechat;
    private ResourceDTO resource;
    private Tool tool;
    private UnlockDTO unlock;
    private WdrawDTO wdraw;

    public AuditDTO getAudit() {
        return audit;
    }

    public void setAudit(AuditDTO audit) {
        this.audit = audit;
    }

    public DynamicDTO getDynamic() {
        return dynamic;
    }

    public void setDynamic(DynamicDTO dynamic) {
        this.dynamic = dynamic;
    }

    public Gift getGift() {
        return gift;
    }

    public void setGift(Gift gift) {
        this.gift = gift;
    }

    public MessageDTO getMessage() {
        return message;
    }

    public void setMessage(MessageDTO message) {
        this.message = message;
    }

    public WechatPublicAccount getPublicWechat() {
        return publicWechat;
    }

    public void setPublicWechat(WechatPublicAccount publicWechat) {
        this.publicWechat = publicWechat;
    }

    public ResourceDTO getResource() {
        return resource;
    }

    public void setResource(ResourceDTO resource) {
        this.resource = resource;
    }

    public Tool getTool() {
        return tool;
    }

    public void setTool(Tool tool) {
        this.tool = tool;
    }

    public UnlockDTO getUnlock() {
        return unlock;
    }

    public void setUnlock(UnlockDTO unlock) {
        this.unlock = unlock;
    }

    public WdrawDTO getWdraw() {
        return wdraw;
    }

    public void setWdraw(WdrawDTO wdraw) {
        this.wdraw = wdraw;
    }

    /**
     * Read from the audit key. Both items are AppConfigItem, so their JSON values must be objects
     * of that class's shape, not bare strings or numbers, or Gson throws while reading the whole
     * config.
     */
    public static class AuditDTO implements Serializable {
        private static final long serialVersionUID = 1L;

        private AppConfigItem womenCertTakePhotoUrl;
        private AppConfigItem womenCertShowPhotosUrl;

        public AppConfigItem getWomenCertTakePhotoUrl() {
            return womenCertTakePhotoUrl;
        }

        public void setWomenCertTakePhotoUrl(AppConfigItem womenCertTakePhotoUrl) {
            this.womenCertTakePhotoUrl = womenCertTakePhotoUrl;
        }

        public AppConfigItem getWomenCertShowPhotosUrl() {
            return womenCertShowPhotosUrl;
        }

        public void setWomenCertShowPhotosUrl(AppConfigItem womenCertShowPhotosUrl) {
            this.womenCertShowPhotosUrl = womenCertShowPhotosUrl;
        }
    }

    /**
     * Read from the dynamic key and holds a single item; a missing item leaves only this field
     * null, not the section.
     */
    public static class DynamicDTO implements Serializable {
        private static final long serialVersionUID = 1L;

        private AppConfigItem dynamicMaxUpload;

        public AppConfigItem getDynamicMaxUpload() {
            return dynamicMaxUpload;
        }

        public void setDynamicMaxUpload(AppConfigItem dynamicMaxUpload) {
            this.dynamicMaxUpload = dynamicMaxUpload;
        }
    }

    /**
     * Read from the gift key because Gson matches by the field name in AppConfig; the class name
     * Gift never appears in the JSON.
     */
    public static class Gift implements Serializable {
        private static final long serialVersionUID = 1L;

        private AppConfigItem womanShareAppDesc;
        private AppConfigItem womanShareAppGiftVipDay;
        private AppConfigItem womanInviteUserGiftVipDay;

        public AppConfigItem getWomanShareAppDesc() {
            return womanShareAppDesc;
        }

        public void setWomanShareAppDesc(AppConfigItem womanShareAppDesc) {
            this.womanShareAppDesc = womanShareAppDesc;
        }

        public AppConfigItem getWomanShareAppGiftVipDay() {
            return womanShareAppGiftVipDay;
        }

        public void setWomanShareAppGiftVipDay(AppConfigItem womanShareAppGiftVipDay) {
            this.womanShareAppGiftVipDay = womanShareAppGiftVipDay;
        }

        public AppConfigItem getWomanInviteUserGiftVipDay() {
            return womanInviteUserGiftVipDay;
        }

        public void setWomanInviteUserGiftVipDay(AppConfigItem womanInviteUserGiftVipDay) {
            this.womanInviteUserGiftVipDay = womanInviteUserGiftVipDay;
        }
    }

    /**
     * Read from the message key; its two items are independent, and either may be null while the
     * other is set.
     */
    public static class MessageDTO implements Serializable {
        private static final long serialVersionUID = 1L;

        private AppConfigItem chatVoiceOpenStatus;
        private AppConfigItem womanCertOnekeyMsgStatus;

        public AppConfigItem getChatVoiceOpenStatus() {
            return chatVoiceOpenStatus;
        }

        public void setChatVoiceOpenStatus(AppConfigItem chatVoiceOpenStatus) {
            this.chatVoiceOpenStatus = chatVoiceOpenStatus;
        }

        public AppConfigItem getWomanCertOnekeyMsgStatus() {
            return womanCertOnekeyMsgStatus;
        }

        public void setWomanCertOnekeyMsgStatus(AppConfigItem womanCertOnekeyMsgStatus) {
            this.womanCertOnekeyMsgStatus = womanCertOnekeyMsgStatus;
        }
    }

    /**
     * Read from the resource key with one item.
     */
    public static class ResourceDTO implements Serializable {
        private static final long serialVersionUID = 1L;

        private AppConfigItem photoBurnResetHour;

        public AppConfigItem getPhotoBurnResetHour() {
            return photoBurnResetHour;
        }

        public void setPhotoBurnResetHour(AppConfigItem photoBurnResetHour) {
            this.photoBurnResetHour = photoBurnResetHour;
        }
    }

    /**
     * Read from the tool key; it mixes the nested kefuApi object with two AppConfigItem fields, so
     * its JSON has two levels below tool.
     */
    public static class Tool implements Serializable {
        private static final long serialVersionUID = 1L;

        private KefuApiDTO kefuApi;
        private AppConfigItem channelJoinWechat;
        private AppConfigItem channelJoinEmail;

        public KefuApiDTO getKefuApi() {
            return kefuApi;
        }

        public void setKefuApi(KefuApiDTO kefuApi) {
            this.kefuApi = kefuApi;
        }

        public AppConfigItem getChannelJoinWechat() {
            return channelJoinWechat;
        }

        public void setChannelJoinWechat(AppConfigItem channelJoinWechat) {
            this.channelJoinWechat = channelJoinWechat;
        }

        public AppConfigItem getChannelJoinEmail() {
            return channelJoinEmail;
        }

        public void setChannelJoinEmail(AppConfigItem channelJoinEmail) {
            this.channelJoinEmail = channelJoinEmail;
        }

        /**
         * The only leaf that is not an AppConfigItem: it reads just a value string from the
         * kefuApi object and drops any other keys there. getValue is null when value is missing.
         */
        public static class KefuApiDTO implements Serializable {
            private static final long serialVersionUID = 1L;

            private String value;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    /**
     * Read from the unlock key with five separate items; each one is null on its own when its key
     * is missing.
     */
    public static class UnlockDTO implements Serializable {
        private static final long serialVersionUID = 1L;

        private AppConfigItem manUnlock;
        private AppConfigItem manVipUnlock;
        private AppConfigItem manSvipUnlock;
        private AppConfigItem womanUnlock;
        private AppConfigItem womanVipUnlock;

        public AppConfigItem getManUnlock() {
            return manUnlock;
        }

        public void setManUnlock(AppConfigItem manUnlock) {
            this.manUnlock = manUnlock;
        }

        public AppConfigItem getManVipUnlock() {
            return manVipUnlock;
        }

        public void setManVipUnlock(AppConfigItem manVipUnlock) {
            this.manVipUnlock = manVipUnlock;
        }

        public AppConfigItem getManSvipUnlock() {
            return manSvipUnlock;
        }

        public void setManSvipUnlock(AppConfigItem manSvipUnlock) {
            this.manSvipUnlock = manSvipUnlock;
        }

        public AppConfigItem getWomanUnlock() {
            return womanUnlock;
        }

        public void setWomanUnlock(AppConfigItem womanUnlock) {
            this.womanUnlock = womanUnlock;
        }

        public AppConfigItem getWomanVipUnlock() {
            return womanVipUnlock;
        }

        public void setWomanVipUnlock(AppConfigItem womanVipUnlock) {
            this.womanVipUnlock = womanVipUnlock;
        }
    }

    /**
     * Read from the wdraw key with two items, each null when absent.
     */
    public static class WdrawDTO implements Serializable {
        private static final long serialVersionUID = 1L;

        private AppConfigItem minWdraw;
        private AppConfigItem dayWdraw;

        public AppConfigItem getMinWdraw() {
            return minWdraw;
        }

        public void setMinWdraw(AppConfigItem minWdraw) {
            this.minWdraw = minWdraw;
        }

        public AppConfigItem getDayWdraw() {
            return dayWdraw;
        }

        public void setDayWdraw(AppConfigItem dayWdraw) {
            this.dayWdraw = dayWdraw;
        }
    }
}
