/*
 * Holds four indices for a shared-element transition and carries them between components as a
 * Parcelable. The enter and exit indices start equal and can diverge through setters, while start
 * and end bound a range. isExport tests the exit index against that range. The Parcel constructor
 * reads the four ints in the order writeToParcel writes them.
 */
package com.belnetec.devpkg.shareelement;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareTransitionConfig implements Parcelable {

    public static final String SHARE_INFO = "ShareTransitionConfig";

    /**
     * 进入时的共享元素所在下标
     */
    private int mEnterIndex;

    /**
     * 恢复时的共享元素所在下标
     */
    private int mExitIndex;

    /**
     * 共享元素起始位置
     */
    private int mStartIndex;

    /**
     * 共享元素终止位置
     */
    private int mEndIndex;

    /**
     * Both the enter and exit index are seeded from the single index argument.
     */
    public ShareTransitionConfig(int index, int mStartIndex, int mEndIndex) {
        this.mEnterIndex = index;
        this.mExitIndex = index;
        this.mStartIndex = mStartIndex;
        this.mEndIndex = mEndIndex;
    }

    /**
     * True only for a valid range (start at least 0, end at least start) with the exit index
     * outside it; e.g. with start 2 and end 5, exit 7 gives true and exit 3 gives false, and start
     * -1 always gives false.
     */
    public boolean isExport() {
        return mStartIndex >= 0 && mEndIndex >= mStartIndex && (mExitIndex < mStartIndex || mExitIndex > mEndIndex);
    }

    public int getEnterIndex() {
        return mEnterIndex;
    }

    public void setEnterIndex(int enterIndex) {
        this.mEnterIndex = enterIndex;
    }

    public int getExitIndex() {
        return mExitIndex;
    }

    public void setExitIndex(int exitIndex) {
        this.mExitIndex = exitIndex;
    }

    public int getStartIndex() {
        return mStartIndex;
    }

    public void setStartIndex(int startIndex) {
        this.mStartIndex = startIndex;
    }

    public int getEndIndex() {
        return mEndIndex;
    }

    public void setEndIndex(int endIndex) {
        this.mEndIndex = endIndex;
    }

    /**
     * Read order must match writeToParcel, since Parcel ints come back by position.
     */
    protected ShareTransitionConfig(Parcel in) {
        mEnterIndex = in.readInt();
        mExitIndex = in.readInt();
        mStartIndex = in.readInt();
        mEndIndex = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mEnterIndex);
        dest.writeInt(mExitIndex);
        dest.writeInt(mStartIndex);
        dest.writeInt(mEndIndex);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShareTransitionConfig> CREATOR = new Creator<ShareTransitionConfig>() {
        @Override
        public ShareTransitionConfig createFromParcel(Parcel in) {
            return new ShareTransitionConfig(in);
        }

        @Override
        public ShareTransitionConfig[] newArray(int size) {
            return new ShareTransitionConfig[size];
        }
    };
}
