/*
 * Lists the purchasable VIP goods for one tier in a horizontal price strip and shows a
 * limited-time offer with a live countdown. The view model is created against the parent fragment,
 * so the goods list, the pay-gift result and the selected goods live in state shared through the
 * parent. initMvvmData requests the list by tier code, and the goods observer drops every emission
 * that is not for that code. The price adapter is built lazily and then reused, and each selection
 * it reports goes to selectGoodData.
 */
package com.belnetec.app.logic.vip.activatevip;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Fragment;
import com.belnetec.app.databinding.FragmentVipActivateGoodsBinding;
import com.belnetec.app.logic.vip.activatevip.viewmodel.VipActivateViewModel;
import com.belnetec.app.logic.vip.adapter.VipPriceAdapter;
import com.belnetec.baselibrary.entity.OfferData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.rx.bus.RxSubscriptions;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class VipActivateGoodsFragment extends BaseWeek8Fragment<FragmentVipActivateGoodsBinding, VipActivateViewModel> {
    private static final String IS_SVIP = "isSVip";
    private static final String GOODS_ITEM_WIDTH = "vipGoodsItemWidth";
    private boolean isSvip;
    /**
     * Item width given to the price adapter and used to size the list height. A value of zero or
     * less takes the deferred path in initMvvmView.
     */
    private int vipGoodsItemWidth;
    private SpacesItemDecoration spacesItemDecoration;

    public static Bundle newBundle(boolean isSvip, int vipGoodsItemWidth) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_SVIP, isSvip);
        bundle.putInt(GOODS_ITEM_WIDTH, vipGoodsItemWidth);
        return bundle;
    }

    public static VipActivateGoodsFragment newInstance(boolean isSvip, int vipGoodsItemWidth) {
        VipActivateGoodsFragment fragment = new VipActivateGoodsFragment();
        fragment.setArguments(newBundle(isSvip, vipGoodsItemWidth));
        return fragment;
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle arguments = getArguments();
        if(arguments != null){
            isSvip = arguments.getBoolean(IS_SVIP);
            vipGoodsItemWidth = arguments.getInt(GOODS_ITEM_WIDTH);
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_vip_activate_goods);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // With no usable width, adapter creation is posted to the root view's queue, so it runs
        // after view setup instead of during it.
        if(vipGoodsItemWidth <=0){
            mBinding.getRoot()
                    .post(new Runnable() {
                        @Override
                        public void run() {
                            VipPriceAdapter priceAdapter = getVipPriceAdapter();
                            priceAdapter.setItemWidth(vipGoodsItemWidth);
                            priceAdapter.notifyDataSetChanged();
                        }
                    });

        }else{
            ViewGroup.LayoutParams vipGoodsRecyclerLayoutParams = mBinding.vipGoodsRecycler.getLayoutParams();
            // The list height follows from the item width by a fixed ratio: a width of 360 gives
            // (int)(360 / 0.79646015) = 452.
            vipGoodsRecyclerLayoutParams.height = (int)(vipGoodsItemWidth/0.79646015f);
            mBinding.vipGoodsRecycler.setLayoutParams(vipGoodsRecyclerLayoutParams);
        }
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        showOffer();
        // The tier code ("1" for SVIP, "3" otherwise) must match the one the goods-list observer
        // checks, or the result is dropped.
        mViewModel.getVIPGoodsList(CacheMode.FIRST_CACHE_THEN_REQUEST, isSvip ? "1" : "3", "0");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.goodsListLiveData.observe(getLifecycleOwner(), new Observer<DataWrap<List<BasicGoods>>>() {
            @Override
            public void onChanged(DataWrap<List<BasicGoods>> wrap) {
                // Results reach this fragment through the parent-scoped view model, so emissions
                // for another tag or another tier code can arrive here. Only the goods-list tag
                // with this fragment's code passes.
                if(!(wrap.equalsTag("api/getVipGoodsList") && Objects.equals(wrap.getExaData1(), isSvip ? "1" : "3"))){
                    return;
                }
                List<BasicGoods> data = wrap.getData();
                showOffer();

                // Created once and reused, so the same instance can be removed and re-added on
                // later emissions.
                if(spacesItemDecoration==null){
                    spacesItemDecoration = new SpacesItemDecoration(getContext(),0)
                            .setNoShowDivider(0,1);
                }
                // More than three goods get 11dp spacing, and three or fewer get 12dp. The side
                // padding is 18dp left and 19dp right either way.
                if(data!=null && data.size()>3){
                    spacesItemDecoration.setParam(ResourceWrap.getColor(getContext(),R.color.ps_color_transparent), DensityUtil.dip2px(getContext(),11));
                    mBinding.vipGoodsRecycler.setPadding(DensityUtil.dip2px(getContext(),18),0,DensityUtil.dip2px(getContext(),19),0);
                }else {
                    spacesItemDecoration.setParam(ResourceWrap.getColor(getContext(),R.color.ps_color_transparent), DensityUtil.dip2px(getContext(),12));
                    mBinding.vipGoodsRecycler.setPadding(DensityUtil.dip2px(getContext(),18),0, DensityUtil.dip2px(getContext(),19),0);
                }
                // Removing before adding keeps exactly one instance attached, because adding alone
                // would stack another copy of the spacing on every emission.
                mBinding.vipGoodsRecycler.removeItemDecoration(spacesItemDecoration);
                mBinding.vipGoodsRecycler.addItemDecoration(spacesItemDecoration);

                VipPriceAdapter priceAdapter = getVipPriceAdapter();
                // If the posted task from initMvvmView has not run yet, this call builds and
                // attaches the adapter.
                priceAdapter.setList(data);
            }
        });

        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.equalsTag("api/getUserVipPayGiftData")) {
                    if (dataWrap.isSuccess()) {
                        showOffer();
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Republishes this fragment's current selection into the shared selectGoodData each time
        // the fragment resumes. Nothing is published if no adapter exists yet or nothing is
        // selected.
        if(mBinding.vipGoodsRecycler.getAdapter() instanceof VipPriceAdapter){
            VipPriceAdapter priceAdapter = (VipPriceAdapter)mBinding.vipGoodsRecycler.getAdapter();
            BasicGoods selectGoods = priceAdapter.getSelectGoods();
            if(selectGoods!=null){
                mViewModel.selectGoodData.setValue(selectGoods);
            }
        }
    }

    /**
     * Builds and attaches the adapter on the first call only. Its width, selection listener,
     * horizontal layout manager and padding are set there, and later calls return that same
     * instance with its selection.
     */
    private VipPriceAdapter getVipPriceAdapter() {
        RecyclerView vipGoodsRecycler = mBinding.vipGoodsRecycler;
        VipPriceAdapter priceAdapter;
        if(!(vipGoodsRecycler.getAdapter() instanceof VipPriceAdapter)){
            priceAdapter = new VipPriceAdapter(1, isSvip ? 2 : 1);
            priceAdapter.setItemWidth(vipGoodsItemWidth);
            priceAdapter.setOnSelectChangeListener(new VipPriceAdapter.OnSelectChangeListener() {
                @Override
                public void onSelect(int oldIndex, BasicGoods basicGoods) {
                    mViewModel.selectGoodData.setValue(basicGoods);
                }
            });

            // With clip-to-padding off, items scroll through the side padding instead of being cut
            // off at its edge.
            vipGoodsRecycler.setClipToPadding(false);
            vipGoodsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            vipGoodsRecycler.setPadding(DensityUtil.dip2px(getContext(),18),0,DensityUtil.dip2px(getContext(),19),0);

            vipGoodsRecycler.setAdapter(priceAdapter);
        }else {
            priceAdapter = (VipPriceAdapter)vipGoodsRecycler.getAdapter();
        }
        return priceAdapter;
    }

    /**
     * Reads the offer from ProfileManager on every call, so a refresh after pay-gift data arrives
     * shows the current value.
     */
    private void showOffer(){
        OfferData offerData = ProfileManager.getInstance().getOfferData();
        if(offerData!=null){
            mBinding.tvOfferTitle.setText(offerData.getGiftDesc());
            mBinding.groupNewcomerActivity.setVisibility(View.VISIBLE);
            // Expire time is in seconds and server time in milliseconds. For example, an expire
            // time of 1000 and a server time of 940000 give (1000000 - 940000) / 1000 = 60 seconds
            // left.
            long countTime = (offerData.getExpireTime() * 1000L - DateTimeManager.getInstance().getServerTime())/1000L;
            countDown(countTime);
        }else {
            mBinding.groupNewcomerActivity.setVisibility(View.GONE);
        }
    }

    public void countDown(Long countTime) {
        // A remaining time of zero or less starts no timer.
        if (countTime <= 0) return;
        // Drops the subscription registered earlier under this fragment before a new one starts.
        RxSubscriptions.remove(this);

        // interval emits 0, 1, 2, … once a second, starting immediately. take keeps countTime + 1
        // ticks, and map turns each tick into the seconds left, so a countTime of 3 shows 3, 2, 1,
        // 0 and then completes.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countTime + 1)
                .map(aLong -> countTime - aLong)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // This runs before the subscriber's onSubscribe, so the key is cleared
                        // just ahead of registering the new disposable.
                        RxSubscriptions.remove(VipActivateGoodsFragment.this);
                    }
                })
                .subscribe(new io.reactivex.rxjava3.core.Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        RxSubscriptions.add(VipActivateGoodsFragment.this, d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The formatter takes milliseconds, so the seconds left are multiplied by
                        // 1000.
                        String formatTime = DateUtils.formatHoursDayMinSec(aLong* 1000);
                        mBinding.vipPromptCountdown.setText(String.format("限时 %s", formatTime));
                    }

                    @Override
                    public void onError(Throwable e) {
                        RxSubscriptions.remove(VipActivateGoodsFragment.this);
                    }

                    @Override
                    public void onComplete() {
                        // When the count reaches zero, the timer is unregistered and the offer
                        // group is hidden.
                        RxSubscriptions.remove(VipActivateGoodsFragment.this);
                        mBinding.groupNewcomerActivity.setVisibility(View.GONE);
                    }

                });
    }


    @Override
    public void onDestroy() {
        RxSubscriptions.remove(this);
        super.onDestroy();
    }

    @Override
    public VipActivateViewModel createViewModel() {
        // Scoped to the parent fragment rather than this one, which is what shares the goods list,
        // the pay-gift result and the selection with the parent.
        return MVVMUtils.createViewModel(getParentFragment(), VipActivateViewModel.class);
    }
}
