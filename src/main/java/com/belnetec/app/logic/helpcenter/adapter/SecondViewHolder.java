/*
 * Holder for second-level help rows: inflates the given layout through MyDataBindingHolder, and
 * HelpCenterAdapter casts its generic binding to ItemHelpSecondBinding.
 */
package com.belnetec.app.logic.helpcenter.adapter;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

public class SecondViewHolder extends MyDataBindingHolder<Object, ViewDataBinding> {

    public SecondViewHolder(int layoutResId, ViewGroup parent) {
        super(layoutResId, parent);
    }
}
