/*
 * Carries what a preview screen needs: the media list, plus the shared-element transition config
 * and views, which go to BaseShareElements. The list reference is stored as given, not copied, and
 * getMediaList returns that same list.
 */
package com.belnetec.picture.lib.entity;

import android.view.View;

import com.belnetec.devpkg.shareelement.BaseShareElements;
import com.belnetec.devpkg.shareelement.ShareElementData;
import com.belnetec.devpkg.shareelement.ShareTransitionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * 打开图片预览所需的一组数据：要预览的媒体、共享元素动画的位置配置与参与动画的 view
 */
public class PicturePreview extends BaseShareElements<ShareElementData> {

    private final ArrayList<LocalMedia> mediaList;

    public PicturePreview(ArrayList<LocalMedia> mediaList, ShareTransitionConfig shareTransitionConfig, View... sharedElements) {
        super(shareTransitionConfig, sharedElements);
        this.mediaList = mediaList;
    }

    public ArrayList<LocalMedia> getMediaList() {
        return mediaList;
    }
}
