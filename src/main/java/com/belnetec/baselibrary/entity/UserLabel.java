/*
 * Adapts a profile label to ITag so tag views can show it. The label's id and name become the tag
 * id and name, resId is the icon, and the select flag records whether the label is toggled in a
 * list.
 */
package com.belnetec.baselibrary.entity;

import com.belnetec.baselibrary.callback.ITag;

import java.io.Serializable;

/**
 * A label a user chose for the profile; resId is the icon shown with it as a tag.
 */
public class UserLabel implements Serializable, ITag {
    private static final long serialVersionUID = 1L;

    /**
     * Public, and no method here sets it, so the code that builds the label assigns the icon
     * directly; it is 0 until then.
     */
    public int resId;
    private int id;
    private boolean select;

    private String labelName;

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    /**
     * Every label reports the normal tag type. getBackgroundColorArray and getUrl return null, so
     * a tag view gets no color array or link from a label.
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
        return id;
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
