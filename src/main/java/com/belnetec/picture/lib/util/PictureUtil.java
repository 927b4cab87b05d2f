/*
 * Wraps the PictureSelector library for gallery picking, camera capture and preview. Gallery and
 * camera calls take an optional Config builder, where null means the defaults, and deliver their
 * result through a MeOnResultCallbackListener built from the context, lifecycle model and RxJava
 * observer. Gallery and preview share the GlideEngine image engine and the style from
 * setSelectorStyle, while the camera writes its output into the sandbox camera directory from
 * FileUtils.
 */
package com.belnetec.picture.lib.util;

import android.content.Context;
import android.graphics.Color;

import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.picture.lib.MeOnResultCallbackListener;
import com.belnetec.picture.lib.engine.GlideEngine;
import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;

import io.reactivex.rxjava3.core.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开相册、相机与图片预览（PictureSelector），结果经 observer 返回
 */
public class PictureUtil {

    /**
     * 选择器的界面样式：白底列表、数字选中样式
     */
    public static PictureSelectorStyle setSelectorStyle(Context context) {
        // Number styles show the selection order in both the grid and the preview; all other style
        // settings keep the library defaults.
        PictureSelectorStyle style = new PictureSelectorStyle();
        SelectMainStyle mainStyle = new SelectMainStyle();
        mainStyle.setSelectNumberStyle(true);
        mainStyle.setPreviewSelectNumberStyle(true);
        mainStyle.setMainListBackgroundColor(Color.WHITE);
        style.setSelectMainStyle(mainStyle);
        return style;
    }

    public static void openGallery(Context context, Config config, LifecycleModel<?> lifecycleModel, Observer<ArrayList<LocalMedia>> observer) {
        // A null config falls back to a fresh Config, so callers can pass null to get the
        // defaults.
        Config c = config == null ? new Config() : config;
        // Every Config value, a null compressFileEngine included, is passed straight to the
        // library builder.
        PictureSelector.create(context)
                .openGallery(c.chooseMode)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(setSelectorStyle(context))
                .setSelectionMode(c.selectionMode)
                .isPreviewVideo(c.previewVideo)
                .isPreviewAudio(c.previewAudio)
                .setMaxSelectNum(c.maxSelectNum)
                .setSelectedData(c.selectedList)
                .setCompressEngine(c.compressFileEngine)
                .forResult(new MeOnResultCallbackListener(context, lifecycleModel, observer));
    }

    public static void openCamera(Context context, Config config, LifecycleModel<?> lifecycleModel, Observer<ArrayList<LocalMedia>> observer) {
        Config c = config == null ? new Config() : config;
        // Output goes into the sandbox camera directory, which FileUtils creates if it does not
        // exist yet.
        PictureSelectionCameraModel camera = PictureSelector.create(context)
                .openCamera(c.chooseMode)
                .setOutputCameraDir(FileUtils.getSandboxCameraOutputPath(context))
                .setSelectedData(c.selectedList);
        if (c.compressFileEngine != null) {
            camera.setCompressEngine(c.compressFileEngine);
        }
        // The listener is built the same way as for the gallery, so both paths reach the observer
        // through MeOnResultCallbackListener.
        camera.forResult(new MeOnResultCallbackListener(context, lifecycleModel, observer));
    }

    /**
     * 预览一组媒体，从 position 开始
     */
    public static void startActivityPreview(Context context, int position, ArrayList<LocalMedia> list) {
        // position is an index into list, so 2 opens the third item.
        PictureSelector.create(context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(setSelectorStyle(context))
                .startActivityPreview(position, false, list);
    }

    /**
     * 选择的参数：默认只选图片、多选、最多 9 个
     */
    public static class Config {
        private int chooseMode = SelectMimeType.ofImage();
        private int selectionMode = SelectModeConfig.MULTIPLE;
        private boolean previewVideo = true;
        private boolean previewAudio = true;
        private int maxSelectNum = 9;
        /**
         * Stays non-null through selectedList(), which swaps null for an empty list; a list that
         * is passed in is kept by reference.
         */
        private List<LocalMedia> selectedList = new ArrayList<>();
        /**
         * Null by default, in which case openCamera sets no compress engine.
         */
        private CompressFileEngine compressFileEngine;

        /**
         * @param chooseMode SelectMimeType 的类型
         */
        public Config chooseMode(int chooseMode) {
            this.chooseMode = chooseMode;
            return this;
        }

        /**
         * @param selectionMode SelectModeConfig 的单选或多选
         */
        public Config selectionMode(int selectionMode) {
            this.selectionMode = selectionMode;
            return this;
        }

        public Config previewVideo(boolean previewVideo) {
            this.previewVideo = previewVideo;
            return this;
        }

        public Config previewAudio(boolean previewAudio) {
            this.previewAudio = previewAudio;
            return this;
        }

        public Config maxSelectNum(int maxSelectNum) {
            // No range check is done; the value reaches setMaxSelectNum unchanged.
            this.maxSelectNum = maxSelectNum;
            return this;
        }

        /**
         * @param selectedList 已选中的媒体，null 时为空
         */
        public Config selectedList(List<LocalMedia> selectedList) {
            this.selectedList = selectedList == null ? new ArrayList<>() : selectedList;
            return this;
        }

        public Config compressFileEngine(CompressFileEngine compressFileEngine) {
            this.compressFileEngine = compressFileEngine;
            return this;
        }
    }
}
