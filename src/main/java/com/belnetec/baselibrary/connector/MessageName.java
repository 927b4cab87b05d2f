/*
 * String message-type names checked by @StringDef. Four carry an "RC:" prefix and CUSTOM_TAG does
 * not, so matching must use the full exact string, and a prefix test on "RC:" would miss custom
 * messages.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({
        MessageName.VC_NAME,
        MessageName.HQVC_NAME,
        MessageName.TXT_NAME,
        MessageName.CUSTOM_TAG,
        MessageName.IMG_NAME
})
public @interface MessageName {
    /**
     * 标准语音消息
     */
    String VC_NAME = "RC:VcMsg";
    /**
     * 高音质语音消息
     */
    String HQVC_NAME = "RC:HQVCMsg";
    /**
     * 文本消息
     */
    String TXT_NAME = "RC:TxtMsg";

    /**
     * 自定义消息
     */
    String CUSTOM_TAG = "CustomMsg";
    /**
     * 图片消息
     */
    String IMG_NAME = "RC:ImgMsg";
}
