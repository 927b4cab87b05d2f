package com.belnetec.baselibrary.entity;

import com.belnetec.baselibrary.callback.ITag;

import java.io.Serializable;

/**
 * A label a user can show on the profile (api/getShowLabelList).
 */
public class ShowLabel implements ITag, Serializable {
    private static final long serialVersionUID = 1L;

    private int labelId;
    private String labelName;
    private String url;
    private boolean select;

    public String getUrl() {
        return url;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public int getTagType() {
        return TYPE_NORMAL;
    }

    /**
     * No colours of its own: the tag view keeps its default background.
     */
    @Override
    public int[] getBackgroundColorArray() {
        return null;
    }

    @Override
    public int getResId() {
        return 0;
    }

    @Override
    public int getTagId() {
        return labelId;
    }

    @Override
    public String getTagName() {
        return labelName;
    }
}
