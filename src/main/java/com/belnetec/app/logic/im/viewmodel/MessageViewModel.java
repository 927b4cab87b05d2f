/*
 * Supplies the messaging screens with data. It loads IM conversations page by page and fills in
 * each conversation's user type and online status, either from the app's server or from the IM
 * SDK's user profiles. It can also put a built-in "viewed me" entry of type 6 at the head of the
 * list, fetch message history, send messages with the push text cleared during do-not-disturb
 * time, and fetch system user info. Each asynchronous IM callback is wrapped in an Observable,
 * chained with flatMap and map, and bound to this view model's lifecycle model through
 * RxHelper.lifecycle. Results reach callers through the two LiveData fields, through observers
 * they pass in, or through returned Observables.
 */
package com.belnetec.app.logic.im.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.belnetec.app.logic.im.notification.NotificationCheckUtils;
import com.belnetec.app.logic.unlock.UnlockCallback;
import com.belnetec.app.logic.user.UnlockUserHelp;
import com.belnetec.baselibrary.entity.RuleTxt;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.ConfigManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.db.entity.im.IMConversation;
import com.belnetec.db.entity.unread.UnRead;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.imlib.IMManager;
import com.belnetec.imlib.IMMessageListGetOption;
import com.belnetec.imlib.IMSendCallback;
import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imlib.entity.CustomMsg;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imui.utils.MessageUtil;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The only state it holds is the two LiveData outputs; every loader builds a fresh Observable on
 * each call.
 */
public class MessageViewModel extends Week8ViewModel {

    /**
     * Receives each loaded page of conversations. Null marks a failed load, and an empty list
     * marks a page with nothing to show.
     */
    public MutableLiveData<List<CustomConversation>> conversationLiveData = new MutableLiveData<>();
    /**
     * Output of getSystemUserInfo, tagged "api/getSystemUserInfo". It holds either the response
     * data map or the ApiException.
     */
    public MutableLiveData<DataWrap<Map<String, String>>> systemUserInfoData = new MutableLiveData<>();

    public MessageViewModel(@NonNull Application application) {
        super(application);
    }



    /**
     * Runs two independent loads into one observer: the conversation with the given ID, and the
     * "message_tips" rule text from app config. Items arrive as plain Objects, a DataWrap or a
     * RuleTxt, so the observer must check each item's type. mergeArrayDelayError holds back an
     * error from either source until both have finished.
     */
    public void getConversation(String conversationID, HttpRxObserver<Object>  observer){
        Observable<DataWrap<CustomConversation>> voidObservable = Observable.create(new ObservableOnSubscribe<DataWrap<CustomConversation>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<DataWrap<CustomConversation>> emitter) throws Throwable {
                IMManager.getConversationManager().getConversation(conversationID, new ValueCallback<CustomConversation>() {
                    @Override
                    public void onSuccess(CustomConversation customConversation) {
                        // Each callback emits exactly one wrap and then completes, so this source
                        // adds a single item to the merge.
                        DataWrap<CustomConversation> wrap = DataWrap.create(true, customConversation);
                        emitter.onNext(wrap);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // A failed lookup is emitted as a value carrying the ApiException, not
                        // through onError, so it never triggers the merged stream's error path.
                        DataWrap<CustomConversation> wrap = DataWrap.create(new ApiException(code, desc));
                        emitter.onNext(wrap);
                        emitter.onComplete();
                    }
                });
            }
        });

        // Emits one placeholder item only to start the chain. That item is ignored, and the config
        // container is then fetched with CacheMode.IF_NONE_CACHE_REQUEST.
        Observable<RuleTxt> otherObservable = Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Throwable {
                if(TextUtils.isEmpty("message_tips")){
                    emitter.onError(new ServerException(1, "key不能为空"));
                }
                emitter.onNext(1);
                emitter.onComplete();
            }
        }).flatMap(new Function<Object, ObservableSource<? extends AppConfigContainer>>() {
            @Override
            public ObservableSource<? extends AppConfigContainer> apply(Object o) throws Throwable {
                return ConfigManager.getAppConfigContainer(CacheMode.IF_NONE_CACHE_REQUEST);
            }
        }).map(new Function<AppConfigContainer, RuleTxt>() {
            @Override
            public RuleTxt apply(AppConfigContainer container) throws Throwable {
                RuleTxt ruleTxt = container.getRuleTxt("message_tips");
                // A config without a "message_tips" entry becomes a ServerException.
                // mergeArrayDelayError delivers it only after the conversation source has
                // finished.
                if(ruleTxt == null){
                    throw new ServerException(1, "获取失败");
                }
                return ruleTxt;
            }
        });

        Observable<Object> contactUsObservable = Observable.mergeArrayDelayError(voidObservable, otherObservable);
        // The merged stream is bound to getLifecycleModel() before the caller's observer
        // subscribes.
        RetrofitClient.get(new ResponseConverter<Object>() {
        }).transformation(contactUsObservable, RxHelper.lifecycle(getLifecycleModel())).subscribe(observer);
    }

    /*********************
     * 获取最近联系人
     ********************************/
    public void getConversation(RefreshLoadHelper<?> loadHelper, boolean isNoReplied) {
        // Fetches one page starting at loadHelper's next sequence. The helper is updated in the
        // callback so the next call continues where this page ended, and load-more is turned off
        // once the IM SDK reports the list finished. With isNoReplied, conversations whose last
        // message the current user sent are dropped. For example, a page of 20 with 5 such
        // conversations yields 15 items.
        Observable<List<CustomConversation>> observable = Observable.<List<CustomConversation>>create(emitter ->
                IMManager.getConversationManager().getConversationList(loadHelper.getNextSeq(), loadHelper.getPageSize(), new ValueCallback<V2TIMConversationResult>() {

                    @Override
                    public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                        // The sequence advances before filtering, so a page filtered down to zero
                        // items still moves paging forward.
                        loadHelper.setNextSeq(v2TIMConversationResult.getNextSeq());
                        loadHelper.setEnAbleLoadMore(!v2TIMConversationResult.isFinished());
                        List<V2TIMConversation> conversationList = v2TIMConversationResult.getConversationList();
                        List<CustomConversation> customConversationList = new ArrayList<>();
                        for (V2TIMConversation v2TIMConversation : conversationList) {
                            CustomConversation customConversation = new CustomConversation(v2TIMConversation);
                            if (isNoReplied) {
                                if (!customConversation.isSelfSendLastMessage()) {
                                    customConversationList.add(customConversation);
                                }
                            } else {
                                customConversationList.add(customConversation);
                            }
                        }
                        emitter.onNext(customConversationList);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // An IM failure becomes an empty list rather than an error, so the chain
                        // carries on into covertConversation.
                        emitter.onNext(new ArrayList<>());
                        emitter.onComplete();
                    }
                })
        ).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(customConversations ->
                        covertConversation(customConversations)
                ).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(customConversations -> {
                    // On pages after the first, MessageUtil also recomputes the total unread
                    // count, called with null arguments. Either way the list passes through
                    // unchanged.
                    if (loadHelper.getCurrentPage() > 1) {
                        MessageUtil.getTotalUnreadCount(null, null);
                        return Observable.just(customConversations);
                    } else {
                        return Observable.just(customConversations);
                    }
                });

        RetrofitClient.get(new ResponseConverter<List<CustomConversation>>() {
                })
                .transformation(observable, RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<List<CustomConversation>>() {
                    @Override
                    public void onSuccess(List<CustomConversation> customConversations) {
                        // Each page is posted on its own, not appended, so combining pages is up
                        // to whoever observes conversationLiveData.
                        conversationLiveData.setValue(customConversations);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Null tells observers the load failed, which they can tell apart from an
                        // empty page.
                        conversationLiveData.setValue(null);
                    }
                });

    }

    /**
     * Adds server-side user type and online status to each conversation. Target IDs are collected
     * in list order and sent in one getMessageListUserInfo request. Each returned user is matched
     * to the first conversation with the same target ID, so when two conversations share an ID,
     * that user updates only the earlier one. Conversations with no matching user keep their
     * previous values.
     */
    public Observable<List<CustomConversation>> covertConversation(List<CustomConversation> customConversations) {
        List<CustomConversation> mCustomConversations;
        if (customConversations == null) {
            mCustomConversations = new ArrayList<>();
        } else {
            mCustomConversations = customConversations;
        }
        return Observable.just(mCustomConversations).map(new Function<List<CustomConversation>, String[]>() {
            @Override
            public String[] apply(List<CustomConversation> customConversations) throws Throwable {
                List<String> userId = new ArrayList<>();
                for (CustomConversation conversation : customConversations) {
                    userId.add(conversation.getTargetId());
                }
                return userId.toArray(new String[0]);
            }
        }).flatMap(new Function<String[], ObservableSource<BaseResponse<List<UserInfoData>>>>() {
            @Override
            public ObservableSource<BaseResponse<List<UserInfoData>>> apply(String[] ids) throws Throwable {
                return ApiManager.getMessageListUserInfo(ids);
            }
        }).map(new Function<BaseResponse<List<UserInfoData>>, List<CustomConversation>>() {
            @Override
            public List<CustomConversation> apply(BaseResponse<List<UserInfoData>> listBaseResponse) throws Exception {
                List<UserInfoData> userInfoDataList = listBaseResponse.getData();
                // Checks the original parameter, so when the input was null the new empty list is
                // returned untouched.
                if (null != customConversations) {
                    if (userInfoDataList != null) {
                        for (UserInfoData userInfoData : userInfoDataList) {
                            String userId = userInfoData.getUserId();
                            for (CustomConversation customConversation : customConversations) {
                                if (TextUtils.equals(userId, customConversation.getTargetId())) {
                                    UserDetailInfo userDetailInfo = userInfoData.getUser();
                                    customConversation.setTargetUserType(userDetailInfo.getUserType());
                                    customConversation.setOnlineStatus(userDetailInfo.getOnlineStatus());
                                    break;
                                }
                            }
                        }
                    }
                }
                // Emits the same list instance that was passed in, now changed in place, or the
                // new empty list when the input was null.
                return mCustomConversations;
            }
        });
    }

    /*********************
     * 获取看我会话
     ********************************/
    public Observable<List<CustomConversation>> getLookMeConversation(List<CustomConversation> customConversations, LifecycleModel<?> lifecycleModel, boolean isCovert) {
        // Builds or refreshes the built-in "viewed me" entry (conversation type 6) at the head of
        // the given list. view_txt becomes the summary and view_user_avatar the head picture. The
        // unread badge comes from the local UnRead row for the current user, not from the server's
        // count. The list passed in is changed in place and then emitted.
        List<CustomConversation> yjConversations;
        if (customConversations == null) {
            yjConversations = new ArrayList<>();
        } else {
            yjConversations = customConversations;
        }
        Observable<List<CustomConversation>> getLookMeObservable = Observable.just(yjConversations)
                .flatMap((Function<List<CustomConversation>, ObservableSource<BaseResponse<Map<String, String>>>>) customConversations1 -> ApiManager.getLookMeConversation())
                .map((Function<BaseResponse<Map<String, String>>, BaseResponse<Map<String, String>>>) responseBody -> {
                    // A response that is not successful becomes a ServerException carrying its
                    // code and message, so the next map only ever sees successful data.
                    if (!responseBody.isSuccessful()) {
                        throw new ServerException(responseBody.getCode(), responseBody.getMessage());
                    }
                    return responseBody;
                })
                .map((Function<BaseResponse<Map<String, String>>, List<CustomConversation>>) response -> {
                    Map<String, String> data = response.getData();
                    String value = data.get("view_txt");
                    String oldCount = data.get("new_view_count");
                    String oldHead = data.get("view_user_avatar");
                    long time = DateTimeManager.getInstance().getServerTime() / 1000;
                    // new_view_count only decides whether the entry appears. Any value that parses
                    // to zero or more adds it, so "0" still shows the entry; only a negative parse
                    // result skips it.
                    int readCount = NumberUtil.parseInt(oldCount);
                    if (readCount > -1) {
                        // If the first element is already a type-6 entry from an earlier call, it
                        // is replaced; otherwise a new one goes in at index 0. Running this again
                        // on the same list therefore never stacks duplicate entries.
                        boolean isUpdate = yjConversations.size() > 0 && yjConversations.get(0).getConversationType() == 6;
                        // This CustomConversation has no IM conversation behind it; all its
                        // display data comes from the IMConversation filled in below.
                        CustomConversation yjConversation = new CustomConversation(null);
                        IMConversation conversation = new IMConversation();
                        conversation.setType(6);
                        conversation.setTitle("看过我的人");
                        conversation.setHead(oldHead);
                        conversation.setSummary(value);
                        conversation.setTimestamp(0);
                        // Queries the database inside the stream, so callers should subscribe to
                        // the returned Observable on a background scheduler.
                        UnRead unRead = MyRoomDatabase.getInstance(null).getUnReadDao().getUnRead(getSelfInfo().getUserId());
                        int newBeviewCount = 0;
                        if (unRead != null) {
                            newBeviewCount = unRead.getNewBeviewCount();
                        }
                        conversation.setUnreadMessageCount(newBeviewCount);
                        yjConversation.setCusConversation(conversation);
                        if (isUpdate) {
                            yjConversations.set(0, yjConversation);
                        } else {
                            yjConversations.add(0, yjConversation);
                        }
                    }
                    return yjConversations;
                });
        return getLookMeObservable;

    }


    /**
     * Fills in user type from IM SDK user profiles instead of the app server. Each result is first
     * matched by position, with a search through all results when the ID at that index differs.
     * Example: conversations [a, b, c] and results [a, c]. a matches at index 0. b finds c at
     * index 1, and the search finds no b, so b is left alone. For c, index 2 is past the end, so
     * the search finds c. On an IM error the input list is emitted unchanged.
     */
    public Observable<List<CustomConversation>> getImUserInfos(List<CustomConversation> customConversations) {
        return Observable.create(new ObservableOnSubscribe<List<CustomConversation>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<CustomConversation>> emitter) throws Exception {
                List<String> userIds = new ArrayList<>();
                if (customConversations != null) {
                    for (CustomConversation conversation : customConversations) {
                        userIds.add(conversation.getTargetId());
                    }
                }
                V2TIMManager.getInstance().getUsersInfo(userIds, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMUserFullInfo> userFullInfos) {
                        if (customConversations == null) {
                            emitter.onNext(new ArrayList<>());
                        } else {
                            for (int i = 0; i < customConversations.size(); i++) {
                                CustomConversation customConversation = customConversations.get(i);
                                V2TIMUserFullInfo fullInfo = null;
                                if (i <= userFullInfos.size() - 1) {
                                    fullInfo = userFullInfos.get(i);
                                    if (!TextUtils.equals(customConversation.getTargetId(), fullInfo.getUserID())) {
                                        fullInfo = null;
                                    }
                                }
                                if (fullInfo == null) {
                                    for (V2TIMUserFullInfo userFullInfo : userFullInfos) {
                                        if (TextUtils.equals(customConversation.getTargetId(), userFullInfo.getUserID())) {
                                            fullInfo = userFullInfo;
                                            break;
                                        }
                                    }
                                }
                                if (fullInfo != null) {
                                    HashMap<String, byte[]> customInfo = fullInfo.getCustomInfo();
                                    // The UserType custom field holds UTF-8 text. It is decoded
                                    // and parsed to an Integer; conversations whose profile lacks
                                    // that field keep their current type.
                                    if (customInfo != null && customInfo.containsKey("UserType")) {
                                        byte[] userType = customInfo.get("UserType");
                                        customConversation.setTargetUserType(NumberUtil.parseInteger(new String(userType, StandardCharsets.UTF_8)));
                                    }
                                }
                            }
                            emitter.onNext(customConversations);
                        }
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        emitter.onNext(customConversations);
                        emitter.onComplete();

                    }
                });
            }
        });

    }


    /**
     * First checks whether it is do-not-disturb time, then passes the message to
     * UnlockUserHelp.sendMessage. During that window the push content is blanked first, so the
     * message still goes out, but with empty push text. The remaining flags and callbacks are
     * passed through as they are.
     */
    public void sendMessage(Context context, CustomMsg<?> customMsg, boolean isSwitchChat, boolean isJudge, @Nullable UnlockCallback unlockCallback, @Nullable IMSendCallback<ImMessage> sendCallback) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Throwable {
                        emitter.onNext(NotificationCheckUtils.isDisturbTime(null));
                        emitter.onComplete();
                    }
                })
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isDisturbTime) {
                        if (isDisturbTime) {
                            customMsg.setPushContent("");
                        }
                        UnlockUserHelp.sendMessage(context, customMsg, isSwitchChat, isJudge, unlockCallback, sendCallback);
                    }
                });
    }

    /**
     * Wraps one history fetch: up to count messages of the conversation given by type and target
     * ID, taken relative to lastMessage, with getType passed straight into the option. Unlike the
     * conversation loaders, an IM failure here is a real onError carrying an ApiException, so
     * subscribers must handle errors.
     */
    public Observable<List<ImMessage>> getMessageObservable(int count, int conversationType, String targetId, ImMessage lastMessage, int getType) {
        return Observable.create(new ObservableOnSubscribe<List<ImMessage>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<ImMessage>> emitter) throws Throwable {
                IMMessageListGetOption option = new IMMessageListGetOption();
                option.setTargetId(conversationType, targetId);
                option.setCount(count);
                option.setLastMsg(lastMessage);
                option.setGetType(getType);
                IMManager.getMessageManager().getHistoryMessageList(option, new ValueCallback<List<ImMessage>>() {
                    @Override
                    public void onSuccess(List<ImMessage> imMessages) {
                        emitter.onNext(imMessages);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        emitter.onError(new ApiException(code, desc));
                    }
                });
            }
        });
    }


    /**
     * Fetches system user info and posts the result into systemUserInfoData. Success and failure
     * are both posted, with the same tag and an empty extra value, so observers always get a reply
     * and can check it for an exception.
     */
    public void getSystemUserInfo() {
        RetrofitClient.get(new ResponseConverter<BaseResponse<Map<String, String>>>() {
                })
                .transformation(ApiManager.getSystemUserInfo(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> optionBaseResponse) {
                        systemUserInfoData.setValue(DataWrap.create(true, optionBaseResponse.getData()).setTag("api/getSystemUserInfo").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The error is posted after super.onError, so any default error handling
                        // in HttpRxObserver runs before observers see the failed wrap.
                        systemUserInfoData.setValue(DataWrap.create(e).setTag("api/getSystemUserInfo").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException e) {
                        super.onFinish(success, e);
                    }
                });
    }
}
