/*
 * Bundles the options for one image upload (scene type, business tag, source path, size, crop and
 * burn-after-reading flags) and passes them between Android components as a Parcelable. Instances
 * come from create and are filled through chained setters that return the same object; the image
 * size is set afterwards with plain setters. writeToParcel and the Parcel constructor must handle
 * the fields in the same order, or values land in the wrong fields.
 */
package com.belnetec.baselibrary.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc 上传图片时设置的一些标记
 */
public class UploadPhotoTag implements Parcelable {
    /**
     * 业务标识
     */
    private String uploadTag;
    /**
     * 原始图片的路径
     */
    private String originalPath;
    /**
     * 图片的宽度
     */
    private int imageWidth;

    /**
     * 图片的高度
     */
    private int imageHeight;
    /**
     * 上传图片的使用场景
     */
    private String uploadSceneType;

    /**
     * 上传图片的业务
     */
    private String operationScene;

    /**
     * 额外参数
     */
    private String extra;

    /**
     * 是否阅后即焚
     */
    private boolean burnAfterReading;

    /**
     * 是否裁剪
     */
    private boolean crop = true;

    /**
     * Private so callers go through create; crop keeps its default of true.
     */
    private UploadPhotoTag() {
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them; each boolean travels as one byte,
     * any non-zero value meaning true.
     */
    protected UploadPhotoTag(Parcel in) {
        uploadTag = in.readString();
        originalPath = in.readString();
        imageWidth = in.readInt();
        imageHeight = in.readInt();
        uploadSceneType = in.readString();
        operationScene = in.readString();
        extra = in.readString();
        burnAfterReading = in.readByte() != 0;
        crop = in.readByte() != 0;
    }

    /**
     * Shorthand for create(uploadSceneType, false), so the image is not burn-after-reading.
     */
    public static UploadPhotoTag create(String uploadSceneType) {
        return create(uploadSceneType, false);
    }

    /**
     * 实例化
     *
     * @param uploadSceneType  上传图片的使用场景
     * @param burnAfterReading 此图片是否阅后即焚
     */
    public static UploadPhotoTag create(String uploadSceneType, boolean burnAfterReading) {
        // Only scene type and burn flag are set here; the other strings stay null, the sizes 0 and
        // crop true.
        UploadPhotoTag uploadPhotoTag = new UploadPhotoTag();
        uploadPhotoTag.uploadSceneType = uploadSceneType;
        uploadPhotoTag.burnAfterReading = burnAfterReading;
        return uploadPhotoTag;
    }

    /**
     * 业务标识
     */
    public UploadPhotoTag uploadTag(String uploadTag) {
        // Returns this so calls chain, e.g. create(scene).uploadTag(tag).crop(false).
        this.uploadTag = uploadTag;
        return this;
    }

    /**
     * 是否需要裁剪
     */
    public UploadPhotoTag crop(boolean crop) {
        this.crop = crop;
        return this;
    }

    /**
     * 原始图片的路径
     */
    public UploadPhotoTag originalPath(String originalPath) {
        this.originalPath = originalPath;
        return this;
    }

    /**
     * 上传图片的业务
     */
    public UploadPhotoTag operationScene(String operationScene) {
        this.operationScene = operationScene;
        return this;
    }

    public UploadPhotoTag extra(String extra) {
        this.extra = extra;
        return this;
    }

    public UploadPhotoTag burnAfterReading(boolean burnAfterReading) {
        this.burnAfterReading = burnAfterReading;
        return this;
    }

    /**
     * Unlike the chained setters these return nothing, so they cannot sit in a chain.
     */
    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public String getUploadTag() {
        return uploadTag;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getUploadSceneType() {
        return uploadSceneType;
    }

    public String getOperationScene() {
        return operationScene;
    }

    public String getExtra() {
        return extra;
    }

    public boolean isBurnAfterReading() {
        return burnAfterReading;
    }

    public boolean isCrop() {
        return crop;
    }

    /**
     * This field order is the wire format; a new field must be added at the same place in the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uploadTag);
        dest.writeString(originalPath);
        dest.writeInt(imageWidth);
        dest.writeInt(imageHeight);
        dest.writeString(uploadSceneType);
        dest.writeString(operationScene);
        dest.writeString(extra);
        dest.writeByte((byte) (burnAfterReading ? 1 : 0));
        dest.writeByte((byte) (crop ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to make arrays of them.
     */
    public static final Creator<UploadPhotoTag> CREATOR = new Creator<UploadPhotoTag>() {
        @Override
        public UploadPhotoTag createFromParcel(Parcel in) {
            return new UploadPhotoTag(in);
        }

        @Override
        public UploadPhotoTag[] newArray(int size) {
            return new UploadPhotoTag[size];
        }
    };
}
