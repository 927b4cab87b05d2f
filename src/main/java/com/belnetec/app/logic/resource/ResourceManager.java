/*
 * Opens a single-selection media picker and sends the picked item down one of three paths. A video
 * goes straight to the caller's Week8ViewModel, chosen by the upload tag's operation scene. An
 * image is launched into CropActivity, or into EmptyCropActivity when no crop is wanted, through
 * the ILauncher with the caller's result callback. onActivityResult is the second half of the
 * image path: the caller must pass the ActivityResult to it. It fills in crop output on the
 * selection that PictureSelectorDialog holds statically, compresses it, and routes it to a crop
 * listener or the view model. Both halves rely on the "uploadTag" parcelable extra set at launch
 * coming back in the result intent.
 */
package com.belnetec.app.logic.resource;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnetec.baselibrary.entity.request.UploadPhotoTag;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.BaseMvvmActivity;
import com.belnetec.devpkg.base.ILauncher;
import com.belnetec.devpkg.base.dialog.DialogListenersProxy;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.picture.lib.crop.CropActivity;
import com.belnetec.picture.lib.crop.EmptyCropActivity;
import com.belnetec.picture.lib.dialog.PictureSelectorDialog;
import com.belnetec.picture.lib.engine.ImageFileCompressEngine;
import com.belnetec.picture.lib.util.FileUtils;
import com.belnetec.picture.lib.widget.ImageRecyclerView;
import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropDevelopConfig;
import com.yalantis.ucrop.UCropImageEngine;
import com.yalantis.ucrop.model.AspectRatio;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Describe: 资源上传管理器
 */
public class ResourceManager {
    private final static String TAG = "ResourceManager";
    /**
     * These mode strings are compared with equals in upLoadResource; any value that is not "1" or
     * "2", including null, falls back to image-only selection.
     */
    public final static String ONLY_IMAGE_RESOURCE = "0";//0上传图片
    public final static String ONLY_VIDEO_RESOURCE = "1";//1上传视频
    public final static String ALL_RESOURCE = "2";//2全部可上传

    /**
     * 上传资源
     * @param iContainer IContainer
     * @param uploadTag  UploadTag
     */
    public static void upLoadResource(ILauncher iContainer, UploadPhotoTag uploadTag, FragmentManager fragmentManager, ActivityResultCallback<ActivityResult> activityResultLauncher) {
        // Shortcut that allows the camera and restricts the picker to images.
        upLoadResource(iContainer, true, ONLY_IMAGE_RESOURCE, uploadTag, fragmentManager, activityResultLauncher);
    }

    /**
     * 上传资源
     * @param iContainer IContainer
     * @param isDisplayCamera     是否可以拍照
     * @param onlyImageResource   只上传照片
     * @param uploadTag           UploadTag
     */
    public static void upLoadResource(ILauncher iContainer, boolean isDisplayCamera, String onlyImageResource, UploadPhotoTag uploadTag, FragmentManager fragmentManager, ActivityResultCallback<ActivityResult> activityResultLauncher) {
        // Only BaseMvvmActivity and Fragment containers are handled; any other ILauncher makes the
        // call return silently without showing anything. A null fragmentManager is replaced by the
        // activity's support manager or the fragment's child manager.
        Context context = null;
        if (iContainer instanceof BaseMvvmActivity) {
            context = (Context) iContainer;
            if (fragmentManager == null){
                fragmentManager = ((BaseMvvmActivity) iContainer).getSupportFragmentManager();
            }
        } else if (iContainer instanceof Fragment) {
            // A detached fragment can give a null context here, which is caught by the check
            // below.
            context = ((Fragment) iContainer).getContext();
            if (fragmentManager == null){
                fragmentManager = ((Fragment) iContainer).getChildFragmentManager();
            }
        } else {
            return;
        }
        if (context == null) {
            LogUtil.e(TAG,"上下文不能为空");
            return;
        }

        SelectorConfig selectorConfig = ImageRecyclerView.createDefaultConfig(false);
        //选择的资源类型由这里决定
        if (onlyImageResource == null) {
            selectorConfig.chooseMode = SelectMimeType.ofImage();
        } else {
            if (onlyImageResource.equals(ONLY_VIDEO_RESOURCE)) {
                selectorConfig.chooseMode = SelectMimeType.ofVideo();
            } else if (onlyImageResource.equals(ALL_RESOURCE)) {
                selectorConfig.chooseMode = SelectMimeType.ofAll();
            } else {
                selectorConfig.chooseMode = SelectMimeType.ofImage();
            }
        }
        // Together with single selection mode and direct return, this makes the listener normally
        // receive a one-element list, which is why only index 0 is routed below.
        selectorConfig.maxSelectNum = 1;
        selectorConfig.isDisplayCamera = isDisplayCamera;
        // 150 * 1024 * 1024 = 157,286,400 bytes.
        selectorConfig.selectMaxFileSize = 150 * 1024 * 1024;//150M
        selectorConfig.selectMinDurationSecond = 5000;
        selectorConfig.selectMaxDurationSecond = 60000;
        selectorConfig.selectionMode = 1;//单选
        selectorConfig.isDirectReturnSingle = true;

        // Effectively-final copy so the anonymous listener can capture the context, which is
        // reassigned above.
        Context finalContext = context;
        PictureSelectorDialog dialog = PictureSelectorDialog.newInstance(selectorConfig);
        dialog.setOnMsgListener(new DialogListenersProxy.OnMsgListener<ArrayList<LocalMedia>>() {
            @Override
            public void onMsg(DialogInterface dialogInterface, ArrayList<LocalMedia> obj) {
                // The picker is dismissed before the choice is processed, so nothing below depends
                // on the dialog still showing.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                // A null or empty selection ends the flow without any message.
                if (obj != null && obj.size() > 0) {
                    LocalMedia localMedia = obj.get(0);
                    // Videos need an upload tag and are dropped silently without one; images
                    // continue even with a null tag.
                    if (PictureMimeType.isHasVideo(localMedia.getMimeType())) {
                        if (uploadTag == null) {
                            return;
                        }
                        Week8ViewModel week8ViewModel = null;
                        // The view model is looked up by AppCompatActivity or Fragment; if neither
                        // applies or the lookup gives null, the video is not handed on.
                        if (iContainer instanceof AppCompatActivity){
                            week8ViewModel = Week8ViewModel.getWeek8ViewModel((AppCompatActivity) iContainer);
                        }else if (iContainer instanceof Fragment){
                            week8ViewModel = Week8ViewModel.getWeek8ViewModel((Fragment) iContainer);
                        }
                        if (week8ViewModel == null){
                           return;
                        }

                        // Final copy captured by the observer callbacks below.
                        Week8ViewModel finalWeek8ViewModel = week8ViewModel;

                        // No file transfer happens in this chain: it only maps the media to its
                        // available path, ties the stream to the view model's lifecycle model, and
                        // applies the project's RxHelper thread transformer. onSuccess then hands
                        // that local path to the view model.
                        Observable.just(localMedia).
                                flatMap(new Function<LocalMedia, ObservableSource<String>>() {
                                    @Override
                                    public ObservableSource<String> apply(LocalMedia resource) throws Throwable {
                                        return Observable.just(resource.getAvailablePath());
                                    }
                                }).compose(RxHelper.lifecycle(week8ViewModel.getLifecycleModel()))
                                .compose(RxHelper.flowableIO2Main())
                                .subscribe(new HttpRxObserver<String>() {

                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                    }

                                    @Override
                                    public void onSuccess(String data) {
                                        // A null scene becomes "" because switching on a null
                                        // String throws NullPointerException; "" falls into the
                                        // default branch.
                                        String operationScene = uploadTag.getOperationScene();
                                        operationScene = operationScene == null ? "" : operationScene;
                                        switch (operationScene) {
                                            case "addUserResource":
                                            case "replaceResource":
                                                // An empty extra is sent as the status "normal". The
                                                // literal 2 passed below for this video path differs
                                                // from the 1 passed in the image path of
                                                // onActivityResult.
                                                String status = uploadTag.getExtra();

                                                if (finalWeek8ViewModel instanceof ResourceViewModel) {
                                                    ((ResourceViewModel) finalWeek8ViewModel).addUserResource(uploadTag.getOriginalPath(), uploadTag.getUploadTag(), true, uploadTag.isBurnAfterReading(), 2, data, uploadTag.getUploadSceneType(), TextUtils.isEmpty(status) ? "normal" : status);
                                                }
                                                break;
                                            case "RE_UPLOAD_AVATAR":
                                                finalWeek8ViewModel.updateUserAvatar(uploadTag.getUploadTag(), data, false);
                                                break;
                                            default:
                                                // Every scene not matched above, including an empty
                                                // one, uses the generic picture upload.
                                                finalWeek8ViewModel.upLoadPic(uploadTag.getUploadSceneType(), uploadTag.getUploadTag(), uploadTag.getOriginalPath(), uploadTag.isBurnAfterReading(), data);
                                                break;
                                        }
                                    }

                                    @Override
                                    public void onFinish(boolean success, ApiException e) {
                                        // Runs on success and failure alike, so the view model's
                                        // dialog view is always dismissed when the stream ends.
                                        super.onFinish(success, e);
                                        if (finalWeek8ViewModel != null){
                                            finalWeek8ViewModel.dismissDialogView();
                                        }
                                    }
                                });
                    } else {
                        // Cropping runs only when a tag exists and asks for it; otherwise the
                        // image still goes through EmptyCropActivity so both cases share the same
                        // result handling.
                        if (uploadTag != null && uploadTag.isCrop()) {
                            String path = localMedia.getAvailablePath();
                            Uri inputUri;
                            if (PictureMimeType.isContent(path) || PictureMimeType.isHasHttp(path)) {
                                inputUri = Uri.parse(path);
                            } else {
                                inputUri = Uri.fromFile(new File(path));
                            }
                            // The output name uses the "CROP_" prefix and a .webp extension,
                            // matching the WEBP compression format set in the bundle below.
                            String fileName = DateUtils.getCreateFileName("CROP_") + ".webp";
                            String newFileName = FileUtils.getSandboxPath(finalContext);
                            Uri destinationUri = Uri.fromFile(new File(newFileName, fileName));

                            // All selected paths are passed as the crop data source, although
                            // single selection normally makes this a one-item list.
                            ArrayList<String> dataCropSource = new ArrayList<>();
                            for (int i = 0; i < obj.size(); i++) {
                                LocalMedia media = obj.get(i);
                                dataCropSource.add(media.getAvailablePath());
                            }

                            UCrop.Options options = new UCrop.Options();
                            options.setHideBottomControls(true);
                            options.setFreeStyleCropEnabled(false);
                            options.setShowCropFrame(true);
                            options.setShowCropGrid(false);
                            options.setCircleDimmedLayer(false);
                            // Fixed 3:4 ratio with free-style cropping turned off, so the user
                            // cannot change the crop shape.
                            AspectRatio article = new AspectRatio("", 3, 4);
                            options.withAspectRatio(article.getAspectRatioX(), article.getAspectRatioY());
                            options.setMultipleCropAspectRatio(article);
                            // The output directory is resolved from the application context, while
                            // the destination Uri above uses the caller's context; both come from
                            // FileUtils.getSandboxPath.
                            options.setCropOutputPathDir(FileUtils.getSandboxPath(AppUtils.getApp()));
                            options.isCropDragSmoothToCenter(false);
                            options.isForbidCropGifWebp(false);
                            options.isForbidSkipMultipleCrop(false);
                            options.setMaxScaleMultiplier(100);
                            // Semi-transparent black dims the area outside the crop frame over a
                            // dark grey root background.
                            options.setDimmedLayerColor(Color.parseColor("#80000000"));
                            options.setRootViewBackgroundColor(Color.parseColor("#333333"));

                            Bundle optionBundle = new Bundle();
                            // The source width and height are stored on the tag before it is put
                            // into the bundle, so the tag carried through the crop activity holds
                            // the original dimensions.
                            if (uploadTag!=null){
                                uploadTag.setImageWidth(localMedia.getWidth());
                                uploadTag.setImageHeight(localMedia.getHeight());
                            }
                            // UCrop extra keys are written as raw strings; WEBP at quality 80 sets
                            // the crop output encoding.
                            optionBundle.putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.WEBP.name());
                            optionBundle.putInt("com.yalantis.ucrop.CompressionQuality", 80);
                            optionBundle.putParcelable("uploadTag", uploadTag);
                            optionBundle.putParcelable("com.yalantis.ucrop.InputUri", inputUri);
                            optionBundle.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);
                            optionBundle.putStringArrayList("com.yalantis.ucrop.CropTotalDataSource", dataCropSource);
                            // Bundle.putAll replaces existing keys, so any key also present in the
                            // options bundle overrides the value written above.
                            optionBundle.putAll(options.getOptionBundle());

                            Intent intent = new Intent(finalContext, CropActivity.class);
                            intent.putExtras(optionBundle);


                            // The image engine is a static shared by every crop screen; it is
                            // installed only once, so an engine set elsewhere is kept.
                            if (UCropDevelopConfig.imageEngine == null) {
                                UCropDevelopConfig.imageEngine = new UCropImageEngine() {
                                    @Override
                                    public void loadImage(Context context, String url, ImageView imageView) {
                                        // Loading is skipped for a destroyed activity, and then
                                        // the view is never filled.
                                        if (ContextUtil.isActivityDestroy(context)) {
                                            return;
                                        }
                                        GlideApi.with(imageView)
                                                .load(url)
                                                .into(imageView);
                                    }

                                    @Override
                                    public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, UCropImageEngine.OnCallbackListener<Bitmap> call) {
                                        if (ContextUtil.isActivityDestroy(context)) {
                                            return;
                                        }
                                        // override bounds the decoded bitmap to the size the crop
                                        // view asks for.
                                        GlideApi.with(context)
                                                .asBitmap()
                                                .load(url)
                                                .override(maxWidth, maxHeight)
                                                .into(new CustomTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                        if (call != null) {
                                                            call.onCall(resource);
                                                        }
                                                    }

                                                    // Both a failed load and a cleared target report
                                                    // null, so the crop view's callback must accept a
                                                    // null bitmap.
                                                    @Override
                                                    public void onLoadFailed(Drawable errorDrawable) {
                                                        if (call != null) {
                                                            call.onCall(null);
                                                        }
                                                    }

                                                    @Override
                                                    public void onLoadCleared(Drawable placeholder) {
                                                        if (call != null) {
                                                            call.onCall(null);
                                                        }
                                                    }
                                                });
                                    }
                                };
                            }
                            // The caller's callback receives the ActivityResult and is expected to
                            // pass it to onActivityResult.
                            iContainer.launch(intent, null, activityResultLauncher);
                        } else {
                            // Only the tag, which may be null here, is passed; with a null tag the
                            // result will not match the "uploadTag" check in onActivityResult.
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("uploadTag", uploadTag);
                            Intent intent = new Intent(finalContext, EmptyCropActivity.class).putExtras(bundle);
                            iContainer.launch(intent, null, activityResultLauncher);
                        }
                    }
                }
            }
        });
        dialog.setOnCameraListener(new PictureSelectorDialog.OnCameraListener() {
            @Override
            public void onTakePicture(Intent intent) {
            }
        });
        dialog.setShowSelect(false);
        // Shown on the manager resolved above: the caller's own, or the activity's or fragment's
        // default.
        dialog.show(fragmentManager);

    }

    /**
     * Handles the result of the activity launched by upLoadResource. It first writes crop output
     * onto the picker's stored selection, then compresses it, then delivers the compressed list.
     * Results that are not from that flow are passed on unchanged.
     */
    public static void onActivityResult(ActivityResult result, ActivityResultCaller caller, OnActivityResultListener onActivityResultListener, OnCropListener listener) {
        // A null result is ignored, and then no listener is called.
        if (result == null) {
            return;
        }
        int resultCode = result.getResultCode();
        Intent data = result.getData();
        // A result with no data or no "uploadTag" extra goes to onActivityResultListener as it is;
        // a tagged result that is not RESULT_OK, such as a cancelled crop, is dropped with no
        // callback.
        if (data != null && data.getParcelableExtra("uploadTag") != null) {
            if (resultCode == Activity.RESULT_OK) {
                UploadPhotoTag uploadPhotoTag =data.getParcelableExtra("uploadTag");
                if (uploadPhotoTag!=null){
                    // The media list comes from PictureSelectorDialog's static result, not from
                    // the intent, so it must still hold the selection made in upLoadResource; if
                    // it is empty, a "crop failed" toast is shown and nothing else happens.
                    ArrayList<LocalMedia> minputData = PictureSelectorDialog.getMSelectedResult();
                    if (minputData.size() == 0) {
                        ToastUtils.show(AppUtils.getApp(),true,"裁剪失败，请重试");
                        return;
                    }
                    try {
                        // For one item, the crop details are read through the Crop helpers; a null
                        // output Uri leaves an empty cut path, so isCut becomes false and the
                        // sandbox path is empty as well.
                        if (minputData.size() == 1) {
                            LocalMedia media = minputData.get(0);
                            Uri outputUri = Crop.getOutput(data);
                            media.setCutPath(outputUri != null ? outputUri.getPath() : "");
                            media.setCut(!TextUtils.isEmpty(media.getCutPath()));
                            media.setCropImageWidth(Crop.getOutputImageWidth(data));
                            media.setCropImageHeight(Crop.getOutputImageHeight(data));
                            media.setCropOffsetX(Crop.getOutputImageOffsetX(data));
                            media.setCropOffsetY(Crop.getOutputImageOffsetY(data));
                            media.setCropResultAspectRatio(Crop.getOutputCropAspectRatio(data));
                            media.setCustomData(Crop.getOutputCustomExtraData(data));
                            media.setSandboxPath(media.getCutPath());
                        } else {
                            // For several items, the result is a JSON array string read from
                            // "output", or from the UCrop output key when that is empty.
                            String resultUrls = data.getStringExtra("output");
                            if (TextUtils.isEmpty(resultUrls)) {
                                resultUrls = data.getStringExtra("com.yalantis.ucrop.OutputUri");
                            }
                            JSONArray array = new JSONArray(resultUrls);
                            // Crop data is applied only when the array has one entry per selected
                            // item; on a count mismatch the media are left as they were.
                            if (array.length() == minputData.size()) {
                                for (int i = 0; i < minputData.size(); i++) {
                                    LocalMedia media = minputData.get(i);
                                    JSONObject jsonObject = array.optJSONObject(i);
                                    media.setCutPath(jsonObject.optString("outPutPath"));
                                    media.setCut(!TextUtils.isEmpty(media.getCutPath()));
                                    media.setCropImageWidth(jsonObject.optInt("imageWidth"));
                                    media.setCropImageHeight(jsonObject.optInt("imageHeight"));
                                    media.setCropOffsetX(jsonObject.optInt("offsetX"));
                                    media.setCropOffsetY(jsonObject.optInt("offsetY"));
                                    // optDouble gives NaN for a missing key, so a missing ratio
                                    // becomes Float.NaN here.
                                    media.setCropResultAspectRatio((float) jsonObject.optDouble("aspectRatio"));
                                    media.setCustomData(jsonObject.optString("customExtraData"));
                                    media.setSandboxPath(media.getCutPath());
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show(AppUtils.getApp(),true,e.getMessage());
                    }

                    // Shallow copy: compression gets its own list, but the LocalMedia objects are
                    // the same ones the dialog holds.
                    ArrayList<LocalMedia> resultData = new ArrayList<>(minputData);

                    Week8ViewModel week8ViewModel = null;
                    Context context = null;

                    // An unsupported caller type returns here after the crop fields have already
                    // been written onto the shared media.
                    if (caller instanceof AppCompatActivity) {
                        context = (AppCompatActivity) caller;
                        week8ViewModel = Week8ViewModel.getWeek8ViewModel((AppCompatActivity) caller);
                    } else if (caller instanceof Fragment) {
                        context = ((Fragment) caller).getContext();
                        week8ViewModel = Week8ViewModel.getWeek8ViewModel((Fragment) caller);
                    } else {
                        return;
                    }

                    Week8ViewModel finalWeek8ViewModel = week8ViewModel;
                    Context finalContext = context;
                    // Compression reports through this callback; the routing below runs only when
                    // it fires.
                    ImageFileCompressEngine.onCompress(context, resultData, new com.luck.picture.lib.interfaces.OnCallbackListener<ArrayList<LocalMedia>>() {
                        @Override
                        public void onCall(ArrayList<LocalMedia> data) {
                            // A crop listener takes over completely: it receives the tag and the
                            // compressed list, and the scene routing below is skipped, even for an
                            // empty list.
                            if (listener != null) {
                                listener.onCrop(uploadPhotoTag, data);
                            } else if (data != null && data.size() > 0) {
                                LocalMedia localMedia = data.get(0);
                                String path = localMedia.getAvailablePath();
                                // With no view model, nothing is sent and no toast is shown.
                                if (finalWeek8ViewModel != null) {
                                    String operationScene = uploadPhotoTag.getOperationScene();
                                    // A null scene is mapped to "" for the same reason as in the
                                    // video path, and it ends in the default upload.
                                    operationScene = operationScene == null ? "" : operationScene;
                                    switch (operationScene) {
                                        case "addUserResource":
                                        case "replaceResource":
                                            String status1 = uploadPhotoTag.getExtra();

                                            if (finalWeek8ViewModel instanceof ResourceViewModel) {
                                                ((ResourceViewModel) finalWeek8ViewModel).addUserResource(uploadPhotoTag.getOriginalPath(), uploadPhotoTag.getUploadTag(), true, uploadPhotoTag.isBurnAfterReading(), 1, path, uploadPhotoTag.getUploadSceneType(), TextUtils.isEmpty(status1) ? "normal" : status1);
                                            }
                                            break;
                                        case "RE_UPLOAD_AVATAR":
                                            finalWeek8ViewModel.updateUserAvatar(uploadPhotoTag.getUploadTag(), localMedia.getAvailablePath(), false);
                                            break;
                                        // For this scene, the compressed list is attached to the
                                        // original result intent under "extra_result_media", and
                                        // the whole ActivityResult is then forwarded.
                                        case "avtivity_result":
                                            if (onActivityResultListener != null) {
                                                Intent intent = result.getData();
                                                if (intent != null) {
                                                    intent.putParcelableArrayListExtra("extra_result_media", data);
                                                }
                                                onActivityResultListener.onActivityResult(result);
                                            }
                                            break;
                                        default:
                                            finalWeek8ViewModel.upLoadPic(uploadPhotoTag.getUploadSceneType(), uploadPhotoTag.getUploadTag(), uploadPhotoTag.getOriginalPath(), uploadPhotoTag.isBurnAfterReading(), path);
                                            break;
                                    }
                                }
                            } else {
                                // Reached when compression gives back null or an empty list and no
                                // crop listener is set.
                                ToastUtils.show(finalContext,true,"压缩失败");
                            }

                        }
                    });
                }
            }
        } else {
            if (onActivityResultListener != null) {
                onActivityResultListener.onActivityResult(result);
            }
        }
    }

    /**
     * Receives results that carry no upload tag, and results whose tag uses the "avtivity_result"
     * scene.
     */
    public interface OnActivityResultListener {
        void onActivityResult(ActivityResult result);
    }

    /**
     * When given, receives the tag and the compressed media instead of the built-in view model
     * routing.
     */
    public interface OnCropListener {
        void onCrop(UploadPhotoTag uploadTag, ArrayList<LocalMedia> data);
    }

}
