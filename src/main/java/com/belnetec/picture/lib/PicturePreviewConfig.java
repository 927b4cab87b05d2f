/*
 * Holds one static media list. setPreviewMediaList replaces its contents and getPreviewMediaList
 * returns a fresh copy, so callers never hold the stored list.
 */
package com.belnetec.picture.lib;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开预览页前交给它的媒体列表（不经 Intent 传递）
 */
public class PicturePreviewConfig {

    private static final ArrayList<LocalMedia> PREVIEW_MEDIA_LIST = new ArrayList<>();

    public static void setPreviewMediaList(List<LocalMedia> mediaList) {
        // Clearing first means a null argument empties the list instead of keeping the old items.
        PREVIEW_MEDIA_LIST.clear();
        if (mediaList != null) {
            PREVIEW_MEDIA_LIST.addAll(mediaList);
        }
    }

    public static ArrayList<LocalMedia> getPreviewMediaList() {
        return new ArrayList<>(PREVIEW_MEDIA_LIST);
    }
}
