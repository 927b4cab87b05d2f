package com.belnetec.app.service;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.belnetec.devpkg.utils.SystemServiceUtils;

/**
 * Process-wide wrapper around JobScheduler. Every call is a no-op below Lollipop, where
 * JobScheduler does not exist.
 */
@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class JobSchedulerManager {

    private static final int JOB_ID = 123;

    private JobScheduler mJobScheduler;

    private static JobSchedulerManager mJobManager;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private JobSchedulerManager(Context context) {
        // Using the application context keeps the singleton from holding on to an Activity.
        mJobScheduler = SystemServiceUtils.INSTANCE.getJobScheduler(context.getApplicationContext());
    }

    public static JobSchedulerManager getJobSchedulerInstance(Context context) {
        if (mJobManager == null) {
            synchronized (JobSchedulerManager.class) {
                if (mJobManager == null) {
                    mJobManager = new JobSchedulerManager(context);
                }
            }
        }
        return mJobManager;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void startJobScheduler(int jobId, ComponentName componentName) {
        if (isBelowLOLLIPOP()) {
            return;
        }
        boolean hasBeenScheduled = false;
        // getPendingJob exists only from API 24, so older versions scan all pending jobs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            //判断是否已配置过
            for (JobInfo jobInfo : mJobScheduler.getAllPendingJobs()) {
                if (jobInfo.getId() == jobId) {
                    hasBeenScheduled = true;
                    break;
                }
            }
        } else {
            hasBeenScheduled = mJobScheduler.getPendingJob(jobId) != null;
        }

        // Returning here keeps an existing job's period running, because scheduling the same id
        // again would replace it.
        if (hasBeenScheduled) {
            return;
        }
        // 15 minutes is 900,000 ms, the shortest period JobScheduler allows from Android 7. The
        // job is not persisted, so after a reboot nothing runs until startJobScheduler is called
        // again.
        JobInfo.Builder builder = new JobInfo.Builder(jobId, componentName);
        //每间隔15分钟检测一次，best
        builder.setPeriodic(15 * 60 * 1000);
        //设备重启后不保留
        builder.setPersisted(false);
        //不要求充电
        builder.setRequiresCharging(false);
        //不要求设备空闲
        builder.setRequiresDeviceIdle(false);
        JobInfo mJobInfo = builder.build();
        //调度该任务
        mJobScheduler.schedule(mJobInfo);
    }

    /**
     * Notice:
     * 停止后最好正常启动,要不然无法执行任务
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void stopJobScheduler(int jobId) {
        if (isBelowLOLLIPOP()) {
            return;
        }
        mJobScheduler.cancel(jobId);
    }

    /**
     * Notice:
     * 停止后最好正常启动,要不然无法执行任务
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void stopAllJobScheduler() {
        if (isBelowLOLLIPOP()) {
            return;
        }
        mJobScheduler.cancelAll();
    }

    private boolean isBelowLOLLIPOP() {
        return !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
    }
}
