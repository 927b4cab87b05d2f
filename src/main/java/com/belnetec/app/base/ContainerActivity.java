/*
 * Swipe-back host activity that binds the container layout and reports itself as the ILauncher
 * container class.
 */
package com.belnetec.app.base;

import android.os.Bundle;
import android.view.View;

import com.belnetec.app.R;
import com.belnetec.common.databinding.ContainerBinding;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.ILauncher;

public class ContainerActivity extends BaseWeek8Activity<ContainerBinding, Week8ViewModel> implements ILauncher {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the layout after super.onCreate has done the base setup.
        setContentViewDataBinding(R.layout.activity_container);

    }

    @Override
    public void initMvvmView(View rootView) {
        super.initMvvmView(rootView);

    }

    @Override
    public Class<? extends ILauncher> getContainerClass() {
        // Reports this class as the container for the ILauncher contract.
        return ContainerActivity.class;
    }

    @Override
    protected boolean isSwipeBack() {
        return true;
    }

}
