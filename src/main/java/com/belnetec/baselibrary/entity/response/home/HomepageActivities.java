package com.belnetec.baselibrary.entity.response.home;

import java.io.Serializable;

/**
 * An activity card of the home list: its animated picture, its size and where a tap jumps to.
 */
public class HomepageActivities implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private String imgUrl;
    private String jumpType;
    private String jumpUrl;
    private String showWidth;
    private String showHeight;

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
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
