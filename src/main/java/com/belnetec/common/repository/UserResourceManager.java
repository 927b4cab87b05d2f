/*
 * Keeps the current user's photo and video resources in step between the server, reached through
 * UserApi, and a local Room table. Reads go through getUserResource, which picks the cache query,
 * the network fetch or a mix of the two by CacheMode. A successful network fetch deletes all
 * cached rows for the user and inserts the fresh list. Write operations call UserApi and, after a
 * successful reply, patch the matching cached row or reload the whole list from the network. An
 * unsuccessful BaseResponse becomes a ServerException on the error channel. Every method returns a
 * cold Observable and sets no scheduler, so the threading is up to the subscriber.
 */
package com.belnetec.common.repository;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.response.UserResourceResponse;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.util.DbCovertUtil;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.utils.MediaUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserResourceManager {
    /**
     * Log tag, used only when FIRST_CACHE_THEN_REQUEST reports the cached list size.
     */
    private final static String TAG = "UserResourceManager";
    /**
     * Returns the resource list by the given CacheMode. Any mode that is not handled below falls
     * through to a plain network fetch.
     */
    public static Observable<List<UserResource>>  getUserResource(CacheMode mode){
        switch (mode){

            // Tries the network first. The function passed to RxHelper.exceptionTransformer maps a
            // throwable to the cached list, so this mode can still emit when a request or server
            // error occurs. The cached list may be empty.
            case REQUEST_FAILED_READ_CACHE:
                return getUserResourceFromNet().compose(RxHelper.exceptionTransformer(new Function<Throwable, ObservableSource<? extends List<UserResource>>>() {
                    @Override
                    public ObservableSource<? extends List<UserResource>> apply(Throwable throwable) throws Throwable {
                        return getUserResourceFromCache();
                    }
                }));
            // Reads the cache first and goes to the network only when the cache is empty. For
            // example, 0 cached rows trigger a request, while 3 cached rows are emitted as they
            // are and no request is made.
            case IF_NONE_CACHE_REQUEST:
                return getUserResourceFromCache().flatMap(new Function<List<UserResource>, ObservableSource<? extends List<UserResource>>>() {
                    @Override
                    public ObservableSource<? extends List<UserResource>> apply(List<UserResource> userResources) throws Throwable {
                        // This check needs a non-null list, which getUserResourceFromCache
                        // guarantees, because a null result would already have become an error
                        // there.
                        if(userResources.size() == 0){
                            return getUserResourceFromNet();
                        }else{
                            return Observable.just(userResources);
                        }
                    }
                });

            // concat subscribes to the network fetch only after the cache Observable completes. A
            // non-empty cache therefore gives two emissions: the cached list, then the fresh one.
            // An empty cache is dropped by the filter, so the subscriber sees only the network
            // result.
            case FIRST_CACHE_THEN_REQUEST:
                return Observable.concat(
                        getUserResourceFromCache().filter(new Predicate<List<UserResource>>() {
                            @Override
                            public boolean test(List<UserResource> userResources) throws Throwable {
                                int size = userResources.size();
                                LogUtil.e(TAG, "size=" + size);
                                // Returning false for an empty list suppresses that emission, but
                                // the cache Observable still completes, so concat moves on to the
                                // network.
                                return size > 0;
                            }
                        }),
                        getUserResourceFromNet());
            default:
                return getUserResourceFromNet();
        }
    }

    /**
     * Runs the Room query synchronously on whichever thread subscribes. It uses ProfileManager's
     * user id, while the network path stores rows under ApiManager's user id. Both must name the
     * same account for the cached rows to be found.
     */
    public static Observable<List<UserResource>>  getUserResourceFromCache(){
        return Observable.create(new ObservableOnSubscribe<List<UserResource>>() {
            @Override
            public void subscribe(ObservableEmitter<List<UserResource>> emitter) throws Throwable {
                // Under RxJava 3, onNext with a null list is turned into a NullPointerException
                // error, so a null DAO result reaches subscribers as an error and not as an empty
                // list.
                emitter.onNext(MyRoomDatabase.getInstance(null).getUserResourceDao()
                        .getUserResourceList(ProfileManager.getInstance().getUserId()));
                emitter.onComplete();
            }

        });
    }

    /**
     * Fetches the list, converts it, stamps the rows and rewrites the cache in one map step. The
     * emitted list is the same one that was stored.
     */
    public static Observable<List<UserResource>>  getUserResourceFromNet(){
        return RetrofitClient.create(UserApi.class).getUserResource().map(new Function<BaseResponse<List<UserResourceResponse>>, List<UserResource>>() {
            @Override
            public List<UserResource> apply(BaseResponse<List<UserResourceResponse>> response) throws Exception {

                if (response.isSuccessful()) {
                    List<UserResourceResponse> userResourceResponseList = response.getData();
                    List<UserResource> userResourceArrayList = new ArrayList<>();
                    // getUserModelNotNull supplies the id under which the rows are written and
                    // deleted.
                    String userId = ApiManager.getUserModelNotNull().getUserId();
                    // A null data field yields an empty list. The delete below still runs, so a
                    // null payload clears the user's cached rows.
                    if (userResourceResponseList != null) {
                        for (UserResourceResponse userResourceResponse : userResourceResponseList) {
                            UserResource userResource = DbCovertUtil.newUserResource(userId, userResourceResponse);
                            // The rows are stamped with the server time as read once per row
                            // during this conversion.
                            userResource.setTime(DateTimeManager.getInstance().getServerTime());
                            userResourceArrayList.add(userResource);
                        }
                    }
                    // The delete must run before the insert. Deleting afterwards would also remove
                    // the rows just inserted, because both calls key on the same user id.
                    MyRoomDatabase.getInstance(null).getUserResourceDao().delete(userId);
                    MyRoomDatabase.getInstance(null).getUserResourceDao().insert(userResourceArrayList);
                    return userResourceArrayList;
                } else {
                    // In REQUEST_FAILED_READ_CACHE mode this exception is one of the errors that
                    // trigger the fallback to the cache.
                    throw new ServerException(response.getCode(), response.getMessage());
                }
            }
        });
    }

    /**
     * Validates the id, sends the like request, then mirrors the new state into the cached row.
     * Nothing reaches the network until subscription.
     */
    public static Observable<BaseResponse<Object>> likeUserResource(String resourceId){
        return Observable.create(new ObservableOnSubscribe<Map<String, Object>>() {
                    @Override
                    public void subscribe(ObservableEmitter<Map<String, Object>> emitter) throws Throwable {
                        // A null or empty id fails at once with ApiException code 12345, and no
                        // request is sent.
                        if (TextUtils.isEmpty(resourceId)) {
                            emitter.onError(new ApiException(12345, "资源id不能为空"));
                        } else {
                            Map<String, Object> map = new HashMap<>();
                            map.put("resource_id", resourceId);
                            emitter.onNext(map);
                            emitter.onComplete();
                        }
                    }
                })
                .flatMap(new Function<Map<String, Object>, ObservableSource<? extends BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<Object>> apply(Map<String, Object> stringObjectMap) throws Throwable {
                        // The request body carries only "resource_id", holding the id string as
                        // given.
                        return RetrofitClient.create(UserApi.class).likeUserResource(stringObjectMap);
                    }
                }).map(new Function<BaseResponse<Object>, BaseResponse<Object>>() {
                    @Override
                    public BaseResponse<Object> apply(BaseResponse<Object> objectBaseResponse) throws Throwable {
                        if(objectBaseResponse.isSuccessful()){
                            // The id is parsed to an int to look up the cached row. The local
                            // update is done only after the server reports success.
                            UserResource userResource = MyRoomDatabase.getInstance(null).getUserResourceDao()
                                    .getUserResource(ProfileManager.getInstance().getUserId(), NumberUtil.parseInt(resourceId));
                            if(userResource != null){
                                // Marks the row as liked and adds one to its count; for example, a
                                // count of 4 becomes 5. If the row is not cached, nothing is
                                // written, but the response is still emitted.
                                userResource.setLikePhotoStatus(1);
                                userResource.setLikePhotoCount(userResource.getLikePhotoCount() + 1);
                                MyRoomDatabase.getInstance(null).getUserResourceDao().update(userResource);
                            }
                            return  objectBaseResponse;
                        }else{
                            // A failed reply becomes an error, and the cached row is left as it
                            // was.
                            throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * Mirror of likeUserResource: the same id check and body, but it calls the unlike endpoint and
     * reverses the cached state.
     */
    public static Observable<BaseResponse<Object>>  cancelLikeUserResource(String resourceId){
        return Observable.create(new ObservableOnSubscribe<Map<String, Object>>() {
                    @Override
                    public void subscribe(ObservableEmitter<Map<String, Object>> emitter) throws Throwable {
                        if (TextUtils.isEmpty(resourceId)) {
                            emitter.onError(new ApiException(12345, "资源id不能为空"));
                        } else {
                            Map<String, Object> map = new HashMap<>();
                            map.put("resource_id", resourceId);
                            emitter.onNext(map);
                            emitter.onComplete();
                        }
                    }
                })
                .flatMap(new Function<Map<String, Object>, ObservableSource<? extends BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<Object>> apply(Map<String, Object> stringObjectMap) throws Throwable {
                        return RetrofitClient.create(UserApi.class).cancelLikeUserResource(stringObjectMap);
                    }
                }).map(new Function<BaseResponse<Object>, BaseResponse<Object>>() {
                    @Override
                    public BaseResponse<Object> apply(BaseResponse<Object> objectBaseResponse) throws Throwable {
                        if(objectBaseResponse.isSuccessful()){
                            UserResource userResource = MyRoomDatabase.getInstance(null).getUserResourceDao()
                                    .getUserResource(ProfileManager.getInstance().getUserId(), NumberUtil.parseInt(resourceId));
                            if(userResource != null){
                                userResource.setLikePhotoStatus(0);
                                // The count is clamped at zero; for example, 3 becomes 2 and 0
                                // stays 0. The status is set to 0 even when the count was already
                                // 0.
                                userResource.setLikePhotoCount(Math.max(0, userResource.getLikePhotoCount()-1));
                                MyRoomDatabase.getInstance(null).getUserResourceDao().update(userResource);
                            }
                            return  objectBaseResponse;
                        }else{
                            throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * type: 1 图片，2 视频；不是这两者时按文件类型判断
     */
    public static Observable<UserResource> addUserResource(boolean needUpload, String beReplaceId, int type, String file, String uploadType, String scene){

        // With no file, the path becomes "" and an unknown type defaults to image; for example, a
        // null file with type 0 becomes "" with type 1. If needUpload is false, that "" passes the
        // later null check and is sent as the URL.
        if(TextUtils.isEmpty(file)){
            file = "";
            if(type != 1 && type != 2){
                type = 1;
            }
        }else{

            // An explicit type of 1 or 2 is kept. Any other type is taken from the file's MIME
            // type: video gives 2, and image or anything else gives 1.
            if(type != 1 && type != 2){
                String mime = MediaUtils.getMimeTypeFromMediaUrl(file);
                if(PictureMimeType.isHasVideo(mime)){
                    type = 2;
                }else if(PictureMimeType.isHasImage(mime)){
                    type = 1;
                }else{
                    type = 1;
                }
            }
        }
        // Copies into effectively final locals, because the anonymous Function classes below can
        // only capture effectively final variables.
        String finalFile = file;
        int finalType = type;
        return Observable.just(needUpload)
                .flatMap(new Function<Boolean, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Boolean aBoolean) throws Exception {

                        // When needUpload is true the file is uploaded first. Otherwise the file
                        // string itself is treated as a ready URL.
                        if(aBoolean){
                            return UploadApiManager.uploadPic(uploadType, finalFile);
                        }else{
                            return Observable.just(finalFile);
                        }
                    }
                }).flatMap(new Function<Object, ObservableSource<BaseResponse<UserResourceResponse>>>() {
                    @Override
                    public ObservableSource<BaseResponse<UserResourceResponse>> apply(Object o) throws Exception {
                        String url = null;

                        // An upload result arrives as a List, and only its first element is read,
                        // so an empty list fails with IndexOutOfBoundsException. A String is used
                        // as the URL directly. Any other type leaves url null.
                        if(o instanceof List){
                            List<BaseResponse<UploadResult>> list = (List<BaseResponse<UploadResult>>) o;
                            BaseResponse<UploadResult> objectBaseResponse = list.get(0);
                            if(objectBaseResponse.isSuccessful()){
                                url = objectBaseResponse.getData().getUrl();
                            }else{
                                throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMessage());
                            }
                        }else if(o instanceof String){
                            url = (String) o;
                        }

                        // Catches both an unrecognized upstream value and a successful upload
                        // whose result carries a null URL.
                        if(url == null){
                            throw new ServerException(12345, "文件地址错误");
                        }

                        Map<String, Object> map = new HashMap<>();
                        // "resource_id" is sent only when beReplaceId is non-empty. Otherwise the
                        // key is left out of the body.
                        if(!TextUtils.isEmpty(beReplaceId)){
                            map.put("resource_id", beReplaceId);
                        }

                        // The scene is always put into the body, even when it is null.
                        map.put("scenes_type", scene);

                        // The URL goes under "video_url" for type 2 and under "img_url" for every
                        // other type.
                        if(finalType == 2){
                            map.put("video_url", url);
                        }else{
                            map.put("img_url", url);
                        }
                        return RetrofitClient.create(UserApi.class).addUserResource(map);
                    }
                }).map(new Function<BaseResponse<UserResourceResponse>, UserResource>() {
                    @Override
                    public UserResource apply(BaseResponse<UserResourceResponse> userResourceResponseBaseResponse) throws Exception {
                        // On success, the returned resource is converted, stamped and inserted as
                        // a single row. The rest of the cached list is not reloaded.
                        if(userResourceResponseBaseResponse.isSuccessful()){
                            UserResourceResponse userResourceResponse = userResourceResponseBaseResponse.getData();
                            UserResource userResource = DbCovertUtil.newUserResource(ApiManager.getUserModelNotNull().getUserId(), userResourceResponse);
                            userResource.setTime(DateTimeManager.getInstance().getServerTime());
                            MyRoomDatabase.getInstance(null).getUserResourceDao().insert(userResource);
                            return userResource;
                        }else{
                            throw new ServerException(userResourceResponseBaseResponse.getCode(), userResourceResponseBaseResponse.getMessage());
                        }
                    }
                });


    }

    /**
     * Chain of steps: validate the input, upload it unless it is already a URL, post the avatar
     * URL, refresh the user's own info, then reload the resource list. The subscriber receives
     * that reloaded list.
     */
    public static Observable<List<UserResource>> updateUserAvatar(String avatarUrl){
        // A null argument is mapped to "" because Observable.just rejects null in RxJava 3. The
        // next step then reports "" with its own error.
        return Observable.just(avatarUrl == null ? "" : avatarUrl).map(new Function<String, Pair<Boolean, String>>() {
            @Override
            public Pair<Boolean, String> apply(String s) throws Exception {
                if(TextUtils.isEmpty(s)){
                    throw new ServerException(12345, "文件不能为空");
                }else{
                    // A value beginning with "http", which includes "https", is treated as already
                    // hosted and skips the upload. A local path such as /storage/a.jpg is uploaded
                    // with the "avatar" upload type.
                    if(s.startsWith("http")){
                        return  Pair.create(true, s);
                    }else{
                        return  Pair.create(false, s);
                    }
                }
            }
        }).flatMap(new Function<Pair<Boolean, String>, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Pair<Boolean, String> booleanStringPair) throws Exception {
                if(booleanStringPair.first){
                    return Observable.just(booleanStringPair.second);
                }else{
                    return UploadApiManager.uploadPic("avatar", booleanStringPair.second);
                }
            }
        }).flatMap(new Function<Object, ObservableSource<BaseResponse<Object>>>() {
            @Override
            public ObservableSource<BaseResponse<Object>> apply(Object o) throws Exception {
                String url = null;

                // Reads the upload result the same way addUserResource does: first list element
                // only, or a String used as the URL.
                if(o instanceof List){
                    List<BaseResponse<UploadResult>> list = (List<BaseResponse<UploadResult>>) o;
                    BaseResponse<UploadResult> objectBaseResponse = list.get(0);
                    if(objectBaseResponse.isSuccessful()){
                        url = objectBaseResponse.getData().getUrl();
                    }else{
                        throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMessage());
                    }
                }else if(o instanceof String){
                    url = (String) o;
                }

                if(url == null){
                    throw new ServerException(12345, "文件地址错误");
                }
                Map<String, Object> map = new HashMap<>();
                // The server expects the final URL under the single key "avatar".
                map.put("avatar", url);
                return RetrofitClient.create(UserApi.class).updateUserAvatar(map);
            }
        }).flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<UserDetailInfo>>>() {
            @Override
            public ObservableSource<BaseResponse<UserDetailInfo>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                if(objectBaseResponse.isSuccessful()){
                     // Errors from the self-info refresh are replaced by a successful empty
                     // response, so a failed refresh does not fail the avatar update. Only a
                     // failed avatar reply stops the chain.
                     return ApiManager.getSelfInfo().onErrorReturn(new Function<Throwable, BaseResponse<UserDetailInfo>>() {
                         @Override
                         public BaseResponse<UserDetailInfo> apply(Throwable throwable) throws Exception {
                             return BaseResponse.success(null, null);
                         }
                     });
                }else{
                    throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMessage());
                }

            }
        }).flatMap(new Function<BaseResponse<UserDetailInfo>, ObservableSource<? extends List<UserResource>>>() {
            @Override
            public ObservableSource<? extends List<UserResource>> apply(BaseResponse<UserDetailInfo> userDetailInfoBaseResponse) throws Exception {

                // The self-info result is ignored. The resource list is reloaded from the network,
                // which also rewrites the cache, and its failure does fail the whole chain.
                return UserResourceManager.getUserResourceFromNet();
            }
        });

    }


    /**
     * The body map is built when this method is called, but the request is sent only on
     * subscription. The id is sent as given, with no empty check at this step.
     */
    public static Observable<BaseResponse<Object>>  delUserResource(String resourceId){
        Map<String, Object> map = new HashMap<>();
        map.put("resource_id", resourceId);
        return RetrofitClient.create(UserApi.class).delUserResource(map)
                .map(new Function<BaseResponse<Object>, BaseResponse<Object>>() {
                    @Override
                    public BaseResponse<Object> apply(BaseResponse<Object> objectBaseResponse) throws Throwable {
                        if(objectBaseResponse.isSuccessful()){
                            UserResource userResource = MyRoomDatabase.getInstance(null).getUserResourceDao()
                                    .getUserResource(ProfileManager.getInstance().getUserId(), NumberUtil.parseInt(resourceId));
                            if(userResource != null){
                                // The cached row is removed only after the server confirms the
                                // delete. A row that is not cached is simply skipped.
                                MyRoomDatabase.getInstance(null).getUserResourceDao().delete(userResource);
                            }
                            return  objectBaseResponse;
                        }else{
                            throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * Passes the caller's map through unchanged as the request body. After a successful reply it
     * reloads the list from the network, which rewrites the cache, before it emits anything.
     */
    public static Observable<BaseResponse<Object>>  sortUserResource(Map<String,Integer> arrayCode){
        return RetrofitClient.create(UserApi.class).sortUserResource(arrayCode).flatMap(new Function<BaseResponse<Object>, ObservableSource<? extends BaseResponse<Object>>>() {
            @Override
            public ObservableSource<? extends BaseResponse<Object>> apply(BaseResponse<Object> objectBaseResponse) throws Throwable {
                if(objectBaseResponse.isSuccessful()){
                    return UserResourceManager.getUserResourceFromNet().map(new Function<List<UserResource>, BaseResponse<Object>>() {
                        @Override
                        public BaseResponse<Object> apply(List<UserResource> userResources) throws Throwable {
                            // Emits the original sort reply only after the refresh succeeds, so a
                            // failed refresh makes the whole call fail even though the sort itself
                            // succeeded.
                            return objectBaseResponse;
                        }
                    });
                }else{
                    throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMessage());
                }
            }
        });

    }

    /**
     * Sends burn_status as 1 for true and 0 for false. The raw reply is returned with no success
     * check and no cache update, so an unsuccessful reply reaches the caller as a normal emission.
     */
    public static Observable<BaseResponse<Object>>  modifyUserResourceBurnStatus(String resourceId, boolean isBurn){
        Map<String, Object> map = new HashMap<>();
        map.put("resource_id", resourceId);
        map.put("burn_status", isBurn? 1:0);
        return RetrofitClient.create(UserApi.class).modifyUserResourceBurnStatus(map);
    }

}
