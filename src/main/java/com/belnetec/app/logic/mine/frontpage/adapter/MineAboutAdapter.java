/*
 * Shows four count cells for the current user, built from ProfileManager's user model, and opens a
 * matching screen when a cell is tapped. The click handler works by position, so it depends on
 * pageTitles always adding the four entries in the same order. getItemCount refills the list
 * whenever it does not hold exactly four items, so the adapter fills itself the first time its
 * count is asked for, without a caller supplying data.
 */
package com.belnetec.app.logic.mine.frontpage.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemMineAboutBinding;
import com.belnetec.app.logic.unlock.ui.UnlockHistoryActivity;
import com.belnetec.app.logic.user.LookMeUserListActivity;
import com.belnetec.app.logic.user.followfans.FollowsAndFansActivity;
import com.belnetec.baselibrary.entity.PageTitle;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.util.ArrayList;
import java.util.List;

public class MineAboutAdapter extends MyBaseQuickAdapter<PageTitle<?>, MyDataBindingHolder<PageTitle<?>, ItemMineAboutBinding>> {

    private final int pageSize = 4;

    public MineAboutAdapter() {
        // Positions 0 and 1 both open FollowsAndFansActivity, with the intent extra "type" set to
        // 0 or 1. Position 2 opens UnlockHistoryActivity, position 3 opens LookMeUserListActivity,
        // and any other position does nothing.
        setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<PageTitle<?>>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<PageTitle<?>, ?> baseQuickAdapter, @NonNull View view, int i) {
                switch (i){
                    case 0: //我喜欢
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("type", 0);
                        LaunchManager.startActivity(getContext(), new Intent(getContext(), FollowsAndFansActivity.class).putExtra("type",0), null);
                        break;
                    case 1://喜欢我
                        bundle1 = new Bundle();
                        bundle1.putInt("type", 1);
                        LaunchManager.startActivity(getContext(), new Intent(getContext(), FollowsAndFansActivity.class).putExtra("type",1), null);
                        break;
                    case 2://解锁
                        LaunchManager.startActivity(getContext(), new Intent(getContext(), UnlockHistoryActivity.class),null);
                        break;
                    case 3://访客
                        LaunchManager.startActivity(getContext(), LookMeUserListActivity.class);
                        break;
                }
            }
        });
    }

    @Override
    protected int getItemCount(List<? extends PageTitle<?>> list) {
        // Any size other than four, including an empty list, triggers a rebuild from the profile:
        // an empty list gets the four entries, and super then reports 4.
        if (getData().size()!= 4){//数据数量不为4时重新填充
            getData().clear();
            getData().addAll(pageTitles());
        }
        return super.getItemCount(list);
    }





    private List<PageTitle<?>> pageTitles() {
        List<PageTitle<?>> pageTitles = new ArrayList<>();
        UserDetailInfo userDetailInfo = ProfileManager.getInstance().getUserModel();
        // Without a stored profile, a placeholder UserDetailInfo is used, so all four entries are
        // still built and the fixed order and count hold.
        if (userDetailInfo == null) {
            userDetailInfo = new UserDetailInfo("");
        }
        // Each count field is parsed with NumberUtil.parseInteger and boxed as a Long into the
        // entry's unread-number slot, which onBindViewHolder shows as plain text.
        pageTitles.add(new PageTitle<>("我喜欢", Long.valueOf(NumberUtil.parseInteger(userDetailInfo.getFollowCount()))));
        pageTitles.add(new PageTitle<>("喜欢我", Long.valueOf(NumberUtil.parseInteger(userDetailInfo.getFansCount()))));
        pageTitles.add(new PageTitle<>("解锁", Long.valueOf(NumberUtil.parseInteger(userDetailInfo.getHistoryUnlockingTimes()))));
        pageTitles.add(new PageTitle<>("访客", Long.valueOf(NumberUtil.parseInteger(userDetailInfo.getVisitorsCount()))));
        return pageTitles;
    }

    /**
     * Rebuilds the entries from the profile as it is now, so counts that changed since the last
     * build appear after this call.
     */
    public void refresh() {
        List<PageTitle<?>> pageTitles = pageTitles();
        setList(pageTitles);
    }

    @Override
    protected MyDataBindingHolder<PageTitle<?>, ItemMineAboutBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_mine_about, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<PageTitle<?>, ItemMineAboutBinding> holder, int position, PageTitle<?> item) {
        ItemMineAboutBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.tvAboutName.setText(item.getTitle());
            binding.tvAboutNum.setText(String.valueOf(item.getUnReadNum()));
        }
    }
}
