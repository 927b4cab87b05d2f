/*
 * Shows another user's profile as a bottom-sheet dialog, with a header, base-info chips, a photo
 * album and a paged feed of their posts in one grid. The user arrives as a serialized argument,
 * and `beUserId` is fixed from it in `onCreate`. `initMvvmData` first draws the local copy and
 * then calls `lookUser`, which merges a detail request with a view-permission check. `showInfo`
 * either reveals the profile or covers it with an error mask. View-model live data and event-bus
 * messages then edit `userInfo` and the adapters in place, and every redraw goes through
 * `setUserDetail`, which ignores data for any other user id.
 */
package com.belnetec.app.logic.mine.personal_information.preview;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8BottomFragment;
import com.belnetec.app.databinding.DialogFragmentUserDetailInfoBinding;
import com.belnetec.app.entity.ResourceDetailWarp;
import com.belnetec.app.logic.certification.dialog.SimilarityBottomDialogFragment;
import com.belnetec.app.logic.dialog.BottomTipDialog;
import com.belnetec.app.logic.label.LabelAdapter;
import com.belnetec.app.logic.lookuser.ILookCallback;
import com.belnetec.app.logic.lookuser.LookUserHelp;
import com.belnetec.app.logic.mine.personal_information.detail.UserResourceDetailActivity;
import com.belnetec.app.logic.mine.personal_information.preview.adapter.UserBaseInfoAdapter;
import com.belnetec.app.logic.mine.personal_information.preview.adapter.UserDynamicPreviewAdapter;
import com.belnetec.app.logic.mine.personal_information.preview.adapter.UserResPreviewAdapter;
import com.belnetec.app.logic.picture.ScreenshotUtil;
import com.belnetec.app.logic.report.ReportActivity;
import com.belnetec.app.logic.user.UnlockUserHelp;
import com.belnetec.app.logic.user.viewmodel.UserViewModel;
import com.belnetec.app.logic.vip.VipImageHelper;
import com.belnetec.app.logic.vip.activatevip.VipPromptActivateDialogFragment;
import com.belnetec.app.logic.wechat.WechatHelp;
import com.belnetec.app.utils.ChannelSwitchUtils;
import com.belnetec.app.utils.MyImageUtils;
import com.belnetec.app.widget.shinebutton.ShineButtonUtils;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.EvalLabel;
import com.belnetec.baselibrary.entity.LikesEvent;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.decoration.GridSpaceItemDecoration;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.recyclerhelper.refreshload.listener.OnRecyclerViewPreloadMoreListener;
import com.belnetec.videoplayer.utils.JumpUtil;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Bottom-sheet dialog that implements the refresh/load-more listener, so paging callbacks for the
 * posts feed come back to `onRefresh` and `onLoadMore` here.
 */
public class PersonalDetailInfoDialogFragment2 extends BaseWeek8BottomFragment<DialogFragmentUserDetailInfoBinding, UserViewModel> implements RefreshLoadHelper.OnRefreshLoadMoreListener {

    //用户对象信息
    private UserInfoData userInfo;
    /**
     * Id of the profile being shown, derived once in `onCreate` and then only read.
     * `setUserDetail` and the follow observers compare incoming ids against it so that updates for
     * other users are dropped. It is "" when no user was supplied.
     */
    private String beUserId = "";
    /**
     * Bundle key shared by the arguments written in `showUserDetailInfo` and the saved-instance
     * state written in `onSaveInstanceState`.
     */
    private static final String USER = "user";

    /**
     * Pager for the posts feed, created in `initRefreshLoadHelper`. It must exist before the first
     * `getDynamicList` call, because that call reads the current page and page size from it.
     */
    protected RefreshLoadHelper<?> refreshLoadHelper;


    /**
     * Entry point: wraps the user in the arguments bundle under the `USER` key and shows the
     * sheet. A null fragment manager makes the call a no-op, so nothing is shown.
     */
    public static void showUserDetailInfo(UserInfoData user, FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        // A fresh instance is made on every call, so each call shows a separate dialog.
        PersonalDetailInfoDialogFragment2 instance = new PersonalDetailInfoDialogFragment2();
        Bundle bundle = new Bundle();
        bundle.putSerializable(USER, user);
        instance.setArguments(bundle);
        instance.show(fragmentManager);
    }

    /**
     * Binds the sheet to its data-binding layout, which supplies every `mBinding` view used below.
     */
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_user_detail_info);
    }

    /**
     * Restores the user from the arguments first and falls back to saved-instance state only when
     * the arguments gave nothing. `beUserId` is then derived from whichever source won.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.userInfo = (UserInfoData) bundle.getSerializable("user");
        }

        // This branch covers re-creation where the arguments no longer hold the user but the state
        // saved by `onSaveInstanceState` still does.
        if (userInfo == null && savedInstanceState != null) {
            Serializable obj = savedInstanceState.getSerializable(USER);
            if (obj instanceof UserInfoData) {
                this.userInfo = (UserInfoData) obj;
                beUserId = userInfo.getUserId();
            }
        }
        // The id is always recomputed here, so it ends up as the final user's id, or "" when
        // neither source supplied a user.
        beUserId = userInfo != null ? userInfo.getUserId() : "";
    }

    /**
     * Screenshot blocking is applied to the dialog window on every start, which covers a dialog
     * that was re-created after the first show.
     */
    @Override
    public void onStart() {
        super.onStart();
        // `getDialog()` can return null, for example when the fragment is not shown as a dialog,
        // and in that case no window flag is set.
        Dialog dialog = getDialog();
        if (dialog != null) {
            ScreenshotUtil.forbidScreenshots(dialog.getWindow());
        }
    }

    /**
     * Saves the current `userInfo`, which by then may be the refreshed copy from `setUserDetail`
     * rather than the original argument, so `onCreate` can rebuild the sheet from it.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (userInfo != null) {
            outState.putSerializable(USER, userInfo);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Wires the click handlers. The close controls dismiss right away; the others are throttled to
     * one click per second so a double tap cannot send two requests.
     */
    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        //点击事件
        RxView.clicks(mBinding.ivClose).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                dismiss();
            }
        });
        // This is the close icon in the title block. `showInfo` shows it only while the error mask
        // is up and hides it again on success.
        RxView.clicks(mBinding.layoutMaterialTitleInfo.ivClose).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                dismiss();
            }
        });
        // This is a third dismiss control; all three close the same dialog.
        RxView.clicks(mBinding.ibtCloseMaterial).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                dismiss();
            }
        });
        // The more menu gets the current `userInfo`, including the block status that the
        // `dataWarpLiveData` observer keeps updated.
        RxView.clicks(mBinding.ivInformationMore)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // The menu acts on item ids: 0 opens the report page with the user id, 1
                        // blocks, 2 unblocks and 4 unfollows. Any other id only closes the menu.
                        new BottomTipDialog.Builder()
                                .user(userInfo)
                                .menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                                    @Override
                                    public void onMenuClick(Dialog dialog, DialogItem dialogItem, int pos) {
                                        // The menu closes before the chosen action runs, so a
                                        // report page or a request never starts under an open
                                        // menu.
                                        dialog.dismiss();
                                        int id = dialogItem.getId();
                                        if (id == 0) {
                                            //跳转到举报页
                                            Bundle bundle = new Bundle();
                                            bundle.putString("userId", beUserId);
                                            startActivity(ReportActivity.class, bundle);
                                        } else if (id == 1) {//拉黑
                                            // Block results come back through `dataWarpLiveData`
                                            // tagged "api/blockUser", where a success toast is
                                            // shown and `userInfo`'s block status is set to 1.
                                            mViewModel.blockUser(beUserId, VipHelper.getNeedVipType(null,-1));
                                        }else if(id == 2){ //取消拉黑
                                            mViewModel.unBlockUser(beUserId);
                                        } else if (id == 4) {
                                            mViewModel.unFocusToUser(beUserId, false);
                                        }
                                    }
                                }).build().show(getChildFragmentManager());
                    }
                });
        // One button toggles follow state from `likeStatus`: 1 sends an unfollow, and any other
        // value sends a follow. The reply arrives in `focusLiveData` or `unFocusLiveData`.
        RxView.clicks(mBinding.btFocusUser)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Guards the case where no user could be restored, because `likeStatus` is
                        // read right after.
                        if (userInfo == null) {
                            return;
                        }
                        if (userInfo.getLikeStatus() == 1) {
                            //取消关注
                            mViewModel.unFocusToUser(beUserId, false);
                        } else {
                            //关注
                            mViewModel.focusToUser(beUserId, VipHelper.getNeedVipType(null,-1),false);
                        }
                    }
                });

        // Private chat is delegated completely to `UnlockUserHelp`, which receives this fragment
        // and the current `userInfo`.
        RxView.clicks(mBinding.btPrivateChat)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        UnlockUserHelp.startToChat(PersonalDetailInfoDialogFragment2.this, userInfo, true, null);
                    }
                });

        // Unlocks the user's WeChat. The vague flag passed on is 1 only when `UserUtil` reports a
        // male newcomer, and 0 otherwise.
        RxView.clicks(mBinding.btViewWechat)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        int isVague;
                        if (UserUtil.isMaleNewComerVague(userInfo)) {
                            //用户是男性新人
                            isVague = 1;
                        } else {
                            isVague = 0;
                        }
                        // The button is shown only when `setUserDetail` found a non-empty WeChat
                        // value and the channel switch allows it.
                        WechatHelp.unlockWechat(userInfo,getContext(), isVague,true,null);
                    }
                });
    }

    /**
     * Data start-up runs in a fixed order: the pager is built, the first page of posts is
     * requested, the local copy is drawn, and then the remote look-up starts.
     */
    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // This must run first. Building the pager also builds the grid adapters through
        // `getUserDynamicAdapter`, and the next line reads its page and size.
        initRefreshLoadHelper(mBinding.refreshLayout);
        // `userInfo` is dereferenced here, so the sheet requires a user from the arguments or
        // saved state. Page-data replies arrive in the `dynaMicPageData` observer.
        mViewModel.getDynamicList(0, refreshLoadHelper.getCurrentPage(), refreshLoadHelper.getPageSize(), userInfo.getGender(), userInfo.getUserId(), FlavorUtil.getFilterUser(), "");
        // Draws the header from the local copy straight away, so the sheet has content while
        // `lookUser` shows its loading mask.
        setUserDetail(userInfo);
        lookUser();
    }


    /**
     * Waits for two sources together: the user-details request and the `LookUserHelp` permission
     * check. It combines them into one `DataWrap` and passes the result to `setUserDetail` and
     * `showInfo`.
     */
    private void lookUser() {
        // Turns the callback-style look check into an Observable. It emits exactly one wrapped
        // result and completes when `onLookFinish` fires.
        Observable<DataWrap<UserInfoData>> lookUserObservable = Observable.create(new ObservableOnSubscribe<DataWrap<UserInfoData>>() {
            @Override
            public void subscribe(ObservableEmitter<DataWrap<UserInfoData>> emitter) throws Throwable {
                // The look check receives the original `userInfo`; its success flag and exception
                // become the starting point of the combined result.
                LookUserHelp.lookUser(getContext(), mViewModel, VipHelper.getNeedVipType(null,-1), userInfo, "Data details", new ILookCallback() {
                    @Override
                    public void onLookStart() {

                    }

                    @Override
                    public void onLookFinish(boolean isSuccess, UserInfoData userInfo, ApiException exception) {
                        // The callback's `userInfo` parameter shadows the field here, so the wrap
                        // holds whatever the helper returned.
                        DataWrap<UserInfoData> userInfoDataWrap = DataWrap.create(isSuccess, userInfo);
                        userInfoDataWrap.setException(exception);
                        emitter.onNext(userInfoDataWrap);
                        emitter.onComplete();
                    }
                });
            }
        });

        // `combineLatest` emits only after both the details request and the look check have each
        // produced a value. A look check that never calls back therefore leaves the loading mask
        // up.
        Observable<DataWrap<UserInfoData>> userDetailsObservable = Observable.combineLatest(ApiManager.getUserDetails(userInfo != null ? userInfo.getUserId() : "", true), lookUserObservable, new BiFunction<BaseResponse<UserInfoData>, DataWrap<UserInfoData>, DataWrap<UserInfoData>>() {
            @Override
            public DataWrap<UserInfoData> apply(BaseResponse<UserInfoData> userInfoBaseResponse, DataWrap<UserInfoData> userInfoDataWrap) throws Throwable {
                // The combiner can turn a successful look check into a failure. Missing data fails
                // with no exception, and the look exception is kept. Any cancel status other than
                // "1" fails with code 2000. Otherwise, a status of 0 fails with code 2001.
                UserInfoData data = userInfoBaseResponse.getData();
                if (data == null) {
                    userInfoDataWrap.setSuccess(false);
                } else {
                    // The cancelled check runs first, so a user who is both cancelled and banned
                    // gets code 2000. Codes 2002 and 2003, handled in `showInfo`, can only come
                    // from the look callback's exception or from `onError`.
                    if (!TextUtils.equals(data.getUser().getCancelStatus(), "1")) {
                        //用户已注销
                        userInfoDataWrap.setSuccess(false);
                        userInfoDataWrap.setException(new ApiException(2000, "用户已注销"));
                    } else if (data.getUser().getStatus() == 0) {
                        //用户被封禁
                        userInfoDataWrap.setSuccess(false);
                        userInfoDataWrap.setException(new ApiException(2001, "用户被封禁"));
                    }
                }
                // The response data replaces the look result's data in every branch, including
                // failures. `onSuccess` therefore draws the server copy, or the cached copy when
                // the data is null.
                userInfoDataWrap.setData(userInfoBaseResponse.getData());
                return userInfoDataWrap;
            }
        });

        // Sends the combined stream through the HTTP client's conversion and binds it to the
        // fragment lifecycle, so results that arrive after the sheet is gone are not delivered.
        RetrofitClient.get(new ResponseConverter<DataWrap<UserInfoData>>() {
        }).transformation(userDetailsObservable, RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<DataWrap<UserInfoData>>() {

            // While loading, the transition mask and loading view cover the profile, and nested
            // scrolling is disabled on both the refresh layout and the grid, so the user cannot
            // scroll underneath the mask.
            @Override
            public void onStart() {
                super.onStart();
                // `clTransition` doubles as the error mask. It stays visible until `showInfo`
                // takes the success branch.
                mBinding.clTransition.setVisibility(View.VISIBLE);
                mBinding.clLoadingView.setVisibility(View.VISIBLE);
                mBinding.refreshLayout.setNestedScrollingEnabled(false);
                mBinding.userResourceRecycler.setNestedScrollingEnabled(false);
            }

            // `onSuccess` runs even when the wrap is marked failed, for example for a banned user.
            // Drawing and the choice of mask are left to `setUserDetail` and `showInfo`.
            @Override
            public void onSuccess(DataWrap<UserInfoData> userInfoDataWrap) {
                // A null data value is allowed here, because `setUserDetail` then falls back to
                // the `ProfileManager` cache for `beUserId`.
                setUserDetail(userInfoDataWrap.getData());
                showInfo(userInfoDataWrap);
            }

            // On a transport or API error, the current local copy is redrawn, and the exception is
            // wrapped as a failure so `showInfo` picks the matching error mask.
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // `userInfo` is passed explicitly so that `setUserDetail` does not fall back to
                // the cache when a local copy exists.
                setUserDetail(userInfo);
                showInfo(DataWrap.create(e));
            }
        });
    }

    /**
     * Re-requests details through the view model. The `userLiveData` observer passes the reply to
     * `setUserDetail`.
     */
    private void getInfo() {
        mViewModel.getUserDetails(beUserId, true);
    }

    /**
     * Applies the final look result to the UI. The result is delivered through a zero-delay timer
     * tied to the lifecycle, so the updates run in a later tick and are dropped if the sheet is
     * already gone.
     */
    private void showInfo(DataWrap<UserInfoData> appAccountDataWrap) {
        // The timer's emitted value is ignored; only its delivery moment matters.
        RxHelper.timer(0L, getLifecycleModel())
                .subscribe(new HttpRxObserver<Long>() {
                    @Override
                    public void onSuccess(Long aLong) {
                        // The loading view is hidden in both branches. Only the mask
                        // `clTransition` depends on success.
                        mBinding.clLoadingView.setVisibility(View.GONE);
                        // On success, the mask is removed, grid scrolling is enabled again, and
                        // the title bar swaps its close icon for the more icon.
                        if (appAccountDataWrap.isSuccess()) {
                            mBinding.userResourceRecycler.setNestedScrollingEnabled(true);
                            UserInfoData userInfoData = appAccountDataWrap.getData();
                            //显示头像信息主页
                            mBinding.clTransition.setVisibility(View.GONE);
                            //有操作的需要一个更多按钮
                            mBinding.layoutMaterialTitleInfo.ivClose.setVisibility(View.GONE);
                            mBinding.layoutMaterialTitleInfo.ivMore.setVisibility(View.VISIBLE);
                        } else {
                            //异常后需要显示一个蒙层处理异常
                            mBinding.userResourceRecycler.setNestedScrollingEnabled(false);
                            // On failure, the mask stays up and its image, text and action button
                            // are chosen from the exception code. A null exception gets a toast
                            // and a generic retry screen.
                            ApiException exception = appAccountDataWrap.getException();
                            if (exception != null) {
                                // Cases: 2001 is the banned state with no button. 2000 is the
                                // cancelled state; it also clears the title info line and has no
                                // button. 2002 is the daily view limit; it shows a VIP button and
                                // opens the VIP prompt at once. 2003 is the same-sex block with no
                                // button. Any other code shows a retry button.
                                switch (exception.getCode()) {
                                    /**
                                     *提醒：
                                     *如果需要修改下面的代码，请按照错误代码提供文案
                                     */
                                    case 2001:
                                        //显示被封禁
                                        mBinding.stateImage.setImageResource(R.drawable.user_ban);
                                        mBinding.tvRisk.setText("该用户已被封禁");
                                        mBinding.btViewError.setVisibility(View.GONE);
                                        break;
                                    // Clearing `tvTitleUserInfo` removes the distance, city, age
                                    // and gender line that `setUserDetail` had already drawn for
                                    // the cancelled account.
                                    case 2000:
                                        mBinding.stateImage.setImageResource(R.drawable.ic_cancellation);
                                        mBinding.tvRisk.setText("用户已注销");
                                        //显示已注销
                                        mBinding.layoutMaterialTitleInfo.tvTitleUserInfo.setText("");
                                        mBinding.btViewError.setVisibility(View.GONE);
                                        break;
                                    // The VIP prompt variant depends on whether the viewer already
                                    // has the private VIP right: 103 if so, otherwise 3. The retry
                                    // handler below reuses the same choice.
                                    case 2002:
                                        mBinding.stateImage.setImageResource(R.drawable.view_user_failed);
                                        mBinding.tvRisk.setText("今日查看次数已达上限");
                                        mBinding.btViewError.setText("开通VIP无限查看");
                                        mBinding.btViewError.setVisibility(View.VISIBLE);
                                        VipPromptActivateDialogFragment.showVipDialog(UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true) ? 103 : 3, getParentFragmentManager());
                                        break;
                                    // The button text is set to retry but the button stays hidden,
                                    // so a same-sex block offers no action.
                                    case 2003:
                                        mBinding.stateImage.setImageResource(R.drawable.cannot_view_same_sex_info);
                                        mBinding.tvRisk.setText("无法查看同性别资料");
                                        mBinding.btViewError.setText("重试");
                                        mBinding.btViewError.setVisibility(View.GONE);
                                        break;
                                    // Every unlisted code falls back to a retryable generic
                                    // failure. The retry button sends the user back through
                                    // `lookUser`.
                                    default:
                                        mBinding.stateImage.setImageResource(R.drawable.view_user_failed);
                                        mBinding.tvRisk.setText("查看信息失败");
                                        mBinding.btViewError.setText("重试");
                                        mBinding.btViewError.setVisibility(View.VISIBLE);
                                        break;
                                }
                            } else {
                                // A failure without an exception also shows a toast in addition to
                                // the mask.
                                ToastUtils.show(getContext(), true, "查看信息失败");
                                mBinding.stateImage.setImageResource(R.drawable.user_ban);
                                mBinding.tvRisk.setText("查看信息失败");
                                mBinding.btViewError.setText("重试");
                                mBinding.btViewError.setVisibility(View.VISIBLE);
                            }

                            // While the mask is up, only the close icon is offered in the title
                            // bar; the more menu is hidden because there is no usable profile to
                            // act on.
                            mBinding.layoutMaterialTitleInfo.ivClose.setVisibility(View.VISIBLE);
                            mBinding.layoutMaterialTitleInfo.ivMore.setVisibility(View.GONE);
                            // The empty subscriber makes the mask consume taps, so views
                            // underneath it cannot be clicked through the mask.
                            RxView.clicks(mBinding.clTransition)
                                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                                    .subscribe(new Consumer<Unit>() {
                                        @Override
                                        public void accept(Unit unit) throws Exception {
                                            //拦截蒙层点击，不做处理
                                        }
                                    });
                            // The retry button reads the exception captured from this call. For
                            // 2002 it re-opens the VIP prompt instead of repeating a look-up that
                            // would hit the same limit.
                            RxView.clicks(mBinding.btViewError)
                                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                                    .subscribe(new Consumer<Unit>() {
                                        @Override
                                        public void accept(Unit unit) throws Exception {
                                            // Any other state, including a null exception, reruns
                                            // the whole combined look-up, which shows the loading
                                            // mask again.
                                            if (exception != null && exception.getCode() == 2002) {
                                                VipPromptActivateDialogFragment.showVipDialog(UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true) ? 103 : 3, getParentFragmentManager());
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
     * Subscribes to view-model results and app-wide bus events. Each handler edits `userInfo` or
     * an adapter in place and then redraws only the affected part.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Every user-details reply goes through `setUserDetail`, which ignores replies whose id
        // differs from `beUserId`.
        mViewModel.userLiveData.observe(getLifecycleOwner(), new Observer<UserInfoData>() {
            @Override
            public void onChanged(UserInfoData userInfo) {
                setUserDetail(userInfo);
            }
        });

        // Follow and unfollow results are shared with other screens, so they are filtered by user
        // id. For a match, the fan count is adjusted locally, the button is redrawn, and the
        // details are refreshed from the server.
        mViewModel.unFocusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Replies for other users end the handler here, which leaves this sheet's state
                // unchanged.
                if (!TextUtils.equals(s, beUserId)) {
                    return;
                }
                if (userInfo != null) {
                    userInfo.setLikeStatus(0);
                    // The decrement never goes below zero: 10 fans becomes 9, and 0 fans stays 0.
                    // Text that `NumberUtil` cannot parse is handled by the same path.
                    int fansCount = NumberUtil.parseInt(userInfo.getUser().getFansCount());
                    //粉丝数
                    final int count = Math.max(0, fansCount > 0 ? fansCount - 1 : 0);
                    userInfo.getUser().setFansCount(String.valueOf(count));
                }
                setFocusState();
                mViewModel.getUserDetails(s, true);
            }
        });

        // This mirrors the unfollow handler: it sets `likeStatus` to 1 and raises the fan count
        // before redrawing and refetching.
        mViewModel.focusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.equals(s, beUserId)) {
                    return;
                }
                if (userInfo != null) {
                    userInfo.setLikeStatus(1);
                    // `Math.max(1, …)` makes the count at least 1 after a follow: 10 fans becomes
                    // 11, and 0 fans becomes 1.
                    int fansCount = NumberUtil.parseInt(userInfo.getUser().getFansCount());
                    //粉丝数
                    final int count = Math.max(1, fansCount > 0 ? fansCount + 1 : 0);
                    userInfo.getUser().setFansCount(String.valueOf(count));
                }
                setFocusState();
                mViewModel.getUserDetails(s, true);
            }
        });

        // A VIP status change carries a pair of (vip type, user details). Types 1 through 4 mark
        // this user's photos as unlocked, hide the mask and refetch details; other types and other
        // payload shapes are ignored.
        LiveEventBus.get("user Vip status changes", Pair.class)
                .observe(getLifecycleOwner(), new Observer<Pair>() {
                    @Override
                    public void onChanged(Pair pair) {
                        // Both type checks run before the casts, so a pair with a different shape
                        // cannot throw here.
                        if (pair.first instanceof Integer &&
                                pair.second instanceof UserDetailInfo) {
                            // Auto-unboxing the `Integer` is safe because of the `instanceof`
                            // check above.
                            int vipType = (int) pair.first;
                            UserDetailInfo userDetailInfo = (UserDetailInfo) pair.second;
                            //更新解锁VIP信息
                            if (vipType == 1 ||
                                    vipType == 2 ||
                                    vipType == 3 ||
                                    vipType == 4) {
                                //更新用户相册解锁状态
                                userInfo.setPhotoUnlockStatus(String.valueOf(1));
                                // The refetch is read back by the `userLiveData` observer, which
                                // redraws the header with the new unlock state.
                                PersonalDetailInfoDialogFragment2.this.getInfo();
                                mBinding.clTransition.setVisibility(View.GONE);
                            }
                        }
                    }
                });

        // Album-unlock event whose payload is a full user. It is matched against the shown user by
        // id before the photo unlock status is set.
        LiveEventBus.get("UNLOCK_ALBUM", UserInfoData.class).observe(this, new Observer<UserInfoData>() {
            @Override
            public void onChanged(UserInfoData userInfo) {
                // The outer field is named explicitly here because the lambda parameter shadows
                // it; the comparison is between the shown user and the event's user.
                if (TextUtils.equals(PersonalDetailInfoDialogFragment2.this.userInfo.getUserId(), userInfo.getUserId())) {
                    PersonalDetailInfoDialogFragment2.this.userInfo.setPhotoUnlockStatus(String.valueOf(1));
                    setAlbum(PersonalDetailInfoDialogFragment2.this.userInfo != null ? PersonalDetailInfoDialogFragment2.this.userInfo.getUser().getUserResourceList() : null);
                }
            }
        });

        // The same album-unlock event name, sent with just a user id string. It is handled in the
        // same way as the variant that carries a full user.
        LiveEventBus.get("UNLOCK_ALBUM", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String userId) {
                if (TextUtils.equals(userInfo.getUserId(), userId)) {
                    userInfo.setPhotoUnlockStatus(String.valueOf(1));
                    setAlbum(PersonalDetailInfoDialogFragment2.this.userInfo != null ? PersonalDetailInfoDialogFragment2.this.userInfo.getUser().getUserResourceList() : null);
                }
            }
        });


        // A burn-photo view event carries (user id, resource id). The matching album item is
        // marked as viewed, and the search stops at the first match.
        LiveEventBus.get("lookUserBurnPhoto", Pair.class)
                .observe(PersonalDetailInfoDialogFragment2.this, new Observer<Pair>() {
                    @Override
                    public void onChanged(Pair pair) {
                        // Both elements must be strings; events of any other shape are ignored.
                        if (pair.first instanceof String && pair.second instanceof String) {
                            String userId = (String) pair.first;
                            String resId = (String) pair.second;
                            if (TextUtils.equals(userInfo.getUserId(), userId)) {
                                List<UserResource> userResourceList = userInfo.getUser().getUserResourceList();
                                if (userResourceList != null && userResourceList.size() > 0) {
                                    // A linear search over the user's own resource list, which is
                                    // the list that `setUserDetail` submitted to the album
                                    // adapter.
                                    for (int i = 0; i < userResourceList.size(); i++) {
                                        UserResource userResource = userResourceList.get(i);
                                        // The resource id is converted to a string before the
                                        // comparison, because the event carries it as a string.
                                        if (TextUtils.equals("" + userResource.getResId(), resId)) {
                                            userResource.setBurnLookStatus(1);
                                            setAlbum(userInfo != null ? userInfo.getUser().getUserResourceList() : null);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                });

        //监听动态点赞或者取消点赞
        LiveEventBus.get("dynamic_Like_or_unlike", LikesEvent.class)
                .observe(this, new Observer<LikesEvent>() {
                    @Override
                    public void onChanged(LikesEvent likesEvent) {
                        notifyDynamicLike(likesEvent.getId(), likesEvent.isLike(), likesEvent.getCurLikeCount(), likesEvent.isSuccess());
                    }
                });

        //监听相册点赞或取消点赞
        LiveEventBus.get("album_Like_or_unlike", LikesEvent.class)
                .observe(this, new Observer<LikesEvent>() {
                    @Override
                    public void onChanged(LikesEvent likesEvent) {
                        notifyAlbumNick(likesEvent.getId(), likesEvent.isLike(), likesEvent.getCurLikeCount(), likesEvent.isSuccess());
                    }
                });

        //监听关注或取消关注
        LiveEventBus.get("ATTENTION_OR_NO", Pair.class).observe(PersonalDetailInfoDialogFragment2.this, new Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {

            }
        });

        // A page of posts first updates the adapter's total count, which is used later for the
        // detail-page handoff, and then goes to the pager for appending and the load-more state.
        mViewModel.dynaMicPageData.observe(getLifecycleOwner(), new Observer<PageData<DynamicBean>>() {
            @Override
            public void onChanged(PageData<DynamicBean> pageData) {
                UserDynamicPreviewAdapter userDynamicAdapter = getUserDynamicAdapter();
                // A null page still reaches the pager, which decides how to finish the load with
                // no data.
                if (pageData != null && userDynamicAdapter != null) {
                    userDynamicAdapter.setDynamicCount(pageData.getTotalCount());
                }
                // The pager's current load state is passed back to it, so the same handler serves
                // both the first page and later pages.
                refreshLoadHelper.loadPage(pageData, refreshLoadHelper.getLoadPageState());
            }
        });

        // Generic request results are told apart by tag. Failed like or unlike calls roll back the
        // optimistic change made on click. Block and unblock successes update the block status on
        // `userInfo`.
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // On failure the extra data holds the item id. The tag tells whether the failed
                // call was a like, which selects how the rollback direction is computed.
                if ("api/likeDynamic".equals(dataWrap.getTag()) ||
                        "api/unlikeDynamic".equals(dataWrap.getTag())) {
                    //动态点赞失败后回滚
                    if (!dataWrap.isSuccess()) {
                        String id = (String) dataWrap.getExaData();
                        boolean isLike = "api/likeDynamic".equals(dataWrap.getTag());
                        // The count of -1 is only a placeholder. With `success` set to false,
                        // `notifyDynamicLike` recomputes the count from the item's current value.
                        notifyDynamicLike(id, isLike, -1, false);
                    }
                } else if ("api/likePhoto".equals(dataWrap.getTag()) ||
                        "api/unLikePhoto".equals(dataWrap.getTag())) {
                    if (!dataWrap.isSuccess()) {
                        String id = (String) dataWrap.getExaData();
                        boolean isLike = "api/likePhoto".equals(dataWrap.getTag());
                        notifyAlbumNick(id, isLike, -1, false);
                    }
                } else if (dataWrap.equalsTag("api/blockUser")) {
                    if (dataWrap.isSuccess()) {
                        ToastUtils.show(getContext(), true, "拉黑用户成功");
                        // The block status is kept on `userInfo`, which the more-menu builder
                        // receives the next time it opens.
                        userInfo.setBlockStatus(1);
                    }
                }else if(dataWrap.equalsTag("api/unBlockUser")){
                    if (dataWrap.isSuccess()) {
                        userInfo.setBlockStatus(0);
                    }
                }
            }
        });

    }

    /**
     * Finds the post with the given id in the dynamic adapter and writes the like state to it,
     * then stops at the first match. On success the event's status and count are applied directly.
     * On failure the requested direction is inverted and the count is shifted by one from the
     * item's value.
     */
    private void notifyDynamicLike(String id, boolean like, int curLikeCount, boolean success) {
        UserDynamicPreviewAdapter userDynamicAdapter = getUserDynamicAdapter();
        if (userDynamicAdapter == null) {
            return;
        }
        // `getItemCount` and `getItemFormPosition` both come from the dynamic adapter alone, so
        // the album items in front of it in the grid are not counted here.
        for (int i = 0; i < userDynamicAdapter.getItemCount(); i++) {
            DynamicBean dynamicBean = userDynamicAdapter.getItemFormPosition(i);
            // Items without a matching id, or null items, are skipped.
            if (dynamicBean == null || !TextUtils.equals(id, dynamicBean.getId())) {
                continue;
            }
            //如果点赞失败，需要回滚状态
            if (!success) {
                // Rollback example: a click raised a post from 5 likes to 6, and then the like
                // request failed. `like` flips to false, the count becomes 6 − 1 = 5, and the
                // status becomes 0.
                int addLikeCount;
                like = !like;
                if (like) {
                    //点赞数加1
                    addLikeCount = 1;
                    curLikeCount = dynamicBean.getLikeCount() + addLikeCount;
                } else {
                    //点赞数减1
                    addLikeCount = -1;
                    curLikeCount = dynamicBean.getLikeCount() + addLikeCount;
                }
            }
            // `set` puts the item back at the same position so the adapter redraws that cell.
            dynamicBean.setLikeStatus(like ? 1 : 0);
            dynamicBean.setLikeCount(curLikeCount);
            userDynamicAdapter.set(i, dynamicBean);
            break;
        }
    }

    /**
     * The album version of `notifyDynamicLike`. It uses the same success and rollback rules, but
     * works on photo like status and photo like count.
     */
    private void notifyAlbumNick(String id, boolean like, int curLikeCount, boolean success) {
        UserResPreviewAdapter userResPreviewAdapter = getUserResPreviewAdapter();
        if (userResPreviewAdapter == null) {
            return;
        }
        // Positions here are relative to the album adapter only.
        for (int i = 0; i < userResPreviewAdapter.getItemCount(); i++) {
            UserResource userResource = userResPreviewAdapter.getItemFormPosition(i);
            // The numeric resource id is compared as a string, because event and tag ids arrive as
            // strings.
            if (userResource == null || !TextUtils.equals(id, String.valueOf(userResource.getResId()))) {
                continue;
            }
            //如果点赞失败，需要回滚状态
            if (!success) {
                // Rollback example: a failed unlike on a photo that the click had lowered from 3
                // to 2 flips `like` back to true and restores the count to 2 + 1 = 3.
                int addLikeCount;
                like = !like;
                if (like) {
                    //点赞数加1
                    addLikeCount = 1;
                    curLikeCount = userResource.getLikePhotoCount() + addLikeCount;
                } else {
                    //点赞数减1
                    addLikeCount = -1;
                    curLikeCount = userResource.getLikePhotoCount() + addLikeCount;
                }
            }
            // The values written here are either the confirmed ones from the event or the
            // rolled-back ones computed above.
            userResource.setLikePhotoStatus(like ? 1 : 0);
            userResource.setLikePhotoCount(curLikeCount);
            userResPreviewAdapter.set(i, userResource);
            break;
        }
    }

    /**
     * Redraws the whole header, the counts, the labels and the album from one user object, and
     * makes that object the new `userInfo`. It is called for the local copy, for look-up results
     * and for view-model refreshes.
     */
    private void setUserDetail(UserInfoData userInfoData) {
        // Fallback chain: the given user, then the `ProfileManager` cache entry for `beUserId`,
        // then a new placeholder built from the viewer's own id and `beUserId`.
        UserInfoData user = userInfoData == null ? ProfileManager.getUser(beUserId) : userInfoData;
        if (user == null) {
            user = new UserInfoData(ProfileManager.getInstance().getUserId(), beUserId);
        }
        // Data for any other user id is dropped. This guards shared live data and bus events that
        // may carry a different profile.
        if (!TextUtils.equals(beUserId, user.getUserId())) {
            return;
        }
        // From here on, `userInfo` is the object just drawn, so later in-place edits such as the
        // follow count or block status apply to it.
        userInfo = user;
        final Context context = getContext();
        //头像显示
        GlideApi.with(mBinding.layoutMaterialTitleInfo.ivTitleAvatar)
                .load(user.getAvatar())
                .transform(new CenterCrop())
                .applyAvatar(DensityUtil.dip2px(getContext(), 35))
                .into(mBinding.layoutMaterialTitleInfo.ivTitleAvatar);

        // The title block repeats the nickname, the real-person badge and the VIP icon shown in
        // the main header below. Only user type 2 shows the real-person badge.
        mBinding.layoutMaterialTitleInfo.tvTitleNickname.setText(user.getNickName());
        mBinding.layoutMaterialTitleInfo.ivRealPerson.setVisibility(user.getUserType() == 2 ? View.VISIBLE : View.GONE);
        // Four width and height size pairs, from 44 to 70 dp wide and all 13 dp tall, are passed
        // to `VipImageHelper`, which chooses the icon size.
        float iconWidth = DensityUtil.getDimension(context, R.dimen.dp_44);
        float iconHeight = DensityUtil.getDimension(context, R.dimen.dp_13);
        //VIP计算
        VipImageHelper.setVipIcon(mBinding.layoutMaterialTitleInfo.ivVip, user, false, true,
                Pair.create((int) iconWidth, (int) iconHeight),
                Pair.create((int) DensityUtil.getDimension(context, R.dimen.dp_54),
                        (int) DensityUtil.getDimension(context, R.dimen.dp_13)),
                Pair.create((int) DensityUtil.getDimension(context, R.dimen.dp_60),
                        (int) DensityUtil.getDimension(context, R.dimen.dp_13)),
                Pair.create((int) DensityUtil.getDimension(context, R.dimen.dp_70),
                        (int) DensityUtil.getDimension(context, R.dimen.dp_13)));

        // Builds a "distance | city | age | gender" line. The distance is included only when it
        // parses to a positive number, and gender 2 shows the female label while any other value
        // shows the male one.
        StringBuilder info = new StringBuilder();
        String loc = "";

        // When the distance is zero, negative or cannot be parsed, `loc` stays "", and the segment
        // and its separator are left out.
        if (NumberUtil.parseInt(user.getDistance()) > 0) {
            loc = UserUtil.getDistance(user.getDistance());
            info.append(loc).append(" | ");
        }

        // The city, age and gender segments are always appended, so the line never starts with a
        // separator.
        info.append(
                        UserUtil
                                .getCity(
                                        user.getUser().getCurrentCity()
                                )
                )
                .append(" | ")
                .append(UserUtil.getAge(user.getUser().getAge()))
                .append(" | ")
                .append(user.getGender() == 2 ? "女" : "男");

        // The distance is appended first, so `start` is 0 when it is present. When it is absent,
        // `loc` is "", `indexOf("")` returns 0, and the span below has zero length.
        int start = info.indexOf(loc);
        SpannableString string = new SpannableString(info);
        // Only the distance segment is coloured. For example, if `loc` is "3km", the span covers
        // characters 0 to 3.
        string.setSpan(new ForegroundColorSpan(ResourceWrap.getColor("#FEBB36")), start, start + loc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.layoutMaterialTitleInfo.tvTitleUserInfo.setText(string);
        // The risk banner is shown only for a non-empty risk text, and hidden otherwise.
        if (!TextUtils.isEmpty(user.getUser().getRiskTxt())) {
            mBinding.userRiskPrompt.setText(user.getUser().getRiskTxt());
            mBinding.userRiskPrompt.setVisibility(View.VISIBLE);
        } else {
            mBinding.userRiskPrompt.setVisibility(View.GONE);
        }
        // This starts the main header, which repeats the avatar, nickname and VIP icon at their
        // larger in-page size.
        MyImageUtils.loadAvatar(mBinding.ivUserAvatar, user.getAvatar());
        //用户VIP
        VipImageHelper.setVipIcon(mBinding.ivVip, user, false, true,
                Pair.create((int) iconWidth, (int) iconHeight),
                Pair.create((int) DensityUtil.getDimension(context, R.dimen.dp_54),
                        (int) DensityUtil.getDimension(context, R.dimen.dp_13)),
                Pair.create((int) DensityUtil.getDimension(context, R.dimen.dp_60),
                        (int) DensityUtil.getDimension(context, R.dimen.dp_13)),
                Pair.create((int) DensityUtil.getDimension(context, R.dimen.dp_70),
                        (int) DensityUtil.getDimension(context, R.dimen.dp_13)));
        // The online status text from the server overrides the default label in the online and
        // active states.
        mBinding.tvUserNickname.setText(user.getNickName());
        //设置在线状态文案
        String onlineStatusTxt = user.getUser().getOnlineStatusTxt();
        // Status 1 is online and shown in green with a default label. Status 0 is offline and
        // hides the row. Status 2 is recently active, shown in orange with its own default label.
        int onlineStatus = user.getUser().getOnlineStatus();
        switch (onlineStatus) {
            case 1://在线
                mBinding.userOnlineState.setVisibility(View.VISIBLE);
                mBinding.pointState.getHelper().setBackgroundColorNormal(ResourceWrap.getColor("#39E095"));
                mBinding.tvState.setTextColor(ResourceWrap.getColor("#39E095"));
                mBinding.tvState.setText(TextUtils.isEmpty(onlineStatusTxt) ? "在线" : onlineStatusTxt);
                break;
            case 0://离线
                mBinding.userOnlineState.setVisibility(View.GONE);
                break;
            case 2://活跃
                mBinding.userOnlineState.setVisibility(View.VISIBLE);
                mBinding.pointState.getHelper().setBackgroundColorNormal(ResourceWrap.getColor("#FFB62F"));
                mBinding.tvState.setTextColor(ResourceWrap.getColor("#FFB62F"));
                mBinding.tvState.setText(TextUtils.isEmpty(onlineStatusTxt) ? "最近活跃" : onlineStatusTxt);
                break;

            // An unknown status is shown in orange only when the server sent text; with no text,
            // the row is hidden.
            default:
                if (TextUtils.isEmpty(onlineStatusTxt)) {
                    mBinding.userOnlineState.setVisibility(View.GONE);
                } else {
                    mBinding.userOnlineState.setVisibility(View.VISIBLE);
                    mBinding.pointState.getHelper().setBackgroundColorNormal(ResourceWrap.getColor("#FFB62F"));
                    mBinding.tvState.setTextColor(ResourceWrap.getColor("#FFB62F"));
                    mBinding.tvState.setText(onlineStatusTxt);
                }
                break;
        }
        // As in the title block, only user type 2 shows the real-person badge.
        if (user.getUserType() == 2) {
            //真人
            mBinding.ivRealPerson.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivRealPerson.setVisibility(View.GONE);
        }
        // Fills the style-label chips before the beauty tag check below reads the same label list.
        setTag(user);
        //是否是新人标记
        mBinding.ivNewcomer.setVisibility(user.getNewUserStatus() == 1 ? View.VISIBLE : View.GONE);
        // The beauty tag appears when any style label name contains "颜值", the appearance keyword.
        // The first match ends the search.
        boolean isEvalLabel = false;
        List<EvalLabel> userStyleLabel = user.getUser().getUserStyleLabel();
        if (userStyleLabel != null) {
            for (EvalLabel evalLabel : userStyleLabel) {
                // `getLabelName()` is called without a null check, so every label is expected to
                // have a name.
                if (evalLabel.getLabelName().contains("颜值")) {
                    isEvalLabel = true;
                    break;
                }
            }
        }
        if (isEvalLabel) {
            //是颜值标签，将用户标记为颜值标签
            mBinding.ivBeautyTag.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivBeautyTag.setVisibility(View.GONE);
        }
        // This branch reads `userInfo`, which was set to `user` just above, so both names refer to
        // the same object.
        if (userInfo.getGender() == 2) {
            //已关注
            mBinding.tvFucus.setText("已关注");
            //粉丝
            mBinding.tvFans.setText("粉丝");
        } else {
            //已关注
            mBinding.tvFucus.setText("已关注");
            //粉丝
            mBinding.tvFans.setText("粉丝");
        }
        // Empty follow and fan counts are shown as "0", and non-empty text is shown as it is.
        mBinding.tvFocusNum.setText(TextUtils.isEmpty(user.getUser().getFollowCount()) ? "0" : user.getUser().getFollowCount());
        mBinding.tvFansNum.setText((!TextUtils.isEmpty(user.getUser().getFansCount())) ? user.getUser().getFansCount() : "0");
        // The photo like count goes through `NumberUtil.parseInteger`, so it is shown as a parsed
        // number rather than the raw text.
        mBinding.tvNiceNum.setText(String.valueOf(NumberUtil.parseInteger(user.getUser().getLikePhotoCount())));

        String sign = user.getUser().getSign();
        if (TextUtils.isEmpty(sign)) {
            mBinding.tvUserSign.setVisibility(View.GONE);
        } else {
            mBinding.tvUserSign.setText(sign);
            mBinding.tvUserSign.setVisibility(View.VISIBLE);
        }

        // Creates the chip list on first use, then hands it the full user.
        UserBaseInfoAdapter userBaseInfoAdapter = getUserBaseInfoAdapter();
        userBaseInfoAdapter.setAppAccount(user);
        // For the viewer's own profile, the operation panel, follow button and chat button are
        // hidden.
        if (UserUtil.isSelf(userInfo)) {
            //如果是自己隐藏操作面板
            mBinding.clOperation.setVisibility(View.GONE);
        } else {
            mBinding.clOperation.setVisibility(View.VISIBLE);
        }

        mBinding .btFocusUser.setVisibility(UserUtil.isSelf(userInfo) ? View.GONE : View.VISIBLE);
        mBinding.btPrivateChat.setVisibility(UserUtil.isSelf(userInfo) ? View.GONE : View.VISIBLE);
        // The WeChat button requires the channel switch to allow it for the viewer and a non-empty
        // WeChat value on the shown user.
        if (ChannelSwitchUtils.isShowWechat(mViewModel.getSelfInfo(), true) && !TextUtils.isEmpty(userInfo.getUser().getWechat())) {
            mBinding.btViewWechat.setVisibility(View.VISIBLE);
        } else {
            mBinding.btViewWechat.setVisibility(View.GONE);
        }
        // Redraws the follow button from the new `userInfo`, because a refetch may change
        // `likeStatus`.
        setFocusState();
        // Submits the album list from this user object. In-place edits to its items, such as likes
        // or burn status, therefore show up in the album.
        UserResPreviewAdapter userResPreviewAdapter = getUserResPreviewAdapter();
        if (userResPreviewAdapter != null) {
            userResPreviewAdapter.submitList(user.getUser().getUserResourceList());
        }
    }

    /**
     * Draws the follow button from `likeStatus`. A value of 1 selects the button, shows the
     * unfollow text and hides the plus icon. Any other value shows the follow state with the icon
     * tinted white.
     */
    private void setFocusState() {
        // When `userInfo` is null, the cached profile for `beUserId` is used.
        UserInfoData userInfoData = userInfo == null ? ProfileManager.getUser(beUserId) : userInfo;
        // The icon tint is set in both branches, even though the icon is hidden when following, so
        // its colour is already correct when the icon is shown again.
        if (userInfoData.getLikeStatus() == 1) {
            //已经关注了
            mBinding.btFocusUser.setSelected(true);
            //已关注
            mBinding.btTvFocus.setText("取消关注");
            mBinding.ivFocus.setVisibility(View.GONE);
            mBinding.ivFocus.setImageTintList(ColorStateList.valueOf(ResourceWrap.getColor(getContext(), R.color.text_color_black)));
        } else {
            mBinding.btFocusUser.setSelected(false);
            //关注
            mBinding.btTvFocus.setText("关注");
            mBinding.ivFocus.setVisibility(View.VISIBLE);
            mBinding.ivFocus.setImageTintList(ColorStateList.valueOf(ResourceWrap.getColor(getContext(), R.color.white)));
        }
    }

    /**
     * Fills the style-label list and shows the list only when there are labels.
     */
    private void setTag(UserInfoData user) {
        LabelAdapter labelAdapter = LabelAdapter.getLabelAdapter(mBinding.styleLabelRecycler);
        List<EvalLabel> userStyleLabel = user.getUser().getUserStyleLabel();
        // Visibility changes only when it disagrees with the label count. A list that is visible
        // with labels, or gone with none, is left untouched.
        int visibility = mBinding.styleLabelRecycler.getVisibility();
        // The label list is used without a null check, so it must be non-null here.
        if (visibility == View.VISIBLE && userStyleLabel.size() <= 0) {
            mBinding.styleLabelRecycler.setVisibility(View.GONE);
        } else if (visibility == View.GONE && userStyleLabel.size() > 0) {
            mBinding.styleLabelRecycler.setVisibility(View.VISIBLE);
        }
        // The adapter gets the list even when it is empty, which clears any earlier chips.
        labelAdapter.setList(userStyleLabel);
    }

    /**
     * Lazily installs the horizontal chip adapter. The first call adds the layout manager, 5 dp
     * transparent spacing and the adapter; later calls reuse the installed adapter, so the
     * decoration is not added twice.
     */
    private UserBaseInfoAdapter getUserBaseInfoAdapter() {
        RecyclerView recyclerView = mBinding.userInfoRecycler;
        UserBaseInfoAdapter adapter;
        // The `instanceof` test doubles as the "already set up" check.
        if (!(recyclerView.getAdapter() instanceof UserBaseInfoAdapter)) {
            adapter = new UserBaseInfoAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(getContext(), RecyclerView.HORIZONTAL);
            // `setNoShowDivider(0, 0)` is passed through to the spacing decoration and controls
            // which edges get no divider.
            spacesItemDecoration.setParam(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent), (int) DensityUtil.dp2px(5))
                    .setNoShowDivider(0, 0);
            recyclerView.addItemDecoration(spacesItemDecoration);
            recyclerView.setAdapter(adapter);

        } else {
            adapter = (UserBaseInfoAdapter) recyclerView.getAdapter();
        }
        return adapter;
    }

    /**
     * Builds the paged posts adapter and its handlers. These cover preload paging, opening the
     * detail page, similarity info, optimistic likes and video playback behind a permission check.
     */
    private UserDynamicPreviewAdapter buildDynamicAdapter() {
        final UserDynamicPreviewAdapter userDynamicPreviewAdapter = new UserDynamicPreviewAdapter();
        // Preloading asks the pager for the next page only while load-more is enabled. The
        // `OnLoadMoreStateListener` in `initRefreshLoadHelper` switches it off after a failed
        // load.
        userDynamicPreviewAdapter.setOnRecyclerViewPreloadListener(new OnRecyclerViewPreloadMoreListener() {
            @Override
            public void onRecyclerViewPreloadMore() {
                // The check stops preload from firing again once there are no more pages or a load
                // has failed.
                if (refreshLoadHelper.isEnAbleLoadMore()) {
                    refreshLoadHelper.loadMore();
                }
            }
        });
        // Opens the shared resource detail page positioned on the tapped post. A post's index
        // comes after all album items there.
        userDynamicPreviewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<DynamicBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<DynamicBean, ?> adapter, @NonNull View view, int position) {
                // The item is fetched but not used further; the detail page gets the whole list
                // and an index instead.
                DynamicBean dynamicBean = userDynamicPreviewAdapter.getItemFormPosition(position);
                UserResPreviewAdapter userResourceAdapter = getUserResPreviewAdapter();
                List<UserResource> userResourceList = userResourceAdapter != null ? userResourceAdapter.getData() : new ArrayList<>();
                // Index example: with 4 album items, the post at adapter position 2 becomes index
                // 6. The wrap is handed over through a static field of the detail activity instead
                // of the intent, together with the current page and total post count.
                UserResourceDetailActivity.RESOURCEDETAILWARP = new ResourceDetailWarp(position + userResourceList.size(), refreshLoadHelper.getCurrentPage(), userDynamicPreviewAdapter.getDynamicCount(), userInfo, userResourceList, userDynamicPreviewAdapter.getData());
                // The detail page's result comes back to this fragment's `onActivityResult`, which
                // refetches details if the user was followed there.
                launch(new Intent(getContext(),
                        UserResourceDetailActivity.class), null,
                        new ActivityResultCallback<ActivityResult>() {
                            @Override
                            public void onActivityResult(ActivityResult result) {
                                PersonalDetailInfoDialogFragment2.this.onActivityResult(result);
                            }
                        }
                );
            }
        });
        // The similarity badge opens an explanation sheet and does not depend on the item.
        userDynamicPreviewAdapter.addOnItemChildClickListener(R.id.tv_similarity, new BaseQuickAdapter.OnItemChildClickListener<DynamicBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<DynamicBean, ?> adapter, @NonNull View view, int position) {
                //相似值点击
                new SimilarityBottomDialogFragment().show(getContext());
            }
        }).addOnItemChildClickListener(R.id.iv_fabulous, new BaseQuickAdapter.OnItemChildClickListener<DynamicBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<DynamicBean, ?> adapter, @NonNull View view, int position) {
                // Null items are ignored, so a click on a cell that has no data does nothing.
                DynamicBean dynamicBean = userDynamicPreviewAdapter.getItemFormPosition(position);
                if (dynamicBean == null) {
                    return;
                }
                // Optimistic like: the status and count flip at once, for example from unliked
                // with 5 likes to liked with 6. The request then carries the old count, and a
                // failure is rolled back by `notifyDynamicLike`.
                boolean isLike = dynamicBean.getLikeStatus() == 1;
                dynamicBean.setLikeStatus(isLike ? 0 : 1);
                int oldLikeCount = dynamicBean.getLikeCount();
                // An unlike lowers the count by one without a floor, and it is the mirror of the
                // like step.
                int newLikeCount = oldLikeCount + (isLike ? -1 : 1);
                dynamicBean.setLikeCount(newLikeCount);
                // Animates the tapped like view with the item's already-updated state.
                ShineButtonUtils.bindShineButton(view, true, dynamicBean, null, -1);
                // The flag sent is the new state, `!isLike`. Failures return through
                // `dataWarpLiveData` with a like or unlike tag.
                mViewModel.likeOrUnlikeDynamic(
                        dynamicBean.getId(),
                        !isLike,
                        oldLikeCount,
                        VipHelper.getNeedVipType(null, -1),
                        view);
            }
        }).addOnItemChildClickListener(R.id.iv_play_video, new BaseQuickAdapter.OnItemChildClickListener<DynamicBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<DynamicBean, ?> adapter, @NonNull View view, int position) {
                // The item view type is read but not used here.
                DynamicBean dynamicBean = userDynamicPreviewAdapter.getItemFormPosition(position);
                int itemViewType = userDynamicPreviewAdapter.getItemViewType(position);
                // The video plays for the viewer's own profile, for viewers whose own gender is 2,
                // or when the view-model permission check passes. Otherwise the tap does nothing.
                if (!UserUtil.isSelf(beUserId) && (mViewModel != null && (mViewModel.getSelfInfo().getGender() != 2) && !mViewModel.checkPermission(VipHelper.getNeedVipType(mViewModel.getSelfInfo(), 1), 111, -1))) {
                    return;
                }
                // Builds a one-item type-2 resource from the post's cover and video URL and opens
                // the video player with it.
                UserResource userResource = new UserResource(2, dynamicBean.getVideoImgUrl(), dynamicBean.getDynamicVideo());
                JumpUtil.goToVideoPickPlayer(getContext(), new ArrayList<>(List.of(userResource)), null);
            }
        });
        return userDynamicPreviewAdapter;
    }

    /**
     * Builds the album adapter: tapping opens the detail page at the photo's own position, photo
     * likes are optimistic, and video items (view type 2) play behind the same permission check as
     * posts.
     */
    private UserResPreviewAdapter buildResourceAdapter() {
        final UserResPreviewAdapter userResPreviewAdapter = new UserResPreviewAdapter();
        // Album items come first in the detail list, so the tapped position is passed on
        // unchanged.
        userResPreviewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<UserResource>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<UserResource, ?> adapter, @NonNull View view, int position) {
                UserResource userResource = userResPreviewAdapter.getItemFormPosition(position);
                UserDynamicPreviewAdapter userDynamicAdapter = getUserDynamicAdapter();
                // When the posts adapter is missing, an empty list and a count of zero are handed
                // over instead.
                int dynamicCount = 0;
                List<DynamicBean> dynamicBeanList = new ArrayList<>();
                if (userDynamicAdapter != null) {
                    dynamicCount = userDynamicAdapter.getDynamicCount();
                    dynamicBeanList = userDynamicAdapter.getData();
                }
                // The same static handoff as for posts, but with the album adapter's own data as
                // the resource list.
                UserResourceDetailActivity.RESOURCEDETAILWARP = new ResourceDetailWarp(position, refreshLoadHelper.getCurrentPage(), dynamicCount, userInfo, userResPreviewAdapter.getData(), dynamicBeanList);
                launch(new Intent(getContext(),
                        UserResourceDetailActivity.class), null,
                        new ActivityResultCallback<ActivityResult>() {
                            @Override
                            public void onActivityResult(ActivityResult result) {
                                PersonalDetailInfoDialogFragment2.this.onActivityResult(result);
                            }
                        }
                );
            }
        });

        // The album cells use the same similarity explanation sheet as the posts.
        userResPreviewAdapter.addOnItemChildClickListener(R.id.tv_similarity, new BaseQuickAdapter.OnItemChildClickListener<UserResource>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<UserResource, ?> adapter, @NonNull View view, int position) {
                //相似值点击
                new SimilarityBottomDialogFragment().show(getContext());
            }
        }).addOnItemChildClickListener(R.id.album_nice_layer, new BaseQuickAdapter.OnItemChildClickListener<UserResource>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<UserResource, ?> adapter, @NonNull View view, int position) {
                // Null items are ignored.
                UserResource userResource = userResPreviewAdapter.getItemFormPosition(position);
                if (userResource == null) {
                    return;
                }
                // Optimistic photo like: the status and count flip on the item, and the cell is
                // redrawn before the request is sent with the old count.
                boolean isLike = userResource.getLikePhotoStatus() == 1;
                int curLikeCount = userResource.getLikePhotoCount();
                userResource.setLikePhotoStatus(isLike ? 0 : 1);
                int newLikeCount = curLikeCount + (isLike ? -1 : 1);
                userResource.setLikePhotoCount(newLikeCount);
                // Unlike the posts handler, the cell is redrawn explicitly here because there is
                // no shine animation.
                userResPreviewAdapter.set(position, userResource);
                // A failed request is rolled back by `notifyAlbumNick` through the "api/likePhoto"
                // and "api/unLikePhoto" tags.
                mViewModel.likeOrCancelAlbumLike(String.valueOf(userResource.getResId()), !isLike, curLikeCount, VipHelper.getNeedVipType(null,-1), null);
            }
        }).addOnItemChildClickListener(R.id.iv_play_video, new BaseQuickAdapter.OnItemChildClickListener<UserResource>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<UserResource, ?> adapter, @NonNull View view, int position) {
                // Only view type 2 plays; taps on other item types do nothing.
                UserResource userResource = userResPreviewAdapter.getItemFormPosition(position);
                int itemViewType = userResPreviewAdapter.getItemViewType(position);
                if (itemViewType == 2) {
                    // This is the same gate as for post videos: the viewer's own profile, a viewer
                    // whose own gender is 2, or a passed permission check.
                    if (!UserUtil.isSelf(beUserId) && (mViewModel != null && (mViewModel.getSelfInfo().getGender() != 2) && !mViewModel.checkPermission(VipHelper.getNeedVipType(mViewModel.getSelfInfo(), 1), 111, -1))) {
                        return;
                    }
                    // A new resource is built from the preview and large URLs, so the player gets
                    // a one-item list with the view type as its type.
                    userResource = new UserResource(itemViewType, userResource.getPreviewUrl(), userResource.getLargeUrl());
                    JumpUtil.goToVideoPickPlayer(getContext(), new ArrayList<>(List.of(userResource)), null);
                }
            }
        });
        return userResPreviewAdapter;
    }

    /**
     * The shared helper that places the album adapter in front of the posts adapter in one grid.
     * It is built lazily by `getAdapterHelper`.
     */
    private QuickAdapterHelper mAdapterHelper;

    /**
     * Returns the helper and builds the grid on first use. The helper is rebuilt when the grid has
     * lost its adapter, for example after the view is re-created.
     */
    private QuickAdapterHelper getAdapterHelper() {
        RecyclerView recyclerView = mBinding.userResourceRecycler;
        // Both conditions are needed: a helper can survive the fragment while the RecyclerView of
        // its old view does not.
        if (mAdapterHelper != null && recyclerView.getAdapter() != null) {
            return mAdapterHelper;
        }
        // The posts adapter becomes the content adapter, which `getUserDynamicAdapter` later finds
        // through `getContentAdapter`.
        mAdapterHelper = new QuickAdapterHelper.Builder(buildDynamicAdapter())
                .build();
        // A three-column grid with 1 dp spacing is shared by album and post cells.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration((int) DensityUtil.dp2px(1), false)
                .setEndFromSize(0);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(mAdapterHelper.getAdapter());
        // The album goes in at before-index 0, which `getUserResPreviewAdapter` depends on, and it
        // is therefore drawn ahead of the posts.
        mAdapterHelper.addBeforeAdapter(0, buildResourceAdapter());
        return mAdapterHelper;
    }

    /**
     * Returns the album adapter from before-slot 0, or null when that slot is empty or holds
     * another type.
     */
    private UserResPreviewAdapter getUserResPreviewAdapter() {
        List<?> beforeAdapterList = getAdapterHelper().getBeforeAdapterList();
        // Callers handle the null case, so a helper built without the album still works.
        return beforeAdapterList.size() > 0 && beforeAdapterList.get(0) instanceof UserResPreviewAdapter ? (UserResPreviewAdapter) beforeAdapterList.get(0) : null;
    }

    /**
     * Returns the posts adapter, building the grid first if needed, or null when the content
     * adapter is another type.
     */
    private UserDynamicPreviewAdapter getUserDynamicAdapter() {
        RecyclerView.Adapter<?> contentAdapter = getAdapterHelper().getContentAdapter();
        return contentAdapter instanceof UserDynamicPreviewAdapter ? (UserDynamicPreviewAdapter) contentAdapter : null;
    }

    /**
     * Sets up paging for the posts feed. Pull-to-refresh is disabled, a classic footer is added
     * when none exists, paging starts at page 1 with 20 items, and loading begins 3 items before
     * the end.
     */
    protected void initRefreshLoadHelper(SmartRefreshLayout smartRefreshLayout) {
        if (smartRefreshLayout != null) {
            // Refresh is turned off, so new pages come only from load-more and preload.
            smartRefreshLayout.setEnableRefresh(false);
            // The existing footer is kept when there is one, so a footer set in the layout is not
            // replaced.
            if (smartRefreshLayout.getRefreshFooter() == null)
                smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        }
        // Calling `getUserDynamicAdapter` here is what first builds the grid and its adapters.
        refreshLoadHelper = new RefreshLoadHelper.Builder()
                .refreshLayout(smartRefreshLayout)
                .listView(mBinding.userResourceRecycler)
                .autoLoadMore(true)
                .preload(true)
                .preloadSize(3)
                .adapter(getUserDynamicAdapter())
                .startPage(1)
                .pageSize(20)
                .refreshLoadMoreListener(this)
                .build();
        // A load-more result switches the adapter's own load-more state, which gates the preload
        // listener in `buildDynamicAdapter`.
        refreshLoadHelper.setOnLoadMoreStateListener(new RefreshLoadHelper.OnLoadMoreStateListener() {
            @Override
            public void onLoadMore(boolean success) {
                UserDynamicPreviewAdapter adapter = getUserDynamicAdapter();
                if (adapter != null) {
                    adapter.setEnableLoadMore(success);
                }
            }
        });
    }


    /**
     * Requests the pager's current page for this user, with the same arguments as the first
     * request in `initMvvmData`. The reply is handled by the `dynaMicPageData` observer.
     */
    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        mViewModel.getDynamicList(0, this.refreshLoadHelper.getCurrentPage(), this.refreshLoadHelper.getPageSize(), userInfo.getGender(), userInfo.getUserId(), FlavorUtil.getFilterUser(), "");
    }

    /**
     * Load-more reuses the refresh request, relying on the pager's current page for paging.
     */
    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        onRefresh(refreshLoadHelper);
    }

    /**
     * Makes the sheet the full screen height minus 20 dp, keeping the rest of the base
     * configuration.
     */
    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // For example, a 2400 px screen at a scale of 3 gives 2400 − 60 = 2340 px.
        return super.createDialogConfig()
                .height(ScreenUtils.getScreenHeight(getContext()) - DensityUtil.dip2px(getContext(), 20));
    }

    /**
     * Handles results from the resource detail page. Only result code 1002 with the "focus" extra
     * set to true triggers a details refetch; all other results are ignored.
     */
    @Override
    public void onActivityResult(@NonNull ActivityResult result) {
        Intent data = result.getData();
        // A null intent or any other result code leaves the sheet unchanged.
        if (result.getResultCode() == 1002 && data != null) {
            boolean focusUser = data.getBooleanExtra("focus", false);
            if (focusUser) {
                //用户关注了对方
                getInfo();
            }
        }
    }

    private void setAlbum(List<UserResource> userResourceList) {
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }
}
