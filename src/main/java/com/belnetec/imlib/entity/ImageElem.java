/*
 * Serializable image element: the path of the local file sent, and a list of the server's versions
 * of the image, each with its own id, kind, size, dimensions and URL.
 */
package com.belnetec.imlib.entity;

import java.io.Serializable;
import java.util.List;

/**
 * An image message's element: the original file and the server's images (original, large,
 * thumb).
 */
public class ImageElem extends ImElem {

    /**
     * A fixed serialVersionUID keeps older serialized data readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = 1L;
    private String originImageFilePath;
    /**
     * Null until set; the whole element serializes only if the list's own class is serializable
     * too.
     */
    private List<IMImage> imageList;

    public String getOriginImageFilePath() {
        return originImageFilePath;
    }

    public void setOriginImageFilePath(String originImageFilePath) {
        this.originImageFilePath = originImageFilePath;
    }

    public List<IMImage> getImageList() {
        return imageList;
    }

    public void setImageList(List<IMImage> imageList) {
        this.imageList = imageList;
    }

    /**
     * Static and Serializable so the list entries serialize with the element.
     */
    public static class IMImage implements Serializable {
        private static final long serialVersionUID = 1L;
        private String uuid;
        /**
         * Tells the original, large and thumb versions apart; the class itself gives no meaning to
         * the values.
         */
        private int type;
        private int size;
        private int width;
        private int height;
        private String url;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
