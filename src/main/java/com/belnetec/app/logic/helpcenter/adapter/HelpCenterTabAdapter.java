/*
 * Shows first-level help nodes as tabs, each with an icon, a title and a selection circle, and
 * tracks one selected index. setSelectPosition checks the index against the data, rebinds the old
 * and new rows, and reports the change to the registered listener. Binding then marks only the row
 * at mSelectPosition as selected. setItemWidth gives every row a fixed width by rebinding all of
 * them.
 */
package com.belnetec.app.logic.helpcenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemHelpCenterTabBinding;
import com.belnetec.baselibrary.entity.help.HelpFirstNode;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.ImageLoadManager;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.entity.BaseNode;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

public class HelpCenterTabAdapter extends MyBaseQuickAdapter<BaseNode, MyDataBindingHolder<BaseNode, ItemHelpCenterTabBinding>> {

    /**
     * Fixed row width in pixels; 0 or less leaves each row's layout width untouched.
     */
    private int itemWidth = 0;
    /**
     * Index of the selected row; it starts at the first row and setSelectPosition only accepts
     * values inside the data.
     */
    private int mSelectPosition = 0;


    private OnSelectChangeListener onSelectChangeListener;

    public interface OnSelectChangeListener {
        void onSelect(int index, @Nullable BaseNode getItem);
    }

    public void setSelectPosition(int selectPosition){
        // The valid range is 0 to size-1: with 3 items, 3 or -1 shows an error toast and changes
        // nothing, and with no data every index is rejected.
        if (selectPosition < 0 || selectPosition > getData().size() - 1) {
            ToastUtils.show(getContext(), true, "索引越界");
            return;
        }
        // Reselecting the current index does nothing, so the listener fires only on a real change.
        if (mSelectPosition != selectPosition){
            int previousPosition = mSelectPosition;
            mSelectPosition = selectPosition;
            // The old index is checked again because the data may have shrunk since it was chosen,
            // and a row past the end must not be notified.
            if (previousPosition >= 0 && previousPosition <= getData().size() - 1){
                notifyItemChanged(previousPosition);
            }
            notifyItemChanged(mSelectPosition);
            if (onSelectChangeListener != null) onSelectChangeListener.onSelect(mSelectPosition, getItem(mSelectPosition));
        }
    }

    @Override
    protected MyDataBindingHolder<BaseNode, ItemHelpCenterTabBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<BaseNode, ItemHelpCenterTabBinding>(R.layout.item_help_center_tab, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<BaseNode, ItemHelpCenterTabBinding> holder, int position, @Nullable BaseNode getItem) {
        ItemHelpCenterTabBinding dataBinding = holder.getDataBinding();
        // Width is applied on every bind, so recycled rows also pick up a width set through
        // setItemWidth.
        if (itemWidth > 0){
            ViewGroup.LayoutParams layoutParams = dataBinding.getRoot().getLayoutParams();
            layoutParams.width = itemWidth;
            dataBinding.getRoot().setLayoutParams(layoutParams);
        }
        if (getItem instanceof HelpFirstNode) {
            HelpFirstNode firstNode = (HelpFirstNode) getItem;
            dataBinding.tvHelpTabTitle.setText(firstNode.getTitle());
            // Selection is worked out from mSelectPosition on each bind, which is why
            // setSelectPosition only needs to notify the two affected rows.
            dataBinding.ivSelectCircle.setSelected(mSelectPosition == position);
            ImageFilterView ivHelpTab = dataBinding.ivHelpTab;
            String icon = firstNode.getIcon();
            // Icon strings starting with http are loaded remotely with a plain color as
            // placeholder and as error image, and are cropped to fill the view.
            if (!TextUtils.isEmpty(icon) && icon.startsWith("http")) {
                GlideApi.with(ivHelpTab)
                        .load(icon)
                        .error(GlideApi.with(ivHelpTab)
                                .load(R.color.color_f5))
                        .transform(new CenterCrop())
                        .placeholder(R.color.color_f5)
                        .into(ivHelpTab);
            } else if (!TextUtils.isEmpty(icon)) {
                // Any other icon is first read as a number; -1 is taken to mean it isn't one, and
                // the string then goes to ResourceWrap with the common-problem drawable as
                // fallback.
                int resourceId = NumberUtil.parseInt(icon);
                if (resourceId != -1) {
                    ImageLoadManager.loadResource(ivHelpTab, resourceId);
                } else {
                    ImageLoadManager.loadResource(ivHelpTab, ResourceWrap.getDrawable(getContext(), icon, R.drawable.help_tab_common_problem));
                }
            } else {
                // With no icon, the Glide request for the view is cleared and the image removed,
                // so a recycled row neither shows nor later receives another tab's icon.
                GlideApi.with(ivHelpTab).clear(ivHelpTab);
                ivHelpTab.setImageDrawable(null);
            }
        }
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        // Every row is rebound because the width is only applied in onBindViewHolder.
        notifyDataSetChanged();
    }

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }
}
