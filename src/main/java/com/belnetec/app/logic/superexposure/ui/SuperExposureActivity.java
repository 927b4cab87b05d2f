/*
 * Drives a screen where the user buys uses of a timed exposure service and switches it on. Startup
 * loads the wallet, the current status, the goods list and a rule text; view-model LiveData then
 * feeds goods into SpecialGoodsAdapter, status into the button and a countdown, and buy or open
 * results into wallet and status reloads. The single Disposable field holds the running countdown,
 * which cancel disposes before another starts, and each finished countdown asks for the status
 * again so the screen moves on to the next phase.
 */
package com.belnetec.app.logic.superexposure.ui;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivitySuperExposureBinding;
import com.belnetec.app.logic.superexposure.adpater.SpecialGoodsAdapter;
import com.belnetec.app.logic.superexposure.viewmodel.SuperExposureViewModel;
import com.belnetec.app.logic.wallet.ecurrency.ECurrencyRechargeDialogFragment;
import com.belnetec.baselibrary.entity.RuleTxt;
import com.belnetec.baselibrary.entity.wallet.SuperExposureStatus;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.wallet.WalletManager;
import com.belnetec.db.entity.goods.SpecialGoods;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DensityUtil;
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

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class SuperExposureActivity extends BaseWeek8Activity<ActivitySuperExposureBinding, SuperExposureViewModel> {

    /**
     * The running countdown subscription, kept so countDown can stop the previous timer before
     * starting a new one.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_super_exposure);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public void initMvvmView(View mContextView) {
        super.initMvvmView(mContextView);

        // Pull to refresh is enabled with the Falsify header and footer, which give the pull
        // effect without a loading view.
        mBinding.refreshLayout.setEnableRefresh(true);
        mBinding.refreshLayout.setRefreshHeader(new FalsifyHeader(this));
        mBinding.refreshLayout.setRefreshFooter(new FalsifyFooter(this));

        // throttleFirst keeps the first tap in each 1000 ms window and drops the rest, so quick
        // double taps start only one wallet fetch.
        RxView.clicks(mBinding.turnOnExposure)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {

                        // Uses the cached wallet if there is one, otherwise requests it, and
                        // handles the result on the main thread.
                        WalletManager.getUserWallet(null, CacheMode.IF_NONE_CACHE_REQUEST, 2, false)
                                .compose(RxHelper.lifecycle(getLifecycleModel()))
                                .compose(RxHelper.flowableIO2Main())
                                .compose(RxHelper.exceptionTransformer(new HttpResultFunction<>(null)))
                                .subscribe(new HttpRxObserver<UserWallet>() {
                                    @Override
                                    public void onSuccess(UserWallet userWallet) {
                                        // A failed permission check ends the flow with no dialog.
                                        if (!mViewModel.checkPermission(VipHelper.getNeedVipType(null, -1))){
                                            return;
                                        }
                                        // Only a positive remaining count offers the confirm
                                        // dialog; zero or less shows a toast instead.
                                        if (userWallet.getSuperExposureRemainingTimes() > 0) {
                                            // The dialog cannot be closed by tapping outside;
                                            // confirming dismisses it and asks the view model to
                                            // open the service, whose result arrives on
                                            // openExposureLiveData.
                                            new CommonDialogFragment.Builder(SuperExposureActivity.this, getSupportFragmentManager())
                                                    .setTitle("\u5f00\u542f\u8d85\u7ea7\u66dd\u5149\uff1f").setContent("")
                                                    .setCancelableOutSide(false)
                                                    .setPositiveButton("\u786e\u5b9a", new IDialog.OnClickListener() {
                                                        @Override
                                                        public void onClick(@NotNull IDialog dialog) {
                                                            dialog.dismiss();
                                                            mViewModel.openSuperExposure();
                                                        }
                                                    }).setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                                @Override
                                                public void onClick(@NotNull IDialog dialog) {
                                                    dialog.dismiss();
                                                }
                                            }).show();
                                        } else {
                                            ToastUtils.show("\u6b21\u6570\u4e0d\u8db3\uff0c\u8bf7\u5148\u8d2d\u4e70\u670d\u52a1\u6b21\u6570");
                                        }
                                    }
                                });
                    }
                });
        // Same 1000 ms throttle; the buy request uses the selected card's minus goods id and is
        // skipped if the permission check fails or nothing is selected.
        RxView.clicks(mBinding.btBuy).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                if (mViewModel.checkPermission(VipHelper.getNeedVipType(null, -1))){
                    SpecialGoods selectGoods = getSpecialGoodsAdapter().getSelectGoods();
                    if (selectGoods != null) {
                        mViewModel.ebBuyMinusGoods(selectGoods.getMinusGoodsId());
                    }
                }
            }
        });

        // Posting waits until the recycler has been laid out, so getWidth returns its real size
        // rather than 0.
        mBinding.greetServiceRecycler.post(new Runnable() {
            @Override
            public void run() {
                // 外边距
                float margin = DensityUtil.dp2px(24f);
                float pading = DensityUtil.dp2px(18f);
                // Subtracts 24dp for the two 12dp side paddings and 18dp for the two 9dp gaps set
                // in getSpecialGoodsAdapter, leaving room for three cards; e.g. a 360px recycler
                // with 24px and 18px margins gives (360 - 24 - 18) / 3 = 106px.
                float width = (mBinding.greetServiceRecycler.getWidth() - margin - pading) / 3f;
                ViewGroup.LayoutParams lp = mBinding.greetServiceRecycler.getLayoutParams();
                // Height keeps a 94 to 104 ratio with the card width; e.g. 106 / 94 * 104 is about
                // 117.3, cast down to 117.
                lp.height = (int) (width / 94f * 104f);
                getSpecialGoodsAdapter().setItemWidth((int) width);
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Later reloads pass NO_CACHE, after a purchase, an opened service or a wallet event.
        getWalletData(CacheMode.FIRST_CACHE_THEN_REQUEST);
        mViewModel.getSuperExposureStatus();
        mViewModel.getMinusGoodsList("1");
        mViewModel.getRuleTxt("sup_exp_desc", new HttpRxObserver<RuleTxt>() {
            @Override
            public void onSuccess(RuleTxt ruleTxt) {
                // The rule text is HTML; URLImageParser serves as the image getter for its img
                // tags and is given the TextView that shows them.
                Spanned spanned = Html.fromHtml(ruleTxt.getRuleDescribe(), new URLImageParser(SuperExposureActivity.this, mBinding.tvGreetBuyTips), null);
                mBinding.tvGreetBuyTips.setText(spanned);
            }
        });
    }

    private void getWalletData(CacheMode cacheMode) {
        // Shared by startup and every refresh; on success it writes the remaining count and
        // balance labels.
        WalletManager.getUserWallet(null, cacheMode, 2, false)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .compose(RxHelper.exceptionTransformer(new HttpResultFunction<>(null)))
                .subscribe(new HttpRxObserver<UserWallet>() {
                    @Override
                    public void onSuccess(UserWallet userWallet) {
                        mBinding.tvGreetRemainTimes.setText(String.format("\u5269\u4f59\u6b21\u6570\uff1a%s\u6b21", userWallet.getSuperExposureRemainingTimes()));
                        mBinding.tvDiamondBalance.setText(String.format("\u94bb\u77f3\u4f59\u989d\uff1a%s", userWallet.getEbNum()));
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.superExposureStatusLiveData.observe(this, new Observer<SuperExposureStatus>() {
            @Override
            public void onChanged(SuperExposureStatus superExposureStatus) {
                // Objects.equals keeps a null status from throwing; null or any value other than
                // 0, 1 or 2 leaves the views unchanged.
                Integer supStatus = superExposureStatus.getSupStatus();
                if (Objects.equals(0, supStatus)){
                    mBinding.turnOnExposure.setEnabled(true);
                    mBinding.turnOnExposure.setText("\u5f00\u542f\u66dd\u5149");
                    mBinding.tvAvailableTime.setVisibility(View.GONE);
                }else if (Objects.equals(1, supStatus)){
                    mBinding.turnOnExposure.setEnabled(false);
                    mBinding.turnOnExposure.setText("\u5f00\u542f\u4e2d");
                    mBinding.tvAvailableTime.setVisibility(View.VISIBLE);
                    // getEndTime is multiplied by 1000 to match the server clock in milliseconds;
                    // e.g. 90500 ms left becomes 90 seconds after the division.
                    long second = superExposureStatus.getEndTime() * 1000L - DateTimeManager.getInstance().getServerTime();
                    countDown(second / 1000, supStatus);
                }else if (Objects.equals(2, supStatus)){
                    mBinding.turnOnExposure.setEnabled(false);
                    mBinding.turnOnExposure.setText("\u5f00\u542f\u66dd\u5149");
                    mBinding.tvAvailableTime.setVisibility(View.VISIBLE);
                    // The cooldown value is already in seconds, so it goes to countDown as is.
                    long second = superExposureStatus.getCdSecond();
                    countDown(second, supStatus);
                }
            }
        });

        mViewModel.openExposureLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean open) {
                // Only a true result reloads the wallet and the status, and the new status starts
                // the countdown; false changes nothing here.
                if (open){
                    getWalletData(CacheMode.NO_CACHE);
                    mViewModel.getSuperExposureStatus();
                }
            }
        });

        mViewModel.goodsLiveData.observe(this, new Observer<List<SpecialGoods>>() {
            @Override
            public void onChanged(List<SpecialGoods> specialGoods) {
                // setList keeps a single selected card, so getSelectGoods has a value once a
                // non-empty list arrives.
                getSpecialGoodsAdapter().setList(specialGoods);
            }
        });

        mViewModel.ebBuyResultData.observe(this, new Observer<DataWrap<Object>>() {
            @Override
            public void onChanged(DataWrap<Object> objectDataWrap) {
                // Error code 2 opens the recharge dialog and other failures do nothing here;
                // success reloads the wallet to show the new count and balance.
                if (!objectDataWrap.isSuccess()){
                    ApiException e = objectDataWrap.getException();
                    if (e != null && e.getCode() == 2){
                        new ECurrencyRechargeDialogFragment().show(SuperExposureActivity.this);
                    }
                }else{
                    ToastUtils.show("\u8d2d\u4e70\u6210\u529f");
                    getWalletData(CacheMode.NO_CACHE);
                }
            }
        });

        // Any wallet change posted under this event key reloads the wallet from the network; the
        // posted object itself is not used.
        LiveEventBus.get("MY_WALLET_CHANGE", UserWallet.class).observe(this, new Observer<UserWallet>() {
            @Override
            public void onChanged(UserWallet userWallet) {
                getWalletData(CacheMode.NO_CACHE);
            }
        });
    }

    private SpecialGoodsAdapter getSpecialGoodsAdapter(){
        RecyclerView greetServiceRecycler = mBinding.greetServiceRecycler;
        SpecialGoodsAdapter specialGoodsAdapter;
        // The adapter is built on first use with 12dp side padding, transparent 9dp gaps and a
        // horizontal LinearLayoutManager; later calls return the attached one.
        if (greetServiceRecycler.getAdapter() == null){
            // 外边距
            int margin = (int) DensityUtil.dp2px(12f);
            greetServiceRecycler.setPadding(margin, 0, margin, 0);
            // 间隔
            int dividerWidth = (int) DensityUtil.dp2px(9f);
            greetServiceRecycler.addItemDecoration(new SpacesItemDecoration(this, 0).setParam(ResourceWrap.getColor(this, R.color.ps_color_transparent), dividerWidth));
            greetServiceRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            specialGoodsAdapter =  new SpecialGoodsAdapter();
            greetServiceRecycler.setAdapter(specialGoodsAdapter);
        }else {
            // The cast holds because this method is the only place in this class that sets the
            // adapter.
            specialGoodsAdapter = (SpecialGoodsAdapter) greetServiceRecycler.getAdapter();
        }
        return specialGoodsAdapter;
    }
    
    /**
     * 取消订阅
     */
    private void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void countDown(long second, int status) {
        // Any earlier countdown is disposed first, so a new status cannot leave two timers writing
        // the same label.
        cancel();
        // A zero or negative span shows a fixed text and returns without a timer, so no completion
        // and no status reload follow.
        if (second <= 0){
            mBinding.tvAvailableTime.setText("\u5269\u4f5900:00");
            return;
        }
        // interval starts at 0 and take(second + 1) lets through 0 to second, which map turns into
        // second down to 0; e.g. 3 gives 3, 2, 1, 0 over about three seconds, then onComplete.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(second + 1)//设置总时长
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long increaseTime) throws Exception {
                        return second - increaseTime;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())//操作UI主要在UI线程
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBinding.turnOnExposure.setEnabled(false);
                        mBinding.tvAvailableTime.setVisibility(View.VISIBLE);
                        if (status == 1){
                            mBinding.turnOnExposure.setText("\u5f00\u542f\u4e2d");
                        }else {
                            mBinding.turnOnExposure.setText("\u5f00\u542f\u66dd\u5149");
                        }
                    }
                })
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new io.reactivex.rxjava3.core.Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept in the field so cancel can stop this timer.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Skips updates once the binding is gone.
                        if (mBinding == null){
                            return;
                        }
                        String time = "";
                        // Status 1 shows minutes and seconds padded to two digits, with minutes as
                        // the full count; e.g. 125 gives 02:05 and 3700 gives 61:40.
                        if (status == 1){
                            long hour = aLong % (24 * 3600) / 3600;//hour
                            long minute = aLong / 60;//minute
                            long second = aLong % 60;//second
                            String hourStr, minuteStr, secondStr;
                            if (hour >= 10) {
                                hourStr = String.valueOf(hour);
                            } else {
                                hourStr = String.valueOf(hour);
                            }
                            if (minute >= 10) {
                                minuteStr = String.valueOf(minute);
                            } else if (minute > 0) {
                                minuteStr = "0" + minute;
                            } else {
                                minuteStr = "00";
                            }
                            if (second >= 10) {
                                secondStr = String.valueOf(second);
                            } else if (second > 0) {
                                secondStr = "0" + second;
                            } else {
                                secondStr = "00";
                            }
                            time = String.format("\u5269\u4f59%1$s:%2$s", minuteStr, secondStr);

                        }else if (status == 2){
                            long hour = aLong / 3600;//hour
                            long minute = aLong % 3600 / 60;//minute
                            long second = aLong % 60;//second
                            // Status 2 shows only the largest non-zero unit; e.g. 3700 gives 1
                            // hour, 125 gives 2 minutes and 45 gives 45 seconds.
                            if (hour > 0){
                                time = String.format("%s\u5c0f\u65f6\u540e\u53ef\u7528", hour);
                            }else if (minute > 0){
                                time = String.format("%s\u5206\u949f\u540e\u53ef\u7528", minute);
                            }else{
                                time = String.format("%s\u79d2\u540e\u53ef\u7528", second);
                            }
                        }
                        mBinding.tvAvailableTime.setText(time);

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // When the countdown reaches 0 the status is fetched again, which starts
                        // the next countdown for status 1 or 2 or re-enables the button for 0.
                        mViewModel.getSuperExposureStatus();
                    }
                });
    }
}
