/*
 * Runs the one-click greeting screen. It shows the remaining greeting count and diamond balance, a
 * horizontal row of purchasable goods and HTML rule text, and it gates the greeting button on a
 * server status and a cooldown timer. Tapping greet fetches the wallet, checks VIP permission and
 * opens the user list only when remaining times are above zero. Buying sends the selected goods id
 * through the view model. The purchase result either refreshes the wallet or, on error code 2,
 * opens the recharge dialog. The wallet view is also refreshed on a "MY_WALLET_CHANGE" bus event
 * and on an OK activity result. Status "1" starts countDown, whose completion asks the server for
 * the status again.
 */
package com.belnetec.app.logic.oneclickgreeting.ui;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityOneClickGreetingBinding;
import com.belnetec.app.logic.oneclickgreeting.viewmodel.OneClickGreetingViewModel;
import com.belnetec.app.logic.superexposure.adpater.SpecialGoodsAdapter;
import com.belnetec.app.logic.wallet.ecurrency.ECurrencyRechargeDialogFragment;
import com.belnetec.baselibrary.entity.RuleTxt;
import com.belnetec.baselibrary.entity.wallet.OneClickGreetStatus;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.wallet.WalletManager;
import com.belnetec.db.entity.goods.SpecialGoods;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.HttpResultFunction;
import com.belnetec.imagelibrary.glide.util.URLImageParser;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.header.FalsifyFooter;
import com.scwang.smart.refresh.header.FalsifyHeader;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class OneClickGreetingActivity extends BaseWeek8Activity<ActivityOneClickGreetingBinding, OneClickGreetingViewModel> {

    /**
     * Holds the running cooldown subscription so cancel can stop it before a new countdown starts.
     */
    private Disposable disposable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_one_click_greeting);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public void initMvvmView(@Nullable View contentView) {
        super.initMvvmView(contentView);
        mBinding.refreshLayout.setRefreshHeader(new FalsifyHeader(this));
        mBinding.refreshLayout.setRefreshFooter(new FalsifyFooter(this));
        // throttleFirst keeps only the first tap in each 1000 ms window, so a double tap does not
        // send two wallet requests or open two screens.
        RxView.clicks(mBinding.btGreeting).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                ReportUtil.onEventObject(AppManager.getInstance().currentActivity(), "click_to_say_hello",
                        DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
                // This call passes IF_NONE_CACHE_REQUEST, so the remaining-times check can use a
                // cached wallet. The same arguments are used in getWalletData apart from the cache
                // mode.
                WalletManager.getUserWallet(null, CacheMode.IF_NONE_CACHE_REQUEST, 2, false)
                        .compose(RxHelper.lifecycle(getLifecycleModel()))
                        .compose(RxHelper.flowableIO2Main())
                        .compose(RxHelper.exceptionTransformer(new HttpResultFunction<>(null)))
                        .subscribe(new HttpRxObserver<UserWallet>() {
                            @Override
                            public void onSuccess(UserWallet userWallet) {
                                // The VIP permission check runs only after the wallet arrives. If
                                // it fails, nothing is launched and no toast is shown here.
                                if (!mViewModel.checkPermission(VipHelper.getNeedVipType(null, -1))) {
                                    return;
                                }
                                if (userWallet.getOneClickRemainingTimes() > 0) {
                                    LaunchManager.launch(OneClickGreetingActivity.this, OneClickGreetingListActivity.class, null, null);
                                } else {
                                    ToastUtils.show("次数不足，请先购买服务次数");
                                }
                            }
                        });
            }
        });
        // Also throttled to one tap per second. The permission check comes before the goods
        // lookup, and nothing is bought when no goods item is selected.
        RxView.clicks(mBinding.btBuy).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                if (!mViewModel.checkPermission(VipHelper.getNeedVipType(null, -1))) {
                    return;
                }
                SpecialGoods specialGoods = getSpecialGoodsAdapter().getSelectGoods();
                if (specialGoods != null) {
                    mViewModel.ebBuyMinusGoods(specialGoods.getMinusGoodsId());
                }
            }
        });

        // Posting defers the sizing until the recycler has been laid out, so getWidth returns its
        // real width instead of 0.
        mBinding.greetServiceRecycler.post(new Runnable() {
            @Override
            public void run() {
                // Subtracts the 24 dp of side padding (12 dp each side) and the 18 dp taken by two
                // 9 dp gaps, both set in getSpecialGoodsAdapter, then splits the rest in three. At
                // density 3 and width 1080 px this is (1080 - 72 - 54) / 3 = 318 px per card. The
                // recycler height is then 318 / 94 * 104 ≈ 351.8, truncated to 351 px, keeping a
                // 94:104 card ratio.
                float itemWidth  = (mBinding.greetServiceRecycler.getWidth() - DensityUtil.dp2px(24) - DensityUtil.dp2px(18))/3f;
                mBinding.greetServiceRecycler.getLayoutParams().height = (int) (itemWidth/94f*104f);
                getSpecialGoodsAdapter().setItemWidth((int) itemWidth);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The first load uses FIRST_CACHE_THEN_REQUEST. Later refreshes after a purchase, bus
        // event or activity result use NO_CACHE.
        getWalletData(CacheMode.FIRST_CACHE_THEN_REQUEST);
        mViewModel.getOnekeyMsgStatus();
        mViewModel.getMinusGoodsList("2");
        // The rule text is HTML. URLImageParser is given tvGreetBuyTips so that images inside it
        // are loaded into that view.
        mViewModel.getRuleTxt("onkey_msg_desc", new HttpRxObserver<RuleTxt>() {
            @Override
            public void onSuccess(RuleTxt ruleTxt) {
                Spanned spanned = Html.fromHtml(ruleTxt.getRuleDescribe(), new URLImageParser(OneClickGreetingActivity.this, mBinding.tvGreetBuyTips), null);
                mBinding.tvGreetBuyTips.setText(spanned);
            }
        });
    }

    /**
     * Fetches the wallet and writes only the remaining-times and diamond-balance texts. The
     * lifecycle transformer ties the request to this screen, and the result is handled on the main
     * thread.
     */
    private void getWalletData(CacheMode mode) {
        WalletManager.getUserWallet(null, mode, 2, false)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .compose(RxHelper.exceptionTransformer(new HttpResultFunction<>(null)))
                .subscribe(new HttpRxObserver<UserWallet>() {
                    @Override
                    public void onSuccess(UserWallet userWallet) {
                        mBinding.tvGreetRemainTimes.setText(String.format("剩余次数：%s次", userWallet.getOneClickRemainingTimes()));
                        mBinding.tvDiamondBalance.setText(String.format("钻石余额：%s", userWallet.getEbNum()));
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Failed responses and status values other than "0" and "1" leave the button and the timer
        // text unchanged. "0" makes the button usable. "1" disables it and shows the server's
        // cooldown through countDown.
        mViewModel.oneClickGreetStatusData.observe(this, new Observer<DataWrap<OneClickGreetStatus>>() {
            @Override
            public void onChanged(DataWrap<OneClickGreetStatus> oneClickGreetStatusDataWrap) {
                if (oneClickGreetStatusDataWrap.isSuccess()) {
                    OneClickGreetStatus oneClickGreetStatus = oneClickGreetStatusDataWrap.getData();
                    String onekeyMsgStatus = oneClickGreetStatus.getMsgStatus();
                    if ("0".equals(onekeyMsgStatus)) {
                        mBinding.btGreeting.setEnabled(true);
                        mBinding.btGreeting.setText("打招呼");
                        mBinding.tvAvailableTime.setVisibility(View.GONE);
                    } else if ("1".equals(onekeyMsgStatus)) {
                        mBinding.btGreeting.setEnabled(false);
                        mBinding.btGreeting.setText("打招呼");
                        mBinding.tvAvailableTime.setVisibility(View.VISIBLE);
                        // If the cooldown cannot be parsed to a positive number, countDown takes
                        // its zero branch and re-enables the button.
                        long cdSecond = NumberUtil.parseLong(oneClickGreetStatus.getCdSecond());
                        countDown(cdSecond);
                    }
                }
            }
        });

        mViewModel.goodsLiveData.observe(this, new Observer<List<SpecialGoods>>() {
            @Override
            public void onChanged(List<SpecialGoods> specialGoodsList) {
                getSpecialGoodsAdapter().setList(specialGoodsList);
            }
        });

        // On success the wallet is re-fetched without cache, so the new remaining count shows.
        // Among failures, only error code 2 opens the recharge dialog; any other failure does
        // nothing here.
        mViewModel.ebBuyResultData.observe(this, new Observer<DataWrap<Object>>() {
            @Override
            public void onChanged(DataWrap<Object> objectDataWrap) {
                if (objectDataWrap.isSuccess()) {
                    ToastUtils.show("购买成功");
                    getWalletData(CacheMode.NO_CACHE);
                } else {
                    ApiException exception = objectDataWrap.getException();
                    if (exception != null) {
                        if (exception.getCode() == 2) {
                            ECurrencyRechargeDialogFragment dialogFragment = new ECurrencyRechargeDialogFragment();
                            dialogFragment.show(OneClickGreetingActivity.this);
                        }
                    }
                }
            }
        });

        // Any wallet change posted on this bus key triggers a fresh uncached fetch; the posted
        // wallet value itself is not used.
        LiveEventBus.get("MY_WALLET_CHANGE", UserWallet.class).observe(this, new Observer<UserWallet>() {
            @Override
            public void onChanged(UserWallet userWallet) {
                getWalletData(CacheMode.NO_CACHE);
            }
        });
    }

    /**
     * Sets up the recycler on first use: 12 dp side padding, transparent 9 dp spacing, a
     * horizontal layout and a new adapter. Later calls return the adapter already attached. The
     * padding and spacing here are the numbers the width math in initMvvmView subtracts.
     */
    private SpecialGoodsAdapter getSpecialGoodsAdapter() {
        SpecialGoodsAdapter adapter;
        RecyclerView greetServiceRecycler = mBinding.greetServiceRecycler;
        if (greetServiceRecycler.getAdapter() == null) {
            greetServiceRecycler.setPadding((int) DensityUtil.dp2px(12), 0, (int) DensityUtil.dp2px(12), 0);
            greetServiceRecycler.addItemDecoration(new SpacesItemDecoration(this, 0)
                    .setParam(ResourceWrap.getColor(this, R.color.ps_color_transparent), (int) DensityUtil.dp2px(9)));
            greetServiceRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            adapter = new SpecialGoodsAdapter();
            greetServiceRecycler.setAdapter(adapter);
        } else {
            adapter = (SpecialGoodsAdapter) greetServiceRecycler.getAdapter();
        }
        return adapter;
    }

    /**
     * Only a RESULT_OK return refreshes both the wallet (uncached) and the greeting status. Other
     * result codes change nothing.
     */
    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            getWalletData(CacheMode.NO_CACHE);
            mViewModel.getOnekeyMsgStatus();
        }
    }

    /**
     * Stops the previous cooldown if one is running, so two timers never write to tvAvailableTime
     * at once.
     */
    private void cancel() {
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    /**
     * Emits cdSecond down to 0, one value per second, starting at once; take(cdSecond + 1) covers
     * both ends. For cdSecond = 3 the values are 3, 2, 1, 0 over three seconds, then completion
     * re-queries the status. A value of zero or less shows a fixed text, enables the button and
     * neither starts a timer nor re-queries.
     */
    public void countDown(long cdSecond) {
        // Cancelling first means a repeated status "1" replaces the running timer instead of
        // starting a second one.
        cancel();
        if (cdSecond <= 0) {
            mBinding.tvAvailableTime.setText("剩余00:00");
            mBinding.btGreeting.setEnabled(true);
            return;
        }
        Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(cdSecond + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return cdSecond - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBinding.btGreeting.setEnabled(false);
                        mBinding.btGreeting.setText("打招呼");
                        mBinding.tvAvailableTime.setVisibility(View.VISIBLE);
                    }
                })
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new io.reactivex.rxjava3.core.Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so cancel can dispose this exact subscription.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long leftTime) {
                        if (mBinding != null) {
                            // Only the largest non-zero unit is shown, truncated. For 3725 s the
                            // hour part is 1, so the hours text shows 1 even though 2 min 5 s
                            // remain. For 125 s the minutes text shows 2. For 45 s the seconds
                            // text shows 45. The final value 0 shows 0 seconds.
                            long hour = leftTime / 3600;
                            long min = (leftTime % 3600) / 60;
                            long second = leftTime % 60;
                            String time;
                            if (hour > 0) {
                                time = String.format("%s小时后可用", hour);
                            } else if (min > 0){
                                time = String.format("%s分钟后可用", min);
                            } else {
                                time = String.format("%s秒后可用", second);
                            }
                            mBinding.tvAvailableTime.setText(time);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // When the cooldown ends, the button is not enabled directly. The status
                        // is fetched again, and its observer enables the button on "0" or starts a
                        // new countdown on "1".
                        mViewModel.getOnekeyMsgStatus();
                    }
                });
    }
}
