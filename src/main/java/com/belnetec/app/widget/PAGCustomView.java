/*
 * Shows either a static image or a PAG animation inside this layout, using one reused
 * ImageFilterView child and one reused PAGView child that are created on first need. playNet
 * chooses the path: an empty or non-".pag" URL goes to loadImage, and a ".pag" URL goes to
 * loadPag. loadPag downloads the file through RxDownLoad, and when the download finishes it calls
 * initPagView to size the PAGView and then loadPagViewEnd to load and loop the animation. Several
 * fields shape these calls. setRule, setRound and setShowWidthAndHeight are read only when a load
 * builds its layout, so they must be called before it. filePath and isAttachedToWindow are shared
 * by every load path, and detaching cancels the pending download whose id is stored in the view
 * tag.
 */
package com.belnetec.app.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.app.R;
import com.belnetec.app.utils.PAGUtils;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.Md5Util;
import com.belnetec.httputil.model.Progress;
import com.belnetec.httputil.server.RxDownLoad;
import com.belnetec.httputil.server.download.DownloadTask;
import com.belnetec.httputil.server.download.SimpleDownloadListener;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;

import java.io.File;
import java.lang.ref.WeakReference;

import org.libpag.PAGFile;
import org.libpag.PAGView;

/**
 * 加载图片 和 动画的自定义view
 */
public class PAGCustomView extends RelativeLayout {

    /**
     * Corner radius handed to the image child by loadImage; a change only shows on the next
     * loadImage call.
     */
    private float round;

    private WeakReference<ImageFilterView> mImageViewWeakReference;
    private WeakReference<PAGView> mPagViewWeakReference;

    /**
     * Path or asset name of the composition last given to the PAGView, shared by loadPagViewEnd
     * and playAssets so that a repeated call with the same file resumes playback instead of
     * reloading; the empty start value makes the first load always differ.
     */
    private String filePath = "";

    /**
     * True only between onAttachedToWindow and onDetachedFromWindow; download callbacks and every
     * play() call check it so a detached view neither lays out nor starts an animation.
     */
    private boolean isAttachedToWindow = false;

    /**
     * Requested display size, where 0 means unset; loadImage and initPagView take their aspect
     * ratio from it when both sides are positive, and playNet passes it as the layout size.
     */
    private int mShowWidth;
    private int mShowHeight;
    /**
     * RelativeLayout verb added to the LayoutParams built by loadImage and initPagView, centring
     * the child by default; playAssets uses full-size params without it.
     */
    private int rule = RelativeLayout.CENTER_IN_PARENT;

    public PAGCustomView(Context context) {
        super(context);
        init(context);
    }

    public PAGCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PAGCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    @Override
    protected void onAttachedToWindow() {
        isAttachedToWindow = true;
        super.onAttachedToWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onDetachedFromWindow() {
        isAttachedToWindow = false;
        // The tag holds the download id stored by loadPag, so the matching RxDownLoad task is
        // removed when the view leaves the window rather than finishing for a detached view.
        Object info = getTag(R.id.view_info);
        if (info instanceof String) {
            DownloadTask downloadTask = RxDownLoad.getInstance().getTask((String) info);
            if (downloadTask != null) {
                downloadTask.remove(false);
            }
        }
        super.onDetachedFromWindow();
    }

    private void init(Context context) {

    }

    /**
     * Read only when a load builds LayoutParams, so call it before loadImage or loadPag.
     */
    public void setRule(int rule) {
        this.rule = rule;
    }

    /**
     * Returns the first ImageFilterView child or null; loads reuse this child instead of adding
     * another.
     */
    private ImageFilterView getImageView() {
        ImageFilterView imageFilterView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof ImageFilterView) {
                imageFilterView = (ImageFilterView) view;
                break;
            }
        }
        return imageFilterView;
    }

    /**
     * Returns the first PAGView child or null, so the download path and the asset path share one
     * animation view.
     */
    private PAGView getPagView() {
        PAGView pagView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof PAGView) {
                pagView = (PAGView) view;
                break;
            }
        }
        return pagView;
    }

    /**
     * 配置圆角效果
     */
    public void setRound(float round) {
        // Read only by the next loadImage call.
        this.round = round;
    }

    /**
     * 加载图片
     *
     * @param url    图片地址
     * @param width
     * @param height
     */
    public void loadImage(Object url, int width, int height) {
        // The image child is created and added on the first call and reused afterwards; it is made
        // visible again because the PAG listener hides it once an animation starts.
        ImageFilterView imageFilterView = getImageView();
        if (imageFilterView == null) {
            imageFilterView = new ImageFilterView(getContext());
            addView(imageFilterView);
        }
        mImageViewWeakReference = new WeakReference<>(imageFilterView);

        imageFilterView.setRound(round);
        if (imageFilterView.getVisibility() != VISIBLE) {
            imageFilterView.setVisibility(VISIBLE);
        }
        // Size hints are looked up only for String URLs; for other sources, or when UrlUtil finds
        // no size, pair stays null and the caller's width and height are used as given.
        Pair<Integer, Integer> pair = null;
        if (url instanceof String) {
            pair = UrlUtil.getWidthAndHeight((String) url);
        }
        setBackgroundColor(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent));
        // Hides the animation so the image is the only visible content.
        PAGView pagView = getPagView();
        if (pagView != null) {
            pagView.setVisibility(View.GONE);
        }
        if (pair == null) {
            // Caller size used directly, for example MATCH_PARENT by WRAP_CONTENT when playNet has
            // no show size.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
            layoutParams.addRule(rule);
            imageFilterView.setLayoutParams(layoutParams);

            GlideApi.with(imageFilterView).load(url)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.dynamic_placeholder_f5)
                    .transition(GlideOptionUtils.getDrawableTransitionOptions())
                    .transform(new CenterCrop())
                    .into(imageFilterView);
        } else {
            int first = pair.first;
            int second = pair.second;
            // Example: a URL giving 300x200 with no show size gives v = 1.5; at density 2 itemW =
            // 600 px, clamped to a 500 px view to 500, so itemH = 500 / 1.5 = 333. A positive show
            // size replaces the URL ratio.
            float v = first * 1f / second;
            if (mShowWidth > 0 && mShowHeight > 0) {
                v = (mShowWidth * 1f) / (mShowHeight * 1f);
            }
            int itemW = DensityUtil.dip2px(getContext(), first);
            // getWidth() is 0 before the first layout, and in that case no clamp is applied.
            int showWidth = mShowWidth > 0 ? mShowWidth : getWidth();
            if (showWidth > 0) {
                itemW = Math.min(itemW, showWidth);
            }
            int itemH = (int) (itemW / v);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemW, itemH);
            layoutParams.addRule(rule);
            imageFilterView.setLayoutParams(layoutParams);

            // override() decodes the image at the computed layout size.
            GlideApi.with(imageFilterView).load(url)
                    .placeholder(R.drawable.dynamic_placeholder_f5)
                    .transition(GlideOptionUtils.getDrawableTransitionOptions())
                    .transform(new CenterCrop())
                    .override(itemW, itemH)
                    .into(imageFilterView);

        }
    }


    /**
     * 加载pag文件
     */
    public void loadPag(String url, String id) {

        // An empty URL returns with nothing changed; an empty id falls back to the URL, so the tag
        // and the download key are never empty.
        if (TextUtils.isEmpty(url)) return;
        if (TextUtils.isEmpty(id)) {
            id = url;
        }

        setTag(R.id.view_info, id);
        // The file name is the MD5 of the URL plus ".pag", so the same URL always maps to the same
        // file in the "voice" folder under the first external files directory.
        String name = Md5Util.MD51(url) + ".pag";
        String folder = ContextCompat.getExternalFilesDirs(AppUtils.getApp(), null)[0].getAbsolutePath() + File.separator + "voice";
        Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(getContext());
        // The download is tied to the view model's lifecycle when one is found for this context,
        // otherwise to none; only onError and onFinish do any work.
        RxDownLoad.request(id, url).folder(folder).save(true).fileName(name).lifecycle(week8ViewModel != null ? week8ViewModel.getLifecycleModel() : null).addDownloadListener(new SimpleDownloadListener(id) {
            @Override
            public void onError(Progress progress) {
                LogUtil.e("onError" + progress.exception);
            }

            @Override
            public void onFinish(File file, Progress progress) {
                // A finished download is ignored when the activity is destroyed or the view is
                // detached. initPagView runs first because it creates the PAGView child that
                // loadPagViewEnd looks up; with the order reversed, the first load would find no
                // view and play nothing.
                if (ContextUtil.isActivityDestroy(getContext())) {
                    return;
                }
                if (!isAttachedToWindow) return;
                initPagView();

                loadPagViewEnd(file.getAbsolutePath());
            }

            @Override
            public void onRemove(Progress progress) {

            }

            @Override
            public void onStart(Progress progress) {

            }

            @Override
            public void onProgress(Progress progress) {

            }
        }).start();
    }

    /**
     * Creates or reuses the PAGView and sizes it. Without a show size it is MATCH_PARENT (-1) wide
     * and 300 px tall. Example with show size 200x100: s = 2, and at density 2 itemW = 400,
     * clamped by getWidth(). If the view is not laid out yet, getWidth() is 0, so itemW falls back
     * to the raw 200 and itemH = 200 / 2 = 100.
     */
    private void initPagView() {
        PAGView pagView = getPagView();
        if (pagView == null) {
            pagView = new PAGView(getContext());
            addView(pagView);
        }
        mPagViewWeakReference = new WeakReference<>(pagView);

        if (pagView.getVisibility() != VISIBLE) {
            pagView.setVisibility(VISIBLE);
        }
        int itemW = -1;
        int itemH = 300;

        if (mShowWidth > 0 && mShowHeight > 0) {
            float s = mShowWidth * 1.0f / mShowHeight;
            itemW = DensityUtil.dip2px(getContext(), mShowWidth);
            itemW = Math.min(itemW, getWidth());
            if (itemW == 0) {
                itemW = mShowWidth;
            }
            itemH = (int) (itemW / s);
        }


        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemW, itemH);
        layoutParams.addRule(rule);
        pagView.setLayoutParams(layoutParams);

    }

    private void loadPagViewEnd(String path) {
        PAGView pagView = getPagView();
        if (pagView != null) {
            try {
                // A new path is loaded and set to repeat count -1. The listener is removed before
                // it is added so it is registered only once across reloads.
                if (!TextUtils.equals(filePath, path)) {
                    filePath = path;
                    PAGFile pagFile = PAGFile.Load(path);
                    pagView.setComposition(pagFile);
                    pagView.setRepeatCount(-1);
                    pagView.removeListener(loadPagViewEndListener);
                    pagView.addListener(loadPagViewEndListener);
                    if (isAttachedToWindow) {
                        pagView.play();
                    }
                } else {
                    // With the same path, playback resumes only if attached and not already
                    // playing, and the file is reloaded only when the view has lost its
                    // composition.
                    if (isAttachedToWindow) {
                        if (!pagView.isPlaying()) {
                            if (pagView.getComposition() == null) {
                                PAGFile pagFile = PAGFile.Load(path);
                                pagView.setComposition(pagFile);
                                pagView.setRepeatCount(-1);
                                pagView.removeListener(loadPagViewEndListener);
                                pagView.addListener(loadPagViewEndListener);
                            }
                            pagView.play();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setBackgroundColor(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent));
    }

    /**
     * Hides the image child when the animation starts, so the placeholder or image stays visible
     * until the first animation frame.
     */
    private PAGView.PAGViewListener loadPagViewEndListener = new PAGView.PAGViewListener() {
        @Override
        public void onAnimationStart(PAGView pagView) {
            ImageFilterView imageView = getImageView();
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onAnimationEnd(PAGView pagView) {

        }

        @Override
        public void onAnimationCancel(PAGView pagView) {

        }

        @Override
        public void onAnimationRepeat(PAGView pagView) {

        }

        @Override
        public void onAnimationUpdate(PAGView pagView) {

        }
    };

    /**
     * Read at the next load; pass 0 to leave a side unset, which makes playNet use MATCH_PARENT
     * and WRAP_CONTENT.
     */
    public void setShowWidthAndHeight(int mShowWidth, int mShowHeight) {
        this.mShowWidth = mShowWidth;
        this.mShowHeight = mShowHeight;
    }

    /**
     * Plays a PAG file from the app assets rather than a download. The PAGView fills this layout,
     * and the loading work is posted to the view's queue so it runs after the current pass. An
     * empty URL falls back to a fixed asset name. Text is applied by PAGUtils.testEditText at
     * index 0 before the composition is set. filePath is shared with loadPagViewEnd, so switching
     * between asset and downloaded files always reloads.
     */
    public void playAssets(String url, String text) {
        PAGView pagView = getPagView();
        if (pagView == null) {
            pagView = new PAGView(getContext());
            addView(pagView);
        }
        mPagViewWeakReference = new WeakReference<>(pagView);

        if (pagView.getVisibility() != VISIBLE) {
            pagView.setVisibility(VISIBLE);
        }

        pagView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        final PAGView finalPagView = pagView;
        pagView.post(new Runnable() {
            @Override
            public void run() {
                String file;
                if (TextUtils.isEmpty(url)) {
                    file = "yanzhi.pag";
                } else {
                    file = url;
                }
                try {
                    if (!TextUtils.equals(filePath, file)) {
                        filePath = file;

                        PAGFile pagFile = PAGFile.Load(getContext().getAssets(), file);
                        PAGUtils.testEditText(pagFile, finalPagView, 0, text);
                        finalPagView.setComposition(pagFile);
                        finalPagView.setRepeatCount(-1);
                        finalPagView.removeListener(playAssetsListener);
                        finalPagView.addListener(playAssetsListener);
                        if (isAttachedToWindow) {
                            finalPagView.play();
                        }
                    } else {
                        if (isAttachedToWindow) {
                            if (!finalPagView.isPlaying()) {
                                if (finalPagView.getComposition() == null) {
                                    PAGFile pagFile = PAGFile.Load(getContext().getAssets(), file);
                                    finalPagView.setComposition(pagFile);
                                    finalPagView.setRepeatCount(-1);
                                    finalPagView.removeListener(loadPagViewEndListener);
                                    finalPagView.addListener(loadPagViewEndListener);
                                }
                                finalPagView.play();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private PAGView.PAGViewListener playAssetsListener = new PAGView.PAGViewListener() {
        @Override
        public void onAnimationStart(PAGView pagView) {
            getImageView();
        }

        @Override
        public void onAnimationEnd(PAGView pagView) {

        }

        @Override
        public void onAnimationCancel(PAGView pagView) {

        }

        @Override
        public void onAnimationRepeat(PAGView pagView) {

        }

        @Override
        public void onAnimationUpdate(PAGView pagView) {

        }
    };

    /**
     * Routing is a case-sensitive ".pag" suffix check. An empty URL still calls loadImage with
     * null, which shows the image child with its placeholder and hides the animation; an unset
     * show width or height becomes MATCH_PARENT or WRAP_CONTENT.
     */
    public void playNet(String pagUrl, String id) {
        if (TextUtils.isEmpty(pagUrl)) {
            loadImage(null, mShowWidth == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : mShowWidth, mShowHeight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : mShowHeight);
        } else if (pagUrl.endsWith(".pag")) {
            loadPag(pagUrl, id);
        } else {
            loadImage(pagUrl, mShowWidth == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : mShowWidth, mShowHeight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : mShowHeight);
        }
    }
}
