package com.belnetec.picture.lib;

import android.view.View;

import com.belnetec.db.entity.source.UserResource;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;

/**
 * Callbacks raised by preview pages to the screen hosting them.
 */
public interface OnPreviewEventListener {
    /**
     * 返回键被按下
     */
    void onBackPressed();

    /**
     * 预览的视频标题
     *
     * @param videoName
     */
    void onPreviewVideoTitle(String videoName);

    /**
     * 内容加载失败(image，gif，video，loading)
     *
     * @param view
     */
    void onLoadError(View view);

    /**
     * 内容 image，gif，video 加载完毕
     *
     * @param view
     * @param width
     * @param height
     * @param callback
     */
    void onLoadComplete(View view, int width, int height, OnCallbackListener<Boolean> callback);

    /**
     * 阅后即焚内容被按住
     *
     * @param media
     */
    void onLongPressBurnAfterReading(LocalMedia media);

    /**
     * Carries a UserResource instead of the LocalMedia used by the other callbacks.
     */
    void onLongPressDownload(UserResource resource);

    void onClickBecomeMember(LocalMedia localMedia);
}
