/*
 * Set up through chained setters and run by start. start registers the task with RxDownLoad, calls
 * onStart on the caller's thread, then fetches the URL through the shared OkHttpClient, so the
 * app's interceptors apply. Each chunk written emits the running byte count, and every listener
 * gets the same Progress object. Error and completion unregister the task, remove cancels it, and
 * with save set, completion also records the path in RxDownLoad.
 */
package com.belnetec.httputil.server.download;

import android.net.Uri;
import android.text.TextUtils;

import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.model.Progress;
import com.belnetec.httputil.server.RxDownLoad;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 一个下载任务：先写入 .tmp 文件，完成后改名为目标文件；回调在主线程，随 lifecycle 结束而取消
 */
public class DownloadTask {

    /**
     * Updated in place and passed to every callback, so a listener that keeps it sees later
     * changes.
     */
    private final Progress progress = new Progress();
    private final List<SimpleDownloadListener> listeners = new ArrayList<>();
    private String folder;
    private String fileName;
    private boolean save;
    private LifecycleModel<?> lifecycle;
    private Disposable disposable;

    public DownloadTask(String tag, String url) {
        progress.tag = tag;
        progress.url = url;
    }

    public DownloadTask folder(String folder) {
        this.folder = folder;
        return this;
    }

    public DownloadTask fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    /**
     * 是否记录下载结果，之后可用 RxDownLoad.getFile(tag) 取得文件
     */
    public DownloadTask save(boolean save) {
        this.save = save;
        return this;
    }

    public DownloadTask lifecycle(LifecycleModel<?> lifecycle) {
        this.lifecycle = lifecycle;
        return this;
    }

    public DownloadTask addDownloadListener(SimpleDownloadListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
        return this;
    }

    public String getTag() {
        return progress.tag;
    }

    public void start() {
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        // The target is resolved at start, so folder and fileName must be set before calling it.
        File target = targetFile();
        progress.filePath = target.getAbsolutePath();
        RxDownLoad.getInstance().putTask(this);
        for (SimpleDownloadListener listener : listeners) {
            listener.onStart(progress);
        }
        disposable = Observable.<Long>create(emitter -> {
                    // Writing to a sibling file keeps an earlier target intact until a full copy
                    // exists.
                    File tmp = new File(target.getPath() + ".tmp");
                    Request request = new Request.Builder().url(progress.url).build();
                    // try-with-resources closes the response and its body even when an IOException
                    // is thrown, and while the task is not disposed, anything thrown in this
                    // lambda reaches the error callback.
                    try (Response response = RetrofitClient.getInstance().getOkHttpClient().newCall(request).execute()) {
                        ResponseBody body = response.body();
                        if (!response.isSuccessful() || body == null) {
                            throw new IOException("download failed: HTTP " + response.code());
                        }
                        progress.totalSize = body.contentLength();
                        File dir = target.getParentFile();
                        if (dir != null && !dir.exists() && !dir.mkdirs()) {
                            throw new IOException("cannot create " + dir);
                        }
                        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(tmp)) {
                            byte[] buffer = new byte[8192];
                            long current = 0;
                            int read;
                            // Disposal is checked before each write, so cancelling stops within
                            // one 8 KB chunk. For example, a 20000-byte body read in full buffers
                            // emits 8192, 16384 and 20000.
                            while ((read = in.read(buffer)) != -1 && !emitter.isDisposed()) {
                                out.write(buffer, 0, read);
                                current += read;
                                emitter.onNext(current);
                            }
                        }
                    }
                    // A cancelled run deletes the partial file and ends without any terminal
                    // event.
                    if (emitter.isDisposed()) {
                        tmp.delete();
                        return;
                    }
                    if (target.exists()) {
                        // The target is deleted first because File.renameTo is platform-dependent
                        // when the destination already exists.
                        target.delete();
                    }
                    if (!tmp.renameTo(target)) {
                        throw new IOException("cannot write " + target);
                    }
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxHelper.lifecycle(lifecycle))
                .subscribe(current -> {
                    progress.currentSize = current;
                    for (SimpleDownloadListener listener : listeners) {
                        listener.onProgress(progress);
                    }
                }, error -> {
                    progress.exception = error;
                    RxDownLoad.getInstance().removeTask(this);
                    for (SimpleDownloadListener listener : listeners) {
                        listener.onError(progress);
                    }
                }, () -> {
                    RxDownLoad.getInstance().removeTask(this);
                    // If the file vanished before this main-thread step, the task ends with no
                    // listener callback.
                    if (!target.exists()) {
                        return;
                    }
                    if (save) {
                        RxDownLoad.getInstance().saveFile(progress.tag, target);
                    }
                    for (SimpleDownloadListener listener : listeners) {
                        listener.onFinish(target, progress);
                    }
                });
    }

    /**
     * 取消下载
     *
     * @param deleteFile 同时删除已下载的文件及记录
     */
    public void remove(boolean deleteFile) {
        if (disposable != null) {
            // Disposal stops the copy loop at its next check, after which the io side deletes the
            // .tmp file.
            disposable.dispose();
        }
        RxDownLoad.getInstance().removeTask(this);
        // filePath is set only by start, so a task that never started deletes nothing; otherwise
        // both the target and its stored record are cleared.
        if (deleteFile && progress.filePath != null) {
            new File(progress.filePath).delete();
            RxDownLoad.getInstance().saveFile(progress.tag, null);
        }
        // onRemove fires even if the task never started or had already finished.
        for (SimpleDownloadListener listener : listeners) {
            listener.onRemove(progress);
        }
    }

    private File targetFile() {
        String dir = TextUtils.isEmpty(folder) ? new File(AppUtils.getApp().getCacheDir(), "download").getAbsolutePath() : folder;
        String name = fileName;
        if (TextUtils.isEmpty(name)) {
            name = Uri.parse(progress.url).getLastPathSegment();
            if (name != null) {
                // getLastPathSegment returns the decoded segment, so getName strips anything
                // before a decoded slash, and dot names are refused. For example, a URL ending
                // /files/app.apk?v=2 gives app.apk, because the query is not part of the path.
                name = new File(name).getName();
                if (".".equals(name) || "..".equals(name)) {
                    name = null;
                }
            }
        }
        if (TextUtils.isEmpty(name)) {
            // Last resort: the URL's hashCode in decimal, which may be negative, such as -1234567.
            name = String.valueOf(progress.url.hashCode());
        }
        return new File(dir, name);
    }
}
