/*
 * Base for the certification step fragments. The static newInstance maps a step index from 0 to 4
 * to a concrete fragment class and packs the step and type into that fragment's arguments. Each
 * instance reads those arguments back in initDataBeforeView, before its view is built. stepNext
 * lets any step ask the hosting RealPersonAuthActivity to advance, so steps never reference each
 * other directly.
 */
package com.belnetec.app.logic.certification;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.belnetec.app.base.BaseWeek8Fragment;
import com.belnetec.app.logic.certification.goddesscertification.CertifiedCompleteInformationFragment;
import com.belnetec.app.logic.certification.realpersonauthentication.ui.AddCustomerServiceFragment;
import com.belnetec.app.logic.certification.realpersonauthentication.ui.AvatarSimilarityFragment;
import com.belnetec.app.logic.certification.realpersonauthentication.ui.CertificationAddContactInformationFragment;
import com.belnetec.app.logic.certification.realpersonauthentication.ui.CertifiedUploadImageFragment;
import com.belnetec.app.logic.certification.realpersonauthentication.ui.RealPersonAuthActivity;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;

public class BaseCertificationFragment<V extends ViewDataBinding, VM extends Week8ViewModel> extends BaseWeek8Fragment<V, VM> {

    protected int step;

    protected int type;

    protected static final String STEP = "step";

    protected static final String TYPE = "type";

    /**
     * Builds the adapter entry by class name rather than by instance, so the adapter creates the
     * fragment itself; for example step 2 gives CertifiedCompleteInformationFragment's class name
     * with a bundle holding step 2 and the given type. A step outside 0 to 4 yields an empty class
     * name and a null bundle.
     */
    public static BaseFragmentStateAdapter.TaskTableBean newInstance(int step, int type) {

        Class<?> fragmentClazz = null;

        switch (step) {
            case 0:
                fragmentClazz = AvatarSimilarityFragment.class;
                break;
            case 1:
                fragmentClazz = CertifiedUploadImageFragment.class;
                break;
            case 2:
                fragmentClazz = CertifiedCompleteInformationFragment.class;
                break;
            case 3:
                fragmentClazz = CertificationAddContactInformationFragment.class;
                break;
            case 4:
                fragmentClazz = AddCustomerServiceFragment.class;
                break;
        }

        Bundle bundle = null;

        // Arguments are attached only when the step matched a known fragment.
        if (fragmentClazz != null) { //传递数据
            bundle = new Bundle();
            bundle.putInt(STEP, step);
            bundle.putInt(TYPE, type);
        }

        return new BaseFragmentStateAdapter.TaskTableBean(fragmentClazz == null ? "" : fragmentClazz.getName(), null, bundle);
    }


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return super.getDataBindingConfig();
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);

        // Without arguments, step and type keep their default of 0.
        Bundle bundle = getArguments();

        if (bundle != null) {
            step = bundle.getInt(STEP);
            type = bundle.getInt(TYPE);
        }
    }

    /**
     * 跳转到下一步
     */
    public void stepNext() {
        // When the fragment is hosted by any other activity, the call does nothing.
        if (getActivity() instanceof RealPersonAuthActivity) {
            ((RealPersonAuthActivity) getActivity()).checkStepNext();
        }
    }
}
