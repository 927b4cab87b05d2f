/*
 * Serializable voice element whose uuid is derived from its URL.
 */
package com.belnetec.imlib.entity;

import com.tencent.imsdk.v2.V2TIMValueCallback;

/**
 * A voice message: its file path or URL and length (s); uuid names its downloaded file.
 */
public class CustomVoiceMessage extends ImElem {

    private static final long serialVersionUID = 1L;
    private String url;
    private int duration;
    private String uuid;

    public String getUrl() {
        return url;
    }

    /**
     * Hands the stored URL to the callback at once, on the calling thread.
     */
    public void getUrl(V2TIMValueCallback<String> callback) {
        callback.onSuccess(url);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getUuid() {
        if (uuid == null && url != null) {
            // Computed once from the URL's hash and kept; the mask keeps it non-negative, e.g. a
            // hash of -5 gives 2147483643. Stays null while url is null.
            uuid = String.valueOf(url.hashCode() & 0x7fffffff);
        }
        return uuid;
    }
}
