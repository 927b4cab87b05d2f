/*
 * Bottom sheet for buying diamonds. It loads the purchasable goods into a three-column grid, and
 * picking an item updates the label on the payment button. Payment clicks pass the selected item
 * to PaymentUtil. The balance is first loaded cache-first, then reloaded without cache when a
 * successful payment result arrives on the "payment_result" event bus; after that reload the sheet
 * closes itself. View model results come back through LiveData and are matched by tag, so only the
 * goods list and payment-platform responses are acted on.
 */
package com.belnetec.app.logic.wallet.ecurrency;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belnetec.app.Constant;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8BottomFragment;
import com.belnetec.app.base.MyWebViewActivity;
import com.belnetec.app.databinding.DialogFragmentEcurrRechargeBinding;
import com.belnetec.app.logic.mine.adapter.EbGoodsAdapter;
import com.belnetec.app.logic.payment.PaymentUtil;
import com.belnetec.app.logic.payment.widget.PaymentButton;
import com.belnetec.app.logic.wallet.viewmodel.RecordViewModel;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.style.MyClickableSpan;
import com.belnetec.common.wallet.WalletManager;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.db.entity.wallet.UserWallet;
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
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class ECurrencyRechargeDialogFragment extends BaseWeek8BottomFragment<DialogFragmentEcurrRechargeBinding, RecordViewModel> {

    /**
     * Created in initMvvmData and used later by the payment callbacks and the goods-list observer
     * to read or replace the selection.
     */
    private EbGoodsAdapter ebGoodsAdapter;

    /**
     * A preselected goods id that is applied each time a goods list arrives; it is null unless the
     * caller sets it.
     */
    private String selectGoodsId;

    /**
     * The id is read only when a goods list is delivered, so setting it after the list has loaded
     * does nothing until the next list.
     */
    public void setSelectGoodsId(String selectGoodsId) {
        this.selectGoodsId = selectGoodsId;
    }


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_ecurr_recharge);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);

    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Starts loading the goods; the list reaches the adapter through the goodsListLiveData
        // observer in initViewObservable, which accepts only the "api/getEbGoodsList" tag.
        mViewModel.getEbGoodsList();
        mBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.recycler.addItemDecoration(new GridSpaceItemDecoration(DensityUtil.dp2px(8f), DensityUtil.dip2px(getContext(), 12f),false, false).setEndFromSize(0));
        ebGoodsAdapter = new EbGoodsAdapter(0);
        ebGoodsAdapter.setOnSelectChangeListener(new EbGoodsAdapter.OnSelectChangeListener() {
            @Override
            public void onSelect(int selectPosition, BasicGoods goods) {
                // Clearing the selection (null goods) resets the button label to an empty string.
                mBinding.btWechatPay.showPaymentLabel(goods != null ? goods.getButtonLabel() : "");
            }
        });
        mBinding.recycler.setAdapter(ebGoodsAdapter);
        mBinding.btWechatPay.setOnPaymentListener(new PaymentButton.OnPaymentListener() {
            @Override
            public void onH5PaymentLoading(boolean visibility) {
                // H5 payment loading is shown with the view model's shared loading dialog, and
                // hidden when visibility turns false.
                if (visibility) {
                    mViewModel.showDialogView(BaseViewModel.DialogConfig.create());
                } else {
                    mViewModel.dismissDialogView();
                }
            }

            @Override
            public void onLoadPaymentConfig() {
                mViewModel.getPaymentConfig(false);
            }

            @Override
            public void onPaymentClick(int payPlatform, PaymentConfigInfo configInfo) {
                BasicGoods goods = ebGoodsAdapter.getSelectGoods();
                // Pays for whatever item is selected at the moment of the click, not for the item
                // selected when the sheet opened.
                PaymentUtil.pay(ECurrencyRechargeDialogFragment.this, configInfo, goods);
            }

            @Override
            public void onMorePaymentClick() {
                PaymentUtil.morePaymentClick(ebGoodsAdapter.getSelectGoods(), ECurrencyRechargeDialogFragment.this, null);
            }
        });

        String tip = "购买钻石将从你的第三方支付账户收取费用，购买成功钻石余额即可增加，点击“下一步”代表你同意《钻石购买协议》";
        SpannableString spannableString = new SpannableString(tip);
        // LinkMovementMethod is needed for the clickable span to receive taps; the transparent
        // highlight stops the tapped text from being tinted.
        mBinding.tvTip.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvTip.setHighlightColor(getContext().getResources().getColor(R.color.ps_color_transparent));
        // The span covers character offsets 45 to 53 of tip, so any edit to the tip text means
        // these offsets must be updated to keep the link on the right words.
        spannableString.setSpan(new MyClickableSpan(){
            @Override
            public void onClick(View v) {
                H5WebViewActivity.Companion.startH5Activity(getContext(), MyWebViewActivity.class, Constant.getEbBuyPolicyUrl(), "");
            }
        }, 45, 53, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        mBinding.tvTip.setText(spannableString);
        mBinding.tvTip.setVisibility(View.GONE);

        //获取钻石余额信息
        WalletManager.getUserWallet(null, CacheMode.FIRST_CACHE_THEN_REQUEST, 2, false)
                .compose(RxHelper.<UserWallet>lifecycle(getLifecycleModel()))
                .compose(RxHelper.<UserWallet>flowableIO2Main())
                .compose(RxHelper.<UserWallet>exceptionTransformer(new HttpResultFunction<>(null)))
                .subscribe(new HttpRxObserver<UserWallet>() {
                    @Override
                    public void onSuccess(UserWallet userWallet) {
                        // With FIRST_CACHE_THEN_REQUEST, a cached balance can be shown first and
                        // then replaced by the fresh one. A failed request leaves the balance text
                        // unchanged.
                        mBinding.eBalance.setText(userWallet.getEbNum());
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observing with this fragment as owner ties the subscription to its lifecycle. Only
        // results with payment status 1 are handled.
        LiveEventBus.get("payment_result", PaymentInfo.class).observe(this, new Observer<PaymentInfo>() {
            @Override
            public void onChanged(PaymentInfo paymentInfo) {
                int payPlatform = paymentInfo.getPayPlatform();
                if (paymentInfo.getPaymentStatus() == 1) {
                    // Platforms 0 to 3 all refresh the balance in the same way; for example,
                    // platform 2 with status 1 calls paySuccess, while platform 4 or status 0 does
                    // nothing.
                    switch (payPlatform) {
                        case 0:
                        case 1:
                            //支付成功，刷新钻石余额
                            paySuccess();
                            break;
                        case 2:
                        case 3:
                            paySuccess();
                            break;
                    }
                }
            }
        });

        mViewModel.goodsListLiveData.observe(getLifecycleOwner(), new Observer<DataWrap<List<BasicGoods>>>() {
            @Override
            public void onChanged(DataWrap<List<BasicGoods>> listDataWrap) {
                // goodsListLiveData can carry other requests' results, so values with any other
                // tag are ignored, as are failed loads.
                if ("api/getEbGoodsList".equals(listDataWrap.getTag())) {
                    if(listDataWrap.isSuccess()) {
                        ebGoodsAdapter.setList(listDataWrap.getData());
                        // The selection is applied after setList, because the id can only be
                        // matched against the items just loaded.
                        ebGoodsAdapter.setSelectGoodsId(selectGoodsId);
                    }
                }
            }
        });

        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // A successful payment-platform response (the kind onLoadPaymentConfig asks for)
                // makes the payment button refresh itself.
                if (dataWrap.equalsTag("api/getAppH5PayPlatform")) {
                    if (dataWrap.isSuccess()) {
                        mBinding.btWechatPay.refresh();
                    }
                }
            }
        });

    }

    /**
     * Reloads the balance with NO_CACHE so the post-payment amount is shown rather than a cached
     * one, and dismisses the sheet 50 ms after setting it. If the reload fails, onSuccess never
     * runs and the sheet stays open.
     */
    private void paySuccess() {
        WalletManager.getUserWallet(null, CacheMode.NO_CACHE, 2, false)
                .compose(RxHelper.<UserWallet>lifecycle(getLifecycleModel()))
                .compose(RxHelper.<UserWallet>flowableIO2Main())
                .compose(RxHelper.<UserWallet>exceptionTransformer(new HttpResultFunction<>(null)))
                .subscribe(new HttpRxObserver<UserWallet>() {
                    @Override
                    public void onSuccess(UserWallet userWallet) {
                        mBinding.eBalance.setText(userWallet.getEbNum());

                        RxHelper.timer(50L, getLifecycleModel()).subscribe(new HttpRxObserver<Long>() {
                            @Override
                            public void onSuccess(Long aLong) {
                                dismiss();
                            }
                        });
                    }
                });
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }
}
