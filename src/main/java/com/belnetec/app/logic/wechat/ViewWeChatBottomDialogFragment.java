/*
 * Shows a bottom sheet that lets the user unlock another user's WeChat or profile, either through
 * a free or VIP route or by spending diamonds. newInstance stores the UnlockWarp in the arguments,
 * and initDataBeforeView reads it back. initMvvmData then calls setData, which fills both rows
 * from the UnlockRelated counters and unlockMode and loads the wallet balance. Clicks go to
 * unlock() or straight to the view model. initViewObservable handles the unlock result by calling
 * the callback, notifying the listener and dismissing. Wallet updates and successful payments call
 * refresh(), which reloads the unlock state and runs setData again.
 */
package com.belnetec.app.logic.wechat;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8DialogFragment;
import com.belnetec.app.databinding.BottomDialogFragmentViewWechatBinding;
import com.belnetec.app.logic.unlock.UnlockCallback;
import com.belnetec.app.logic.user.UnlockUserHelp;
import com.belnetec.app.logic.vip.activatevip.VipPromptActivateDialogFragment;
import com.belnetec.app.logic.wallet.ecurrency.ECurrencyRechargeDialogFragment;
import com.belnetec.baselibrary.entity.unlock.UnlockWarp;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.UserUnlockManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.wallet.WalletManager;
import com.belnetec.common.wallet.viewmodel.BaseWalletViewModel;
import com.belnetec.db.entity.unlock.UnlockRelated;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.HttpResultFunction;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.paymentlibrary.db.PaymentInfo;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * <p>
 * Description: 底部对话框显示微信弹框供用户选择花费钻石或直接VIP解锁后查看微信
 * </>
 */
public class ViewWeChatBottomDialogFragment extends BaseWeek8DialogFragment<BottomDialogFragmentViewWechatBinding, Week8ViewModel> {


    /**
     * Unlock record between the current user and the target. setData reads its consumption counts,
     * diamond prices and remaining free unlocks from here, using the WeChat-specific getters when
     * the unlock type is 0.
     */
    private UnlockRelated userAssociation;
    /**
     * Request passed in through newInstance. setData, unlock and the diamond click dereference it
     * with no null check, so the fragment must be created with a non-null value. refresh replaces
     * its UnlockRelated in place.
     */
    private UnlockWarp unlockTemp;
    /**
     * Target id, read once from the first UnlockRelated. It is not re-read after refresh swaps in
     * a new record, so later unlock calls keep using this id.
     */
    private String userId;
    /**
     * Optional receiver for a successful unlock. When it is null, the database lookup after
     * success is skipped entirely.
     */
    private UnlockCallback mUnlockCallback;
    /**
     * Arguments key shared by newInstance and initDataBeforeView, which must match for the request
     * to survive fragment recreation.
     */
    private static final String UNLOCK_INFO = "unlock_info";
    /**
     * Drives both the VIP row's text in setData and the action in unlock. Modes 1 and 2 spend free
     * counts, 3 to 6 lead to VIP prompts or a toast, and other values fall to the default
     * branches.
     */
    private int unlockMode;
    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * Creates the dialog with the request stored as a Serializable argument, which is the only
     * path that fills unlockTemp.
     */
    public static ViewWeChatBottomDialogFragment newInstance(UnlockWarp unlockTemp){
        ViewWeChatBottomDialogFragment bottomDialogFragment = new ViewWeChatBottomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(UNLOCK_INFO,unlockTemp);
        bottomDialogFragment.setArguments(bundle);
        return bottomDialogFragment;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.bottom_dialog_fragment_view_wechat);
    }


    /**
     * Copies mode, record and target id out of the arguments before the view exists. Each step is
     * guarded, so a missing argument leaves the fields null rather than failing here.
     */
    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null){
            unlockTemp = (UnlockWarp) arguments.getSerializable(UNLOCK_INFO);
        }
        if (unlockTemp != null) {
            unlockMode = unlockTemp.getUnlockMode();
            userAssociation = unlockTemp.getUnlockRelated();
            if (userAssociation != null) {
                userId = userAssociation.getTargetId();
            }
        }
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // Each click stream keeps only the first click in any one-second window, so a double tap
        // cannot send two unlock requests or open two prompts.
        RxView.clicks(mBinding.btnCancel).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });

        RxView.clicks(mBinding.clVipPrivilegeFreeView).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                unlock();
            }
        });

        RxView.clicks(mBinding.clYCurrencyView).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Spends diamonds immediately with no balance check here. Unlock type 1 sends 4
                // and any other type sends 8, and the outcome arrives through unlockUserData in
                // initViewObservable.
                int unlockType = unlockTemp.getUnlockType();
                // 消耗钻石解锁
                mViewModel.unlockUser(unlockType == 1 ? 4 : 8, VipHelper.getNeedVipType(null, -1), userId, true, 0, null);
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        setData();
    }

    private void setData() {
        // Re-reads mode and record from unlockTemp on every call, so that after refresh replaces
        // the record the UI reflects the new counters.
        unlockMode = unlockTemp.getUnlockMode();
        userAssociation = unlockTemp.getUnlockRelated();
        int unlockType = unlockTemp.getUnlockType();
        int consumeUnlockTimes;
        // Type 0 uses the WeChat counters. For example, type 0 with a WeChat consumption count of
        // 2 gives the tip "…消耗2次解锁次数".
        if (unlockType == 0){
            consumeUnlockTimes = userAssociation.getUnlockUerWxConsumptionTimes();
        }else {
            consumeUnlockTimes = userAssociation.getUnlockUerConsumptionTimes();
        }
        // Despite its name, this is the diamond price shown on the diamond row and compared with
        // the wallet balance below.
        int consumeTimes = unlockType == 0 ? userAssociation.getUnlockWxYCNum() : userAssociation.getUnlockUerConsumptionYC();
        int remainingTimes = unlockType == 0 ? userAssociation.getRemainingWeChatUnlockTimes() : userAssociation.getRemainingUnlockTimes();
        boolean isBeauty = unlockTemp.isBeauty();
        boolean isSameCity = unlockTemp.isSameCity();
        boolean userSVip = UserUtil.isSVip(mViewModel.getSelfInfo(), true);
        // Beauty targets show the unlock-count cost only to SVIP users who are not in the same
        // city. Every other beauty case shows the SVIP-or-diamonds tip without a count.
        if (isBeauty) {
            if (!isSameCity && UserUtil.isSVip(mViewModel.getSelfInfo(), true)){
                mBinding.groupSpecialUnlock.setVisibility(View.VISIBLE);
                mBinding.tvUnlockTips.setText(String.format("非同城用户需消耗%s次解锁次数",consumeUnlockTimes));
                mBinding.tvSpecialConsumption.setVisibility(View.VISIBLE);
                mBinding.tvSpecialConsumption.setText(String.format("消耗%s次",consumeUnlockTimes));
            }else {
                mBinding.groupSpecialUnlock.setVisibility(View.VISIBLE);
                mBinding.tvUnlockTips.setText("解锁颜值达人需要SVIP或者消耗钻石");
                mBinding.tvSpecialConsumption.setVisibility(View.GONE);
            }
        }else {
            // For ordinary targets the special-unlock group appears only across cities. In the
            // same city, both the group and the consumption label are hidden.
            if (!isSameCity){
                mBinding.groupSpecialUnlock.setVisibility(View.VISIBLE);
                mBinding.tvUnlockTips.setText(String.format("非同城用户需消耗%s次解锁次数",consumeUnlockTimes));
                mBinding.tvSpecialConsumption.setVisibility(View.VISIBLE);
                mBinding.tvSpecialConsumption.setText(String.format("消耗%s次",consumeUnlockTimes));
            }else {
                mBinding.groupSpecialUnlock.setVisibility(View.GONE);
                mBinding.tvSpecialConsumption.setVisibility(View.GONE);
            }
        }

        // Cases 3 to 6 show a prompt or an exhausted message and hide the remaining count. These
        // cases match the actions unlock() takes for the same mode.
        switch (unlockMode){
            case 3:
                mBinding.ivVipPrivilegeFreeView.setImageResource(R.drawable.unlock_user_dialog_arr_vip);
                mBinding.tvVipPrivilegeFreeView.setText("VIP特权免费解锁");
                mBinding.ibtOpenVip.setBackgroundResource(R.drawable.unlock_dialog_click_open_vip);
                mBinding.tvVipPrivilegeFreeViewDescribe.setText("开通VIP，每日免费解锁和更多特权");
                mBinding.tvRemainingTimes.setVisibility(View.GONE);
                break;
            case 6:
                mBinding.ivVipPrivilegeFreeView.setImageResource(R.drawable.unlock_user_dialog_arr_vip);
                mBinding.tvVipPrivilegeFreeView.setText("升级SVIP免费解锁");
                mBinding.ibtOpenVip.setBackgroundResource(R.drawable.unlock_dialog_click_upgrade_svip);
                mBinding.tvVipPrivilegeFreeViewDescribe.setText("享受更多特权和解锁次数");
                mBinding.tvRemainingTimes.setVisibility(View.GONE);
                break;
            // Gender 2 is shown the VIP wording and icon, everyone else the SVIP ones. unlock()
            // makes the same split for its toast.
            case 5:
                if (mViewModel.getSelfInfo().getGender() == 2){
                    mBinding.ivVipPrivilegeFreeView.setImageResource(R.drawable.unlock_user_dialog_arr_vip);
                    mBinding.tvVipPrivilegeFreeView.setText("VIP特权免费解锁");
                }else {
                    mBinding.ivVipPrivilegeFreeView.setImageResource(R.drawable.unlock_user_dialog_arr_svip);
                    mBinding.tvVipPrivilegeFreeView.setText("SVIP特权免费解锁");
                }
                mBinding.ibtOpenVip.setBackground(null);
                mBinding.tvVipPrivilegeFreeViewDescribe.setText("今日免费解锁次数已用完，次日0点重置");
                mBinding.tvRemainingTimes.setVisibility(View.GONE);
                break;
            case 4:
                mBinding.ivVipPrivilegeFreeView.setImageResource(R.drawable.unlock_user_dialog_arr_vip);
                mBinding.tvVipPrivilegeFreeView.setText("VIP特权免费解锁");
                mBinding.ibtOpenVip.setBackgroundResource(R.drawable.unlock_dialog_click_upgrade_svip);
                mBinding.tvVipPrivilegeFreeViewDescribe.setText("今日特权次数已用完");
                mBinding.tvRemainingTimes.setVisibility(View.GONE);
                break;
            // Reached by modes 1 and 2, the free-unlock modes, and any unknown value. This is the
            // only branch that shows remainingTimes.
            default:
                if (mViewModel.getSelfInfo().getGender() == 2 && !UserUtil.isVip(mViewModel.getSelfInfo(),true)){
                    mBinding.tvVipPrivilegeFreeView.setText("认证特权免费解锁");
                }else {
                    mBinding.tvVipPrivilegeFreeView.setText(String.format("%s特权免费解锁",userSVip ? "SVIP":"VIP"));
                }
                mBinding.ivVipPrivilegeFreeView.setImageResource(userSVip ? R.drawable.unlock_user_dialog_arr_svip :R.drawable.unlock_user_dialog_arr_vip);
                mBinding.tvVipPrivilegeFreeViewDescribe.setText("今日免费解锁剩余次数");
                mBinding.ibtOpenVip.setBackground(null);
                mBinding.tvRemainingTimes.setVisibility(View.VISIBLE);
                mBinding.tvRemainingTimes.setText(String.valueOf(remainingTimes));
                break;
        }
        // Example: a price of 30 with type 0 shows "30钻石解锁微信", while any other type shows
        // "30钻石解锁".
        mBinding.tvYCurrencyView.setText(String.format("%1$s钻石%2$s",consumeTimes ,unlockType == 0 ? "解锁微信":"解锁"));

        // Loads the balance separately from the unlock data and is bound to the dialog's
        // lifecycle. consumeTimes is captured from this call of setData.
        WalletManager.getUserWallet(null, CacheMode.FIRST_CACHE_THEN_REQUEST, 2, false)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .compose(RxHelper.exceptionTransformer(new HttpResultFunction<>(null)))
                .subscribe(new HttpRxObserver<UserWallet>() {
                    @Override
                    public void onSuccess(UserWallet userWallet) {
                        mBinding.tvYCurrencyViewDescribe.setText(String.format("钻石余额：%s",userWallet.getEbNum()));
                        // Example: a balance of "25" against a price of 30 is not enough, so the
                        // insufficient-balance label becomes visible.
                        boolean balanceIsEnough = NumberUtil.parseInteger(userWallet.getEbNum()) >= consumeTimes;
                        mBinding.tvInsufficientBalance.setVisibility(balanceIsEnough ? View.GONE : View.VISIBLE);
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.unlockUserData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {

                // Reacts only to the four unlock endpoints, which cover free and diamond unlocks
                // of both users and WeChat. Other tags on the shared LiveData are ignored.
                if (dataWrap.equalsTag("api/unlockUser") || dataWrap.equalsTag("api/ebUnlockUser")
                        ||  dataWrap.equalsTag("api/unlockUserWechat") || dataWrap.equalsTag("api/ebUnlockUserWechat")
                ) {
                    if (dataWrap.isSuccess()) {
                        if (mUnlockCallback != null){
                            // Reads the stored record for self and target after success and hands
                            // it to the callback. Because this is asynchronous, it may finish
                            // after dismiss() below has run.
                            UserUnlockManager.getUnlockRelatedFromDb(mViewModel.getSelfInfo().getUserId(),
                                            userAssociation != null ? userAssociation.getTargetId() : null)
                                    .compose(RxHelper.lifecycle(getLifecycleModel()))
                                    .compose(RxHelper.flowableIO2Main())
                                    .subscribe(new HttpRxObserver<List<UnlockRelated>>() {
                                        @Override
                                        public void onSuccess(List<UnlockRelated> unlockRelateds) {
                                            // An empty query result passes null as the record
                                            // instead of failing.
                                            UnlockRelated unlockRelated = unlockRelateds.size() > 0 ? unlockRelateds.get(0) : null;
                                            mUnlockCallback.onUnlockedSuccessfully(UnlockUserHelp.getUnlockUser(userId), unlockRelated);
                                        }
                            });
                        }
                        Pair<UnlockRelated, Integer> exaData = (Pair<UnlockRelated, Integer>) dataWrap.getExaData();
                        // Tells the host through the message listener that an unlock happened,
                        // before the dialog closes.
                        if (mDialogListenersProxy != null && mDialogListenersProxy.getMsgListener() != null) {
                            mDialogListenersProxy.getMsgListener().onMsg(getDialog(), true);
                        }
                        if (exaData.second != 2) {
                            exaData.second.intValue();
                        }
                        // Closes the dialog on any successful unlock, whether or not a callback or
                        // listener is set.
                        dismiss();

                    } else {
                        ApiException exception = dataWrap.getException();
                        if (exception != null) {
                            // Failure code 2 opens the diamond recharge dialog. Other failures do
                            // nothing here.
                            if (exception.getCode() == 2) {
                                new ECurrencyRechargeDialogFragment()
                                        .show(getParentFragmentManager());
                            }
                        }
                    }
                }
            }
        });

        // Wallet view model scoped to the fragment. A successful wallet fetch triggers refresh,
        // and the payment handler below also starts that fetch.
        BaseWalletViewModel baseWalletViewModel = getFragmentScopeViewModel(BaseWalletViewModel.class);
        if (baseWalletViewModel != null) {
            baseWalletViewModel.userWalletLiveData.observe(getLifecycleOwner(), new Observer<DataWrap<UserWallet>>() {
                @Override
                public void onChanged(DataWrap<UserWallet> userWalletDataWrap) {
                    // Only a successful getUserWallet result triggers refresh. The wallet in the
                    // result is not used, because refresh reloads the unlock state itself.
                    if (userWalletDataWrap.equalsTag("api/getUserWallet")){
                        if (userWalletDataWrap.isSuccess()){
                            UserWallet userWallet = userWalletDataWrap.getData();
                            refresh();
                        }
                    }
                }
            });
        }

        // Listens for payment results broadcast on the event bus. Only status 1 acts, and only for
        // platforms 0 to 3.
        LiveEventBus.get("payment_result", PaymentInfo.class).
                observe(this, new Observer<PaymentInfo>() {
                    @Override
                    public void onChanged(PaymentInfo paymentInfo) {
                        int payPlatform = paymentInfo.getPayPlatform();
                        int paymentStatus = paymentInfo.getPaymentStatus();
                        if (paymentStatus == 1){
                            switch (payPlatform){
                                // Platforms 2 and 3 refetch the wallet without cache. The observer
                                // above then calls refresh, so the refresh happens after the new
                                // balance arrives.
                                case 2:
                                case 3:
                                    BaseWalletViewModel baseWalletViewModel = getFragmentScopeViewModel(BaseWalletViewModel.class);
                                    if (baseWalletViewModel != null){
                                        baseWalletViewModel.getUserWallet(2, CacheMode.NO_CACHE);
                                    }
                                    break;
                                // Platforms 0 and 1 refresh directly without refetching the wallet
                                // first.
                                case 0:
                                case 1:
                                    refresh();
                                    break;
                            }
                        }
                    }
                });

    }

    /**
     * Must be set before an unlock succeeds for the caller to receive the result.
     */
    public void setUnlockCallback(UnlockCallback callback) {
        this.mUnlockCallback = callback;
    }

    /**
     * Runs when the VIP row is tapped. Modes 1 and 2 send the free-unlock request, and other modes
     * open a VIP dialog or show a toast instead of calling the server.
     */
    private void unlock() {
        int unlockType = unlockTemp.getUnlockType();
        switch (unlockMode){
            case 1:
            case 2:
                //免费次数解锁
                mViewModel.unlockUser(unlockType == 1 ? 3 : 7, VipHelper.getNeedVipType(null, -1), userId, true, 0, null);
                break;
            case 3:
                //开通VIP
                VipPromptActivateDialogFragment.showVipDialog(unlockType == 1 ? 2 : 1, getParentFragmentManager());
                break;
            // Modes 4 and 6 open the same SVIP dialog, passing 102 for unlock type 1 and 101
            // otherwise.
            case 4:
                //升级SVIP
                VipPromptActivateDialogFragment.showVipDialog(unlockType == 1 ? 102 : 101, getParentFragmentManager());
                break;
            case 5:
                //赠送次数已用完
                if(mViewModel.getSelfInfo().getGender() == 2){
                    ToastUtils.show("VIP赠送次数已用完");
                }else {
                    ToastUtils.show("SVIP赠送次数已用完");
                }
                break;
            case 6:
                //升级SVIP
                VipPromptActivateDialogFragment.showVipDialog(unlockType == 1 ? 102 : 101, getParentFragmentManager());
                break;
            // Modes outside 1 to 6 only show a toast, so tapping never changes state.
            default:
                ToastUtils.show(getContext(),true,"未知的解锁类型");
                break;
        }
    }

    /**
     * Colours the dialog window's navigation bar. The window can be null before the dialog exists,
     * hence the checks.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setNavigationBarColor(ResourceWrap.getColor(getContext(), R.color.colorPrimary));
        }
    }

    /**
     * Anchors the sheet to the bottom and stretches it to full width.
     */
    @Override
    protected DialogConfig.Builder createDialogConfig() {
        return super.createDialogConfig()
                .gravity(Gravity.BOTTOM)
                .width(ConstraintLayout.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    /**
     * Chains three requests: fetch the latest unlock status and store it in unlockTemp, then
     * reload the user's own info, then call getToUserUnlock. The first step's write is what lets
     * setData show the new counters.
     */
    private void refresh() {
        Observable<UnlockWarp> unlockUser = UserUnlockManager.getUserUnlockStatus(userId, unlockTemp.getUnlockRelated())
                .flatMap(new Function<UnlockRelated, ObservableSource<UnlockWarp>>() {
                    @Override
                    public ObservableSource<UnlockWarp> apply(UnlockRelated unlockRelated) throws Throwable {
                        unlockTemp.setUnlockRelated(unlockRelated);
                        return ApiManager.getSelfInfo()
                                .flatMap(new Function<BaseResponse<UserDetailInfo>, ObservableSource<? extends UnlockWarp>>() {
                                    @Override
                                    public ObservableSource<? extends UnlockWarp> apply(BaseResponse<UserDetailInfo> userDetailInfoBaseResponse) throws Throwable {
                                        // A failed self-info response is turned into a
                                        // ServerException, which ends the chain before
                                        // getToUserUnlock runs and skips setData.
                                        if (!userDetailInfoBaseResponse.isSuccessful()) {
                                            throw new ServerException(userDetailInfoBaseResponse.getCode(), userDetailInfoBaseResponse.getMessage());
                                        }
                                        return UserUnlockManager.getToUserUnlock(userId,unlockTemp, unlockTemp.getUnlockType(),false);
                                    }
                                });
                    }
                });

        ResponseConverter<UnlockWarp> responseConverter = new ResponseConverter<UnlockWarp>() {
        };
        // Runs the chain through the client's converter and bound to the lifecycle. Closing the
        // dialog stops the chain, so setData does not run on a closed dialog.
        RetrofitClient.get(responseConverter)
                .transformation(unlockUser, RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<UnlockWarp>() {
                    @Override
                    public void onSuccess(UnlockWarp unlockWarp) {
                        setData();
                    }
                });

    }
}
