/*
 * Shows a user's profile inside a dialog fragment: a header, an album pager with a bar indicator,
 * info fields and labels, a dynamic preview, and bottom action buttons. showUserDetailInfo puts
 * the user into the arguments, and onCreate copies it into userInfo, the field that the handlers
 * read and that setUserDetail replaces. initMvvmView wires throttled clicks and renders the
 * argument data at once. initMvvmData then runs lookUser, whose result showInfo turns into either
 * the full profile or an error state chosen by exception code. View-model LiveData and
 * LiveEventBus events for follow changes, VIP changes, album unlocks and viewed burn photos then
 * update userInfo and re-render parts of the screen.
 */
package com.belnetec.app.logic.mine.personal_information.preview;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.adapter.FlowCommonAdapter;
import com.belnetec.app.base.BaseWeek8BottomFragment;
import com.belnetec.app.databinding.FragmentMaterialBinding;
import com.belnetec.app.logic.certification.CertificationFragment;
import com.belnetec.app.logic.certification.dialog.SimilarityBottomDialogFragment;
import com.belnetec.app.logic.dialog.BottomTipDialog;
import com.belnetec.app.logic.label.LabelAdapter;
import com.belnetec.app.logic.lookuser.ILookCallback;
import com.belnetec.app.logic.lookuser.LookUserHelp;
import com.belnetec.app.logic.mine.personal_information.adapter.PersonalInfoSimpleDynamicAdapter;
import com.belnetec.app.logic.mine.personal_information.adapter.PersonalInformationAlbumAdapter;
import com.belnetec.app.logic.report.ReportActivity;
import com.belnetec.app.logic.resource.PreviewMediaUtil;
import com.belnetec.app.logic.user.UnlockPrivateChatAndWeChatDialogFragment;
import com.belnetec.app.logic.user.UnlockUserHelp;
import com.belnetec.app.logic.user.viewmodel.UserViewModel;
import com.belnetec.app.logic.vip.VipImageHelper;
import com.belnetec.app.logic.vip.activatevip.VipPromptActivateDialogFragment;
import com.belnetec.app.logic.wechat.WechatHelp;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.app.utils.ChannelSwitchUtils;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.EvalLabel;
import com.belnetec.baselibrary.entity.SimpleDynamic;
import com.belnetec.baselibrary.entity.UserLabel;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.widget.OnViewTouchListener;
import com.belnetec.common.widget.SmartRecyclerView;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.common.OnKeyBackListener;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.shareelement.ShareTransitionConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.ruffian.library.widget.RTextView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * mBinding and mViewModel, used throughout, are inherited from the base fragment, typed by
 * FragmentMaterialBinding and UserViewModel.
 */
public class PersonalInformationNewDialogFragment extends BaseWeek8BottomFragment<FragmentMaterialBinding, UserViewModel> implements RefreshLoadHelper.OnRefreshLoadMoreListener {

    /**
     * The profile on screen. It is read from the arguments in onCreate and replaced by
     * setUserDetail when loaded or cached details for the same user id arrive. Many handlers below
     * read it without a null check, so they rely on the arguments holding a user.
     */
    private UserInfoData userInfo;
    /**
     * Id of the viewed user, copied once in onCreate, with a fallback when no user was passed.
     */
    private String beUserId;

    /**
     * 显示用户信息
     */
    public static void showUserDetailInfo(UserInfoData userInfo, FragmentManager fragmentManager) {
        // A null manager makes the call a no-op, so no fragment is created or shown.
        if (fragmentManager == null) {
            return;
        }
        PersonalInformationNewDialogFragment fragment = new PersonalInformationNewDialogFragment();
        // The user goes in the arguments, so a fragment the system recreates still has it.
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", userInfo);
        fragment.setArguments(bundle);
        fragment.show(fragmentManager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Missing arguments or a missing "user" entry leave userInfo null; the id field then gets
        // its fallback value.
        userInfo = bundle != null ? (UserInfoData) bundle.getSerializable("user") : null;
        beUserId = userInfo != null ? userInfo.getUserId() : "";
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_material);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public void initMvvmView(View fragmentView) {
        super.initMvvmView(fragmentView);

        // Back presses close the dynamic page first. When a PersonalInformationDynamicFragment
        // sits in fragment_container, it is removed and the event is consumed by returning true.
        // Returning false hands the event back to the base fragment's handling.
        setOnKeyBackListener(new OnKeyBackListener() {
            @Override
            public boolean onKeyBack() {
                Fragment dynamicFragment = getChildFragmentManager().findFragmentById(R.id.fragment_container);
                if(dynamicFragment instanceof PersonalInformationDynamicFragment){
                    getChildFragmentManager().beginTransaction().remove(dynamicFragment).commit();
                    return true;
                }
                return false;
            }
        });

        //认证
        RxView.clicks(mBinding.layoutMaterialTitleInfo.ivRealPerson)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    // Every button wired in this method uses throttleFirst(1000 ms): the first
                    // click passes and further clicks in the next second are dropped. The
                    // certification dialog is shown on the parent manager, making it a sibling of
                    // this dialog rather than its child.
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        new CertificationFragment().show(getParentFragmentManager());
                    }
                });
        //头像
        RxView.clicks(mBinding.layoutMaterialTitleInfo.ivTitleAvatar)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                    }
                });
        //更多
        RxView.clicks(mBinding.layoutMaterialTitleInfo.ivMore)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    // Builds the menu for the current user and maps item ids to actions: 0 opens
                    // ReportActivity with the user id, 1 calls blockUser, 2 unBlockUser and 4
                    // unFocusToUser. Other ids only close the menu.
                    @Override
                    public void accept(Unit view) throws Exception {
                        BottomTipDialog.Builder builder = new BottomTipDialog.Builder();
                        BottomTipDialog dialog = builder.user(userInfo).menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                            @Override
                            public void onMenuClick(Dialog dialog, DialogItem dialogItem, int position) {
                                // The menu closes first for every id, including ids with no case
                                // below.
                                dialog.dismiss();
                                switch (dialogItem.getId()) {
                                    case 0:
                                        Bundle bundle = new Bundle();
                                        bundle.putString("userId", userInfo.getUserId());
                                        startActivity(ReportActivity.class, bundle);
                                        break;
                                    case 1://拉黑
                                        // VipHelper.getNeedVipType(null, -1) is passed the same
                                        // way to blockUser, focusToUser, LookUserHelp.lookUser and
                                        // showPicturePreview.
                                        mViewModel.blockUser(userInfo.getUserId(), VipHelper.getNeedVipType(null, -1));
                                        break;
                                    case 2:
                                        mViewModel.unBlockUser(userInfo.getUserId());
                                        break;
                                    case 4:
                                        mViewModel.unFocusToUser(userInfo.getUserId(), false);
                                        break;
                                }
                            }
                        }).build();
                        dialog.show(getChildFragmentManager());
                    }
                });
        //关闭
        RxView.clicks(mBinding.layoutMaterialTitleInfo.ivClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });
        // The bottom-menu close button does the same as ivClose: it dismisses the whole dialog.
        RxView.clicks(mBinding.layoutMaterialBottomMenu.ibtCloseMaterial)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });

        //关注
        RxView.clicks(mBinding.layoutMaterialBottomMenu.ibtFollow)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Ignored until a user is known.
                        if (userInfo == null) {
                            return;
                        }
                        // A likeStatus of 1 marks the user as followed, so the button toggles: 1
                        // sends unFocusToUser and any other value sends focusToUser. See the
                        // focusLiveData and unFocusLiveData observers, which reload details when
                        // their user id matches.
                        if (userInfo.getLikeStatus() == 1) {
                            mViewModel.unFocusToUser(userInfo.getUserId(), false);
                        } else {
                            mViewModel.focusToUser(userInfo.getUserId(), VipHelper.getNeedVipType(null, -1), false);
                        }
                    }
                });
        //私聊
        RxView.clicks(mBinding.layoutMaterialBottomMenu.btPrivateChat)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // This fragment is passed as the host, together with the current userInfo.
                        UnlockUserHelp.startToChat(PersonalInformationNewDialogFragment.this, userInfo, true, null);
                    }
                });
        //查看微信
        RxView.clicks(mBinding.layoutMaterialBottomMenu.btViewWeChat)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // needTime is 1 when UserUtil.isMaleNewComerVague(userInfo) holds and 0
                        // otherwise. It goes to WechatHelp.unlockWechat unchanged.
                        int needTime = UserUtil.isMaleNewComerVague(userInfo) ? 1 : 0;
                        WechatHelp.unlockWechat(userInfo, getContext(), needTime, true, null);
                    }
                });

        // Renders the header and info sections from the argument data right away, before the
        // network load in initMvvmData. The two adapter getters build and attach the album pager
        // and the dynamic list here, so later setList calls reuse the same adapters.
        setUserInfo();
        getAlbumAdapter();
        getSimpleDynamicAdapter();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Starts the load that decides between the full profile and the error state.
        lookUser();
    }

    /**
     * Joins two sources into one DataWrap: ApiManager.getUserDetails and a look request from
     * LookUserHelp wrapped as an Observable. The look callback fills a DataWrap with its success
     * flag, user and exception, and the combiner then adjusts that wrap from the detail response.
     * The subscriber shows the loading overlay on start and routes both success and error to
     * showInfo, so a retry only needs to call lookUser again.
     */
    private void lookUser() {
        // Bridges the callback API into RxJava. onLookFinish emits one DataWrap and completes the
        // stream. onLookStart does nothing.
        Observable<DataWrap<UserInfoData>> observable1 = Observable.create(new ObservableOnSubscribe<DataWrap<UserInfoData>>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<DataWrap<UserInfoData>> emitter) throws Throwable {
                LookUserHelp.lookUser(getContext(), mViewModel, VipHelper.getNeedVipType(null, -1), userInfo, "Data details", new ILookCallback() {
                    @Override
                    public void onLookStart() {

                    }
                    @Override
                    public void onLookFinish(boolean success, UserInfoData userInfo, ApiException exception) {
                        DataWrap<UserInfoData> userInfoDataWrap = DataWrap.create(success, userInfo);
                        userInfoDataWrap.setException(exception);
                        emitter.onNext(userInfoDataWrap);
                        emitter.onComplete();
                    }
                });
            }
        });
        String userId = userInfo!=null?userInfo.getUserId():"";
        // combineLatest emits only after both the detail request and the look stream have produced
        // a value, so the result waits for the slower of the two.
        Observable<DataWrap<UserInfoData>> observable = Observable.combineLatest(ApiManager.getUserDetails(userId,true), observable1, new BiFunction<BaseResponse<UserInfoData>, DataWrap<UserInfoData>, DataWrap<UserInfoData>>() {
            @Override
            public DataWrap<UserInfoData> apply(BaseResponse<UserInfoData> response, DataWrap<UserInfoData> appAccountDataWrap2) throws Throwable {
                // The checks run in order and the first match wins. Missing data sets success to
                // false and keeps the look's exception. A cancelStatus other than "1" sets code
                // 2000, and a status of 0 sets code 2001. Example: cancelStatus "1" with status 0
                // yields 2001, while cancelStatus "0" yields 2000 whatever the status. When none
                // match, the look's own success flag and exception stand.
                UserInfoData userInfoData = response.getData();
                if (userInfoData == null) {
                    appAccountDataWrap2.setSuccess(false);
                } else if (!TextUtils.equals(userInfoData.getUser().getCancelStatus(), "1")) {
                    appAccountDataWrap2.setSuccess(false);
                    appAccountDataWrap2.setException(new ApiException(2000, "用户已注销"));
                } else if (userInfoData.getUser().getStatus() == 0) {
                    appAccountDataWrap2.setSuccess(false);
                    appAccountDataWrap2.setException(new ApiException(2001, "用户被封禁"));
                }
                // Runs in every case, so the detail response's data, even null, replaces the user
                // from the look callback. A null value later makes setUserDetail fall back to the
                // cached profile.
                appAccountDataWrap2.setData(response.getData());
                return appAccountDataWrap2;
            }
        });
        RetrofitClient.get(new ResponseConverter<DataWrap<UserInfoData>>(){})
                .transformation(observable, RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<DataWrap<UserInfoData>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The transition and loading overlays cover the content, and nested
                        // scrolling stays off until showInfo decides the outcome. showInfo hides
                        // the loading view in both outcomes but hides the transition view only on
                        // success.
                        mBinding.clTransition.setVisibility(View.VISIBLE);
                        mBinding.clLoadingView.setVisibility(View.VISIBLE);
                        mBinding.scrollView.setNestedScrollingEnabled(false);
                    }

                    @Override
                    public void onSuccess(DataWrap<UserInfoData> appAccountDataWrap) {
                        // The loaded user, or the cache fallback when the data is null, is applied
                        // first. showInfo then picks the view state from the wrap's success flag,
                        // which can still be false for codes 2000 and 2001.
                        setUserDetail(appAccountDataWrap.getData());
                        showInfo(appAccountDataWrap);
                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        // On a request error the current userInfo is passed back in, so the screen
                        // re-renders what it already had. The wrap built from the exception drives
                        // the error state.
                        setUserDetail(userInfo);
                        DataWrap<UserInfoData> userInfoDataWrap = DataWrap.create(exception);
                        showInfo(userInfoDataWrap);
                    }
                });
    }

    /**
     * Reloads details through the view model rather than through lookUser. It is used after a VIP
     * status change and requires userInfo to be non-null.
     */
    private void getInfo(){
        mViewModel.getUserDetails(userInfo.getUserId(), true);
    }

    private void showInfo(DataWrap<UserInfoData> appAccountDataWrap) {
        // The view changes run from a zero-delay RxHelper timer bound to getLifecycleModel(),
        // instead of running inline in the network callback.
        RxHelper.timer(0, getLifecycleModel()).subscribe(new HttpRxObserver<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                mBinding.clLoadingView.setVisibility(View.GONE);
                // Success state: the content scrolls, the overlay and close icon hide, the more
                // menu and follow button appear. Private chat is hidden when UserUtil.isSelf says
                // the profile is the signed-in user's own.
                if (appAccountDataWrap.isSuccess()) {
                    mBinding.scrollView.setNestedScrollingEnabled(true);
                    UserInfoData userInfo = appAccountDataWrap.getData();

                    mBinding.clTransition.setVisibility(View.GONE);
                    mBinding.layoutMaterialTitleInfo.ivClose.setVisibility(View.GONE);
                    mBinding.layoutMaterialTitleInfo.ivMore.setVisibility(View.VISIBLE);

                    //是否查看微信
                    setWechat(userInfo!=null?userInfo.getUser().getWechat():null);

                    mBinding.layoutMaterialBottomMenu.btPrivateChat.setVisibility(UserUtil.isSelf(userInfo) ? View.GONE : View.VISIBLE);
                    //关注按钮
                    mBinding.layoutMaterialBottomMenu.ibtFollow.setVisibility(View.VISIBLE);
                } else {
                    // Failure state: the content stays behind clTransition, and the image, message
                    // and btViewError are set per ApiException code. Codes 2000 and 2001 come from
                    // the combiner in lookUser; other codes are shown as they arrive with the
                    // exception.
                    mBinding.scrollView.setNestedScrollingEnabled(false);
                    ApiException exception = appAccountDataWrap.getException();
                    if(exception != null){
                        switch (exception.getCode()) {
                            case 2000:
                                mBinding.stateImage.setImageResource(R.drawable.ic_cancellation);
                                mBinding.tvRisk.setText("用户已注销");
                                mBinding.layoutMaterialTitleInfo.tvTitleUserInfo.setText("");
                                mBinding.btViewError.setVisibility(View.GONE);
                                break;
                            case 2001:
                                mBinding.stateImage.setImageResource(R.drawable.user_ban);
                                mBinding.tvRisk.setText("该用户已被封禁");
                                mBinding.btViewError.setVisibility(View.GONE);
                                break;
                            // Code 2002 shows the VIP button and opens
                            // VipPromptActivateDialogFragment right away. It passes 103 when
                            // UserUtil.hasVipPrivate is true for the signed-in user and 3
                            // otherwise.
                            case 2002:
                                mBinding.stateImage.setImageResource(R.drawable.view_user_failed);
                                mBinding.tvRisk.setText("今日查看次数已达上限");
                                mBinding.btViewError.setText("开通VIP无限查看");
                                mBinding.btViewError.setVisibility(View.VISIBLE);
                                VipPromptActivateDialogFragment.showVipDialog(UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true) ?
                                        103 : 3, getParentFragmentManager());
                                break;
                            // Code 2003 sets the retry label but leaves btViewError hidden, so no
                            // retry is offered in this state.
                            case 2003:
                                mBinding.stateImage.setImageResource(R.drawable.cannot_view_same_sex_info);
                                mBinding.tvRisk.setText("无法查看同性别资料");
                                mBinding.btViewError.setText("重试");
                                mBinding.btViewError.setVisibility(View.GONE);
                                break;
                            // Any other code shows a visible retry button, which reruns lookUser.
                            default:
                                mBinding.stateImage.setImageResource(R.drawable.view_user_failed);
                                mBinding.tvRisk.setText("查看信息失败");
                                mBinding.btViewError.setText("重试");
                                mBinding.btViewError.setVisibility(View.VISIBLE);
                                break;
                        }
                    }else{
                        // A failed wrap without an exception shows a toast plus the retry state.
                        // Example: the detail data is missing and the look callback supplied no
                        // exception.
                        ToastUtils.show(getContext(),true,"查看信息失败");
                        mBinding.stateImage.setImageResource(R.drawable.user_ban);
                        mBinding.tvRisk.setText("查看信息失败");
                        mBinding.btViewError.setText("重试");
                        mBinding.btViewError.setVisibility(View.VISIBLE);
                    }
                    // In every failure state only the close icon stays usable. The more, contact,
                    // chat and follow buttons are hidden.
                    mBinding.layoutMaterialTitleInfo.ivClose.setVisibility(View.VISIBLE);
                    mBinding.layoutMaterialTitleInfo.ivMore.setVisibility(View.GONE);
                    mBinding.layoutMaterialBottomMenu.btViewWeChat.setVisibility(View.GONE);
                    mBinding.layoutMaterialBottomMenu.btPrivateChat.setVisibility(View.GONE);
                    mBinding.layoutMaterialBottomMenu.ibtFollow.setVisibility(View.GONE);
                    RxView.clicks(mBinding.clTransition)
                            .throttleFirst(1000, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Unit>() {
                                @Override
                                public void accept(Unit unit) throws Exception {

                                }
                            });
                    // The handler re-reads the exception captured above. For 2002 it reopens the
                    // VIP prompt with the same 103/3 choice; for anything else it reruns lookUser.
                    RxView.clicks(mBinding.btViewError)
                            .throttleFirst(1000, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Unit>() {
                                @Override
                                public void accept(Unit unit) throws Exception {
                                    if (exception != null && exception.getCode() == 2002) {
                                        VipPromptActivateDialogFragment.showVipDialog(UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true) ?
                                                103 : 3, getParentFragmentManager());
                                    } else {
                                        lookUser();
                                    }
                                }
                            });
                }
            }
        });
    }

    /**
     * Applies a user to the screen. A null argument falls back to ProfileManager, and a missing
     * cache entry to a new UserInfoData built from the signed-in user id and the target id. The
     * result is applied only when its user id equals the current userInfo id. Requires userInfo to
     * be non-null.
     */
    private void setUserDetail(UserInfoData userInfoData){
        UserInfoData user;
        if (userInfoData == null) {//取缓存数据
            user = ProfileManager.getUser(userInfo.getUserId());
        } else {
            user = userInfoData;
        }

        if (user == null) {
            user = new UserInfoData(ProfileManager.getInstance().getUserId(), userInfo.getUserId());
        }

        //压根不是目标用户的数据，直接绕过
        if (!TextUtils.equals(userInfo.getUserId(), user.getUserId())) {
            // A different user id leaves the screen and userInfo unchanged.
            return;
        }
        // From here userInfo points at the new object, so later handlers and the lock check in
        // setAlbum read its fields.
        userInfo = user;
        // The album, the dynamic section and the header re-render in that order from the new user.
        setAlbum(user.getUser().getUserResourceList());
        setDynamic(userInfoData);
        setUserInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each userLiveData value goes through setUserDetail, which drops values for other user
        // ids.
        mViewModel.userLiveData.observe(this, new Observer<UserInfoData>() {
            @Override
            public void onChanged(UserInfoData userInfoData) {
                setUserDetail(userInfoData);
            }
        });
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if(dataWrap.equalsTag("api/getUserLitDynamic")){
                    if(dataWrap.isSuccess()){
                        List<SimpleDynamic> dynamicList = (List<SimpleDynamic>) dataWrap.getData();

                    }
                }
            }
        });
        //取消关注用户，刷新页面的数据显示
        mViewModel.unFocusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String userId) {
                // Events for other users are ignored. A match reloads details through the view
                // model, so setUserInfo can pick up the new likeStatus for the follow icon.
                if (!TextUtils.equals(userId, userInfo.getUserId())) {
                    return;
                }
                mViewModel.getUserDetails(userId, true);
            }
        });

        //关注用户 刷新资料端数据
        mViewModel.focusLiveData.observe(this, new Observer<String>() {
            // Same id filter and reload as the unfollow observer above.
            @Override
            public void onChanged(String userId) {
                if (!TextUtils.equals(userId, userInfo.getUserId())) {
                    return;
                }
                mViewModel.getUserDetails(userId, true);
            }
        });

        LiveEventBus.get("user Vip status changes", Pair.class).observe(getLifecycleOwner(), new Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {
                // The payload must be an Integer payBy plus a UserDetailInfo; other payload types
                // are ignored.
                if (pair.first instanceof Integer && pair.second instanceof UserDetailInfo) {
                    int payBy = (int) pair.first;
                    UserDetailInfo userDetailInfo = (UserDetailInfo) pair.second;
                    // For payBy 1 to 4 the album is marked unlocked ("1"), details are reloaded
                    // via getInfo and the transition overlay is hidden. Other payBy values change
                    // nothing.
                    switch (payBy) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            userInfo.setPhotoUnlockStatus(String.valueOf(1));
                            getInfo();
                            mBinding.clTransition.setVisibility(View.GONE);
                            break;
                    }
                }
            }
        });

        // The same "UNLOCK_ALBUM" key is observed with two payload types: a UserInfoData and a
        // bare user id String. Both paths set photoUnlockStatus to "1" for the matching user and
        // re-run setAlbum. Its lock check then shows the pager instead of the locked layout.
        LiveEventBus.get("UNLOCK_ALBUM", UserInfoData.class).observe(this, new Observer<UserInfoData>() {
            @Override
            public void onChanged(UserInfoData userInfo) {
                if (TextUtils.equals(PersonalInformationNewDialogFragment.this.userInfo.getUserId(), userInfo.getUserId())) {
                    PersonalInformationNewDialogFragment.this.userInfo.setPhotoUnlockStatus(String.valueOf(1));
                    setAlbum(PersonalInformationNewDialogFragment.this.userInfo != null ? PersonalInformationNewDialogFragment.this.userInfo.getUser().getUserResourceList() : null);
                }
            }
        });
        LiveEventBus.get("UNLOCK_ALBUM", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String userId) {
                if (TextUtils.equals(PersonalInformationNewDialogFragment.this.userInfo.getUserId(), userId)) {
                    PersonalInformationNewDialogFragment.this.userInfo.setPhotoUnlockStatus(String.valueOf(1));
                    setAlbum(PersonalInformationNewDialogFragment.this.userInfo != null ? PersonalInformationNewDialogFragment.this.userInfo.getUser().getUserResourceList() : null);
                }
            }
        });

        LiveEventBus.get("lookUserBurnPhoto", Pair.class).observe(this, new Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {
                // The payload is two Strings: the viewed user id and the resource id. Other pair
                // types are ignored.
                if (pair.first instanceof String && pair.second instanceof String) {
                    String beUserId = (String) pair.first;
                    String resourceId = (String) pair.second;
                    if (TextUtils.equals(userInfo.getUserId(), beUserId)) {
                        List<UserResource> list = userInfo.getUser().getUserResourceList();
                        // A null or empty resource list returns early.
                        if (list == null || list.size() <= 0) {
                            return;
                        }
                        for (int i = 0; i < list.size(); i++) {
                            UserResource userResource = list.get(i);
                            // getResId() is compared as text, so resId 42 matches "42". The first
                            // match gets burnLookStatus 1 and the album is re-rendered; the loop
                            // stops there.
                            if (TextUtils.equals(userResource.getResId() + "", resourceId)) {
                                userResource.setBurnLookStatus(1);
                                setAlbum(PersonalInformationNewDialogFragment.this.userInfo != null ? PersonalInformationNewDialogFragment.this.userInfo.getUser().getUserResourceList() : null);
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // The dialog height is the screen height minus 20dp. Example: a 2400px screen at density 3
        // gives 2400 - 60 = 2340px.
        return super.createDialogConfig().height(ScreenUtils.getScreenHeight(getContext())-DensityUtil.dip2px(getContext(),20));
    }

    /**
     * Shows either the album pager with its indicator or the locked layout, then feeds the list to
     * the shared adapter.
     */
    private void setAlbum(List<UserResource> userResourceList) {
        // The pager is visible when the profile is the user's own, when photoEncryptStatus is not
        // "1", or when photoUnlockStatus is "1". Example: on another user's profile, encrypt "1"
        // with unlock "0" shows the locked layout. A null userInfo also shows it, with a count of
        // "0".
        if(userInfo != null && (UserUtil.isSelf(userInfo)
                || !TextUtils.equals(userInfo.getPhotoEncryptStatus(),"1")
                || TextUtils.equals(userInfo.getPhotoUnlockStatus(),"1"))){
            mBinding.albumEncryptionLayout.getRoot().setVisibility(View.GONE);
            mBinding.infoViewpager.setVisibility(View.VISIBLE);
            mBinding.indicator.setVisibility(View.VISIBLE);
        } else {
            mBinding.infoViewpager.setVisibility(View.GONE);
            mBinding.indicator.setVisibility(View.GONE);
            mBinding.albumEncryptionLayout.getRoot().setVisibility(View.VISIBLE);
            // The locked layout shows the count from getSelfPhotoCount.
            mBinding.albumEncryptionLayout.tvContainsNum.setText(userInfo != null ? userInfo.getUser().getSelfPhotoCount() + "" : "0");
        }
        PersonalInformationAlbumAdapter adapter = getAlbumAdapter();

        // A null or empty list becomes a one-element list holding a blank UserResource, so the
        // pager has one page and the indicator draws one bar. A non-null empty list is changed in
        // place, so the list held by the user object gains that item too.
        if ((userResourceList == null || userResourceList.size() == 0)) {
            if (userResourceList == null) {
                userResourceList = new ArrayList<>();
            }
            userResourceList.add(new UserResource());
        }
        adapter.setList(userResourceList);
    }

    /**
     * Returns the pager's adapter, creating and wiring it on first use. The instanceof check on
     * the pager's current adapter makes the setup below run only when the pager has no
     * PersonalInformationAlbumAdapter yet; later calls cast and return it. The isSelf flag passed
     * to the constructor is fixed from the userInfo at creation time.
     */
    private PersonalInformationAlbumAdapter getAlbumAdapter() {
        RecyclerView.Adapter<?> mAdapter = mBinding.infoViewpager.getAdapter();
        PersonalInformationAlbumAdapter personalInformationAlbumAdapter = null;
        if (mAdapter instanceof PersonalInformationAlbumAdapter) {
            personalInformationAlbumAdapter = (PersonalInformationAlbumAdapter) mAdapter;
        } else {
            mBinding.infoViewpager.setNestedScrollingEnabled(false);
            PersonalInformationAlbumAdapter finalInfoAlbumAdapter = personalInformationAlbumAdapter = new PersonalInformationAlbumAdapter(UserUtil.isSelf(userInfo));

            //解锁相册
            RxView.clicks(mBinding.albumEncryptionLayout.ivAlbumUnlock)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Exception {
                            //查看私密相册
                            UnlockPrivateChatAndWeChatDialogFragment dialog = UnlockPrivateChatAndWeChatDialogFragment.newInstance(userInfo, 6, null);
                            // The lock icon opens UnlockPrivateChatAndWeChatDialogFragment for the
                            // current userInfo, with 6 as its second argument, on the parent
                            // manager.
                            dialog.show(getParentFragmentManager());
                        }
                    });

            finalInfoAlbumAdapter.setOnDataChangeListener(new PersonalInformationAlbumAdapter.OnDataChangeListener() {
                @Override
                public void onDataChange() {
                    // The rebuild is posted so the indicator has been laid out and getWidth()
                    // returns its measured width. Then one RTextView bar is added per adapter
                    // item, colored by its selected state.
                    mBinding.indicator.post(new Runnable() {
                        @Override
                        public void run() {
                            int indicatorWidth = mBinding.indicator.getWidth();
                            mBinding.indicator.removeAllViews();
                            int dataCount = finalInfoAlbumAdapter.getData().size();
                            for (int i = 0; i < dataCount; i++) {

                                RTextView indicatorItemView = new RTextView(getContext());

                                indicatorItemView.getHelper().setBackgroundColorNormal(ResourceWrap.getColor("#4DFFFFFF"));
                                indicatorItemView.getHelper().setBackgroundColorSelected(ResourceWrap.getColor("#FFFFFF"));
                                indicatorItemView.getHelper().setCornerRadius(DensityUtil.dip2px(getContext(), 2));

                                // Bars share the width left after the gaps: (indicatorWidth - gap
                                // × (count - 1)) / count, with integer division. Example: 300px
                                // wide, gap 4dp = 12px at density 3, 3 items: (300 - 24) / 3 =
                                // 92px each. With one item the bar spans the full width.
                                int width = (indicatorWidth - DensityUtil.dip2px(getContext(), 4) * (dataCount - 1)) / dataCount;
                                LinearLayout.LayoutParams indicatorItemParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
                                // The bar of the current page starts selected. The first bar has
                                // no start margin. Every later bar gets the 4dp gap.
                                indicatorItemView.setSelected(i == mBinding.infoViewpager.getCurrentItem());
                                if (i != 0) {
                                    indicatorItemParams.setMarginStart(DensityUtil.dip2px(getContext(), 4));
                                }
                                mBinding.indicator.addView(indicatorItemView, indicatorItemParams);
                            }
                            // The tag records the selected index, which onPageSelected reads to
                            // unselect the old bar.
                            mBinding.indicator.setTag(mBinding.infoViewpager.getCurrentItem());
                        }
                    });
                }
            });

            finalInfoAlbumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<UserResource>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<UserResource, ?> adapter3, @NonNull View view, int position) {
                    // Opens the preview over all album items, starting at the tapped position. The
                    // same position fills all three ShareTransitionConfig arguments, and the
                    // adapter's shared elements drive the enter transition.
                    List<UserResource> resources = finalInfoAlbumAdapter.getData();
                    ArrayList<LocalMedia> sourceList = new ArrayList<>();
                    sourceList.addAll(PreviewMediaUtil.getLocalMedias(userInfo != null ? userInfo.getUserId() : "", position, resources));
                    PicturePreview picturePreview = new PicturePreview(sourceList, new ShareTransitionConfig(position, position, position), finalInfoAlbumAdapter.getSharedElements());
                    picturePreview.setEnterSharedElementCallback(true);
                    ActivityRouter.showPicturePreview(getContext(), "Picture Preview", userInfo, VipHelper.getNeedVipType(null, -1), picturePreview, false);
                }
            });
            // Taps on an item's similarity_view open SimilarityBottomDialogFragment on the child
            // manager.
            finalInfoAlbumAdapter.addOnItemChildClickListener(R.id.similarity_view, new BaseQuickAdapter.OnItemChildClickListener<UserResource>() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<UserResource, ?> adapter, @NonNull View view, int position) {
                    if (view.getId() == R.id.similarity_view) {
                        SimilarityBottomDialogFragment bottomDialogFragment = new SimilarityBottomDialogFragment();
                        bottomDialogFragment.show(getChildFragmentManager());
                    }
                }
            });
            mBinding.infoViewpager.setAdapter(finalInfoAlbumAdapter);
            // Moves the selection between bars without rebuilding them. The old index comes from
            // the indicator tag (-1 when unset); that bar is unselected, the new bar selected and
            // the tag updated. Example: tag 0, swipe to page 1 → bar 0 off, bar 1 on, tag 1. Null
            // checks skip bars that do not exist yet.
            mBinding.infoViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    int lastSelected = -1;
                    Object tag = mBinding.indicator.getTag();
                    if (tag instanceof Integer) {
                        lastSelected = (int) tag;
                    }
                    if (lastSelected != position) {
                        if (lastSelected != -1) {
                            View lastSelectedView = mBinding.indicator.getChildAt(lastSelected);
                            if (lastSelectedView != null) {
                                lastSelectedView.setSelected(false);
                            }
                        }
                        View selectedView = mBinding.indicator.getChildAt(position);
                        if (selectedView != null) {
                            selectedView.setSelected(true);
                        }
                        mBinding.indicator.setTag(position);
                    }
                }
            });
        }
        return personalInformationAlbumAdapter;
    }

    private void setDynamic(UserInfoData userDetailInfo) {
        mBinding.layoutMaterialDynamicPreview.tvMaterialDynamicNum.setVisibility(View.GONE);
        getSimpleDynamicAdapter().setList(null);
    }

    /**
     * Returns the horizontal dynamic-preview adapter, built only when the list has no such adapter
     * yet, as in getAlbumAdapter. Three paths open PersonalInformationDynamicFragment in
     * fragment_container: tapping an item, a single tap on the list, and a click on the section
     * root. The last two act only when the adapter holds data, and the back handler in
     * initMvvmView removes the fragment again.
     */
    private PersonalInfoSimpleDynamicAdapter getSimpleDynamicAdapter() {
        SmartRecyclerView materialDynamicRecycler = mBinding.layoutMaterialDynamicPreview.materialDynamicRecycler;
        RecyclerView.Adapter<?> mAdapter = materialDynamicRecycler.getAdapter();
        PersonalInfoSimpleDynamicAdapter simpleDynamicAdapter = null;
        if (mAdapter instanceof PersonalInfoSimpleDynamicAdapter) {
            simpleDynamicAdapter = (PersonalInfoSimpleDynamicAdapter) mAdapter;
        } else {
            materialDynamicRecycler.setNestedScrollingEnabled(false);
            View view = mBinding.layoutMaterialDynamicPreview.getRoot();
            PersonalInfoSimpleDynamicAdapter finalSimpleDynamicAdapter = simpleDynamicAdapter = new PersonalInfoSimpleDynamicAdapter();
            // A centered gray text becomes the adapter's empty view.
            TextView textView = new TextView(getContext());
            textView.setTextColor(ResourceWrap.getColor("#A3A3A3"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.spToPx(getContext(), 12));
            textView.setText("他还没有发过动态~");
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            finalSimpleDynamicAdapter.setEmptyView(textView);
            finalSimpleDynamicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SimpleDynamic>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<SimpleDynamic, ?> adapter2, @NonNull View view1, int position) {
                    SimpleDynamic simpleDynamic = finalSimpleDynamicAdapter.getItem(position);
                    // The fragment gets the whole user rather than the tapped item. replace()
                    // leaves one page in the container.
                    PersonalInformationDynamicFragment fragment = PersonalInformationDynamicFragment.newInstance(userInfo);
                    getChildFragmentManager().beginTransaction().replace(R.id.fragment_container,fragment).commit();
                }
            });
            materialDynamicRecycler.setPadding(DensityUtil.dip2px(getContext(), 0), DensityUtil.dip2px(getContext(), 0), DensityUtil.dip2px(getContext(), 7), DensityUtil.dip2px(getContext(), 0));
            materialDynamicRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            // The 8dp spacing is used both by the item decoration and by the item-width
            // calculation below.
            final int dynamicPicSpace = DensityUtil.dip2px(getContext(), 8);
            materialDynamicRecycler.post(new Runnable() {
                @Override
                public void run() {
                    // Fits four items into the list width: (width - 14dp - 3 × 8dp) / 4. Example
                    // at density 3 with a 1080px list: (1080 - 42 - 72) / 4 = 241px by integer
                    // division. The calculation is posted so getWidth() is measured.
                    int itemWidth = (materialDynamicRecycler.getWidth() - DensityUtil.dip2px(getContext(), 14) - dynamicPicSpace * 3) / 4;
                    finalSimpleDynamicAdapter.setItemWidth(itemWidth);
                }
            });
            SpacesItemDecoration itemDecoration = new SpacesItemDecoration(getContext(), RecyclerView.HORIZONTAL);
            itemDecoration.setParam(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent), dynamicPicSpace);
            materialDynamicRecycler.setNestedScrollingEnabled(false);
            materialDynamicRecycler.addItemDecoration(itemDecoration);
            materialDynamicRecycler.setAdapter(simpleDynamicAdapter);
            // A single tap anywhere on the list opens the dynamic page when there is data. Every
            // callback that returns a value returns false, and onLongPress does nothing.
            materialDynamicRecycler.setOnViewTouchListener(new OnViewTouchListener() {
                @Override
                public boolean onDown(View view, MotionEvent motionEvent) {
                    return false;
                }

                @Override
                public boolean onSingleClick(View view, MotionEvent motionEvent) {
                    if (finalSimpleDynamicAdapter.getData().size() > 0) {
                        PersonalInformationDynamicFragment fragment = PersonalInformationDynamicFragment.newInstance(userInfo);
                        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container,fragment).commit();
                    }
                    return false;
                }

                @Override
                public boolean onDoubleClick(View view, MotionEvent motionEvent) {
                    return false;
                }

                @Override
                public void onLongPress(View view, MotionEvent motionEvent) {

                }
            });
            // A click on the section root does the same as a single tap, throttled like the other
            // buttons.
            RxView.clicks(view)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Throwable {
                            if (finalSimpleDynamicAdapter.getData().size() > 0){
                                PersonalInformationDynamicFragment fragment = PersonalInformationDynamicFragment.newInstance(userInfo);
                                getChildFragmentManager().beginTransaction().replace(R.id.fragment_container,fragment).commit();
                            }
                        }
                    });
        }
        return simpleDynamicAdapter;
    }

    /**
     * Fills the title bar, signature, info grid, labels and bottom buttons from userInfo. It runs
     * at startup and after each applied setUserDetail.
     */
    private void setUserInfo() {
        // A null field is rendered as a blank UserInfoData so the views still get values. This
        // local shadows the field, so the helpers below get the local object, while setWechat
        // reads the field for its channel check.
        UserInfoData userInfo = this.userInfo != null ? this.userInfo : new UserInfoData("", "");
        // The avatar is loaded center-cropped through GlideApi with applyAvatar(35dp).
        GlideApi.with(mBinding.layoutMaterialTitleInfo.ivTitleAvatar)
                .load(userInfo.getAvatar())
                .transform(new CenterCrop())
                .applyAvatar(DensityUtil.dip2px(getContext(), 35))
                .into(mBinding.layoutMaterialTitleInfo.ivTitleAvatar);
        mBinding.layoutMaterialTitleInfo.tvTitleNickname.setText(userInfo.getNickName());
        // The real-person icon shows only for userType 2.
        mBinding.layoutMaterialTitleInfo.ivRealPerson.setVisibility(userInfo.getUserType() == 2 ? View.VISIBLE : View.GONE);
        //会员图标
        VipImageHelper.setVipIcon(mBinding.layoutMaterialTitleInfo.ivVip, userInfo);

        String distance = UserUtil.getDistance(userInfo.getDistance());
        String location = UserUtil.getCity(userInfo.getUser().getCurrentCity());
        String age = UserUtil.getAge(userInfo.getUser().getAge());
        // A gender of 2 picks one label and any other value the other. The same rule fills the
        // gender field below.
        String gender = userInfo.getGender() == 2 ? "女" : "男";

        // Joins distance, city, age and gender with separators and colors the distance part.
        // Distance is the first argument, so indexOf finds it at index 0. Example: a 5-character
        // distance gets the span over characters 0 to 5.
        String userInfoStr = String.format("%1$s | %2$s | %3$s |%4$s", distance, location, age, gender);
        int start = userInfoStr.indexOf(distance);
        SpannableString spannableString = new SpannableString(userInfoStr);
        spannableString.setSpan(new ForegroundColorSpan(ResourceWrap.getColor("#FEBB36")), start, start + distance.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.layoutMaterialTitleInfo.tvTitleUserInfo.setText(spannableString);
        // An empty or null signature hides the view and clears its text.
        if (!TextUtils.isEmpty(userInfo.getUser().getSign())) {
            mBinding.tvSign.setVisibility(View.VISIBLE);
            mBinding.tvSign.setText(userInfo.getUser().getSign());
        } else {
            mBinding.tvSign.setVisibility(View.GONE);
            mBinding.tvSign.setText("");
        }

        mBinding.layoutMaterialUserInfo.gender.setText(userInfo.getGender() == 2 ? "女" : "男");
        mBinding.layoutMaterialUserInfo.age.setText(UserUtil.getAge(userInfo.getUser().getAge()));

        // Height and weight get "cm" or "kg" appended, so "170" becomes "170cm". Empty values show
        // a fixed placeholder text instead.
        String height = !TextUtils.isEmpty(userInfo.getUser().getHeight()) ? String.format("%scm", userInfo.getUser().getHeight()) : "未知";
        mBinding.layoutMaterialUserInfo.height.setText(height);

        String weight = !TextUtils.isEmpty(userInfo.getUser().getWeight()) ? String.format("%skg", userInfo.getUser().getWeight()) : "未知";
        mBinding.layoutMaterialUserInfo.weight.setText(weight);

        mBinding.layoutMaterialUserInfo.currentCity.setText(UserUtil.getCity(userInfo.getUser().getCurrentCity()));
        mBinding.layoutMaterialUserInfo.permanentCity.setText(UserUtil.getCity(userInfo.getUser().getRsdCity()));

        // An empty profession shows a fixed placeholder text.
        String profession = TextUtils.isEmpty(userInfo.getUser().getProfessional()) ? "无" : userInfo.getUser().getProfessional();
        mBinding.layoutMaterialUserInfo.profession.setText(profession);
        setLabel(userInfo);
        setTag(userInfo);
        //关注按钮
        mBinding.layoutMaterialBottomMenu.ibtFollow.setImageResource(userInfo.getLikeStatus() == 1 ? R.drawable.user_info_follow_bt : R.drawable.user_info_un_follow_bt);
        //是否查看微信
        String wechat = userInfo.getUser().getWechat();
        // setWechat sets both the contact button's visibility and the private-chat background.
        // Private chat is then hidden on the user's own profile.
        setWechat(wechat);
        mBinding.layoutMaterialBottomMenu.btPrivateChat.setVisibility(UserUtil.isSelf(userInfo) ? View.GONE : View.VISIBLE);
    }

    /**
     * btViewWeChat shows only when ChannelSwitchUtils.isShowWechat(userInfo, true) allows it and
     * the value is non-empty. The private-chat background is material_private_chat in that case
     * and material_private_chat_line otherwise.
     */
    private void setWechat(String wechat) {
        if (ChannelSwitchUtils.isShowWechat(userInfo, true) && !TextUtils.isEmpty(wechat)) {
            mBinding.layoutMaterialBottomMenu.btViewWeChat.setVisibility(View.VISIBLE);
            mBinding.layoutMaterialBottomMenu.btPrivateChat.setBackgroundResource(R.drawable.material_private_chat);
        } else {
            mBinding.layoutMaterialBottomMenu.btViewWeChat.setVisibility(View.GONE);
            mBinding.layoutMaterialBottomMenu.btPrivateChat.setBackgroundResource(R.drawable.material_private_chat_line);
        }
    }

    /**
     * 设置标签
     */
    private void setLabel(UserInfoData userInfo) {
        // A new FlowCommonAdapter is built and attached on each call, replacing the previous one
        // on myTagRecycler.
        FlowCommonAdapter flowCommonAdapter = new FlowCommonAdapter.Builder().padding(0, 6, 0, 10)
                .contentPadding(8, 8, 3, 2)
                .cornerRadius(9)
                .textSize(10)
                .textNormalColor(ResourceWrap.getColor(getContext(),R.color.text_normal_color))
                .textSelectColor(ResourceWrap.getColor(getContext(),R.color.text_normal_color))
                .normalColorArray(ResourceWrap.getColor("#1AA3A3A3"))
                .selectColorArray(ResourceWrap.getColor("#1AA3A3A3"))
                .build();
        List<UserLabel> selfLabelList = userInfo.getUser().getUserLabel();
        flowCommonAdapter.setList(selfLabelList);
        // The label list is handed to setList as it is, possibly null. The tvMyTag heading shows
        // only for a non-empty list.
        if (selfLabelList != null && selfLabelList.size() > 0) {
            mBinding.layoutMaterialUserInfo.tvMyTag.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutMaterialUserInfo.tvMyTag.setVisibility(View.GONE);
        }
        mBinding.layoutMaterialUserInfo.myTagRecycler.setAdapter(flowCommonAdapter);
    }

    private void setTag(UserInfoData userInfoData){
        // LabelAdapter.getLabelAdapter supplies the adapter for achievementRecycler.
        LabelAdapter labelAdapter = LabelAdapter.getLabelAdapter(mBinding.achievementRecycler);
        // A null user yields an empty list. A null or empty list hides rlTag, and setList still
        // runs, so earlier items are replaced.
        List<EvalLabel> dataList = userInfoData!=null?userInfoData.getUser().getUserStyleLabel():new ArrayList<>();
        if (dataList == null || dataList.size() == 0) {
            mBinding.rlTag.setVisibility(View.GONE);
        }else{
            mBinding.rlTag.setVisibility(View.VISIBLE);
        }
        labelAdapter.setList(dataList);
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }


    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> helper) {

    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> helper) {

    }
}
