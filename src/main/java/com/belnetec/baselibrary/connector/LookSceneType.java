package com.belnetec.baselibrary.connector;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 查看场景
 */
@StringDef({LookSceneType.PICTURE_PREVIEW, LookSceneType.DYNAMIC_PREVIEW, LookSceneType.DATA_DETAIL})
@Retention(RetentionPolicy.SOURCE)
public @interface LookSceneType {
    /**
     * 图片预览
     */
    String PICTURE_PREVIEW = "Picture Preview";

    /**
     * 动态预览
     */
    String DYNAMIC_PREVIEW = "Dynamic preview";

    /**
     * 资料详情
     */
    String DATA_DETAIL = "Data details";
}
