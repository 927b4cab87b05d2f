/*
 * Shows one tab of a member centre: either VIP or SVIP purchase options in a horizontal list,
 * above a vertical list of privileges. Arguments pick the tier and item width; initMvvmData then
 * requests the privileges and a goods list keyed "1" for SVIP or "3" for VIP, and the goods
 * observer fills the lazily built price adapter. The ViewModel is scoped to the hosting activity,
 * so sibling tabs share selectGoodData and goodsListLiveData. Each tab therefore filters list
 * results by its own key and re-publishes its own selection on resume.
 */
package com.belnetec.app.logic.vip.membercentre.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Fragment;
import com.belnetec.app.databinding.FragmentMemberCentreVipBinding;
import com.belnetec.app.logic.mine.adapter.MemberCentreAdapter;
import com.belnetec.app.logic.vip.VipPrivilegeUtil;
import com.belnetec.app.logic.vip.activatevip.VipPromptActivateDialogFragment;
import com.belnetec.app.logic.vip.adapter.VipPriceAdapter;
import com.belnetec.app.logic.vip.membercentre.viewmodel.MemberCentreViewModel;
import com.belnetec.baselibrary.entity.UserSettingRequest;
import com.belnetec.baselibrary.entity.vip.VipPrivilege;
import com.belnetec.baselibrary.entity.vip.VipPrivilegeContainer;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * For the SVIP tab, picking a goods item rewrites two tip lines, either from the goods' exchange
 * description or from a fallback built from the goods name.
 */
public class MemberCentreVipChildFragment extends BaseWeek8Fragment<FragmentMemberCentreVipBinding, MemberCentreViewModel> {
    private static final String GOODS_ITEM_WIDTH = "vipGoodsItemWidth";
    private static final String IS_SVIP = "isSVip";
    /**
     * Read from arguments; it sets each price item's width and, through initMvvmView, the height
     * of the whole goods list.
     */
    private int vipGoodsItemWidth;
    /**
     * Chooses the tier for the whole fragment: the goods key, the privilege request, the adapter
     * mode and whether the SVIP tips are shown.
     */
    private boolean superVip = false;
    /**
     * Kept as a field so the goods observer can remove and re-add the same instance instead of
     * stacking a new decoration on every list update.
     */
    private SpacesItemDecoration spacesItemDecoration;

    /**
     * Packs the tier flag and item width under the keys that initDataBeforeView reads back.
     */
    public static Bundle newBundle(boolean isSVip, int goodsItemWidth) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_SVIP, isSVip);
        bundle.putInt(GOODS_ITEM_WIDTH, goodsItemWidth);
        return bundle;
    }

    public static MemberCentreVipChildFragment newInstance(boolean isSVip, int goodsItemWidth) {
        MemberCentreVipChildFragment fragment = new MemberCentreVipChildFragment();
        fragment.setArguments(newBundle(isSVip, goodsItemWidth));
        return fragment;
    }

    @Override
    public void initDataBeforeView(Bundle bundle) {
        super.initDataBeforeView(bundle);
        // If no arguments were set, the defaults stay: the VIP tier and a width of 0, which makes
        // the goods list 0 pixels tall.
        Bundle arguments = getArguments();
        if (arguments != null) {
            superVip = arguments.getBoolean(IS_SVIP);
            vipGoodsItemWidth = arguments.getInt(GOODS_ITEM_WIDTH);
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_member_centre_vip);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A user who already has SVIP sees the privilege entry instead of the goods on the VIP
        // tab. INVISIBLE rather than GONE keeps the list's space, so the layout does not shift.
        if (UserUtil.isSVip(mViewModel.getSelfInfo(), true) && !superVip) {
            mBinding.rlPrivilege.setVisibility(View.VISIBLE);
            mBinding.vipGoodsReycler.setVisibility(View.INVISIBLE);
        } else {
            mBinding.vipGoodsReycler.setVisibility(View.VISIBLE);
            mBinding.rlPrivilege.setVisibility(View.GONE);
        }
        setVipInfo();
        // The adapter exists only after the first goods list has arrived, so a resume before then
        // skips this step.
        if (mBinding.vipGoodsReycler.getAdapter() instanceof VipPriceAdapter) {
            VipPriceAdapter adapter = (VipPriceAdapter)mBinding.vipGoodsReycler.getAdapter();
            BasicGoods selectGoods = adapter.getSelectGoods();
            // Both tabs write to the same shared LiveData, so resuming re-asserts this tab's
            // selection over whatever the other tab last set.
            mViewModel.selectGoodData.setValue(selectGoods);
            if (selectGoods != null && superVip) {
                List<String> exchangeDesc = selectGoods.getExchangeDesc();
                // Mirrors the onSelect listener in getVipPriceAdapter, so the tips stay consistent
                // after a resume. Fewer than two description lines falls back to the fixed first
                // line.
                if (exchangeDesc != null && exchangeDesc.size() >= 2) {
                    mBinding.tvTips1.setText(exchangeDesc.get(0));
                    mBinding.tvTips2.setText(exchangeDesc.get(1));
                } else {
                    mBinding.tvTips1.setText("开通SVIP后，VIP的剩余天数会按照2:3的时长兑换成SVIP");
                    String goodsName = selectGoods.getGoodsName();
                    if (goodsName != null) {
                        // The second tip takes the part of the name before the character 天, so a
                        // name starting "30天" gives "30". An index of 0 or -1 means there is no
                        // number before it, and tvTips2 is left as it was.
                        int i = goodsName.indexOf("天");
                        if (i > 0) {
                            String substring = goodsName.substring(0, i);
                            mBinding.tvTips2.setText(String.format("预计兑换后增加时长 %s 天", substring));
                        }
                    }
                }
            }
        }
    }

    /**
     * The upgrade tip appears only on the SVIP tab, for a user who is VIP but not yet SVIP.
     */
    private void setVipInfo() {
        if (superVip && UserUtil.isVip(mViewModel.getSelfInfo(), true) && !UserUtil.isSVip(mViewModel.getSelfInfo(), true)) {
            mBinding.clSvipTips.setVisibility(View.VISIBLE);
        } else {
            mBinding.clSvipTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        ViewGroup.LayoutParams layoutParams = mBinding.vipGoodsReycler.getLayoutParams();
        // Height is derived from the item width, for example 255 / 0.796875 = 320 pixels. The cast
        // truncates any fraction.
        layoutParams.height = (int) (vipGoodsItemWidth / 0.796875f);
        mBinding.vipGoodsReycler.setLayoutParams(layoutParams);
        // throttleFirst drops further taps within one second of an accepted tap, so a double tap
        // switches pages only once.
        RxView.clicks(mBinding.rlPrivilege).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                // The page switch only happens when the host is MemberCentreActivity; under any
                // other host the tap does nothing.
                if (getActivity() instanceof MemberCentreActivity) {
                    ((MemberCentreActivity) getActivity()).setCurrent(1);
                }
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        mBinding.tvPrivilege.setText(superVip ? "SVIP特权" : "VIP特权");
        mViewModel.getSelfInfo();
        mViewModel.getSelfDetails();
        // The privilege adapter and its RecyclerView setup are created on the first successful
        // response, through getVipPrivilegeAdapter.
        VipPrivilegeUtil.readVipPrivileges(getContext(), superVip, 0, true, mViewModel.getSelfInfo(), getLifecycleModel(), new HttpRxObserver<VipPrivilegeContainer>() {
            @Override
            public void onSuccess(VipPrivilegeContainer vipPrivilegeContainer) {
                ArrayList<VipPrivilege> vipPrivilegeList = vipPrivilegeContainer.getVipPrivilegeList();
                getVipPrivilegeAdapter().setList(vipPrivilegeList);
            }
        });
        // The key passed here must match the one checked in the goods observer, or this tab never
        // shows its list.
        mViewModel.getVIPGoodsList(CacheMode.FIRST_CACHE_THEN_REQUEST, superVip ? "1" : "3", "1");
    }

    /**
     * Returns the attached adapter when there is one, so the listener, layout manager and padding
     * are set up only once per view.
     */
    private VipPriceAdapter getVipPriceAdapter() {
        RecyclerView recyclerView = mBinding.vipGoodsReycler;
        VipPriceAdapter adapter;
        if (recyclerView.getAdapter() instanceof VipPriceAdapter) {
            adapter = (VipPriceAdapter) recyclerView.getAdapter();
        } else {
            adapter = new VipPriceAdapter(0, superVip ? 2 : 1);
            adapter.setOnSelectChangeListener(new VipPriceAdapter.OnSelectChangeListener() {
                @Override
                public void onSelect(int i, BasicGoods basicGoods) {
                    // Every selection is pushed to the shared ViewModel, but the tips are
                    // rewritten only on the SVIP tab.
                    mViewModel.selectGoodData.setValue(basicGoods);
                    if (superVip) {
                        List<String> exchangeDesc = basicGoods.getExchangeDesc();
                        if (exchangeDesc != null && exchangeDesc.size() >= 2) {
                            mBinding.tvTips1.setText(exchangeDesc.get(0));
                            mBinding.tvTips2.setText(exchangeDesc.get(1));
                        } else {
                            mBinding.tvTips1.setText("开通SVIP后，VIP的剩余天数会按照2:3的时长兑换成SVIP");
                            String goodsName = basicGoods.getGoodsName();
                            if (goodsName != null) {
                                int i2 = goodsName.indexOf("天");
                                if (i2 > 0) {
                                    String substring = goodsName.substring(0, i2);
                                    mBinding.tvTips2.setText(String.format("预计兑换后增加时长 %s 天", substring));
                                }
                            }
                        }
                    }
                }
            });
            adapter.setItemWidth(vipGoodsItemWidth);
            // With clipping off, items can scroll through the 14dp side padding instead of being
            // cut at its edge.
            recyclerView.setClipToPadding(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setPadding(DensityUtil.dip2px(getContext(), 14), 0, DensityUtil.dip2px(getContext(), 14), 0);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(adapter);
        }
        return adapter;
    }

    /**
     * Built lazily, like the price adapter. The 96dp bottom padding keeps the last privilege clear
     * of whatever the layout draws below the list.
     */
    private MemberCentreAdapter getVipPrivilegeAdapter() {
        RecyclerView recyclerView = mBinding.vipPrivilegeRecycler;
        RecyclerView.Adapter adapter1 = recyclerView.getAdapter();
        MemberCentreAdapter adapter;
        if (adapter1 instanceof MemberCentreAdapter) {
            adapter = ((MemberCentreAdapter) adapter1);
        } else {
            adapter = new MemberCentreAdapter();
            MemberCentreAdapter memberCentreAdapter = adapter;
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<VipPrivilege>() {
                @Override
                public void onClick(BaseQuickAdapter<VipPrivilege, ?> baseQuickAdapter, View view, int position) {
                    //如果有权限
                    if (mViewModel.checkPermission(VipHelper.getNeedVipType(null, -1))) {
                        UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true);
                        VipPromptActivateDialogFragment.showVipDialog(memberCentreAdapter.getItem(position).getType(), getParentFragmentManager());
                    }
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(getContext(), 1);
            spacesItemDecoration.setParam(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent), DensityUtil.dip2px(getContext(), 8))
                    .setNoShowDivider(0, 0);
            recyclerView.addItemDecoration(spacesItemDecoration);
            recyclerView.setPadding(DensityUtil.dip2px(getContext(), 14), DensityUtil.dip2px(getContext(), 14), DensityUtil.dip2px(getContext(), 14), DensityUtil.dip2px(getContext(), 96));
            recyclerView.setAdapter(adapter);
        }
        return adapter;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        LiveEventBus.get("user Vip status changes", Pair.class).observe(getLifecycleOwner(), new Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {
                // Events whose payload is not an Integer and UserDetailInfo pair are ignored. Only
                // type 2 refreshes the SVIP upgrade tip.
                if (pair.first instanceof Integer && pair.second instanceof UserDetailInfo) {
                    int type = (int) pair.first;
                    UserDetailInfo userDetailInfo = (UserDetailInfo) pair.second;
                    if (type == 2) {
                        setVipInfo();
                    }
                }
            }
        });
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if ("api/updateUserSetting".equals(dataWrap.getTag())) {
                    MemberCentreAdapter vipPrivilegeAdapter = getVipPrivilegeAdapter();
                    UserSettingRequest userSettingRequest = (UserSettingRequest) dataWrap.getExaData();
                }
            }
        });
        mViewModel.goodsListLiveData.observe(getLifecycleOwner(), new Observer<DataWrap<List<BasicGoods>>>() {
            @Override
            public void onChanged(DataWrap<List<BasicGoods>> dataWrap) {
                // The goods LiveData is shared by both tabs, so results whose key belongs to the
                // other tier are dropped, as are failed results.
                if (Objects.equals(dataWrap.getExaData1(), superVip ? "1" : "3") && dataWrap.isSuccess()) {
                    List<BasicGoods> goodsList = dataWrap.getData();
                    if (spacesItemDecoration == null) {
                        spacesItemDecoration = new SpacesItemDecoration(getContext(), 0)
                                .setNoShowDivider(0, 1);
                    }
                    // More than three goods use 8dp gaps between items, fewer use 12dp. The side
                    // padding is the same in both cases.
                    if (goodsList != null && goodsList.size() > 3) {
                        spacesItemDecoration.setParam(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent), DensityUtil.dip2px(getContext(), 8));
                        mBinding.vipGoodsReycler.setPadding(DensityUtil.dip2px(getContext(), 14), 0, DensityUtil.dip2px(getContext(), 14), 0);
                    } else {
                        spacesItemDecoration.setParam(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent), DensityUtil.dip2px(getContext(), 12));
                        mBinding.vipGoodsReycler.setPadding(DensityUtil.dip2px(getContext(), 14), 0, DensityUtil.dip2px(getContext(), 14), 0);
                    }
                    // Removing before adding keeps exactly one copy of the decoration attached,
                    // even when the list is delivered more than once.
                    mBinding.vipGoodsReycler.removeItemDecoration(spacesItemDecoration);
                    mBinding.vipGoodsReycler.addItemDecoration(spacesItemDecoration);
                    VipPriceAdapter adapter = getVipPriceAdapter();
                    // Each delivery replaces the whole list, so a cached result followed by a
                    // fresh one leaves the fresh data showing.
                    adapter.setList(goodsList);
                }
            }
        });
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.equalsTag("api/getUserVipPayGiftData")) {
                    dataWrap.isSuccess();
                }
            }
        });
    }

    @Override
    public MemberCentreViewModel createViewModel() {
        // Using the activity as owner means every tab in the same activity gets this one ViewModel
        // instance.
        return MVVMUtils.createViewModel(getActivity(), MemberCentreViewModel.class, AppUtils.getApp());
    }
}
