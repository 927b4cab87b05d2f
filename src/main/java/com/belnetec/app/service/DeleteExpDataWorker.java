package com.belnetec.app.service;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.unlock.UnlockRelated;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.httputil.HttpRxObserver;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Function;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Deletes cached users older than 30 days and unlock records older than 10 days, both measured
 * against server time, and reports both counts.
 */
public class DeleteExpDataWorker extends Worker {

    private static final String TAG = "DeleteExpDataWorker";

    public DeleteExpDataWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // An absent or empty "userId" input falls back to the signed-in user's id.
        String paramString = getInputData().getString("userId");
        if (TextUtils.isEmpty(paramString)) {
            paramString = ProfileManager.getInstance().getUserId();
        }
        String userId = paramString;
        List<UserInfoData> userInfoDataList = deleteExpiredUser(userId);
        List<UnlockRelated> unlockRelatedList = deleteExpiredUserAssociation();

        String value = String.format("成功删除%s个用户", userInfoDataList.size()) + "\n" +
                String.format("成功删除%s个解锁记录", unlockRelatedList.size());

        LogUtil.e(TAG,value);

        // "usersize" and "user_asicua_size" carry the deleted counts, which are zero when nothing
        // had expired.
        return Result.success(new Data.Builder().putInt("usersize", userInfoDataList.size()).putInt("user_asicua_size", unlockRelatedList.size()).build());
    }


    /**
     * Returns the rows that were removed, and skips the delete on an empty result. The cutoff is
     * server time minus 30 days. The L on the last factor makes the product long, since
     * 2,592,000,000 ms exceeds int range.
     */
    private List<UserInfoData> deleteExpiredUser(String userId) {
        List<UserInfoData> userInfoDataList = MyRoomDatabase.getInstance(null)
                .getUserInfoDataDao().findUserInfoDataList(DateTimeManager.getInstance().getServerTime() - 30 * 24 * 60 * 60 * 1000L);
        if (userInfoDataList.size() > 0){
            MyRoomDatabase.getInstance(null).getUserInfoDataDao().delete(userInfoDataList);
        }
        return userInfoDataList;
    }

    /**
     * Same pattern with a cutoff of 10 days, 864,000,000 ms, before server time.
     */
    private List<UnlockRelated> deleteExpiredUserAssociation(){
        List<UnlockRelated> unlockRelatedList = MyRoomDatabase.getInstance(null)
                .getUnlockRelatedDao().getExpiredUnlockRelatedList(DateTimeManager.getInstance().getServerTime() - 10 * 24 * 60 * 60 * 1000L);
        if (unlockRelatedList.size() > 0){
            MyRoomDatabase.getInstance(null).getUnlockRelatedDao().delete(unlockRelatedList);
        }
        return unlockRelatedList;
    }

    /**
     * Rx-based variant that runs outside WorkManager. mergeArrayDelayError lets one branch still
     * finish when the other fails. Each branch tags its result so the observer can tell them
     * apart.
     */
    public static void deleteExpiredData(){
        Observable.mergeArrayDelayError(
                Observable.create(new ObservableOnSubscribe<List<UserInfoData>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<UserInfoData>> emitter) throws Exception {
                        String userId = ProfileManager.getInstance().getUserId();
                        SimpleSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery(
                                "SELECT * FROM UserInfoData WHERE updateTime <?"
                                        + " ORDER BY sortId ASC",
                                new Object[]{DateTimeManager.getInstance().getServerTime() - 30 * 24 * 60 * 60 * 1000L});
                        List<UserInfoData> userInfoDataList = MyRoomDatabase.getInstance(null)
                                .getUserInfoDataDao()
                                .doFindAll(sqLiteQuery);
                        if (userInfoDataList.size() > 0){
                            MyRoomDatabase.getInstance(null).getUserInfoDataDao().delete(userInfoDataList);
                        }
                        emitter.onNext(userInfoDataList);
                        emitter.onComplete();
                    }
        }).map(new Function<List<UserInfoData>, DataWrap<List<UserInfoData>>>() {
            @Override
            public DataWrap<List<UserInfoData>> apply(List<UserInfoData> userInfoDataList) throws Throwable {
                return DataWrap.create(true, userInfoDataList).setTag(1);
            }
        }),
                Observable.create(new ObservableOnSubscribe<List<UnlockRelated>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<UnlockRelated>> emitter) throws Throwable {
                        // Same 10-day cutoff and empty-list guard as deleteExpiredUserAssociation.
                        List<UnlockRelated> unlockRelatedList = MyRoomDatabase.getInstance(null)
                                .getUnlockRelatedDao().getExpiredUnlockRelatedList(DateTimeManager.getInstance().getServerTime() - 10 * 24 * 60 * 60 * 1000L);
                        if (unlockRelatedList.size() > 0){
                            MyRoomDatabase.getInstance(null).getUnlockRelatedDao().delete(unlockRelatedList);
                        }
                        emitter.onNext(unlockRelatedList);
                        emitter.onComplete();
                    }
                }).map(new Function<List<UnlockRelated>, DataWrap<List<UnlockRelated>>>() {
                    @Override
                    public DataWrap<List<UnlockRelated>> apply(List<UnlockRelated> unlockRelatedList) throws Throwable {
                        return DataWrap.create(true, unlockRelatedList).setTag(0);
                    }
                })
        ).compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<DataWrap<? extends List<? extends Serializable>>>(){
                    @Override
                    public void onSuccess(DataWrap<? extends List<? extends java.io.Serializable>> dataWrap) {
                        Object tag = dataWrap.getTag();
                        // tag 1: user list, tag 0: unlock records
                        if (Objects.equals(tag, 1)){
                            LogUtil.d(String.format("成功删除%s个用户",  dataWrap.getData().size()));
                        }else if (Objects.equals(tag, 0)){
                            LogUtil.d(String.format("成功删除%s个解锁记录",  dataWrap.getData().size()));
                        }

                    }
                });
    }


}
