/*
 * Bottom sheet for the good-looks certification. It loads the shared layout and plays one labelled
 * graphic in pagCustomView. newInstance takes no arguments, so every instance looks the same.
 */
package com.belnetec.app.logic.certification.dialog;

import android.view.View;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8BottomFragment;
import com.belnetec.app.databinding.BottomDialogFragmentGoodLooksBinding;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.entity.DataBindingConfig;

public class GoodLooksBottomDialogFragment extends BaseWeek8BottomFragment<BottomDialogFragmentGoodLooksBinding, Week8ViewModel> {

    public static GoodLooksBottomDialogFragment newInstance() {
        GoodLooksBottomDialogFragment fragment = new GoodLooksBottomDialogFragment();
        return fragment;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.bottom_dialog_fragment_good_looks);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // Only pagCustomView is set here; unlike the goddess sheet, the image and texts keep what
        // the layout defines.
        mBinding.pagCustomView.playAssets(null, "颜值达人");
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }
}
