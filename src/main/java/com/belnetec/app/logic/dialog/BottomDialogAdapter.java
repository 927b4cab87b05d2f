/*
 * Renders DialogItem rows in one of two layouts chosen by the style passed to the constructor: 0
 * gives a text-only row, and any other value gives a row with an icon and text. onCreateViewHolder
 * and onBindViewHolder both test the same style value, so the binding cast during binding always
 * matches the layout that was inflated.
 */
package com.belnetec.app.logic.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemBottomTip2Binding;
import com.belnetec.app.databinding.ItemBottomTipBinding;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

public class BottomDialogAdapter extends MyBaseQuickAdapter<DialogItem, MyDataBindingHolder<DialogItem, ? extends ViewDataBinding>> {

    private int mStyle;

    public BottomDialogAdapter(int style){
        mStyle = style;
    }

    @Override
    protected MyDataBindingHolder<DialogItem,? extends ViewDataBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(mStyle == 0 ? R.layout.item_bottom_tip : R.layout.item_bottom_tip2, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<DialogItem,? extends ViewDataBinding> holder, int position, DialogItem item) {
        if(mStyle == 0 ){
            ItemBottomTipBinding dataBinding = (ItemBottomTipBinding) holder.getDataBinding();
            dataBinding.tvName.setText(item.getName());
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse, so every item shown in this style needs a valid text colour string.
            dataBinding.tvName.setTextColor(Color.parseColor(item.getTextColor()));
        } else {
            ItemBottomTip2Binding dataBinding = (ItemBottomTip2Binding)holder.getDataBinding();
            dataBinding.icon.setImageResource(ResourceWrap.getDrawable(getContext(),item.getIcon(),R.drawable.default_avatar));
            dataBinding.tvName.setText(item.getName());
            // The icon style reads getTextColorNew instead of getTextColor, so the two layouts can
            // colour the same item differently.
            dataBinding.tvName.setTextColor(Color.parseColor(item.getTextColorNew()));
        }
    }

};
