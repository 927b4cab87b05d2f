/*
 * Unlocks another user's contact details through a chain of RxJava calls. The chain first asks for
 * the unlock status, then runs an unlock request. In unlock mode 1 it also runs a follow-up check
 * whose wechat value is merged into the result. Each chain is subscribed through RetrofitClient
 * and bound to the lifecycle of the Week8ViewModel found for the Context. The result's unlocked
 * token string picks the UI: three tokens go to the caller's UnlockCallback or a
 * ViewWechatDialogFragment, and any other token opens ViewWeChatBottomDialogFragment. unlockWechat
 * and _unlockWechat build the same chain but differ in their permission check, the flag passed to
 * getToUserUnlock, and how they handle errors.
 */
package com.belnetec.app.logic.wechat;

import android.content.Context;
import android.text.TextUtils;

import com.belnetec.app.logic.unlock.UnlockCallback;
import com.belnetec.app.logic.wallet.ecurrency.ECurrencyRechargeDialogFragment;
import com.belnetec.baselibrary.connector.IUser;
import com.belnetec.baselibrary.entity.unlock.UnlockWarp;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.repository.UserUnlockManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.unlock.UnlockRelated;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

public class WechatHelp {


    /**
     * 根据userId获取解锁的用户
     */
    public static UserInfoData getUnlockUser(String userId){
        // Prefers the profile cached by ProfileManager. When none exists, it builds a UserInfoData
        // that pairs ProfileManager.getInstance().getUserId() with the requested id. The result is
        // therefore never null, which lets onAlreadyUnlocked callers use it without a check.
        UserInfoData userInfoData = ProfileManager.getUser(userId);
        if(userInfoData == null){
            userInfoData = new UserInfoData(ProfileManager.getInstance().getUserId(), userId);
        }
        return userInfoData;
    }


    /**
     * Fetches only the unlock status, with no unlock or follow-up check chained after it. When
     * getWeek8ViewModel returns null for the context, nothing is requested and the observer is
     * never called. A null user becomes an empty id with user type 1.
     */
    public static void getUnlockWechatInfo(IUser user, Context context, HttpRxObserver<UnlockWarp> httpRxObserver){
        Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(context);
        if(week8ViewModel != null) {
            String userId = user != null ? user.getUserId() : "";
            int userType = user != null ? user.getUserType() : 1;
            Observable<UnlockWarp> unlockWarpObservable = UserUnlockManager.getUserUnlockStatus(userId, userType,
                    true, false, new ValueCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                        }

                        @Override
                        public void onError(int code, String msg) {

                        }
                    });

            // The empty braces make an anonymous subclass of ResponseConverter, so the UnlockWarp
            // type argument is kept in its generic superclass. The lifecycle transformer ties the
            // subscription to the view model's lifecycle model.
            RetrofitClient.get(new ResponseConverter<UnlockWarp>() {
            }).transformation(unlockWarpObservable, RxHelper.lifecycle(week8ViewModel.getLifecycleModel()))
                    .subscribe(httpRxObserver == null ? new HttpRxObserver<UnlockWarp>() {
                        @Override
                        public void onStart() {
                            super.onStart();

                        }

                        @Override
                        public void onSuccess(UnlockWarp unlockWarp) {
                        }

                        @Override
                        public void onError(ApiException e) {

                        }
                    } : httpRxObserver);
        }

    }


    /**
     * Takes the target from an IUser. It returns silently after a failed check unless the user id
     * is missing, in which case it shows a toast. In none of these early exits is unlockCallback
     * called, so callers must not wait on it.
     */
    public static void unlockWechat(IUser user, Context context, int featureType, boolean showLoadingDialog,
                                    UnlockCallback unlockCallback){
        // A null user and an empty id are treated the same way: a toast is shown and the method
        // stops before any request is made.
        if(user == null || TextUtils.isEmpty(user.getUserId())){
            ToastUtils.show(context, true, "用户id不能为空");
            return;
        }
        String userId = user.getUserId();
        int userType = user.getUserType();
        Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(context);
        if(week8ViewModel == null){
            return;
        }
        // The second argument to checkPermission is 101 when UserUtil.hasVipPrivate accepts the
        // view model's own self info, and 1 otherwise. The third argument is fixed at -1. A false
        // result ends the method before any request is made.
        if(!week8ViewModel.checkPermission(featureType,
                UserUtil.hasVipPrivate(week8ViewModel.getSelfInfo(), true) ? 101 : 1, -1)){
            return;
        }

        Observable<UnlockWarp> unlockWarpObservable = UserUnlockManager.getUserUnlockStatus(userId,
                userType, true,
                false, new ValueCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        // The loading dialog only opens when the status callback reports true and
                        // the caller asked for it. It is closed in both onSuccess and onError of
                        // the subscriber below.
                        if(result && showLoadingDialog){
                            week8ViewModel.showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {

                    }
                }).flatMap(new Function<UnlockWarp, ObservableSource<UnlockWarp>>() {
            @Override
            public ObservableSource<UnlockWarp> apply(UnlockWarp unlockWarp) throws Exception {
                // First step of the chain. TextUtils.equals treats a null token as unequal, so a
                // null token falls through to getToUserUnlock. The two tokens here mean nothing
                // has to be paid for, and they pass through unchanged.
                if (TextUtils.equals(unlockWarp.getUnlockedToken(), "No need to unlock")
                        || TextUtils.equals(unlockWarp.getUnlockedToken(), "WeChat has been unlocked")) {
                    return Observable.just(unlockWarp);
                } else {
                    // The final false is one of the two differences from _unlockWechat, which
                    // passes true here.
                    return UserUnlockManager.getToUserUnlock(userId, unlockWarp, 0, false);
                }
            }
        }).flatMap(new Function<UnlockWarp, ObservableSource<? extends UnlockWarp>>() {
            @Override
            public ObservableSource<? extends UnlockWarp> apply(UnlockWarp unlockTemp) throws Throwable {
                // The unlock type is reset to 0 on every item before the token is checked, so even
                // results that pass straight through leave this step with type 0.
                unlockTemp.setUnlockType(0);
                if (TextUtils.equals(unlockTemp.getUnlockedToken(), "No need to unlock")
                        || TextUtils.equals(unlockTemp.getUnlockedToken(), "WeChat has been unlocked")) {
                    return Observable.just(unlockTemp);
                }else {
                    // Only unlock mode 1 runs the follow-up check with the fixed arguments 7 and
                    // userId. Any other mode returns the item unchanged, so its own token decides
                    // the branch taken in onSuccess.
                    if (unlockTemp.getUnlockMode() == 1) {
                        return UserUnlockManager.unlockUserBeforeCheck(7, userId)
                                .map(new Function<UnlockWarp, UnlockWarp>() {
                                    @Override
                                    public UnlockWarp apply(UnlockWarp unlockWarpOk) throws Exception {
                                        // The token is overwritten with the success string
                                        // whenever the check emits, whatever the check's own
                                        // result contains, while an error from the check goes to
                                        // onError instead. For example, a result with mode 1 and
                                        // token "pending" leaves this step as "Successfully
                                        // unlocked WeChat" and is shown as unlocked.
                                        unlockTemp.setUnlockedToken("Successfully unlocked WeChat");
                                        UnlockRelated unlockRelated = unlockWarpOk.getUnlockRelated();
                                        // The wechat value is copied only when both objects have
                                        // an UnlockRelated; otherwise the value already on
                                        // unlockTemp is kept as it is.
                                        if (unlockRelated != null && unlockTemp.getUnlockRelated() != null) {
                                            unlockTemp.getUnlockRelated().setWechat(unlockRelated.getWechat());
                                        }
                                        return unlockTemp;
                                    }
                                });
                    } else {
                        return Observable.just(unlockTemp);
                    }
                }

            }
        });

        RetrofitClient.get(new ResponseConverter<UnlockWarp>() {
        }).transformation(unlockWarpObservable, RxHelper.lifecycle(week8ViewModel.getLifecycleModel()))
                .subscribe(new HttpRxObserver<UnlockWarp>() {

                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    public void onSuccess(UnlockWarp unlockWarp) {
                        // The loading dialog is closed before any result dialog is opened, so the
                        // two never overlap.
                        if(showLoadingDialog) {
                            week8ViewModel.dismissDialogView();
                        }
                        // These three tokens mean the detail can be shown now: the two
                        // pass-through tokens and the one set by the mode 1 step.
                        if(TextUtils.equals(unlockWarp.getUnlockedToken(), "No need to unlock")
                                || TextUtils.equals(unlockWarp.getUnlockedToken(), "WeChat has been unlocked")
                                || TextUtils.equals(unlockWarp.getUnlockedToken(), "Successfully unlocked WeChat")){
                            // When the caller supplies a callback, the caller decides what to
                            // show. Otherwise the detail dialog is opened here with the result's
                            // UnlockRelated.
                            if (unlockCallback != null) {
                                unlockCallback.onAlreadyUnlocked(getUnlockUser(userId), unlockWarp.getUnlockRelated());
                            } else {
                                ViewWechatDialogFragment wechatDialogFragment = ViewWechatDialogFragment.newInstance(unlockWarp.getUnlockRelated());
                                wechatDialogFragment.show(context);
                            }
                        }else{
                            unlockWarp.getUnlockRelated();
                            // Any other token, including null, hands the whole UnlockWarp to the
                            // bottom dialog so the user can unlock from there.
                            ViewWeChatBottomDialogFragment weChatBottomDialogFragment =
                                    ViewWeChatBottomDialogFragment.newInstance(unlockWarp);
                            weChatBottomDialogFragment.setUnlockCallback(new UnlockCallback() {
                                // Success inside the bottom dialog is routed the same way as an
                                // already-unlocked result: to the caller's callback when one
                                // exists, otherwise to a new detail dialog.
                                @Override
                                public void onUnlockedSuccessfully(UserInfoData userInfoData, UnlockRelated unlockRelated) {
                                    super.onUnlockedSuccessfully(userInfoData, unlockRelated);
                                    if(unlockCallback != null){
                                        unlockCallback.onUnlockedSuccessfully(userInfoData, unlockRelated);
                                    }else{
                                        ViewWechatDialogFragment wechatDialogFragment = ViewWechatDialogFragment.newInstance(unlockRelated);
                                        wechatDialogFragment.show(context);
                                    }
                                }

                                @Override
                                public void onUnlockedFail() {
                                    super.onUnlockedFail();
                                }
                            });
                            weChatBottomDialogFragment.show(context);
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // After the base error handling and closing the loading dialog, only error
                        // code 2 gets extra handling here, which opens the recharge dialog. Every
                        // other error ends silently in this method.
                        super.onError(e);
                        if(showLoadingDialog) {
                            week8ViewModel.dismissDialogView();
                        }
                        if(e != null && e.getCode() == 2){
                            ECurrencyRechargeDialogFragment rechargeDialogFragment = new ECurrencyRechargeDialogFragment();
                            rechargeDialogFragment.show(context);
                        }
                    }
                });
    }

    /**
     * Takes the target's id and type directly instead of an IUser. It calls the one-argument
     * checkPermission and passes true as the last argument to getToUserUnlock. Unlike
     * unlockWechat, it can reopen the bottom dialog after some errors, using the last result the
     * subscriber received.
     */
    public static void _unlockWechat(String userId, int userType, Context context,int featureType, boolean showLoadingDialog, UnlockCallback unlockCallback) {
        // An empty or null id shows a toast and stops before any view model lookup or request.
        if (TextUtils.isEmpty(userId)) {
            ToastUtils.show(context, true, "用户id不能为空");
            return;
        }
        Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(context);
        if(week8ViewModel == null){
            return;
        }
        if(!week8ViewModel.checkPermission(featureType)){
            return;
        }

        Observable<UnlockWarp> unlockWarpObservable = UserUnlockManager.getUserUnlockStatus(userId,
                userType, true,
                false, new ValueCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        if(result && showLoadingDialog){
                            week8ViewModel.showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {

                    }
                }).flatMap(new Function<UnlockWarp, ObservableSource<UnlockWarp>>() {
            @Override
            public ObservableSource<UnlockWarp> apply(UnlockWarp unlockWarp) throws Exception {
                if (TextUtils.equals(unlockWarp.getUnlockedToken(), "No need to unlock")
                        || TextUtils.equals(unlockWarp.getUnlockedToken(), "WeChat has been unlocked")) {
                    return Observable.just(unlockWarp);
                } else {
                    // The only argument that differs from the unlockWechat chain is the final
                    // true.
                    return UserUnlockManager.getToUserUnlock(userId, unlockWarp, 0, true);
                }
            }
        }).flatMap(new Function<UnlockWarp, ObservableSource<? extends UnlockWarp>>() {
            @Override
            public ObservableSource<? extends UnlockWarp> apply(UnlockWarp unlockTemp) throws Throwable {
                unlockTemp.setUnlockType(0);
                if (TextUtils.equals(unlockTemp.getUnlockedToken(), "No need to unlock")
                        || TextUtils.equals(unlockTemp.getUnlockedToken(), "WeChat has been unlocked")) {
                    return Observable.just(unlockTemp);
                }else {
                    if (unlockTemp.getUnlockMode() == 1) {
                        return UserUnlockManager.unlockUserBeforeCheck(7, userId)
                                .map(new Function<UnlockWarp, UnlockWarp>() {
                                    @Override
                                    public UnlockWarp apply(UnlockWarp unlockWarpOk) throws Exception {
                                        unlockTemp.setUnlockedToken("Successfully unlocked WeChat");
                                        UnlockRelated unlockRelated = unlockWarpOk.getUnlockRelated();
                                        if (unlockRelated != null && unlockTemp.getUnlockRelated() != null) {
                                            unlockTemp.getUnlockRelated().setWechat(unlockRelated.getWechat());
                                        }
                                        return unlockTemp;
                                    }
                                });
                    } else {
                        return Observable.just(unlockTemp);
                    }
                }

            }
        });

        RetrofitClient.get(new ResponseConverter<UnlockWarp>() {
        }).transformation(unlockWarpObservable, RxHelper.lifecycle(week8ViewModel.getLifecycleModel()))
                .subscribe(new HttpRxObserver<UnlockWarp>() {
                    // last result received, used to offer the unlock dialog again on error
                    UnlockWarp unlockTemp;

                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    public void onSuccess(UnlockWarp unlockWarp) {
                        // Every result is saved before it is routed, so a later error can reuse
                        // it. If the error arrives before any result, the field stays null and
                        // nothing is reopened.
                        unlockTemp = unlockWarp;
                        if(showLoadingDialog) {
                            week8ViewModel.dismissDialogView();
                        }
                        if(TextUtils.equals(unlockWarp.getUnlockedToken(), "No need to unlock")
                                || TextUtils.equals(unlockWarp.getUnlockedToken(), "WeChat has been unlocked")
                                || TextUtils.equals(unlockWarp.getUnlockedToken(), "Successfully unlocked WeChat")){
                            if (unlockCallback != null) {
                                unlockCallback.onAlreadyUnlocked(getUnlockUser(userId), unlockWarp.getUnlockRelated());
                            } else {
                                ViewWechatDialogFragment wechatDialogFragment = ViewWechatDialogFragment.newInstance(unlockWarp.getUnlockRelated());
                                wechatDialogFragment.show(context);
                            }
                        }else{
                            ViewWeChatBottomDialogFragment weChatBottomDialogFragment =
                                    ViewWeChatBottomDialogFragment.newInstance(unlockWarp);
                            weChatBottomDialogFragment.setUnlockCallback(new UnlockCallback() {
                                @Override
                                public void onUnlockedSuccessfully(UserInfoData userInfoData, UnlockRelated unlockRelated) {
                                    super.onUnlockedSuccessfully(userInfoData, unlockRelated);
                                    if(unlockCallback != null){
                                        unlockCallback.onUnlockedSuccessfully(userInfoData, unlockRelated);
                                    }else{
                                        ViewWechatDialogFragment wechatDialogFragment = ViewWechatDialogFragment.newInstance(unlockRelated);
                                        wechatDialogFragment.show(context);
                                    }
                                }

                                @Override
                                public void onUnlockedFail() {
                                    super.onUnlockedFail();
                                }
                            });
                            weChatBottomDialogFragment.show(context);
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if(showLoadingDialog) {
                            week8ViewModel.dismissDialogView();
                        }
                        // Error code 2 opens the recharge dialog. Every other code goes on to the
                        // reopen check below.
                        if(e != null && e.getCode() == 2){
                            ECurrencyRechargeDialogFragment rechargeDialogFragment = new ECurrencyRechargeDialogFragment();
                            rechargeDialogFragment.show(context);
                        }else {
                            UnlockWarp lastUnlockWarp = unlockTemp;
                            // The bottom dialog is offered again only when there is a saved
                            // result, its skip flag is set, and its token is neither of the two
                            // tokens that mean the unlock is already done. For example, a saved
                            // result with skip true and token "No need to unlock" passes this
                            // check and reopens the dialog, while one with "Successfully unlocked
                            // WeChat" does not.
                            if (lastUnlockWarp != null && lastUnlockWarp.skip
                                    && !TextUtils.equals(lastUnlockWarp.getUnlockedToken(), "WeChat has been unlocked")
                                    && !TextUtils.equals(lastUnlockWarp.getUnlockedToken(), "Successfully unlocked WeChat")) {
                                ViewWeChatBottomDialogFragment weChatBottomDialogFragment =
                                        ViewWeChatBottomDialogFragment.newInstance(unlockTemp);
                                // Uses the same routing as the success path: the caller's callback
                                // gets the unlocked data when present, otherwise a detail dialog
                                // opens. A failure only runs the base behaviour.
                                weChatBottomDialogFragment.setUnlockCallback(new UnlockCallback() {
                                    @Override
                                    public void onUnlockedSuccessfully(UserInfoData userInfoData, UnlockRelated unlockRelated) {
                                        super.onUnlockedSuccessfully(userInfoData, unlockRelated);
                                        if(unlockCallback != null){
                                            unlockCallback.onUnlockedSuccessfully(userInfoData, unlockRelated);
                                        }else{
                                            ViewWechatDialogFragment wechatDialogFragment = ViewWechatDialogFragment.newInstance(unlockRelated);
                                            wechatDialogFragment.show(context);
                                        }
                                    }

                                    @Override
                                    public void onUnlockedFail() {
                                        super.onUnlockedFail();
                                    }
                                });
                                weChatBottomDialogFragment.show(context);
                            }
                        }
                    }
                });
    }

}
