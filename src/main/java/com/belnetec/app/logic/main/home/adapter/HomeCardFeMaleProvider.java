/*
 * Card holder for the female home card layout; it adds nothing to BaseHomeCardProvider and passes
 * the layout, parent and showFollow straight through.
 */
package com.belnetec.app.logic.main.home.adapter;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public class HomeCardFeMaleProvider<T extends ViewDataBinding> extends BaseHomeCardProvider<T> {

    public HomeCardFeMaleProvider(int layoutId, ViewGroup parent, boolean showFollow) {
        super(layoutId, parent , showFollow);
    }

}
