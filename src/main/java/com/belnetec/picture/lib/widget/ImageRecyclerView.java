/*
 * Shows local images, video or audio in a grid and lets the user select items, page through them,
 * switch albums and add camera captures. Setup has an order: onCreate keeps the lifecycle owner
 * weakly, setConfig builds the loader, an album popup and an ImageHelper bound to a Fragment or
 * Activity, and requestLoadData then creates the grid adapter lazily and starts an asynchronous
 * load. Loading reads either one sandbox folder or all albums; in page mode, first and later pages
 * come from the loader or a configured loader engine, and each page reaches the adapter through
 * setAdapterData, which posts to the view's message queue. Selection lives in the shared
 * SelectorConfig list, which confirmSelect changes and onSelectedChange shows in the adapter.
 * OnImageListener receives folder, selection, preview, empty-state and final-result callbacks.
 */
package com.belnetec.picture.lib.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.devpkg.shareelement.ShareTransitionConfig;
import com.belnetec.devpkg.shareelement.transition.IShareElements;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.picture.lib.adapter.PictureImageGridAdapter;
import com.belnetec.picture.lib.adapter.holder.BaseRecyclerMediaHolder;
import com.belnetec.picture.lib.dialog.AlbumListPopWindow;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.picture.lib.util.PictureUtil;
import com.luck.picture.lib.R;
import com.luck.picture.lib.animators.AlphaInAnimationAdapter;
import com.luck.picture.lib.animators.SlideInBottomAnimationAdapter;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.interfaces.OnAlbumItemClickListener;
import com.luck.picture.lib.interfaces.OnQueryAlbumListener;
import com.luck.picture.lib.interfaces.OnQueryAllAlbumListener;
import com.luck.picture.lib.interfaces.OnQueryDataResultListener;
import com.luck.picture.lib.interfaces.OnRecyclerViewPreloadMoreListener;
import com.luck.picture.lib.interfaces.OnRecyclerViewScrollListener;
import com.luck.picture.lib.interfaces.OnRecyclerViewScrollStateListener;
import com.luck.picture.lib.interfaces.OnSelectFilterListener;
import com.luck.picture.lib.loader.IBridgeMediaLoader;
import com.luck.picture.lib.loader.LocalMediaLoader;
import com.luck.picture.lib.loader.LocalMediaPageLoader;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.DoubleUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;
import com.luck.picture.lib.utils.ToastUtils;
import com.luck.picture.lib.utils.ValueOf;
import com.luck.picture.lib.widget.RecyclerPreloadView;
import com.luck.picture.lib.widget.SlideSelectionHandler;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * In page mode this view registers itself as the preload listener, so reaching the bottom leads to
 * loadMoreMediaData. As a lifecycle observer it captures the owner that setConfig later uses to
 * build ImageHelper.
 */
public class ImageRecyclerView extends RecyclerPreloadView implements OnRecyclerViewPreloadMoreListener, DefaultLifecycleObserver {

    /**
     * Shared with the adapter, ImageHelper and the loader. It holds the selected list and the
     * current folder. Most methods dereference it, so setConfig or requestLoadData has to run
     * first.
     */
    protected SelectorConfig selectorConfig;
    /**
     * Controls the camera tile at adapter position 0. setDisplayCamera sets it, and album
     * switching recomputes it. It also shifts the position used for shared-element lookup by one.
     */
    private boolean isDisplayCamera;
    /**
     * Built only in setConfig, and only when a Fragment or Activity can be found. Camera handling,
     * validity checks and the notify strategy all go through it.
     */
    private ImageHelper imageHelper;
    private OnImageListener onImageListener;
    private OnRequestPermissionListener onRequestPermissionListener;
    private AlbumListPopWindow albumListPopWindow;
    /**
     * isAddSameImp compares this against folder totals. It is reset to 0 after each camera result,
     * and while it is 0 isAddSameImp returns false.
     */
    private int allFolderSize;
    private TextView tvCurrentDataTime;
    /**
     * Default -1. recoveryRecyclerPosition restores the scroll only when this is above 0.
     */
    private int currentPosition = -1;
    /**
     * One-based page index. loadMoreMediaData increments it, an album reload resets it to 1, and
     * album switching saves it into the folder being left.
     */
    protected int mPage = 1;
    private long enterAnimDuration;
    /**
     * Becomes true once a full-album or sandbox load has delivered its result.
     */
    private boolean hasLoadData;
    /**
     * Created once, by the first setConfig call. Later config changes keep this same loader.
     */
    protected IBridgeMediaLoader mLoader;
    /**
     * Counts camera captures that were actually inserted at the top of the list.
     */
    private int openCameraNumber;
    /**
     * Null until ImageHelper reports a finished selection through onSelectFinish.
     */
    private ArrayList<LocalMedia> mResult;
    /**
     * Held weakly so the view does not keep its Fragment or Activity alive. Only onCreate sets it.
     */
    private WeakReference<LifecycleOwner> lifecycleOwnerWeakReference;
    /**
     * Cached by getPictureImageGridAdapter. Any animation wrapper is what is set on the view, but
     * data is always read and written through this inner adapter.
     */
    private PictureImageGridAdapter gridAdapter;



    public ImageRecyclerView(Context context) {
        super(context);
        init();
    }

    public ImageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
    }

    /**
     * The observer must receive onCreate before setConfig runs. Otherwise ImageHelper falls back
     * to the activity found from the view's context.
     */
    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
        // Only a Fragment or Activity owner is used later. Any other owner type is ignored by
        // setConfig.
        lifecycleOwnerWeakReference = new WeakReference<>(owner);

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);

    }
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }


    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

    }

    /**
     * 设置是否已加载数据
     */
    private void setEnableLoad(boolean hasLoadData) {
        this.hasLoadData = hasLoadData;
    }

    public SelectorConfig getConfig() {
        return selectorConfig;
    }


    /**
     * Updates the album list after a camera capture outside sandbox mode. Folder 0, the all-media
     * folder, takes the capture as its cover and grows by one. The folder whose name matches the
     * capture's parent folder is found or created, updated the same way, and the popup is rebound.
     */
    private void mergeFolder(LocalMedia media) {
        LocalMediaFolder folder;
        if (albumListPopWindow.getFolderCount() == 0) {
            // 相机胶卷
            folder = new LocalMediaFolder();
            folder.setFolderName(getResources().getString(selectorConfig.chooseMode == SelectMimeType.ofAudio()?R.string.ps_all_audio:R.string.ps_camera_roll));
            folder.setFirstImagePath("");
            folder.setBucketId(-1L);
            // It is inserted at index 0 so later captures find it again through getFolder(0).
            albumListPopWindow.getAlbumList().add(0,folder);
        } else {
            folder = albumListPopWindow.getFolder(0);
        }
        folder.setFirstImagePath(media.getPath());
        folder.setFirstMimeType(media.getMimeType());
        // Folder 0 takes the adapter's current list. dispatchCameraMediaResult has already
        // inserted the capture there, so the capture is not added to folder 0 separately.
        folder.setData(getPictureImageGridAdapter().getData());
        folder.setBucketId(-1L);
        // Example: with a total of 10 and allFolderSize 0, isAddSameImp(10) is false and the total
        // becomes 11.
        folder.setFolderTotalNum(isAddSameImp(folder.getFolderTotalNum())
                ? folder.getFolderTotalNum() : folder.getFolderTotalNum() + 1);
        // A capture made before any album has loaded makes this folder current, so a later album
        // switch has a bucket id to compare against.
        if (selectorConfig.currentLocalMediaFolder == null) {
            selectorConfig.currentLocalMediaFolder = folder;
        }
        List<LocalMediaFolder> albumList = albumListPopWindow.getAlbumList();
        LocalMediaFolder newFolder = null;
        // Folders are matched by name and the first match wins. Folder 0 itself matches if its
        // name equals the parent folder name.
        for (int i = 0; i < albumList.size(); i++) {
            LocalMediaFolder mediaFolder = albumList.get(i);
            if (TextUtils.equals(mediaFolder.getFolderName(), media.getParentFolderName())) {
                newFolder = mediaFolder;
                break;
            }
        }
        if (newFolder == null) {
            // 没有相同的文件夹，就新建一个文件夹
            newFolder = new LocalMediaFolder();
            newFolder.setFolderName(media.getParentFolderName());
            newFolder.setBucketId(media.getBucketId());
            // A new folder starts empty unless a custom camera or audio output directory is set,
            // in which case the capture becomes its first item.
            if (!TextUtils.isEmpty(selectorConfig.outPutCameraDir)
                    || !TextUtils.isEmpty(selectorConfig.outPutAudioDir)) {
                newFolder.getData().add(0,media);
            }
            albumList.add(newFolder);
        } else {
            // 有相同的文件夹
            if (!selectorConfig.isPageStrategy && !isAddSameImp(folder.getFolderTotalNum())
                    || !TextUtils.isEmpty(selectorConfig.outPutCameraDir)
                    || !TextUtils.isEmpty(selectorConfig.outPutAudioDir)) {
                newFolder.getData().add(0,media);
            }
            // Bucket ids -1 and 0 are treated as placeholders and are replaced with the capture's
            // real bucket id.
            if (newFolder.getBucketId() == -1 || newFolder.getBucketId() == 0) {
                newFolder.setBucketId(media.getBucketId());
            }
        }
        // The increment decision reuses folder 0's total, not the matched folder's own total, so
        // both counts move together.
        newFolder.setFolderTotalNum(isAddSameImp(folder.getFolderTotalNum())
                ? newFolder.getFolderTotalNum() : newFolder.getFolderTotalNum() + 1);
        // The cover comes from the config's camera path rather than from the media path used for
        // folder 0.
        newFolder.setFirstImagePath(selectorConfig.cameraPath);
        newFolder.setFirstMimeType(media.getMimeType());
        albumListPopWindow.bindAlbumData(albumList);
    }


    /**
     * 判断拍照生成的资源是否已被添加过
     */
    private boolean isAddSameImp(int sumTotalNum) {
        if (sumTotalNum == 0) {
            return false;
        }
        if (allFolderSize <= 0 ||
                allFolderSize >= sumTotalNum) {
            return false;
        }
        return true;
    }


    /**
     * @return 返回结果
     */
    public ArrayList<LocalMedia> getResult() {
        return mResult;
    }

    /**
     * The first call creates the grid adapter and layout manager, so it reads selectorConfig.
     */
    public ArrayList<LocalMedia> getData(){
        return getPictureImageGridAdapter() != null ? getPictureImageGridAdapter().getData() : new ArrayList<>();
    }

    /**
     * A null config falls back to createDefaultConfig with the current isDisplayCamera. The popup
     * is rebuilt on every call without an item-click handler, so setAlbumListPopWindow has to be
     * called after this for album switching to work.
     */
    public void setConfig(SelectorConfig selectorConfig) {
        this.selectorConfig = selectorConfig == null ? createDefaultConfig(isDisplayCamera) : selectorConfig;
        if (mLoader == null) {
            initLoader();
        }
        albumListPopWindow = AlbumListPopWindow.buildPopWindow(getContext(),this.selectorConfig);
        Activity activity = null;
        Fragment fragment = null;
        if (lifecycleOwnerWeakReference != null){
            Object ownerObject = lifecycleOwnerWeakReference.get();
            if (ownerObject instanceof Fragment){
                fragment = (Fragment) ownerObject;
            }else if (ownerObject instanceof Activity){
                activity = (Activity) ownerObject;
            }
        }

        // ImageHelper binds in this order of preference: Fragment owner, then Activity owner, then
        // the activity found from the view context. If none is found, imageHelper keeps its
        // previous value and no listener is attached.
        if (fragment != null) {
            imageHelper = new ImageHelper(this.selectorConfig,fragment);
        } else if (activity != null) {
            imageHelper = new ImageHelper(this.selectorConfig,activity);
        } else if (ContextUtil.getActivity(getContext()) != null) {
            imageHelper = new ImageHelper(this.selectorConfig,ContextUtil.getActivity(getContext()));
        }
        if (imageHelper != null) {
            // This listener returns camera captures and the final selection from ImageHelper to
            // the view.
            imageHelper.setOnListener(new ImageHelper.OnListener() {
                @Override
                public void dispatchCameraMediaResult(LocalMedia media) {
                    // 这里是单独拍照
                    int totalNumber = albumListPopWindow.getFirstAlbumImageCount();
                    PictureImageGridAdapter adapter = getPictureImageGridAdapter();
                    if (!isAddSameImp(totalNumber)) {
                        // The capture goes to data index 0. When the camera tile is shown it sits
                        // at adapter position 0, which is why the notifications below start at 1.
                        adapter.getData().add(0,media);
                        openCameraNumber++;
                    }
                    // In single-select mode with direct return, the previous choice is cleared and
                    // the capture selected. Only when confirmSelect returns 0, meaning added, does
                    // the result finish through dispatchTransformResult.
                    if (ImageRecyclerView.this.selectorConfig.selectionMode == 1
                            && ImageRecyclerView.this.selectorConfig.isDirectReturnSingle) {
                        // 单选模式下，不回填列表数据
                        ImageRecyclerView.this.selectorConfig.getSelectedResult().clear();
                        int ret = confirmSelect(media, false);
                        if (ret == 0) {
                            imageHelper.dispatchTransformResult();
                        }
                    } else {
                        // 回显当前选中的资源
                        confirmSelect(media, false);
                    }

                    adapter.notifyItemInserted(ImageRecyclerView.this.selectorConfig.isDisplayCamera ? 1 : 0);
                    // The range change covers everything after the insert point so the shifted
                    // rows rebind with their new positions.
                    adapter.notifyItemRangeChanged(ImageRecyclerView.this.selectorConfig.isDisplayCamera ? 1 : 0,
                            adapter.getData().size());
                    // Sandbox mode has no album list. A camera folder is built only when none is
                    // current; its bucket id comes from the hash of the parent folder name, and
                    // load-more is turned off because the whole folder is already in memory.
                    if (ImageRecyclerView.this.selectorConfig.isOnlySandboxDir) {
                        if (ImageRecyclerView.this.selectorConfig.currentLocalMediaFolder == null) {
                            // 手动创建一个相机目录的专辑
                            LocalMediaFolder cameraFolder = new LocalMediaFolder();
                            cameraFolder.setBucketId(ValueOf.toLong(media.getParentFolderName().hashCode()));
                            cameraFolder.setFolderName(media.getParentFolderName());
                            cameraFolder.setFirstMimeType(media.getMimeType());
                            cameraFolder.setFirstImagePath(media.getPath());
                            cameraFolder.setFolderTotalNum(adapter.getData().size());
                            cameraFolder.setCurrentDataPage(mPage);
                            cameraFolder.setHasMore(false);
                            setEnabledLoadMore(false);
                            ImageRecyclerView.this.selectorConfig.currentLocalMediaFolder = cameraFolder;
                        }
                    } else {
                        mergeFolder(media);
                    }
                    // Reset so the next isAddSameImp check returns false.
                    allFolderSize = 0;
                    // The empty view is hidden when the list has items, or in direct-return-single
                    // mode even when the list is empty.
                    if (adapter.getData().size() > 0 || ImageRecyclerView.this.selectorConfig.isDirectReturnSingle) {
                        if(onImageListener != null){
                            onImageListener.onShowEmptyData(false);
                        }
                    } else {
                        if(onImageListener != null){
                            onImageListener.onShowEmptyData(true);
                        }
                    }
                }

                @Override
                public void onSelectFinish(ArrayList<LocalMedia> result) {
                    mResult = result;
                    if (onImageListener != null) {
                        onImageListener.onSelectResult(result);
                    }
                }
            });
        }
    }

    /**
     * Builds a standalone config for multi-select (selectionMode 2, not the mode 1 that
     * confirmSelect treats as single) of up to 9 images. It uses 4 columns, page loading of 60
     * items, no animation wrapper, and the given camera-tile setting. The selector style is read
     * from the application context.
     */
    public static SelectorConfig createDefaultConfig(boolean isDisplayCamera) {
        SelectorConfig selectorConfig = new SelectorConfig();
        selectorConfig.chooseMode = SelectMimeType.ofImage();
        selectorConfig.isOnlyCamera = false;
        selectorConfig.selectionMode = 2;
        selectorConfig.maxSelectNum = 9;
        selectorConfig.minSelectNum = 0;
        selectorConfig.maxVideoSelectNum = 1;
        selectorConfig.minVideoSelectNum = 0;
        selectorConfig.minAudioSelectNum = 0;
        selectorConfig.videoQuality = 1;
        selectorConfig.language = -2;
        selectorConfig.filterVideoMaxSecond = 0;
        selectorConfig.filterVideoMinSecond = 1000;
        selectorConfig.selectMaxDurationSecond = 0;
        selectorConfig.selectMinDurationSecond = 0;
        selectorConfig.filterMaxFileSize = 0;
        selectorConfig.filterMinFileSize = 1024L;
        selectorConfig.selectMaxFileSize = 0;
        selectorConfig.selectMinFileSize = 0;
        selectorConfig.recordVideoMaxSecond = 60;
        selectorConfig.recordVideoMinSecond = 0;
        selectorConfig.imageSpanCount = 4;
        selectorConfig.isCameraAroundState = false;
        selectorConfig.isWithVideoImage = false;
        selectorConfig.isDisplayCamera = isDisplayCamera;
        selectorConfig.isGif = false;
        selectorConfig.isWebp = true;
        selectorConfig.isBmp = true;
        selectorConfig.isCheckOriginalImage = false;
        selectorConfig.isDirectReturnSingle = false;
        selectorConfig.isEnablePreviewImage = true;
        selectorConfig.isEnablePreviewVideo = true;
        selectorConfig.isEnablePreviewAudio = true;
        selectorConfig.isHidePreviewDownload = false;
        selectorConfig.isOpenClickSound = false;
        selectorConfig.isEmptyResultReturn = false;
        selectorConfig.cameraImageFormat = ".jpeg";
        selectorConfig.cameraVideoFormat = ".mp4";
        selectorConfig.cameraImageFormatForQ = "image/jpeg";
        selectorConfig.cameraVideoFormatForQ = "video/mp4";
        selectorConfig.outPutCameraImageFileName = "";
        selectorConfig.outPutCameraVideoFileName = "";
        selectorConfig.outPutAudioFileName = "";
        selectorConfig.queryOnlyList = new ArrayList<>();
        selectorConfig.outPutCameraDir = "";
        selectorConfig.outPutAudioDir = "";
        selectorConfig.sandboxDir = "";
        selectorConfig.originalPath = "";
        selectorConfig.cameraPath = "";
        // With page strategy on, initLoader picks LocalMediaPageLoader and the grid preloads two
        // rows before the bottom.
        selectorConfig.pageSize = 60;
        selectorConfig.isPageStrategy = true;
        selectorConfig.isFilterInvalidFile = false;
        selectorConfig.isMaxSelectEnabledMask = true;
        // Neither 1 nor 2, so getPictureImageGridAdapter sets the plain adapter.
        selectorConfig.animationMode = -1;
        selectorConfig.isAutomaticTitleRecyclerTop = true;
        selectorConfig.isQuickCapture = true;
        selectorConfig.isCameraRotateImage = true;
        selectorConfig.isAutoRotating = true;
        selectorConfig.isSyncCover = !SdkVersionUtils.isQ();
        selectorConfig.ofAllCameraType = SelectMimeType.ofAll();
        selectorConfig.isOnlySandboxDir = false;
        selectorConfig.requestedOrientation = -1;
        selectorConfig.isCameraForegroundService = true;
        selectorConfig.isResultListenerBack = true;
        selectorConfig.isActivityResultBack = false;
        selectorConfig.isCompressEngine = false;
        selectorConfig.isLoaderDataEngine = false;
        selectorConfig.isSandboxFileEngine = false;
        selectorConfig.isPreviewFullScreenMode = true;
        // chooseMode was set to images just above, so this evaluates to true.
        selectorConfig.isPreviewZoomEffect = selectorConfig.chooseMode != SelectMimeType.ofAudio();
        selectorConfig.isOriginalControl = false;
        selectorConfig.isInjectLayoutResource = false;
        selectorConfig.isDisplayTimeAxis = true;
        selectorConfig.isFastSlidingSelect = false;
        selectorConfig.skipCropList = new ArrayList<>();
        selectorConfig.sortOrder = "";
        selectorConfig.isSelectZoomAnim = true;
        selectorConfig.selectorStyle = PictureUtil.setSelectorStyle(AppUtils.getApp());
        return selectorConfig;
    }



    /**
     * Creates the grid lazily on the first call and returns the cache afterwards. A non-positive
     * span count becomes 4. A later setConfig does not rebuild the adapter; requestLoadData pushes
     * the new config into it instead.
     */
    private PictureImageGridAdapter getPictureImageGridAdapter() {
        PictureImageGridAdapter adapter;
        if (gridAdapter != null) {
            adapter = gridAdapter;
        }else {
            int spanCount = selectorConfig.imageSpanCount <= 0 ? 4 : selectorConfig.imageSpanCount;
            setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            adapter = new PictureImageGridAdapter(getContext(), selectorConfig);
            // The adapter is cached before addRecyclerAction, which calls this method again.
            // Without the cache that call would build another adapter and recurse.
            gridAdapter = adapter;
            if (selectorConfig.isPageStrategy) {
                //预加载2行数据
                setReachBottomRow(2);
                setOnRecyclerViewPreloadListener(this);
            } else {
                setHasFixedSize(true);
            }
            int animationMode = selectorConfig.animationMode;
            // Mode 1 wraps the adapter with an alpha fade-in and mode 2 with a slide-in from the
            // bottom. Any other value sets the adapter directly.
            switch (animationMode) {
                case 1:
                    setAdapter(new AlphaInAnimationAdapter(adapter));
                    break;
                case 2:
                    setAdapter(new SlideInBottomAnimationAdapter(adapter));
                    break;
                default:
                    setAdapter(adapter);
                    break;
            }
            addRecyclerAction();
        }
        return adapter;
    }

    /**
     * The adapter redraws its items, then the listener receives the current selected list.
     */
    public void refreshData(){
        if (getPictureImageGridAdapter() != null) {
            getPictureImageGridAdapter().refreshData();
            if (onImageListener != null) {
                onImageListener.onRefresh(selectorConfig.getSelectedResult());
            }
        }
    }

    /**
     * A configured loader factory takes precedence. If it is absent or returns null, the page or
     * full loader is chosen by isPageStrategy, using the application context.
     */
    private void initLoader() {
        if (selectorConfig.loaderFactory != null) {
            mLoader = selectorConfig.loaderFactory.onCreateLoader();
        }
        if (mLoader == null) {
            mLoader = selectorConfig != null && selectorConfig.isPageStrategy
                    ? new LocalMediaPageLoader(AppUtils.getApp(), selectorConfig)
                    : new LocalMediaLoader(AppUtils.getApp(), selectorConfig);
        }
    }

    /**
     * Passes a camera result intent to ImageHelper, which then reports the capture through
     * dispatchCameraMediaResult. It requires that setConfig produced an ImageHelper.
     */
    public void dispatchHandleCamera(Intent intent) {
        imageHelper.dispatchHandleCamera(null,intent);
    }

    /**
     * The current camera flag and config are pushed into the adapter before loading, so setters
     * called since the last load take effect.
     */
    public void requestLoadData() {
        PictureImageGridAdapter adapter = getPictureImageGridAdapter();
        if (selectorConfig == null) {
            setConfig(createDefaultConfig(isDisplayCamera));
        }
        adapter.setDisplayCamera(isDisplayCamera);
        adapter.setConfig(selectorConfig);
        beginLoadData();
    }

    /**
     * The adapter sees this only on the next requestLoadData. The config's own isDisplayCamera,
     * which album switching uses, is not changed here.
     */
    public void setDisplayCamera(boolean displayCamera) {
        isDisplayCamera = displayCamera;
    }

    public boolean isDisplayCamera() {
        return isDisplayCamera;
    }

    /**
     * 开始加载数据
     */
    private void beginLoadData() {
        boolean isLoadOnlyInAppDirectory = selectorConfig != null && selectorConfig.isOnlySandboxDir;
        if (isLoadOnlyInAppDirectory) {
            // 只加载应用沙盒内资源
            loadOnlyInAppDirectoryAllMediaData();
        } else {
            // 加载设备所有资源
            loadAllAlbumData();
        }
    }

    /**
     * 异步加载应用内目录的文件集合
     */
    public void loadOnlyInAppDirectoryAllMediaData() {
        if (selectorConfig.loaderDataEngine != null) {
            selectorConfig.loaderDataEngine.loadOnlyInAppDirAllMediaData(getContext(),
                    new OnQueryAlbumListener<LocalMediaFolder>() {

                        @Override
                        public void onComplete(LocalMediaFolder result) {
                            handleInAppDirAllMedia(result);
                            hasLoadData = true;
                        }


                    });
        } else {
            mLoader.loadOnlyInAppDirAllMedia(new OnQueryAlbumListener<LocalMediaFolder>() {

                @Override
                public void onComplete(LocalMediaFolder result) {
                    handleInAppDirAllMedia(result);
                    hasLoadData = true;
                }

            });
        }
    }



    /**
     * 异步加载媒体资源
     */
    public void loadAllAlbumData() {
        if (selectorConfig.loaderDataEngine != null) {
            selectorConfig.loaderDataEngine.loadAllAlbumData(getContext(), new OnQueryAllAlbumListener<LocalMediaFolder>() {
                @Override
                public void onComplete(List<LocalMediaFolder> result) {
                    handleAllAlbumData(result);
                    hasLoadData = true;
                }

            });
        } else {
            mLoader.loadAllAlbum(new OnQueryAllAlbumListener<LocalMediaFolder>() {

                @Override
                public void onComplete(List<LocalMediaFolder> result) {
                    handleAllAlbumData(result);
                    hasLoadData = true;
                }
            });
        }
    }

    /**
     * Replaces the popup and attaches the album-click handler. Passing null leaves no handler.
     */
    public void setAlbumListPopWindow(AlbumListPopWindow albumListPopWindow) {
        this.albumListPopWindow = albumListPopWindow;
        if (albumListPopWindow != null){
            addAlbumPopWindowAction();
        }
    }

    private void addAlbumPopWindowAction(){
        albumListPopWindow.setOnIBridgeAlbumWidget(new OnAlbumItemClickListener() {
            @Override
            public void onItemClick(int position, LocalMediaFolder folder) {
                //更新数据源
                isDisplayCamera = selectorConfig.isDisplayCamera && folder.getBucketId() == -1L;
                getPictureImageGridAdapter().setDisplayCamera(isDisplayCamera); // 切换相册时刷新拍照入口的显示与隐藏
                if(onImageListener != null){
                    onImageListener.onMediaFolderChange(folder);
                }
                // currentLocalMediaFolder must already be set, by an album load, a sandbox load or
                // a capture, because it is dereferenced here.
                LocalMediaFolder oldFolder = selectorConfig.currentLocalMediaFolder;
                long oldBucketId = oldFolder.getBucketId();
                // Before leaving a folder in page mode, its list, page number and load-more flag
                // are saved into it so a later return can reuse them.
                if (selectorConfig.isPageStrategy) {
                    //分页模式
                    if (folder.getBucketId() != oldBucketId) {
                        oldFolder.setData(getPictureImageGridAdapter().getData());
                        oldFolder.setCurrentDataPage(mPage);
                        oldFolder.setHasMore(isEnabledLoadMore());
                        // A cached folder is reused only if it has data and no further pages;
                        // otherwise it is reloaded from page 1. Example: 30 items with hasMore
                        // false are shown directly, while 60 items with hasMore true are
                        // refetched.
                        if (folder.getData().size() > 0 && !folder.isHasMore()) {
                            setAdapterData(folder.getData());
                            mPage = folder.getCurrentDataPage();
                            setEnabledLoadMore(folder.isHasMore());
                            smoothScrollToPosition(0);
                        } else {
                            mPage = 1;
                            if (selectorConfig.loaderDataEngine != null) {
                                selectorConfig.loaderDataEngine.loadFirstPageMediaData(getContext(),
                                        folder.getBucketId(), mPage, selectorConfig.pageSize,
                                        new OnQueryDataResultListener<LocalMedia>() {

                                            @Override
                                            public void onComplete(ArrayList<LocalMedia> result, boolean isHasMore) {
                                                handleSwitchAlbum(result, isHasMore);
                                            }

                                        });
                            } else {
                                mLoader.loadPageMediaData(folder.getBucketId(), mPage, selectorConfig.pageSize,
                                        new OnQueryDataResultListener<LocalMedia>() {

                                            @Override
                                            public void onComplete(ArrayList<LocalMedia> result, boolean isHasMore) {
                                                handleSwitchAlbum(result, isHasMore);
                                            }

                                        });
                            }
                        }
                    }
                } else {
                    //非分页模式
                    if (folder.getBucketId() != oldBucketId) {
                        setAdapterData(folder.getData());
                        smoothScrollToPosition(0);
                    }
                }
                // The clicked folder becomes current even when it is the same bucket as before.
                selectorConfig.currentLocalMediaFolder = folder;
                albumListPopWindow.dismiss();

            }
        });
    }

    /**
     * Results that arrive after the activity is destroyed are dropped. An empty result clears the
     * adapter list at once, and onScrolled(0, 0) reruns the scroll-driven checks for the new list
     * without an actual scroll.
     */
    private void handleSwitchAlbum(ArrayList<LocalMedia> result, boolean isHasMore) {
        if (ContextUtil.isActivityDestroy(getContext())) {
            return;
        }
        setEnabledLoadMore(isHasMore);
        if (result.size() == 0) {
            getPictureImageGridAdapter().getData().clear();
        }
        setAdapterData(result);
        // 重置滚动位置
        onScrolled(0, 0);
        smoothScrollToPosition(0);
    }

    /**
     * An already-current folder, for example one set by an earlier capture, is kept; otherwise the
     * first folder returned becomes current. Page mode then fetches that folder's first page by
     * bucket id, while non-page mode shows its stored list. An empty folder list only shows the
     * empty view.
     */
    private void handleAllAlbumData(List<LocalMediaFolder> data) {
        if (ContextUtil.isActivityDestroy(getContext())) {
            return;
        }
        if (data.size() > 0) {
            LocalMediaFolder allMediaFolder;
            if (selectorConfig.currentLocalMediaFolder != null) {
                allMediaFolder = selectorConfig.currentLocalMediaFolder;
            } else {
                allMediaFolder = data.get(0);
                selectorConfig.currentLocalMediaFolder = allMediaFolder;
            }
            if(onImageListener != null){
                onImageListener.onMediaFolderChange(allMediaFolder);
            }

            if (albumListPopWindow != null) {
                albumListPopWindow.bindAlbumData(data);
            }

            if (selectorConfig.isPageStrategy) {
                // 只有开启分页策略时才走这
                loadFirstPageMediaData(allMediaFolder.getBucketId());
            } else {
                // 非分页模式直接使用目录内的数据
                setAdapterData(allMediaFolder.getData());
            }
        } else {
            // 没有数据
            if(onImageListener != null){
                onImageListener.onShowEmptyData(true);
            }
        }
    }

    /**
     * 分页模式
     */
    public void loadFirstPageMediaData(long bucketId) {
        setEnabledLoadMore(true);
        if (selectorConfig.loaderDataEngine != null) {
            selectorConfig.loaderDataEngine.loadFirstPageMediaData(getContext(),
                    bucketId, mPage, mPage * selectorConfig.pageSize,
                    new OnQueryDataResultListener<LocalMedia>() {

                        @Override
                        public void onComplete(ArrayList<LocalMedia> result, boolean isHasMore) {
                            handleFirstPageMedia(result, isHasMore);
                        }
                    });
        } else {
            mLoader.loadPageMediaData(bucketId, 1, mPage * selectorConfig.pageSize,
                    new OnQueryDataResultListener<LocalMedia>() {

                        @Override
                        public void onComplete(ArrayList<LocalMedia> result, boolean isHasMore) {
                            handleFirstPageMedia(result, isHasMore);
                        }

                    });
        }
    }

    /**
     * If the loader reports more pages but this page is empty, the next page is requested at once;
     * onRecyclerViewPreloadMore increments mPage. Otherwise the page is shown.
     */
    private void handleFirstPageMedia(ArrayList<LocalMedia> result, boolean isEnabledLoadMore) {
        if (ContextUtil.isActivityDestroy(getContext())) {
            return;
        }
        setEnabledLoadMore(isEnabledLoadMore);
        if (isEnabledLoadMore() && result.size() == 0) {
            // 第一页没有数据时继续加载下一页
            onRecyclerViewPreloadMore();
        } else {
            setAdapterData(result);
        }
        recoveryRecyclerPosition();
    }

    /**
     * 读取指定沙盒目录内的文件资源
     */
    private void handleInAppDirAllMedia(LocalMediaFolder result) {
        if (!ContextUtil.isActivityDestroy(getContext())) {
            String sandboxDir = selectorConfig.sandboxDir;
            boolean isLoadSuccessful = result != null;
            final String newFolderName = isLoadSuccessful ? result.getFolderName() : new File(sandboxDir).getName();
            if(onImageListener != null){
                onImageListener.onMediaFolderChange(result);
            }
            if (isLoadSuccessful) {
                selectorConfig.currentLocalMediaFolder = result;
                setAdapterData(result.getData());
                recoveryRecyclerPosition();
            }else {
                if(onImageListener != null){
                    onImageListener.onShowEmptyData(true);
                }
            }
        }
    }

    /**
     * The scroll is posted so it runs after the setAdapterData runnable that callers queue just
     * before this, once the new list is in the adapter.
     */
    private void recoveryRecyclerPosition() {
        if (currentPosition > 0) {
            // 等列表更新后再恢复位置
            post(new Runnable() {
                @Override
                public void run() {
                    scrollToPosition(ImageRecyclerView.this.currentPosition);
                    setLastVisiblePosition(ImageRecyclerView.this.currentPosition);
                }
            });
        }
    }

    /**
     * 加载更多数据
     */
    public void loadMoreMediaData() {
        if (isEnabledLoadMore()) {
            mPage++;
            final LocalMediaFolder currentAlbum = selectorConfig.currentLocalMediaFolder;
            long bucketId = currentAlbum != null ? currentAlbum.getBucketId() : 0L;
            if (selectorConfig.loaderDataEngine != null) {
                selectorConfig.loaderDataEngine.loadMoreMediaData(getContext(), bucketId, mPage,
                        selectorConfig.pageSize, selectorConfig.pageSize,
                        new OnQueryDataResultListener<LocalMedia>() {

                            @Override
                            public void onComplete(ArrayList<LocalMedia> result, boolean isHasMore) {
                                handleMoreMediaData(result, isHasMore);
                            }

                        });
            } else {
                mLoader.loadPageMediaData(bucketId, mPage, selectorConfig.pageSize,
                        new OnQueryDataResultListener<LocalMedia>() {

                            @Override
                            public void onComplete(ArrayList<LocalMedia> result, boolean isHasMore) {
                                handleMoreMediaData(result, isHasMore);
                            }

                        });
            }
        }
    }

    /**
     * Late results after the activity is destroyed are ignored. An empty page that still reports
     * more triggers the next page straight away.
     */
    private void handleMoreMediaData(List<LocalMedia> result, boolean isHasMore) {
        if (ContextUtil.isActivityDestroy(getContext())) {
            return;
        }
        setEnabledLoadMore(isHasMore);
        if (isEnabledLoadMore()) {
            if (result.size() > 0) {
                // Example: with 60 items already shown and 60 appended, the change is notified
                // from position 60 onwards.
                int positionStart = getPictureImageGridAdapter().getData().size();
                getPictureImageGridAdapter().getData().addAll(result);
                getPictureImageGridAdapter().notifyItemRangeChanged(positionStart, getPictureImageGridAdapter().getItemCount());
            } else {
                // 当前页没有数据时继续请求下一页
                onRecyclerViewPreloadMore();
            }
            // A short page may not fill the screen enough to scroll, so the scroll check is rerun
            // to let the next preload fire.
            if (result.size() < 10) {
                // 当前页条数较少时触发一次滚动检查
                onScrolled(getScrollX(), getScrollY());
            }
        }
    }

    public void setOnImageListener(OnImageListener onImageListener) {
        this.onImageListener = onImageListener;
    }


    /**
     * The update is posted so it runs on the view's thread in the order calls were made. Selection
     * numbers are refreshed without item notifications, then the list is replaced, and then the
     * empty state is reported.
     */
    public void setAdapterData(ArrayList<LocalMedia> result) {
        post(new Runnable() {
            @Override
            public void run() {
                sendChangeSubSelectPositionEvent(false);
                PictureImageGridAdapter adapter = getPictureImageGridAdapter();
                if (adapter != null) {
                    adapter.setDataAndDataSetChanged(result);
                }
                if(onImageListener != null){
                    onImageListener.onShowEmptyData(adapter == null || adapter.isDataEmpty());
                }
            }
        });
    }



    /**
     * When the style shows selection numbers, each selected item gets its one-based order in the
     * selected list. Example: after the first of three is removed, the remaining two become 1 and
     * 2. With the flag set, each renumbered item's stored position is also notified.
     */
    public void sendChangeSubSelectPositionEvent(boolean isNotifyItemChanged) {
        boolean isSelectNumberStyle = selectorConfig.selectorStyle.getSelectMainStyle().isSelectNumberStyle();
        if (isSelectNumberStyle) {
            for (int i = 0, count = selectorConfig.getSelectCount(); i < count; i++) {
                LocalMedia media = selectorConfig.getSelectedResult().get(i);
                media.setNum(i + 1);
                if (isNotifyItemChanged && getPictureImageGridAdapter() != null) {
                    getPictureImageGridAdapter().notifyItemPositionChanged(media.position);
                }
            }
        }
    }

    /**
     * Called by the base view near the bottom in page mode, and directly by the handlers when a
     * page comes back empty.
     */
    @Override
    public void onRecyclerViewPreloadMore() {
        loadMoreMediaData();
    }



    /**
     * Installs the grid's item-click, scroll and time-axis handlers. It runs once, from the first
     * adapter creation.
     */
    private void addRecyclerAction() {
        getPictureImageGridAdapter().setOnItemClickListener(new PictureImageGridAdapter.OnItemClickListener() {
            @Override
            public void openCameraClick() {
                // Rapid repeated taps are ignored so the camera does not open twice.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                imageHelper.openSelectedCamera();

            }

            @Override
            public int onSelected(View view, int position, LocalMedia media) {
                // A view that is currently selected is passed as true, so confirmSelect removes
                // it. A result of 0, meaning added, plays the selection animation.
                int resultCode = confirmSelect(media, view.isSelected());
                if (resultCode == 0) {
                    view.startAnimation(AnimationUtils.loadAnimation(getContext(),com.belnetec.picture.lib.R.anim.ps_anim_modal_in));
                }
                return resultCode;
            }

            @Override
            public void onItemClick(View view, int position, LocalMedia media) {
                // In single-select mode with direct return, tapping an item selects it and
                // finishes at once instead of opening a preview.
                if (ImageRecyclerView.this.selectorConfig.selectionMode == 1
                        && ImageRecyclerView.this.selectorConfig.isDirectReturnSingle) {
                    // 单选模式下，不回填列表数据
                    ImageRecyclerView.this.selectorConfig.getSelectedResult().clear();
                    int ret = confirmSelect(media, false);
                    if (ret == 0) {
                        imageHelper.dispatchTransformResult();
                    }
                } else {
                    if (DoubleUtils.isFastDoubleClick()) {
                        return;
                    }
                    // 预览图片 可自定扩展
                    if (onImageListener != null) {
                        // When the camera tile is shown, adapter positions are one ahead of data
                        // positions. Without a bound holder at that position, for example when it
                        // is off screen, no preview starts.
                        View sharedElement = getSharedElement(isDisplayCamera ? position + 1 : position);
                        if (sharedElement == null) {
                            return;
                        }
                        // The preview covers the whole adapter list, with transition bounds from
                        // the tapped position and 0 up to the last index.
                        PicturePreview picturePreview = new PicturePreview(getData(),
                                new ShareTransitionConfig(position, 0, getPictureImageGridAdapter().getData().size() - 1),
                                sharedElement);
                        picturePreview.setExitSharedElementCallback(false);
                        picturePreview.setEnterSharedElementCallback(false);
                        onImageListener.onStartPreview(position, false, selectorConfig.getSelectedResult(), picturePreview);
                    }
                }
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        });


        setOnRecyclerViewScrollStateListener(new OnRecyclerViewScrollStateListener() {
            @Override
            public void onScrollFast() {
                ImageEngine engine = selectorConfig.imageEngine;
            }

            @Override
            public void onScrollSlow() {
                ImageEngine engine = selectorConfig.imageEngine;
            }
        });

        // Drives the date label: the text updates while scrolling, the label fades in when a drag
        // starts and fades out when scrolling stops.
        setOnRecyclerViewScrollListener(new OnRecyclerViewScrollListener() {
            @Override
            public void onScrolled(int dx, int dy) {
                setCurrentMediaCreateTimeText();
            }

            @Override
            public void onScrollStateChanged(int state) {
                if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
                    showCurrentMediaCreateTimeUI();
                } else if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    hideCurrentMediaCreateTimeUI();
                }
            }
        });


        if (selectorConfig.isFastSlidingSelect) {
            HashSet<Integer> selectedPosition = new HashSet<>();
            SlideSelectionHandler slideSelectionHandler = new SlideSelectionHandler(new SlideSelectionHandler.ISelectionHandler() {
                @Override
                public HashSet<Integer> getSelection() {
                    for (int i = 0, count = selectorConfig.getSelectCount(); i < count; i++) {
                        LocalMedia media = selectorConfig.getSelectedResult().get(i);
                        selectedPosition.add(media.position);
                    }
                    return selectedPosition;
                }

                @Override
                public void changeSelection(int start, int end, boolean isSelected, boolean isReverse) {
                    ArrayList<LocalMedia> data = getPictureImageGridAdapter().getData();
                    if(data.size() == 0){
                        return;
                    }
                    if(start > data.size()){
                        return;
                    }

                    LocalMedia media = data.get(start);
                }
            });
        }



    }

    /**
     * Optional. Every time-axis method does nothing while this is null.
     */
    public void setTvCurrentDataTime(TextView tvCurrentDataTime) {
        this.tvCurrentDataTime = tvCurrentDataTime;
    }

    /**
     * The first visible position indexes the data list directly. The text is set only when that
     * index is in range and the item has a positive added time.
     */
    private void setCurrentMediaCreateTimeText() {
        if (selectorConfig.isDisplayTimeAxis) {
            int position = getFirstVisiblePosition();
            if (position != RecyclerView.NO_POSITION) {
                ArrayList<LocalMedia> items = getPictureImageGridAdapter().getData();
                if (tvCurrentDataTime != null && items.size() > position && items.get(position).getDateAddedTime() > 0) {
                    tvCurrentDataTime.setText(DateUtils.getDataFormat(getContext(), items.get(position).getDateAddedTime()));
                }
            }
        }
    }

    /**
     * The label fades in over 150 ms only from fully transparent, so alphaBy(1f) brings it from 0
     * to 1.
     */
    private void showCurrentMediaCreateTimeUI() {
        if (selectorConfig.isDisplayTimeAxis && getPictureImageGridAdapter().getData().size() > 0) {
            TextView tv = tvCurrentDataTime;
            if (tv != null && tv.getAlpha() == 0f) {
                tv.animate().setDuration(150).alphaBy(1f).start();
            }
        }
    }

    /**
     * Fades the label to transparent over 250 ms, ready for the next drag to fade it in again.
     */
    private void hideCurrentMediaCreateTimeUI() {
        TextView tv = tvCurrentDataTime;
        if (tv != null && selectorConfig.isDisplayTimeAxis && getPictureImageGridAdapter().getData().size() > 0) {
            tv.animate().setDuration(250).alpha(0f).start();
        }
    }


    public void setOnRequestPermissionListener(OnRequestPermissionListener onRequestPermissionListener) {
        this.onRequestPermissionListener = onRequestPermissionListener;
    }

    /**
     * 选中或取消选中资源
     *
     * @return 0 添加成功，1 移除成功，-1 不可选
     */
    public int confirmSelect(LocalMedia media, boolean isSelected) {
        OnSelectFilterListener onSelectFilterListener = selectorConfig.onSelectFilterListener;
        if (onSelectFilterListener != null && selectorConfig.onSelectFilterListener.onSelectFilter(media)) {
            boolean isConsumed = selectorConfig.onSelectLimitTipsListener != null
                    && selectorConfig.onSelectLimitTipsListener.onSelectLimitTips(getContext(), media, selectorConfig, 13);
            if (!isConsumed) {
                ToastUtils.showToast(getContext(), getResources().getString(R.string.ps_select_no_support));
            }
            return -1;
        }
        if (imageHelper.isCheckSelectValidity(media, isSelected) != 200) {
            return -1;
        }
        List<LocalMedia> selectedResult = selectorConfig.getSelectedResult();
        int resultCode;
        if (isSelected) {
            selectedResult.remove(media);
            resultCode = 1;
        } else {
            // 单选模式下先清空已选
            if (selectorConfig.selectionMode == 1 && selectedResult.size() > 0) {
                selectedResult.clear();
            }
            // An item already in the list is not added twice, but it is still renumbered.
            if (!selectedResult.contains(media)) {
                selectedResult.add(media);
            }
            // The number equals the list size. Example: with two items selected, a third gets 3.
            media.setNum(selectedResult.size());
            resultCode = 0;
        }
        // The added flag passed on is the inverse of the incoming selected state.
        onSelectedChange(!isSelected, media);
        if (onImageListener != null) {
            onImageListener.onSelectChange(!isSelected, media, selectorConfig.getSelectedResult());
        }
        return resultCode;
    }

    /**
     * When ImageHelper's notify strategy asks for it, the item update is followed by a full
     * refresh posted with zero delay, so it runs after the current work. A removal also renumbers
     * the remaining selections, notifying each one.
     */
    public void onSelectedChange(boolean isAddRemove, LocalMedia media) {
        PictureImageGridAdapter adapter = getPictureImageGridAdapter();
        if (imageHelper.checkNotifyStrategy(isAddRemove)) {
            adapter.notifyItemPositionChanged(media.position);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            }, 0L);
        } else {
            adapter.notifyItemPositionChanged(media.position);
        }
        if (!isAddRemove) {
            sendChangeSubSelectPositionEvent(true);
        }
    }

    /**
     * Callbacks to the host. onMediaFolderChange can receive null from a failed sandbox load, and
     * onStartPreview receives the shared element used for the transition.
     */
    public interface OnImageListener {
        void onLoadData(List<LocalMediaFolder> folders);
        void onSelectChange(boolean isAdded, LocalMedia media,ArrayList<LocalMedia> result );
        void onMediaFolderChange(LocalMediaFolder folder);
        void onStartPreview(int position, boolean externalPreview, ArrayList<LocalMedia> previewData, IShareElements iShareElements);
        void onShowEmptyData(boolean isEmpty);
        void onSelectResult(ArrayList<LocalMedia> result);
        void onRefresh(ArrayList<LocalMedia> result);
    }

    public interface OnRequestPermissionListener {
       void  onPermission(String[] permissions);
    }

    /**
     * Returns null when no holder is bound at that adapter position, or when the holder is not a
     * media holder, such as the camera tile.
     */
    public View getSharedElement(int position) {
        RecyclerView.ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder instanceof BaseRecyclerMediaHolder) {
            return ((BaseRecyclerMediaHolder) holder).getSharedElement();
        } else {
            return null;
        }
    }

}
