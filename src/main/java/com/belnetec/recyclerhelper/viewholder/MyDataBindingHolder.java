package com.belnetec.recyclerhelper.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 带DataBinding的ViewHolder。
 *
 * @param <T>  绑定的数据类型
 * @param <VB> 布局的Binding类型
 */
public class MyDataBindingHolder<T, VB extends ViewDataBinding> extends MyQuickViewHolder {

    private final VB mDataBinding;

    /**
     * Inflates the layout through data binding; a layout without a binding is inflated plainly and
     * getDataBinding() then returns null.
     */
    public MyDataBindingHolder(@LayoutRes int layoutId, @NonNull ViewGroup parent) {
        this(inflate(layoutId, parent));
    }

    /**
     * Uses the binding the view already has, or binds a layout root that carries its binding tag.
     */
    public MyDataBindingHolder(@NonNull View itemView) {
        super(itemView);
        VB binding = DataBindingUtil.getBinding(itemView);
        if (binding == null && itemView.getTag() instanceof String
                && ((String) itemView.getTag()).startsWith("layout/")) {
            binding = DataBindingUtil.bind(itemView);
        }
        mDataBinding = binding;
    }

    /**
     * A holder over a binding already made (its root keeps it).
     */
    public MyDataBindingHolder(@NonNull VB binding) {
        this(binding.getRoot());
    }

    private static View inflate(int layoutId, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        return binding != null ? binding.getRoot() : inflater.inflate(layoutId, parent, false);
    }

    public VB getDataBinding() {
        return mDataBinding;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /**
     * Binds one item; empty here, holders that show data override it.
     */
    public void onBind(int position, T item) {
    }
}
