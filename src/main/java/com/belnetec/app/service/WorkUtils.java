package com.belnetec.app.service;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WorkUtils {

    /**
     * Both requests are enqueued as independent work, with no order between them.
     */
    public static void appStart(Context context){
        List<OneTimeWorkRequest> requestList = new ArrayList<>();
        requestList.add(getDeleteExpiredDataRequest());
        requestList.add(getAppConfigRequest());
        WorkManager.getInstance(context).enqueue(requestList);
    }

    public static void deleteExpiredData(Context context) {
        OneTimeWorkRequest oneTimeWorkRequest = getDeleteExpiredDataRequest();
        WorkManager.getInstance(context).beginWith(oneTimeWorkRequest).enqueue();
    }

    /**
     * ConfigWork runs only while charging and online, with battery and storage not low, so it can
     * start long after the app does.
     */
    private static OneTimeWorkRequest getAppConfigRequest() {
        Constraints constraints = new Constraints.Builder()
                //设备连接到网络后才执行该任务
                .setRequiredNetworkType(NetworkType.CONNECTED)
                // 电池电量低时不执行该任务
                .setRequiresBatteryNotLow(true)
                // 充电时才执行该任务
                .setRequiresCharging(true)
                // 存储空间不低的时候才执行该任务
                .setRequiresStorageNotLow(true)
                .build();
        // "hh" is 12-hour time without AM/PM, e.g. 1 pm formats as 01:00:00.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm:ss", Locale.getDefault());
        Data data = new Data.Builder().putString("date", simpleDateFormat.format(new Date())).build();
        return new OneTimeWorkRequest.Builder(ConfigWork.class)
                .setConstraints(constraints)
                .setInputData(data)
                .build();
    }

    /**
     * Needs only charging, not a network.
     */
    private static OneTimeWorkRequest getDeleteExpiredDataRequest() {
        Constraints constraints = new Constraints.Builder()
                // 不需要网络
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                // 不要求电量充足
                .setRequiresBatteryNotLow(false)
                // 充电时才执行该任务
                .setRequiresCharging(true)
                // 不要求存储空间充足
                .setRequiresStorageNotLow(false)
                .build();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm:ss", Locale.getDefault());
        // Only "date" is put here, so DeleteExpDataWorker finds no "userId" and uses the signed-in
        // user's id.
        Data data = new Data.Builder().putString("date", simpleDateFormat.format(new Date())).build();
        return new OneTimeWorkRequest.Builder(DeleteExpDataWorker.class)
                .setConstraints(constraints)
                .setInputData(data)
                .build();

    }

}
