/*
 * Label record that also serves as an ITag. Name, type and status have setters. The tag view reads
 * getTagId, which returns id, and getTagName, which returns labelName.
 */
package com.belnetec.baselibrary.entity;

import com.belnetec.baselibrary.callback.ITag;

import java.io.Serializable;

/**
 * A label others gave a user (impression), or one of the user's style labels; as a tag it shows
 * its name.
 */
public class EvalLabel implements Serializable, ITag {
    private static final long serialVersionUID = 1L;

    /**
     * id has no setter; it reaches the tag view only through getTagId.
     */
    private int id;
    private String labelName;
    private int labelType;
    private int evalStatus;
    /**
     * Selection state, set through setSelect and read by isSelect; it starts false.
     */
    private boolean select;

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public int getLabelType() {
        return labelType;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    public int getEvalStatus() {
        return evalStatus;
    }

    public void setEvalStatus(int evalStatus) {
        this.evalStatus = evalStatus;
    }

    @Override
    public boolean isSelect() {
        return select;
    }

    @Override
    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Every label reports TYPE_NORMAL.
     */
    @Override
    public int getTagType() {
        return TYPE_NORMAL;
    }

    /**
     * null means the label supplies no background colours of its own.
     */
    @Override
    public int[] getBackgroundColorArray() {
        return null;
    }

    /**
     * 0 means the label has no resource id.
     */
    @Override
    public int getResId() {
        return 0;
    }

    @Override
    public int getTagId() {
        return id;
    }

    @Override
    public String getTagName() {
        return labelName;
    }

    /**
     * A label carries no url, so this always returns null.
     */
    @Override
    public String getUrl() {
        return null;
    }
}
