/*
 * Loads and updates the current user's certification record from a network endpoint and a local
 * Room table. getCertificationInfo chooses a cache strategy over two sources.
 * getCertificationInfoFromDb wraps the stored row in a list of zero or one element.
 * getCertificationInfoFromNet checks the response and inserts the record into the table before
 * emitting it. cancelRealCert and closeRealPersonAuth call their endpoints, reset the stored
 * record and the user type locally on success, and then fetch the record again.
 * reselectAuditRealAvatar submits an avatar and refreshes the record, and getScanFaceResult reads
 * a stored face-scan result off the main flow.
 */
package com.belnetec.common.manager;

import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.RealPersonCertService;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.certification.CertificationInfo;
import com.belnetec.db.entity.certification.ScanFaceResult;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.ServerException;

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

public class CertificationManager {

    /**
     * Builds a lazy Observable whose sources depend on mode, and nothing is read until it is
     * subscribed. Any mode not listed below falls to the default case, which is a plain network
     * read.
     */
    public static Observable<CertificationInfo> getCertificationInfo(final CacheMode mode,final String userId){
        Observable<CertificationInfo> certificationInfoOb;
        switch (mode){
            // ONLY_CACHE never calls the network. An empty list becomes a ServerException, so
            // subscribers get an error instead of a stream that completes without a value.
            case ONLY_CACHE:
                certificationInfoOb = getCertificationInfoFromDb(userId)
                        .map(new Function<List<CertificationInfo>, CertificationInfo>() {
                            @Override
                            public CertificationInfo apply(List<CertificationInfo> certificationInfos) throws Throwable {
                                if(certificationInfos.size()==0){
                                    throw new ServerException(12345, "获取本地认证信息失败");
                                }
                                return certificationInfos.get(0);
                            }
                        });
                break;
            case REQUEST_FAILED_READ_CACHE:
                // The network is tried first. The function given to exceptionTransformer receives
                // the failure and returns the database read in its place, and that read errors in
                // turn when no row is stored.
                certificationInfoOb = getCertificationInfoFromNet()
                        .compose(RxHelper.exceptionTransformer(new io.reactivex.rxjava3.functions.Function<Throwable, ObservableSource<? extends CertificationInfo>>() {
                            @Override
                            public ObservableSource<? extends CertificationInfo> apply(Throwable throwable) throws Throwable {
                                return getCertificationInfoFromDb(userId)
                                        .map(new Function<List<CertificationInfo>, CertificationInfo>() {
                                            @Override
                                            public CertificationInfo apply(List<CertificationInfo> certificationInfos) throws Throwable {
                                                if(certificationInfos.size()==0){
                                                    throw new ServerException(12345, "配置缓存不存在");
                                                }
                                                return certificationInfos.get(0);
                                            }
                                        });
                            }
                        }));
                break;
            case IF_NONE_CACHE_REQUEST:
                // The database is read first, and the network is called only when the list is
                // empty. A stored record is therefore returned as it is and is never refreshed in
                // this mode.
                certificationInfoOb = getCertificationInfoFromDb(userId)
                        .flatMap(new Function<List<CertificationInfo>, ObservableSource<? extends CertificationInfo>>() {
                            @Override
                            public ObservableSource<? extends CertificationInfo> apply(List<CertificationInfo> certificationInfos) throws Throwable {
                                if(certificationInfos.size()==0){
                                    return getCertificationInfoFromNet();
                                }else {
                                    return Observable.just(certificationInfos.get(0));
                                }
                            }
                        });
                break;
            case FIRST_CACHE_THEN_REQUEST:
                // concat subscribes to the network only after the database part completes. The
                // filter drops an empty list, so with no stored row only the network value is
                // emitted. Otherwise subscribers receive two values, the stored record followed by
                // the fresh one.
                certificationInfoOb = Observable
                        .concat(getCertificationInfoFromDb(userId)
                        .filter(new Predicate<List<CertificationInfo>>() {
                            @Override
                            public boolean test(List<CertificationInfo> certificationInfos) throws Throwable {
                                return certificationInfos.size()>0;
                            }
                        })
                        .map(new Function<List<CertificationInfo>, CertificationInfo>() {
                            @Override
                            public CertificationInfo apply(List<CertificationInfo> certificationInfos) throws Throwable {
                                return certificationInfos.get(0);
                            }
                        })
                        ,getCertificationInfoFromNet());
                break;
            default:
                certificationInfoOb = getCertificationInfoFromNet();
                break;
        }
        return certificationInfoOb;

    }


    /**
     * Resolves the id through ApiManager.getUserId and then looks up that user's row when the
     * Observable runs. The result is a list so that a missing row still produces an item, because
     * RxJava 3 does not allow null values in a stream.
     */
    public static Observable<List<CertificationInfo>> getCertificationInfoFromDb(String userId){
        return ApiManager.getUserId(userId).map(new Function<String, List<CertificationInfo>>() {
            @Override
            public List<CertificationInfo> apply(String s) throws Throwable {
                CertificationInfo certificationInfo = MyRoomDatabase.getInstance(null).getCertificationDao().getCertificationInfo(s);
                List<CertificationInfo> src = new ArrayList<>();
                // A null row yields an empty list. Callers then test the size instead of handling
                // null.
                if(certificationInfo!=null){
                    src.add(certificationInfo);
                }
                return src;
            }
        });
    }

    /**
     * Fetches the record from the server, stamps it with the logged-in user's id and inserts it
     * into the Room table. It emits the record carrying the row id that the insert returned.
     */
    public static Observable<CertificationInfo> getCertificationInfoFromNet(){
        return RetrofitClient.create(RealPersonCertService.class)
                .getCertificationInfo()
                .map(new Function<BaseResponse<CertificationInfo>, CertificationInfo>() {
                    @Override
                    public CertificationInfo apply(BaseResponse<CertificationInfo> baseResponse) throws Exception {
                        // A response that is not successful becomes an error carrying the server's
                        // own code and message.
                        if (!baseResponse.isSuccessful()) {
                            throw new ServerException(baseResponse.getCode(), baseResponse.getMessage());
                        }
                        CertificationInfo certificationInfo = baseResponse.getData();
                        // A successful response without data is also treated as a failure.
                        if (certificationInfo == null) {
                            throw new ServerException(12345, "获取认证信息失败");
                        }
                        // The id comes from the logged-in user model, not from any userId
                        // argument. This lets getCertificationInfoFromDb find the row for the
                        // current user later.
                        String userId = ApiManager.getUserModelNotNull().getUserId();
                        certificationInfo.setUserId(userId);
                        // insert returns a long row id, which is narrowed to int before being
                        // stored on the emitted record.
                        int id = (int) MyRoomDatabase.getInstance(null).getCertificationDao().insert(certificationInfo);
                        certificationInfo.setId(id);
                        return certificationInfo;
                    }
                });
    }

    /**
     * On a successful cancel, the stored record is reset to real-cert type 1 with no cert data,
     * and the logged-in user's type is set to 1. The response is then replaced by a freshly
     * fetched record wrapped in a success response. A failure from either request arrives as an
     * error.
     */
    public static Observable<BaseResponse<CertificationInfo>> cancelRealCert() {
        return RetrofitClient.create(RealPersonCertService.class).cancelRealCert().map(new Function<BaseResponse<Object>, BaseResponse<Object>>() {
            @Override
            public BaseResponse<Object> apply(BaseResponse<Object> baseResponse) throws Exception {
                if (baseResponse.isSuccessful()) {
                    // The local reset is written before the refetch starts. If the refetch fails,
                    // the database still holds the reset state.
                    CertificationInfo certificationInfo = MyRoomDatabase.getInstance(null).getCertificationDao().getCertificationInfo(ProfileManager.getInstance().getUserId());
                    if(certificationInfo!=null){
                        certificationInfo.setRealCertType(1);
                        certificationInfo.setRealCertData(null);
                        MyRoomDatabase.getInstance(null).getCertificationDao().update(certificationInfo);
                    }
                    UserDetailInfo userInfoData = ProfileManager.getInstance().getUserModel();
                    if(userInfoData!=null){
                        userInfoData.setUserType(1);
                        UserManager.getInstance().insertOrReplace(false, userInfoData);
                    }
                    return baseResponse;
                }
                throw new ServerException(baseResponse.getCode(), baseResponse.getMessage());
            }
        }).flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<CertificationInfo>>>() {
            @Override
            public ObservableSource<BaseResponse<CertificationInfo>> apply(BaseResponse<Object> baseResponse) throws Exception {
                if (baseResponse.isSuccessful()) {
                    // The refetch inserts the server's record again, so the stored row ends up
                    // matching the server after the local reset.
                    return getCertificationInfoFromNet().map(new Function<CertificationInfo, BaseResponse<CertificationInfo>>() {
                        @Override
                        public BaseResponse<CertificationInfo> apply(CertificationInfo certificationInfo) throws Throwable {
                            return BaseResponse.success(certificationInfo, null);
                        }
                    });
                }
                throw new ServerException(baseResponse.getCode(), baseResponse.getMessage());
            }
        });

    }

    /**
     * Follows the same sequence as cancelRealCert against the closeRealPersonAuth endpoint. It
     * applies the same local reset to the record and user type, then emits the refetched record.
     */
    public static Observable<BaseResponse<CertificationInfo>> closeRealPersonAuth(){
        return RetrofitClient.create(RealPersonCertService.class).closeRealPersonAuth().map(new Function<BaseResponse<Object>, BaseResponse<Object>>() {
                    @Override
                    public BaseResponse<Object> apply(BaseResponse<Object> baseResponse) throws Exception {
                        if (baseResponse.isSuccessful()) {
                            CertificationInfo certificationInfo = MyRoomDatabase.getInstance(null).getCertificationDao().getCertificationInfo(ProfileManager.getInstance().getUserId());
                            if(certificationInfo!=null){
                                certificationInfo.setRealCertType(1);
                                certificationInfo.setRealCertData(null);
                                MyRoomDatabase.getInstance(null).getCertificationDao().update(certificationInfo);
                            }
                            UserDetailInfo userInfoData = ProfileManager.getInstance().getUserModel();
                            if(userInfoData!=null){
                                userInfoData.setUserType(1);
                                UserManager.getInstance().insertOrReplace(false, userInfoData);
                            }
                            return baseResponse;
                        }
                        throw new ServerException(baseResponse.getCode(), baseResponse.getMessage());
                    }
                }).flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<CertificationInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<CertificationInfo>> apply(BaseResponse<Object> baseResponse) throws Exception {
                        if (baseResponse.isSuccessful()) {
                            return getCertificationInfoFromNet().map(new Function<CertificationInfo, BaseResponse<CertificationInfo>>() {
                                @Override
                                public BaseResponse<CertificationInfo> apply(CertificationInfo certificationInfo) throws Throwable {
                                    return BaseResponse.success(certificationInfo, null);
                                }
                            });
                        }
                        throw new ServerException(baseResponse.getCode(), baseResponse.getMessage());
                    }
                });

    }



    /**
     * Sends the avatar under the "avatar" key. After a successful response it refreshes the stored
     * record from the network and emits the original response.
     */
    public static Observable<BaseResponse<Object>> reselectAuditRealAvatar(String avatar){
        Map<String,Object> params = new HashMap<>();
        params.put("avatar", avatar);
        return  RetrofitClient.create(RealPersonCertService.class).reselectAuditRealAvatar(params).flatMap(new Function<BaseResponse<Object>, ObservableSource<? extends BaseResponse<Object>>>() {
            @Override
            public ObservableSource<? extends BaseResponse<Object>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                if (!objectBaseResponse.isSuccessful()) {
                    throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMessage());
                }
                // The error handler substitutes Observable.just(1), so a failed refresh still
                // yields one item. The map below discards that item, so the outcome seen by
                // callers depends only on the avatar request.
                return getCertificationInfoFromNet().compose(RxHelper.exceptionTransformer(new io.reactivex.rxjava3.functions.Function<Throwable, ObservableSource<Object>>() {
                    @Override
                    public ObservableSource<Object> apply(Throwable throwable) throws Throwable {
                        return Observable.just(1);
                    }
                })).map(new Function<Object, BaseResponse<Object>>() {
                    @Override
                    public BaseResponse<Object> apply(Object o) throws Throwable {
                        return objectBaseResponse;
                    }
                });
            }
        });
    }



    /**
     * Reads the current user's stored face-scan result, bound to the given lifecycle, with
     * threading set by flowableIO2Main. When nothing is stored, it emits a new result holding only
     * the user id, so the observer always receives an object. A null observer is replaced by one
     * that ignores the value, so the query still runs.
     */
    public static void getScanFaceResult(LifecycleModel<?> lifecycleModel, HttpRxObserver<ScanFaceResult> observer){
        Observable
                .create(new ObservableOnSubscribe<ScanFaceResult>() {
                    @Override
                    public void subscribe(ObservableEmitter<ScanFaceResult> emitter) throws Exception {
                        ScanFaceResult scanFaceResult = MyRoomDatabase.getInstance(null).getScanFaceResultDao().getScanFaceResult(ProfileManager.getInstance().getUserId());
                        if (scanFaceResult==null){
                            scanFaceResult = new ScanFaceResult();
                            scanFaceResult.setUserId(ProfileManager.getInstance().getUserId());
                        }
                        emitter.onNext(scanFaceResult);
                        emitter.onComplete();
                    }
                })
                .compose(RxHelper.lifecycle(lifecycleModel))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(observer ==null? new HttpRxObserver<ScanFaceResult>() {
                    @Override
                    public void onSuccess(ScanFaceResult scanFaceResult) { }
                }:observer);

    }

}
