/*
 * Acts as a base activity that turns a Week8ViewModel's LiveData outputs into dialogs and screen
 * launches, and also reacts to app-wide session events. onCreate subscribes to token-failure and
 * kicked-offline bus events. Both clear the profile through ProfileManager and restart at
 * LoginTransitionActivity. initViewObservable then observes the view model's streams for
 * certification, VIP, coins, previews, customer service, publishing and share rewards.
 * Certification checks read cached info first and fall back to the network. Incoming notification
 * states are dispatched by checkNotifyState and checkNotifyGoddessCertState, which update the
 * stored user and show result dialogs, while static helpers resolve the current instance from a
 * Context or from AppManager.
 */
package com.belnetec.app.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.logic.certification.certificationcenter.CertificationCenterActivity;
import com.belnetec.app.logic.certification.dialog.GetGoddessCertificationDialogFragment;
import com.belnetec.app.logic.certification.dialog.GoddessAuthResultDialogFragment;
import com.belnetec.app.logic.certification.dialog.RealPersonAuthResultDialogFragment;
import com.belnetec.app.logic.certification.dialog.RealPersonBottomDialogFragment;
import com.belnetec.app.logic.certification.goddesscertification.GoddessCameraActivity;
import com.belnetec.app.logic.certification.goddesscertification.GoddessCertContainerActivity;
import com.belnetec.app.logic.certification.goddesscertification.GoddessCertificationActivity;
import com.belnetec.app.logic.certification.realpersonauthentication.ui.AuthenticationDialogFragment;
import com.belnetec.app.logic.certification.realpersonauthentication.ui.AvatarAuthenticationActivity;
import com.belnetec.app.logic.certification.realpersonauthentication.ui.RealPersonAuthActivity;
import com.belnetec.app.logic.certification.viewmodel.CertificationViewModel;
import com.belnetec.app.logic.login_or_register.LoginTransitionActivity;
import com.belnetec.app.logic.main.dynamic.ui.ReleaseActivity;
import com.belnetec.app.logic.mine.personal_information.preview.PersonalInformationDialogFragment;
import com.belnetec.app.logic.picture.PictureDynamicPreviewActivity;
import com.belnetec.app.logic.picture.PicturePreviewActivity;
import com.belnetec.app.logic.share.ShareVipDialogFragment;
import com.belnetec.app.logic.vip.ShowVipDialogFragment;
import com.belnetec.app.logic.vip.VIPSuccessfullyOpenedDialogFragment;
import com.belnetec.app.logic.vip.activatevip.VipPromptActivateDialogFragment;
import com.belnetec.app.logic.wallet.ecurrency.ECoinsGetDialogFragment;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.baselibrary.connector.IUser;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.UserDetailBehavior;
import com.belnetec.common.base.BaseIRefreshActivity;
import com.belnetec.common.manager.CertificationManager;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.wallet.viewmodel.BaseWalletViewModel;
import com.belnetec.db.entity.appconfig.AppConfig;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.db.entity.certification.CertificationInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.base.dialog.DialogListenersProxy;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.PackageUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.hjq.permissions.IPermissionInterceptor;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Generic over the data binding and a Week8ViewModel subtype, so every observer here can read
 * Week8ViewModel streams from mViewModel. The three providers at the end return null, so this
 * class supplies no adapter, list or refresh layout of its own.
 */
public class BaseWeek8Activity<V extends ViewDataBinding, VM extends Week8ViewModel> extends BaseIRefreshActivity<V, VM> {

    /**
     * Holds the coarse and fine location permission names. The field is protected, so subclasses
     * can hand it to requestPermission.
     */
    protected String[] permissionList = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both bus observers are bound to this activity's lifecycle, so every open
        // BaseWeek8Activity can receive the event. clean() limits the logout to the activity
        // currently in front; a kick is handled by the topmost BaseWeek8Activity alone.
        LiveEventBus.get("the_token_failure", ApiException.class).observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException e) {
                // clean() decides from the current activity alone, not from the contents of the
                // exception.
                clean(e);
            }
        });
        // Kicked-offline events are observed as plain Objects, and the payload itself is never
        // read.
        LiveEventBus.get("KICKED_OFFLINE_BY_OTHER_CLIENT")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object value) {
                        // top ends as the last BaseWeek8Activity in the stack's iteration order.
                        // Every other instance returns at the identity check, so
                        // ProfileManager.clean runs once per event rather than once per open
                        // screen.
                        Activity top = null;
                        for (Activity activity : AppManager.getInstance().getActivityStack()) {
                            if (activity instanceof BaseWeek8Activity) {
                                top = activity;
                            }
                        }
                        if (top != BaseWeek8Activity.this) {
                            return;
                        }
                        // Success and error take the same path: every tracked activity is finished
                        // and the login transition screen is opened, so a failed profile clean
                        // still ends the session on screen.
                        ProfileManager.getInstance().clean(new ValueCallback<UserDetailInfo>() {
                            @Override
                            public void onSuccess(UserDetailInfo result) {
                                AppManager.getInstance().finishAllActivity();
                                startActivity(LoginTransitionActivity.class);
                            }

                            @Override
                            public void onError(int errCode, String errMsg) {
                                AppManager.getInstance().finishAllActivity();
                                startActivity(LoginTransitionActivity.class);
                            }
                        });
                    }
                });
    }

    @Override
    public void requestPermission(PermissionResultCallback callback, IPermissionInterceptor interceptor, String... permissions) {
        // The caller's callback is wrapped so that each outcome is forwarded only when the
        // callback is non-null. A null callback lets the request run with its results dropped
        // instead of throwing.
        super.requestPermission(new PermissionResultCallback() {
            @Override
            public void onGranted(String... permissions) {
                if (callback != null) {
                    callback.onGranted(permissions);
                }
            }

            @Override
            public void onDenied(String... permissions) {
                if (callback != null) {
                    callback.onDenied(permissions);
                }
            }

            @Override
            public void onShouldShowRationale(String... permissions) {
                if (callback != null) {
                    callback.onShouldShowRationale(permissions);
                }
            }
        }, interceptor, permissions);
    }

    @Override
    protected void getIntentInfo(Intent intentInfo) {
        // A null intent leaves the inherited userId untouched. A present intent without a "userId"
        // extra sets it to null, since getStringExtra returns null for a missing key.
        if (intentInfo != null) {
            userId = intentInfo.getStringExtra("userId");
        }
    }


    /**
     * Hook read once in initViewObservable. Returning false keeps the openVipData observer from
     * being registered at all, so changing this value later has no effect on a screen that already
     * exists.
     */
    public boolean showVip(){
        return true;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A null view model skips every observer below, leaving the screen without its
        // certification, VIP, coin or customer-service reactions.
        if (mViewModel != null) {
            mViewModel.needCertification.observe(this, new Observer<Void>() {
                @Override
                public void onChanged(Void unused) {
                    // Emissions take the non-refresh path: cached certification info first, and
                    // the network only if the cache read fails.
                    getCertificationInfo();
                }
            });
            mViewModel.showVipDialogData.observe(this, new Observer<DataWrap<IUser>>() {
                @Override
                public void onChanged(DataWrap<IUser> iUserDataWrap) {
                    Object exaData = iUserDataWrap.getExaData();
                    // The extra data selects the prompt variant. Anything that is not an Integer,
                    // including null, falls back to 0.
                    VipPromptActivateDialogFragment.showVipDialog(exaData instanceof Integer ? (Integer) exaData : 0, getSupportFragmentManager());
                }
            });
            if (showVip()) {
                mViewModel.openVipData.observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer integer) {
                        // The integer emitted by openVipData is passed straight through as the
                        // dialog's second argument, next to the current user model from
                        // ProfileManager.
                        VIPSuccessfullyOpenedDialogFragment.newInstance(ProfileManager.getInstance().getUserModel(), integer).show(getSupportFragmentManager());
                    }
                });
            }
            mViewModel.eCoinsData.observe(this, new Observer<DataWrap<UserWallet>>() {
                @Override
                public void onChanged(DataWrap<UserWallet> userWalletDataWrap) {
                    UserWallet userWallet = userWalletDataWrap.getData();
                    Object exaData = userWalletDataWrap.getExaData();
                    // Applies the same Integer-or-0 rule as the VIP prompt above to the extra
                    // data, while the wallet itself is passed on as received.
                    ECoinsGetDialogFragment.newInstance(userWallet, exaData instanceof Integer ? (Integer) exaData : 0).show(getSupportFragmentManager());
                }
            });
            // lookData carries either an action chosen by its string tag or a failure. Because the
            // DataWrap is raw, each case casts getData() to the type its tag implies.
            mViewModel.lookData.observe(this, new Observer<DataWrap>() {
                @Override
                public void onChanged(DataWrap data) {
                    if (data.isSuccess()) {
                        // The tag string picks the action, and a tag that matches none of the
                        // three cases does nothing.
                        switch ((String) data.getTag()) {
                            case "Data details":
                                UserInfoData userInfoData = (UserInfoData) data.getData();
                                PersonalInformationDialogFragment.showUserDetailInfo(userInfoData, getSupportFragmentManager());
                                break;
                            case "Picture Preview":
                                //图片预览
                                PicturePreview picturePreview = (PicturePreview) data.getData();
                                // Both preview cases start their activity from the context carried
                                // inside the PicturePreview, not from this activity.
                                PicturePreviewActivity.startActivityPreview(picturePreview.getContext(), false, picturePreview.getMediaList(), picturePreview);
                                break;
                            case "Dynamic preview":
                                //动态预览
                                PicturePreview picturePreviewDynamic = (PicturePreview) data.getData();
                                PictureDynamicPreviewActivity.startWithElement(picturePreviewDynamic.getContext(), picturePreviewDynamic.getMediaList(), picturePreviewDynamic);
                                break;
                        }
                    } else if (data.getException() == null) {
                        int index;
                        UserDetailInfo selfInfo = mViewModel.getSelfInfo();
                        // Variant choice: when UserUtil.hasVipPrivate(selfInfo, true) is true the
                        // prompt opens with 103, otherwise with 3.
                        if (UserUtil.hasVipPrivate(selfInfo, true)) {
                            index = 103;
                        } else {
                            index = 3;
                        }
                        VipPromptActivateDialogFragment.showVipDialog(index, getSupportFragmentManager());
                    }
                }
            });
            // 客服信息
            mViewModel.customerServiceData.observe(this, new Observer<DataWrap<UserInfoData>>() {
                @Override
                public void onChanged(DataWrap<UserInfoData> data) {
                    if (data.isSuccess()) {
                        UserInfoData userInfoData = data.getData();
                        // A successful result with null data still opens the chat, using an empty
                        // id and nickname.
                        String userId = userInfoData == null ? "" : userInfoData.getUserId();
                        String nickName = userInfoData == null ? "" : userInfoData.getNickName();
                        ActivityRouter.startChat(BaseWeek8Activity.this,
                                1,
                                userId,
                                nickName,
                                null);
                        // TransparentActivity is finished on both success and failure, so it never
                        // stays on top once the lookup ends.
                        AppManager.getInstance().finishActivity(TransparentActivity.class);
                    } else {
                        AppManager.getInstance().finishActivity(TransparentActivity.class);
                    }
                }
            });
            mViewModel.webCustomerServiceData.observe(this, new Observer<String>() {
                @Override
                public void onChanged(String url) {
                    // An empty or null URL falls back to the in-app lookup, whose result arrives
                    // through customerServiceData above.
                    if (TextUtils.isEmpty(url)) {
                        mViewModel.getKfUserInfo();
                    } else {
                        MyWebViewActivity.startH5Activity(BaseWeek8Activity.this, MyWebViewActivity.class, url, "");
                    }
                }
            });
            mViewModel.showUserInfoDialogData.observe(this, new Observer<UserDetailBehavior>() {
                @Override
                public void onChanged(UserDetailBehavior otherUserInfo) {
                    // Forwards the behaviour's account, required VIP type and loading flag to the
                    // router unchanged.
                    ActivityRouter.showPersonalInformationDialog(BaseWeek8Activity.this,
                            otherUserInfo.appAccount,
                            otherUserInfo.needVipType, otherUserInfo.showLoading);
                }
            });
            mViewModel.verificationDynamicTimes.observe(this, new Observer<DataWrap>() {
                @Override
                public void onChanged(DataWrap dataWrap) {
                    // Only a successful check opens ReleaseActivity, with release_type 0; a failed
                    // check opens nothing here.
                    if (dataWrap.isSuccess()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("release_type", 0);
                        LaunchManager.startActivity(BaseWeek8Activity.this, ReleaseActivity.class, bundle);
                    }
                }
            });
            // Decides whether to offer the share-for-VIP dialog after a share status result
            // arrives.
            mViewModel.shareReceiveData.observe(this, new Observer<DataWrap<Integer>>() {
                @Override
                public void onChanged(DataWrap<Integer> integerDataWrap) {
                    if (integerDataWrap.isSuccess()) {
                        Integer integer = integerDataWrap.getData();
                        // Four gates come before any network call: success, non-null extra data, a
                        // data value other than 1, and a self gender value of 2.
                        if (integerDataWrap.getExaData() != null && integer != 1) {
                            UserDetailInfo userInfoData = mViewModel.getSelfInfo();
                            if (userInfoData.getGender() == 2) {
                                // The app config is requested with IF_NONE_CACHE_REQUEST, and all
                                // checks on it happen in onSuccess.
                                mViewModel.getAppConfigContainer(CacheMode.IF_NONE_CACHE_REQUEST, new HttpRxObserver<AppConfigContainer>() {
                                    @Override
                                    public void onSuccess(AppConfigContainer appConfigContainer) {
                                        final AppConfig appConfig = appConfigContainer.getAppConfig();
                                        AppConfig.Gift gift = appConfig.getGift();
                                        //女士分享文案
                                        String shareDesc = gift.getWomanShareAppDesc().getValue();
                                        //女士分享后赠送的VIP天数
                                        String shareVipDayStr = gift.getWomanShareAppGiftVipDay().getValue();
                                        int shareVipDay = NumberUtil.parseInt(shareVipDayStr);
                                        //女士邀请用户后赠送的VIP天数
                                        String inviteVipDayStr = gift.getWomanInviteUserGiftVipDay().getValue();
                                        int inviteVipDay = NumberUtil.parseInt(inviteVipDayStr);
                                        // All three config values must be usable. For example,
                                        // share days "7", invite days "3" and a description of at
                                        // least two characters show the dialog, while a day count
                                        // of "0" or a one-character description does not.
                                        if (shareVipDay > 0 && inviteVipDay > 0 && !TextUtils.isEmpty(shareDesc) && shareDesc.length() > 1) {
                                            new ShareVipDialogFragment().show(getSupportFragmentManager());
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            });
        }
    }

    protected void clean(ApiException e) {
        // Only the activity AppManager reports as current acts, so several open instances
        // receiving the same token-failure event produce a single logout.
        Activity activity = AppManager.getInstance().currentActivity();
        if (activity == this) {
            LogUtil.e("登陆失效，请重新登录");
            ProfileManager.getInstance().clean(new ValueCallback<UserDetailInfo>() {
                @Override
                public void onSuccess(UserDetailInfo result) {
                    // When PackageUtils.isFirstActivity is true for this activity, the profile is
                    // still cleared but no toast, finish or navigation follows.
                    if (!PackageUtils.isFirstActivity(BaseWeek8Activity.this)) {
                        ToastUtils.show(BaseWeek8Activity.this, true, "登陆失效，请重新登录");
                        AppManager.getInstance().finishAllActivity();
                        startActivity(LoginTransitionActivity.class);
                    }
                }

                @Override
                public void onError(int errCode, String errMsg) {
                    // The error path repeats the success path, so a failed clean still returns the
                    // user to login under the same condition.
                    if (!PackageUtils.isFirstActivity(BaseWeek8Activity.this)) {
                        ToastUtils.show(BaseWeek8Activity.this, true, "登陆失效，请重新登录");
                        AppManager.getInstance().finishAllActivity();
                        startActivity(LoginTransitionActivity.class);
                    }
                }
            });
        }
    }


    /**
     * 显示认证选择页
     */
    public void showCertificationFragment() {
        // Shows the bottom sheet through the support fragment manager without loading any
        // certification data first.
        RealPersonBottomDialogFragment.newInstance().show(getSupportFragmentManager());
    }

    /**
     * Picks a prompt from the certification info only when the self gender value is 2; any other
     * gender returns without UI. Every branch is gated by firstShow, so a false value shows
     * nothing at all.
     */
    private void showCertificationDialog(CertificationInfo info, boolean firstShow) {
        UserDetailInfo selfInfo = mViewModel.getSelfInfo();
        if (selfInfo.getGender() == 2) {
            if (info != null) {
                // Mapping of realCertType: 1 and any unlisted value open
                // AuthenticationDialogFragment with 0, 3 opens it with 2, 4 shows a
                // review-in-progress toast, and 2 shows nothing.
                switch (info.getRealCertType()) {
                    case 1:
                        if (firstShow) {
                            AuthenticationDialogFragment.newInstance(0)
                                    .show(getSupportFragmentManager());
                        }
                        break;
                    case 2:
                        break;
                    case 3:
                        if (firstShow) {
                            AuthenticationDialogFragment.newInstance(2)
                                    .show(getSupportFragmentManager());
                        }
                        break;
                    case 4:
                        if (firstShow) {
                            ToastUtils.show("认证审核中，审核完成后再试试吧");
                        }
                        break;
                    default:
                        if (firstShow) {
                            AuthenticationDialogFragment.newInstance(0)
                                    .show(getSupportFragmentManager());
                        }
                        break;
                }
            } else {
                // Null info opens the dialog with 3, a variant that no non-null case uses.
                if (firstShow) {
                    AuthenticationDialogFragment.newInstance(3)
                            .show(getSupportFragmentManager());
                }
            }
        }
    }

    private void refreshCertification(boolean firstShow) {
        // Fetches from the network and is bound to the view model's lifecycle model through
        // RxHelper.lifecycle, so the subscription follows that lifecycle.
        RetrofitClient.get(new ResponseConverter<CertificationInfo>() {
        }).transformation(CertificationManager.getCertificationInfoFromNet(), RxHelper.lifecycle(mViewModel.getLifecycleModel()))
                .subscribe(new HttpRxObserver<CertificationInfo>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(CertificationInfo data) {
                        showCertificationDialog(data, firstShow);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The default handling in super.onError is skipped when the view model
                        // exists and the self userType is 2. A null view model always gets the
                        // default handling.
                        if (mViewModel == null || mViewModel.getSelfInfo().getUserType() != 2) {
                            super.onError(e);
                        }
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                    }
                });
    }

    /**
     * refresh=true only re-fetches from the network with firstShow false, which shows no dialog.
     * refresh=false reads the cache only for self userType 1 with gender value 2 and shows the
     * prompt; other combinations do nothing.
     */
    public void getCertificationInfo(boolean refresh) {
        if (refresh) {
            refreshCertification(false);
        } else {
            UserDetailInfo userInfoData = mViewModel.getSelfInfo();
            if (userInfoData.getUserType() == 1) {
                if (userInfoData.getGender() == 2) {
                    // The ONLY_CACHE read is keyed by the self user id. A cache failure falls back
                    // to the network with firstShow still true, so the prompt appears either way.
                    CertificationManager.getCertificationInfo(CacheMode.ONLY_CACHE, userInfoData.getUserId())
                            .compose(RxHelper.lifecycle(getLifecycleModel()))
                            .compose(RxHelper.flowableIO2Main())
                            .subscribe(new HttpRxObserver<CertificationInfo>() {
                                @Override
                                public void onSuccess(CertificationInfo data) {
                                    showCertificationDialog(data, true);
                                }

                                @Override
                                public void onError(ApiException e) {
                                    refreshCertification(true);
                                }
                            });
                }
            } else if (userInfoData.getUserType() == 2) {

            }
        }
    }

    /**
     * Shortcut for the cached path, used by the needCertification observer.
     */
    public void getCertificationInfo() {
        getCertificationInfo(false);
    }


    public void checkNotifyGoddessCertState(String state, ImMessage imMessage) {
        // The handling runs in the onSuccess of a zero-delay RxHelper.timer bound to
        // getLifecycleModel(), so it is tied to this activity's lifecycle instead of running
        // inline.
        RxHelper.timer(0L, getLifecycleModel())
                .subscribe(new HttpRxObserver<Long>() {

                    @Override
                    public void onSuccess(Long data) {
                        if (mViewModel == null) {
                            return;
                        }
                        // Audit info is refreshed first, but only when the view model is a
                        // CertificationViewModel. For a state not listed below, this refresh is
                        // the only effect.
                        if (mViewModel instanceof CertificationViewModel) {
                            ((CertificationViewModel) mViewModel).getUserAuditInfo();
                        }
                        switch (state) {
                            case "TMP_CODE_70":
                                GoddessAuthResultDialogFragment authResultDialogFragment =
                                        GoddessAuthResultDialogFragment.newInstance(5);
                                // For state 70, both confirm and dismiss close the three goddess
                                // certification screens. This dialog stays cancelable, unlike the
                                // 71 and 72 variants.
                                authResultDialogFragment.setOnConfirmListener(new DialogListenersProxy.OnConfirmListener() {
                                    @Override
                                    public void onConfirm(DialogInterface dialogInterface) {
                                        AppManager.getInstance().finishActivity(GoddessCameraActivity.class);
                                        AppManager.getInstance().finishActivity(GoddessCertContainerActivity.class);
                                        AppManager.getInstance().finishActivity(GoddessCertificationActivity.class);
                                    }
                                });
                                authResultDialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        AppManager.getInstance().finishActivity(GoddessCameraActivity.class);
                                        AppManager.getInstance().finishActivity(GoddessCertContainerActivity.class);
                                        AppManager.getInstance().finishActivity(GoddessCertificationActivity.class);
                                    }
                                });
                                authResultDialogFragment.show(getSupportFragmentManager());
                                break;
                            case "TMP_CODE_71":
                                // Within this method, only state 71 posts user_resource_change
                                // before its dialog, so resource observers refresh even if the
                                // dialog is never confirmed.
                                LiveEventBus.get("user_resource_change", Boolean.class).post(true);
                                authResultDialogFragment = GoddessAuthResultDialogFragment.newInstance(1);
                                // The dialog cannot be cancelled by back or by an outside touch.
                                // Confirm opens CertificationCenterActivity, and the dismiss
                                // listener closes the three camera and certification screens.
                                authResultDialogFragment.setCancelable(false);
                                authResultDialogFragment.setCanceledOnTouchOutside(false);
                                authResultDialogFragment.setOnConfirmListener(new DialogListenersProxy.OnConfirmListener() {
                                    @Override
                                    public void onConfirm(DialogInterface dialogInterface) {
                                        LaunchManager.startActivity(BaseWeek8Activity.this, CertificationCenterActivity.class);
                                    }
                                });
                                authResultDialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        AppManager.getInstance().finishActivity(GoddessCameraActivity.class);
                                        AppManager.getInstance().finishActivity(GoddessCertContainerActivity.class);
                                        AppManager.getInstance().finishActivity(GoddessCertificationActivity.class);
                                    }
                                });
                                authResultDialogFragment.show(getSupportFragmentManager());
                                break;
                            case "TMP_CODE_72":
                                authResultDialogFragment =
                                        GoddessAuthResultDialogFragment.newInstance(3);
                                // Uses the same non-cancelable setup and listeners as state 71,
                                // but with dialog variant 3 and no resource-change event.
                                authResultDialogFragment.setCancelable(false);
                                authResultDialogFragment.setCanceledOnTouchOutside(false);
                                authResultDialogFragment.setOnConfirmListener(new DialogListenersProxy.OnConfirmListener() {
                                    @Override
                                    public void onConfirm(DialogInterface dialogInterface) {
                                        LaunchManager.startActivity(BaseWeek8Activity.this, CertificationCenterActivity.class);
                                    }
                                });
                                authResultDialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        AppManager.getInstance().finishActivity(GoddessCameraActivity.class);
                                        AppManager.getInstance().finishActivity(GoddessCertContainerActivity.class);
                                        AppManager.getInstance().finishActivity(GoddessCertificationActivity.class);
                                    }
                                });
                                authResultDialogFragment.show(getSupportFragmentManager());
                                break;
                            case "TMP_CODE_74":
                                // State 74 uses a different dialog whose only listener routes to
                                // CertificationCenterActivity; it closes no screens.
                                GetGoddessCertificationDialogFragment certificationDialogFragment = new GetGoddessCertificationDialogFragment();
                                certificationDialogFragment.setOnConfirmListener(new DialogListenersProxy.OnConfirmListener() {
                                    @Override
                                    public void onConfirm(DialogInterface dialogInterface) {
                                        LaunchManager.startActivity(BaseWeek8Activity.this, CertificationCenterActivity.class);
                                    }
                                });
                                certificationDialogFragment.show(getSupportFragmentManager());
                                break;
                        }
                    }

                });
    }

    public void checkNotifyState(String state, ImMessage imMessage) {
        // Uses the same zero-delay, lifecycle-bound timer as checkNotifyGoddessCertState, and
        // exits if the view model is gone by the time it fires.
        RxHelper.timer(0L, getLifecycleModel()).subscribe(new HttpRxObserver<Long>() {

            @Override
            public void onSuccess(Long data) {
                if (mViewModel == null) {
                    return;
                }
                // userInfos is the view model's self record, and the cases below mutate it in
                // place before persisting it.
                UserDetailInfo userInfos = mViewModel.getSelfInfo();
                switch (state) {
                    case "TMP_CODE_12":
                    case "TMP_CODE_55":
                        // The new user type is set, then written synchronously through
                        // UserManager, then the details are re-fetched, so the stored record
                        // already holds type 2 when that fetch begins.
                        userInfos.setUserType(2);
                        UserManager.getInstance().insertOrReplaceSync(false, userInfos, null);
                        mViewModel.getSelfDetails();
                        LiveEventBus.get("user_resource_change", Boolean.class).post(true);
                        if (userInfos.getGender() == 2) {
                            // The share-status request and the result dialog need both a gender
                            // value of 2 and a non-null imMessage. Without a message, only the
                            // type update and the event happen.
                            if (imMessage != null) {
                                mViewModel.getUserShareReceiveStatus("success");
                                RealPersonAuthResultDialogFragment authResultDialogFragment =
                                        RealPersonAuthResultDialogFragment.newInstance(1);
                                authResultDialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        // Dismissing the result closes both authentication
                                        // screens.
                                        AppManager.getInstance().finishActivity(RealPersonAuthActivity.class);
                                        AppManager.getInstance().finishActivity(AvatarAuthenticationActivity.class);
                                    }
                                });
                                authResultDialogFragment.show(getSupportFragmentManager());
                            }
                        }
                        break;
                    case "TMP_CODE_13":
                        // States 13 and 39 both set type 1, persist it and show
                        // AuthenticationDialogFragment with 3; only 39 also posts
                        // user_resource_change.
                        userInfos.setUserType(1);
                        UserManager.getInstance().insertOrReplaceSync(false, userInfos, null);
                        mViewModel.getSelfDetails();
                        AuthenticationDialogFragment.newInstance(3)
                                .show(getSupportFragmentManager());
                        break;
                    case "TMP_CODE_39":
                        userInfos.setUserType(1);
                        UserManager.getInstance().insertOrReplaceSync(false, userInfos, null);
                        mViewModel.getSelfDetails();
                        LiveEventBus.get("user_resource_change", Boolean.class).post(true);
                        AuthenticationDialogFragment.newInstance(3)
                                .show(getSupportFragmentManager());
                        break;
                    case "TMP_CODE_35":
                    case "TMP_CODE_77":
                        mViewModel.getSelfDetails();
                        // State 35 maps to dialog code 2 and 77 to code 1, and the IM message is
                        // attached to the dialog before it is shown.
                        int code = TextUtils.equals(state, "TMP_CODE_35") ? 2 : 1;
                        VIPSuccessfullyOpenedDialogFragment fragment =
                                VIPSuccessfullyOpenedDialogFragment.newInstance(mViewModel.getSelfInfo(), code);
                        fragment.setImMessage(imMessage);
                        fragment.show(getSupportFragmentManager());
                        break;
                    case "TMP_CODE_36":
                        // The wallet view model is looked up at activity scope and may be absent.
                        // When present, its wallet is reloaded with NO_CACHE, bypassing the cache.
                        BaseWalletViewModel viewModel = (BaseWalletViewModel) getActivityScopeViewModel(BaseWalletViewModel.class);
                        if (viewModel != null) {
                            viewModel.getUserWallet(2, CacheMode.NO_CACHE);
                        }
                        break;
                }
            }
        });

    }

    public void showVipDialog(ImMessage imMessage) {
        // Wraps the IM message in ShowVipDialogFragment and shows it at once, without checking the
        // user's VIP state here.
        ShowVipDialogFragment.newInstance(imMessage).show(getSupportFragmentManager());
    }


    public void startCustomerService() {
        // The config decides the channel. A kefuApi value of "app" selects the in-app chat lookup,
        // any other value selects the web page, and a null container, tool or kefuApi keeps the
        // in-app default. Results arrive through customerServiceData or webCustomerServiceData
        // above.
        mViewModel.getAppConfigContainer(CacheMode.IF_NONE_CACHE_REQUEST, new HttpRxObserver<AppConfigContainer>() {
            @Override
            public void onSuccess(AppConfigContainer appConfigContainer) {
                boolean isUseWebKf = false;
                if (appConfigContainer != null) {
                    AppConfig appConfig = appConfigContainer.getAppConfig();
                    AppConfig.Tool tool = appConfig.getTool();
                    if (tool != null) {
                        AppConfig.Tool.KefuApiDTO kefuApi = tool.getKefuApi();
                        if (kefuApi != null) {
                            isUseWebKf = !TextUtils.equals(kefuApi.getValue(), "app");
                        }
                    }
                }
                if (!isUseWebKf) {
                    mViewModel.getKfUserInfo();
                } else {
                    mViewModel.getWebKfInfo();
                }
            }
        });
    }

    public static BaseWeek8Activity<ViewDataBinding, Week8ViewModel> getWeek8Activity(Context context) {
        // Resolves the activity behind any Context. Returns null when it is not a
        // BaseWeek8Activity or is already finishing, so callers must null-check the result.
        Activity activity = ContextUtil.getActivity(context);
        if (!(activity instanceof BaseWeek8Activity)) {
            return null;
        }
        if (activity.isFinishing()) {
            return null;
        }
        return (BaseWeek8Activity<ViewDataBinding, Week8ViewModel>) activity;
    }

    public static BaseWeek8Activity<ViewDataBinding, Week8ViewModel> getWeek8Activity() {
        // Unlike the Context overload, this reads AppManager's current activity and does not
        // reject one that is finishing.
        Activity activity = AppManager.getInstance().currentActivity();
        ComponentActivity baseActivity = ContextUtil.getComponentActivity(activity);
        if (!(baseActivity instanceof BaseWeek8Activity)) {
            return null;
        }
        return (BaseWeek8Activity<ViewDataBinding, Week8ViewModel>) baseActivity;
    }

    public static LifecycleModel<?> getLifecycleModel(Context context) {
        // Returns null when no usable BaseWeek8Activity is behind the context, so any subscription
        // bound with the result needs a null check first.
        BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = getWeek8Activity(context);
        if (week8Activity != null) {
            return week8Activity.getLifecycleModel();
        }
        return null;
    }

    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        return null;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }


}
