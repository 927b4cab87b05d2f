/*
 * Shows the user's coin balance and a two-column grid of exchangeable goods, and lets the user
 * redeem one. initMvvmData starts the wallet and goods-list requests. The goods list arrives
 * through goodsListLiveData and fills an adapter that getExchangeGoodsAdapter creates on first
 * use. Tapping an item's exchange button refetches the wallet, compares the balance to the price
 * and calls exchangeGoods; a successful result tagged "api/exchangeGoods" then reloads both the
 * list and the balance. The balance view tvDiamondsNum is written by wallet fetches, by the click
 * path and by the MY_WALLET_CHANGE event bus.
 */
package com.belnetec.app.logic.wallet.ui.exchange;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityExchangeBinding;
import com.belnetec.app.logic.vip.viewmodel.VipViewModel;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.wallet.WalletManager;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.HttpResultFunction;
import com.belnetec.recyclerhelper.decoration.GridSpaceItemDecoration;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import kotlin.Unit;

public class ExchangeActivity extends BaseWeek8Activity<ActivityExchangeBinding, VipViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_exchange);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.title_bar)
                .navigationBarColor(R.color.colorPrimary)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }


    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // The back button closes the screen, btExchange opens ExchangeRecordActivity, and the
        // customer-service checkbox calls startCustomerService.
        RxView.clicks(mBinding.flBack).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                finish();
            }
        });

        RxView.clicks(mBinding.btExchange).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                LaunchManager.startActivity(ExchangeActivity.this, ExchangeRecordActivity.class,null);
            }
        });

        RxView.clicks(mBinding.cbContactCustomerService).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                startCustomerService();
            }
        });
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        // Two columns, with 14dp of spacing both ways between items.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(DensityUtil.dp2px(14),
                DensityUtil.dp2px(14), true, true).setNoShowSpace(0, 0));
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        // Returns null, so no refresh layout is handed to the base class.
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        // The base class receives exchangeRecycler here, but the adapter is only set later, on the
        // first goods-list emission.
        return mBinding.exchangeRecycler;
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Both first requests use FIRST_CACHE_THEN_REQUEST; the "3" given to getVIPGoodsList is
        // the same argument the reload after an exchange passes.
        getWalletData(CacheMode.FIRST_CACHE_THEN_REQUEST);
        mViewModel.getVIPGoodsList(CacheMode.FIRST_CACHE_THEN_REQUEST,null,"3");
    }

    /**
     * Fetches the wallet with the given cache mode on a lifecycle-bound IO-to-main chain and
     * writes earnNum into tvDiamondsNum. Errors go through HttpResultFunction and HttpRxObserver,
     * so only onSuccess touches the view.
     */
    private void getWalletData(CacheMode firstCacheThenRequest) {
        WalletManager.getUserWallet(null, firstCacheThenRequest,2, false)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .compose(RxHelper.exceptionTransformer(new HttpResultFunction<>(null)))
                .subscribe(new HttpRxObserver<UserWallet>() {
                    @Override
                    public void onSuccess(UserWallet userWallet) {
                        mBinding.tvDiamondsNum.setText(userWallet.getEarnNum());
                    }
                });
    }


    /**
     * Returns the adapter already on exchangeRecycler if there is one; otherwise it builds one,
     * registers the exchange-button listener and attaches it. Reusing the adapter on later list
     * emissions keeps the listener from being registered a second time.
     */
    private ExchangeGoodsAdapter getExchangeGoodsAdapter(){
        RecyclerView recyclerView = mBinding.exchangeRecycler;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter instanceof ExchangeGoodsAdapter){
            return (ExchangeGoodsAdapter) adapter;
        }
        ExchangeGoodsAdapter exchangeGoodsAdapter = new ExchangeGoodsAdapter();
        exchangeGoodsAdapter.addOnItemChildClickListener(R.id.bt_exchange, new BaseQuickAdapter.OnItemChildClickListener<BasicGoods>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<BasicGoods, ?> adapter, @NonNull View view, int position) {
                BasicGoods basicGoods = exchangeGoodsAdapter.getItemFormPosition(position);
                // Re-reads the wallet before each exchange instead of using the displayed number,
                // then refreshes the display with the value that came back.
                WalletManager.getUserWallet(null, CacheMode.IF_NONE_CACHE_REQUEST,2, false)
                        .compose(RxHelper.lifecycle(getLifecycleModel()))
                        .compose(RxHelper.flowableIO2Main())
                        .compose(RxHelper.exceptionTransformer(new HttpResultFunction<>(null)))
                        .subscribe(new HttpRxObserver<UserWallet>() {
                            @Override
                            public void onSuccess(UserWallet userWallet) {
                                mBinding.tvDiamondsNum.setText(userWallet.getEarnNum());
                                // Both strings go through NumberUtil.parseInteger. For example,
                                // balance "120" against price "100" gives 120 >= 100 and the
                                // exchange proceeds, while balance "80" shows the
                                // insufficient-balance toast.
                                if (NumberUtil.parseInteger(userWallet.getEarnNum()) >= NumberUtil.parseInteger(basicGoods.getPresentPrice())){
                                    String goodsType = basicGoods.getGoodsType();
                                    String goodsId = basicGoods.getGoodsId();
                                    // Drops everything up to and including "exchange_". In
                                    // "vip_exchange_12" the marker is at index 4, so substring(13)
                                    // yields "12"; an id without the marker is sent unchanged.
                                    int index = goodsId.indexOf("exchange_");
                                    if(index >= 0){
                                        goodsId = goodsId.substring(index + "exchange_".length());
                                    }
                                    // Every goods-type branch ends in the same exchangeGoods call
                                    // with the trimmed id.
                                    if (TextUtils.equals(goodsType, "2")) {
                                        mViewModel.exchangeGoods(goodsId);
                                    } else if (TextUtils.equals(goodsType, "3")) {
                                        mViewModel.exchangeGoods(goodsId);
                                    } else if (TextUtils.equals(goodsType, "1")) {
                                        mViewModel.exchangeGoods(goodsId);
                                    } else {
                                        mViewModel.exchangeGoods(goodsId);
                                    }
                                }else{
                                    ToastUtils.show("账户余额不足");
                                }
                            }
                        });
            }
        });
        recyclerView.setAdapter(exchangeGoodsAdapter);
        return exchangeGoodsAdapter;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        mViewModel.goodsListLiveData.observe(this, new Observer<DataWrap<List<BasicGoods>>>() {
            @Override
            public void onChanged(DataWrap<List<BasicGoods>> listDataWrap) {

                // Failed results are ignored, leaving the list already shown in place.
                if (listDataWrap.isSuccess()){
                    List<BasicGoods> data = listDataWrap.getData();
                    ExchangeGoodsAdapter exchangeGoodsAdapter = getExchangeGoodsAdapter();
                    exchangeGoodsAdapter.submitList(data);
                }

            }
        });

        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // dataWarpLiveData carries results for more than one call, so the tag check limits
                // the reload to a successful exchange. The list is then refetched with
                // REQUEST_FAILED_READ_CACHE and the wallet with IF_NONE_CACHE_REQUEST.
                if (dataWrap.equalsTag("api/exchangeGoods") && dataWrap.isSuccess()){
                    mViewModel.getVIPGoodsList(CacheMode.REQUEST_FAILED_READ_CACHE,null,"3");
                    getWalletData(CacheMode.IF_NONE_CACHE_REQUEST);
                }
            }
        });

        // Any UserWallet posted on "MY_WALLET_CHANGE" updates the balance text, with the observer
        // tied to this activity's lifecycle.
        LiveEventBus
                .get("MY_WALLET_CHANGE", UserWallet.class)
                .observe(ExchangeActivity.this, new Observer<UserWallet>() {
                    @Override
                    public void onChanged(UserWallet userWallet) {
                        mBinding.tvDiamondsNum.setText(userWallet.getEarnNum());
                    }
                });
    }
}
