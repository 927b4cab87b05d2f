// Stand-in for uCrop's UCrop (com.yalantis.ucrop, not served): the intent keys and the crop options.
package com.yalantis.ucrop;

import android.os.Bundle;

import com.yalantis.ucrop.model.AspectRatio;

public final class UCrop {

    private static final String PREFIX = "com.yalantis.ucrop";
    public static final String EXTRA_INPUT_URI = PREFIX + ".InputUri";
    public static final String EXTRA_OUTPUT_URI = PREFIX + ".OutputUri";
    public static final String EXTRA_ASPECT_RATIO_X = PREFIX + ".AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = PREFIX + ".AspectRatioY";

    /**
     * The stub keeps only the keys. Unlike the library, it has no of(), start() or getOutput(), so
     * no crop screen can be opened or read through this class.
     */
    private UCrop() {
    }

    /** The crop screen's settings, collected in a bundle that goes with the intent. */
    public static class Options {

        /**
         * These two compression keys are defined, but this stub has no setCompressionFormat or
         * setCompressionQuality to fill them, as the library's Options does.
         */
        public static final String EXTRA_COMPRESSION_FORMAT_NAME = PREFIX + ".CompressionFormatName";
        public static final String EXTRA_COMPRESSION_QUALITY = PREFIX + ".CompressionQuality";
        public static final String EXTRA_HIDE_BOTTOM_CONTROLS = PREFIX + ".HideBottomControls";
        public static final String EXTRA_FREE_STYLE_CROP = PREFIX + ".FreeStyleCrop";
        public static final String EXTRA_SHOW_CROP_FRAME = PREFIX + ".ShowCropFrame";
        public static final String EXTRA_SHOW_CROP_GRID = PREFIX + ".ShowCropGrid";
        public static final String EXTRA_CIRCLE_DIMMED_LAYER = PREFIX + ".CircleDimmedLayer";
        public static final String EXTRA_DIMMED_LAYER_COLOR = PREFIX + ".DimmedLayerColor";
        public static final String EXTRA_ROOT_VIEW_BACKGROUND_COLOR = PREFIX + ".RootViewBackgroundColor";
        public static final String EXTRA_MAX_SCALE_MULTIPLIER = PREFIX + ".MaxScaleMultiplier";
        public static final String EXTRA_MULTIPLE_ASPECT_RATIO = PREFIX + ".MultipleAspectRatio";
        public static final String EXTRA_CROP_OUTPUT_DIR = PREFIX + ".CropOutputDir";
        public static final String EXTRA_DRAG_SMOOTH_TO_CENTER = PREFIX + ".DragSmoothToCenter";
        public static final String EXTRA_FORBID_CROP_GIF_WEBP = PREFIX + ".ForbidCropGifWebp";
        public static final String EXTRA_FORBID_SKIP_MULTIPLE_CROP = PREFIX + ".ForbidSkipMultipleCrop";

        private final Bundle bundle = new Bundle();

        public Bundle getOptionBundle() {
            return bundle;
        }

        public void setHideBottomControls(boolean hide) {
            bundle.putBoolean(EXTRA_HIDE_BOTTOM_CONTROLS, hide);
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            bundle.putBoolean(EXTRA_FREE_STYLE_CROP, enabled);
        }

        public void setShowCropFrame(boolean show) {
            bundle.putBoolean(EXTRA_SHOW_CROP_FRAME, show);
        }

        public void setShowCropGrid(boolean show) {
            bundle.putBoolean(EXTRA_SHOW_CROP_GRID, show);
        }

        public void setCircleDimmedLayer(boolean circle) {
            bundle.putBoolean(EXTRA_CIRCLE_DIMMED_LAYER, circle);
        }

        public void setDimmedLayerColor(int color) {
            bundle.putInt(EXTRA_DIMMED_LAYER_COLOR, color);
        }

        public void setRootViewBackgroundColor(int color) {
            bundle.putInt(EXTRA_ROOT_VIEW_BACKGROUND_COLOR, color);
        }

        /** How far past the smallest covering size the picture may be zoomed. */
        public void setMaxScaleMultiplier(float multiplier) {
            bundle.putFloat(EXTRA_MAX_SCALE_MULTIPLIER, multiplier);
        }

        /** The crop frame's width:height. */
        public void withAspectRatio(float x, float y) {
            bundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
            bundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        }

        /** The ratios offered when several pictures are cropped in turn. */
        public void setMultipleCropAspectRatio(AspectRatio... ratios) {
            bundle.putParcelableArray(EXTRA_MULTIPLE_ASPECT_RATIO, ratios);
        }

        public void setCropOutputPathDir(String dir) {
            bundle.putString(EXTRA_CROP_OUTPUT_DIR, dir);
        }

        public void isCropDragSmoothToCenter(boolean smooth) {
            bundle.putBoolean(EXTRA_DRAG_SMOOTH_TO_CENTER, smooth);
        }

        public void isForbidCropGifWebp(boolean forbid) {
            bundle.putBoolean(EXTRA_FORBID_CROP_GIF_WEBP, forbid);
        }

        public void isForbidSkipMultipleCrop(boolean forbid) {
            bundle.putBoolean(EXTRA_FORBID_SKIP_MULTIPLE_CROP, forbid);
        }
    }
}
