/*
 * Bottom sheet that shows the price and name of one goods item, lists the payment methods from
 * PaymentConfig, and on "go to pay" calls PaymentUtil.pay with the selected method and then
 * dismisses itself. The list is a QuickAdapterHelper that joins UpfrontPaymentAdapter with a
 * PaymentFooterAdapter "more" row. When there is more than one method and the first has
 * hiddenStatus 1, only that first method is shown with the footer; tapping expand_more appends the
 * rest and removes the footer. The list is filled from the current config in initMvvmData, and
 * again each time VipViewModel reports success for "api/getAppH5PayPlatform".
 */
package com.belnetec.app.logic.payment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8BottomFragment;
import com.belnetec.app.databinding.DialogFragmentSelectPaymentMethodBinding;
import com.belnetec.app.logic.payment.adapter.PaymentFooterAdapter;
import com.belnetec.app.logic.payment.adapter.UpfrontPaymentAdapter;
import com.belnetec.app.logic.vip.viewmodel.VipViewModel;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.devpkg.base.ILauncher;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.paymentlibrary.PaymentConfig;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class SelectPaymentMethodDialogFragment extends BaseWeek8BottomFragment<DialogFragmentSelectPaymentMethodBinding, VipViewModel> {

    private QuickAdapterHelper mAdapterHelper;

    /**
     * Argument key for the serialized goods; newInstance writes it and initDataBeforeView reads
     * it.
     */
    private  static String GOODS = "goods";
    private BasicGoods goods;
    private UpfrontPaymentAdapter upfrontPaymentAdapter;
    private PaymentFooterAdapter paymentFooterAdapter;
    /**
     * Full list from PaymentConfig as of the last setPayment; the footer click appends its entries
     * from index 1 onward.
     */
    private List<PaymentConfigInfo> showPaymentList;

    /**
     * The goods travel in the fragment arguments, so they are restored when the fragment is
     * recreated.
     */
    public static SelectPaymentMethodDialogFragment newInstance(BasicGoods basicGoods){
        SelectPaymentMethodDialogFragment fragment = new SelectPaymentMethodDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(GOODS, basicGoods);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean showVip() {
        return false;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_select_payment_method);
    }

    @Override
    public void initDataBeforeView(Bundle bundle) {
        super.initDataBeforeView(bundle);
        Bundle arguments = getArguments();
        if(arguments != null){
            // If no arguments are set, goods stays null and the price and description texts are
            // left unset.
            BasicGoods basicGoods = (BasicGoods) arguments.getSerializable(GOODS);
            goods = basicGoods;
        }
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(goods != null){
            // For example, a present price of "30" is shown as "¥ 30"; the description puts a
            // fixed label before the goods name.
            mBinding.tvPrice.setText(String.format("¥ %s", goods.getPresentPrice()));
            mBinding.tvDescription.setText(String.format("开通会员%s", goods.getGoodsName()));

        }
        // throttleFirst lets only the first tap in each one-second window through, so a quick
        // double tap starts one payment, not two.
        RxView.clicks(mBinding.goToPay).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        if(upfrontPaymentAdapter != null ){
                            // A null option means no row is selected, and the toast asks the user
                            // to choose again; if the host activity is not an ILauncher, nothing
                            // happens and the dialog stays open.
                            PaymentConfigInfo paymentConfigInfo = upfrontPaymentAdapter.getCurrentPaymentOption();
                            if(paymentConfigInfo != null){
                                FragmentActivity activity = getActivity();
                                if(activity instanceof ILauncher){
                                    PaymentUtil.pay((ILauncher) activity, paymentConfigInfo, goods);
                                    // The dialog is dismissed once pay has been called, even when
                                    // pay returns early without launching.
                                    dismiss();
                                }
                            }else{
                                ToastUtils.show(getContext(), true, "请重新选择支付方式");
                            }
                        }
                    }
                });
    }

    @Override
    public void initMvvmView(View rootView) {
        super.initMvvmView(rootView);
        // setPayment also creates the adapter when it is missing, so whichever of the two runs
        // first builds it, and only once.
        if(upfrontPaymentAdapter == null){
            initPaymentAdapter();
        }
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

        // Requests the config, then renders whatever PaymentConfig holds right now; the observer
        // below renders again when the request succeeds.
        mViewModel.getPaymentConfig(false);
        setPayment();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap entityDataWrap) {
                // Only a successful result carrying this tag re-renders the list; every other
                // DataWrap event is ignored.
                if(entityDataWrap.equalsTag("api/getAppH5PayPlatform")){
                    if(entityDataWrap.isSuccess()){
                        setPayment();
                    }
                }
            }
        });
    }

    private void initPaymentAdapter() {
        mBinding.paymentRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        upfrontPaymentAdapter = new UpfrontPaymentAdapter();
        upfrontPaymentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<PaymentConfigInfo>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<PaymentConfigInfo, ?> adapter, @NonNull View view, int position) {
                // Tapping a row moves the selection; notifyDataSetChanged rebinds every row so the
                // old checkbox is cleared, and tapping the selected row again does nothing.
                if (upfrontPaymentAdapter.getSelectPos() != position) {
                    upfrontPaymentAdapter.setSelectPos(position);
                    upfrontPaymentAdapter.notifyDataSetChanged();
                }
            }
        });
        mAdapterHelper = new QuickAdapterHelper.Builder(upfrontPaymentAdapter).build();
        paymentFooterAdapter = new PaymentFooterAdapter();

        paymentFooterAdapter.addOnItemChildClickListener(R.id.expand_more, new BaseQuickAdapter.OnItemChildClickListener<Object>() {
            @Override
            public void onItemClick(BaseQuickAdapter<Object, ?> adapter, View view, int position) {
                List<PaymentConfigInfo> paymentList = new ArrayList<>();
                if (showPaymentList != null) {
                    // Starting at 1 skips the first method, which is already shown; with three
                    // methods, items 1 and 2 are appended after item 0.
                    for (int i = 1; i < showPaymentList.size(); i++) {
                        paymentList.add(showPaymentList.get(i));
                    }
                }
                // addAll is not overridden, so selectPos keeps its current value while the list
                // grows.
                upfrontPaymentAdapter.addAll(paymentList);
                mAdapterHelper.removeAdapter(paymentFooterAdapter);
            }
        });
        // The footer is attached when the adapter is built, but setPayment removes it first and
        // re-adds it only when the list is collapsed.
        mAdapterHelper.addAfterAdapter(paymentFooterAdapter);
        mBinding.paymentRecycler.setAdapter(mAdapterHelper.getAdapter());
    }


    private void setPayment() {
        showPaymentList = PaymentConfig.getShowPaymentList();
        if(upfrontPaymentAdapter == null){
            initPaymentAdapter();
        }
        // Removing the footer first means repeated calls leave at most one footer attached.
        mAdapterHelper.removeAdapter(paymentFooterAdapter);
        // For example, three methods with the first having hiddenStatus 1 show only the first plus
        // the footer; a single method, or any other status, shows every method with no footer.
        if (showPaymentList.size() > 1 && showPaymentList.get(0).getHiddenStatus() == 1) {
            ArrayList<PaymentConfigInfo> paymentList = new ArrayList<>(Arrays.asList(showPaymentList.get(0)));
            // setList selects row 0 for any non-empty list, so a method is preselected.
            upfrontPaymentAdapter.setList(paymentList);
            mAdapterHelper.addAfterAdapter(paymentFooterAdapter);
        } else {
            upfrontPaymentAdapter.setList(showPaymentList);
        }
    }

    @Override
    public VipViewModel createViewModel() {
        // The ViewModel is built from getActivity() and the application, not from this fragment.
        return MVVMUtils.createViewModel(getActivity(), VipViewModel.class, AppUtils.getApp());
    }
}
