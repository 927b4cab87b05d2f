package com.belnetec.app.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;

import com.belnetec.app.logic.im.ImManagerUtils;
import com.belnetec.app.logic.im.chatinput.ChatInput2View;
import com.belnetec.baselibrary.entity.AppConfigItem;
import com.belnetec.common.manager.ConfigManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.PaymentManager;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imlib.entity.ImMessage;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Runs the same refresh as ConfigWork, minus the home filter, as a periodic JobScheduler job.
 */
public class DbService extends JobService {

    private static final String TAG = "DbService";

    /**
     * Must differ from the app's other job ids, such as BadgeIntentService's 10112, since
     * JobScheduler keys jobs by id.
     */
    static final int JOB_ID = 10111;

    /**
     * Skipped while a job with this id is pending, so repeated calls do not reset the period.
     */
    public static void enqueueWork(Context context) {
        JobSchedulerManager.getJobSchedulerInstance(context).startJobScheduler(JOB_ID, new ComponentName(context, DbService.class));
    }


    @Override
    public boolean onStartJob(JobParameters params) {
        LogUtil.e(TAG, "onStartJob: ");
        //合并错误延迟，合并所有eso
        Observable eso = Observable.mergeArrayDelayError(
                ConfigManager.getAppConfigFormNet()
                        .map(new Function<AppConfigContainer, AppConfigContainer>() {
                            @Override
                            public AppConfigContainer apply(AppConfigContainer appConfigContainer) throws Throwable {
                                AppConfigItem voiceOpenStatus = appConfigContainer.getAppConfig().getMessage().getChatVoiceOpenStatus();
                                if (voiceOpenStatus != null) {
                                    boolean showAudio = TextUtils.equals("1", voiceOpenStatus.getValue());
                                }
                                ImMessage.SHOW_VOICE = false;
                                ChatInput2View.SHOW_VOICE = false;
                                return appConfigContainer;
                            }
                        }),
                ApiManager.getBindWechat(),
                ConfigWork.getEmojiObservable(),
                PaymentManager.getPaymentConfig(),
                ApiManager.getRecommendLikeUserList(ImManagerUtils.getInstance().isConnectWebSocket())
                );

        RetrofitClient.get(new ResponseConverter<Object>() {
                }).
                transformation(eso, null)
                .subscribe(new HttpRxObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {

                    }

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException apiException) {
                        super.onFinish(isSuccess, apiException);
                        // Runs after success and failure alike. false asks for no retry, and the
                        // periodic schedule still brings the next run.
                        jobFinished(params, false);
                    }
                });

        // true tells JobScheduler the work continues asynchronously, so the job stays held until
        // jobFinished.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // false means a job stopped by the system is not rescheduled early.
        return false;
    }
}
