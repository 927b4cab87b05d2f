/*
 * Shows a bottom sheet offering image selection, video selection and cancel, and forwards the two
 * choices to a listener set by the caller. Each click stream is attached in initMvvmView and
 * throttled, so only the first tap in any one-second window is handled.
 */
package com.belnetec.app.logic.main.dynamic.ui;

import android.view.View;

import com.belnetec.app.R;
import com.belnetec.app.databinding.BottomDialogFragmentDynamicSelectBinding;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.dialog.BaseFullBottomSheetFragment;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class DynamicSelectBottomDialogFragment extends BaseFullBottomSheetFragment<BottomDialogFragmentDynamicSelectBinding, Week8ViewModel> {

    /**
     * May be null; taps on the select buttons are then ignored, and the sheet stays open because
     * neither select handler dismisses it.
     */
    private OnSelectListener onSelectListener;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.bottom_dialog_fragment_dynamic_select);
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // throttleFirst drops further taps for 1000 ms after a handled one, so a double tap calls
        // onImageSelect once.
        RxView.clicks(mBinding.btSelectImage).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                if(onSelectListener != null) {
                    onSelectListener.onImageSelect();
                }
            }
        });
        RxView.clicks(mBinding.btSelectVideo).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                if(onSelectListener != null) {
                    onSelectListener.onVideoSelect();
                }
            }
        });
        // Cancel only dismisses the sheet and never notifies the listener.
        RxView.clicks(mBinding.btnCancel).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                dismiss();
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    /**
     * Can be set before or after the view exists, because each handler reads the field at click
     * time.
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {

        void onImageSelect();

        void onVideoSelect();
    }
}
