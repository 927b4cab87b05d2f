/*
 * Finishes a selection result. When asked to, it reads the real dimensions of images whose width
 * or height is not positive and writes them into the same LocalMedia objects. It then delivers the
 * list to the callback on the main thread.
 */
package com.belnetec.picture.lib.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;

import java.util.ArrayList;

/**
 * 选择、压缩结束后的结果：补上还不知道的图片宽高，然后在主线程交给回调
 */
public class LocalResourceHelper {

    /**
     * @param isFillSize 是否补上宽高为 0 的本地图片的宽高
     */
    public static void onResultEvent(Context context, ArrayList<LocalMedia> result, boolean isFillSize, OnCallbackListener<ArrayList<LocalMedia>> onCallbackListener) {
        if (isFillSize && result != null) {
            for (LocalMedia media : result) {
                if (PictureMimeType.isHasImage(media.getMimeType()) && (media.getWidth() <= 0 || media.getHeight() <= 0)) {
                    MediaExtraInfo info = MediaUtils.getImageSize(context, media.getAvailablePath());
                    media.setWidth(info.getWidth());
                    media.setHeight(info.getHeight());
                }
            }
        }
        if (onCallbackListener == null) {
            return;
        }
        // On the main thread the callback runs at once; otherwise it is posted to the main looper
        // and runs after this method has returned.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            onCallbackListener.onCall(result);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> onCallbackListener.onCall(result));
        }
    }
}
