/*
 * Binds VIP privilege entries, each with a title, a short description and an icon, into list
 * items. The icon string decides how the image is loaded: http addresses go through Glide with a
 * colour placeholder; text that parses as a number is used as a resource id; any other text is
 * looked up as a drawable name. getMenuItem lets callers find an entry by its type.
 */
package com.belnetec.app.logic.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemMemberCentreBinding;
import com.belnetec.baselibrary.entity.vip.VipPrivilege;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

public class MemberCentreAdapter extends MyBaseQuickAdapter<VipPrivilege, MyDataBindingHolder<VipPrivilege, ItemMemberCentreBinding>> {

    /**
     * Scans the entries in order and returns the first whose type equals action, or null when none
     * matches or the list is empty.
     */
    public VipPrivilege getMenuItem(int action) {
        for (int i = 0; i < this.getData().size(); i++) {
            VipPrivilege item = this.getItem(i);
            if (action == this.getItem(i).getType()) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    protected MyDataBindingHolder<VipPrivilege, ItemMemberCentreBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_member_centre, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<VipPrivilege, ItemMemberCentreBinding> holder, int position, VipPrivilege item) {
        ItemMemberCentreBinding dataBinding = holder.getDataBinding();
        dataBinding.tvVipPrivilegeTitle.setText(item.getTitle());
        String quickDescription = item.getQuickDescription();
        dataBinding.tvVipPrivilegeDescribe.setText(quickDescription);
        ImageFilterView ivIcon = dataBinding.iconVipPrivilege;
        String icon = item.getIcon();
        // Remote icons are centre-cropped, and the light grey colour resource is shown both while
        // loading and on failure.
        if (!TextUtils.isEmpty(icon) && icon.startsWith("http")) {
            GlideApi.with(ivIcon)
                    .load(icon)
                    .error(GlideApi.with(ivIcon).load(Integer.valueOf(R.color.color_f5)))
                    .transform(new CenterCrop())
                    .placeholder(R.color.color_f5)
                    .into(ivIcon);
        } else if (!TextUtils.isEmpty(icon)){
            // icon is either a raw resource id or a drawable resource name
            int res = NumberUtil.parseInt(icon);
            // The code treats -1 from parseInt as "not a number" and falls back to a name lookup,
            // with default_avatar used when no drawable is found. When icon is empty, no image is
            // set here.
            if (res != -1) {
                ivIcon.setImageResource(res);
            } else {
                ivIcon.setImageResource(ResourceWrap.getDrawable(getContext(), icon, R.drawable.default_avatar));
            }
        }
    }
}
