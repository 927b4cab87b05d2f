/*
 * Shows a dynamic's images full screen with a shared-element enter and exit animation, plus the
 * author's info, topic tags, like, chat and more-menu actions. A ViewPager2 inside a MagicalView
 * holds the pages. The dynamic itself comes from the sticky "DYNAMIC_PREVIEW" LiveEventBus event,
 * which fills the header and hands the data to DynamicAlbumPreviewAdapter. The enter transition
 * starts when the adapter reports it is ready, or after a 4.5 s fallback timer; only when it ends
 * do the panels appear and paging turn on. DragCloseHelper sees every touch first so a drag can
 * close the screen, and finishAfterTransition builds a ShareTransitionConfig whose exit index is
 * the current page.
 */
package com.belnetec.app.logic.picture;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.SharedElementCallback;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.adapter.FlowCommonAdapter;
import com.belnetec.app.databinding.ActivityPictureDynamicPreviewBinding;
import com.belnetec.app.logic.dialog.BottomTipDialog;
import com.belnetec.app.logic.main.dynamic.adapter.BaseDynamicProvider;
import com.belnetec.app.logic.main.dynamic.viewmodel.DynamicViewModel;
import com.belnetec.app.logic.picture.adapter.DynamicAlbumPreviewAdapter;
import com.belnetec.app.logic.report.ReportActivity;
import com.belnetec.app.logic.user.UnlockUserHelp;
import com.belnetec.app.logic.vip.VipImageHelper;
import com.belnetec.app.utils.AnimationUtils;
import com.belnetec.app.widget.shinebutton.ShineButtonUtils;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.UserLabel;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.common.helper.DragCloseHelper;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.shareelement.BaseShareElements;
import com.belnetec.devpkg.shareelement.ShareTransitionConfig;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.devpkg.shareelement.YcShareElement;
import com.belnetec.devpkg.shareelement.transition.IShareElements;
import com.belnetec.devpkg.shareelement.transition.ShareElementInfo;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.picture.lib.OnPreviewEventListener;
import com.belnetec.picture.lib.PicturePreviewConfig;
import com.belnetec.picture.lib.callback.OnEnterTransitionListener;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.picture.lib.widget.MyPhotoView;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.utils.MediaUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 *<pre>
 *     desc       : 预览共享动画
 *</pre>
 */
public class PictureDynamicPreviewActivity extends PictureBaseActivity<ActivityPictureDynamicPreviewBinding, DynamicViewModel>
        implements IShareElements {

    /**
     * Holds the pager as its magical content and is one of the views DragCloseHelper moves during
     * a drag.
     */
    protected MagicalView magicalView;
    private DynamicAlbumPreviewAdapter dynamicDetailAdapter;
    private DynamicBean dynamicBean;
    private DragCloseHelper dragCloseHelper;
    /**
     * Last scroll state reported by the pager callback; intercept() reads it to tell an idle pager
     * from one that is moving.
     */
    private int currentState;
    protected ViewPager2 pictureViewpager;
    /**
     * Enter index taken from ShareTransitionConfig; stays 0 when the intent has no config. It is
     * the adapter's start position and the first page shown.
     */
    private int mPosition;
    /**
     * Subscription of the 4500 ms fallback timer, kept so the adapter's enter callback can cancel
     * it.
     */
    private Disposable disposable;

    /**
     * Launch entry point. It returns without doing anything if the context does not resolve to an
     * Activity. The media list goes to PicturePreviewConfig rather than into the intent, and the
     * transition options bundle is built from transformElements.
     */
    public static <T extends Parcelable> void startWithElement(Context context, ArrayList<LocalMedia> images, IShareElements<T> transformElements) {
        Activity activity = ContextUtil.getActivity(context);
        if(null == activity){
            return;
        }    
        Intent intent = new Intent(activity, PictureDynamicPreviewActivity.class);
        PicturePreviewConfig.setPreviewMediaList(images);
        Bundle bundle = YcShareElement.buildOptionsBundle(activity, transformElements);
        //是否开启共享动画
        if(transformElements instanceof PicturePreview){
            //可以根据业务查看开始对应的index和结束对用的index
            PicturePreview picturePreview = (PicturePreview) transformElements;
            // Only a PicturePreview supplies enter, start and end indexes; for any other
            // IShareElements the new screen starts at index 0.
            intent.putExtra("ShareTransitionConfig",picturePreview.getShareTransitionConfig());
        }
        LaunchManager.startActivity(activity, intent, bundle);
    }

    /**
     * Runs before the views exist and copies the indexes from the intent. Without the extra,
     * mPosition stays 0 and mStartIndex/mEndIndex keep their inherited values. enterPosition keeps
     * the index the screen entered with, which finishAfterTransition compares with the exit page.
     */
    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Intent intent = getIntent();
        ShareTransitionConfig shareTransitionConfig = intent.getParcelableExtra("ShareTransitionConfig");
        if(shareTransitionConfig != null){
            mPosition = shareTransitionConfig.getEnterIndex();
            mStartIndex = shareTransitionConfig.getStartIndex();
            mEndIndex = shareTransitionConfig.getEndIndex();
        }
        enterPosition = mPosition;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //防止截屏
        ScreenshotUtil.forbidScreenshots(getWindow());
        setContentViewDataBinding(R.layout.activity_picture_dynamic_preview);
        // The enter transition waits until startPostponedEnterTransition is called, either from
        // the adapter's onEnterTransition or from the timer below.
        YcShareElement.setEnterTransitions(this, this, true);
        // Fallback timer tied to the lifecycle. For example, if the first image is ready after 800
        // ms, the adapter starts the transition and disposes this timer; if nothing arrives within
        // 4500 ms, the timer starts it.
        Observable.timer(4500,TimeUnit.MILLISECONDS)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }
                    @Override
                    public void onNext(@NonNull Long aLong) {
                        YcShareElement.startPostponedEnterTransition(PictureDynamicPreviewActivity.this);
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs on every setContentView(int) call. Because defaultEnterSharedElementCallback() returns
     * false, a custom enter callback is always installed here, and a listener follows the enter
     * transition's lifecycle.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        if(!defaultEnterSharedElementCallback()){
            ActivityCompat.setEnterSharedElementCallback(this,new SharedElementCallback() {
                @Override
                public void onSharedElementStart(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
                    super.onSharedElementStart(sharedElementNames, sharedElements, sharedElementSnapshots);
                }
                
                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    // Maps the transition names onto this screen's views through
                    // getShareElements().
                    YcShareElement.mapSharedElements(PictureDynamicPreviewActivity.this,PictureDynamicPreviewActivity.this,names,sharedElements);
                }
            });
        }
        YcShareElement.addSharedElementEnterTransitionListener(this, new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                LogUtil.e("onTransitionStart");
                // The adapter is created in initMvvmData, so it can still be null here. Its flags
                // tell the pages a transition is running.
                if(dynamicDetailAdapter != null){
                    dynamicDetailAdapter.enterTransition = true;
                    dynamicDetailAdapter.endTransition = false;
                }
            }
            @Override
            public void onTransitionEnd(Transition transition) {
                LogUtil.e(TAG,"onTransitionEnd");
                // The transition can end after the binding is gone; the panels below need it.
                if(mBinding == null){
                    return;
                }
                if(dynamicDetailAdapter != null){
                    dynamicDetailAdapter.enterTransition = false;
                    dynamicDetailAdapter.endTransition = true;
                    // Rebinds the item the screen entered on so it redraws with endTransition set.
                    dynamicDetailAdapter.notifyItemChanged(dynamicDetailAdapter.mStartPosition);
                }
                // Fades the title and bottom panels in; initMvvmView set them to alpha 0.
                hideOrShow(4);
                if (pictureViewpager != null) {
                    // Swiping stays off during the enter animation and is turned on only here.
                    pictureViewpager.setUserInputEnabled(true);
                }
            }
            @Override
            public void onTransitionCancel(Transition transition) {
                LogUtil.e(TAG,"onTransitionCancel");
            }
            @Override
            public void onTransitionPause(Transition transition) {
                LogUtil.e(TAG,"onTransitionPause");
            }
            @Override
            public void onTransitionResume(Transition transition) {
                LogUtil.e(TAG,"onTransitionResume");
            }
        });
    }

    @Override
    public void initImmersionBar() {
        //解决状态栏字体颜色和导航栏问题
        ImmersionBar.with(this).statusBarView(findViewById(R.id.top_status_bar)).statusBarDarkFont(false, 0.2f).autoNavigationBarDarkModeEnable(true, 0.2f).navigationBarColor(R.color.black).addTag("HomeFragment").init();
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        magicalView = mBinding.magical;
        // The pager is built in code and placed inside magicalView instead of the layout.
        pictureViewpager = new ViewPager2(this);
        pictureViewpager.setUserInputEnabled(false);
        magicalView.setMagicalContent(pictureViewpager);
        // Both panels start invisible and are faded in only when the transition ends.
        mBinding.clTitle.setAlpha(0f);
        mBinding.clBottom.setAlpha(0f);
        
        RxView.clicks(mBinding.ivBack).subscribe(new io.reactivex.rxjava3.functions.Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                onBackPressed();
            }
        });

        // Throttled to one click per second. It asks the view model for menu data; the answer
        // comes back through operateData, which opens BottomTipDialog. dynamicBean is set by
        // setDynamicInfo.
        RxView.clicks(mBinding.ivMore).throttleFirst(1000, java.util.concurrent.TimeUnit.MILLISECONDS).subscribe(new io.reactivex.rxjava3.functions.Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                mViewModel.getShowBottom(dynamicBean.getUserInfo().getUserId(), dynamicBean);
            }
        });

        // Toggles the panels with mode 0. The 300 ms throttle matches the 300 ms fade in
        // hideOrShow.
        RxView.clicks(mBinding.showFullImage).throttleFirst(300, java.util.concurrent.TimeUnit.MILLISECONDS).subscribe(new io.reactivex.rxjava3.functions.Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                hideOrShow(0);
            }
        });
    }

    /**
     * Order matters: the drag helper is set up first, then the page callback, then the adapter is
     * created with mPosition and its listeners, and setAdapter comes last. The adapter gets its
     * data later, from the sticky event in initViewObservable.
     */
    @Override
    public void initMvvmData() {
        super.initMvvmData();
        initPreViewpager();

        pictureViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                DensityUtil.dip2px(PictureDynamicPreviewActivity.this, 75);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // One-based counter, for example page 0 of 5 images shows "1 / 5".
                String title = String.format("%d / %d", (position + 1), dynamicDetailAdapter.getData().size());
                mBinding.title.setText(title);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Stored for intercept(), which runs outside this callback.
                currentState = state;
            }
        });
        // mPosition becomes the adapter's mStartPosition, the item onTransitionEnd rebinds.
        dynamicDetailAdapter = new DynamicAlbumPreviewAdapter(mPosition);

        dynamicDetailAdapter.setOnPreviewEventListener(new OnPreviewEventListener() {
            @Override
            public void onPreviewVideoTitle(String videoName) {

            }

            @Override
            public void onLongPressDownload(UserResource resource) {
                
            }

            @Override
            public void onLongPressBurnAfterReading(LocalMedia localMedia) {

            }

            @Override
            public void onClickBecomeMember(LocalMedia localMedia) {

            }
            
            @Override
            public void onBackPressed() {

            }

            @Override
            public void onLoadComplete(View view, int position, int source, OnCallbackListener<Boolean> onCallbackListener) {
                // The only event handled: it answers the adapter's callback with false. All other
                // preview events are ignored here.
                LogUtil.e(TAG,"onLoadComplete");
                if (onCallbackListener != null) {
                    onCallbackListener.onCall(false);
                }
            }
            @Override
            public void onLoadError(View view) {

            }
        });
        // The adapter signals that the entering page is ready. The postponed transition starts,
        // and the timer is disposed so it cannot call start again.
        dynamicDetailAdapter.setOnEnterTransitionListener(new OnEnterTransitionListener() {
            @Override
            public void onEnterTransition(View view) {
                LogUtil.e(TAG,"onEnterTransition");
                YcShareElement.startPostponedEnterTransition(PictureDynamicPreviewActivity.this);
                if(disposable != null && !disposable.isDisposed()){
                    disposable.dispose();
                }
            }
        });
        dynamicDetailAdapter.addOnItemChildClickListener(R.id.preview_image, new BaseQuickAdapter.OnItemChildClickListener<UserResource>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<UserResource, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Tapping the image closes the screen the same way as back, through
                // finishAfterTransition.
                onBackPressed();
            }
        });
        pictureViewpager.setAdapter(dynamicDetailAdapter);
    }

    /**
     * Stores the bean and picks the user info to show. If the bean has no user info or user id and
     * the dynamic belongs to the current user, a UserInfoData is built from the logged-in profile
     * and written back into the bean, so the menu and report actions can read it later. It then
     * fills the avatar, badges, title, time, tags, like button and chat button.
     */
    private void setDynamicInfo(DynamicBean dynamicBean){
        this.dynamicBean = dynamicBean;
        UserInfoData userInfoData;
        // For example, own dynamic with a null user info: the first branch runs; another user's
        // dynamic: the bean's own user info is used.
        if ((dynamicBean.getUserInfo() == null || TextUtils.isEmpty(dynamicBean.getUserInfo().getUserId())) &&
                UserUtil.isSelf(dynamicBean.getUserId())) {
            UserDetailInfo userDetailInfo = ApiManager.getUserModelNotNull();
            userInfoData = new UserInfoData(userDetailInfo.getUserId(),userDetailInfo.getUserId());
            userInfoData.setUser(userDetailInfo);
            dynamicBean.setUserInfo(userInfoData);
        }else {
            userInfoData = dynamicBean.getUserInfo();
        }
        //设置图片
        GlideApi.with(this)
                .load(userInfoData.getAvatar())
                .error(GlideApi.with(this).load(GlideTransformConfig.errorDrawable))
                .transform(new CenterCrop(), GlideTransformConfig.getRoundedCorners(this, 6))
                .into(mBinding.ivAvatar);
        //昵称
        mBinding.tvNickname.setText(userInfoData.getNickName());

        //设置年龄等信息
        mBinding.rlAgeInfo.getHelper().
                setBackgroundColorNormal(Color.parseColor(
                        (userInfoData.getGender() == 2 ? "#FF81C6" : "#3ECFFF")));

        // A gender value of 2 selects icon_female and the first background color above; any other
        // value selects the male icon and the other color.
        mBinding.ivGender.setImageResource(userInfoData.getGender() == 2 ? R.drawable.icon_female : R.drawable.icon_male);
        // getUser() must not be null; the self branch sets it explicitly, and the other branch
        // relies on the bean.
        mBinding.tvAge.setText(userInfoData.getUser().getAge());
        mBinding.ivRealPerson.setVisibility(userInfoData.getUserType() == 2 ? View.VISIBLE : View.GONE);
        VipImageHelper.setVipIcon(mBinding.ivVip,userInfoData);
        mBinding.ivNewcomer.setVisibility(userInfoData.getNewUserStatus() == 1 ? View.VISIBLE : View.GONE);
        //设置标题
        String title = dynamicBean.getDynamicTitle();
        mBinding.tvTitle.setText(title);
        // The title view is hidden when the title is null or empty.
        mBinding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE: View.VISIBLE);
        //设置发送时间和城市
        String sendTime = String.format("%s%s发布", TextUtils.isEmpty(userInfoData.getUser().getCurrentCity()) ? "" : (userInfoData.getUser().getCurrentCity() + " · "),
                 BaseDynamicProvider.format(new Date(dynamicBean.getTime() * 1000L)));
        // getTime() is in seconds and times 1000L gives milliseconds for Date, in long arithmetic.
        // For example, 1700000000 becomes 1700000000000 ms. A non-empty city is prefixed with " ·
        // " after it, an empty one adds nothing.
        mBinding.tvSendTime.setText(sendTime);
        //设置标签
        FlowCommonAdapter flowCommonAdapter = new FlowCommonAdapter.Builder()
                .padding(0f, 8f, 0f, 8f)
                .textNormalColor(ResourceWrap.getColor(this,R.color.text_color_black))
                .textSelectColor(ResourceWrap.getColor(this,R.color.text_color_black))
                .normalColorArray(ResourceWrap.getColor(this,R.color.color_bg_f679))
                .selectColorArray(ResourceWrap.getColor(this,R.color.color_bg_f679))
                .build();
        // Iterated directly below, so the topic list must not be null; an empty list shows no
        // tags.
        List<String> topicList = dynamicBean.getTopicList();

        List<UserLabel> userLabels = new ArrayList<>();
        for( String topic: topicList){
            UserLabel userLabel = new UserLabel();
            // Each topic becomes a UserLabel drawn with the topic_tag icon.
            userLabel.resId = R.drawable.topic_tag;
            userLabel.setLabelName(topic);
            userLabels.add(userLabel);
        }
        flowCommonAdapter.setList(userLabels);
        mBinding.tagRecycleView.setAdapter(flowCommonAdapter);
        //点赞
        setFabulous();
        // Optimistic like toggle: the status and count change and the button is redrawn before the
        // request is sent. For example, status 0 and count 10 become status 1 and count 11, and
        // the request carries like=true and oldLikeCount 10. A failed response is undone in
        // initViewObservable.
        RxView.clicks(mBinding.ivFabulous).subscribe(new io.reactivex.rxjava3.functions.Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (dynamicBean == null) {
                    return;
                }
                boolean currentLikeStatus = dynamicBean.getLikeStatus() == 1;
                dynamicBean.setLikeStatus(currentLikeStatus ? 0 : 1);
                int oldLikeCount = dynamicBean.getLikeCount();
                int likeCount = dynamicBean.getLikeCount() + (currentLikeStatus ? -1 : 1);
                dynamicBean.setLikeCount(likeCount);
                setFabulous();
                
                AnimationUtils.onScaleAnimationBySpringWayOne(mBinding.ivFabulous);

                mViewModel.likeOrUnlikeDynamic(dynamicBean.getId(), !currentLikeStatus, oldLikeCount, VipHelper.getNeedVipType(null, -1), mBinding.ivFabulous);
            }
        });
        
        //同性时隐藏聊天按钮
        mBinding.btPrivateChat.setVisibility(UserUtil.isHomosexual(mViewModel.getSelfInfo(), userInfoData, false) ? View.GONE : View.VISIBLE);
        //跳转到私信
        RxView.clicks(mBinding.btPrivateChat).throttleFirst(1000, java.util.concurrent.TimeUnit.MILLISECONDS).subscribe(new io.reactivex.rxjava3.functions.Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Opens the chat with the user info chosen above, which may be the one built from
                // the logged-in profile.
                UnlockUserHelp.startToChat(PictureDynamicPreviewActivity.this, userInfoData, true, null);
            }
        });
    }

    /**
     * Redraws the like button from the bean's current state; does nothing until setDynamicInfo has
     * stored a bean.
     */
    private void setFabulous() {
        if (dynamicBean == null) {
            return;
        }
        dynamicBean.getLikeStatus();
        ShineButtonUtils.bindShineButton(mBinding.ivFabulous, false, dynamicBean,null,0);
    }

    /**
     * Three sources are observed: request results tagged by API path, the more-menu data, and the
     * sticky dynamic the screen shows.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.dataWarpLiveData.observe(this, new androidx.lifecycle.Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Only failures of like or unlike are handled; a success keeps the optimistic
                // state set on click.
                if ("api/likeDynamic".equals(dataWrap.getTag()) ||
                        "api/unlikeDynamic".equals(dataWrap.getTag())) {
                    if (!dataWrap.isSuccess()) {
                        if (dynamicBean == null) {
                            return;
                        }
                        // The extra data holds the dynamic id; failures for any other dynamic are
                        // ignored.
                        if (!(((String) dataWrap.getExaData()).equals(dynamicBean.getId()))) {
                            return;
                        }
                        // 请求失败，回滚点赞状态和数量
                        boolean currentLikeStatus = "api/likeDynamic".equals(dataWrap.getTag());
                        // The tag tells which request failed. A failed like goes back to status 0
                        // and count −1, for example 11 back to 10; a failed unlike goes back to
                        // status 1 and count +1.
                        dynamicBean.setLikeStatus(currentLikeStatus ? 0 : 1);
                        int likeCount = dynamicBean.getLikeCount() + (currentLikeStatus ? -1 : 1);
                        dynamicBean.setLikeCount(likeCount);
                        setFabulous();
                    }
                } else if ("api/blockUser".equals(dataWrap.getTag())) {
                    // Blocking shows a toast only on success; a failure shows nothing.
                    if (dataWrap.isSuccess()) {
                        ToastUtils.show(PictureDynamicPreviewActivity.this, true, "拉黑用户成功");
                    }
                }
            }
        });
        // Answer to getShowBottom. The extra data is the DynamicBean passed with the request, and
        // anything else is ignored; the dialog is built for scene 1 with the returned user.
        mViewModel.operateData.observe(this, new androidx.lifecycle.Observer<DataWrap<UserInfoData>>() {
            @Override
            public void onChanged(DataWrap<UserInfoData> userInfoDataDataWrap) {
                if (userInfoDataDataWrap.isSuccess()) {
                    UserInfoData userInfoData = userInfoDataDataWrap.getData();
                    Object object = userInfoDataDataWrap.getExaData();
                    if (!(object instanceof DynamicBean)) {
                        return;
                    }
                    // This local bean shadows the field, and every menu action uses it.
                    DynamicBean dynamicBean = (DynamicBean) object;
                    BottomTipDialog bottomTipDialog = new BottomTipDialog.Builder()
                            .scenes(1)
                            .user(userInfoData)
                            .menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                                @Override
                                public void onMenuClick(Dialog dialog, DialogItem item, int position) {
                                    // The dialog closes before any action runs. Only ids 0, 1, 2
                                    // and 7 trigger something.
                                    dialog.dismiss();
                                    switch (item.getId()) {
                                        case 0:
                                            //举报
                                            Bundle bundle = new Bundle();
                                            bundle.putString("userId", dynamicBean.getUserInfo().getUserId());
                                            bundle.putString("dynamicId", dynamicBean.getId());
                                            startActivity(ReportActivity.class, bundle);
                                            break;
                                        case 1:
                                            //拉黑
                                            mViewModel.blockUser(dynamicBean.getUserInfo().getUserId(),
                                                    VipHelper.getNeedVipType(null, -1));
                                            break;
                                        case 2:
                                            //取消拉黑
                                            mViewModel.unBlockUser(dynamicBean.getUserInfo().getUserId());
                                            break;
                                        case 7:
                                            //删除动态
                                            mViewModel.delMyDynamic(dynamicBean.getId(), false);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            })
                            .build();

                    bottomTipDialog.show(getSupportFragmentManager(), "BottomTipDialog");
                }
            }
        });
        
        // observeSticky delivers the last posted bean even if it was posted before this screen
        // existed. The bean fills the header and goes to the adapter, and the pager then jumps to
        // mPosition without animation; the jump comes after setPreviewList so the page exists.
        LiveEventBus.get("DYNAMIC_PREVIEW", DynamicBean.class).
                observeSticky(this, new androidx.lifecycle.Observer<DynamicBean>() {
                    @Override
                    public void onChanged(DynamicBean dynamicBean) {
                        setDynamicInfo(dynamicBean);
                        dynamicDetailAdapter.setPreviewList(dynamicBean);
                        pictureViewpager.setCurrentItem(mPosition,false);
                    }
                });
    }
    
    /**
     * Sets up drag-to-close on the root view and magicalView. Its callbacks use the pager, the
     * adapter and the panels.
     */
    private void initPreViewpager() {
        dragCloseHelper = new DragCloseHelper(this);
        //开启共享元素模式
        dragCloseHelper.setShareElementMode(true);
        //能够拖拽关闭的view,能够跟随拖拽动摆动的view
        dragCloseHelper.setDragCloseViews(mBinding.rootView, magicalView);
        //dragClose的一些监听,主要用于跟ViewPager交互
        dragCloseHelper.setDragCloseListener(new DragCloseHelper.DragCloseListener() {
            @Override
            public boolean intercept() {
                // Returns false when the current page's holder is not bound yet. It returns true
                // for an unscaled long image, or when the pager is not idle or the zoom is outside
                // 0.99–1.01. For example, scale 1.5 gives true, and scale 1.0 on a normal image
                // with an idle pager gives false.
                int currentItem = pictureViewpager.getCurrentItem();
                RecyclerView.ViewHolder viewHolder = dynamicDetailAdapter.getRecyclerView().findViewHolderForAdapterPosition(currentItem);
                boolean needIntercept = false;
                if (viewHolder != null) {
                    UserResource itemFormPosition = dynamicDetailAdapter.getItemFormPosition(currentItem);
                    MyPhotoView imageView = viewHolder.itemView.findViewById(R.id.preview_image);
                    float scale = imageView.getScale();
                    //未缩放的长图直接拦截
                    if( scale == 1 && MediaUtils.isLongImage(itemFormPosition.getResLarWidth(),itemFormPosition.getResLarHeight())){
                        return true;
                    }
                    // The 0.99–1.01 band absorbs float rounding around scale 1.
                    if (currentState != ViewPager2.SCROLL_STATE_IDLE || scale < 0.99 || scale > 1.01) {
                        needIntercept = true;
                    }
                }
                return needIntercept;
            }

            @Override
            public void dragStart() {
                //隐藏面板
                if( mBinding.clTitle.getAlpha() == 1f){
                    hideOrShow(3);
                }
            }

            @Override
            public void dragCancel() {
                // A cancelled drag always brings the panels back.
                hideOrShow(4);
            }

            @Override
            public void dragClose(boolean viewToTop) {
                // Only a drag that ends toward the top closes the screen; otherwise nothing
                // happens.
                if(viewToTop){
                    onBackPressed();
                }
            }

            @Override
            public void dragging( float percent) {

            }
        });
    }
    
    /**
     * Back goes through finishAfterTransition so the exit shared-element animation runs instead of
     * a plain finish.
     */
    @Override
    public void onBackPressed() {
        ActivityCompat.finishAfterTransition(this);
    }
    
    @Override
    protected void onStop() {
        // YcShareElement gets its stop hook before the activity's own onStop.
        YcShareElement.onStop(this);
        super.onStop();
    }

    /**
     * Builds the exit config from enterPosition, mStartIndex and mEndIndex, with the current page
     * as the exit index, or -1 if there is no pager. When the config reports isExport, the first
     * shared view's transition name becomes the large URL of the item at enterPosition. Only that
     * first view is handed on, or null if there are none, before the base finish runs.
     */
    @Override
    public void finishAfterTransition() {
        //普通共享
        ShareElementInfo [] shareElementInfos = getShareElements();
        // Any running panel fade is stopped before the exit transition.
        mBinding.clTitle.clearAnimation();
        mBinding.clBottom.clearAnimation();
        int currentItem = -1;
        if(pictureViewpager != null){
            currentItem = pictureViewpager.getCurrentItem();
        }
        //转场之前对索引处理
        ShareTransitionConfig shareTransitionConfig = new ShareTransitionConfig(enterPosition,mStartIndex,mEndIndex);
        shareTransitionConfig.setExitIndex(currentItem);
        if(shareTransitionConfig.isExport()){
            UserResource userResource = dynamicDetailAdapter.getItem(enterPosition);
            TransitionHelper.setTransitionName(shareElementInfos[0].getView(),userResource.getLargeUrl());
        }
        View [] views = null;
        if(shareElementInfos.length > 0){
            views = new View[]{shareElementInfos[0].getView()};
        }
        BaseShareElements shareElements = new BaseShareElements(shareTransitionConfig,views);
        YcShareElement.finishAfterTransition(this, currentItem,shareElements);
        super.finishAfterTransition();
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (dragCloseHelper != null) {
            if (dragCloseHelper.handleEvent(ev)) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 0: 根据标题栏当前透明度切换显示/隐藏; 3: 隐藏面板; 4: 显示面板
     */
    private void hideOrShow(int alpha) {
        if(mBinding == null){
            return;
        }
        // Mode 0 picks a direction: a title at alpha exactly 0 becomes 4 (show), anything else
        // becomes 3 (hide). For example, a title halfway through a fade at alpha 0.5 is hidden.
        if( alpha == 0){
            alpha = mBinding.clTitle.getAlpha() == 0f ? 4 : 3;
        }
        //处理右上角的动画
        if(alpha == 4){
            // Mode 4 sets the hide_tool drawable; mode 3 sets show_tool.
            mBinding.showFullImage.setImageResource(R.drawable.image_preview_hide_tool);
        }else {
            mBinding.showFullImage.setImageResource(R.drawable.image_preview_show_tool);
        }
        // The mode value is passed on unchanged and both panels animate together over 300 ms.
        AnimationUtils.startValueAnimatorAnim(alpha, 300, mBinding.clTitle,mBinding.clBottom);
    }

    /**
     * Used by the shared-element name mapping and by finishAfterTransition. It returns an empty
     * array until the adapter exists.
     */
    @NonNull
    @Override
    public ShareElementInfo[] getShareElements() {
        if(dynamicDetailAdapter != null){
            return dynamicDetailAdapter.getShareElements();
        }
        return new ShareElementInfo[0];
    }

    /**
     * Returning false makes setContentView install this screen's own enter callback.
     */
    @Override
    public boolean defaultEnterSharedElementCallback() {
        return false;
    }

    @Override
    public boolean defaultExitSharedElementCallback() {
        return false;
    }
}
