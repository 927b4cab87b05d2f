/*
 * A chat element holding a link card's image, title, subtitle and JumpData tap target. The
 * SerializedName keys give the JSON names that Gson maps to each field; with no setters and
 * private fields, values arrive only through that mapping or other reflection.
 */
package com.belnetec.imlib.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A link card: image, title, subtitle and where a tap leads.
 */
public class ShareLinkCard extends ImElem {

    private static final long serialVersionUID = 1L;
    @SerializedName("msg_img")
    private String msgImg;
    @SerializedName("msg_title")
    private String msgTitle;
    @SerializedName("msg_subtitle")
    private String msgSubtitle;
    @SerializedName("jump_data")
    private JumpData jumpData;

    public String getMsgImg() {
        return msgImg;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgSubtitle() {
        return msgSubtitle;
    }

    public JumpData getJumpData() {
        return jumpData;
    }
}
