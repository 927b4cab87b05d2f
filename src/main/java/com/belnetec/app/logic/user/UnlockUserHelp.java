/*
 * Runs the unlock flow that must pass before the user may open a private chat with, or send a
 * checked message to, another user. unlockUser first checks permissions through the Week8ViewModel
 * found for the context. It then chains three steps: query the unlock status, request an unlock
 * unless the status token already says none is needed, and for unlock mode 1 run a pre-check
 * unlock. The final UnlockWarp token decides the outcome: a bottom unlock dialog, the caller's
 * onAlreadyUnlocked, or a ViewWechatDialogFragment. _unlockUser is a variant keyed by id and
 * account type. The startToChat overloads and sendMessage wrap unlockUser with callbacks that open
 * the chat or send the message.
 */
package com.belnetec.app.logic.user;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.belnetec.app.logic.im.message.ChatActivity;
import com.belnetec.app.logic.unlock.UnlockCallback;
import com.belnetec.app.logic.wallet.ecurrency.ECurrencyRechargeDialogFragment;
import com.belnetec.app.logic.wechat.ViewWeChatBottomDialogFragment;
import com.belnetec.app.logic.wechat.ViewWechatDialogFragment;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.baselibrary.connector.IUser;
import com.belnetec.baselibrary.entity.unlock.UnlockWarp;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.repository.UserUnlockManager;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.unlock.UnlockRelated;
import com.belnetec.db.entity.user.BaseUser;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imlib.IMSendCallback;
import com.belnetec.imlib.entity.CustomMsg;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imui.utils.MessageUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

public class UnlockUserHelp {

    /**
     * Reports the click event, then unlocks with newComerType 1 when
     * UserUtil.isMaleNewComerVague(target) holds, else 0. Only the default callback, used when
     * unlockCallback is null, opens the chat; a caller-supplied callback replaces that behaviour
     * completely.
     */
    public static void startToChat(Context context, IUser target, boolean showLoading, UnlockCallback unlockCallback) {
        ReportUtil.onEventObject(AppManager.getInstance().currentActivity(), "click_private_chat", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
        // Read once here so the anonymous callback can use the id after the asynchronous unlock
        // completes.
        String targetId = target.getUserId();
        unlockUser(context, target, UserUtil.isMaleNewComerVague(target) ? 1 : 0, showLoading, unlockCallback == null ? new UnlockCallback() {
            @Override
            public void onAlreadyUnlocked(UserInfoData unlockUser, UnlockRelated relatedUnlock) {
                super.onAlreadyUnlocked(unlockUser, relatedUnlock);
                // Already-unlocked is routed into the same path as a fresh unlock, so both cases
                // open the chat.
                onUnlockedSuccessfully(unlockUser, relatedUnlock);
            }

            @Override
            public void onUnlockedSuccessfully(UserInfoData userInfoData, UnlockRelated unlockRelated) {
                super.onUnlockedSuccessfully(userInfoData, unlockRelated);
                FragmentActivity fragmentActivity = ContextUtil.getFragmentActivity(context);
                // ActivityRouter.startChat needs a FragmentManager, so a context that does not
                // resolve to a FragmentActivity ends the flow with no chat and no error.
                if (fragmentActivity == null) {
                    return;
                }
                ActivityRouter.startChat(context, 1, targetId, "", fragmentActivity.getSupportFragmentManager());
            }
        } : unlockCallback);
    }

    public static void startToChat(DialogFragment dialogFragment, IUser target, boolean showLoading, UnlockCallback unlockCallback) {
        // The event is reported before the null check, so it is still logged when dialogFragment
        // is null.
        ReportUtil.onEventObject(AppManager.getInstance().currentActivity(), "click_private_chat", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
        if (dialogFragment == null) {
            return;
        }
        Context context = dialogFragment.getContext();
        String targetId = target.getUserId();
        unlockUser(context, target, UserUtil.isMaleNewComerVague(target) ? 1 : 0, showLoading, unlockCallback == null ? new UnlockCallback() {
            @Override
            public void onAlreadyUnlocked(UserInfoData unlockUser, UnlockRelated relatedUnlock) {
                super.onAlreadyUnlocked(unlockUser, relatedUnlock);
                onUnlockedSuccessfully(unlockUser, relatedUnlock);
            }

            @Override
            public void onUnlockedSuccessfully(UserInfoData userInfoData, UnlockRelated unlockRelated) {
                super.onUnlockedSuccessfully(userInfoData, unlockRelated);
                FragmentActivity fragmentActivity = ContextUtil.getFragmentActivity(context);
                if (fragmentActivity == null) {
                    return;
                }
                ActivityRouter.startChat(context, 1, targetId, "", fragmentActivity.getSupportFragmentManager());
                // The dialog is dismissed only when the hosting activity is a ChatActivity; under
                // any other host it stays open after the chat is started.
                if (fragmentActivity instanceof ChatActivity) {
                    dialogFragment.dismiss();
                }
            }

        } : unlockCallback);
    }

    /**
     * @param newComerType 对方新用户类型，0 :非新用户，1 ： 新用户
     */

    public static void unlockUser(Context context, IUser target, int newComerType, boolean showLoading, UnlockCallback unlockCallback) {
        // Without a Week8ViewModel for this context the method returns without any network call
        // and without calling any callback.
        Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(context);
        if (week8ViewModel != null) {
            boolean hasVipPrivate = UserUtil.hasVipPrivate(week8ViewModel.getSelfInfo(), true);
            // The permission code is 102 when the self user passes UserUtil.hasVipPrivate,
            // otherwise 2. A failed check ends the flow silently, and the caller's callback never
            // fires.
            boolean isPass = week8ViewModel.checkPermission(newComerType, hasVipPrivate ? 102 : 2, -1);
            if (!isPass) {
                return;
            }
            String userId = target.getUserId();
            int accountType = target.getUserType();
            // The ValueCallback shows the loading dialog only when the status call reports true
            // and showLoading is set. Errors reported through it are ignored here and surface in
            // the subscriber's onError instead.
            Observable observable = UserUnlockManager.getUserUnlockStatus(userId, accountType, true, true, new ValueCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean data) {
                            if (data && showLoading) {
                                week8ViewModel.showDialogView(BaseViewModel.DialogConfig.create());
                            }
                        }

                        @Override
                        public void onError(int code, String message) {

                        }
                    })
                    .flatMap(new Function<UnlockWarp, ObservableSource<UnlockWarp>>() {
                        @Override
                        public ObservableSource<UnlockWarp> apply(UnlockWarp accountToken) throws Exception {
                            // A status of "No need to unlock" or "User has been unlocked" passes
                            // straight through. Every other token goes to getToUserUnlock with
                            // arguments 1 and false; _unlockUser passes true there instead.
                            if (TextUtils.equals(accountToken.getUnlockedToken(), "No need to unlock")
                                    || TextUtils.equals(accountToken.getUnlockedToken(), "User has been unlocked")) {
                                return Observable.just(accountToken);
                            }
                            return UserUnlockManager.getToUserUnlock(userId, accountToken, 1, false);
                        }
                    })
                    .flatMap(new Function<UnlockWarp, ObservableSource<? extends UnlockWarp>>() {
                        @Override
                        public ObservableSource<? extends UnlockWarp> apply(UnlockWarp unlockTemp) throws Exception {
                            // The check is repeated because this stage receives either the
                            // passed-through status or the getToUserUnlock result.
                            if (TextUtils.equals(unlockTemp.getUnlockedToken(), "No need to unlock")
                                    || TextUtils.equals(unlockTemp.getUnlockedToken(), "User has been unlocked")) {
                                return Observable.just(unlockTemp);
                            }
                            // Only unlock mode 1 is unlocked directly here. Every other mode
                            // passes through unchanged and later opens the bottom unlock dialog.
                            if (unlockTemp.getUnlockMode() == 1) {
                                return UserUnlockManager.unlockUserBeforeCheck(3, userId).map(new Function<UnlockWarp, UnlockWarp>() {
                                    @Override
                                    public UnlockWarp apply(UnlockWarp unlockTemp2) throws Exception {
                                        // The value from unlockUserBeforeCheck is discarded. The
                                        // earlier UnlockWarp is returned with its token rewritten,
                                        // so the subscriber sees "Successfully unlocked user".
                                        unlockTemp.setUnlockedToken("Successfully unlocked user");
                                        return unlockTemp;
                                    }
                                });
                            }
                            return Observable.just(unlockTemp);
                        }
                    });
            // The chain runs through RetrofitClient with a lifecycle transformer from the view
            // model, so delivery is bound to that lifecycle model.
            RetrofitClient.get(new ResponseConverter<UnlockWarp>() {
                    })
                    .transformation(observable, RxHelper.lifecycle(week8ViewModel.getLifecycleModel()))
                    .subscribe(new HttpRxObserver<UnlockWarp>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                        }

                        @Override
                        public void onSuccess(UnlockWarp unlockTemp) {
                            // The loading dialog is closed before branching, so it is closed on
                            // every success path.
                            if (showLoading) {
                                week8ViewModel.dismissDialogView();
                            }
                            // Any token outside the three finished states means the unlock still
                            // needs user action. For example, mode 0 with any other token arrives
                            // here and opens the bottom dialog built from the UnlockWarp.
                            if (!TextUtils.equals(unlockTemp.getUnlockedToken(), "No need to unlock")
                                    && !TextUtils.equals(unlockTemp.getUnlockedToken(), "User has been unlocked")
                                    && !TextUtils.equals(unlockTemp.getUnlockedToken(), "Successfully unlocked user")) {
                                UnlockRelated unlockRelated = unlockTemp.getUnlockRelated();
                                ViewWeChatBottomDialogFragment dialogFragment = ViewWeChatBottomDialogFragment.newInstance(unlockTemp);
                                // A success inside the bottom dialog goes to the caller's
                                // callback, or without one shows the WeChat view dialog; a failure
                                // adds nothing beyond the base callback.
                                dialogFragment.setUnlockCallback(new UnlockCallback() {
                                    @Override
                                    public void onUnlockedSuccessfully(UserInfoData userInfoData, UnlockRelated unlockRelated) {
                                        super.onUnlockedSuccessfully(userInfoData, unlockRelated);
                                        if (unlockCallback != null) {
                                            unlockCallback.onUnlockedSuccessfully(userInfoData, unlockRelated);
                                        } else {
                                            ViewWechatDialogFragment.newInstance(unlockRelated).show(context);
                                        }
                                    }

                                    @Override
                                    public void onUnlockedFail() {
                                        super.onUnlockedFail();
                                    }
                                });
                                dialogFragment.show(context);
                            } else {
                                if (unlockCallback != null) {
                                    // The user profile is resolved inside an Observable composed
                                    // with the lifecycle transformer and
                                    // RxHelper.flowableIO2Main() before onAlreadyUnlocked is
                                    // called.
                                    Observable.create(new ObservableOnSubscribe<UserInfoData>() {
                                                @Override
                                                public void subscribe(ObservableEmitter<UserInfoData> emitter) throws Throwable {
                                                    emitter.onNext(getUnlockUser(userId));
                                                    emitter.onComplete();
                                                }
                                            }).compose(RxHelper.lifecycle(week8ViewModel.getLifecycleModel()))
                                            .compose(RxHelper.flowableIO2Main())
                                            .subscribe(new HttpRxObserver<UserInfoData>() {
                                                @Override
                                                public void onSuccess(UserInfoData data) {
                                                    unlockCallback.onAlreadyUnlocked(data, unlockTemp.getUnlockRelated());
                                                }

                                                @Override
                                                public void onError(ApiException e) {
                                                    super.onError(e);
                                                    // When the lookup fails the caller still gets
                                                    // onAlreadyUnlocked, with a placeholder UserInfoData
                                                    // built from two empty strings, so a finished unlock
                                                    // always reaches the callback.
                                                    unlockCallback.onAlreadyUnlocked(new UserInfoData("", ""), unlockTemp.getUnlockRelated());
                                                }
                                            });
                                } else {
                                    // Without a caller callback a finished unlock shows the WeChat
                                    // view dialog directly.
                                    ViewWechatDialogFragment.newInstance(unlockTemp.getUnlockRelated()).show(context);
                                }
                            }

                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            if (showLoading) {
                                week8ViewModel.dismissDialogView();
                            }
                            // Error code 2 opens the recharge dialog; any other error only closes
                            // the loading dialog and runs the base handling.
                            if (e != null && e.getCode() == 2) {
                                ECurrencyRechargeDialogFragment ecurrencyRechargeDialogFragment = new ECurrencyRechargeDialogFragment();
                                ecurrencyRechargeDialogFragment.show(context);
                            }
                        }

                    });

        }
    }

    /**
     * Returns the cached profile from ProfileManager.getUser. On a cache miss it builds a new
     * UserInfoData from the current user's id and the target id, so the result is not null.
     */
    public static UserInfoData getUnlockUser(String userId) {
        UserInfoData unlockUser = ProfileManager.getUser(userId);
        if (unlockUser == null) {
            unlockUser = new UserInfoData(ProfileManager.getInstance().getUserId(), userId);
        }
        return unlockUser;
    }

    /**
     * Works like unlockUser but takes the target's id and account type directly and uses the
     * one-argument checkPermission. It resolves the user synchronously on success and falls back
     * to the bottom dialog on some errors.
     */
    public static void _unlockUser(Context context, String userId, int accountType, int newComerType, boolean showLoading, UnlockCallback unlockCallback) {
        Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(context);
        if (week8ViewModel != null) {
            boolean isPass = week8ViewModel.checkPermission(newComerType);
            if (!isPass) {
                return;
            }
            Observable observable = UserUnlockManager.getUserUnlockStatus(userId, accountType, true, true, new ValueCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean data) {
                            if (data && showLoading) {
                                week8ViewModel.showDialogView(BaseViewModel.DialogConfig.create());
                            }
                        }

                        @Override
                        public void onError(int code, String message) {

                        }
                    })
                    .flatMap(new Function<UnlockWarp, ObservableSource<UnlockWarp>>() {
                        @Override
                        public ObservableSource<UnlockWarp> apply(UnlockWarp accountToken) throws Exception {
                            if (TextUtils.equals(accountToken.getUnlockedToken(), "No need to unlock")
                                    || TextUtils.equals(accountToken.getUnlockedToken(), "User has been unlocked")) {
                                return Observable.just(accountToken);
                            }
                            return UserUnlockManager.getToUserUnlock(userId, accountToken, 1, true);
                        }
                    })
                    .flatMap(new Function<UnlockWarp, ObservableSource<? extends UnlockWarp>>() {
                        @Override
                        public ObservableSource<? extends UnlockWarp> apply(UnlockWarp unlockTemp) throws Exception {
                            if (TextUtils.equals(unlockTemp.getUnlockedToken(), "No need to unlock")
                                    || TextUtils.equals(unlockTemp.getUnlockedToken(), "User has been unlocked")) {
                                return Observable.just(unlockTemp);
                            }
                            if (unlockTemp.getUnlockMode() == 1) {
                                return UserUnlockManager.unlockUserBeforeCheck(3, userId).map(new Function<UnlockWarp, UnlockWarp>() {
                                    @Override
                                    public UnlockWarp apply(UnlockWarp unlockTemp2) throws Exception {
                                        unlockTemp.setUnlockedToken("Successfully unlocked user");
                                        return unlockTemp;
                                    }
                                });
                            }
                            return Observable.just(unlockTemp);
                        }
                    });
            RetrofitClient.get(new ResponseConverter<UnlockWarp>() {
                    })
                    .transformation(observable, RxHelper.lifecycle(week8ViewModel.getLifecycleModel()))
                    .subscribe(new HttpRxObserver<UnlockWarp>() {
                        // Holds the value last passed to onSuccess, so onError can reopen the
                        // unlock dialog from it.
                        private UnlockWarp mUnlockTemp;

                        @Override
                        public void onStart() {
                            super.onStart();
                        }

                        @Override
                        public void onSuccess(UnlockWarp unlockTemp) {
                            mUnlockTemp = unlockTemp;
                            if (showLoading) {
                                week8ViewModel.dismissDialogView();
                            }
                            if (!TextUtils.equals(unlockTemp.getUnlockedToken(), "No need to unlock")
                                    && !TextUtils.equals(unlockTemp.getUnlockedToken(), "User has been unlocked")
                                    && !TextUtils.equals(unlockTemp.getUnlockedToken(), "Successfully unlocked user")) {
                                ViewWeChatBottomDialogFragment dialogFragment = ViewWeChatBottomDialogFragment.newInstance(unlockTemp);
                                dialogFragment.setUnlockCallback(new UnlockCallback() {
                                    @Override
                                    public void onUnlockedSuccessfully(UserInfoData userInfoData, UnlockRelated unlockRelated) {
                                        super.onUnlockedSuccessfully(userInfoData, unlockRelated);
                                        if (unlockCallback != null) {
                                            unlockCallback.onUnlockedSuccessfully(userInfoData, unlockRelated);
                                        } else {
                                            ViewWechatDialogFragment.newInstance(unlockRelated).show(context);
                                        }

                                    }

                                    @Override
                                    public void onUnlockedFail() {
                                        super.onUnlockedFail();
                                    }
                                });
                                dialogFragment.show(context);
                            } else {
                                if (unlockCallback != null) {
                                    // getUnlockUser runs directly in onSuccess here, unlike
                                    // unlockUser, which wraps the lookup in its own Observable.
                                    unlockCallback.onAlreadyUnlocked(getUnlockUser(userId), unlockTemp.getUnlockRelated());
                                } else {
                                    ViewWechatDialogFragment.newInstance(unlockTemp.getUnlockRelated()).show(context);
                                }
                            }

                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            if (showLoading) {
                                week8ViewModel.dismissDialogView();
                            }
                            if (e != null && e.getCode() == 2) {
                                ECurrencyRechargeDialogFragment ecurrencyRechargeDialogFragment = new ECurrencyRechargeDialogFragment();
                                ecurrencyRechargeDialogFragment.show(context);
                            } else {
                                // On errors other than code 2, the bottom dialog is reopened only
                                // if an earlier success delivered an UnlockWarp with skip set and
                                // a token that is neither "User has been unlocked" nor
                                // "Successfully unlocked user".
                                if (mUnlockTemp != null && mUnlockTemp.skip
                                        && !TextUtils.equals(mUnlockTemp.getUnlockedToken(), "User has been unlocked")
                                        && !TextUtils.equals(mUnlockTemp.getUnlockedToken(), "Successfully unlocked user")) {
                                    ViewWeChatBottomDialogFragment dialogFragment = ViewWeChatBottomDialogFragment.newInstance(mUnlockTemp);
                                    dialogFragment.setUnlockCallback(new UnlockCallback() {
                                        @Override
                                        public void onUnlockedSuccessfully(UserInfoData userInfoData, UnlockRelated unlockRelated) {
                                            super.onUnlockedSuccessfully(userInfoData, unlockRelated);
                                            if (unlockCallback != null) {
                                                unlockCallback.onUnlockedSuccessfully(userInfoData, unlockRelated);
                                            } else {
                                                ViewWechatDialogFragment.newInstance(unlockRelated).show(context);
                                            }
                                        }

                                        @Override
                                        public void onUnlockedFail() {
                                            super.onUnlockedFail();
                                        }
                                    });
                                    dialogFragment.show(context);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * A null message is ignored without calling imSendCallback.
     */
    public static void sendMessage(Context context, CustomMsg<?> customMsg, boolean newComerStatus, boolean showLoading, UnlockCallback unlockCallback, IMSendCallback<ImMessage> imSendCallback) {
        if (customMsg == null) {
            return;
        }
        IUser selfInfo;
        if (customMsg.getSelfInfo() == null) {
            // When the message carries no self info, a BaseUser copied from the profile model is
            // attached to it. The type check below uses the profile model itself, and if that
            // model is null the check is skipped.
            UserDetailInfo userInfoData = ProfileManager.getInstance().getUserModel();
            BaseUser selfInfo2 = new BaseUser();
            if (userInfoData != null) {
                selfInfo2.setUserId(userInfoData.getUserId());
                selfInfo2.setAvatar(userInfoData.getAvatar());
                selfInfo2.setUserType(userInfoData.getUserType());
                selfInfo2.setNickName(userInfoData.getNickName());
            }
            selfInfo = userInfoData;
            customMsg.setUserInfo(selfInfo2);
        } else {
            selfInfo = customMsg.getSelfInfo();
        }
        // A sender of user type 4 bypasses the unlock flow and sends at once.
        if (selfInfo != null && selfInfo.getUserType() == 4) {
            MessageUtil.sendMessage(customMsg, imSendCallback);
            return;
        }

        // Messages that do not require checking are sent directly.
        if (!customMsg.isCheck()) {
            MessageUtil.sendMessage(customMsg, imSendCallback);
        } else {
            // A target profile is built from the message's target id with user type 2 and a
            // new-user status from newComerStatus (true → 1, false → 0);
            // UserUtil.isMaleNewComerVague then decides newComerType from it.
            UserDetailInfo targetInfo = new UserDetailInfo(customMsg.getTargetId());
            targetInfo.setUserType(2);
            targetInfo.setNewUserStatus(newComerStatus ? 1 : 0);
            // The message is sent only from these callbacks. If unlockUser stops early on a
            // missing view model, a failed permission check or an error, nothing is sent and
            // imSendCallback is never called.
            UnlockUserHelp.unlockUser(context, targetInfo, UserUtil.isMaleNewComerVague(targetInfo) ? 1 : 0, showLoading, new UnlockCallback() {
                @Override
                public void onUnlockedSuccessfully(UserInfoData userInfoData, UnlockRelated unlockRelated) {
                    super.onUnlockedSuccessfully(userInfoData, unlockRelated);
                    // The message is sent before the caller's callback is told about the unlock.
                    MessageUtil.sendMessage(customMsg, imSendCallback);
                    if (unlockCallback != null) {
                        unlockCallback.onUnlockedSuccessfully(userInfoData, unlockRelated);
                    }
                }

                @Override
                public void onAlreadyUnlocked(UserInfoData unlockUser, UnlockRelated relatedUnlock) {
                    super.onAlreadyUnlocked(unlockUser, relatedUnlock);
                    MessageUtil.sendMessage(customMsg, imSendCallback);
                    if (unlockCallback != null) {
                        unlockCallback.onAlreadyUnlocked(unlockUser, relatedUnlock);
                    }
                }
            });
        }

    }
}
