/*
 * Loads goods lists from the network, choosing the wallet endpoint from goodsType and channel.
 * Each result is converted to BasicGoods and replaces the stored rows for that pair, and
 * getGoodsList combines that stream with a local read according to CacheMode. Consumable goods are
 * cached separately in special_goods on success. A successful exchange is followed by a self-info
 * fetch, so the caller receives the refreshed user record.
 */
package com.belnetec.common.repository;

import android.text.TextUtils;

import com.belnetec.common.net.ExchangeGoodsCovertFunction;
import com.belnetec.common.net.GoodsCovertFunction;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.db.entity.goods.BasicGoodsDao;
import com.belnetec.db.entity.goods.SpecialGoods;
import com.belnetec.db.entity.goods.SpecialGoodsDao;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.ServerException;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * 商品列表：网络结果按 (goodsType, channel) 存进本地表 BasicGoods，按缓存策略读本地或网络。
 * goodsType "2" 钻石商品；channel："0"、"1" 会员商品，"2" 渠道会员商品（goodsType 为会员类型 1 SVIP、3 VIP），"3" 兑换商品。
 */
public class GoodsManager {

    private static WalletApi api() {
        return RetrofitClient.create(WalletApi.class);
    }

    private static BasicGoodsDao goodsDao() {
        return MyRoomDatabase.getInstance(null).getBasicGoodsDao();
    }

    public static Observable<List<BasicGoods>> getGoodsList(CacheMode cacheMode, String goodsType, String channel) {
        // Both streams are cold: nothing reaches the database or the network until subscription.
        // The net stream rewrites the local rows for this pair before it emits.
        Observable<List<BasicGoods>> local = Observable.fromCallable(() -> goodsDao().getGoodsList(goodsType, channel));
        Observable<List<BasicGoods>> net = goodsFromNet(goodsType, channel)
                .map(goods -> {
                    BasicGoodsDao dao = goodsDao();
                    // Delete comes before insert so that goods dropped by the server do not
                    // linger; an empty converted list leaves the pair with no rows.
                    dao.delete(goodsType, channel);
                    dao.insert(goods);
                    return goods;
                });
        // A null mode means network only, the same as the default branch.
        if (cacheMode == null) {
            return net;
        }
        switch (cacheMode) {
            case ONLY_CACHE:
                return local;
            case IF_NONE_CACHE_REQUEST:
                // An empty stored list counts as no cache.
                return local.flatMap(goods -> goods.isEmpty() ? net : Observable.just(goods));
            case FIRST_CACHE_THEN_REQUEST:
                // Emits up to two lists: the stored one when non-empty, then the fresh one. A
                // network error after the cached list still ends the stream with that error.
                return Observable.concat(local.filter(goods -> !goods.isEmpty()), net);
            case REQUEST_FAILED_READ_CACHE:
                // On a network failure this falls back to stored goods; with none stored, the
                // original error is rethrown rather than an empty list emitted.
                return net.onErrorResumeNext(throwable -> local.flatMap(goods -> goods.isEmpty() ? Observable.error(throwable) : Observable.just(goods)));
            default:
                return net;
        }
    }

    private static Observable<List<BasicGoods>> goodsFromNet(String goodsType, String channel) {
        // The checks run in order: goodsType "2" wins over any channel, then channel "3", then a
        // parsed VIP type for channel "2" and every other channel. Example: goodsType "1" with
        // channel "2" parses to 1 and calls the channel VIP list.
        if (TextUtils.equals(goodsType, "2")) {
            return api().getEbGoodsList().map(new GoodsCovertFunction(goodsType, channel));
        }
        if (TextUtils.equals(channel, "3")) {
            return api().getExchangeGoodsList().map(new ExchangeGoodsCovertFunction(goodsType, channel));
        }
        // goodsType must be empty or numeric at this point; empty maps to vip type 0.
        int vipType = TextUtils.isEmpty(goodsType) ? 0 : Integer.parseInt(goodsType);
        if (TextUtils.equals(channel, "2")) {
            return api().getChannelVipGoodsList(vipType).map(new GoodsCovertFunction(goodsType, channel));
        }
        return api().getVIPGoodsList(vipType).map(new GoodsCovertFunction(goodsType, channel));
    }

    /**
     * 消耗类商品，成功时存进本地表 special_goods
     */
    public static Observable<BaseResponse<List<SpecialGoods>>> getSpecialGoods(String goodsType) {
        return api().getMinusGoodsList(goodsType)
                .map(response -> {
                    List<SpecialGoods> goods = response.getData();
                    if (response.isSuccessful() && goods != null) {
                        SpecialGoodsDao dao = MyRoomDatabase.getInstance(null).specialGoodsDao();
                        // A null goodsType replaces every stored row; otherwise only the rows of
                        // that type are replaced.
                        if (goodsType == null) {
                            dao.deleteAll();
                        } else {
                            dao.deleteByParams("goodsType", goodsType);
                        }
                        dao.insert(goods);
                    }
                    // The response is returned as is either way; a failed response is not turned
                    // into a stream error here.
                    return response;
                });
    }

    public static Observable<BaseResponse<Object>> ebBuyMinusGoods(String goodsId) {
        return api().ebBuyMinusGoods(goodsId);
    }

    /**
     * 兑换成功后重新取自己的信息（余额变化）
     */
    public static Observable<BaseResponse<UserDetailInfo>> exchangeGoods(String goodsId) {
        return api().exchangeGoods(goodsId)
                .flatMap(response -> {
                    // A failed exchange becomes a ServerException carrying the server code and
                    // message, so getSelfInfo runs only after success.
                    if (!response.isSuccessful()) {
                        throw new ServerException(response.getCode(), response.getMessage());
                    }
                    return ApiManager.getSelfInfo();
                });
    }
}
