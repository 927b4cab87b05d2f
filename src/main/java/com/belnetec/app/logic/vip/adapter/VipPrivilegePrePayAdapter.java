/*
 * Binds VIP privilege items to rows showing a title, a short description and an icon. The icon can
 * come from three sources: an http(s) URL loaded with Glide, a resource given as a number or a
 * drawable name, or, when the icon string is empty, a plain colour fill.
 */
package com.belnetec.app.logic.vip.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemVipPrivilegePrepayBinding;
import com.belnetec.baselibrary.entity.vip.VipPrivilege;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

//VIP特权预购list适配器
public class VipPrivilegePrePayAdapter extends MyBaseQuickAdapter<VipPrivilege, MyDataBindingHolder<VipPrivilege, ItemVipPrivilegePrepayBinding>> {

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Turns off change animations so that rebinding a row does not cross-fade it.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    protected MyDataBindingHolder<VipPrivilege, ItemVipPrivilegePrepayBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_vip_privilege_prepay, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<VipPrivilege, ItemVipPrivilegePrepayBinding> holder, int position, VipPrivilege item) {
        ItemVipPrivilegePrepayBinding binding = holder.getDataBinding();
        binding.tvVipPrivilegeTitle.setText(item.getTitle());
        String quickDescription = item.getQuickDescription();
        binding.tvVipPrivilegeDescribe.setText(quickDescription);

        ImageFilterView iconVipPrivilegeView = binding.iconVipPrivilege;
        String imgUrl = item.getIcon();
        // Checking for the "http" prefix also matches https URLs. Glide shows the colour
        // placeholder while loading and loads the same colour if the request fails.
        if(!TextUtils.isEmpty(imgUrl) && imgUrl.startsWith("http")) {
            GlideApi.with(iconVipPrivilegeView)
                    .load(imgUrl)
                    .error(GlideApi.with(iconVipPrivilegeView)
                            .load(R.color.color_f5))
                    .transform(new CenterCrop())
                    .placeholder(R.color.color_f5)
                    .into(iconVipPrivilegeView);
        }else if(!TextUtils.isEmpty(imgUrl)){
            // A -1 result falls through to a lookup by name, with R.drawable.default_avatar passed
            // as the fallback. An empty icon shows the colour placeholder.
            int resId = NumberUtil.parseInt(imgUrl);
            if(resId != -1) {
                iconVipPrivilegeView.setImageResource(resId);
            }else {
                iconVipPrivilegeView.setImageResource(ResourceWrap.getDrawable(getContext(), imgUrl, R.drawable.default_avatar));
            }
        }else {
            // The colour fill is loaded through Glide so that it replaces any image a recycled
            // holder was still showing.
            GlideApi.with(iconVipPrivilegeView)
                    .load(R.color.color_f5)
                    .into(iconVipPrivilegeView);
        }

    }
}
