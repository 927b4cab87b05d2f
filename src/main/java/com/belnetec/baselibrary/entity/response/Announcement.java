/*
 * A read-only announcement as received: an id, a jump type code with its URL, and describe, the
 * HTML text. This class does not interpret jumpType values; the code that handles the tap does.
 */
package com.belnetec.baselibrary.entity.response;

import java.io.Serializable;

/**
 * An announcement: HTML text and where a tap jumps to.
 */
public class Announcement implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private int jumpType;
    private String jumpUrl;
    private String describe;

    public int getId() {
        return id;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getDescribe() {
        return describe;
    }
}
