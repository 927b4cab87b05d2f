/*
 * Fetches the app configuration from the server or from a Room table, using the same cache modes.
 * getAppConfigFormNet checks the response, starts an image preload through setAppConfigContainer,
 * and stores the configuration with id 0. getAppConfigContainerFromCache reads every stored row,
 * and getAppConfigContainer uses only the first one. The singleton holds no fields and is used
 * only to reach setAppConfigContainer.
 */
package com.belnetec.common.manager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belnetec.common.repository.ApiServer;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.db.entity.appconfig.WechatPublicAccount;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.imagelibrary.glide.GlideApi;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.List;

public class ConfigManager {


    private static ConfigManager INSTANCE;

    private ConfigManager() {

    }

    /**
     * Every call takes the class lock before checking, so concurrent first calls still create only
     * one instance.
     */
    public static ConfigManager getInstance() {

        synchronized (ConfigManager.class) {
            if (INSTANCE == null) {
                synchronized (ConfigManager.class) {
                    INSTANCE = new ConfigManager();
                }
            }
        }
        return INSTANCE;
    }


    /**
     * Chooses the sources by mode. ONLY_CACHE has no case here, so like any unlisted mode it goes
     * to the network through default.
     */
    public static Observable<AppConfigContainer> getAppConfigContainer(final CacheMode mode){
        Observable<AppConfigContainer> appConfigContainer;
        switch (mode){
            case REQUEST_FAILED_READ_CACHE:
                // Tries the network first. On failure it falls back to the first cached row, and
                // errors when the table is empty.
                appConfigContainer =getAppConfigFormNet()
                        .compose(RxHelper.exceptionTransformer(new io.reactivex.rxjava3.functions.Function<Throwable, ObservableSource<? extends AppConfigContainer>>() {
                            @Override
                            public ObservableSource<? extends AppConfigContainer> apply(Throwable throwable) throws Throwable {
                                return getAppConfigContainerFromCache()
                                        .map(new Function<List<AppConfigContainer>, AppConfigContainer>() {
                                            @Override
                                            public AppConfigContainer apply(List<AppConfigContainer> appConfigContainers) throws Throwable {
                                                if(appConfigContainers.size()==0){
                                                    throw new ServerException(12345, "配置缓存不存在");
                                                }
                                                return appConfigContainers.get(0);
                                            }
                                        });
                            }
                        }));

                break;
            case IF_NONE_CACHE_REQUEST:
                // Returns the first cached row without contacting the server. The network is
                // called only when the table is empty.
                appConfigContainer =getAppConfigContainerFromCache()
                        .flatMap(new Function<List<AppConfigContainer>, ObservableSource<? extends AppConfigContainer>>() {
                            @Override
                            public ObservableSource<? extends AppConfigContainer> apply(List<AppConfigContainer> appConfigContainers) throws Throwable {
                                if(appConfigContainers.size()==0){
                                    return getAppConfigFormNet();
                                }else {
                                    return Observable.just(appConfigContainers.get(0));
                                }
                            }
                        });
                break;
            case FIRST_CACHE_THEN_REQUEST:
                // concat starts the network request only after the cache part completes. When a
                // row exists, subscribers receive the cached config followed by the fresh one.
                // Otherwise they receive only the fresh one.
                appConfigContainer =Observable
                        .concat(
                                getAppConfigContainerFromCache()
                                .filter(new Predicate<List<AppConfigContainer>>() {
                                    @Override
                                    public boolean test(List<AppConfigContainer> appConfigContainers) throws Throwable {
                                        return appConfigContainers.size()>0;
                                    }
                                })
                                .map(new Function<List<AppConfigContainer>, AppConfigContainer>() {
                                    @Override
                                    public AppConfigContainer apply(List<AppConfigContainer> appConfigContainers) throws Throwable {
                                        return appConfigContainers.get(0);
                                    }
                                }), getAppConfigFormNet());
                break;
            default:
                appConfigContainer =getAppConfigFormNet();
                break;
        }
        return appConfigContainer;

    }

    /**
     * The query runs at subscription, not when this method is called. It emits the full list,
     * which may be empty, and callers take index 0.
     */
    public static Observable<List<AppConfigContainer>> getAppConfigContainerFromCache(){
        return Observable
                .create(new ObservableOnSubscribe<List<AppConfigContainer>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<AppConfigContainer>> emitter) throws Throwable {
                        List<AppConfigContainer> appConfigContainers = MyRoomDatabase.getInstance(null).getAppConfigContainerDao().findAll();
                        emitter.onNext(appConfigContainers);
                        emitter.onComplete();
                    }
                });
    }


    public static Observable<AppConfigContainer> getAppConfigFormNet(){
        return RetrofitClient.create(ApiServer.class)
                .getAppConfig()
                .map(new Function<BaseResponse<AppConfigContainer>, AppConfigContainer>() {
                    @Override
                    public AppConfigContainer apply(BaseResponse<AppConfigContainer> baseResponse) throws Exception {
                        if (!baseResponse.isSuccessful()) {
                            throw new ServerException(baseResponse.getCode(), baseResponse.getMessage());
                        }
                        AppConfigContainer appConfigContainer = baseResponse.getData();
                        if (appConfigContainer == null) {
                            throw new ServerException(12345, "获取配置失败");
                        }
                        // The preload is started with the config just received, before it is
                        // written to the database.
                        ConfigManager.getInstance().setAppConfigContainer(appConfigContainer);
                        // Each fetched config is given the fixed id 0, so every fetch writes under
                        // the same id.
                        appConfigContainer.setId(0);
                        MyRoomDatabase.getInstance(null).getAppConfigContainerDao().insert(appConfigContainer);
                        return appConfigContainer;
                    }
                });
    }

    /**
     * Preloads the WeChat search image into Glide's disk cache, stored as a decoded resource. This
     * runs only when the container, its app config, the public account and the search URL are all
     * non-null. A missing link skips the preload without error.
     */
    public void setAppConfigContainer(AppConfigContainer appConfigContainer){
        if(appConfigContainer!=null&&appConfigContainer.getAppConfig()!=null&&appConfigContainer.getAppConfig().getPublicWechat()!=null){
            WechatPublicAccount publicWechat = appConfigContainer.getAppConfig().getPublicWechat();
            if(publicWechat.getWechatSearchUrl()!=null){
                GlideApi.with(AppUtils.getApp()).load(publicWechat.getWechatSearchUrl().getValue()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).preload();
            }
        }
    }


}
