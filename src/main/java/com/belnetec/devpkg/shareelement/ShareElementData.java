/*
 * Parcelable value holding a transition name and two sizes. writeToParcel and the Parcel
 * constructor must keep the same field order (string, then width, then height), or the values read
 * back shift into the wrong fields.
 */
package com.belnetec.devpkg.shareelement;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 共享元素的数据：转场名与图片尺寸
 */
public class ShareElementData implements Parcelable {

    private final String transitionName;
    private final int width;
    private final int height;

    public ShareElementData(String transitionName, int width, int height) {
        this.transitionName = transitionName;
        this.width = width;
        this.height = height;
    }

    /**
     * Reads in exactly the order writeToParcel writes, so adding a field means changing both in
     * step.
     */
    protected ShareElementData(Parcel in) {
        transitionName = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    public String getTransitionName() {
        return transitionName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transitionName);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Required by Parcelable: Android uses CREATOR to rebuild instances from a Parcel, for example
     * when one is read back out of Intent extras.
     */
    public static final Creator<ShareElementData> CREATOR = new Creator<ShareElementData>() {
        @Override
        public ShareElementData createFromParcel(Parcel in) {
            return new ShareElementData(in);
        }

        @Override
        public ShareElementData[] newArray(int size) {
            return new ShareElementData[size];
        }
    };
}
