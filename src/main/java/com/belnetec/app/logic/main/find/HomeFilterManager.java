/*
 * Supplies the home screen's custom filter as an RxJava Observable, choosing between a network
 * request and a per-user local cache according to a CacheMode. getHomeFilterFormNet calls the API,
 * unwraps the response and stores a non-null filter under FILTER_KEY for the logged-in user.
 * getHomeFilterFromCache reads that same entry back as a list, and the list is empty when nothing
 * is stored. getHomeFilter chains the two, using the emptiness of that list as the sign that no
 * cached filter exists. The filter methods are static and hold no state of their own, so the
 * singleton instance is not needed to call them.
 */
package com.belnetec.app.logic.main.find;

import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.db.entity.cache.CacheEntity;
import com.belnetec.db.entity.cache.CacheManager;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.ServerException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Collections;
import java.util.List;

public class HomeFilterManager {
    /**
     * Lazily created by getInstance; the class keeps no other state.
     */
    private static HomeFilterManager INSTANCE;
    /**
     * Cache key shared by the write in getHomeFilterFormNet and the read in
     * getHomeFilterFromCache; paired with the login user id, so each user's filter is a separate
     * entry.
     */
    public static final String FILTER_KEY = "filter_key";
    private HomeFilterManager() {

    }

    public static HomeFilterManager getInstance() {
        // The null check and the creation both run under the class monitor, so at most one
        // instance is ever created; the inner block takes the same monitor again, which Java
        // permits because monitors are reentrant.
        synchronized (HomeFilterManager.class) {
            if (INSTANCE == null) {
                synchronized (HomeFilterManager.class) {
                    INSTANCE = new HomeFilterManager();
                }
            }
        }
        return INSTANCE;
    }


    /**
     * The returned Observable is cold: nothing is read or requested until it is subscribed.
     */
    public static Observable<CustomFilter> getHomeFilter(CacheMode cacheMode) {
        Observable<CustomFilter> observable;
        switch (cacheMode) {
            // Network first. The function passed to RxHelper.exceptionTransformer maps the
            // failure's Throwable to a cache read.
            case REQUEST_FAILED_READ_CACHE:
                observable = getHomeFilterFormNet().compose(RxHelper.exceptionTransformer(new io.reactivex.rxjava3.functions.Function<Throwable, ObservableSource<? extends CustomFilter>>() {
                    @Override
                    public ObservableSource<? extends CustomFilter> apply(Throwable throwable) throws Throwable {
                        return getHomeFilterFromCache().map(new io.reactivex.rxjava3.functions.Function<List<CustomFilter>, CustomFilter>() {
                            @Override
                            public CustomFilter apply(List<CustomFilter> filters) throws Throwable {
                                // An empty cache is turned into a ServerException, so the
                                // subscriber gets an error rather than a stream that completes
                                // with no filter.
                                if (filters.isEmpty()) {
                                    throw new ServerException(12345, "缓存不存在");
                                }
                                return filters.get(0);
                            }
                        });
                    }
                }));
                break;
            // Cache first. A cache hit emits that one filter and makes no request; only an empty
            // cache triggers the network call.
            case IF_NONE_CACHE_REQUEST:

                observable = HomeFilterManager.getHomeFilterFromCache().flatMap(new io.reactivex.rxjava3.functions.Function<List<CustomFilter>, ObservableSource<? extends CustomFilter>>() {
                    @Override
                    public ObservableSource<? extends CustomFilter> apply(List<CustomFilter> filters) throws Throwable {
                        if (filters.isEmpty()) {
                            return HomeFilterManager.getHomeFilterFormNet();
                        } else {
                            return Observable.just(filters.get(0));
                        }
                    }
                });
                break;
            case FIRST_CACHE_THEN_REQUEST:
                // concat subscribes to the request only after the cache part completes. With a
                // stored filter the subscriber gets two items, the cached one and then the fresh
                // one. With an empty cache the filter drops the empty list, so only the network
                // item arrives.
                observable = Observable.concat(HomeFilterManager.getHomeFilterFromCache().filter(new Predicate<List<CustomFilter>>() {
                    @Override
                    public boolean test(List<CustomFilter> filters) throws Throwable {
                        return filters.size() > 0;
                    }
                }).map(new io.reactivex.rxjava3.functions.Function<List<CustomFilter>, CustomFilter>() {
                    @Override
                    public CustomFilter apply(List<CustomFilter> filters) throws Throwable {
                        return filters.get(0);
                    }
                }), getHomeFilterFormNet());
                break;
            // Every other mode falls back to a plain network request.
            default:
                observable = getHomeFilterFormNet();
                break;
        }
        return observable;
    }

    public static Observable<List<CustomFilter>> getHomeFilterFromCache() {
        // The lookup runs on each subscription. Exactly one list is emitted before completion: a
        // single-element list on a hit, or an empty list when there is no entry.
        return Observable.create(new ObservableOnSubscribe<List<CustomFilter>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CustomFilter>> emitter) throws Throwable {
                // Keyed by the current login user id as well as FILTER_KEY, so switching accounts
                // reads a different entry.
                CacheEntity<CustomFilter> cacheEntity = CacheManager.getInstance().getCacheEntity(FILTER_KEY, UserManager.getInstance().getLoginUserId());
                if (cacheEntity != null) {
                    List<CustomFilter> filterList = List.of(cacheEntity.getData());
                    emitter.onNext(filterList);
                } else {
                    emitter.onNext(Collections.emptyList());
                }
                emitter.onComplete();
            }
        });
    }


    /**
     * 从网络获取首页筛选条件，成功后写入缓存
     */
    public static Observable<CustomFilter> getHomeFilterFormNet() {
        return ApiManager.getUserIndexFilter()
                .map(new Function<BaseResponse<CustomFilter>, CustomFilter>() {
                    @Override
                    public CustomFilter apply(BaseResponse<CustomFilter> baseResponse) throws Exception {
                        // A failed response becomes a ServerException carrying the server's code
                        // and message. That error is what lets REQUEST_FAILED_READ_CACHE fall back
                        // to the cache.
                        if (baseResponse.isSuccessful()) {
                            CustomFilter customFilter = baseResponse.getData();
                            // The null check guards only the cache write; the value is returned
                            // either way.
                            if (customFilter != null) {
                                CacheManager.getInstance().insert(FILTER_KEY, UserManager.getInstance().getLoginUserId(), customFilter);
                            }
                            return customFilter;
                        } else {
                            throw new ServerException(baseResponse.getCode(), baseResponse.getMessage());
                        }
                    }
                });
    }

}
