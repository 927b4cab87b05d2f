/*
 * Mutable download state handed to listeners; filePath names the final file and currentSize the
 * bytes written so far.
 */
package com.belnetec.httputil.model;

import java.io.Serializable;

/**
 * 下载进度
 */
public class Progress implements Serializable {

    public String tag;
    public String url;
    public String filePath;
    public long currentSize;
    /**
     * 未知时为 -1
     */
    public long totalSize = -1;
    public Throwable exception;
}
