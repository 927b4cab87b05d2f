/*
 * Holder for first-level help rows: inflates the given layout through MyDataBindingHolder, and
 * HelpCenterAdapter casts its generic binding to ItemHelpFirstBinding.
 */
package com.belnetec.app.logic.helpcenter.adapter;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

public class FirstViewHolder extends MyDataBindingHolder<Object, ViewDataBinding> {


    public FirstViewHolder(int layoutResId, ViewGroup parent) {
        super(layoutResId, parent);
    }

}
