package com.belnetec.app.service;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.belnetec.app.logic.im.ImManagerUtils;
import com.belnetec.app.logic.im.chatinput.ChatInput2View;
import com.belnetec.app.logic.im.chatinput.panel.emoji.EmojiProvider;
import com.belnetec.app.logic.main.find.HomeFilterManager;
import com.belnetec.baselibrary.entity.AppConfigItem;
import com.belnetec.common.manager.ConfigManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.PaymentManager;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.db.entity.emoji.EmojiGroup;
import com.belnetec.db.entity.emoji.EmojiInfo;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.imlib.entity.ImMessage;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Refreshes app config, WeChat binding, the emoji table, payment config, recommended users and the
 * home filter in one run. It blocks its background thread until all of them finish.
 */
public class ConfigWork extends Worker {

    private static final String TAG = "ConfigWork";

    public ConfigWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        LogUtil.e(TAG,"doWork");

        //合并错误延迟，合并所有eso
        List<Object> observables = Observable.<Object>mergeArrayDelayError(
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
                getEmojiObservable(),
                PaymentManager.getPaymentConfig(),
                ApiManager.getRecommendLikeUserList(ImManagerUtils.getInstance().isConnectWebSocket()),
                HomeFilterManager.getHomeFilter(CacheMode.NO_CACHE)).toList().blockingGet();

        // This is reached only if every source completed. mergeArrayDelayError holds any error
        // until the rest finish, then blockingGet rethrows it, so doWork throws instead of
        // returning.
        return Result.success();
    }

    /**
     * Rebuilds the local emoji table from EmojiProvider on every subscription, with all database
     * writes on the subscribing thread. The list is wrapped in BaseResponse.success so it can
     * merge with the network responses.
     */
    public static Observable<BaseResponse<List<EmojiInfo>>> getEmojiObservable() {
        return Observable.create(new ObservableOnSubscribe<List<EmojiInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<EmojiInfo>> emitter) throws Exception {
                //emoji
                ArrayList<String> emojiList = EmojiProvider.getEmojiList();
                ArrayList<EmojiInfo> emojiInfoList = new ArrayList<>();
                for (int i = 0; i < emojiList.size(); i++) {
                    String path = emojiList.get(i);
                    EmojiInfo emojiInfo = new EmojiInfo();
                    emojiInfo.setAlias(path);
                    emojiInfo.setName(path);
                    // Every emoji goes into group 1 and uses its list index as its id, e.g. three
                    // paths get ids 0, 1, 2.
                    emojiInfo.setGroupId(1);
                    emojiInfo.setId(i);
                    emojiInfoList.add(emojiInfo);
                }
                // The group table is cleared before the new group of type 1 is inserted. An empty
                // emoji list still inserts the group and no emojis.
                MyRoomDatabase.getInstance(null).getEmojiGroupDao().deleteAll();
                EmojiGroup emojiGroup = new EmojiGroup();//创建表情组
                emojiGroup.setTypeId(1);
                long insertGroup = MyRoomDatabase.getInstance(null).getEmojiGroupDao().insert(emojiGroup);
                LogUtil.e(TAG, "a=" + MyRoomDatabase.getInstance(null).getEmojiDao().insert(emojiInfoList) + ",b=" + insertGroup);
                emitter.onNext(emojiInfoList);
                emitter.onComplete();
            }
        })
                .map(new Function<List<EmojiInfo>, BaseResponse<List<EmojiInfo>>>() {
                    @Override
                    public BaseResponse<List<EmojiInfo>> apply(List<EmojiInfo> emojiInfos) throws Throwable {
                        return BaseResponse.success(emojiInfos, null);
                    }
                });
    }


}
