/*
 * Shows a user's profile details as a row of tag chips, each identified by an Integer info type.
 * setAppAccount stores the UserDetailInfo and builds the type list. Age and location are always
 * included, while profession and height/weight are added only when their text is non-empty.
 * getItemCount adds one trailing slot while fewer than three tags exist. onBindViewHolder renders
 * that slot as an "add more tags" placeholder and each real type from the stored detailInfo.
 */
package com.belnetec.app.logic.mine.frontpage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemBaseUserInfoBinding;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.util.ArrayList;
import java.util.List;

public class MineUserInfoAdapter extends MyBaseQuickAdapter<Integer, MyDataBindingHolder<Integer, ItemBaseUserInfoBinding>> {

    public static final int INFO_TYPE_AGE = 0;
    public static final int INFO_TYPE_LOCATION = 1;
    public static final int INFO_TYPE_PROFESSION = 3;
    public static final int INFO_TYPE_WH = 4;
    /**
     * Read during binding, so setAppAccount must store it before the list is replaced. Otherwise
     * new rows would bind against the old user.
     */
    private UserDetailInfo detailInfo;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    /**
     * Replaces the tags for a new user. A null user clears the list, leaving only the placeholder
     * slot from getItemCount.
     */
    public void setAppAccount(UserDetailInfo detailInfo) {
        this.detailInfo = detailInfo;
        if(detailInfo == null){
            setList(null);
        }else {
            List<Integer> infoTypes = new ArrayList<>();
            infoTypes.add(INFO_TYPE_AGE);
            infoTypes.add(INFO_TYPE_LOCATION);
            // Examples: with a profession set and an empty weight, the list is [AGE, LOCATION,
            // PROFESSION], which gives three rows and no placeholder. With both empty, the two
            // tags plus one placeholder also make three rows.
            if(!TextUtils.isEmpty(detailInfo.getProfessional())){
                infoTypes.add(INFO_TYPE_PROFESSION);
            }
            // Presence is judged by weight alone, but the chip shows height and weight together.
            if(!TextUtils.isEmpty(detailInfo.getWeight())){
                infoTypes.add(INFO_TYPE_WH);
            }
            submitList(infoTypes);
        }
    }

    // With fewer than three entries, one extra slot shows the "add more tags" placeholder
    @Override
    protected int getItemCount(@Nullable List<? extends Integer> items) {
        int count = super.getItemCount(items);
        return count < 3 ? count + 1 : count;
    }

    @Override
    protected MyDataBindingHolder<Integer, ItemBaseUserInfoBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_base_user_info, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<Integer, ItemBaseUserInfoBinding> holder, int position, @Nullable Integer infoType) {
        ItemBaseUserInfoBinding binding = holder.getDataBinding();
        // A null infoType is the extra slot added by getItemCount, which has no list entry behind
        // it.
        if (infoType == null) {
            binding.ivIcon.setVisibility(View.GONE);
            binding.tvInfo.setText("+ 添加更多标签");
            binding.tvInfo.setTextColor(ResourceWrap.getColor("#959595"));
            binding.infoBg.getHelper().setBackgroundColorNormal(ResourceWrap.getColor("#F8F6FA"));
        } else {
            switch (infoType) {
                case INFO_TYPE_AGE:
                    if(detailInfo != null){
                        binding.ivIcon.setVisibility(View.VISIBLE);
                        // Gender code 2 selects the female icon and color. Any other value selects
                        // the male icon and color.
                        int gender = detailInfo.getGender();
                        binding.ivIcon.setImageResource(gender == 2 ? R.drawable.user_gender_female : R.drawable.user_gender_male);
                        binding.tvInfo.setText(UserUtil.getAge(detailInfo.getAge()));
                        binding.tvInfo.setTextColor(ResourceWrap.getColor(gender == 2 ? "#FF4EAB" : "#4BABF8"));
                        binding.infoBg.getHelper().setBackgroundColorNormal(ResourceWrap.getColor("#F8F6FA"));
                    }
                    break;
                case INFO_TYPE_LOCATION:
                    if(detailInfo != null){
                        binding.ivIcon.setVisibility(View.VISIBLE);
                        binding.ivIcon.setImageResource(R.drawable.user_info_location);
                        binding.tvInfo.setText(UserUtil.getCity(detailInfo.getCurrentCity()));
                        binding.tvInfo.setTextColor(ResourceWrap.getColor("#666666"));
                        binding.infoBg.getHelper().setBackgroundColorNormal(ResourceWrap.getColor("#F8F6FA"));
                    }
                    break;
                case INFO_TYPE_PROFESSION:
                    if(detailInfo != null){
                        binding.ivIcon.setVisibility(View.GONE);
                        binding.tvInfo.setText(detailInfo.getProfessional());
                        binding.tvInfo.setTextColor(ResourceWrap.getColor("#666666"));
                        binding.infoBg.getHelper().setBackgroundColorNormal(ResourceWrap.getColor("#F8F6FA"));
                    }
                    break;
                case INFO_TYPE_WH:
                    if(detailInfo != null){
                        binding.ivIcon.setVisibility(View.GONE);
                        // Joins the formatted height and weight with a slash, height first.
                        binding.tvInfo.setText(String.format("%1$s/%2$s", UserUtil.getHeight(detailInfo.getHeight()), UserUtil.getWeight(detailInfo.getWeight())));
                        binding.tvInfo.setTextColor(ResourceWrap.getColor("#666666"));
                        binding.infoBg.getHelper().setBackgroundColorNormal(ResourceWrap.getColor("#F8F6FA"));
                    }
                    break;
            }
        }
    }
}
