/*
 * A fragment with no logic of its own: it binds the fragment_recommend layout, typed with the home
 * binding and the main view model, and only passes the view and data setup calls to its base
 * class.
 */
package com.belnetec.app.logic.main.customfilter;

import android.view.View;

import com.belnetec.app.R;
import com.belnetec.app.databinding.FragmentHomeBinding;
import com.belnetec.app.logic.main.MainActivityViewModel;
import com.belnetec.common.base.BaseLiveFragment;
import com.belnetec.devpkg.entity.DataBindingConfig;

/**
 * 距离优先
 */
public class DistancePriorityFragment extends BaseLiveFragment<FragmentHomeBinding, MainActivityViewModel> {

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_recommend);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }
}
