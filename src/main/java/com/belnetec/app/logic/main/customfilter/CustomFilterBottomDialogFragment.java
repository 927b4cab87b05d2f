/*
 * A bottom-sheet dialog that shows one of four filter kinds (age, distance, similarity,
 * look-order) as a two-column grid of options and reports the chosen option codes through the
 * dialog's message listener. newInstance packs the filter kind and the pre-selected codes into the
 * arguments, and initDataBeforeView reads them back. initMvvmData then sets the title and the
 * submit button and builds the grid through getFilterAdapter. Age, distance and similarity report
 * as soon as an option is picked, while look-order waits for the submit button. Picking an
 * unselected option with a non-empty code first passes a membership check, and a membership-status
 * event hides the membership hint.
 */
package com.belnetec.app.logic.main.customfilter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8BottomFragment;
import com.belnetec.app.databinding.BottomDialogFragmentCustomFilterBinding;
import com.belnetec.app.entity.SelectData;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.recyclerhelper.decoration.GridSpaceItemDecoration;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 自定义筛选条件
 */
public class CustomFilterBottomDialogFragment extends BaseWeek8BottomFragment<BottomDialogFragmentCustomFilterBinding, Week8ViewModel> {
    public static final String FILTER_TYPE = "filter_type";
    public static final String FILTER_TAG = "filter_tag";
    /**
     * The filter kinds accepted by newInstance; the value decides the title, the option list and
     * whether the submit button is shown.
     */
    public static final int AGE_FILTER = 0;
    public static final int DISTANCE_FILTER = 1;
    public static final int SIMILARITY_FILTER = 2;
    public static final int LOOK_ORDER = 3;

    /**
     * Stays 0, which equals AGE_FILTER, when there are no arguments or no stored kind.
     */
    private int filterType;
    /**
     * Codes of the options that start selected; null when newInstance got a non-String tag, and
     * then nothing starts selected.
     */
    private ArrayList<String> filterTag;

    /**
     * Only a String tag is parsed. A comma splits it into several codes, so "1,3" becomes
     * ["1","3"], and "1," becomes ["1"] because String.split drops trailing empty parts. Without a
     * comma the whole string is one code, so "2" becomes ["2"].
     */
    public static CustomFilterBottomDialogFragment newInstance(int filterType, Object tag) {
        final CustomFilterBottomDialogFragment fragment = new CustomFilterBottomDialogFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt(FILTER_TYPE, filterType);
        ArrayList<String> filterTag = null;
        if (tag instanceof String) {
            String tagStr = (String) tag;
            if (tagStr.contains(",")) {
                String[] strings = tagStr.split(",");
                filterTag = new ArrayList<>(Arrays.asList(strings));
            }else {
                filterTag = new ArrayList<>();
                filterTag.add(tagStr);
            }
        }
        bundle.putStringArrayList(FILTER_TAG, filterTag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.bottom_dialog_fragment_custom_filter);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        // Without arguments both fields keep their defaults, which means age options with nothing
        // preselected.
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            filterType = arguments.getInt(FILTER_TYPE, AGE_FILTER);
            filterTag = arguments.getStringArrayList(FILTER_TAG);
        }
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // throttleFirst lets only the first click in any one-second window through, so a double
        // tap sends the selection once. getFilterAdapter returns the adapter already on the grid,
        // or builds it if none is attached.
        RxView.clicks(mBinding.btSubmit)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        if (mDialogListenersProxy != null) {
                            if (mDialogListenersProxy.getMsgListener() != null) {
                                mDialogListenersProxy.getMsgListener().onMsg(getDialog(),
                                        getFilterAdapter().getSelectString());
                            }
                        }
                    }
                });
        // Padding of 21dp horizontally and 17dp vertically, converted to pixels for the current
        // screen density.
        mBinding.recycler.setPadding(
                DensityUtil.dip2px(getContext(), 21),
                DensityUtil.dip2px(getContext(), 17),
                DensityUtil.dip2px(getContext(), 21),
                DensityUtil.dip2px(getContext(), 17));
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The membership hint is shown only to users without the membership privilege.
        if (UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true)) {
            mBinding.ivVipTip.setVisibility(View.GONE);
        } else {
            mBinding.ivVipTip.setVisibility(View.VISIBLE);
        }
        // Only LOOK_ORDER shows the submit button, because the other kinds report on every pick.
        // An unknown kind leaves the layout's title and button unchanged and gets an empty grid.
        if (filterType == AGE_FILTER) {
            mBinding.tvFilterName.setText("年龄范围");
            mBinding.btSubmit.setVisibility(View.GONE);
        } else if (filterType == DISTANCE_FILTER) {
            mBinding.tvFilterName.setText("距离范围");
            mBinding.btSubmit.setVisibility(View.GONE);
        } else if (filterType == SIMILARITY_FILTER) {
            mBinding.tvFilterName.setText("相似度");
            mBinding.btSubmit.setVisibility(View.GONE);
        } else if (filterType == LOOK_ORDER){
            mBinding.tvFilterName.setText("优先查看");
            mBinding.btSubmit.setVisibility(View.VISIBLE);
        }
        // Called only to build and attach the grid adapter; the returned value is not needed here.
        getFilterAdapter();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The observer is tied to the lifecycle owner. A payload of an Integer 1 to 4 plus a
        // UserDetailInfo hides the hint. Any other value or payload type is ignored, and nothing
        // here shows the hint again.
        LiveEventBus.get("user Vip status changes", Pair.class)
                .observe(getLifecycleOwner(), new Observer<Pair>() {
                    @Override
                    public void onChanged(Pair objects) {
                        if (objects.first instanceof Integer && objects.second instanceof UserDetailInfo) {
                            int viewType = (int) objects.first;
                            UserDetailInfo userDetailInfo = (UserDetailInfo) objects.second;
                            if (viewType == 1 || viewType == 2 ||
                                    viewType == 3 || viewType == 4) {
                                mBinding.ivVipTip.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Builds the adapter only once. Later calls return the attached instance, so the current
     * selection survives repeated calls. Each option starts selected when its code is in
     * filterTag.
     */
    private CusFilterAdapter getFilterAdapter() {
        RecyclerView recycler = mBinding.recycler;
        CusFilterAdapter adapter;
        if (recycler.getAdapter() instanceof CusFilterAdapter) {
            adapter = (CusFilterAdapter) recycler.getAdapter();
        } else {
            List<SelectData> data = new ArrayList<>();
            // All three flags stay false except for LOOK_ORDER, which sets them to true.
            boolean select = false;
            boolean uncheckedAble = false;
            boolean showTag = false;
            if (filterType == AGE_FILTER) {
                data.add(new SelectData("无限制", "", filterTag != null && filterTag.contains("")));
                data.add(new SelectData("25以内", "1", filterTag != null && filterTag.contains("1")));
                data.add(new SelectData("30以内", "2", filterTag != null && filterTag.contains("2")));
                data.add(new SelectData("40以内", "3", filterTag != null && filterTag.contains("3")));
                data.add(new SelectData("50以内", "4", filterTag != null && filterTag.contains("4")));
            } else if (filterType == DISTANCE_FILTER) {
                data.add(new SelectData("无限制", "", filterTag != null && filterTag.contains("")));

                data.add(new SelectData("5km以内", "1", filterTag != null && filterTag.contains("1")));
                data.add(new SelectData("10km以内", "2", filterTag != null && filterTag.contains("2")));
                data.add(new SelectData("15km以内", "3", filterTag != null && filterTag.contains("3")));
                data.add(new SelectData("20km以内", "4", filterTag != null && filterTag.contains("4")));
                data.add(new SelectData("30km以内", "5", filterTag != null && filterTag.contains("5")));
                data.add(new SelectData("50km以内", "6", filterTag != null && filterTag.contains("6")));
            } else if (filterType == SIMILARITY_FILTER) {
                // Similarity has no empty-code option, so every pick of an unselected option goes
                // through the membership check.
                data.add(new SelectData("70%以上", "1", filterTag != null && filterTag.contains("1")));
                data.add(new SelectData("80%以上", "2", filterTag != null && filterTag.contains("2")));
                data.add(new SelectData("90%以上", "3", filterTag != null && filterTag.contains("3")));
            } else if (filterType == LOOK_ORDER) {
                data.add(new SelectData("无限制", "", filterTag != null && filterTag.contains("")));
                data.add(new SelectData("新用户", "1", filterTag != null && filterTag.contains("1")));
                data.add(new SelectData("近期登录", "2", filterTag != null && filterTag.contains("2")));
                data.add(new SelectData("照片丰富", "3", filterTag != null && filterTag.contains("3")));
                data.add(new SelectData("有动态", "4", filterTag != null && filterTag.contains("4")));
                // The code "5" option is offered only when the user's gender value is 1.
                if(mViewModel.getSelfInfo().getGender() == 1){
                    data.add(new SelectData("高颜值", "5", filterTag != null && filterTag.contains("5")));
                }
                select = true;
                showTag = true;
                uncheckedAble = true;
            }
            CusFilterAdapter filterAdapter = new CusFilterAdapter(data, select){
                @Override
                public boolean isClickAble(int position, SelectData selectData) {
                    // Deselecting an option, or picking the empty-code option, skips the
                    // membership check.
                    if(!selectData.isSelected() && !TextUtils.equals(selectData.getType(), "")){
                        UserDetailInfo userDetailInfo = mViewModel.getSelfInfo();
                        int vipType = 0;
                        int vipLevel = 0;
                        // showTag is the adapter's own flag, set at construction time and true
                        // only for LOOK_ORDER. So only the look-order code "5" uses need-type 1
                        // with the SVIP check; every other code uses need-type 2 with the VIP
                        // check. vipLevel stays 0 when the user already holds the privilege.
                        if(this.showTag && TextUtils.equals(selectData.getType(), "5")){
                            vipType = VipHelper.getNeedVipType(userDetailInfo, 1);
                            boolean hasSVipPrivate = UserUtil.hasSVipPrivate(userDetailInfo, true);
                            if(!hasSVipPrivate){
                                vipLevel = userDetailInfo.getGender() == 2 ? 12 : 108;
                            }
                        }else {
                            vipType = VipHelper.getNeedVipType(userDetailInfo, 2);
                            boolean hasVipPrivate = UserUtil.hasVipPrivate(userDetailInfo, true);
                            if(!hasVipPrivate){
                                vipLevel = userDetailInfo.getGender() == 2 ? 12 : 11;
                            }
                        }
                        // A false result from checkVip blocks the click. Otherwise the base
                        // adapter's own rule decides.
                        boolean b = mViewModel.checkVip(vipType, mViewModel.getSelfInfo(), vipLevel, -1, true);
                        if(!b){
                            return false;
                        }
                    }
                    return super.isClickAble(position, selectData);
                }
            };
            // These settings are applied right after construction, before any click, so
            // isClickAble already sees the final showTag.
            filterAdapter.setUncheckedAble(uncheckedAble);
            filterAdapter.setShowTag(showTag);
            filterAdapter.setOnSelectListener(new CusFilterAdapter.OnSelectListener() {
                @Override
                public void select(int position, boolean select, Integer[] data) {
                    // Look-order picks are not reported here; they are sent only when the submit
                    // button is clicked.
                    if (filterType == AGE_FILTER || filterType == DISTANCE_FILTER || filterType == SIMILARITY_FILTER) {
                        if (mDialogListenersProxy != null) {
                            if (mDialogListenersProxy.getMsgListener() != null) {
                                mDialogListenersProxy.getMsgListener().onMsg(getDialog(),
                                        filterAdapter.getSelectString());
                            }
                        }
                    }
                }
            });
            // Two columns, with grid spacing of 18dp and 14dp given to the decoration.
            recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
            recycler.addItemDecoration(new GridSpaceItemDecoration(DensityUtil.dp2px(18),
                    DensityUtil.dp2px(14), false, false).setEndFromSize(0));
            recycler.setAdapter(filterAdapter);
            adapter = filterAdapter;
        }
        return adapter;
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }
}
