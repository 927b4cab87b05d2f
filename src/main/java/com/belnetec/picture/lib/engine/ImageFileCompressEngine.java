/*
 * Compresses the local still images of a selection with Luban and writes the compressed paths back
 * onto their LocalMedia items before delivering the result. onCompress collects eligible items
 * into a URI list and a map keyed by path. It makes sure the shared selector config holds a
 * compress engine, defaulting to this class, then starts that engine's onStartCompress. Each
 * per-file callback removes its entry, and the result is delivered once the map empties.
 * onStartCompress configures Luban's size threshold, output naming and GIF filter, and reports
 * each source with its compressed path or null.
 */
package com.belnetec.picture.lib.engine;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.belnetec.picture.lib.util.LocalResourceHelper;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * @describe：压缩图片引擎实现类
 */

public class ImageFileCompressEngine implements CompressFileEngine {


    public static void onCompress(Context context, ArrayList<LocalMedia> result, OnCallbackListener<ArrayList<LocalMedia>> onCallbackListener) {
        // Keyed by availablePath; a callback resolves only when its srcPath is that same string.
        // Duplicate paths collapse to one entry holding the later LocalMedia.
        ConcurrentHashMap<String, LocalMedia> queue = new ConcurrentHashMap<>();
        ArrayList<Uri> compress = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            LocalMedia image = result.get(i);
            String availablePath = image.getAvailablePath();
            // Remote paths and non-images are skipped but stay in result unchanged.
            if (!PictureMimeType.isHasHttp(availablePath)) {
                if (PictureMimeType.isHasImage(image.getMimeType())) {
                    compress.add(PictureMimeType.isContent(availablePath) ? Uri.parse(availablePath) : Uri.fromFile(new File(availablePath)));
                    queue.put(availablePath, image);
                }
            }
        }
        SelectorConfig selectorConfig = SelectorProviders.getInstance().getSelectorConfig();
        // Installs this class as the default engine on the shared config when none is set.
        if (selectorConfig.compressFileEngine == null) {
            selectorConfig.compressFileEngine = new ImageFileCompressEngine();
        }
        // With nothing to compress, the result is delivered at once.
        if (compress.isEmpty()) {
            LocalResourceHelper.onResultEvent(context, result, false, onCallbackListener);
            return;
        }
        selectorConfig.compressFileEngine.onStartCompress(context, compress, new OnKeyValueResultCallbackListener() {
            @Override
            public void onCallback(String srcPath, String compressPath) {
                // An empty source path delivers the result immediately, even while other files are
                // pending.
                if (TextUtils.isEmpty(srcPath)){
                    LocalResourceHelper.onResultEvent(context, result, false, onCallbackListener);
                }else{
                    LocalMedia media = queue.get(srcPath);
                    if (media != null) {
                        if (SdkVersionUtils.isQ()) {
                            // On Android Q and above, a compressed path is kept only when it lies
                            // in app-specific storage, and it also becomes the sandbox path. A
                            // null path from a failed compression leaves the item unchanged,
                            // though it is still dequeued.
                            if (!TextUtils.isEmpty(compressPath) && (compressPath.contains("Android/data/") || compressPath.contains("data/user/"))) {
                                media.setCompressPath(compressPath);
                                media.setCompressed(!TextUtils.isEmpty(compressPath));
                                media.setSandboxPath(media.getCompressPath());
                            }
                        } else {
                            // Below Q the path is stored as given, so null marks the item not
                            // compressed.
                            media.setCompressPath(compressPath);
                            media.setCompressed(!TextUtils.isEmpty(compressPath));
                        }
                        queue.remove(srcPath);
                    }
                    // Fires once, when the last pending entry is removed.
                    if (media != null && queue.size() == 0) {
                        LocalResourceHelper.onResultEvent(context, result, false, onCallbackListener);
                    }
                }
            }
        });
    }

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        // ignoreBy(1024) leaves files under 1024 KB uncompressed.
        Luban.with(context).load(source).ignoreBy(1024).setRenameListener(new OnRenameListener() {
            @Override
            public String rename(String filePath) {
                // Keeps the source extension, for example ".png" from "a.png"; a name without a
                // dot gets ".jpg".
                int indexOf = filePath.lastIndexOf(".");
                String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                return DateUtils.getCreateFileName("CMP_") + postfix;
            }
        }).filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                // Returning true means compress. Local image paths always qualify; anything else
                // qualifies unless it looks like a GIF.
                if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) {
                    return true;
                }
                return !PictureMimeType.isUrlHasGif(path);
            }
        }).setCompressListener(new OnNewCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String source, File compressFile) {
                if (call != null) {
                    call.onCallback(source, compressFile.getAbsolutePath());
                }
            }

            @Override
            public void onError(String source, Throwable e) {
                if (call != null) {
                    call.onCallback(source, null);
                }
            }
        }).launch();
    }
}
