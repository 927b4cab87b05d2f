// Stands in for the Tencent IM SDK, which no registry here serves: the callback of a send, with the upload progress of its media.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
