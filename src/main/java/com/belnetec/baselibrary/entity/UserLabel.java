package com.belnetec.baselibrary.entity;

import com.belnetec.baselibrary.callback.ITag;

import java.io.Serializable;

/**
 * A label a user chose for the profile; resId is the icon shown with it.
 */
public class UserLabel implements ITag, Serializable {
    private static final long serialVersionUID = 1L;

    public int resId;

    private String labelName;

    private boolean select;

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    /**
     * Shown as a tag (a post's topics): the name with the resId icon.
     */
    @Override
    public int getTagType() {
        return TYPE_NORMAL;
    }

    @Override
    public int[] getBackgroundColorArray() {
        return null;
    }

    @Override
    public int getResId() {
        return resId;
    }

    @Override
    public int getTagId() {
        return 0;
    }

    @Override
    public String getTagName() {
        return labelName;
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public boolean isSelect() {
        return select;
    }

    @Override
    public void setSelect(boolean select) {
        this.select = select;
    }
}
