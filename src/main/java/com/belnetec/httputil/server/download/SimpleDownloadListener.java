/*
 * Base download callback: every event method is empty, so a subclass overrides only the events it
 * needs, and the tag lets the caller tell listeners apart.
 */
package com.belnetec.httputil.server.download;

import com.belnetec.httputil.model.Progress;

import java.io.File;

/**
 * 下载回调（主线程），按需覆盖
 */
public class SimpleDownloadListener {

    public final Object tag;

    public SimpleDownloadListener(Object tag) {
        this.tag = tag;
    }

    public void onStart(Progress progress) {
    }

    public void onProgress(Progress progress) {
    }

    public void onError(Progress progress) {
    }

    public void onFinish(File file, Progress progress) {
    }

    public void onRemove(Progress progress) {
    }
}
