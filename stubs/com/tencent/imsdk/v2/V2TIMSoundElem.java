// Stands in for the Tencent IM SDK, which no registry here serves: the recording of a sound message: its local path and, once sent, its uploaded copy.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMSoundElem implements Serializable {
    String path;
    String uuid;
    String url;
    int duration;

    public String getPath() {
        return path;
    }

    public String getUUID() {
        return uuid;
    }

    public int getDuration() {
        return duration;
    }

    /** The download address of the recording, on the main thread. */
    public void getUrl(V2TIMValueCallback<String> callback) {
        V2TIMManager.getInstance().answer(callback, url);
    }
}
