/*
 * Builds the Mine tab's function page: two four-column grids (commonly used entries and tools)
 * whose items carry an Integer id in extData that a switch turns into a screen to open, plus
 * throttled click handlers for help, the VIP card and inviting. The VIP card is drawn from the
 * cached self info on every onResume and again whenever the parent MineFragment's selfLiveData
 * emits. A "get_unread_num" event bus message updates the unread count on the "who looked me" grid
 * item. The invite entry asks the view model for the activity of use type 7 and falls back to the
 * share poster when that request fails.
 */
package com.belnetec.app.logic.mine.frontpage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Fragment;
import com.belnetec.app.base.ContainerActivity;
import com.belnetec.app.databinding.FragmentMineFunctionBinding;
import com.belnetec.app.logic.certification.certificationcenter.CertificationCenterActivity;
import com.belnetec.app.logic.helpcenter.ui.HelpCenterActivity;
import com.belnetec.app.logic.main.dynamic.ui.MyDynamicActivity;
import com.belnetec.app.logic.mine.frontpage.adapter.CommonlyUsedAdapter;
import com.belnetec.app.logic.mine.frontpage.adapter.MineFunctionTollAdapter;
import com.belnetec.app.logic.settings.FeedbackAndSuggestionsActivity;
import com.belnetec.app.logic.share.SharePosterActivity;
import com.belnetec.app.logic.unlock.ui.UnlockHistoryActivity;
import com.belnetec.app.logic.user.LookMeUserListActivity;
import com.belnetec.app.logic.user.NiceFragment;
import com.belnetec.app.logic.vip.membercentre.ui.MemberCentreActivity;
import com.belnetec.app.logic.wallet.ui.MyWalletActivity;
import com.belnetec.app.utils.JumpUtil;
import com.belnetec.baselibrary.entity.HomeActivityInfo;
import com.belnetec.baselibrary.entity.PageTitle;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.unread.UnRead;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.callback.SimpleCallback;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.httputil.exception.ApiException;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * The "我的" page of the Mine tab: the VIP card, the commonly used entries, the tools, inviting
 * friends and the help centre.
 */
public class MineFunctionFragment extends BaseWeek8Fragment<FragmentMineFunctionBinding, Week8ViewModel> {

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The layout is given only here; mBinding and mViewModel used below come from the base
        // fragment.
        return new DataBindingConfig(R.layout.fragment_mine_function);
    }

    @Override
    public void initMvvmView(@NonNull View view) {
        super.initMvvmView(view);
        // The click listener reads the tapped item's extData, an Integer entry id that
        // onCommonlyUsedClick maps to a screen.
        CommonlyUsedAdapter commonlyUsedAdapter = new CommonlyUsedAdapter();
        commonlyUsedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<PageTitle<Integer>>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<PageTitle<Integer>, ?> adapter, @NonNull View v, int position) {
                onCommonlyUsedClick(commonlyUsedAdapter.getItem(position).getExtData());
            }
        });
        // Four items per row in both grids.
        mBinding.commonlyUsedRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mBinding.commonlyUsedRecycler.setAdapter(commonlyUsedAdapter);

        MineFunctionTollAdapter tollAdapter = new MineFunctionTollAdapter();
        tollAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<PageTitle<Integer>>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<PageTitle<Integer>, ?> adapter, @NonNull View v, int position) {
                onToolClick(tollAdapter.getItem(position).getExtData());
            }
        });
        mBinding.toolRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mBinding.toolRecycler.setAdapter(tollAdapter);

        // click() throttles each view, so a quick double tap opens one screen, not two.
        click(mBinding.rlHelpCustomerService, () -> LaunchManager.startActivity(getContext(), HelpCenterActivity.class));
        click(mBinding.mineVipPrivilege.rlVipCard, () -> LaunchManager.startActivity(getContext(), MemberCentreActivity.class));
        click(mBinding.clInviteFriends, this::invite);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the self info held now, so a change made on another screen shows on return;
        // the parent's reload answer redraws it again in initViewObservable.
        setVip(mViewModel.getSelfInfo());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        LiveEventBus.get("get_unread_num", UnRead.class)
                .observe(this, new Observer<UnRead>() {
                    @Override
                    public void onChanged(UnRead unRead) {
                        // The adapter is read back from the recycler rather than kept in a field;
                        // a null adapter gives position -1 and nothing is changed.
                        CommonlyUsedAdapter adapter = (CommonlyUsedAdapter) mBinding.commonlyUsedRecycler.getAdapter();
                        int position = adapter == null ? -1 : adapter.findWhoLookedMePosition();
                        if (position >= 0) {
                            // Only the one item is updated and redrawn, so the rest of the grid
                            // keeps its state.
                            adapter.getItem(position).setUnReadNum((long) unRead.getNewBeviewCount());
                            adapter.notifyItemChanged(position);
                        }
                    }
                });
        // The Mine tab reloads the self info; its answer redraws the VIP card.
        if (getParentFragment() instanceof MineFragment) {
            ((MineFragment) getParentFragment()).getViewModel().selfLiveData.observe(getLifecycleOwner(), new Observer<UserDetailInfo>() {
                @Override
                public void onChanged(UserDetailInfo userDetailInfo) {
                    setVip(userDetailInfo);
                }
            });
        }
    }

    private void onCommonlyUsedClick(Integer entry) {
        // A null id returns early because switching on a null Integer unboxes it and throws
        // NullPointerException; ids with no case open nothing.
        if (entry == null) {
            return;
        }
        switch (entry) {
            case CommonlyUsedAdapter.COMMONLY_USED_I_POST:
                LaunchManager.startActivity(getContext(), MyDynamicActivity.class);
                break;
            case CommonlyUsedAdapter.COMMONLY_USED_WALLET:
                LaunchManager.startActivity(getContext(), MyWalletActivity.class);
                break;
            case CommonlyUsedAdapter.COMMONLY_USED_I_LOOKED:
                // Both look lists open LookMeUserListActivity; the TYPE extra tells them apart, 1
                // here and 0 for "who looked me".
                LaunchManager.startActivity(getContext(), new Intent(getContext(), LookMeUserListActivity.class).putExtra(LookMeUserListActivity.TYPE, 1), null);
                break;
            case CommonlyUsedAdapter.COMMONLY_USED_WHO_LOOKED_ME:
                LaunchManager.startActivity(getContext(), new Intent(getContext(), LookMeUserListActivity.class).putExtra(LookMeUserListActivity.TYPE, 0), null);
                break;
            case CommonlyUsedAdapter.COMMONLY_USED_NICE:
                // NiceFragment has no activity of its own and is hosted by ContainerActivity, with
                // no arguments.
                LaunchManager.startContainerActivity(getContext(), ContainerActivity.class, NiceFragment.class, null);
                break;
            case CommonlyUsedAdapter.COMMONLY_MINE_UNLOCKED:
                LaunchManager.startActivity(getContext(), UnlockHistoryActivity.class);
                break;
        }
    }

    private void onToolClick(Integer tool) {
        // Same null guard as onCommonlyUsedClick, for the same unboxing reason.
        if (tool == null) {
            return;
        }
        switch (tool) {
            case MineFunctionTollAdapter.TOOL_AUTH_CENTER:
                LaunchManager.startActivity(getContext(), CertificationCenterActivity.class);
                break;
            case MineFunctionTollAdapter.TOOL_SHARE_APP:
                LaunchManager.startActivity(getContext(), SharePosterActivity.class);
                break;
            case MineFunctionTollAdapter.TOOL_FEEDBACK:
                LaunchManager.startActivity(getContext(), FeedbackAndSuggestionsActivity.class);
                break;
        }
    }

    /**
     * As the Mine tab's invite button: the configured invite activity (use type 7), else the share
     * poster.
     */
    private void invite() {
        // Any error, network or server, falls through to onError and opens the share poster, so
        // the button always leads somewhere.
        mViewModel.getHomeActivityInfo(7, new SimpleCallback<HomeActivityInfo, ApiException>() {
            @Override
            public void onSuccess(HomeActivityInfo data) {
                // JumpUtil picks the destination from the returned jump type and URL.
                JumpUtil.jump(getContext(), data.getId(), data.getJumpType(), data.getJumpUrl(), null);
            }

            @Override
            public void onError(String errorMsg, ApiException t) {
                LaunchManager.startActivity(getContext(), SharePosterActivity.class);
            }
        });
    }

    /**
     * The VIP card: each level shows its expiry date, or "未开通".
     */
    private void setVip(@Nullable UserDetailInfo info) {
        // isVip and isSVip are checked separately, so a user can see a date on both rows, one row,
        // or "未开通" on both.
        mBinding.mineVipPrivilege.tvVipExpireDate.setText(UserUtil.isVip(info, true)
                ? String.format("%s到期", expireDate(info.getVipExpireTime())) : "未开通");
        mBinding.mineVipPrivilege.tvSvipExpireDate.setText(UserUtil.isSVip(info, true)
                ? String.format("%s到期", expireDate(info.getSupVipExpireTime())) : "未开通");
    }

    /**
     * Expiry times come in seconds (10 digits) or milliseconds, as UserUtil reads them.
     */
    private static String expireDate(long expireTime) {
        // The unit is judged by digit count: 1234567890 has 10 digits and becomes 1234567890000
        // milliseconds, while a 13-digit value is passed to formatDate unchanged.
        return DateUtils.formatDate(String.valueOf(expireTime).length() == 10 ? expireTime * 1000 : expireTime);
    }

    private void click(View view, Runnable action) {
        // throttleFirst lets the first click through and drops further clicks for the next 1000
        // ms.
        RxView.clicks(view).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        action.run();
                    }
                });
    }
}
