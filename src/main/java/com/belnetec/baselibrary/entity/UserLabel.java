package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * A label a user chose for the profile; resId is the icon shown with it.
 */
public class UserLabel implements Serializable {
    private static final long serialVersionUID = 1L;

    public int resId;

    private String labelName;

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }
}
