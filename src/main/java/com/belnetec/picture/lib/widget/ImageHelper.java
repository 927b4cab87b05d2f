/*
 * Runs the selection steps that a custom picker list needs around the library's SelectorConfig. It
 * checks limits before an item is checked, decides when the whole list must be redrawn, launches
 * the camera, turns the camera result into a LocalMedia, and compresses and delivers the final
 * selection. State lives in the shared config (selected list, camera path, output dir, result
 * callback), and dispatchHandleCamera falls back to config.cameraPath when no path is given.
 * Results go first to config.onResultCallListener and then to the OnListener set by setOnListener.
 */
package com.belnetec.picture.lib.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.picture.lib.engine.ImageFileCompressEngine;
import com.belnetec.picture.lib.util.FileUtils;
import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.MediaStoreUtils;

import java.util.ArrayList;

/**
 * 选择器列表之外的选择逻辑（给自定义的选择列表用）：选中前的数量检查、拍照与拍照结果、
 * 选完后的压缩与结果分发（config.onResultCallListener 与 OnListener）
 */
public class ImageHelper {

    /**
     * 可以选中
     */
    public static final int SUCCESS = 200;

    private final SelectorConfig config;
    private final Context context;
    private Fragment fragment;
    private Activity activity;
    private OnListener onListener;

    public ImageHelper(SelectorConfig config, Context context) {
        this.config = config;
        this.context = context;
        // Only an Activity context is kept for launching the camera; with any other context and no
        // fragment, openSelectedCamera builds the intent but starts nothing.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    public ImageHelper(SelectorConfig config, Fragment fragment) {
        // The fragment's context is read now, so the fragment must already be attached, since
        // requireContext throws otherwise.
        this(config, fragment.requireContext());
        this.fragment = fragment;
    }

    public ImageHelper(SelectorConfig config, Activity activity) {
        this(config, (Context) activity);
    }

    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    /**
     * 选中 media 前的检查：超过最多可选数量（视频另有上限）时提示并拒绝；取消选中总是可以
     *
     * @return SUCCESS 时可以选中
     */
    public int isCheckSelectValidity(LocalMedia media, boolean isSelected) {
        // Unchecking always passes, and in single mode no count limit is checked.
        if (isSelected || config.selectionMode == SelectModeConfig.SINGLE) {
            return SUCCESS;
        }
        ArrayList<LocalMedia> selected = config.getSelectedResult();
        // The video limit applies only when maxVideoSelectNum is positive; with a limit of 2 and
        // two videos selected, a third video gets -1 even if the total limit is 9.
        if (PictureMimeType.isHasVideo(media.getMimeType()) && config.maxVideoSelectNum > 0) {
            int videos = 0;
            for (LocalMedia item : selected) {
                if (PictureMimeType.isHasVideo(item.getMimeType())) {
                    videos++;
                }
            }
            if (videos >= config.maxVideoSelectNum) {
                ToastUtils.show(context.getString(R.string.ps_message_video_max_num, config.maxVideoSelectNum));
                return -1;
            }
        }
        // The overall limit counts every selected item, videos included: with maxSelectNum 9 and 9
        // already selected, the tenth is refused.
        if (selected.size() >= config.maxSelectNum) {
            ToastUtils.show(context.getString(R.string.ps_message_max_num, config.maxSelectNum));
            return -1;
        }
        return SUCCESS;
    }

    /**
     * 选中或取消后是否要刷新整个列表：显示选中序号时取消一项会改变其他项的序号；
     * 达到上限时要给未选中的项加遮罩（离开上限时去掉）
     *
     * @param isAddRemove true 为选中，false 为取消
     */
    public boolean checkNotifyStrategy(boolean isAddRemove) {
        // With no selector style set, number mode is treated as off.
        boolean numberStyle = config.selectorStyle != null && config.selectorStyle.getSelectMainStyle().isSelectNumberStyle();
        if (numberStyle && !isAddRemove) {
            return true;
        }
        if (config.isMaxSelectEnabledMask) {
            int count = config.getSelectCount();
            // Example with maxSelectNum 9: a check reports true when the count has just reached 9,
            // and an uncheck when it has just dropped to 8, the two moments the mask changes.
            return isAddRemove ? count == config.maxSelectNum : count == config.maxSelectNum - 1;
        }
        return false;
    }

    /**
     * 打开系统相机拍照，照片写到应用私有目录；结果由宿主的 onActivityResult 交给 dispatchHandleCamera
     */
    public void openSelectedCamera() {
        // An empty output dir is filled in with the sandbox camera directory, and that choice is
        // written back into the shared config.
        if (TextUtils.isEmpty(config.outPutCameraDir)) {
            config.outPutCameraDir = FileUtils.getSandboxCameraOutputPath(context);
        }
        Uri output = MediaStoreUtils.createCameraOutImageUri(context, config);
        // A null URI ends the call without opening the camera or reporting anything.
        if (output == null) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // The write grant lets the camera app write to the output URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // The fragment takes precedence so the result comes back through its onActivityResult;
        // otherwise the activity launches the intent.
        if (fragment != null) {
            fragment.startActivityForResult(intent, PictureConfig.REQUEST_CAMERA);
        } else if (activity != null) {
            activity.startActivityForResult(intent, PictureConfig.REQUEST_CAMERA);
        }
    }

    /**
     * 拍照返回：取这次拍照的文件生成媒体，交给 OnListener
     *
     * @param path   照片的路径，为空时用打开相机时记下的路径
     * @param intent 相机返回的 Intent
     */
    public void dispatchHandleCamera(String path, Intent intent) {
        // Path order: the argument, then config.cameraPath, then the returned intent's data URI as
        // a string; if all three are empty, nothing is reported.
        String outputPath = !TextUtils.isEmpty(path) ? path : config.cameraPath;
        if (TextUtils.isEmpty(outputPath) && intent != null && intent.getData() != null) {
            outputPath = intent.getData().toString();
        }
        if (TextUtils.isEmpty(outputPath)) {
            return;
        }
        LocalMedia media = LocalMedia.generateLocalMedia(context, outputPath);
        media.setCameraSource(true);
        // The stored camera path is cleared so that a later call without a path cannot pick up
        // this photo again.
        config.cameraPath = null;
        if (onListener != null) {
            onListener.dispatchCameraMediaResult(media);
        }
    }

    /**
     * 完成选择：已选的媒体压缩（设置了压缩引擎时）后分发
     */
    public void dispatchTransformResult() {
        // A copy of the selected list is passed, so changes to the list itself leave the config's
        // own list untouched.
        compress(new ArrayList<>(config.getSelectedResult()));
    }

    /**
     * 压缩（设置了压缩引擎时）后分发结果
     */
    public void compress(ArrayList<LocalMedia> result) {
        if (config.compressFileEngine != null) {
            // With a compress engine configured, the list goes through
            // ImageFileCompressEngine.onCompress with onResult as its callback; otherwise onResult
            // runs right away.
            ImageFileCompressEngine.onCompress(context, result, this::onResult);
        } else {
            onResult(result);
        }
    }

    private void onResult(ArrayList<LocalMedia> result) {
        // Both receivers get the same list, the config callback first.
        if (config.onResultCallListener != null) {
            config.onResultCallListener.onResult(result);
        }
        if (onListener != null) {
            onListener.onSelectFinish(result);
        }
    }

    public interface OnListener {

        /**
         * 拍照得到的媒体
         */
        void dispatchCameraMediaResult(LocalMedia media);

        /**
         * 选择完成的结果
         */
        void onSelectFinish(ArrayList<LocalMedia> result);
    }
}
