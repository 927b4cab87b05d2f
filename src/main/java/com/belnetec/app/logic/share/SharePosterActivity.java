/*
 * Shows a swipeable banner of share posters above a grid of share actions, and a floating activity
 * icon in sharePag. The view model's getShareData result comes back through dataWarpLiveData, and
 * the observer puts it into the banner adapter. A menu click reads the banner's current page. From
 * it the click snapshots that page's view, recomposes its background image with the page's frame
 * overlay for saving, copies the share URL, or loads an avatar for a link card. The menu listener
 * and the data observer both use shareBanner and shareBannerAdapter, so initBanner must already
 * have set them. The sharePag icon data is cached in the view's tag, and a tap uses that tag.
 */
package com.belnetec.app.logic.share;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.base.MyWebViewActivity;
import com.belnetec.app.databinding.ActivitySharePosterBinding;
import com.belnetec.app.logic.share.adapter.ShareBannerAdapter;
import com.belnetec.app.logic.share.adapter.ShareMenuAdapter;
import com.belnetec.app.logic.share.adapter.ShareMenuAdapter.ShareMenu;
import com.belnetec.app.utils.JumpUtil;
import com.belnetec.baselibrary.entity.HomeActivityInfo;
import com.belnetec.baselibrary.entity.ShareData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.cameraxview.utils.BitmapUtil;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.callback.SimpleCallback;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.ClipboardUtil;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.devpkg.utils.DrawableUtils;
import com.belnetec.devpkg.utils.FileSaveUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.config.ImageConfig;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.paymentlibrary.wxapi.WxShareUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.king.zxing.util.CodeUtils;
import com.luck.picture.lib.basic.PictureMediaScannerConnection;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.DownloadFileUtils;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

//转发
public class SharePosterActivity extends BaseWeek8Activity<ActivitySharePosterBinding, Week8ViewModel> {

    /**
     * Holds the loaded ShareData and the style type, and maps the banner's looped positions to
     * indexes in the data list.
     */
    private ShareBannerAdapter shareBannerAdapter;
    private ShareMenuAdapter shareMenuAdapter;
    /**
     * Alias of mBinding.shareBanner, set in initBanner; it stays null until initBanner runs.
     */
    private Banner<?, ShareBannerAdapter> shareBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_share_poster);
        // The entry event is stamped with the server clock from DateTimeManager, not the device
        // clock.
        ReportUtil.onEventObject(AppManager.getInstance().currentActivity(), "enter_sharing_app_page"
                , DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
    }


    @Override
    protected boolean isSwipeBack() {
        return true;
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.cl_title)
                .navigationBarColor(R.color.colorPrimary)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initMvvmView(View parent) {
        super.initMvvmView(parent);
        RxView.clicks(mBinding.ivBack).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                finish();
            }
        });

        // throttleFirst lets through only the first tap in each one-second window, so repeated
        // taps don't start several jumps or requests.
        RxView.clicks(mBinding.sharePag).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // The tag holds the last HomeActivityInfo that loaded successfully and is reset to
                // null on failure. With a cached value the tap jumps at once; without one it only
                // retries the load.
                Object tag = mBinding.sharePag.getTag(R.id.view_tag);
                if(tag instanceof HomeActivityInfo){
                    HomeActivityInfo homeActivityInfo = (HomeActivityInfo) tag;
                    JumpUtil.jump(SharePosterActivity.this, homeActivityInfo.getId()
                            , homeActivityInfo.getJumpType(), homeActivityInfo.getJumpUrl(), null);
                }else{
                    // The retry doesn't jump on success. It caches the data and starts the icon,
                    // so the user has to tap again to open the activity.
                    mViewModel.getHomeActivityInfo(10, new SimpleCallback<HomeActivityInfo, ApiException>() {
                        @Override
                        public void onSuccess(HomeActivityInfo data) {
                            mBinding.sharePag.setTag(R.id.view_tag, data);
                            // 71 by 63 dp, converted to pixels for this screen density, bounds the
                            // icon's display size.
                            int maxWidth = DensityUtil.dip2px(SharePosterActivity.this, 71);
                            int maxHeight = DensityUtil.dip2px(SharePosterActivity.this, 63);
                            mBinding.sharePag.setShowWidthAndHeight(maxWidth, maxHeight);
                            mBinding.sharePag.playNet(data.getIco(), null);
                        }

                        @Override
                        public void onError(String errorMsg, ApiException e) {
                            mBinding.sharePag.setTag(R.id.view_tag, null);
                        }
                    });
                }
            }
        });

        initBanner();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();



        // Initial load of the same activity info, with the same argument of 10. An error with code
        // 1 removes the icon's child views. Other errors only clear the tag, so a later tap
        // retries.
        mViewModel.getHomeActivityInfo(10, new SimpleCallback<HomeActivityInfo, ApiException>() {
            @Override
            public void onSuccess(HomeActivityInfo data) {
                mBinding.sharePag.setTag(R.id.view_tag, data);
                int maxWidth = DensityUtil.dip2px(SharePosterActivity.this, 71);
                int maxHeight = DensityUtil.dip2px(SharePosterActivity.this, 63);
                mBinding.sharePag.setShowWidthAndHeight(maxWidth, maxHeight);
                mBinding.sharePag.playNet(data.getIco(), null);
            }

            @Override
            public void onError(String errorMsg, ApiException e) {
                mBinding.sharePag.setTag(R.id.view_tag, null);
                if(e.getCode() == 1){
                    mBinding.sharePag.removeAllViews();
                }
            }
        });

        //分享按钮
        shareMenuAdapter = new ShareMenuAdapter();
        // Menu actions are picked by ShareMenu.type, not by grid position. Only the link-card case
        // also checks position.
        shareMenuAdapter.setOnItemClickListener(new OnItemClickListener<ShareMenu>(){

            @Override
            public void onClick(BaseQuickAdapter<ShareMenu, ?> adapter, View view, int position) {
                // With no poster pages there is nothing to capture or share, so the click is
                // dropped before any position is read.
                if (shareBanner.getRealCount() == 0) {
                    return;
                }
                // Clicks within 500 ms of the previous one are ignored.
                if (!DoubleClickUtils.isFastDoubleClick(500)) {
                    // getCurrentItem is a position in the looped banner list, which can include
                    // extra edge pages. getRealPosition turns it into the index used with the
                    // ShareData lists.
                    int realCurrentItem = shareBanner.getCurrentItem();
                    int currentItem = shareBannerAdapter.getRealPosition(realCurrentItem);
                    ShareData shareData = shareBannerAdapter.getShareData();
                    // Null when the current page has no laid-out view holder; the image cases then
                    // do nothing.
                    RecyclerView.ViewHolder viewHolder = shareBannerAdapter.getRecyclerView().findViewHolderForAdapterPosition(realCurrentItem);
                    ShareMenu item = shareMenuAdapter.getItem(position);
                    if(item == null){
                        return;
                    }
                    switch (item.type) {
                        case 0://分享微信好友
                            if (viewHolder != null) {
                                // The whole visible poster page, rendered at its on-screen size,
                                // is what gets shared. The moments case below differs only in the
                                // scene argument passed to shareImage (0 instead of 1).
                                Bitmap bitmap = BitmapUtil.createBitmapFromView(viewHolder.itemView, 0, 0);
                                WxShareUtils.shareImage(SharePosterActivity.this, 1, bitmap);
                            }
                            break;
                        case 1://分享微信朋友圈
                            if (viewHolder != null) {
                                Bitmap bitmap = BitmapUtil.createBitmapFromView(viewHolder.itemView, 0, 0);
                                WxShareUtils.shareImage(SharePosterActivity.this, 0, bitmap);
                            }
                            break;
                        case 2://保存相册
                            if (viewHolder != null) {
                                String imageUrl;
                                // Style "2" uses one styled background for every page. Other
                                // styles take the background at the page's real index.
                                if (TextUtils.equals(shareBannerAdapter.getStyleType(), "2")) {
                                    imageUrl = shareData.getStyleShareBgUrl();
                                } else {
                                    imageUrl = shareData.getShareBgImagesList().get(currentItem);
                                }
                                // The background is reloaded at full resolution, not taken from
                                // the on-screen view, so the saved image keeps the source's pixel
                                // size.
                                GlideApi.with(SharePosterActivity.this)
                                        .asBitmap()
                                        .load(imageUrl)
                                        .into(new CustomTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                // Runs after the image loads; by then the page may
                                                // have been rebound without the frame view, so a
                                                // missing frameContent ends the save silently.
                                                View frameContent = viewHolder.itemView.findViewById(R.id.frame_content);
                                                //在特定情况下，找不到 frameContent 时，直接不做处理
                                                if(frameContent == null){
                                                    return;
                                                }
                                                View logoContent = viewHolder.itemView.findViewById(R.id.cl_bottom);
                                                // Screen width divided by screen height; the saved
                                                // image is cropped toward this proportion.
                                                float ratio = ScreenUtils.getScreenWidth(getApplicationContext())
                                                        / (ScreenUtils.getScreenHeight(getApplicationContext()) * 1.0f);
                                                //imageView 的原始图片大小
                                                int resourceWidth = resource.getWidth();
                                                // Native height of the background in pixels; the
                                                // crop and the white band are measured against it.
                                                int contentHeight = resource.getHeight();
                                                //缩放的值
                                                float scale = frameContent.getWidth() / (float) resource.getWidth();
                                                // The logo bar's on-screen height, converted into
                                                // source-image pixels. Example: a 1080 px wide image
                                                // in a 360 px wide frame gives scale 1/3, so a 100
                                                // px bar becomes 300.
                                                int bottomHeight = 0;
                                                if (logoContent != null) {
                                                    bottomHeight = (int) (logoContent.getHeight() * 1.0f / scale);
                                                }

                                                // Full height of the output when no crop happens:
                                                // the image plus the band for the logo bar.
                                                int height = contentHeight + bottomHeight;
                                                // Renders the frame overlay at source-image scale;
                                                // in the example, a 360×640 frame becomes 1080×1920.
                                                Bitmap frameBitmap = BitmapUtil.createBitmapFromView(frameContent, (int) (frameContent.getWidth() / scale), (int) (frameContent.getHeight() / scale));
                                                //imageView 的原始图片大小的宽高比
                                                float aspectRatio = resourceWidth * 1.0f / height;
                                                // Total rows removed from the source image, split
                                                // evenly between its top and bottom.
                                                int heightClip = 0;
                                                //裁剪算法
                                                if (aspectRatio < ratio) {
                                                    //如果比当前的屏幕比例小，需要裁剪高度
                                                    height = (int) (resourceWidth * 1.0f / ratio);
                                                    // Example: on a 1080×1920 screen the ratio is
                                                    // 0.5625, and 1080 / (1920 + 300) ≈ 0.486 is
                                                    // smaller. So height becomes 1080 / 0.5625 = 1920
                                                    // and heightClip = 1920 − 1920 + 300 = 300.
                                                    heightClip = contentHeight - height + bottomHeight;
                                                }
                                                // Keeps the vertically centred part of the source.
                                                // In the example that is rows 150 to 1770, 1620 rows
                                                // in all.
                                                Rect source = new Rect(0, heightClip / 2
                                                        , resourceWidth, contentHeight - heightClip / 2);
                                                // The overlay is drawn so that its bottom edge meets
                                                // the bottom of the output. In the example, a
                                                // 1920-tall overlay on a 1920-tall canvas starts at
                                                // y = 0, and the band covers rows 1620–1920.
                                                Bitmap bitmap = createWaterMaskBitmap(Bitmap.createBitmap(resource, source.left, source.top, source.width(), source.height())
                                                        , bottomHeight, frameBitmap, resourceWidth, height, 0, height - frameBitmap.getHeight());
                                                // The timestamp uses underscores instead of slashes
                                                // or colons, so it can sit in a file name.
                                                String formatDate = DateUtils.formatDate(new Date(), "yyyy_MM_dd HH_mm_ss");
                                                // The composed image is first saved through
                                                // FileSaveUtil, and the returned path is passed on
                                                // to saveLocalFile.
                                                String path = FileSaveUtil.saveImageToGallery(SharePosterActivity.this, bitmap, "share_" + formatDate + ".jpg");
                                                // The callback receives the saved location as a
                                                // string, or an empty value on failure.
                                                DownloadFileUtils.saveLocalFile(SharePosterActivity.this, path, "image/jpeg", new OnCallbackListener<String>() {
                                                    @Override
                                                    public void onCall(String data) {
                                                        // An empty result means the save failed. The message
                                                        // is picked by classifying the fixed "image/jpeg"
                                                        // type string.
                                                        if (TextUtils.isEmpty(data)) {
                                                            String errorMessage;
                                                            if (PictureMimeType.isHasAudio("image/jpeg")) {
                                                                errorMessage = getString(R.string.ps_save_audio_error);
                                                            } else if (PictureMimeType.isHasVideo("image/jpeg")) {
                                                                errorMessage = getString(R.string.ps_save_video_error);
                                                            } else {
                                                                errorMessage = getString(R.string.ps_save_image_error);
                                                            }
                                                            ToastUtils.show(SharePosterActivity.this, true, errorMessage);
                                                        } else {
                                                            PictureMediaScannerConnection mediaScannerConnection = new PictureMediaScannerConnection(SharePosterActivity.this, data);
                                                            // On success the toast shows the saved location on a
                                                            // second line.
                                                            ToastUtils.show(SharePosterActivity.this, true, getString(R.string.ps_save_success) + "\n" + data);
                                                        }
                                                    }
                                                });
                                            }

                                            // Nothing here keeps the loaded bitmap, so there is
                                            // nothing to release when Glide clears it.
                                            @Override
                                            public void onLoadCleared(@Nullable Drawable placeholder) {

                                            }
                                        });
                            }
                            break;
                        case 3://复制链接
                            // The QR target URL goes to the clipboard as both the clip label and
                            // its text; the toast reports whether the copy worked.
                            boolean isSuccess = ClipboardUtil.copy(SharePosterActivity.this, shareData.getQrcodeSetUrl(), shareData.getQrcodeSetUrl());
                            ToastUtils.show(isSuccess ? "已复制分享链接" : "复制链接失败");
                            break;
                        case 4://分享链接卡片
                            // The link card uses the share avatar as its thumbnail. The grid
                            // position, not the type, picks between shareWeb and shareFried.
                            CustomTarget<Bitmap> callback = new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    int realWidth = resource.getWidth();
                                    int realHeight = resource.getHeight();
                                    if (position == 3){
                                        WxShareUtils.shareWeb(SharePosterActivity.this, "YOUR_WECHAT_APP_ID", shareData.getQrcodeSetUrl()
                                                , shareData.getLinkTitle(), shareData.getLinkContent(), resource);
                                    }else{
                                        WxShareUtils.shareFried(SharePosterActivity.this, "YOUR_WECHAT_APP_ID", shareData.getQrcodeSetUrl()
                                                , shareData.getLinkTitle(), shareData.getLinkContent(), resource);
                                    }
                                }

                                // If the avatar fails to load, the error drawable is turned into a
                                // bitmap, so the link is still shared with a fallback thumbnail.
                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    if (position == 3){
                                        WxShareUtils.shareWeb(SharePosterActivity.this, "YOUR_WECHAT_APP_ID", shareData.getQrcodeSetUrl()
                                                , shareData.getLinkTitle(), shareData.getLinkContent(), DrawableUtils.drawableToBitmap(errorDrawable));
                                    }else{
                                        WxShareUtils.shareFried(SharePosterActivity.this, "YOUR_WECHAT_APP_ID", shareData.getQrcodeSetUrl()
                                                , shareData.getLinkTitle(), shareData.getLinkContent(), DrawableUtils.drawableToBitmap(errorDrawable));
                                    }

                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            };
                            // DiskCacheStrategy.RESOURCE caches the decoded result on disk. The
                            // configured error drawable is what onLoadFailed receives.
                            GlideApi.with(SharePosterActivity.this)
                                    .asBitmap()
                                    .load(shareData.getShareAvatar())
                                    .skipMemoryCache(false)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .dontAnimate()
                                    .error(ImageConfig.getDefaultConfig().getErrorDrawable())
                                    .into(callback);
                            break;
                    }
                }
            }
        });
        // Four columns, so the default action entries fit on one row.
        mBinding.recycler.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.recycler.setAdapter(shareMenuAdapter);
        String[] mImageTitles = getResources().getStringArray(R.array.share_title);
        // Icons follow the order of the share_title array. The loop runs over the titles, so that
        // array must not be longer than these four ids or ShareMenu.SHARE_MENU.
        Integer[] mImageIds = new Integer[]{
                R.drawable.share_weixin,
                R.drawable.share_circle_of_friends,
                R.drawable.share_save,
                R.drawable.share_link
        };
        for (int i = 0; i < mImageTitles.length; i++) {
            ShareMenu shareMenu = new ShareMenu();
            shareMenu.res = mImageIds[i];
            shareMenu.title = mImageTitles[i];
            shareMenu.type = ShareMenu.SHARE_MENU[i];
            shareMenuAdapter.add(shareMenu);
        }
        // Starts the poster request; its result arrives through the dataWarpLiveData observer in
        // initViewObservable.
        mViewModel.getShareData(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is started on resume and stopped on pause, so it does no paging work while
        // the screen is hidden.
        mBinding.shareBanner.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.shareBanner.stop();
    }


    /**
     * Builds the banner adapter and its QR-press handling, then configures the banner's look and
     * lifecycle binding.
     */
    private void initBanner() {
        shareBanner = mBinding.shareBanner;
        shareBannerAdapter = new ShareBannerAdapter();
        shareBannerAdapter.setOnQrPressListener(new ShareBannerAdapter.OnQrPressListener() {
            @Override
            public void onClick(View view, String qrUrl) {
                // The page's own QR URL is used when it has one. Otherwise the pressed view is
                // snapshotted and its QR code decoded. A failed snapshot passes null on to the web
                // page.
                String data = qrUrl;
                if (TextUtils.isEmpty(qrUrl)) {
                    Bitmap bitmap = BitmapUtil.createBitmapFromView(view, 0, 0);
                    if (bitmap != null) {
                        data = CodeUtils.parseQRCode(bitmap);
                    } else {
                        data = null;
                    }
                }
                H5WebViewActivity.Companion.startH5Activity(SharePosterActivity.this, MyWebViewActivity.class, data, "");
            }
        });
        // The indicator is removed, and auto loop is off, so pages change only by swiping or
        // setCurrentItem. addBannerLifecycleObserver ties the banner to this activity's lifecycle.
        shareBanner.setAdapter(shareBannerAdapter)
                .removeIndicator()
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setIndicatorNormalColor(ResourceWrap.getColor("#ffe7e8e9"))
                .setIndicatorSelectedColor(ResourceWrap.getColor("#333333"))
                .setIndicatorSpace(BannerUtils.dp2px(8))
                .setIndicatorWidth(BannerUtils.dp2px(6), BannerUtils.dp2px(6))
                .setIndicatorMargins(new IndicatorConfig.Margins(BannerUtils.dp2px(10)))
                .setLoopTime(5000L)
                .setBannerRound(BannerUtils.dp2px(12))
                .isAutoLoop(false)
                .addBannerLifecycleObserver(this)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    // The page-change callbacks are empty; the current page is read only when a
                    // menu item is clicked.
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Any value posted on "wx_share" counts as a completed share and is reported to the
        // server; the string content is not read.
        LiveEventBus.get("wx_share", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mViewModel.reportUserShareApp();
            }
        });

        // Sticky observer, so a bitmap posted before this screen opened is still delivered; the
        // handler is empty.
        LiveEventBus.get("blurBackgroundDrawer", Bitmap.class).observeSticky(SharePosterActivity.this, new Observer<Bitmap>() {
            @Override
            public void onChanged(Bitmap bitmap) {

            }
        });

        // The shared LiveData carries results of several requests, so only a successful
        // "api/getPosterShareData" result is handled.
        mViewModel.dataWarpLiveData.observe(SharePosterActivity.this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.equalsTag("api/getPosterShareData") && dataWrap.isSuccess()) {
                    ShareData shareData = (ShareData) dataWrap.getData();
                    // Start and current item are set to 1 without animation. This shows the page
                    // right after the loop's leading extra page, and setIndicatorPageChange then
                    // updates the indicator for the new data.
                    shareBanner.setStartPosition(1);
                    shareBannerAdapter.setShareData(shareData);
                    shareBanner.setCurrentItem(1, false);
                    shareBanner.setIndicatorPageChange();
                }
            }
        });
    }


    /**
     * 加水印
     *
     * @param src           源图片
     * @param baseHeight    底部白色背景的高度
     * @param watermark     水印图片
     * @param dw            新创建的bitmap的宽度
     * @param dh            新创建的bitmap的高度
     * @param paddingLeft   水印的左边距
     * @param paddingBottom 水印的上边距
     * @return 合成后的图片，src 为 null 时返回 null
     */
    private static Bitmap createWaterMaskBitmap(Bitmap src, int baseHeight, Bitmap watermark, int dw, int dh, int paddingLeft, int paddingBottom) {
        // Draws src at the origin of a new dw × dh ARGB canvas, with the optional white band under
        // it and the watermark on top. paddingBottom is used as the watermark's top offset. A null
        // src returns null before anything is allocated.
        if (src == null) {
            return null;
        }
        // A non-positive width or height falls back to the source size, which means no white band
        // shows below an uncropped image.
        if (dw <= 0 || dh <= 0) {
            dw = src.getWidth();
            dh = src.getHeight();
        }
        //创建一个 dw*dh 的新位图
        Bitmap newb = Bitmap.createBitmap(dw, dh, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newb);

        // The white band fills the bottom baseHeight rows, for example rows 1620–1920 when dh is
        // 1920 and baseHeight is 300. It is painted first, so src covers it wherever they overlap.
        if (baseHeight > 0) {
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            cv.drawRect(0, dh - baseHeight, dw, dh, paint);
        }
        //在 0，0坐标开始画入src
        cv.drawBitmap(src, 0, 0, null);
        //画入水印
        cv.drawBitmap(watermark, paddingLeft, paddingBottom, null);
        //保存
        cv.save();
        //恢复
        cv.restore();
        // The result is a new bitmap; src and watermark are left as they were and still belong to
        // the caller.
        return newb;
    }
}
