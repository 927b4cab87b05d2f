package com.belnetec.imlib.entity;

/**
 * An image to send: its path or URL, size, and for a burn-after-reading photo its flag and the
 * time it stays visible (ms).
 */
public class CustomImageMessage extends ImElem {

    private static final long serialVersionUID = 1L;
    private String url;
    private int width;
    private int height;
    private long survivalTime;
    private boolean burnAfterReading;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public long getSurvivalTime() {
        return survivalTime;
    }

    public void setSurvivalTime(long survivalTime) {
        this.survivalTime = survivalTime;
    }

    public boolean isBurnAfterReading() {
        return burnAfterReading;
    }

    public void setBurnAfterReading(boolean burnAfterReading) {
        this.burnAfterReading = burnAfterReading;
    }
}
