// Stands in for the Tencent IM SDK, which no registry here serves: the push title, text and extra data that travel with a message.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMOfflinePushInfo implements Serializable {
    private String title;
    private String desc;
    private byte[] ext;
    private String androidOPPOChannelID;
    private String androidSound;
    private String androidHuaWeiCategory;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExt(byte[] ext) {
        this.ext = ext;
    }

    public void setAndroidOPPOChannelID(String channelID) {
        this.androidOPPOChannelID = channelID;
    }

    public void setAndroidSound(String sound) {
        this.androidSound = sound;
    }

    public void setAndroidHuaWeiCategory(String category) {
        this.androidHuaWeiCategory = category;
    }
}
