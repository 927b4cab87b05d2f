/*
 * Singleton that tracks running DownloadTasks by tag in memory and stores finished file paths by
 * tag in the preferences named by RECORDS. A stored path is returned only while its file still
 * exists.
 */
package com.belnetec.httputil.server;

import android.text.TextUtils;

import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.httputil.server.download.DownloadTask;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 下载入口：按 tag 管理进行中的任务，并记录已保存的文件
 */
public class RxDownLoad {

    private static final String RECORDS = "rx_download";
    private static final RxDownLoad INSTANCE = new RxDownLoad();

    private final Map<String, DownloadTask> tasks = new HashMap<>();

    public static RxDownLoad getInstance() {
        return INSTANCE;
    }

    /**
     * 新建任务，调用 start 后开始
     */
    public static DownloadTask request(String tag, String url) {
        // The task is not registered until start calls putTask.
        return new DownloadTask(tag, url);
    }

    /**
     * @return 进行中的任务，没有时为 null
     */
    public synchronized DownloadTask getTask(String tag) {
        return tasks.get(tag);
    }

    /**
     * @return 以 save(true) 下载完成且仍存在的文件，没有时为 null
     */
    public File getFile(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return null;
        }
        String path = SpUtils.getPreferences(RECORDS).getString(tag, null);
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        // A stored file that was deleted from disk yields null, but its record stays.
        return file.exists() ? file : null;
    }

    public synchronized void putTask(DownloadTask task) {
        tasks.put(task.getTag(), task);
    }

    public synchronized void removeTask(DownloadTask task) {
        // Identity check: an older task with the same tag that ends after a newer one replaced it
        // cannot remove the newer one.
        if (tasks.get(task.getTag()) == task) {
            tasks.remove(task.getTag());
        }
    }

    /**
     * @param file null 时删除记录
     */
    public void saveFile(String tag, File file) {
        if (!TextUtils.isEmpty(tag)) {
            SpUtils.getPreferences(RECORDS).putString(tag, file == null ? null : file.getAbsolutePath());
        }
    }
}
