/*
 * Binds a list of user avatars, each row given a fixed width by the caller, its avatar loaded
 * through GlideApi and an online indicator shown or hidden.
 */
package com.belnetec.app.logic.main.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemHomeTopListBinding;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

public class HomeTopListAdapter extends MyBaseQuickAdapter<UserInfoData, MyDataBindingHolder<UserInfoData, ItemHomeTopListBinding>> {


    private int itemWidth;

    public HomeTopListAdapter(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    @Override
    protected MyDataBindingHolder<UserInfoData, ItemHomeTopListBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_home_top_list, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull MyDataBindingHolder<UserInfoData, ItemHomeTopListBinding> holder, int position, @Nullable UserInfoData userInfo) {
        ItemHomeTopListBinding binding = holder.getDataBinding();
        // The width is written into the root's existing layout params on every bind, so each row,
        // new or recycled, takes itemWidth regardless of the width in item_home_top_list.
        binding.clRoot.getLayoutParams().width = itemWidth;
        GlideApi.with(binding.avatar).load(userInfo.getAvatar()).into(binding.avatar);
        // The indicator shows only when the nested user's online status equals 1. Any other value
        // hides it, which also resets recycled rows.
        binding.ivUserOnline.setVisibility(userInfo.getUser().getOnlineStatus()==1?View.VISIBLE:View.GONE);

    }
}
