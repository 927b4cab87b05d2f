/*
 * Declares an abstract base for multi-type list adapters whose pages preload items ahead and can
 * expose a view for shared-element transitions.
 */
package com.belnetec.app.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;

public abstract class BasePageProviderMultiAdapter <T,VH extends RecyclerView.ViewHolder> extends MyBaseMultiItemAdapter<T, VH> {

    protected int preloadSize = 6;

    //共享控件动画
    public View getTransitionView(String position){
        return null;
    };
}
