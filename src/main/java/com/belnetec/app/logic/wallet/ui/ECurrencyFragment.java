/*
 * Shows the diamond balance and a three-column grid of purchasable goods, and pays for the
 * selected item through the payment button. initMvvmData builds the grid adapter and starts the
 * goods-list and wallet requests. initViewObservable routes their results by tag: the goods list
 * fills the adapter, and a successful payment-platform result refreshes the button. The payment
 * listener set in initMvvmView reads the adapter's current selection, so it relies on initMvvmData
 * having created the adapter before any click arrives. The balance label is written from wallet
 * requests and from wallet-change events on the bus.
 */
package com.belnetec.app.logic.wallet.ui;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belnetec.app.Constant;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Fragment;
import com.belnetec.app.base.MyWebViewActivity;
import com.belnetec.app.databinding.FragmentECurrencyBinding;
import com.belnetec.app.logic.mine.adapter.EbGoodsAdapter;
import com.belnetec.app.logic.payment.PaymentUtil;
import com.belnetec.app.logic.payment.widget.PaymentButton;
import com.belnetec.app.logic.wallet.ecurrency.ECurrencyDetailsActivity;
import com.belnetec.app.logic.wallet.viewmodel.RecordViewModel;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.style.MyClickableSpan;
import com.belnetec.common.wallet.WalletManager;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.HttpResultFunction;
import com.belnetec.paymentlibrary.db.PaymentInfo;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;
import com.belnetec.recyclerhelper.decoration.GridSpaceItemDecoration;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class ECurrencyFragment extends BaseWeek8Fragment<FragmentECurrencyBinding, RecordViewModel> {

    /**
     * Created in initMvvmData, and read by the payment callbacks and the goods-list observer; it
     * holds the user's current selection.
     */
    private EbGoodsAdapter ebGoodsAdapter;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_e_currency);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // throttleFirst passes the first tap and drops any further taps within 1000 ms, so a quick
        // double tap opens the details screen only once.
        RxView.clicks(mBinding.eDetail)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        LaunchManager.startActivity(getContext(), ECurrencyDetailsActivity.class);
                    }
                });
        mBinding.btWechatPay.setOnPaymentListener(new PaymentButton.OnPaymentListener() {
            @Override
            public void onH5PaymentLoading(boolean show) {
                // Called with true while the H5 payment is loading and with false when it ends,
                // and toggles the view model's loading dialog to match.
                if(show){
                    mViewModel.showDialogView(BaseViewModel.DialogConfig.create());
                }else {
                    mViewModel.dismissDialogView();
                }
            }

            @Override
            public void onLoadPaymentConfig() {
                // The response is handled in initViewObservable, where a successful result tagged
                // api/getAppH5PayPlatform calls refresh on this button.
                mViewModel.getPaymentConfig(false);
            }

            @Override
            public void onPaymentClick(int index, PaymentConfigInfo paymentConfigInfo) {
                // Pays for whatever item the adapter has selected at click time, using the payment
                // config chosen on the button.
                BasicGoods goods = ebGoodsAdapter.getSelectGoods();
                PaymentUtil.pay(ECurrencyFragment.this, paymentConfigInfo, goods);
            }

            @Override
            public void onMorePaymentClick() {
                PaymentUtil.morePaymentClick(ebGoodsAdapter.getSelectGoods(),ECurrencyFragment.this, null);
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The clickable span below covers indices 45 (inclusive) to 53 (exclusive), which is the
        // bracketed agreement title at the end of this text. Editing the text shifts those
        // offsets, so they must be recounted whenever the text changes.
        SpannableString spannableString = new SpannableString("购买钻石将从你的第三方支付账户收取费用，购买成功钻石余额即可增加，点击“下一步”代表你同意《钻石购买协议》");
        // LinkMovementMethod lets the TextView pass taps on to the ClickableSpan. The transparent
        // highlight color stops the tapped span from being tinted.
        mBinding.tvTip.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvTip.setHighlightColor(ResourceWrap.getResources(getContext()).getColor(R.color.ps_color_transparent));
        spannableString.setSpan(new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                H5WebViewActivity.Companion.startH5Activity(getContext(), MyWebViewActivity.class, Constant.getEbBuyPolicyUrl(),"");
            }
        }, 45, 53, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvTip.setText(spannableString);
        mBinding.tvTip.setVisibility(android.view.View.GONE);
        // The result arrives through goodsListLiveData, which is observed in initViewObservable.
        mViewModel.getEbGoodsList();
        // Loads the wallet with FIRST_CACHE_THEN_REQUEST and writes its ebNum into the balance
        // label. Appending "" turns the value into a String, so setText receives text; an int
        // passed directly would be taken as a resource id.
        WalletManager.getUserWallet(null, CacheMode.FIRST_CACHE_THEN_REQUEST, 2, false)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .compose(RxHelper.exceptionTransformer(new HttpResultFunction<>(null)))
                .subscribe(new HttpRxObserver<UserWallet>() {
                    @Override
                    public void onSuccess(UserWallet data) {
                        mBinding.myEBalance.setText(data.getEbNum()+"");
                    }
                });
        // Three columns. The padding values are dp converted to pixels: 14 on the left and right,
        // 15 on top and 0 at the bottom.
        mBinding.eRecycler.setLayoutManager(new GridLayoutManager(getContext(),3));
        mBinding.eRecycler.setPadding(DensityUtil.dip2px(getContext(),14),
                DensityUtil.dip2px(getContext(),15),
                DensityUtil.dip2px(getContext(),14),
                DensityUtil.dip2px(getContext(),0));
        // Adds spacing of 8 dp and 12 dp between grid cells, converted to pixels.
        mBinding.eRecycler.addItemDecoration(new GridSpaceItemDecoration(DensityUtil.dp2px(8),DensityUtil.dip2px(getContext(),12),false,false)
                .setEndFromSize(0));
        ebGoodsAdapter = new EbGoodsAdapter(1);
        // When the selection changes, the button shows that goods item's label. When goods is
        // null, it shows an empty string, which clears the label.
        ebGoodsAdapter.setOnSelectChangeListener(new EbGoodsAdapter.OnSelectChangeListener() {
            @Override
            public void onSelect(int position, BasicGoods goods) {
               mBinding.btWechatPay.showPaymentLabel(goods != null ? goods.getButtonLabel():"");
            }
        });
        mBinding.eRecycler.setAdapter(ebGoodsAdapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.goodsListLiveData.observe(getLifecycleOwner(), new Observer<DataWrap<List<BasicGoods>>>() {
            @Override
            public void onChanged(DataWrap<List<BasicGoods>> listDataWrap) {
                // Only a successful result tagged api/getEbGoodsList replaces the adapter's list;
                // other tags and failures are ignored. The null check covers a result that arrives
                // while the adapter has not yet been created.
                if(listDataWrap.equalsTag("api/getEbGoodsList") && listDataWrap.isSuccess()){
                    if(ebGoodsAdapter != null){
                        ebGoodsAdapter.setList(listDataWrap.getData());
                    }
                }
            }
        });
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if(dataWrap.equalsTag("api/getAppH5PayPlatform") && dataWrap.isSuccess()){
                    mBinding.btWechatPay.refresh();
                }
            }
        });
        LiveEventBus.get("payment_result", PaymentInfo.class).observe(this, new Observer<PaymentInfo>() {
            @Override
            public void onChanged(PaymentInfo paymentInfo) {

            }
        });
        // Keeps the balance in step with wallets posted to the bus under MY_WALLET_CHANGE, for as
        // long as this fragment's lifecycle is active.
        LiveEventBus.get("MY_WALLET_CHANGE", UserWallet.class).observe(this, new Observer<UserWallet>() {
            @Override
            public void onChanged(UserWallet userWallet) {
                mBinding.myEBalance.setText(userWallet.getEbNum()+"");
            }
        });
    }

    /**
     * Fetches the wallet with NO_CACHE, so the balance shown comes from a fresh request rather
     * than from the cache.
     */
    private void paySuccess(){
        WalletManager.getUserWallet(null, CacheMode.NO_CACHE, 2, false)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .compose(RxHelper.exceptionTransformer(new HttpResultFunction<>(null)))
                .subscribe(new HttpRxObserver<UserWallet>() {
                    @Override
                    public void onSuccess(UserWallet data) {
                        mBinding.myEBalance.setText(data.getEbNum()+"");
                    }
                });
    }
}
