/*
 * Media item for list display and preview that extends LocalMedia with a list item type, a
 * thumbnail address and a nested ExtraInfo record. The copying constructor transfers a fixed set
 * of LocalMedia fields and derives the item type from the MIME type. getResourceTag and equalsTag
 * give each item an identity for finding it in a list: the resource id when present, otherwise the
 * local available path. The setter never leaves extraInfo null, replacing null with a fresh
 * ExtraInfo.
 */
package com.belnetec.picture.lib.entity;

import android.text.TextUtils;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * 列表里显示与预览的一项媒体：LocalMedia 加上列表的条目类型、缩略图地址与资源的附加信息
 */
public class PreviewMedia extends LocalMedia {

    /**
     * A default-constructed item keeps 0 here until setItemType is called.
     */
    private int itemType;
    private String thumbnailUrl;
    /**
     * Starts as an empty ExtraInfo so getResourceTag can call getExtraInfo().getResourceId()
     * without a null check.
     */
    private ExtraInfo extraInfo = new ExtraInfo();

    public PreviewMedia() {
    }

    /**
     * 由选择的本地媒体生成
     */
    public PreviewMedia(LocalMedia media) {
        // Only the listed fields are copied; any other LocalMedia property of the source keeps its
        // default in the new item.
        setId(media.getId());
        setPath(media.getPath());
        setRealPath(media.getRealPath());
        setOriginalPath(media.getOriginalPath());
        setCompressPath(media.getCompressPath());
        setCutPath(media.getCutPath());
        setSandboxPath(media.getSandboxPath());
        setCut(media.isCut());
        setCompressed(media.isCompressed());
        setMimeType(media.getMimeType());
        setWidth(media.getWidth());
        setHeight(media.getHeight());
        setDuration(media.getDuration());
        setSize(media.getSize());
        setFileName(media.getFileName());
        setChecked(media.isChecked());
        setPosition(media.getPosition());
        // the lists' item types: 2 a video, 1 a picture
        setItemType(PictureMimeType.isHasVideo(media.getMimeType()) ? 2 : 1);
    }

    /**
     * 在列表里找这一项用的标识：服务端资源用资源 id，本地媒体用路径
     */
    public static String getResourceTag(PreviewMedia media) {
        // A null media gives a null tag.
        if (media == null) {
            return null;
        }
        String resourceId = media.getExtraInfo().getResourceId();
        // Example: a resource id of "abc" gives the tag "abc", while a null or empty id falls back
        // to getAvailablePath, so items that came with a resource id and local ones are keyed
        // differently.
        return TextUtils.isEmpty(resourceId) ? media.getAvailablePath() : resourceId;
    }

    public boolean equalsTag(String tag) {
        // A null tag always gives false, even when this item's own tag is also null, because
        // TextUtils.equals would treat two nulls as equal.
        return tag != null && TextUtils.equals(getResourceTag(this), tag);
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public ExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(ExtraInfo extraInfo) {
        // Null is swapped for a new empty ExtraInfo so the field stays non-null.
        this.extraInfo = extraInfo == null ? new ExtraInfo() : extraInfo;
    }

    /**
     * 资源的附加信息：所属用户、资源 id、是否本人、阅后即焚、上传状态、相似度等
     */
    public static class ExtraInfo {
        private String userId;
        private String resourceId;
        private boolean self;
        private boolean burn;
        private boolean burnAfterReading;
        private boolean reset;
        private int upLoadState;
        private String similarity;
        private String highMatchStatus;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getResourceId() {
            return resourceId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public boolean isSelf() {
            return self;
        }

        public void setSelf(boolean self) {
            this.self = self;
        }

        public boolean isBurn() {
            return burn;
        }

        public void setBurn(boolean burn) {
            this.burn = burn;
        }

        public boolean isBurnAfterReading() {
            return burnAfterReading;
        }

        public void setBurnAfterReading(boolean burnAfterReading) {
            this.burnAfterReading = burnAfterReading;
        }

        public boolean isReset() {
            return reset;
        }

        public void setReset(boolean reset) {
            this.reset = reset;
        }

        public int getUpLoadState() {
            return upLoadState;
        }

        public void setUpLoadState(int upLoadState) {
            this.upLoadState = upLoadState;
        }

        public String getSimilarity() {
            return similarity;
        }

        public void setSimilarity(String similarity) {
            this.similarity = similarity;
        }

        public String getHighMatchStatus() {
            return highMatchStatus;
        }

        public void setHighMatchStatus(String highMatchStatus) {
            this.highMatchStatus = highMatchStatus;
        }
    }
}
