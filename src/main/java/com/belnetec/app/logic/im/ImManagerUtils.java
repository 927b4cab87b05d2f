/*
 * Connects the IM SDK's login, logout and incoming-message callbacks to the app, and keeps a
 * WebSocket with a heartbeat open while the user is logged in. The holder class builds the only
 * instance on the first getInstance call, and its constructor registers both listeners. Login runs
 * onImLoginSuccess and conectWebsorket, which opens the socket through doConnectWebSocket after a
 * request. logoutIm bumps connectRequestId so that a pending connect is dropped, then disposes the
 * socket subscription. System messages update the cached certification record in Room before
 * notifying the current BaseWeek8Activity or posting a LiveEventBus event, and received messages
 * may then raise a popup and a notification.
 */
package com.belnetec.app.logic.im;

import android.app.Activity;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.logic.im.message.ChatActivity;
import com.belnetec.app.logic.im.message.MessagePopupWindow;
import com.belnetec.app.logic.im.notification.YoJiNotificationUtil;
import com.belnetec.baselibrary.entity.BodyHeaderBean;
import com.belnetec.common.manager.CertificationManager;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.manager.UserSettingsManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.certification.CertificationInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.db.entity.user.UserSettings;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.rx.bus.RxSubscriptions;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.HttpParams;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.utils.notification.NotificationUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imlib.IMManager;
import com.belnetec.imlib.entity.CustomMsg;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.listener.IMSDKListener;
import com.belnetec.imlib.listener.ImMessageListener;
import com.belnetec.imlib.listener.MessageListener;
import com.belnetec.imlib.util.IMConversationUtil;
import com.belnetec.thirdpartylibrary.bugly.BuglyManager;
import com.belnetec.thirdpartylibrary.umeng.UMengManager;
import com.belnetec.websocket.RxWebSocket;
import com.belnetec.websocket.WebSocketSubscriber;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.WebSocket;

import okio.ByteString;

/**
 * Singleton that owns the IM listeners and the WebSocket state; obtain it only through
 * getInstance.
 */
public class ImManagerUtils {
    private static final String TAG = "ImManager";


    /**
     * Subscription of the current WebSocket, set in onSubscribe inside doConnectWebSocket.
     * isConnectWebSocket reports a connection when this is non-null and not yet disposed, and
     * disConectWebSocket disposes it.
     */
    private Disposable disposable;

    /**
     * Generation counter for connect attempts: conectWebsorket takes a new value and logoutIm
     * bumps it, and a request's onFinish opens the socket only if its value is still the latest.
     * It is volatile so that writes are visible across threads.
     */
    private volatile int connectRequestId;

    /**
     * Runs once, from the holder's static initializer, and registers both listeners with the IM
     * SDK, so callbacks arrive only after getInstance has been called at least once.
     */
    private ImManagerUtils() {
        IMManager.getInstance().addIMSDKListener(new IMSDKListener() {
            @Override
            public void onConnecting() {
                super.onConnecting();
            }

            @Override
            public void onKickedOffline() {
                super.onKickedOffline();
                // Broadcasts the kick on LiveEventBus so any observer of that key can react; the
                // payload is the key string itself.
                LiveEventBus.get("KICKED_OFFLINE_BY_OTHER_CLIENT").post("KICKED_OFFLINE_BY_OTHER_CLIENT");
            }

            @Override
            public void onLoginIm(String imId) {
                // Tags crash reports with the IM id and signs in analytics through
                // onImLoginSuccess, then starts the socket connect; getInstance returns this same
                // object.
                BuglyManager.setUserId(imId);
                ImManagerUtils.this.onImLoginSuccess(imId);
                ImManagerUtils.getInstance().conectWebsorket();
                // Loads the user settings with a null argument and delivers them on the main
                // thread. When closeNotificationTime is positive, setOfflinePushConfig is called
                // with two nulls; a zero or negative value leaves the push config untouched.
                UserSettingsManager.getUserSettingsObservable(null).compose(RxHelper.flowableIO2Main()).subscribe(new HttpRxObserver<UserSettings>() {
                    @Override
                    public void onSuccess(UserSettings userSettings) {
                        long closeNotificationTime = userSettings.getCloseNotificationTime();
                        if(closeNotificationTime > 0){
                            IMManager.getOfflinePushManager().setOfflinePushConfig(null, null);
                        }
                    }
                });
            }

            @Override
            public void onLogoutIm(String message) {
                super.onLogoutIm(message);
                // Delegates teardown to logoutIm, which also stops a connect that is still waiting
                // on its request.
                ImManagerUtils.this.logoutIm();
            }

        });
        MessageListener.getInstance().setImMessageListener(new ImMessageListener() {
            @Override
            public void onRecvMessageModified(ImMessage modifyMessage) {

            }

            @Override
            public void onRecvC2CReadReceipt(List<Pair<String, Long>> receiptList) {

            }

            @Override
            public void onRecvMessageRevoked(String msgID) {

            }

            @Override
            public void onRecvNewMessage(ImMessage imMessage) {
                LogUtil.e(TAG, imMessage.toString());

                // Parses the message's custom payload; a null result skips the system-message
                // switch but still reaches showNotification below.
                CustomMsg<?> customMsg = imMessage.getCustomMsg(null);
                if (customMsg != null && TextUtils.equals("system_msg", customMsg.getType())) {
                    String finalMessageKey = customMsg.getMessageKey();
                    // Snapshot of the currently registered BaseWeek8Activity, possibly null; every
                    // branch and every async callback below uses this value rather than a fresh
                    // lookup.
                    BaseWeek8Activity week8Activity = BaseWeek8Activity.getWeek8Activity();

                    // Keys that are not listed fall through with no action, and the message is
                    // still passed to showNotification.
                    switch (finalMessageKey) {
                        // Asks the activity's Week8ViewModel to reload the user's own details;
                        // without an activity nothing happens.
                        case "TMP_CODE_7":
                            if(week8Activity != null){
                                Week8ViewModel week8ViewModel = (Week8ViewModel) week8Activity.getViewModel();
                                week8ViewModel.getSelfDetails();
                            }
                            break;
                        case "TMP_CODE_64":
                            if(week8Activity != null){
                                week8Activity.showVipDialog(imMessage);
                            }
                            break;
                        //真人认证通知
                        case "TMP_CODE_12"://通过认证
                        case "TMP_CODE_13"://认证未通过
                        case "TMP_CODE_39"://取消认证
                        case "TMP_CODE_55":
                            // All four keys read the certification record only from cache, for the
                            // current user's id, or null when no profile is loaded, bound to the
                            // activity's lifecycle when one exists. On success the record is
                            // changed and written back; on error the same notification is sent
                            // without the write.
                            UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
                            String userId = userModel != null ? userModel.getUserId() : null;
                            CertificationManager.getCertificationInfo(CacheMode.ONLY_CACHE, userId)
                                    .compose(RxHelper.lifecycle(week8Activity != null ? week8Activity.getLifecycleModel() : null)).compose(RxHelper.flowableIO2Main()).subscribe(new HttpRxObserver<CertificationInfo>() {
                                        @Override
                                        public void onSuccess(CertificationInfo certificationInfo) {
                                            // Real cert type written per key: TMP_CODE_55 and
                                            // TMP_CODE_12 set 2, TMP_CODE_39 sets 1, and
                                            // TMP_CODE_13 sets 5. Each branch notifies only after
                                            // the Room update has returned.
                                            if (TextUtils.equals("TMP_CODE_55", finalMessageKey)) {
                                                certificationInfo.setRealCertType(2);

                                                //保存状态到本地
                                                Observable.create(new ObservableOnSubscribe<Integer>() {
                                                    @Override
                                                    public void subscribe(ObservableEmitter<Integer> emitter) throws Throwable {
                                                        // The DAO call runs on the IO side of
                                                        // flowableIO2Main, and the observer's onSuccess then
                                                        // runs on the main thread.
                                                        int code = MyRoomDatabase.getInstance(null).getCertificationDao().update(certificationInfo);
                                                        emitter.onNext(code);
                                                        emitter.onComplete();
                                                    }
                                                }).compose(RxHelper.flowableIO2Main()).subscribe(new HttpRxObserver<Integer>() {
                                                    @Override
                                                    public void onSuccess(Integer integer) {
                                                        // With an activity, the key is handed to
                                                        // checkNotifyState; without one, the event is posted
                                                        // on LiveEventBus for other observers.
                                                        if (week8Activity != null) {
                                                            week8Activity.checkNotifyState("TMP_CODE_55", imMessage);
                                                        } else {
                                                            LiveEventBus.get("authentication_successful", ImMessage.class).post(imMessage);

                                                        }
                                                    }
                                                });

                                            } else if (TextUtils.equals("TMP_CODE_12", finalMessageKey)) {
                                                certificationInfo.setRealCertType(2);
                                                //保存状态到本地
                                                Observable.create(new ObservableOnSubscribe<Integer>() {
                                                    @Override
                                                    public void subscribe(ObservableEmitter<Integer> emitter) throws Throwable {
                                                        int code = MyRoomDatabase.getInstance(null).getCertificationDao().update(certificationInfo);
                                                        emitter.onNext(code);
                                                        emitter.onComplete();
                                                    }
                                                }).compose(RxHelper.flowableIO2Main()).subscribe(new HttpRxObserver<Integer>() {
                                                    @Override
                                                    public void onSuccess(Integer integer) {
                                                        if (week8Activity != null) {
                                                            week8Activity.checkNotifyState("TMP_CODE_12", imMessage);
                                                        } else {
                                                            LiveEventBus.get("authentication_successful", ImMessage.class).post(imMessage);
                                                        }
                                                    }
                                                });
                                            } else if (TextUtils.equals("TMP_CODE_39", finalMessageKey)) {
                                                certificationInfo.setRealCertType(1);
                                                //保存状态到本地
                                                Observable.create(new ObservableOnSubscribe<Integer>() {
                                                    @Override
                                                    public void subscribe(ObservableEmitter<Integer> emitter) throws Throwable {
                                                        int code = MyRoomDatabase.getInstance(null).getCertificationDao().update(certificationInfo);
                                                        emitter.onNext(code);
                                                        emitter.onComplete();
                                                    }
                                                }).compose(RxHelper.flowableIO2Main()).subscribe(new HttpRxObserver<Integer>() {
                                                    @Override
                                                    public void onSuccess(Integer integer) {
                                                        if (week8Activity != null) {
                                                            week8Activity.checkNotifyState("TMP_CODE_39", imMessage);
                                                        } else {
                                                            // Cancellation uses its own bus key, separate from
                                                            // the key used by TMP_CODE_55 and TMP_CODE_12;
                                                            // TMP_CODE_13 below uses a third key.
                                                            LiveEventBus.get("AUTH_CANCELED", ImMessage.class).post(imMessage);
                                                        }
                                                    }
                                                });
                                            } else if (TextUtils.equals("TMP_CODE_13", finalMessageKey)) {
                                                certificationInfo.setRealCertType(5);
                                                //保存状态到本地
                                                Observable.create(new ObservableOnSubscribe<Integer>() {
                                                    @Override
                                                    public void subscribe(ObservableEmitter<Integer> emitter) throws Throwable {
                                                        int code = MyRoomDatabase.getInstance(null).getCertificationDao().update(certificationInfo);
                                                        emitter.onNext(code);
                                                        emitter.onComplete();
                                                    }
                                                }).compose(RxHelper.flowableIO2Main()).subscribe(new HttpRxObserver<Integer>() {
                                                    @Override
                                                    public void onSuccess(Integer integer) {
                                                        if (week8Activity != null) {
                                                            week8Activity.checkNotifyState("TMP_CODE_13", imMessage);
                                                        } else {
                                                            LiveEventBus.get("AUTH_FAILED", ImMessage.class).post(imMessage);
                                                        }
                                                    }
                                                });

                                            }
                                        }

                                        // Runs when the cached read fails, for example when no
                                        // record is cached. Each key is routed to the same
                                        // activity call or bus event as on the success path, but
                                        // the stored record is left unchanged.
                                        @Override
                                        public void onError(ApiException e) {

                                            if (TextUtils.equals("TMP_CODE_55", finalMessageKey)) {
                                                if (week8Activity != null) {
                                                    week8Activity.checkNotifyState("TMP_CODE_55", imMessage);
                                                } else {
                                                    LiveEventBus.get("authentication_successful", ImMessage.class).post(imMessage);
                                                }
                                            } else if (TextUtils.equals("TMP_CODE_12", finalMessageKey)) {
                                                if (week8Activity != null) {
                                                    week8Activity.checkNotifyState("TMP_CODE_12", imMessage);
                                                } else {
                                                    LiveEventBus.get("authentication_successful", ImMessage.class).post(imMessage);
                                                }
                                            } else if (TextUtils.equals("TMP_CODE_39", finalMessageKey)) {
                                                if (week8Activity != null) {
                                                    week8Activity.checkNotifyState("TMP_CODE_39", imMessage);
                                                } else {
                                                    LiveEventBus.get("AUTH_CANCELED", ImMessage.class).post(imMessage);
                                                }
                                            } else if (TextUtils.equals("TMP_CODE_13", finalMessageKey)) {
                                                if (week8Activity != null) {
                                                    week8Activity.checkNotifyState("TMP_CODE_13", imMessage);
                                                } else {
                                                    LiveEventBus.get("AUTH_FAILED", ImMessage.class).post(imMessage);
                                                }
                                            }
                                        }

                                    });
                            break;
                        case "TMP_CODE_71"://女神认证通过提醒
                        case "TMP_CODE_72"://女神认证失败提醒
                        case "TMP_CODE_70":
                        case "TMP_CODE_74"://女神资质通过
                            // Same cache-read pattern as the group above, but only the activity is
                            // notified; with no activity the write still runs and no event is
                            // posted.
                            UserDetailInfo userDetailInfo = ProfileManager.getInstance().getUserModel();
                            String id = userDetailInfo != null ? userDetailInfo.getUserId() : null;
                            CertificationManager.getCertificationInfo(CacheMode.ONLY_CACHE, id)
                                    .compose(RxHelper.lifecycle(week8Activity != null ? week8Activity.getLifecycleModel() : null)).compose(RxHelper.flowableIO2Main()).subscribe(new HttpRxObserver<CertificationInfo>() {
                                        @Override
                                        public void onSuccess(CertificationInfo certificationInfo) {
                                            // Changes per key: TMP_CODE_70 changes nothing but is
                                            // still written back, TMP_CODE_71 sets real cert type
                                            // 2, TMP_CODE_72 sets 5, and TMP_CODE_74 sets the
                                            // qualification status to "1".
                                            if (TextUtils.equals("TMP_CODE_70", finalMessageKey)) {

                                            } else if (TextUtils.equals("TMP_CODE_71", finalMessageKey)) {
                                                certificationInfo.setRealCertType(2);
                                            } else if (TextUtils.equals("TMP_CODE_72", finalMessageKey)) {
                                                certificationInfo.setRealCertType(5);
                                            } else if (TextUtils.equals("TMP_CODE_74", finalMessageKey)) {
                                                certificationInfo.setWomanCertQualStatus("1");
                                            }
                                            //保存状态到本地
                                            Observable.create(new ObservableOnSubscribe<Integer>() {
                                                @Override
                                                public void subscribe(ObservableEmitter<Integer> emitter) throws Throwable {
                                                    int code = MyRoomDatabase.getInstance(null).getCertificationDao().update(certificationInfo);
                                                    emitter.onNext(code);
                                                    emitter.onComplete();
                                                }
                                            }).compose(RxHelper.flowableIO2Main()).subscribe(new HttpRxObserver<Integer>() {
                                                @Override
                                                public void onSuccess(Integer integer) {
                                                    if (week8Activity != null) {
                                                        // Passes the original key through, so
                                                        // checkNotifyGoddessCertState gets the same key for
                                                        // all four cases.
                                                        week8Activity.checkNotifyGoddessCertState(finalMessageKey, imMessage);
                                                    }
                                                }
                                            });
                                        }

                                        // A failed cache read skips the write but still notifies
                                        // the activity, if one is present.
                                        @Override
                                        public void onError(ApiException e) {
                                            if (week8Activity != null) {
                                                week8Activity.checkNotifyGoddessCertState(finalMessageKey, imMessage);
                                            }
                                        }
                                    });
                            break;
                        // These keys need no local data; they go straight to checkNotifyState and
                        // are dropped when no activity is registered.
                        case "TMP_CODE_35":
                        case "TMP_CODE_36":
                        case "TMP_CODE_77":
                            if (week8Activity != null) {
                                week8Activity.checkNotifyState(finalMessageKey, imMessage);
                            }
                            break;
                    }
                }

                // Runs for every received message, system or not, right after the switch has
                // started any async work; the notification does not wait for that work to finish.
                showNotification(imMessage, customMsg);
            }
        });
    }

    /**
     * Shows an in-app popup and a notification for a received message. Nothing is shown if the
     * message was sent by this user, if UserUtil.isStartMatchActivity is true for the current
     * user, or if the app is in the foreground on the chat with the same target.
     */
    private void showNotification(ImMessage imMessage, CustomMsg<?> customMsg) {

        if (imMessage.isSelfSend()) {
            return;
        }

        imMessage.getMessage().getOfflinePushInfo();

        // The activity is read once here, before the async user lookup, and the later checks and
        // the lifecycle binding use this snapshot.
        Activity currentActivity = AppManager.getInstance().currentActivity();
        UserManager.getInstance().getCurrentUser()
                .filter(new Predicate<UserDetailInfo>() {
                    @Override
                    public boolean test(UserDetailInfo userDetailInfo) throws Throwable {
                        // When isStartMatchActivity is true, the filter drops the user item,
                        // onSuccess never runs and nothing is shown.
                        return !UserUtil.isStartMatchActivity(userDetailInfo);
                    }
                })
                .compose(RxHelper.lifecycle(BaseWeek8Activity.getLifecycleModel(currentActivity)))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<UserDetailInfo>() {
                    @Override
                    public void onSuccess(UserDetailInfo myInfo) {
                        // Suppression applies only in the foreground. Example: a foreground
                        // ChatActivity with mTargetId "u1" and a message with target id "u1"
                        // returns here, while target "u2" goes on to the popup. In the background
                        // the message is shown even if the last activity was the matching chat.
                        if (AppManager.getInstance().isForeground()) {
                            if (currentActivity instanceof ChatActivity) {
                                ChatActivity chatActivity = ((ChatActivity) currentActivity);
                                if (TextUtils.equals(imMessage.getTargetId(), chatActivity.mTargetId)) {
                                    return;
                                }
                            }
                        }

                        // The popup may be absent for the given activity; the system notification
                        // below is posted either way.
                        MessagePopupWindow messagePopupWindow = MessagePopupWindow.getMessagePopupWindow(currentActivity);
                        if (messagePopupWindow != null) {
                            messagePopupWindow.showMessage(imMessage, customMsg);
                        }
                        YoJiNotificationUtil.getInstance().notification(currentActivity, imMessage);
                    }

                    // Lookup failures are swallowed, so no popup or notification is shown.
                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * Holder idiom: the instance is created on the first call, and JVM class initialization makes
     * that happen once even with concurrent callers.
     */
    public static ImManagerUtils getInstance() {
        return ImManagerUtils.ImManagerHolder.instance;
    }

    /**
     * Signs the analytics profile in with the IM id; logoutIm signs it off.
     */
    public void onImLoginSuccess(String imId) {
        UMengManager.onProfileSignIn(imId);
    }

    /**
     * Called from the SDK's onLogoutIm, and reverses what onLoginIm set up.
     */
    public void logoutIm() {
        BuglyManager.setUserId("");
        // Bumping the counter before disconnecting invalidates any conectWebsorket whose request
        // has not finished, so it cannot reopen the socket after logout.
        connectRequestId++;
        disConectWebSocket();
        UMengManager.onProfileSignOff();
        // Clears the notifications already shown.
        NotificationUtils.getInstance().clearNotification();
    }


    /**
     * 清理消息已读
     */
    public void clearMessagesUnreadStatus(int chatType, String targetId) {
        // Success does nothing; on failure the SDK's error message is shown as a toast using the
        // Retrofit client's context.
        ValueCallback callback = new ValueCallback<String>() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onError(int code, String errMsg) {
                ToastUtils.show(RetrofitClient.getInstance().getContext(), true, errMsg);
            }
        };
        // 2 = group chat
        if (chatType == 2) {
            // Group chats pass the target as the second argument of getConversationId and single
            // chats as the first; any chatType other than 2 is treated as a single chat. Both
            // paths call cleanConversationUnreadMessageCount with both numeric arguments set to 0.
            CharSequence conversationId = IMConversationUtil.getConversationId(null, targetId);
            IMManager.getConversationManager().cleanConversationUnreadMessageCount(conversationId.toString(), 0, 0, callback);
        } else {
            CharSequence conversationId = IMConversationUtil.getConversationId(targetId, null);
            IMManager.getConversationManager().cleanConversationUnreadMessageCount(conversationId.toString(), 0, 0, callback);
        }

    }

    /**
     * Does nothing when no socket was opened or it was already disposed, so repeated calls are
     * harmless.
     */
    public void disConectWebSocket() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            // Also removes the heartbeat entry registered under this class key, but only when a
            // live subscription was found above.
            RxSubscriptions.remove(ImManagerUtils.class);
        }
    }

    /**
     * True from the moment the socket subscription starts until it is disposed; it does not check
     * that the socket has actually opened.
     */
    public boolean isConnectWebSocket() {
        return disposable != null && !disposable.isDisposed();
    }

    private static class ImManagerHolder {
        private static final ImManagerUtils instance = new ImManagerUtils();
    }


    /**
     * Builds the socket address from the configured wss base plus the login token, device type, a
     * fixed app_id of "1" and the app version. device_code is added only when the uuid is
     * non-empty. A fresh BodyHeaderBean supplies the device values on each call.
     */
    public static String getWebSocketUrl() {
        String webSocketWss = UrlUtil.getWebSocketWss();
        HttpParams params = new HttpParams();
        String loginToken = AppConfigure.getLoginToken();
        BodyHeaderBean bodyHeaderBean = new BodyHeaderBean();
        params.put("token", loginToken)
                .put("device_type", bodyHeaderBean.deviceType)
                .put("app_id", "1")
                .put("app_version", bodyHeaderBean.appVersion);
        String uuid = bodyHeaderBean.uuid;
        if (!TextUtils.isEmpty(uuid)) {
            params.put("device_code", uuid);
        }
        // The query part built by HttpParams is appended directly to the base address, with no
        // separator added here.
        return webSocketWss + params.toGetParams(true);
    }

    /**
     * The recommend-like request is sent first, with the current connection state as its argument.
     * The socket is opened in onFinish, so it connects whether the request succeeds or fails,
     * unless logoutIm() ran meanwhile, and the response body is ignored.
     */
    public void conectWebsorket() {
        // Example: a first call takes id 5 and a second call takes 6, so the first request's
        // onFinish sees 5 != 6 and does nothing, and only the latest attempt connects. A logoutIm
        // in between likewise moves the counter past the pending id.
        final int requestId = ++connectRequestId;
        RetrofitClient.get(new ResponseConverter<BaseResponse<List<UserInfoData>>>() {
        }).transformation(ApiManager.getRecommendLikeUserList(isConnectWebSocket()), null)
                .subscribe(new HttpRxObserver<BaseResponse<List<UserInfoData>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onFinish(boolean success, ApiException exception) {
                        super.onFinish(success, exception);
                        if (requestId == connectRequestId) {
                            doConnectWebSocket();
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<UserInfoData>> baseResponse) {

                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });


    }

    /**
     * Opens a new socket to the address from getWebSocketUrl. The previous subscription is
     * disposed first, so the old connection is dropped before the new one replaces it in
     * disposable.
     */
    private void doConnectWebSocket() {
        String webSocketUrl = getWebSocketUrl();
        disConectWebSocket();
        RxWebSocket.get(webSocketUrl)
                .subscribe(new WebSocketSubscriber() {
                    @Override
                    public void onSubscribe(Disposable subscribe) {
                        super.onSubscribe(subscribe);
                        // Stored here so that disConectWebSocket and isConnectWebSocket see the
                        // new connection.
                        disposable = subscribe;
                    }

                    @Override
                    public void onMessage(String message) {
                        // Text frames are only logged.
                        LogUtil.d(TAG, "返回数据:" + message);
                    }

                    @Override
                    public void onMessage(ByteString byteString) {

                    }

                    @Override
                    public void onOpen(WebSocket webSocket) {
                        LogUtil.d(TAG, "onOpen1:");
                        // Removes any heartbeat left under this key from an earlier open before a
                        // new timer is registered, so ticks do not pile up from several timers.
                        RxSubscriptions.remove(ImManagerUtils.class);
                        // heartbeat every 10 seconds
                        Observable.interval(10 * 1000, 10 * 1000, TimeUnit.MILLISECONDS)
                                .subscribe(new Observer<Long>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        // The timer's disposable is registered under this class so
                                        // that onClose, disConectWebSocket and the next onOpen can
                                        // remove it.
                                        RxSubscriptions.add(ImManagerUtils.class, d);
                                    }

                                    @Override
                                    public void onNext(Long along) {
                                        // On each tick, the first one 10 seconds after open, a
                                        // JSON heartbeat is sent with type HEART, the current
                                        // login token and the server time in whole seconds; for
                                        // example, a server time of 12,345 ms is sent as 12.
                                        if (webSocket != null) {
                                            Map<String, Object> objectObjectHashMap = new HashMap<>();
                                            objectObjectHashMap.put("type", "HEART");
                                            objectObjectHashMap.put("token", AppConfigure.getLoginToken());
                                            objectObjectHashMap.put("time", DateTimeManager.getInstance().getServerTime() / 1000);
                                            webSocket.send(GsonUtils.toJson(objectObjectHashMap));
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // When the timer ends or fails, its entry is removed from
                                        // RxSubscriptions.
                                        RxSubscriptions.remove(ImManagerUtils.class);
                                    }

                                    @Override
                                    public void onComplete() {
                                        RxSubscriptions.remove(ImManagerUtils.class);
                                    }
                                });
                    }

                    @Override
                    protected void onReconnect() {
                        LogUtil.d(TAG, "重连:");
                    }

                    @Override
                    protected void onClose() {
                        LogUtil.d(TAG, "onClose:");
                        // When the socket closes, the heartbeat entry under this class key is
                        // removed.
                        RxSubscriptions.remove(ImManagerUtils.class);
                    }
                });
    }
}
