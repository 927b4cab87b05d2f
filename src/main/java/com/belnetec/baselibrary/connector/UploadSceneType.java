/*
 * Upload scene keys as Strings under @StringDef. Most values match the lower-cased constant name,
 * but UPLOAD_VIDEO is "video" and GODDESS_CERT is "audit_woman", so code must use the constants
 * rather than rebuild values from names. The @see links this set to
 * RuleKey.photo_match_score_tips.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 上传场景，请在常量中定义好，方便管理
 * @see RuleKey#photo_match_score_tips
 */
@StringDef({
    UploadSceneType.NONE,
    UploadSceneType.AVATAR,
    UploadSceneType.COMPLETE,
    UploadSceneType.AUDIT_AVATAR,
    UploadSceneType.DYNAMIC,
    UploadSceneType.AUDIT_PHOTO,
    UploadSceneType.UPLOAD_VIDEO,
    UploadSceneType.GODDESS_CERT,
    UploadSceneType.FEEDBACK,
    UploadSceneType.SUGGEST,
    UploadSceneType.QRCODE,
    UploadSceneType.PHOTO
})
@Retention(RetentionPolicy.SOURCE)
public @interface UploadSceneType {
    String NONE = "";
    String AVATAR = "avatar";
    String COMPLETE = "complete";
    String AUDIT_AVATAR = "audit_avatar";
    String DYNAMIC = "dynamic";
    String AUDIT_PHOTO = "audit_photo";
    String UPLOAD_VIDEO = "video";
    String GODDESS_CERT = "audit_woman";
    String FEEDBACK = "feedback";
    String SUGGEST = "suggest";
    String QRCODE = "qrcode";
    String PHOTO = "photo";
}
