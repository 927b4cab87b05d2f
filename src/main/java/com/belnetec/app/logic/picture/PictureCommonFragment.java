/*
 * Generic base fragment for picture screens: it passes its binding and view model types to
 * BaseWeek8Fragment and adds a page counter that starts at 1.
 */
package com.belnetec.app.logic.picture;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belnetec.app.base.BaseWeek8Fragment;
import com.belnetec.common.viewmodel.Week8ViewModel;

public class PictureCommonFragment<V extends ViewDataBinding, VM extends Week8ViewModel> extends BaseWeek8Fragment<V, VM> {

    protected int mPage = 1;

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
