package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * A picture of a post: the full image and its thumbnail.
 */
public class ImageInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String imgUrl;
    private String smallImgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getSmallImgUrl() {
        return smallImgUrl;
    }
}
