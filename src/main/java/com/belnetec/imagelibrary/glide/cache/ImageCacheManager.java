/*
 * Looks up Glide's disk cache for a URL without touching the network.
 */
package com.belnetec.imagelibrary.glide.cache;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.io.File;

/**
 * Glide 的磁盘缓存
 */
public class ImageCacheManager {

    /**
     * 图片在磁盘缓存里的文件；没有缓存时为 null。会等待磁盘读取，不要在主线程调用
     */
    public static File getGlideCacheFile(Context context, String url) {
        FutureTarget<File> target = null;
        try {
            // onlyRetrieveFromCache makes a cache miss fail, and get() then throws, which returns
            // null.
            target = Glide.with(context).downloadOnly().load(url).onlyRetrieveFromCache(true).submit();
            return target.get();
        } catch (Exception e) {
            return null;
        } finally {
            if (target != null) {
                // Releases the request once the file is read or the lookup failed.
                Glide.with(context).clear(target);
            }
        }
    }
}
