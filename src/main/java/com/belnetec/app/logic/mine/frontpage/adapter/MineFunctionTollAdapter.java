/*
 * Shows three fixed tool entries, each built as a PageTitle that carries a display title, an icon
 * resource (the same drawable for both states) and an Integer id in extData. The constructor fills
 * the list once. onBindViewHolder shows the title and normal icon, plus an unread badge driven by
 * getUnReadNum.
 */
package com.belnetec.app.logic.mine.frontpage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemCommonlyUsedBinding;
import com.belnetec.baselibrary.entity.PageTitle;
import com.belnetec.devpkg.widget.ViewUtils;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.util.ArrayList;
import java.util.List;

public class MineFunctionTollAdapter extends MyBaseQuickAdapter<PageTitle<Integer>, MyDataBindingHolder<PageTitle<Integer>, ItemCommonlyUsedBinding>>{

    public static final int TOOL_AUTH_CENTER = 0;
    public static final int TOOL_SHARE_APP = 1;
    public static final int TOOL_FEEDBACK = 2;
    public static final int BUSINESS_COOPERATION = 3;

    public MineFunctionTollAdapter() {
        List<PageTitle<Integer>> pageTitles = new ArrayList<>();
        PageTitle<Integer> tool1 = new PageTitle<>();
        // The extData value is the tool's id constant, which lets a click handler tell entries
        // apart without relying on list order.
        tool1.title("认证中心").titleRes(R.drawable.mine_function_auth_center,R.drawable.mine_function_auth_center).extData(TOOL_AUTH_CENTER);
        pageTitles.add(tool1);
        PageTitle<Integer> tool2 = new PageTitle<>();
        tool2.title("分享App").titleRes(R.drawable.mine_function_share_app,R.drawable.mine_function_share_app).extData(TOOL_SHARE_APP);
        pageTitles.add(tool2);
        PageTitle<Integer> tool3 = new PageTitle<>();
        tool3.title("意见反馈").titleRes(R.drawable.mine_function_feedback,R.drawable.mine_function_feedback).extData(TOOL_FEEDBACK);
        pageTitles.add(tool3);
        // The list is submitted from the constructor, so the adapter already holds its three items
        // before it is attached to a RecyclerView.
        submitList(pageTitles);
    }

    @Override
    protected MyDataBindingHolder<PageTitle<Integer>, ItemCommonlyUsedBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_commonly_used,parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<PageTitle<Integer>, ItemCommonlyUsedBinding> holder, int position, @Nullable PageTitle<Integer> item) {
        ItemCommonlyUsedBinding binding = holder.getDataBinding();
        binding.tvName.setText(item.getTitle());
        binding.ivIcon.setImageResource(item.getTitleNormalRes());
        // Badge rules: null or at most 0 hides the badge, 1 to 99 shows the number, and anything
        // above 99 is capped. For example, 7 shows "7", 150 shows "99+", and 0 hides the badge.
        Long unReadNum = item.getUnReadNum();
        if(unReadNum == null){
            ViewUtils.setVisibility(binding.tvUnreadNum,View.GONE);
        }else if(unReadNum > 99){
            ViewUtils.setVisibility(binding.tvUnreadNum,View.VISIBLE);
            binding.tvUnreadNum.setText("99+");
        }else if(unReadNum > 0){
            ViewUtils.setVisibility(binding.tvUnreadNum,View.VISIBLE);
            binding.tvUnreadNum.setText(String.valueOf(unReadNum));
        }else {
            ViewUtils.setVisibility(binding.tvUnreadNum,View.GONE);
        }
    }
}
