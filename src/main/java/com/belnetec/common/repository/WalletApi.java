/*
 * Declares the Retrofit endpoints of the wallet: balance, coin ledgers, recharge and VIP package
 * lists, withdrawal account binding and requests, balance exchange, and feature purchases. Each
 * method returns an RxJava Observable that yields the server's BaseResponse wrapper around the
 * parsed payload. Retrofit builds the implementation, and the calls are cold, so no request is
 * sent until something subscribes. Paged history calls take a free-form QueryMap whose entries go
 * to the server unchanged. Write calls use a body map, form fields or a query parameter, depending
 * on the endpoint.
 */
package com.belnetec.common.repository;

import com.belnetec.baselibrary.entity.AliAccount;
import com.belnetec.baselibrary.entity.ECurrencyRecord;
import com.belnetec.baselibrary.entity.EarnRecord;
import com.belnetec.baselibrary.entity.ExchangeGoods;
import com.belnetec.baselibrary.entity.ExchangeRecord;
import com.belnetec.baselibrary.entity.Goods;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.PayOrder;
import com.belnetec.baselibrary.entity.WdrawConfirm;
import com.belnetec.baselibrary.entity.WdrawResult;
import com.belnetec.baselibrary.entity.wallet.SuperExposureStatus;
import com.belnetec.baselibrary.entity.wallet.Wallet2;
import com.belnetec.db.entity.goods.SpecialGoods;
import com.belnetec.httputil.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface WalletApi {

    /**
     * 获取钱包详情
     */
    @GET("api/getUserWallet")
    Observable<BaseResponse<Wallet2>> getWallet();

    /**
     * 获取E币消费记录
     */
    @GET("api/getUserEbMinusLog")
    Observable<BaseResponse<PageData<ECurrencyRecord>>> getECurrencyConsRecord(@QueryMap Map<String, Object> options);

    /**
     * E币充值套餐列表
     * @return Observable
     */
    @GET("api/getEbGoodsList")
    Observable<BaseResponse<List<Goods>>> getEbGoodsList();

    /**
     * 获取E币收益记录
     * @return Observable
     */
    @GET("api/getUserEbAddLog")
    Observable<BaseResponse<PageData<ECurrencyRecord>>> getECurrencyAddRecord(@QueryMap Map<String, Object> options);

    /**
     * 获取支付订单
     * @return Observable
     */
    @GET("api/getUserPayOrderLog")
    Observable<BaseResponse<PageData<PayOrder>>> getPayOrderRecord(@QueryMap Map<String, Object> options);

    /**
     * 获取VIP充值列表
     * @param vipType vip类型
     */
    @GET("api/getVipGoodsList")
    Observable<BaseResponse<List<Goods>>> getVIPGoodsList(@Query("vip_type") int vipType);

    /**
     * 获取渠道vip 充值列表
     * @param vipType vip类型
     */
    @GET("api/getChannelVipGoodsList")
    Observable<BaseResponse<List<Goods>>> getChannelVipGoodsList(@Query("vip_type") int vipType);

    /**
     * 获取绑定信息
     */
    @GET("api/getUserAliAccount")
    Observable<BaseResponse<AliAccount>> getUserAliAccount();

    /**
     * 绑定提现账号
     * @param options 账号等数据
     * @return Observable
     */
    @POST("api/bindUserAlipay")
    Observable<BaseResponse<AliAccount>> bindUserAliAccount(@Body Map<String, Object> options);

    /**
     * 获取提现确认窗
     * @param wdrawMoney 提现金额
     * @param wdrawPlatform 提现平台代码
     * @return Observable
     */
    @FormUrlEncoded
    @POST("api/getWdrawDesc")
    Observable<BaseResponse<WdrawConfirm>> withdrawalConfirmInfo(@Field("wdraw_money") String wdrawMoney, @Field("wdraw_platform") String wdrawPlatform);

    /**
     * 提交提现申请
     * @param options 账号等数据
     * @return Observable
     */
    @POST("api/submitWdrawAudit")
    Observable<BaseResponse<WdrawResult>> applyWithdrawal(@Body Map<String, Object> options);

    /**
     * 获取收益记录
     * @return Observable
     */
    @GET("api/getUserEarnAddLog")
    Observable<BaseResponse<PageData<EarnRecord>>> getUserEarnAddLog(@QueryMap Map<String, Object> options);

    /**
     * Uses the same QueryMap forwarding and PageData<EarnRecord> result type as getUserEarnAddLog;
     * only the path differs. Retrofit rejects a null key or value in a QueryMap, so callers must
     * drop absent filters rather than pass null.
     */
    @GET("api/getUserEarnMinusLog")
    Observable<BaseResponse<PageData<EarnRecord>>> getUserEarnMinusLog(@QueryMap Map<String, Object> options);

    /**
     * 获取兑换余额列表
     * @return Observable
     */
    @GET("api/getExchangeGoodsList")
    Observable<BaseResponse<List<ExchangeGoods>>> getExchangeGoodsList();

    /**
     * 兑换余额
     * @param goodsId 兑换余额商品ID
     * @return Observable
     */
    @FormUrlEncoded
    @POST("api/exchangeGoods")
    Observable<BaseResponse<Object>> exchangeGoods(@Field("exchange_goods_id") String goodsId);

    /**
     * 兑换余额记录
     */
    @GET("api/getExchangeGoodsLogs")
    Observable<BaseResponse<PageData<ExchangeRecord>>> getExchangeRecord(@QueryMap Map<String, Object> options);

    /**
     * 获取免费身价次数列表
     */
    @GET("api/getMinusGoodsList")
    Observable<BaseResponse<List<SpecialGoods>>> getMinusGoodsList(@Query("goods_type") String goodsType);

    /**
     * 使用免费身价次数
     * @param goodsId 商品ID
     * @return Observable
     */
    @POST("api/ebBuyMinusGoods")
    Observable<BaseResponse<Object>> ebBuyMinusGoods(@Query("goods_id") String goodsId);

    /**
     * 获取超级曝光状态
     * @return Observable
     */
    @GET("api/getSuperExposureStatus")
    Observable<BaseResponse<SuperExposureStatus>> getSuperExposureStatus();

    /**
     * 开启超级曝光
     * @return Observable
     */
    @POST("api/openSuperExposure")
    Observable<BaseResponse<Object>> openSuperExposure();
}
