/*
 * Sends the app's resource-related network requests (the WeChat list, the user's resources,
 * uploads and replacements, sorting, likes, burn-after-reading changes, deletions and removal of a
 * dynamic) and turns each outcome into LiveData that screens observe. Every method follows the
 * same path: a manager call supplies an Observable, RetrofitClient.get with a typed
 * ResponseConverter runs it through transformation together with RxHelper.lifecycle for this
 * model's lifecycle, and an anonymous HttpRxObserver writes the results. Generic results go to the
 * inherited dataWarpLiveData and are told apart by an endpoint tag string plus an extra-data
 * value. Upload and resource operations instead post one mutable UploadWrapResult per call,
 * re-posting the same instance as its state changes.
 */
package com.belnetec.app.logic.resource;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.belnetec.baselibrary.entity.LikesEvent;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.DynamicServerManager;
import com.belnetec.common.repository.UserResourceManager;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.core.Observable;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

/**
 * Relies on members it does not declare (checkPermission, showDialogView, dismissDialogView,
 * getLifecycleModel, dataWarpLiveData, uploadResultLiveData), so these come from Week8ViewModel or
 * its ancestors.
 */
public class ResourceViewModel extends Week8ViewModel {

    /**
     * Written only by modifyUserResourceBurnStatus and delUserResource; each call posts its own
     * UploadWrapResult several times, so an observer receives the same object again with a changed
     * state.
     */
    public MutableLiveData<UploadWrapResult> resourceLiveData = new MutableLiveData<>();
    /**
     * Written only by delMyDynamic, tagged "api/delDynamic" with the dynamic id as extra data,
     * which keeps dynamic deletions apart from the generic dataWarpLiveData channel.
     */
    public MutableLiveData<DataWrap<Object>> dynamicWrapData = new MutableLiveData<>();

    public ResourceViewModel(Application application) {
        super(application);
    }

    /**
     * Loads the WeChat list for otherId; when the permission check fails the method returns before
     * any request, so nothing is posted for that call.
     */
    public void getWechatList(int otherId) {
        // The required VIP type is computed by VipHelper from a null argument and -1;
        // checkPermission decides from it whether the call may proceed.
        if (!checkPermission(VipHelper.getNeedVipType(null, -1))) {
            return;
        }
        // The empty braces create an anonymous subclass, so the full generic type
        // BaseResponse<List<WechatInfo>> is recorded in the class signature rather than erased.
        RetrofitClient.get(new ResponseConverter<BaseResponse<List<WechatInfo>>>() {
        })
                .transformation(ApiManager.getWechatList(otherId), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<List<WechatInfo>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    public void onSuccess(BaseResponse<List<WechatInfo>> data) {
                        // Posts the unwrapped list with an empty extra-data string, so observers
                        // can match this result only by its "api/getUserWechat" tag.
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/getUserWechat").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        dataWarpLiveData.setValue(DataWrap.create(exception).setTag("api/getUserWechat").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });
    }

    /**
     * Fetches the user's resource list; the loading flag is captured once, so the dialog shown in
     * onStart and the dismissal in onFinish are always paired.
     */
    public void getUserResource(boolean loading) {
        RetrofitClient.get(new ResponseConverter<List<UserResource>>() {
        })
                .transformation(UserResourceManager.getUserResourceFromNet(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<List<UserResource>>() {
                    @Override
                    public void onStart() {
                        super.onStart();

                        if (loading) {
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }


                    }

                    @Override
                    public void onSuccess(List<UserResource> data) {
                        // The converter is typed List<UserResource> rather than a BaseResponse, so
                        // the list arrives here directly and is posted as is.
                        dataWarpLiveData.setValue(DataWrap.create(true, data).setTag("api/getUserResourceList").setExaData(""));

                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        dataWarpLiveData.setValue(DataWrap.create(exception).setTag("api/getUserResourceList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (loading) {
                            dismissDialogView();
                        }
                    }
                });
    }

    /**
     * 添加用户资源
     *  @param beReplaceId    将要被替换掉的资源ID
     * @param burnAfterReading  是否点击即焚
     * @param type          资源文件类型
     * @param uploadSceneType 资源上传的场景类型
     */
    public void addUserResource(String beReplaceId, String uploadTag, boolean uploadFlag, boolean burnAfterReading,
                                int type, String formName, String uploadSceneType,String uploadPath) {

        // the manager receives the original name, the tags use an empty string instead of null
        String finalFormName = formName == null ? "" : formName;

        // uploadTag and burnAfterReading are not passed to the manager; they exist only on the
        // UploadWrapResult that observers receive.
        Observable<UserResource> userResourceObservable = UserResourceManager.addUserResource(uploadFlag,beReplaceId, type,
                formName, uploadSceneType,uploadPath);

        RetrofitClient.get(new ResponseConverter<UserResource>() {
        })
                .transformation(userResourceObservable, RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<UserResource>() {
                    // Held as a field of this anonymous observer, so each addUserResource call has
                    // its own result object and concurrent uploads do not overwrite each other's
                    // state.
                    final UploadWrapResult uploadWrapResult = new UploadWrapResult();

                    @Override
                    public void onStart() {
                        super.onStart();

                        // Fills every field observers need for matching before the first post, so
                        // later posts from onSuccess and onError still carry the tag, type and
                        // scene.
                        uploadWrapResult.setUploadTag(uploadTag);
                        uploadWrapResult.setResourceType(type);
                        uploadWrapResult.setUploadState(1);
                        uploadWrapResult.setLoadingText("上传中");
                        uploadWrapResult.setUploadSceneType(uploadSceneType);
                        // An empty or null beReplaceId marks a new upload; for example null gives
                        // "addUserResource" while "42" gives "replaceResource".
                        uploadWrapResult.setResourceOperationType(TextUtils.isEmpty(beReplaceId)?"addUserResource":"replaceResource");
                        uploadWrapResult.setBurnAfterReading(burnAfterReading);
                        uploadWrapResult.setOriginalTag(finalFormName);
                        uploadWrapResult.setResultTag(finalFormName);
                        // First post, with state 1 and the loading text, made before the request
                        // has completed.
                        uploadResultLiveData.setValue(uploadWrapResult);


                    }

                    @Override
                    public void onSuccess(UserResource data) {
                        // State 3 is set even when the server returns null; only then are the
                        // resource id and the UploadResult left unset.
                        uploadWrapResult.setUploadState(3);
                        if (data != null) {
                            // Concatenation turns the numeric id into text, so a resId of 42 is
                            // stored as "42".
                            uploadWrapResult.setResourceId(data.getResId()+"");
                            UploadResult uploadResult = new UploadResult();
                            uploadResult.setSelfStatus(data.getSelfStatus());
                            uploadResult.setUrl(data.getLargeUrl());
                            uploadResult.setMatchScore(data.getMatchScore());
                            uploadWrapResult.setUploadResult(uploadResult);
                        }
                        uploadResultLiveData.setValue(uploadWrapResult);
                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        // Keeps everything set in onStart and adds state 4 and the exception, so
                        // observers can still find the failed upload by its tag.
                        uploadWrapResult.setUploadState(4);
                        uploadWrapResult.setApiException(exception);
                        uploadResultLiveData.setValue(uploadWrapResult);

                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });
    }



    /**
     * Sends the map of sort values unchanged and always shows a blocking dialog, which onFinish
     * dismisses whether the request succeeded or failed.
     */
    public void sortUserResource(Map<String, Integer> map) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
        })
                .transformation(UserResourceManager.sortUserResource(map), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(BaseViewModel.DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        // The result is posted under "api/changeUserPhotoSort" with empty extra
                        // data.
                        dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/changeUserPhotoSort").setExaData(""));

                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        dataWarpLiveData.setValue(DataWrap.create(exception).setTag("api/changeUserPhotoSort").setExaData(""));

                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        dismissDialogView();
                    }
                });
    }

    /**
     * 点赞或者取消点赞
     */
    public void likeOrCancelAlbumLike(String resId, boolean like, int likeNumber, int needVipType, View view) {


        // Chooses between the like and the cancel request before subscribing, so the observer code
        // below is shared by both directions.
        Observable<BaseResponse<Object>>  observable;
        if (like) {
            // Only liking is gated; cancelling a like never checks permission. When refused, an
            // error DataWrap tagged "api/likePhoto" (like is true here) with resId as extra data
            // is posted and no request is made.
            if (!checkPermission(needVipType)) {
                dataWarpLiveData.setValue(DataWrap.create(ApiException.create()).setTag(like ?"api/likePhoto":"api/unLikePhoto").setExaData(resId));
                return;
            }
            observable =  UserResourceManager.likeUserResource(resId);
        } else {
            observable = UserResourceManager.cancelLikeUserResource(resId);
        }
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>(){})
                .transformation(observable, RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    // The view is held weakly, so a pending request does not keep it in memory; if
                    // it has been collected, the enable and disable steps are skipped.
                    final WeakReference<View> viewWeakReference = new WeakReference<>(view);
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Disabling the view while the request is pending blocks repeated taps;
                        // onFinish enables it again after either outcome.
                        if (viewWeakReference.get() != null) {
                            viewWeakReference.get().setEnabled(false);
                        }

                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        // The new count is derived locally, not from the response: likeNumber 10
                        // gives 11 for a like and 9 for a cancel.
                        int number = like ? likeNumber + 1 : likeNumber - 1;
                        LikesEvent likesEvent = new LikesEvent(resId, like, number,true);
                        // The event goes out on the "album_Like_or_unlike" bus key before the
                        // LiveData update, so other screens holding the same resource can refresh
                        // their counts.
                        LiveEventBus.get("album_Like_or_unlike", LikesEvent.class).post(likesEvent);
                        dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag(like?"api/likePhoto":"api/unLikePhoto").setExaData(resId));


                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        // The tag follows the requested direction and the extra data is resId, so
                        // an observer can restore that item's previous like state.
                        dataWarpLiveData.setValue(DataWrap.create(exception).setTag(like?"api/likePhoto":"api/unLikePhoto").setExaData(resId));

                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (viewWeakReference.get() != null) {
                            viewWeakReference.get().setEnabled(true);
                        }

                    }

                });
    }


    /**
     * 更改用户资源阅后焚状态
     */
    public void modifyUserResourceBurnStatus(String tag, String resId, boolean burnAfterReading, boolean showDialog) {

        // Changes a resource's burn-after-reading flag, reporting progress through
        // resourceLiveData with the caller's tag so the matching item can be located.
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
        })
                .transformation(UserResourceManager.modifyUserResourceBurnStatus(resId, burnAfterReading), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    final UploadWrapResult resourceResult = new UploadWrapResult();

                    @Override
                    public void onStart() {
                        super.onStart();
                        resourceResult.setUploadTag(tag);
                        resourceResult.setResourceOperationType("modifyUserResourceBurnStatus");
                        resourceResult.setUploadState(1);
                        resourceResult.setResourceId(resId);
                        resourceResult.setBurnAfterReading(burnAfterReading);
                        // Posts state 1 with the requested flag straight away, so the screen can
                        // show the new value before the server answers.
                        resourceLiveData.setValue(resourceResult);
                        if (showDialog) {
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }


                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        // Both success and failure end in state 0; observers tell the outcomes
                        // apart by the burnAfterReading value they finally receive.
                        resourceResult.setUploadState(0);
                        resourceLiveData.setValue(resourceResult);

                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        resourceResult.setUploadState(0);
                        // On failure the flag is reverted: a request to set true leaves false in
                        // the posted result, undoing the early value from onStart.
                        resourceResult.setBurnAfterReading(!burnAfterReading);
                        resourceLiveData.setValue(resourceResult);

                    }


                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (showDialog) {
                            dismissDialogView();
                        }
                    }
                });
    }


    /**
     * Deletes a resource; states posted on resourceLiveData are 5 at start, 3 on success and 4 on
     * error, each on the same result object.
     */
    public void delUserResource(String tag, String resId, int resourceType) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
        })
                .transformation(UserResourceManager.delUserResource(resId), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    final UploadWrapResult resourceResult = new UploadWrapResult();

                    @Override
                    public void onStart() {
                        super.onStart();

                        resourceResult.setUploadTag(tag);
                        resourceResult.setResourceType(resourceType);
                        resourceResult.setUploadState(5);
                        // The loading text is explicitly empty for deletions, unlike the "上传中"
                        // text set for uploads.
                        resourceResult.setLoadingText("");
                        resourceResult.setResourceId(resId);
                        resourceResult.setResourceOperationType("deleteUserResource");

                        resourceLiveData.setValue(resourceResult);


                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        resourceResult.setUploadState(3);

                        resourceLiveData.setValue(resourceResult);
                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        resourceResult.setUploadState(4);
                        resourceLiveData.setValue(resourceResult);

                    }


                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }

                });
    }

    /**
     * Deletes a dynamic by id; the showDialogView flag controls both showing and dismissing the
     * dialog, keeping the pair balanced.
     */
    public void delMyDynamic(String dynamic_id,boolean showDialogView) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
        })
                .transformation(DynamicServerManager.delMyDynamic(dynamic_id), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showDialogView) {
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }

                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        // The id is broadcast on the "delete_dynamic" bus key only after success,
                        // so other screens drop the item before this model's own observers are
                        // told.
                        LiveEventBus.get("delete_dynamic", String.class).post(dynamic_id);
                        dynamicWrapData.setValue(DataWrap.create(true, data.getData()).setTag("api/delDynamic").setExaData(dynamic_id));
                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        // On failure no broadcast is sent; only dynamicWrapData receives the error
                        // along with the dynamic id.
                        dynamicWrapData.setValue(DataWrap.create(exception).setTag("api/delDynamic").setExaData(dynamic_id));

                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (showDialogView) {
                            dismissDialogView();
                        }
                    }
                });
    }
}
