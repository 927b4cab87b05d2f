/*
 * Shows one user's album items and posts ("dynamics") as vertical full-screen pages, with a narrow
 * thumbnail strip beside them that follows the current page. The main ViewPager2 runs one
 * concatenated adapter: album items come first and dynamics after them. The strip's list uses the
 * same order, so an index in one pager is also an index in the other. The starting data arrives
 * through the static RESOURCEDETAILWARP. Further dynamics are paged in through RefreshLoadHelper,
 * and ViewModel LiveData plus LiveEventBus events keep likes, follow state and deletions in step
 * with the server. Like taps change the item and the UI at once, and a failure reported later puts
 * the old state back.
 */
package com.belnetec.app.logic.mine.personal_information.detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener;
import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener;
import com.chad.library.adapter4.BaseQuickAdapter.OnItemLongClickListener;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityUserResourceDetailBinding;
import com.belnetec.app.databinding.UserResourceDetailGuideMaskBinding;
import com.belnetec.app.entity.ResourceDetailWarp;
import com.belnetec.app.logic.mine.personal_information.detail.adapter.UserDynamicDetailAdapter;
import com.belnetec.app.logic.mine.personal_information.detail.adapter.UserResourceDetailAdapter;
import com.belnetec.app.logic.mine.personal_information.detail.adapter.UserResourceIndicatorAdapter;
import com.belnetec.app.logic.picture.ScreenshotUtil;
import com.belnetec.app.logic.resource.ResourceViewModel;
import com.belnetec.app.logic.user.UnlockUserHelp;
import com.belnetec.app.logic.wechat.WechatHelp;
import com.belnetec.app.utils.ChannelSwitchUtils;
import com.belnetec.app.widget.shinebutton.ShineButtonUtils;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.ImageInfo;
import com.belnetec.baselibrary.entity.LikesEvent;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.shareelement.ShareElementData;
import com.belnetec.devpkg.shareelement.YcShareElement;
import com.belnetec.devpkg.shareelement.transition.IShareElementSelector;
import com.belnetec.devpkg.shareelement.transition.ShareElementInfo;
import com.belnetec.devpkg.shareelement.transition.TransitionCallBack;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.widget.ViewUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.recyclerhelper.refreshload.listener.OnRecyclerViewPreloadMoreListener;
import com.belnetec.videoplayer.utils.JumpUtil;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.FalsifyFooter;
import com.scwang.smart.refresh.header.FalsifyHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Hosts both pagers and wires their adapters lazily through getAdapterHelper and
 * getUserResourceIndicatorAdapter, so the first call to any adapter getter builds and attaches
 * that pager's adapter.
 */
public class UserResourceDetailActivity extends BaseWeek8Activity<ActivityUserResourceDetailBinding, ResourceViewModel> {

    /**
     * Result extra key under which onBackPressed reports whether the follow state changed while
     * the page was open.
     */
    public static final String FOCUS = "focus";
    /**
     * Input for this screen, set by the opener before starting it and read once in
     * initDataBeforeView.
     */
    public static ResourceDetailWarp RESOURCEDETAILWARP;
    private QuickAdapterHelper mAdapterHelper;
    private UserInfoData beLookUser;
    /**
     * Working copy of the input wrapper; initPreView finishes the activity at once when it is
     * null.
     */
    private ResourceDetailWarp mResourceDetailWarp;
    /**
     * First page number for dynamic paging, taken from the wrapper in initPreView and passed to
     * RefreshLoadHelper as its start page.
     */
    private int startPageNum = 1;
    /**
     * Set to true by both the follow and the unfollow result, so it records that the follow state
     * was changed at least once during this visit.
     */
    private boolean focus = false;

    //删除状态监听
    private Observer<UploadWrapResult> resourceChangeObserver = new Observer<UploadWrapResult>() {
        // Registered with observeForever in initViewObservable, so it has no lifecycle owner and
        // must be removed in onDestroy.
        @Override
        public void onChanged(UploadWrapResult uploadWrapResult) {
            String resourceOperationType = uploadWrapResult.getResourceOperationType();
            String uploadTag = uploadWrapResult.getUploadTag();
            int uploadState = uploadWrapResult.getUploadState();
            uploadWrapResult.getResourceType();
            UserResourceDetailAdapter userResDetailAdapter = getUserResDetailAdapter();
            // The upload tag holds the resource id as text; getResourceForResId maps it to the
            // adapter index, or -1 when this screen does not show that resource.
            int resourceForResId = userResDetailAdapter.getResourceForResId(NumberUtil.parseInt(uploadTag));
            // A result for a resource not on screen, or with no operation type, is ignored, so the
            // switch never sees null.
            if (resourceForResId == -1 || resourceOperationType == null) {
                return;
            }
            switch (resourceOperationType) {
                case "deleteUserResource":
                    // Removal happens only when the upload state equals 3; other states of the
                    // same delete operation leave the lists unchanged.
                    if (uploadState == 3) {
                        userResDetailAdapter.removeAt(resourceForResId);
                        // The same index is removed from the thumbnail strip because album items
                        // lead its list in the same order as in the main pager.
                        getUserResourceIndicatorAdapter().removeAt(resourceForResId);
                    }
                    break;
                // Burn-status changes fall through to default and need no list update here.
                case "modifyUserResourceBurnStatus":
                default:
                    break;
            }
        }
    };

    /**
     * Runs before the views exist, so mResourceDetailWarp is ready when initMvvmData later calls
     * initPreView.
     */
    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        // A TypeToken for ResourceDetailWarp gives GsonUtils the target type for converting the
        // static wrapper into the instance field.
        Type type = new TypeToken<ResourceDetailWarp>() {
        }.getType();
        mResourceDetailWarp = GsonUtils.gsonToBean(RESOURCEDETAILWARP, type);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screenshot blocking is applied to the window before the layout is bound.
        ScreenshotUtil.forbidScreenshots(getWindow());
        setContentViewDataBinding(R.layout.activity_user_resource_detail);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.cl_title)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarColor(R.color.black)
                .autoNavigationBarDarkModeEnable(false, 0.2f)
                .init();
    }

    /**
     * Binds every button of the page overlay; most handlers act on the item under the main pager's
     * current page, resolved through the concatenated adapter.
     */
    @SuppressLint("CheckResult")
    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        RxView.clicks(mBinding.ivBack).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                onBackPressed();
            }
        });

        // Follow toggle for the viewed user: like status 1 sends an unfollow, any other value
        // sends a follow with the VIP type from VipHelper; the button text changes only when
        // focusLiveData or unFocusLiveData reports back.
        RxView.clicks(mBinding.btFocusUser).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                if (beLookUser == null) {
                    return;
                }
                if (beLookUser.getLikeStatus() == 1) {
                    mViewModel.unFocusToUser(beLookUser.getUserId(), false);
                } else {
                    int type = VipHelper.getNeedVipType(null, -1);
                    mViewModel.focusToUser(beLookUser.getUserId(), type, false);
                }
            }
        });

        RxView.clicks(mBinding.btPrivateChat).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                if (beLookUser != null) {
                    UnlockUserHelp.startToChat(UserResourceDetailActivity.this, beLookUser, true, null);
                }
            }
        });

        RxView.clicks(mBinding.btViewWechat).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                if (beLookUser != null) {
                    // showType is 1 when UserUtil.isMaleNewComerVague holds for the viewed user,
                    // otherwise 0, and is passed on to WechatHelp.unlockWechat.
                    int showType = UserUtil.isMaleNewComerVague(beLookUser) ? 1 : 0;
                    WechatHelp.unlockWechat(beLookUser, UserResourceDetailActivity.this, showType, true, null);
                }
            }
        });
        // Delete button: throttleFirst drops taps within 1000 ms of the last accepted one, so a
        // double tap cannot open two confirm dialogs.
        RxView.clicks(mBinding.btCloseMenu).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        int currentItem = mBinding.userResourceViewpager.getCurrentItem();

                        int type = -1;
                        UserResource resource = null;
                        DynamicBean bean = null;
                        // getWrappedAdapterAndPosition turns the global page into the owning
                        // adapter plus a local index, e.g. with 3 album items page 4 becomes
                        // (dynamic adapter, 1).
                        if (mAdapterHelper != null && currentItem < mAdapterHelper.getAdapter().getItemCount()) {
                            Pair<RecyclerView.Adapter<? extends RecyclerView.ViewHolder>, Integer> position = mAdapterHelper.getAdapter().getWrappedAdapterAndPosition(currentItem);
                            if (position.first instanceof UserResourceDetailAdapter) {
                                resource = ((UserResourceDetailAdapter) position.first).getItemFormPosition(position.second);
                                if (resource == null) {
                                    return;
                                }
                                type = 0;
                            } else if (position.first instanceof UserDynamicDetailAdapter) {
                                bean = ((UserDynamicDetailAdapter) position.first).getItemFormPosition(position.second);
                                if (bean == null) {
                                    return;
                                }
                                type = 1;
                            }
                        }
                        // type stays -1 when the helper is missing, the page is out of range or
                        // the item is null, and then no dialog is shown.
                        if (type == -1) {
                            return;
                        }
                        // Effectively final copies are needed because the anonymous dialog
                        // listener captures them.
                        int finalType = type;
                        UserResource finalResource = resource;
                        DynamicBean finalBean = bean;
                        // The dialog title depends on the type: type 1 asks about deleting a
                        // dynamic, type 0 about deleting an album item; tapping outside does not
                        // close it.
                        new CommonDialogFragment.Builder(UserResourceDetailActivity.this, getSupportFragmentManager())
                                .setTitle(type == 1 ? "是否删除该动态" : "是否删除该相册")
                                .setContent("")
                                .setCancelableOutSide(false)
                                .setPositiveButton("删除", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        // Album deletion finishes in resourceChangeObserver,
                                        // dynamic deletion in the "delete_dynamic" event handler;
                                        // the dialog only sends the request.
                                        if (finalType == 0) {
                                            mViewModel.delUserResource(String.valueOf(finalResource.getResId()), finalResource.getResId() + "", finalResource.getResourceType());
                                        } else if (finalType == 1) {
                                            mViewModel.delMyDynamic(finalBean.getId(), false);
                                        }
                                        dialog.dismiss();
                                    }
                                }).setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        dialog.dismiss();
                                    }
                                }).show();

                    }

                });
        // Dynamic like button, only active when the current page belongs to the dynamic adapter;
        // album pages use btNice.
        RxView.clicks(mBinding.btLike).throttleFirst(200, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                if (mAdapterHelper == null) {
                    return;
                }
                int currentItem = mBinding.userResourceViewpager.getCurrentItem();
                Pair<RecyclerView.Adapter<? extends RecyclerView.ViewHolder>, Integer> position = mAdapterHelper.getAdapter().getWrappedAdapterAndPosition(currentItem);
                if (position.first instanceof UserDynamicDetailAdapter) {
                    DynamicBean itemFormPosition = ((UserDynamicDetailAdapter) position.first).getItemFormPosition(position.second);
                    if (itemFormPosition == null) {
                        return;
                    }
                    // The item is updated before the request is sent. Example: liked with 5 likes
                    // becomes unliked with 4, and the request carries like=false plus the old
                    // count 5.
                    boolean isLike = itemFormPosition.getLikeStatus() == 1;
                    int curLikeCount = itemFormPosition.getLikeCount();
                    itemFormPosition.setLikeStatus(isLike ? 0 : 1);
                    itemFormPosition.setLikeCount(curLikeCount + (isLike ? -1 : 1));
                    mBinding.ivLike.setImageResource(itemFormPosition.getLikeStatus() == 1 ? R.drawable.resource_fabulous : R.drawable.resource_unfabulous);
                    if (itemFormPosition.getLikeCount() > 0) {
                        mBinding.tvLikeNum.setVisibility(View.VISIBLE);
                        mBinding.tvLikeNum.setText(String.valueOf(itemFormPosition.getLikeCount()));
                    } else {
                        mBinding.tvLikeNum.setVisibility(View.GONE);
                    }
                    // The pre-tap count and the new like state travel with the request; a failure
                    // comes back through dataWarpLiveData and notifyDynamicLike puts the old
                    // values back.
                    mViewModel.likeOrUnlikeDynamic(itemFormPosition.getId(), !isLike, curLikeCount,VipHelper.getNeedVipType(null,-1),null);
                }
            }
        });

        // Album "nice" button: the same change-first flow as btLike, but on UserResource
        // photo-like fields and only for pages of the album adapter.
        RxView.clicks(mBinding.btNice).throttleFirst(200, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                if (mAdapterHelper == null) {
                    return;
                }
                int currentItem = mBinding.userResourceViewpager.getCurrentItem();
                Pair<RecyclerView.Adapter<? extends RecyclerView.ViewHolder>, Integer> position = mAdapterHelper.getAdapter().getWrappedAdapterAndPosition(currentItem);
                if (position.first instanceof UserResourceDetailAdapter) {
                    UserResource itemFormPosition = ((UserResourceDetailAdapter) position.first).getItemFormPosition(position.second);
                    if (itemFormPosition == null) {
                        return;
                    }
                    boolean isLike = itemFormPosition.getLikePhotoStatus() == 1;
                    int curLikeCount = itemFormPosition.getLikePhotoCount();
                    itemFormPosition.setLikePhotoStatus(isLike ? 0 : 1);
                    itemFormPosition.setLikePhotoCount(curLikeCount + (isLike ? -1 : 1));
                    mBinding.ivNice.setImageResource(itemFormPosition.getLikePhotoStatus() == 1 ? R.drawable.mine_album_nice_select : R.drawable.mine_album_nice);
                    if (itemFormPosition.getLikePhotoCount() > 0) {
                        mBinding.tvNiceNum.setVisibility(View.VISIBLE);
                        mBinding.tvNiceNum.setText(String.valueOf(itemFormPosition.getLikePhotoCount()));
                    } else {
                        mBinding.tvNiceNum.setVisibility(View.GONE);
                    }
                    // The resource id is sent as text, matching how notifyAlbumNick compares ids
                    // when it rolls back a failed request.
                    mViewModel.likeOrCancelAlbumLike(String.valueOf(itemFormPosition.getResId()), !isLike, curLikeCount,VipHelper.getNeedVipType(null,-1), null);
                }
            }
        });

        // The guide mask lives in a ViewStub, so its buttons can only be bound once initMvvmData
        // has inflated it.
        mBinding.maskViewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                ViewDataBinding binding = mBinding.maskViewStub.getBinding();
                if (binding instanceof UserResourceDetailGuideMaskBinding) {
                    UserResourceDetailGuideMaskBinding guideMaskBinding = (UserResourceDetailGuideMaskBinding) binding;
                    // A click subscription with an empty body makes the mask take taps itself, so
                    // pages under it do not react while it is shown.
                    RxView.clicks(guideMaskBinding.clMask).throttleFirst(1000, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Unit>() {
                                @Override
                                public void accept(Unit unit) throws Throwable {
                                }
                            });
                    RxView.clicks(guideMaskBinding.btMaskIknow).throttleFirst(1000, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Unit>() {
                                @Override
                                public void accept(Unit unit) throws Throwable {
                                    // Saving the preference keeps initMvvmData from inflating the
                                    // mask on later visits; hiding the stub removes it for the
                                    // current one.
                                    SpUtils.getPreferences().putBoolean(USER_RESOURCE_DETAIL_MASK, true);
                                    stub.setVisibility(View.GONE);
                                }
                            });
                }
            }
        });

        // The thumbnail strip is sized to 38 dp by 216 dp in code, overriding the size from the
        // layout.
        ViewGroup.LayoutParams layoutParams = mBinding.albumRecycler.getLayoutParams();
        layoutParams.width = DensityUtil.dip2px(this, 38);
        layoutParams.height = DensityUtil.dip2px(this, 216);
        mBinding.albumRecycler.setLayoutParams(layoutParams);

        // During the shared element exit mapping, isExit is cleared once it was set by
        // onActivityReenter.
        ActivityCompat.setExitSharedElementCallback(this, new TransitionCallBack() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                super.onMapSharedElements(names, sharedElements);
                if (isExit && mBinding != null) {
                    isExit = false;
                }
            }
        });
    }

    /**
     * Called when a screen opened from here returns with a shared element transition; isExit is
     * raised before YcShareElement handles the return.
     */
    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        isExit = true;
        YcShareElement.onActivityReenter(this, false, resultCode, data, new IShareElementSelector<ShareElementData>() {
            @Override
            public void selectShareElements(String transitionName, int position, List<ShareElementInfo<ShareElementData>> shareElementInfo) {
                // Keeps the transition name chosen by the returning screen in transitionUrl.
                transitionUrl = transitionName;
            }
        });
    }

    private String transitionUrl;

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // getViewStub() is null once the stub has been inflated, so the check also keeps it from
        // inflating a second time.
        if (!SpUtils.getPreferences().getBoolean(USER_RESOURCE_DETAIL_MASK, false) && mBinding.maskViewStub.getViewStub() != null) {
            mBinding.maskViewStub.getViewStub().inflate();
        }
        // initPreView needs both mResourceDetailWarp from initDataBeforeView and
        // refreshLoadHelper, so it runs here after the base setup.
        initPreView();
    }

    /**
     * Raised in onActivityReenter and cleared in the exit shared element callback.
     */
    boolean isExit = false;

    /**
     * Finds a dynamic by id in the dynamic adapter and writes the given like state and count into
     * it; on failure it works out the rolled-back values itself and also repaints the like button
     * if that dynamic is on screen.
     */
    private void notifyDynamicLike(String dynamicId, boolean like, int finalCurLikeCount, boolean success) {
        UserDynamicDetailAdapter adapter = getDynamicDetailAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            DynamicBean item = adapter.getItemFormPosition(i);
            if (item == null) {
                continue;
            }
            if (TextUtils.equals(dynamicId, item.getId())) {
                int curLikeCount = finalCurLikeCount;
                boolean isLike = like;
                if (!success) {
                    // 请求失败时回退本地的点赞状态和数量
                    isLike = !isLike;
                    // The rollback undoes the earlier +1 or -1. Example: a like moved the count
                    // from 5 to 6, the request failed with like=true, so isLike becomes false and
                    // the count 6 - 1 = 5.
                    curLikeCount = like ? item.getLikeCount() - 1 : item.getLikeCount() + 1;
                    int currentItem = mBinding.userResourceViewpager.getCurrentItem();
                    // Dynamic index i sits after all album pages, so with 3 album items dynamic 1
                    // is main page 4; only then is the visible button repainted.
                    if (currentItem == getUserResDetailAdapter().getItemCount() + i) {
                        mBinding.ivLike.setImageResource(isLike ? R.drawable.resource_fabulous : R.drawable.resource_unfabulous);
                        if (curLikeCount > 0) {
                            mBinding.tvLikeNum.setVisibility(View.VISIBLE);
                            mBinding.tvLikeNum.setText(String.valueOf(curLikeCount));
                        } else {
                            mBinding.tvLikeNum.setVisibility(View.GONE);
                        }
                    }
                }
                item.setLikeStatus(isLike ? 1 : 0);
                item.setLikeCount(curLikeCount);
                // Writing the item back through adapter.set refreshes its page; the loop stops at
                // the first id match.
                adapter.set(i, item);
                break;
            }
        }
    }

    /**
     * Album counterpart of notifyDynamicLike, matching the resource id against each item's resId
     * as text and updating the photo-like fields.
     */
    private void notifyAlbumNick(String resourceId, boolean nice, int finalCurLikeCount, boolean success) {
        UserResourceDetailAdapter adapter = getUserResDetailAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            UserResource item = adapter.getItemFormPosition(i);
            if (item == null) {
                continue;
            }
            if (TextUtils.equals(resourceId, String.valueOf(item.getResId()))) {
                int curLikeCount = finalCurLikeCount;
                boolean isLike = nice;
                if (!success) {
                    // 请求失败时回退本地的点赞状态和数量
                    isLike = !isLike;
                    // Same rollback as for dynamics: with nice=false and a displayed count of 2,
                    // the restored count is 3 and the state goes back to liked.
                    curLikeCount = nice ? item.getLikePhotoCount() - 1 : item.getLikePhotoCount() + 1;
                    int currentItem = mBinding.userResourceViewpager.getCurrentItem();
                    // Album items start at page 0, so index i is the main page index with no
                    // offset.
                    if (currentItem == i) {
                        mBinding.ivNice.setImageResource(isLike ? R.drawable.mine_album_nice_select : R.drawable.mine_album_nice);
                        if (curLikeCount > 0) {
                            mBinding.tvNiceNum.setVisibility(View.VISIBLE);
                            mBinding.tvNiceNum.setText(String.valueOf(curLikeCount));
                        } else {
                            mBinding.tvNiceNum.setVisibility(View.GONE);
                        }
                    }
                }
                item.setLikePhotoStatus(isLike ? 1 : 0);
                item.setLikePhotoCount(curLikeCount);
                adapter.set(i, item);
                break;
            }
        }
    }

    /**
     * Connects every data source to the views; the resource observer is registered forever, all
     * others follow this activity's lifecycle.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.resourceLiveData.observeForever(resourceChangeObserver);
        LiveEventBus.get("delete_dynamic", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String someone) {
                ToastUtils.show(UserResourceDetailActivity.this, true, "删除成功");
                if (getDynamicDetailAdapter() != null) {
                    for (int i = 0; i < getDynamicDetailAdapter().getData().size(); i++) {
                        if (TextUtils.equals(getDynamicDetailAdapter().getItem(i).getId(), someone)) {
                            getDynamicDetailAdapter().removeAt(i);
                            // The dynamic's thumbnail index is the album count plus its index in
                            // the dynamic adapter, e.g. 3 albums and dynamic 2 give strip index 5.
                            getUserResourceIndicatorAdapter().removeAt(getUserResDetailAdapter().getItemCount() + i);
                            break;
                        }
                    }
                }
            }
        });
        //维护点赞状态
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Only failures are handled here: success keeps the state the tap already set, and
                // a failure restores it. The tag tells whether the request was a like or an
                // unlike.
                if ("api/likeDynamic".equals(dataWrap.getTag()) || "api/unlikeDynamic".equals(dataWrap.getTag())) {
                    if (!dataWrap.isSuccess()) {
                        String id = (String) dataWrap.getExaData();
                        boolean isLike = "api/likeDynamic".equals(dataWrap.getTag());
                        // The count argument -1 is ignored on the failure path, because
                        // notifyDynamicLike works out the restored count from the item itself.
                        notifyDynamicLike(id, isLike, -1, false);
                    }
                } else if ("api/likePhoto".equals(dataWrap.getTag()) || "api/unLikePhoto".equals(dataWrap.getTag())) {
                    if (!dataWrap.isSuccess()) {
                        String resourceId = (String) dataWrap.getExaData();
                        boolean isLike = "api/likePhoto".equals(dataWrap.getTag());
                        notifyAlbumNick(resourceId, isLike, -1, false);
                    }
                }
            }
        });

        // Like results sent as events carry their own state, count and success, so both the
        // success and the failure path of notifyDynamicLike can run here.
        LiveEventBus.get("dynamic_Like_or_unlike", LikesEvent.class).observe(this, new Observer<LikesEvent>() {
            @Override
            public void onChanged(LikesEvent event) {
                notifyDynamicLike(event.getId(), event.isLike(), event.getCurLikeCount(), event.isSuccess());
            }
        });

        // Album like results sent as events, passed to notifyAlbumNick the same way.
        LiveEventBus.get("album_Like_or_unlike", LikesEvent.class).observe(this, new Observer<LikesEvent>() {
            @Override
            public void onChanged(LikesEvent event) {
                notifyAlbumNick(event.getId(), event.isLike(), event.getCurLikeCount(), event.isSuccess());
            }
        });

        LiveEventBus.get("ATTENTION_OR_NO", androidx.core.util.Pair.class).observe(this, new Observer<androidx.core.util.Pair>() {
            @Override
            public void onChanged(androidx.core.util.Pair pair) {
            }
        });

        // Runs only for the user shown here; changes the local like status to 0 and repaints the
        // follow button.
        mViewModel.unFocusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String userId) {
                if (beLookUser == null) {
                    return;
                }
                if (!TextUtils.equals(userId, beLookUser.getUserId())) {
                    return;
                }
                // Set to true here as well as on follow, so onBackPressed reports any change, not
                // the final state.
                focus = true;
                beLookUser.setLikeStatus(0);
                setFocusState();
            }
        });

        mViewModel.focusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String userId) {
                if (beLookUser == null) {
                    return;
                }
                if (!TextUtils.equals(userId, beLookUser.getUserId())) {
                    return;
                }
                focus = true;
                beLookUser.setLikeStatus(1);
                setFocusState();
            }
        });

        // New user details replace beLookUser, refresh the header and reload the album adapter,
        // then the strip list is rebuilt from both adapters so its order still matches the main
        // pager.
        mViewModel.userLiveData.observe(this, new Observer<UserInfoData>() {
            @Override
            public void onChanged(UserInfoData userInfoData) {
                beLookUser = userInfoData;
                setUserInfo(userInfoData);

                UserResourceDetailAdapter adapter = getUserResDetailAdapter();
                if (adapter != null) {
                    // getUser() is used without a null check here, unlike the dynamic page
                    // observer below.
                    adapter.submitList(userInfoData.getUser().getUserResourceList());
                }
                getUserResourceIndicatorAdapter().submitList(getIndicationList());
            }
        });

        // Builds the thumbnails for the arriving page of dynamics, then hands the page to
        // refreshLoadHelper, which was built with the dynamic adapter.
        mViewModel.dynaMicPageData.observe(this, new Observer<PageData<DynamicBean>>() {
            @Override
            public void onChanged(PageData<DynamicBean> pageData) {
                int dynamicCount = 0;
                List<UserResource> albumData = new ArrayList<>();
                if (pageData != null) {
                    dynamicCount = pageData.getTotalCount();
                    albumData.addAll(covertDynamicList(pageData.getList(), null));
                }
                // With load state 1 the strip list is replaced, and the album items are put first
                // so its indices match the main pager; in any other state the new thumbnails are
                // appended.
                if (refreshLoadHelper.getLoadPageState() == 1) {
                    if (beLookUser != null && beLookUser.getUser() != null) {
                        albumData.addAll(0, beLookUser.getUser().getUserResourceList());
                    }
                    getUserResourceIndicatorAdapter().submitList(albumData);
                } else {
                    getUserResourceIndicatorAdapter().addAllDataTo(albumData);
                }
                UserDynamicDetailAdapter dynamicDetailAdapter = getDynamicDetailAdapter();
                if (dynamicDetailAdapter != null) {
                    dynamicDetailAdapter.setDynamicCount(dynamicCount);
                }
                // loadPage runs after the strip is updated, so both lists grow from the same page.
                refreshLoadHelper.loadPage(pageData, refreshLoadHelper.getLoadPageState());
            }
        });
    }

    /**
     * Builds the strip list in main pager order: all album items, then one thumbnail per dynamic
     * made by covertDynamicList.
     */
    private List<UserResource> getIndicationList() {
        List<UserResource> list = new ArrayList<>();
        UserResourceDetailAdapter adapter = getUserResDetailAdapter();
        if (adapter != null) {
            list.addAll(adapter.getData());
        }
        UserDynamicDetailAdapter dynamicDetailAdapter = getDynamicDetailAdapter();
        if (dynamicDetailAdapter != null) {
            covertDynamicList(dynamicDetailAdapter.getData(), list);
        }
        return list;
    }

    /**
     * Turns dynamics into thumbnail entries and appends them to list, or to a new list when list
     * is null. A dynamic with a video gives a type 2 entry (cover image, video URL); one with
     * photos gives a type 1 entry (small image, large image); one with neither adds nothing.
     */
    private List<UserResource> covertDynamicList(List<DynamicBean> dataList, List<UserResource> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (dataList != null) {
            for (DynamicBean dynamicBean : dataList) {
                if (!TextUtils.isEmpty(dynamicBean.getDynamicVideo())) {
                    list.add(new UserResource(2, dynamicBean.getVideoImgUrl(), dynamicBean.getDynamicVideo()));
                } else if (dynamicBean.getPhotoList() != null && dynamicBean.getPhotoList().size() > 0) {
                    // 只取动态的第一张图片
                    for (ImageInfo imageInfo : dynamicBean.getPhotoList()) {
                        list.add(new UserResource(1, imageInfo.getSmallImgUrl(), imageInfo.getImgUrl()));
                        break;
                    }
                }
            }
        }
        return list;
    }

    /**
     * Sets up the screen from the wrapper: restores the paging position, shows the user header,
     * fetches whatever part of the data the wrapper lacks, fills both adapters and the strip, then
     * moves to the starting page.
     */
    private void initPreView() {
        if (mResourceDetailWarp == null) {
            finish();
            return;
        }
        startPageNum = mResourceDetailWarp.getPageNum();
        if (refreshLoadHelper != null) {
            refreshLoadHelper.setCurrentPage(startPageNum);
        }
        beLookUser = mResourceDetailWarp.getOtherUser();

        setUserInfo(beLookUser);

        // Only dynamics were supplied, so the user details are fetched to fill the album part
        // through userLiveData.
        if (mResourceDetailWarp.getAlbumData() == null && mResourceDetailWarp.getDynamicBeanList() != null) {
            mViewModel.getUserDetails(beLookUser.getUserId(), true);
        } else if (mResourceDetailWarp.getAlbumData() != null && mResourceDetailWarp.getDynamicBeanList() == null) {
            // Only album items were supplied, so a refresh fetches the dynamics through onRefresh.
            refreshLoadHelper.autoRefresh();
        } else if (mResourceDetailWarp.getAlbumData() == null && mResourceDetailWarp.getDynamicBeanList() == null) {
            // Nothing was supplied, so both requests are made; when both lists are present nothing
            // is fetched.
            mViewModel.getUserDetails(mResourceDetailWarp.getOtherUser().getUserId(), true);
            refreshLoadHelper.autoRefresh();
        }
        int position = mResourceDetailWarp.getPosition();
        // Load more is turned on only when the supplied dynamics fill at least one page: with page
        // size 20, a list of 20 enables it and a list of 7 ends loading at once.
        if (refreshLoadHelper != null && mResourceDetailWarp.getDynamicBeanList() != null && mResourceDetailWarp.getDynamicBeanList().size() >= refreshLoadHelper.getPageSize()) {
            refreshLoadHelper.setEnAbleLoadMore(true);
        } else if (refreshLoadHelper != null) {
            refreshLoadHelper.setEnAbleLoadMore(false);
            refreshLoadHelper.finishLoadMore(0, true, true, true);
        }
        UserResourceDetailAdapter adapter = getUserResDetailAdapter();
        if (adapter != null) {
            adapter.submitList(mResourceDetailWarp.getAlbumData());
        }
        UserDynamicDetailAdapter dynamicDetailAdapter = getDynamicDetailAdapter();
        if (dynamicDetailAdapter != null) {
            dynamicDetailAdapter.setDynamicCount(mResourceDetailWarp.getDynamicCount());
            dynamicDetailAdapter.submitList(mResourceDetailWarp.getDynamicBeanList());
        }
        // The strip is filled after both adapters so getIndicationList sees their data.
        getUserResourceIndicatorAdapter().submitList(getIndicationList());

        // Position 0 goes straight to setCurrent so the counter and menu are filled for the first
        // page without depending on a page change; other positions move the pager without
        // animation and its callback calls setCurrent.
        if (position == 0) {
            setCurrent(0);
        } else {
            mBinding.userResourceViewpager.setCurrentItem(position, false);
        }
    }

    /**
     * A null user is replaced by an empty UserInfoData so the header can still be bound.
     */
    private void setUserInfo(UserInfoData data) {
        UserInfoData userInfoData = data;
        if (userInfoData == null) {
            userInfoData = new UserInfoData("", "");
        }
        setFocusState();
        GlideApi.with(mBinding.ivAvatar).load(userInfoData.getAvatar()).transform(new CenterCrop()).override(((int) DensityUtil.dp2px(21))).into(mBinding.ivAvatar);
        mBinding.tvNickname.setText(userInfoData.getNickName());
        // Private chat is hidden when the viewed user is the signed-in user.
        mBinding.btPrivateChat.setVisibility(UserUtil.isSelf(userInfoData) ? View.GONE : View.VISIBLE);
        String wechat = userInfoData.getUser().getWechat();
        // The WeChat button needs all three: another user, a non-empty WeChat value, and
        // ChannelSwitchUtils allowing it for the signed-in user.
        if (!UserUtil.isSelf(userInfoData) && !TextUtils.isEmpty(wechat) && ChannelSwitchUtils.isShowWechat(mViewModel.getSelfInfo(), true)) {
            mBinding.btViewWechat.setVisibility(View.VISIBLE);
        } else {
            mBinding.btViewWechat.setVisibility(View.GONE);
        }
        // Delete visibility is read from beLookUser, not from the data argument; setMenu may
        // change it again for the current page.
        ViewUtils.setVisibility(mBinding.btCloseMenu, UserUtil.isSelf(beLookUser) ? View.VISIBLE : View.GONE);
    }

    /**
     * Repaints the follow button from beLookUser: hidden for the signed-in user, and selected with
     * the followed text when like status is 1.
     */
    private void setFocusState() {
        UserInfoData userInfoData = beLookUser;
        if (userInfoData == null) {
            userInfoData = new UserInfoData("", "");
        }
        mBinding.btFocusUser.setVisibility(UserUtil.isSelf(userInfoData) ? View.GONE : View.VISIBLE);
        if (userInfoData.getLikeStatus() == 1) {
            mBinding.btFocusUser.setSelected(true);
            mBinding.btFocusUser.setText("已关注");
        } else {
            mBinding.btFocusUser.setSelected(false);
            mBinding.btFocusUser.setText("关注");
        }
    }

    /**
     * Builds the main pager's adapter the first time any adapter getter runs, or again if the
     * pager has lost its adapter.
     */
    private QuickAdapterHelper getAdapterHelper() {
        ViewPager2 viewPager2 = mBinding.userResourceViewpager;
        if (mAdapterHelper == null || viewPager2.getAdapter() == null) {
            mAdapterHelper = new QuickAdapterHelper.Builder(buildDynamicDetailAdapter()).build();
            // The resource adapter goes in front of the dynamic content adapter, which puts all
            // album pages before all dynamic pages.
            mAdapterHelper.addBeforeAdapter(0, buildResourceDetailAdapter());
            viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
            // Each page change calls setCurrent, which moves the strip and refreshes the counter
            // and menu.
            viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                boolean isScrolled;
                private int marginX = 0;
                private int marginY = 0;
                int mTempPosition = -1;

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    mTempPosition = position;
                    setCurrent(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING || state == ViewPager2.SCROLL_STATE_SETTLING) {
                        isScrolled = true;
                    } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        isScrolled = false;
                    }
                }
            });
            // The pager gets the concatenated adapter from the helper, not either adapter alone.
            viewPager2.setAdapter(mAdapterHelper.getAdapter());
        }
        return mAdapterHelper;
    }

    /**
     * Album page adapter: a tap on a view type 2 item opens the video player, a long press shows
     * the menu.
     */
    private UserResourceDetailAdapter buildResourceDetailAdapter() {
        UserResourceDetailAdapter userResourceDetailAdapter = new UserResourceDetailAdapter();
        userResourceDetailAdapter.setOnItemClickListener(new OnItemClickListener<UserResource>() {
            @Override
            public void onClick(BaseQuickAdapter<UserResource, ?> adapter, View view, int position) {
                UserResource userResource = userResourceDetailAdapter.getItemFormPosition(position);
                int itemViewType = userResourceDetailAdapter.getItemViewType(position);
                if (itemViewType == 2) {
                    // Outside one's own profile, and when the signed-in user's gender is not 2,
                    // playback first goes through checkPermission with a VIP type from VipHelper;
                    // a false result stops here.
                    if (!UserUtil.isSelf(beLookUser) && mViewModel != null && mViewModel.getSelfInfo().getGender() != 2) {
                        if (!mViewModel.checkPermission(VipHelper.getNeedVipType(mViewModel.getSelfInfo(), 1), 111, -1)) {
                            return;
                        }
                    }
                    UserResource resource = new UserResource(itemViewType, userResource.getPreviewUrl(), userResource.getLargeUrl());
                    // The player gets a one-item list holding a new UserResource built from the
                    // tapped item's preview and large URLs.
                    JumpUtil.goToVideoPickPlayer(UserResourceDetailActivity.this, new ArrayList<>(List.of(resource)), null);
                }
            }
        });
        userResourceDetailAdapter.setOnItemLongClickListener(new OnItemLongClickListener<UserResource>() {
            @Override
            public boolean onLongClick(BaseQuickAdapter<UserResource, ?> adapter, View view, int position) {
                mBinding.clMenu.setVisibility(View.VISIBLE);
                // Returning false leaves the long press unconsumed by this listener.
                return false;
            }
        });
        // Only the double-tap guard runs for the fabulous child on album pages; nothing further
        // acts on the view.
        userResourceDetailAdapter.addOnItemChildClickListener(R.id.iv_has_image_fabulous, new OnItemChildClickListener<UserResource>() {
            @Override
            public void onItemClick(BaseQuickAdapter<UserResource, ?> adapter, View view, int position) {
                if (DoubleClickUtils.isFastDoubleClick(500)) {
                    return;
                }
                view.getId();
            }
        });
        return userResourceDetailAdapter;
    }


    /**
     * Dynamic page adapter, added as a lifecycle observer of this activity, with preload paging, a
     * long-press menu and an in-page like button.
     */
    private UserDynamicDetailAdapter buildDynamicDetailAdapter() {
        UserDynamicDetailAdapter userDynamicDetailAdapter = new UserDynamicDetailAdapter();
        getLifecycle().addObserver(userDynamicDetailAdapter);
        // With preload count 2 the listener fires near the end of the loaded dynamics and asks
        // refreshLoadHelper for the next page if load more is on.
        userDynamicDetailAdapter.setPreLoadCount(2);
        userDynamicDetailAdapter.setOnRecyclerViewPreloadListener(new OnRecyclerViewPreloadMoreListener() {
            @Override
            public void onRecyclerViewPreloadMore() {
                if (refreshLoadHelper.isEnAbleLoadMore()) {
                    refreshLoadHelper.loadMore();
                }
            }
        });
        userDynamicDetailAdapter.setOnItemLongClickListener(new OnItemLongClickListener<DynamicBean>() {
            @Override
            public boolean onLongClick(BaseQuickAdapter<DynamicBean, ?> adapter, View view, int position) {
                mBinding.clMenu.setVisibility(View.VISIBLE);
                return false;
            }
        });
        userDynamicDetailAdapter.addOnItemChildClickListener(R.id.iv_has_image_fabulous, new OnItemChildClickListener<DynamicBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<DynamicBean, ?> adapter, View view, int position) {
                if (DoubleClickUtils.isFastDoubleClick(500)) {
                    return;
                }
                int id = view.getId();
                if (id == R.id.iv_has_image_fabulous) {
                    DynamicBean itemFormPosition = userDynamicDetailAdapter.getItemFormPosition(position);
                    // Same change-first like toggle as btLike, started from the button inside the
                    // page.
                    boolean isLike = itemFormPosition.getLikeStatus() == 1;
                    itemFormPosition.setLikeStatus(isLike ? 0 : 1);
                    int curLikeCount = itemFormPosition.getLikeCount();
                    itemFormPosition.setLikeCount(curLikeCount + (isLike ? -1 : 1));
                    // The shine button animation is bound to the already updated item before the
                    // request is sent, and the same view is passed along with the request.
                    ShineButtonUtils.bindShineButton(view, true, itemFormPosition, 1, null, -1);
                    mViewModel.likeOrUnlikeDynamic(itemFormPosition.getId(), !isLike, curLikeCount,VipHelper.getNeedVipType(null,-1), view);
                }
            }
        });
        return userDynamicDetailAdapter;
    }

    /**
     * The resource adapter is the first "before" adapter in the helper; returns null if that slot
     * is empty or holds another type.
     */
    private UserResourceDetailAdapter getUserResDetailAdapter() {
        List<?> beforeAdapterList = getAdapterHelper().getBeforeAdapterList();
        return beforeAdapterList.size() > 0 && beforeAdapterList.get(0) instanceof UserResourceDetailAdapter ? (UserResourceDetailAdapter) beforeAdapterList.get(0) : null;
    }

    /**
     * The dynamic adapter is the helper's content adapter; calling getAdapterHelper first also
     * builds the pager if needed.
     */
    private UserDynamicDetailAdapter getDynamicDetailAdapter() {
        return getAdapterHelper().getContentAdapter() instanceof UserDynamicDetailAdapter ? (UserDynamicDetailAdapter) getAdapterHelper().getContentAdapter() : null;
    }

    /**
     * Builds the thumbnail strip adapter on first use and links the strip to the main pager in
     * both directions.
     */
    private UserResourceIndicatorAdapter getUserResourceIndicatorAdapter() {
        ViewPager2 viewPager2 = mBinding.albumRecycler;
        UserResourceIndicatorAdapter userResourceIndicatorAdapter;
        if (viewPager2.getAdapter() instanceof UserResourceIndicatorAdapter) {
            userResourceIndicatorAdapter = (UserResourceIndicatorAdapter) viewPager2.getAdapter();
        } else {
            userResourceIndicatorAdapter = new UserResourceIndicatorAdapter();
            userResourceIndicatorAdapter.setOnItemClickListener(new OnItemClickListener<UserResource>() {
                @Override
                public void onClick(BaseQuickAdapter<UserResource, ?> adapter, View view, int position) {
                    // Neighbouring pages scroll smoothly; farther ones jump, e.g. from page 2 a
                    // tap on thumbnail 7 moves without animation.
                    boolean smoothScroll = Math.abs(mBinding.userResourceViewpager.getCurrentItem() - position) <= 1;
                    mBinding.userResourceViewpager.setCurrentItem(position, smoothScroll);
                }
            });
            viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
            viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                boolean isScrolled;
                int mTempPosition = -1;

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    mTempPosition = position;
                    // A page selected in the strip moves the main pager to the same index, with
                    // the same one-page smooth-scroll rule.
                    boolean smoothScroll = Math.abs(mBinding.userResourceViewpager.getCurrentItem() - mTempPosition) <= 1;
                    mBinding.userResourceViewpager.setCurrentItem(mTempPosition, smoothScroll);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING || state == ViewPager2.SCROLL_STATE_SETTLING) {
                        isScrolled = true;
                    } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        isScrolled = false;
                    }
                }
            });
            viewPager2.setAdapter(userResourceIndicatorAdapter);
        }
        return userResourceIndicatorAdapter;
    }


    @Override
    protected boolean isAutoLoadMore() {
        return super.isAutoLoadMore();
    }

    /**
     * Automatic refresh is off because initPreView decides whether a dynamics request is needed.
     */
    @Override
    protected boolean isAutoRefresh() {
        return false;
    }

    /**
     * ViewPager2 keeps its pages in an internal RecyclerView as its first child; this returns null
     * until that child exists.
     */
    @Override
    public RecyclerView getRecyclerView() {
        RecyclerView recyclerView = null;
        ViewPager2 viewPager2 = mBinding.userResourceViewpager;
        if (viewPager2.getChildCount() > 0 && viewPager2.getChildAt(0) instanceof RecyclerView) {
            recyclerView = (RecyclerView) viewPager2.getChildAt(0);
        }
        return recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }


    /**
     * Adds placeholder header and footer when none is set, builds the paging helper around the
     * main pager and the dynamic adapter, then sets this screen's own refresh settings.
     */
    @Override
    protected void initRefreshLoadHelper(SmartRefreshLayout smartRefreshLayout) {
        if (smartRefreshLayout != null) {
            if (smartRefreshLayout.getRefreshHeader() == null) {
                RefreshHeader defaultRefreshHeader = getRefreshHeader();
                if (defaultRefreshHeader == null) {
                    smartRefreshLayout.setRefreshHeader(new FalsifyHeader(this));
                } else {
                    smartRefreshLayout.setRefreshHeader(defaultRefreshHeader);
                }
            }
            if (smartRefreshLayout.getRefreshFooter() == null) {
                RefreshFooter defaultRefreshFooter = getRefreshFooter();
                if (defaultRefreshFooter == null) {
                    smartRefreshLayout.setRefreshFooter(new FalsifyFooter(this));
                } else {
                    smartRefreshLayout.setRefreshFooter(defaultRefreshFooter);
                }
            }
        }
        // Pages hold 20 dynamics; startPageNum is the value it has at this moment, and initPreView
        // also sets the current page directly.
        refreshLoadHelper = new RefreshLoadHelper.Builder()
                .refreshLayout(smartRefreshLayout)
                .listView(mBinding.userResourceViewpager)
                .autoLoadMore(isAutoLoadMore())
                .preload(!isAutoLoadMore())
                .preloadSize(getPreloadSize())
                .adapter(getDynamicDetailAdapter())
                .emptyView(mEmptyView)
                .startPage(startPageNum)
                .pageSize(20)
                .refreshLoadMoreListener(this).build();
        // The helper's load-more state is forwarded to the dynamic adapter so its preload listener
        // follows it.
        refreshLoadHelper.setOnLoadMoreStateListener(new RefreshLoadHelper.OnLoadMoreStateListener() {
            @Override
            public void onLoadMore(boolean enable) {
                UserDynamicDetailAdapter dynamicDetailAdapter = getDynamicDetailAdapter();
                if (dynamicDetailAdapter != null) {
                    dynamicDetailAdapter.setEnableLoadMore(enable);
                }
            }
        });
        // Pull-to-refresh is turned off and the footer set above is replaced with ClassicsFooter,
        // so only loading more at the bottom stays active.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
    }

    /**
     * Requests one page of the viewed user's dynamics at the helper's current page; without a
     * user, gender -1 and an empty id are sent.
     */
    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        mViewModel.getDynamicList(0, this.refreshLoadHelper.getCurrentPage(), this.refreshLoadHelper.getPageSize(), beLookUser != null ? beLookUser.getGender() : -1, beLookUser != null ? beLookUser.getUserId() : "", FlavorUtil.getFilterUser(), "");
    }

    /**
     * Load more sends the same request, and the helper's current page decides which page is
     * fetched.
     */
    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        onRefresh(refreshLoadHelper);
    }


    /**
     * Syncs the strip and the counter with main page currentNumber. The total uses the server's
     * dynamic count, not the loaded one: page 0 with 3 album items and 10 dynamics shows "1 / 13".
     */
    private void setCurrent(int currentNumber) {
        UserResourceDetailAdapter userResDetailAdapter = getUserResDetailAdapter();
        int albumCount = 0;
        if (userResDetailAdapter != null) {
            albumCount = userResDetailAdapter.getItemCount();
        }
        UserDynamicDetailAdapter dynamicDetailAdapter = getDynamicDetailAdapter();
        int dynamicCount = 0;
        if (dynamicDetailAdapter != null) {
            dynamicCount = dynamicDetailAdapter.getDynamicCount();
        }
        mBinding.albumRecycler.setCurrentItem(currentNumber, true);
        mBinding.resourceNum.setText(String.format("%1$s / %2$s", currentNumber + 1, albumCount + dynamicCount));
        setMenu(currentNumber);
    }

    /**
     * Shows the controls that fit the current page: album pages get the nice button, dynamic pages
     * the like button, and the delete button only on the signed-in user's own profile.
     */
    private void setMenu(int currentNumber) {
        if (mAdapterHelper == null || currentNumber >= mAdapterHelper.getAdapter().getItemCount()) {
            return;
        }
        Pair<RecyclerView.Adapter<? extends RecyclerView.ViewHolder>, Integer> position = mAdapterHelper.getAdapter().getWrappedAdapterAndPosition(currentNumber);
        if (position.first instanceof UserResourceDetailAdapter) {
            UserResource itemFormPosition = ((UserResourceDetailAdapter) position.first).getItemFormPosition(position.second);
            // The first album item (local index 0) never shows the delete button.
            if (position.second == 0) {
                ViewUtils.setVisibility(mBinding.btCloseMenu, View.GONE);
            } else {
                ViewUtils.setVisibility(mBinding.btCloseMenu, UserUtil.isSelf(beLookUser) ? View.VISIBLE : View.GONE);
            }
            ViewUtils.setVisibility(mBinding.btLike, View.GONE);
            if (itemFormPosition == null) {
                ViewUtils.setVisibility(mBinding.btNice, View.GONE);
                return;
            }
            mBinding.ivNice.setImageResource(itemFormPosition.getLikePhotoStatus() == 1 ? R.drawable.mine_album_nice_select : R.drawable.mine_album_nice);
            if (itemFormPosition.getLikePhotoCount() > 0) {
                mBinding.tvNiceNum.setText(String.valueOf(itemFormPosition.getLikePhotoCount()));
                ViewUtils.setVisibility(mBinding.tvNiceNum, View.VISIBLE);
            } else {
                ViewUtils.setVisibility(mBinding.tvNiceNum, View.GONE);
            }
            ViewUtils.setVisibility(mBinding.btNice, View.VISIBLE);
        } else if (position.first instanceof UserDynamicDetailAdapter) {
            DynamicBean itemFormPosition = ((UserDynamicDetailAdapter) position.first).getItemFormPosition(position.second);
            ViewUtils.setVisibility(mBinding.btCloseMenu, UserUtil.isSelf(beLookUser) ? View.VISIBLE : View.GONE);
            ViewUtils.setVisibility(mBinding.btNice, View.GONE);
            if (itemFormPosition == null) {
                ViewUtils.setVisibility(mBinding.btLike, View.GONE);
                return;
            }
            mBinding.ivLike.setImageResource(itemFormPosition.getLikeStatus() == 1 ? R.drawable.resource_fabulous : R.drawable.resource_unfabulous);
            if (itemFormPosition.getLikeCount() > 0) {
                mBinding.tvLikeNum.setText(String.valueOf(itemFormPosition.getLikeCount()));
                ViewUtils.setVisibility(mBinding.tvLikeNum, View.VISIBLE);
            } else {
                ViewUtils.setVisibility(mBinding.tvLikeNum, View.GONE);
            }
            ViewUtils.setVisibility(mBinding.btLike, View.VISIBLE);
        }
    }

    /**
     * Always returns result code 1002 with the FOCUS extra before finishing; the back icon goes
     * through here too.
     */
    @Override
    public void onBackPressed() {
        setResult(1002, new Intent().putExtra(FOCUS,focus));
        finish();
    }

    /**
     * The forever observer is removed before the base teardown, since nothing else would remove
     * it.
     */
    @Override
    protected void onDestroy() {
        mViewModel.resourceLiveData.removeObserver(resourceChangeObserver);
        super.onDestroy();
    }

    /**
     * Preference key that is set to true once the guide mask is dismissed; initMvvmData shows the
     * mask only while it is not set.
     */
    public static final String USER_RESOURCE_DETAIL_MASK = "USER_RESOURCE_DETAIL_MASK";
}
