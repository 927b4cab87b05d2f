/*
 * Read-only banner record: its fields are filled from outside, since there are no setters or
 * constructor here, and read through getters.
 */
package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * A banner: its picture url and where a tap jumps to.
 */
public class CommonBannerBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String title;
    private String url;
    /**
     * jumpType and jumpAddress are kept as text; the code that reads them decides which kinds of
     * jump exist.
     */
    private String jumpType;
    private String jumpAddress;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpAddress() {
        return jumpAddress;
    }
}
