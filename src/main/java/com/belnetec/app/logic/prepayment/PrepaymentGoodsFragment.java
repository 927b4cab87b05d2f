/*
 * Shows a horizontal list of VIP goods for the goods type passed in the arguments, loaded
 * cache-first and then from the network. Spacing and padding change depending on whether there are
 * more than three items. Each selection is stored in the view model's selectGoodData and sent to
 * the parent FragmentManager as a "select_goods" fragment result. The current selection is sent
 * again in onResume, so the parent gets it after returning. getVipPriceAdapter creates the adapter
 * lazily and configures the RecyclerView only on first use.
 */
package com.belnetec.app.logic.prepayment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Fragment;
import com.belnetec.app.databinding.FragmentPrepaymentGoodsBinding;
import com.belnetec.app.logic.vip.adapter.VipPriceAdapter;
import com.belnetec.app.logic.vip.viewmodel.VipViewModel;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;

import java.util.List;

public class PrepaymentGoodsFragment extends BaseWeek8Fragment<FragmentPrepaymentGoodsBinding, VipViewModel>{
    private static final String VIP_GOODS_TYPE = "vip_goods_type";
    private static final String GOODS_ITEM_WIDTH = "vipGoodsItemWidth";
    private String mGoodsType;
    private SpacesItemDecoration spacesItemDecoration;
    private int vipGoodsItemWidth;

    /**
     * Use as the fragment's arguments; initDataBeforeView reads back both keys.
     */
    public static Bundle newBundle(String goodsType, int vipGoodsItemWidth) {
        Bundle bundle = new Bundle();
        bundle.putString(VIP_GOODS_TYPE, goodsType);
        bundle.putInt(GOODS_ITEM_WIDTH, vipGoodsItemWidth);
        return bundle;
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The defaults "3" and WRAP_CONTENT (-2) apply only to missing keys. Without any
            // arguments, mGoodsType stays null and the width stays 0.
            mGoodsType = arguments.getString(VIP_GOODS_TYPE, "3");
            vipGoodsItemWidth = arguments.getInt(GOODS_ITEM_WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_prepayment_goods);
    }

    @Override
    public void initMvvmView(@Nullable View view) {
        super.initMvvmView(view);
        // A non-positive width (0 or WRAP_CONTENT) is passed to the adapter after the root is laid
        // out. Otherwise the list height is fixed at width / 0.75; for example, 120 gives 160.
        if (vipGoodsItemWidth <= 0) {
            mBinding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    VipPriceAdapter vipPriceAdapter = getVipPriceAdapter();
                    vipPriceAdapter.setItemWidth(vipGoodsItemWidth);
                    vipPriceAdapter.notifyDataSetChanged();
                }
            });
        } else {
            ViewGroup.LayoutParams layoutParams = mBinding.prepaymentGoodsRecycler.getLayoutParams();
            layoutParams.height = (int) (vipGoodsItemWidth * 1.0f / 0.75f);
            mBinding.prepaymentGoodsRecycler.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        mViewModel.getChannelVipGoodsList(CacheMode.FIRST_CACHE_THEN_REQUEST, mGoodsType, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resends the selection each time the fragment resumes, so the parent is not left with a
        // stale or missing result.
        VipPriceAdapter vipPriceAdapter = getVipPriceAdapter();
        BasicGoods basicGoods = vipPriceAdapter.getSelectGoods();
        if(basicGoods != null){
            Bundle bundle = new Bundle();
            bundle.putSerializable("select_goods", basicGoods);
            getParentFragmentManager().setFragmentResult("select_goods", bundle);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.goodsListLiveData.observe(this, new Observer<DataWrap<List<BasicGoods>>>() {
            @Override
            public void onChanged(DataWrap<List<BasicGoods>> dataWrap) {
                if(dataWrap.equalsTag("api/getChannelVipGoodsList")) {
                    List<BasicGoods> basicGoods = dataWrap.getData();
                    VipPriceAdapter vipPriceAdapter = getVipPriceAdapter();
                    // Created once and reused. The remove before add keeps the list from gaining a
                    // second copy when the data arrives again.
                    if(spacesItemDecoration == null){
                        spacesItemDecoration = new SpacesItemDecoration(getContext(), 0)
                                .setNoShowDivider(0, 1);
                    }
                    // Null or up to three items get 7dp gaps and 14/15dp side padding; longer
                    // lists get 6dp gaps and 8/9dp padding.
                    if(basicGoods == null || basicGoods.size() <= 3){
                        spacesItemDecoration.setParam(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent), DensityUtil.dip2px(getContext(), 7));
                        mBinding.prepaymentGoodsRecycler.setPadding(DensityUtil.dip2px(getContext(), 14), 0, DensityUtil.dip2px(getContext(), 15), 0);
                    }else {
                        spacesItemDecoration.setParam(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent), DensityUtil.dip2px(getContext(), 6));
                        mBinding.prepaymentGoodsRecycler.setPadding(DensityUtil.dip2px(getContext(), 8), 0, DensityUtil.dip2px(getContext(), 9), 0);
                    }
                    mBinding.prepaymentGoodsRecycler.removeItemDecoration(spacesItemDecoration);
                    mBinding.prepaymentGoodsRecycler.addItemDecoration(spacesItemDecoration);
                    vipPriceAdapter.setList(basicGoods);
                }
            }
        });
    }

    /**
     * The instanceof check also covers a missing adapter, so the setup below runs only once per
     * RecyclerView. The second constructor argument is 2 for goods type "1" and 1 otherwise.
     */
    private VipPriceAdapter getVipPriceAdapter() {
        RecyclerView recyclerView = mBinding.prepaymentGoodsRecycler;
        if(!(recyclerView.getAdapter() instanceof VipPriceAdapter)) {
            VipPriceAdapter vipPriceAdapter = new VipPriceAdapter(2,
                    TextUtils.equals(mGoodsType, "1") ? 2 : 1);
            vipPriceAdapter.setOnSelectChangeListener(new VipPriceAdapter.OnSelectChangeListener(){
                @Override
                public void onSelect(int position, BasicGoods basicGoods) {
                    mViewModel.selectGoodData.setValue(basicGoods);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("select_goods", basicGoods);
                    getParentFragmentManager().setFragmentResult("select_goods", bundle);
                }
            });
            Context context = getContext();
            vipPriceAdapter.setItemWidth(vipGoodsItemWidth);
            recyclerView.setClipToPadding(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // This is only the starting padding; the list observer overwrites it once data
            // arrives.
            mBinding.prepaymentGoodsRecycler.setPadding(DensityUtil.dip2px(getContext(), 14), 0, DensityUtil.dip2px(getContext(), 15), 0);
            recyclerView.setAdapter(vipPriceAdapter);
        }
        return (VipPriceAdapter) recyclerView.getAdapter();
    }
}
