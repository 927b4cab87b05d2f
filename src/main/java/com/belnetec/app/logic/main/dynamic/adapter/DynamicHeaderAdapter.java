/*
 * Shows a single banner header row at the top of a list. refresh wraps the banner list into a
 * zero- or one-element item list and submits it. Binding that item configures the Banner view
 * through setBannerData, which also keeps a weak reference to the bound binding. Resume and pause
 * callbacks start and stop the banner: they look up the holder at position 0 first and fall back
 * to that remembered binding. A weak set of banner views keeps any view from getting a second
 * lifecycle observer.
 */
package com.belnetec.app.logic.main.dynamic.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.app.R;
import com.belnetec.app.databinding.HeaderBannerBinding;
import com.belnetec.app.utils.JumpUtil;
import com.belnetec.baselibrary.entity.CommonBannerBean;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class DynamicHeaderAdapter extends MyBaseQuickAdapter<List<CommonBannerBean>, MyDataBindingHolder<List<CommonBannerBean>, HeaderBannerBinding>> {


    /**
     * The last flag passed to refresh; onBindViewHolder reads it so that a rebind of the existing
     * item applies the same empty-list behaviour.
     */
    private boolean mEmptyShowBanner=false;

    @Override
    protected MyDataBindingHolder<List<CommonBannerBean>, HeaderBannerBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.header_banner, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<List<CommonBannerBean>, HeaderBannerBinding> holder, int position, List<CommonBannerBean> item) {
        setBannerData(holder.getDataBinding(),item,mEmptyShowBanner);
    }


    /**
     * Builds the item list from scratch. With emptyShowBanner true the banner list is added even
     * if it is null or empty; otherwise only a non-empty list is added. For example,
     * refresh(emptyList, false) submits no items and the header disappears, while
     * refresh(emptyList, true) submits one item that binds to the placeholder state.
     */
    public void refresh(List<CommonBannerBean> data,boolean emptyShowBanner){
        mEmptyShowBanner=emptyShowBanner;
        List<List<CommonBannerBean>> lists=new ArrayList<>();
        if (emptyShowBanner){
            lists.add(data);
        }else if (data != null && data.size() > 0){
            lists.add(data);
        }
        submitList(lists);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        startBanner();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        super.onPause(owner);
        stopBanner();
    }

    private void startBanner() {
        // Nothing is started without the banner item. When no holder is found at position 0, the
        // binding last passed to setBannerData is used instead; stopBanner does the same lookup.
        if (getItemCount() > 0) {
            MyDataBindingHolder<List<CommonBannerBean>, HeaderBannerBinding> bindingHolder = (MyDataBindingHolder<List<CommonBannerBean>, HeaderBannerBinding>) findViewHolderForAdapterPosition(0);
            if (bindingHolder != null) {
                bindingHolder.getDataBinding().banner.start();
            } else {
                if (bannerBindingWeakReference != null && bannerBindingWeakReference.get() != null) {
                    bannerBindingWeakReference.get().banner.start();
                }
            }
        }
    }

    private void stopBanner() {
        if (getItemCount() > 0) {
            MyDataBindingHolder<List<CommonBannerBean>, HeaderBannerBinding> bindingHolder = (MyDataBindingHolder<List<CommonBannerBean>, HeaderBannerBinding>) findViewHolderForAdapterPosition(0);
            if (bindingHolder != null) {
                bindingHolder.getDataBinding().banner.stop();
            } else {
                if (bannerBindingWeakReference != null && bannerBindingWeakReference.get() != null) {
                    bannerBindingWeakReference.get().banner.stop();
                }
            }
        }
    }

    /**
     * The last binding handed to setBannerData, held weakly so this adapter does not keep a
     * discarded header view alive. It is read only as the fallback in startBanner and stopBanner.
     */
    private WeakReference<HeaderBannerBinding> bannerBindingWeakReference;
    /** Banner views that already have a lifecycle observer registered. */
    private final Set<View> mObservedBanners = Collections.newSetFromMap(new WeakHashMap<>());
    public void setBannerData(HeaderBannerBinding headerBannerBinding, List<CommonBannerBean> banners,boolean emptyShowBanner) {
        bannerBindingWeakReference = new WeakReference<>(headerBannerBinding);
        // The lifecycle owner goes to the banner only on the first bind of a given banner view;
        // later binds pass null. A view is recorded only when an owner was available, so a view
        // bound before an owner existed can still get one later.
        LifecycleOwner observerOwner = mObservedBanners.contains(headerBannerBinding.banner) ? null : getLifecycleOwner();
        if (observerOwner != null) {
            mObservedBanners.add(headerBannerBinding.banner);
        }
        // The header is gone only when empty lists are not meant to show it; with emptyShowBanner
        // true it stays visible even for null or no banners.
        if (!emptyShowBanner && ((banners == null) || (banners.size() == 0))) {

            headerBannerBinding.bannerHeader.setVisibility(View.GONE);
        } else {
            headerBannerBinding.bannerHeader.setVisibility(View.VISIBLE);
        }
        // A new image adapter starts empty on every bind; the pages come from setDatas below,
        // after all indicator and loop settings are applied.
        headerBannerBinding.banner.setAdapter(new BannerImageAdapter<CommonBannerBean>(new ArrayList<>()) {
            @Override
            public void onBindView(BannerImageHolder holder, CommonBannerBean data, int position, int size) {
                GlideApi.with(holder.itemView)
                        .load(data.getUrl())
                        .transform(new CenterCrop())
                        .into(holder.imageView);
            }
        }).setIndicator(new CircleIndicator(headerBannerBinding.getRoot().getContext()))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setIndicatorNormalColor(ResourceWrap.getColor("#66ffffff"))
                .setIndicatorSelectedColor(ResourceWrap.getColor("#ffffffff"))
                .setIndicatorSpace(BannerUtils.dp2px(8))
                .setIndicatorWidth(BannerUtils.dp2px(5), BannerUtils.dp2px(5))
                .setIndicatorMargins(new IndicatorConfig.Margins(BannerUtils.dp2px(8)))
                .addBannerLifecycleObserver(observerOwner)
                .setLoopTime(5000)
                .setOnBannerListener(new OnBannerListener<CommonBannerBean>() {
                    @Override
                    public void OnBannerClick(CommonBannerBean data, int position) {
                        // Opens the target using the bean's id, jump type, address and title with
                        // the header's context.
                        JumpUtil.jump(headerBannerBinding.getRoot().getContext(),
                                data.getId(),
                                data.getJumpType(),
                                data.getJumpAddress(),
                                data.getTitle());
                    }
                })
                .setBannerRound(BannerUtils.dp2px(8));
        headerBannerBinding.banner.setDatas(banners);
        // The placeholder depends only on the banner list, not on emptyShowBanner. An empty list
        // shown because of that flag gives a visible header with a visible placeholder.
        if (banners == null || banners.size() == 0) {
            headerBannerBinding.bannerPlah.setVisibility(View.VISIBLE);
        } else {
            headerBannerBinding.bannerPlah.setVisibility(View.GONE);
        }

    }
}
