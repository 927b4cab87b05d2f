/*
 * Bottom sheet with real-person certification information and two controls, a close icon and an
 * acknowledge button. Both only dismiss the sheet. newInstance passes no arguments, so all content
 * comes from the layout.
 */
package com.belnetec.app.logic.certification.dialog;

import android.view.View;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8BottomFragment;
import com.belnetec.app.databinding.BottomDialogFragmentRealPersonBinding;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class RealPersonBottomDialogFragment extends BaseWeek8BottomFragment<BottomDialogFragmentRealPersonBinding, Week8ViewModel> {

    public static RealPersonBottomDialogFragment newInstance() {
        RealPersonBottomDialogFragment fragment = new RealPersonBottomDialogFragment();
        return fragment;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.bottom_dialog_fragment_real_person);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);

        // throttleFirst lets the first click through and ignores further clicks for 1000 ms, so a
        // double tap calls dismiss once.
        RxView.clicks(mBinding.ivClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });
        // The acknowledge button behaves exactly like the close icon: it dismisses without
        // notifying any listener.
        RxView.clicks(mBinding.btIKnow)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });

    }

    @Override
    public boolean isCanDrop() {
        return true;
    }
}
