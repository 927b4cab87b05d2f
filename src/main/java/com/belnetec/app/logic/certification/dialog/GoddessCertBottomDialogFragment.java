/*
 * Bottom sheet that presents the goddess certification privilege. It reuses the good-looks layout
 * binding and fills in a goddess image, title, tag graphic and a description about higher exposure
 * and priority recommendation. newInstance adds no arguments, so every instance looks the same.
 */
package com.belnetec.app.logic.certification.dialog;

import android.view.View;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8BottomFragment;
import com.belnetec.app.databinding.BottomDialogFragmentGoodLooksBinding;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.entity.DataBindingConfig;

public class GoddessCertBottomDialogFragment extends BaseWeek8BottomFragment<BottomDialogFragmentGoodLooksBinding, Week8ViewModel> {

    public static GoddessCertBottomDialogFragment newInstance() {
        GoddessCertBottomDialogFragment fragment = new GoddessCertBottomDialogFragment();
        return fragment;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.bottom_dialog_fragment_good_looks);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);

        // Set in code after super, so these values replace whatever the shared layout defines for
        // the image and title views.
        mBinding.image.setImageResource(R.drawable.goddess_cert_dialog_image);
        mBinding.tvGoodLooks.setText("女神认证");
        mBinding.pagCustomView.loadImage(R.drawable.goddess_cert_text_tag, -1, -2);
        mBinding.tvDescription.setText("女神拥有更高的曝光和优先推荐特权");
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }
}
