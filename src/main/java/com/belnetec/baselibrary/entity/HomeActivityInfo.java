package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * An activity shown on a home tab: its animated icon (a PAG file), its size and where a tap jumps to.
 */
public class HomeActivityInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String ico;
    private String jumpType;
    private String jumpUrl;
    private String showWidth;
    private String showHeight;

    public String getId() {
        return id;
    }

    public String getIco() {
        return ico;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getShowWidth() {
        return showWidth;
    }

    public String getShowHeight() {
        return showHeight;
    }
}
