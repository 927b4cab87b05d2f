/*
 * Full-screen preview of a list of media shown in a ViewPager2 inside a MagicalView, with a row of
 * thumbnails in a MagicIndicator and a title bar whose tools fade in and out. The static
 * startActivityPreview fills SELECT_RESULT and launches the activity with a shared-element bundle.
 * initDataBeforeView copies that list into mData, and initMvvmData then builds the thumbnail
 * adapter, the indicator, the pager and the drag-close helper in that order, because each step
 * reads objects made by the one before. Shared-element state runs through the enter-transition
 * listener, the adapter's enterTransition/endTransition flags and finishAfterTransition, while
 * burn-after-reading and VIP changes arrive as LiveData and update the adapter items in place.
 */
package com.belnetec.app.logic.picture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.SharedElementCallback;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.FragmentPicturePreviewBinding;
import com.belnetec.app.logic.certification.dialog.SimilarityBottomDialogFragment;
import com.belnetec.app.logic.vip.activatevip.VipPromptActivateDialogFragment;
import com.belnetec.app.utils.AnimationUtils;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.MyResourceUtil;
import com.belnetec.common.helper.DragCloseHelper;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.shareelement.ShareTransitionConfig;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.devpkg.shareelement.YcShareElement;
import com.belnetec.devpkg.shareelement.transition.IShareElements;
import com.belnetec.devpkg.shareelement.transition.ShareElementInfo;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.picture.lib.OnPreviewEventListener;
import com.belnetec.picture.lib.adapter.PicturePreviewAdapter;
import com.belnetec.picture.lib.adapter.SmallPreviewAdapter;
import com.belnetec.picture.lib.callback.OnEnterTransitionListener;
import com.belnetec.picture.lib.callback.OnSmallPreViewChangeListener;
import com.belnetec.picture.lib.databinding.ItemSmallPicturePreviewBinding;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.picture.lib.widget.MyPhotoView;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.utils.DensityUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.BlurTransformation;

import kotlin.Unit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * @description 外部预览图
 */
public class PicturePreviewActivity extends PictureBaseActivity<FragmentPicturePreviewBinding, Week8ViewModel> implements IShareElements {

    /**
     * Count of items for the preview, set by both data setters; in external preview it equals the
     * size of the copied list.
     */
    protected int totalNum;

    /**
     * Album name, camera flag, bucket id and page are only stored by setInternalPreviewData;
     * nothing else in this class reads them.
     */
    protected String currentAlbum;
    protected boolean isShowCamera;
    protected long mBucketId = -1;
    protected int mPage = 1;
    /**
     * Items shared by the pager adapter, the thumbnail adapter and the indicator's count, so all
     * three index the same list.
     */
    protected ArrayList<LocalMedia> mData = new ArrayList<>();
    protected PicturePreviewAdapter viewPageAdapter;
    protected MagicalView magicalView;
    private TitleBar titleBar;
    protected ViewPager2 viewPager;
    /**
     * Screen size in pixels, measured in initMvvmView before the pager callback uses screenWidth.
     */
    protected int screenWidth;
    protected int screenHeight;

    /**
     * true 外部预览
     */
    protected boolean isExternalPreview;

    /**
     * Set from the launching intent in external preview; stored here for the preview adapters.
     */
    protected boolean isDisplayDelete;

    /**
     * Stored by setInternalPreviewData only.
     */
    protected boolean isInternalBottomPreview;

    /**
     * Hands the caller's list from startActivityPreview to the new instance without putting it in
     * the intent; each launch clears and refills it, and initDataBeforeView reads a copy.
     */
    private static final ArrayList<LocalMedia> SELECT_RESULT = new ArrayList<>();

    @Override
    public boolean immersionBarEnabled() {
        return super.immersionBarEnabled();
    }

    /**
     * Launches the preview from any context that resolves to a live activity; a destroyed activity
     * or an empty share-element array only shows a toast and launches nothing.
     */
    public static <T extends  Parcelable> void  startActivityPreview(Context context, boolean isDisplayDelete, ArrayList<LocalMedia> selectedResult, IShareElements<T> shareElements){
        Activity activity = ContextUtil.getActivity(context);
        if(ContextUtil.isActivityDestroy(activity)){
            ToastUtils.show(context, true, "请稍后重试");
            return;
        }
        // The share elements drive the enter animation and give the page count for the transition,
        // so zero elements stops the launch here.
        if(shareElements == null || shareElements.getShareElements() == null ||shareElements.getShareElements().length == 0){
            ToastUtils.show(context, true, "图片个数不能为0");
            return;
        }
        Intent intent = new Intent(context, PicturePreviewActivity.class);
        // Cleared before filling so items from an earlier launch never mix with this one.
        SELECT_RESULT.clear();
        SELECT_RESULT.addAll(selectedResult);
        intent.putExtra("com.luck.picture.lib.external_preview", true);
        intent.putExtra("com.luck.picture.lib.external_preview_display_delete", isDisplayDelete);
        // The options bundle carries the shared-element views from the calling activity into the
        // transition.
        Bundle bundle = YcShareElement.buildOptionsBundle(activity, shareElements);
        // Only a PicturePreview carries a ShareTransitionConfig; without it the new screen opens
        // on index 0 and keeps its default start and end indexes.
        if(shareElements instanceof PicturePreview){
            PicturePreview picturePreview = (PicturePreview)shareElements;
            intent.putExtra(ShareTransitionConfig.class.getSimpleName(), picturePreview.getShareTransitionConfig());
        }
        // The options bundle is passed with the intent so the system can run the shared-element
        // enter animation.
        LaunchManager.startActivity(activity, intent, bundle);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Blocks screenshots of this window before any content is shown.
        ScreenshotUtil.forbidScreenshots(getWindow());
        setContentViewDataBinding(R.layout.fragment_picture_preview);
        // Sets up the enter transition, which stays postponed until the adapter reports the first
        // page is ready or the timer below fires.
        YcShareElement.setEnterTransitions(this, this, true);

        // 超时后强制开始共享元素进入动画
        Observable.timer(4500, TimeUnit.MILLISECONDS)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so the enter listener set in initViewPagerData can dispose the timer once
                // the real start signal comes.
                disposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                // Fallback after 4.5 seconds, so the screen never stays stuck behind a postponed
                // transition if the first page never loads.
                YcShareElement.startPostponedEnterTransition(PicturePreviewActivity.this);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Returns a bare PictureSelectorPreviewFragment with an empty arguments bundle; nothing in
     * this activity calls it.
     */
    public static PictureSelectorPreviewFragment newInstance() {
        PictureSelectorPreviewFragment fragment = new PictureSelectorPreviewFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);

        // Stays 0 when no ShareTransitionConfig was sent; mStartIndex and mEndIndex then keep
        // their existing values.
        int initPosition = 0;
        // enterIndex is the page to open on, and the start and end indexes are read later by
        // finishAfterTransition to decide which view the return animation uses.
        ShareTransitionConfig shareTransitionConfig = getIntent().getParcelableExtra(ShareTransitionConfig.class.getSimpleName());
        if(shareTransitionConfig != null){
            initPosition = shareTransitionConfig.getEnterIndex();
            mStartIndex = shareTransitionConfig.getStartIndex();
            mEndIndex = shareTransitionConfig.getEndIndex();
        }
        // Both the key and a true value are needed; an intent without the flag leaves mData as it
        // is and nothing is set for external preview.
        boolean hasExtra = getIntent().hasExtra("com.luck.picture.lib.external_preview");
        if (hasExtra && getIntent().getBooleanExtra("com.luck.picture.lib.external_preview", false) ) {
            //直接预览外部图片
            List<LocalMedia> data = new ArrayList(SELECT_RESULT);
            // totalNum is taken from the copied list, so with 4 items and an enter index of 2 the
            // pager opens on the third of four.
            boolean isDisplayDelete = getIntent().getBooleanExtra("com.luck.picture.lib.external_preview_display_delete", false);
            setExternalPreviewData(initPosition, data.size(), (ArrayList<LocalMedia>) data, isDisplayDelete);
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);

        // 注册当前Activity的共享元素过渡动画监听器
        if(!defaultEnterSharedElementCallback()){
            // Runs only when defaultEnterSharedElementCallback returns false; this class returns
            // true, so here the library's default mapping is used.
            ActivityCompat.setEnterSharedElementCallback(this, new SharedElementCallback() {
                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    YcShareElement.mapSharedElements(PicturePreviewActivity.this, PicturePreviewActivity.this,names,sharedElements);
                }

                @Override
                public void onSharedElementStart(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
                    super.onSharedElementStart(sharedElementNames, sharedElements, sharedElementSnapshots);
                }
            });
        }

    }

    /**
     * Stores state for internal preview; curPosition and enterPosition start equal, and later only
     * curPosition follows the pager.
     */
    public void  setInternalPreviewData(boolean isInternalBottomPreview, String currentAlbum, boolean isShowCamera, int position, int totalNum, int mPage, long mBucketId, ArrayList<LocalMedia> data){
        this.mPage = mPage;
        this.mBucketId = mBucketId;
        this.mData = data;
        this.totalNum = totalNum;
        this.curPosition = position;
        this.enterPosition = position;
        this.currentAlbum = currentAlbum;
        this.isShowCamera = isShowCamera;
        this.isInternalBottomPreview = isInternalBottomPreview;
    }


    /**
     * 外部预览图片
     * @param position
     * @param totalNum
     * @param data
     */
    public void setExternalPreviewData(int position, int totalNum, ArrayList<LocalMedia> data, boolean isDisplayDelete){
        // Keeps the list reference as given, so mData is the same object later handed to both
        // adapters.
        this.mData = data;
        this.totalNum = totalNum;
        this.curPosition = position;
        this.enterPosition = position;
        this.isDisplayDelete = isDisplayDelete;
        // Marks external preview mode, which this class sets only through this method.
        this.isExternalPreview = true;
    }


    @Override
    public void initImmersionBar() {
        // The status bar stays visible with light icons over a black navigation bar, matching the
        // dark preview background.
        ImmersionBar.with(this)
                .statusBarView(R.id.top_status_bar)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .navigationBarColor(R.color.black)
                .statusBarDarkFont(false, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // The left title button leaves through the shared-element exit path, not a plain finish.
        mBinding.titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(TextView view) {
                finishAfterTransition();
            }
        });
        // throttleFirst keeps only the first click in each 300 ms, so a double tap cannot start
        // two fade animations; status 0 toggles based on the current alpha.
        RxView.clicks(mBinding.titleBar.getBinding().clTitleRight).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                hideOrShow(0);
            }
        });

        // Width uses the real screen size including system bars, while height uses the usable
        // screen height.
        screenWidth = DensityUtil.getRealScreenWidth(this);
        screenHeight = DensityUtil.getScreenHeight(this);

        // The title buttons and thumbnail row start hidden; the enter transition's end calls
        // hideOrShow(4) to fade them in.
        mBinding.titleBar.getBinding().clTitleLeft.setAlpha(0);
        mBinding.titleBar.getBinding().clTitleContent.setAlpha(0);
        mBinding.pictureIndicator.setAlpha(0);

        titleBar = mBinding.titleBar;
        magicalView = mBinding.magical;
        // The pager is made in code and placed inside the MagicalView instead of being inflated
        // from the layout.
        viewPager = new ViewPager2(this);
        magicalView.setMagicalContent(viewPager);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Ties the window's shared-element animation to the adapter flags, so pages can draw
        // differently during and after the enter animation.
        getWindow().getSharedElementEnterTransition().addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                LogUtil.e("onTransitionStart" + transition.getDuration());
                // The adapter may not exist yet if the transition starts before initViewPagerData;
                // in that case the flags are simply not set.
                if(viewPageAdapter!=null){
                    viewPageAdapter.enterTransition = true;
                    viewPageAdapter.endTransition = false;
                }
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                LogUtil.e(TAG, "onTransitionEnd");
                // The transition can end after the view binding is released, and the steps below
                // all touch views.
                if(mBinding == null){
                    return;
                }
                // Passes notify false, so the tools fade in without sending a visibility change to
                // the small-preview listener.
                hideOrShow(4, false);
                if(viewPageAdapter!=null){
                    viewPageAdapter.enterTransition = false;
                    viewPageAdapter.endTransition = true;
                    // Rebinds the page that was entered on, so it redraws with endTransition set
                    // to true.
                    viewPageAdapter.notifyItemChanged(viewPageAdapter.mStartPosition);
                }
                if(viewPager != null){
                    // Swiping stays off from initViewPagerData until here, so the user cannot
                    // change pages mid-animation.
                    viewPager.setUserInputEnabled(true);
                }
                // Releases any players opened during the enter animation.
                GSYVideoManager.releaseAllVideos();
            }

            @Override
            public void onTransitionCancel(Transition transition) {
                LogUtil.e(TAG, "onTransitionCancel");
            }

            @Override
            public void onTransitionPause(Transition transition) {
                LogUtil.e(TAG, "onTransitionPause");
            }

            @Override
            public void onTransitionResume(Transition transition) {
                LogUtil.e(TAG, "onTransitionResume");
            }
        });

        // Order matters: the indicator reads items from smallPictureAdapter, and the pager
        // callback drives magicIndicator, so each must exist before the next step.
        initBottomView();
        initMagicIndicator();
        initViewPagerData();
        initDragCloseHelper();
    }

    /**
     * Subscription of the fallback timer from onCreate; null until the timer subscribes.
     */
    private Disposable disposable;


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Handles the result of lookUserBurnPhoto, which onLongPressBurnAfterReading starts.
        mViewModel.dataWarpLiveData.observe(this, new androidx.lifecycle.Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // The tag routes only this request's result; other tags on the same LiveData are
                // ignored here.
                if (dataWrap.equalsTag("api/lookUserBurnPhoto")) {
                    if (dataWrap.isSuccess()) {
                        String resourceId = (String) dataWrap.getExaData();
                        // The extra data is the resource id; the adapter starts its countdown for
                        // it, and findPosition gives -1 when no item has that id.
                        viewPageAdapter.countDown(resourceId);
                        int position = viewPageAdapter.findPosition(resourceId);
                        if (position >= 0) {
                            LocalMedia localMedia = viewPageAdapter.getItem(position);
                            if (localMedia instanceof PreviewMedia) {
                                PreviewMedia previewMedia = (PreviewMedia) localMedia;
                                previewMedia.getExtraInfo().setBurn(true);
                                // Marks the item burned, and for a user with the private VIP right
                                // also clears its reset flag.
                                if(UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true)){
                                    previewMedia.getExtraInfo().setReset(false);
                                }
                                // Rebuilds the thumbnail row so the entry switches to the burned
                                // icon, label and dark text colour.
                                magicIndicator.getNavigator().notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });

        // Bus event whose payload is a Pair of an Integer status and the user's detail info;
        // payloads of other types are ignored.
        LiveEventBus.get("user Vip status changes", Pair.class).observe(this, new androidx.lifecycle.Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {
                if(pair.first instanceof Integer && pair.second instanceof UserDetailInfo){
                    int vipStatus = (int)pair.first;
                    UserDetailInfo userDetailInfo = (UserDetailInfo)pair.second;
                    // Any of the status values 1 to 4 resets every PreviewMedia item, then the
                    // whole pager is redrawn.
                    if(vipStatus == 1
                            || vipStatus == 2
                    || vipStatus == 3
                    || vipStatus == 4){
                        // Loops over the adapter's own list; plain LocalMedia items are skipped.
                        List<LocalMedia> localMedias = viewPageAdapter.getData();
                        for (LocalMedia localMedia : localMedias) {
                            if(localMedia instanceof PreviewMedia){
                                PreviewMedia previewMedia = (PreviewMedia)localMedia;
                                previewMedia.getExtraInfo().setReset(true);
                            }
                        }
                        viewPageAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

    }

    /**
     * The thumbnail adapter starts with curPosition selected; picking one jumps the pager there
     * without a scroll animation.
     */
    private void initBottomView() {
        smallPictureAdapter = new SmallPreviewAdapter(mData, curPosition);
        smallPictureAdapter.setOnSelectListener(new SmallPreviewAdapter.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                viewPager.setCurrentItem(position, false);
            }
        });
    }

    private void initViewPagerData() {
        // Built with enterPosition so the adapter knows which page takes part in the
        // shared-element enter animation.
        viewPageAdapter = new PicturePreviewAdapter(enterPosition);

        // Video events drive the tools: playing or resuming calls status 3, and finishing or
        // stopping calls status 4.
        viewPageAdapter.setGsySampleCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                hideOrShow(3);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                hideOrShow(4);
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                hideOrShow(4);
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                hideOrShow(3);
            }
        });

        // The small-preview listener comes from the pager adapter, so hideOrShow with notify true
        // reports visibility back to it.
        setOnSmallPreViewChangeListener(viewPageAdapter.getOnSmallPreViewChangeListener());

        // A tap on the image or its frame leaves the preview; both similarity views open the same
        // bottom dialog.
        BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener<LocalMedia>() {
            @Override
            public void onItemClick(BaseQuickAdapter<LocalMedia, ?> adapter, View view, int position) {
                if(view.getId() == R.id.preview_image || view.getId() == R.id.cl_frame ){
                    onBackPressed();
                }else if(view.getId() == R.id.similarity_burning_view){
                    new SimilarityBottomDialogFragment().show(getSupportFragmentManager());
                }else if(view.getId() == R.id.similarity_view){
                    new SimilarityBottomDialogFragment().show(getSupportFragmentManager());
                }
            }
        };
        // The listener is registered once for each of the four child view ids it checks.
        viewPageAdapter.addOnItemChildClickListener(R.id.preview_image, onItemChildClickListener);
        viewPageAdapter.addOnItemChildClickListener(R.id.cl_frame, onItemChildClickListener);
        viewPageAdapter.addOnItemChildClickListener(R.id.similarity_burning_view, onItemChildClickListener);
        viewPageAdapter.addOnItemChildClickListener(R.id.similarity_view, onItemChildClickListener);

        // Uses the same mData list that the thumbnail adapter and the indicator read.
        viewPageAdapter.setList(mData);
        viewPageAdapter.setOnEnterTransitionListener(new OnEnterTransitionListener() {
            @Override
            public void onEnterTransition(View view) {
                // The first page is ready, so the postponed enter transition starts and the
                // fallback timer from onCreate is dropped.
                YcShareElement.startPostponedEnterTransition(PicturePreviewActivity.this);
                if(disposable != null && !disposable.isDisposed()){
                    disposable.dispose();
                }
            }
        });
        viewPageAdapter.setOnPreviewEventListener(new MyOnPreviewEventListener());
        // Swiping is turned on again only in onTransitionEnd.
        viewPager.setUserInputEnabled(false);
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager.setAdapter(viewPageAdapter);
        // An empty list or an out-of-range position skips the page callback, title and starting
        // page, so the indicator and title are not updated later.
        if (mData.size() != 0 && curPosition < mData.size()) {
            viewPager.registerOnPageChangeCallback(pageChangeCallback);
            viewPager.setPageTransformer(new MarginPageTransformer(DensityUtil.dip2px(this, 3)));
            // One-based title, so curPosition 0 with 5 items shows "1 / 5".
            String text = String.format("%d / %d", curPosition + 1, mData.size());
            mBinding.titleBar.setTitle(text);
            viewPager.setCurrentItem(curPosition, false);
            // Copies the selection badge number onto the starting item before it is shown.
            notifySelectNumberStyle(mData.get(curPosition));
        }

    }

    private DragCloseHelper dragCloseHelper;

    /**
     * Lets a drag on the root view or the MagicalView close the preview with the shared-element
     * return animation.
     */
    private void initDragCloseHelper(){
        dragCloseHelper = new DragCloseHelper(this);
        dragCloseHelper.setShareElementMode(true);
        dragCloseHelper.setDragCloseViews(mBinding.rootView, magicalView);
        dragCloseHelper.setDragCloseListener(new DragCloseHelper.DragCloseListener() {
            @Override
            public boolean intercept() {
                // Checks the page currently shown; if its view holder or photo view cannot be
                // found, false is returned.
                int curPosition = viewPager.getCurrentItem();
                RecyclerView.ViewHolder currentItem = viewPageAdapter.getRecyclerView().findViewHolderForAdapterPosition(curPosition);
                if(currentItem != null){
                    MyPhotoView myPhotoView = currentItem.itemView.findViewById(R.id.preview_image);
                    if(myPhotoView != null){
                        float scale = myPhotoView.getScale();
                        // True while the photo is zoomed or the pager is moving: scale 1.5 or 0.8
                        // gives true, and scale 1.0 with an idle pager gives false.
                        return scale < 0.99f || currentState != ViewPager2.SCROLL_STATE_IDLE || scale > 1.01f;
                    }
                }
                return false;
            }

            @Override
            public void dragCancel() {
                hideOrShow(4, true);
            }

            @Override
            public void dragStart() {
                // Pauses video as soon as a drag starts.
                GSYVideoManager.onPause();
                // Hides the tools only when the title bar is fully shown, and notifies the
                // listener; dragCancel shows them again with status 4.
                if(titleBar.getAlpha() == 1f){
                    hideOrShow(3, true);
                }
            }

            @Override
            public void dragging(float progress) {
            }

            @Override
            public void dragClose(boolean anim) {
                // Only an animated drag-close finishes through onBackPressed, which runs the
                // shared-element exit.
                if(anim){
                    onBackPressed();
                }
            }
        });
        // Sets an empty click listener on the helper, so its click callback does nothing.
        dragCloseHelper.setClickListener((clickedView, isLongClick) -> {});
    }

    private MagicIndicator magicIndicator;

    /**
     * Thumbnail row: each index gets its own inflated view, with no indicator line and no adjust
     * mode, so items keep their own width.
     */
    private void initMagicIndicator() {
        magicIndicator = mBinding.pictureIndicator;
        magicIndicator.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator commonNavigator = new CommonNavigator(this);

        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list shows no thumbnails instead of failing.
                if(mData == null){
                    return 0;
                }
                return mData.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

                // Inflated with no parent, so the layout params come from CommonPagerTitleView
                // when setContentView adds it.
                ItemSmallPicturePreviewBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_small_picture_preview, null, false);
                View contentView = itemBinding.getRoot();

                View parentView = contentView.findViewById(R.id.parent_view);
                ImageView imageView = contentView.findViewById(R.id.picture);
                View frame = contentView.findViewById(R.id.frame);
                TextView tvMyself = contentView.findViewById(R.id.tv_myself);
                ImageView ivPlay = contentView.findViewById(R.id.iv_play );
                // Reads from smallPictureAdapter, so initBottomView must run before this navigator
                // builds its views.
                LocalMedia item = smallPictureAdapter.getItem(index);
                String path = item.getAvailablePath();
                boolean isBurnAfterReading = false;
                // A PreviewMedia uses its thumbnail URL when one is set, and shows the play icon
                // for item type 2 and the own-item label.
                if(item instanceof PreviewMedia){
                    PreviewMedia previewMedia = (PreviewMedia) item;
                    String thumbnailUrl = previewMedia.getThumbnailUrl();
                    if(!TextUtils.isEmpty(thumbnailUrl)){
                        path = thumbnailUrl;
                    }
                    ivPlay.setVisibility(previewMedia.getItemType() == 2 ? View.VISIBLE : View.GONE);
                    tvMyself.setVisibility(previewMedia.getExtraInfo().isSelf() ? View.VISIBLE : View.GONE);

                    // The viewer's own items never show the burn-after-reading group; other users'
                    // items show it only when the resource helper allows it.
                    if(UserUtil.isSelf(previewMedia.getExtraInfo().getUserId())){
                        //不支持阅后即焚
                        itemBinding.groupBurnAfterReading.setVisibility(View.GONE);
                    }else{
                        boolean burnAfterReading = MyResourceUtil.isBurnAfterReading("huawei", previewMedia.getExtraInfo().isBurnAfterReading());
                        if(burnAfterReading){
                            isBurnAfterReading = true;
                            itemBinding.groupBurnAfterReading.setVisibility(View.VISIBLE);
                            itemBinding.ivBurnAfterReading.setImageResource(previewMedia.getExtraInfo().isBurn() ? R.drawable.picture_preview_burned : R.drawable.picture_preview_burn_after_reading);
                            itemBinding.tvBurnAfterReading.setText(previewMedia.getExtraInfo().isBurn() ? "已焚毁" : "阅后即焚");
                            itemBinding.tvBurnAfterReading.setTextColor(Color.parseColor(previewMedia.getExtraInfo().isBurn() ? "#333333" : "#ffffff"));
                        }else{
                            itemBinding.groupBurnAfterReading.setVisibility(View.GONE);
                        }
                    }
                }else{
                    itemBinding.groupBurnAfterReading.setVisibility(View.GONE);
                    ivPlay.setVisibility(View.GONE);
                    tvMyself.setVisibility(View.GONE);
                }
                // 阅后即焚的缩略图额外加模糊
                int size = isBurnAfterReading ? 3 : 2;
                // Center crop and 8 dp rounded corners always apply; a burn-after-reading
                // thumbnail gets a third blur step, so the array holds 3.
                Transformation[] transformations = new Transformation[size];
                transformations[0] = new CenterCrop();
                transformations[1] = new RoundedCorners(DensityUtil.dip2px(PicturePreviewActivity.this, 8f));
                if(size > 2){
                    transformations[2] = new BlurTransformation(50, 1);
                }
                // The error drawable gets the same transforms, so a failed load keeps the rounded,
                // cropped and blurred shape; images are loaded at 75 dp.
                GlideApi.with(imageView).load(path)
                        .error(GlideApi.with(imageView).asDrawable().load(new ColorDrawable(ResourceWrap.getColor(PicturePreviewActivity.this, R.color.ps_color_f2))).transform(transformations))
                        .placeholder(new ColorDrawable(ResourceWrap.getColor(PicturePreviewActivity.this,R.color.color_f2)))
                        .override(DensityUtil.dip2px(PicturePreviewActivity.this, 75f))
                        .transition(GlideOptionUtils.getDrawableTransitionOptions())
                        .transform(transformations)
                        .into(imageView);

                commonPagerTitleView.setContentView(contentView);

                contentView.getLayoutParams();
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener(){

                    // Smallest scale for a thumbnail that is not selected.
                    private float mMinScale = 0.866f;

                    @Override
                    public void onSelected(int index, int totalCount) {
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        // Shrinks as the item is left: at leavePercent 0.5 the scale is 1 + (0.866
                        // - 1) × 0.5 = 0.933, and the frame alpha drops to 0.5.
                        parentView.setScaleX(1 + (mMinScale  - 1) * leavePercent);
                        parentView.setScaleY(1 + (mMinScale  - 1) * leavePercent);
                        frame.setAlpha(1 - leavePercent);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        // Mirror of onLeave: at enterPercent 0.5 the scale grows from 0.866 to
                        // 0.933, and at 1.0 it reaches full size with the frame fully shown.
                        parentView.setScaleX(mMinScale  + (1 - mMinScale ) * enterPercent);
                        parentView.setScaleY(mMinScale  + (1 - mMinScale ) * enterPercent);
                        frame.setAlpha(enterPercent);
                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a thumbnail scrolls the pager with animation; the page callback
                        // then updates the indicator and title.
                        viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Marks the starting page before any scroll so the right thumbnail is shown at full size.
        magicIndicator.onPageSelected(curPosition);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the shared video player with the activity; onResume resumes it.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back always uses the shared-element exit instead of a plain finish.
        finishAfterTransition();
    }

    /**
     * Last pager scroll state, read by the drag-close intercept to block closing while pages move.
     */
    private int currentState;
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if(mData.size()>position){
                LocalMedia item = positionOffsetPixels < (screenWidth/2) ? mData.get(position) : mData.get(position+1);
            }
            int size = DensityUtil.dip2px(PicturePreviewActivity.this, 75f);
            int scrollX = viewPageAdapter.getCurrentPosition() * size;
            // Forwards scroll progress so the thumbnail row grows and shrinks in step with the
            // pager.
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            // Keeps curPosition in step with the pager; the title, thumbnail selection and adapter
            // position all follow it.
            curPosition = position;
            magicIndicator.onPageSelected(position);
            String text = String.format("%d / %d", curPosition + 1, viewPageAdapter.getData().size());
            mBinding.titleBar.setTitle(text);
            // The small adapter moves its own selection so both thumbnail sources agree.
            smallPictureAdapter.select(curPosition);

            viewPageAdapter.setCurrentPosition(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            // Pauses video the moment a page drag begins.
            if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
                GSYVideoManager.onPause();
            }
            magicIndicator.onPageScrollStateChanged(state);
            // Stored last so intercept sees the state after the indicator has handled it.
            currentState = state;
        }
    };

    private SmallPreviewAdapter smallPictureAdapter;

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Copies a badge number from the selector config onto the media being shown.
     */
    public void notifySelectNumberStyle(LocalMedia currentMedia) {
        //刷新选中效果
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        // Runs only when both the preview and main select-number styles are on; otherwise the
        // media is left as it is.
        if (config.selectorStyle.getSelectMainStyle().isPreviewSelectNumberStyle() &&
                config.selectorStyle.getSelectMainStyle().isSelectNumberStyle()) {
            // 回显徽标编号
            for (int i = 0; i < config.getSelectCount(); i++) {
                LocalMedia media = config.getSelectedResult().get(i);
                boolean eqPath = TextUtils.equals(media.getPath(), currentMedia.getPath());
                // A match on either path or id counts, so the number goes to the current media and
                // the current media's position goes back to the selected entry.
                if (eqPath || media.getId() == currentMedia.getId()) {
                    currentMedia.setNum(media.getNum());
                    media.setPosition(currentMedia.getPosition());
                }
            }
        }
    }


    /**
     * Returning true makes setContentView skip its custom enter callback.
     */
    @Override
    public boolean defaultEnterSharedElementCallback() {
        return true;
    }

    @Override
    public boolean defaultExitSharedElementCallback() {
        return false;
    }

    @Override
    public void finishAfterTransition() {
        ShareElementInfo[] shareElementInfos = getShareElements();
        int currentItem = -1;
        if(viewPager != null){
            currentItem = viewPager.getCurrentItem();
            // Evaluated as (end ≥ start and end > -1 and current < start) or current > end: with
            // start 2 and end 5, pages 1 and 6 match, and page 3 does not.
            if((mEndIndex >= mStartIndex && mEndIndex > -1 && currentItem < mStartIndex) || currentItem > mEndIndex){
                LocalMedia item = viewPageAdapter.getItem(enterPosition);
                if(shareElementInfos.length > 0 && item != null){
                    // For a page outside that range, the first shared view is renamed to the
                    // entered item's path so the return animation targets that item.
                    TransitionHelper.setTransitionName(shareElementInfos[0].getView(), item.getPath());
                }
            }
        }
        // Passes the current page, or -1 when there is no pager, so the shared-element mapping can
        // pick the return view before the activity finishes.
        YcShareElement.finishAfterTransition(this, currentItem,  this);
        super.finishAfterTransition();
    }

    @Override
    public ShareElementInfo[] getShareElements() {
        // Shared views come from the pager adapter; calling this before initViewPagerData would
        // dereference a null adapter.
        return viewPageAdapter.getShareElements();
    }

    /**
     * Preview events from the pager adapter: only the VIP prompt, video title and
     * burn-after-reading long press do anything here.
     */
    private class MyOnPreviewEventListener implements OnPreviewEventListener{

        @Override
        public void onBackPressed() {
        }

        @Override
        public void onLoadComplete(View view, int width, int height, OnCallbackListener<Boolean> callback) {
        }

        @Override
        public void onLongPressDownload(UserResource localMedia) {
        }

        @Override
        public void onLoadError(View view) {
        }

        @Override
        public void onClickBecomeMember(LocalMedia media) {
            // 有权限时弹出会员提示框
            if(mViewModel.checkPermission(VipHelper.getNeedVipType(null, -1))){
                // The dialog code depends on whether the user is already a VIP.
                final UserDetailInfo userDetailInfo = mViewModel.getSelfInfo();
                boolean vip = UserUtil.isVip(userDetailInfo, true);
                int apply = vip ? 104 : 9;
                VipPromptActivateDialogFragment.showVipDialog(apply, getSupportFragmentManager());
            }
        }

        @Override
        public void onPreviewVideoTitle(String videoTitle) {
            // With no title, the page number is shown over 1: curPosition 2 gives 3 + "/" + 1,
            // which is "3/1".
            if(TextUtils.isEmpty(videoTitle)){
                titleBar.setTitle(curPosition + 1 + "/" + 1);
            }else{
                titleBar.setTitle(videoTitle);
            }
        }

        @Override
        public void onLongPressBurnAfterReading(LocalMedia localMedia) {
            if(localMedia instanceof PreviewMedia){
                PreviewMedia previewMedia = (PreviewMedia) localMedia;
                // Asks the view model to record the view; its result comes back through
                // dataWarpLiveData under the "api/lookUserBurnPhoto" tag.
                mViewModel.lookUserBurnPhoto(previewMedia.getExtraInfo().getUserId(), previewMedia.getExtraInfo().getResourceId());
            }
        }
    }


    /**
     * Shortcut that never notifies the small-preview listener.
     */
    private void hideOrShow(int status) {
        hideOrShow(status, false);
    }

    /**
     * status 为 0 时根据指示器当前透明度切换
     */
    private void hideOrShow(int status, boolean notify) {
        // Callbacks from video, drag and transition can arrive after the binding is gone.
        if (mBinding == null) {
            return;
        }
        // Only notified when notify is true: status 3 sends false, status 4 sends true, and
        // anything else sends whether the title bar is fully transparent.
        if (onSmallPreViewChangeListener != null && notify) {
            if (status == 3) {
                onSmallPreViewChangeListener.onVisibilityChange(false);
            } else if (status == 4) {
                onSmallPreViewChangeListener.onVisibilityChange(true);
            } else {
                onSmallPreViewChangeListener.onVisibilityChange(titleBar.getAlpha() == 0);
            }
        }

        // Status 0 becomes a toggle: an indicator alpha of 0 gives 4, and any other alpha gives 3.
        if (status == 0) {
            status = mBinding.pictureIndicator.getAlpha() == 0 ? 4 : 3;
        }
        // The right icon follows the final status, so status 4 shows the hide-tool image and every
        // other status shows the show-tool image.
        if (status == 4) {
            titleBar.getBinding().ivRight.setImageResource(R.drawable.image_preview_hide_tool);
        } else {
            titleBar.getBinding().ivRight.setImageResource(R.drawable.image_preview_show_tool);
        }

        // Animates the indicator and both title sections together over 300 ms, using the resolved
        // status.
        AnimationUtils.startValueAnimatorAnim(status, 300, mBinding.pictureIndicator,titleBar.getBinding().clTitleLeft, titleBar.getBinding().clTitleContent );
    }

    private OnSmallPreViewChangeListener onSmallPreViewChangeListener;

    /**
     * Set by initViewPagerData from the pager adapter; it stays null until then, and no notify
     * call is sent.
     */
    public void setOnSmallPreViewChangeListener(OnSmallPreViewChangeListener onSmallPreViewChangeListener) {
        this.onSmallPreViewChangeListener = onSmallPreViewChangeListener;
    }

    @Override
    protected void onStop() {
        // Lets the shared-element helper handle stop before the activity's own onStop.
        YcShareElement.onStop(this);
        super.onStop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The drag-close helper sees every touch first; if it takes the event, the pager and
        // children never get it.
        if(dragCloseHelper != null && dragCloseHelper.handleEvent(ev)){
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
