/*
 * Shows one HomeActivityInfo in a dialog with a separate close icon below it. The info travels as
 * a Serializable fragment argument set by setHomeActivityInfo and read back in initDataBeforeView,
 * so it is restored with the fragment's arguments. onViewCreated builds a HomeActivityView sized
 * from the screen width, inserts it into clRoot above ivDialogClose and chains the two vertically.
 * A tap on the image, on the view's close or on ivDialogClose dismisses the dialog.
 */
package com.belnetec.app.logic.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintProperties;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;

import com.belnetec.app.R;
import com.belnetec.app.databinding.DialogFragmentMainActivityBinding;
import com.belnetec.app.widget.HomeActivityView;
import com.belnetec.baselibrary.entity.HomeActivityInfo;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class MainActivityDialogFragment extends BaseDialogFragment<DialogFragmentMainActivityBinding, Week8ViewModel> {

    private HomeActivityInfo homeActivityInfo;

    private static final String ACTIVITY_INFO = "activity_info";

    /**
     * Replaces the whole arguments Bundle, so any other argument set earlier is lost.
     */
    public void setHomeActivityInfo(HomeActivityInfo homeActivityInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ACTIVITY_INFO, homeActivityInfo);
        setArguments(bundle);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_main_activity);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            homeActivityInfo = (HomeActivityInfo) arguments.getSerializable(ACTIVITY_INFO);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setCanceledOnTouchOutside(false);
        super.onViewCreated(view, savedInstanceState);
        // Without an info, for example when setHomeActivityInfo was never called, the dialog
        // closes at once instead of showing an empty frame.
        if (getContext() == null || homeActivityInfo == null) {
            dismiss();
            return;
        }
        RxView.clicks(mBinding.ivDialogClose).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });

        HomeActivityView homeActivityView = new HomeActivityView(getContext());
        homeActivityView.setOnClickListener(new HomeActivityView.ActivityView.OnClickListener() {
            @Override
            public void onImageClick(View v, HomeActivityInfo activityInfo) {
                dismiss();
            }

            @Override
            public void onCloseClick(View v) {
                dismiss();
            }
        });
        homeActivityView.setForceHideCloseIv(true);
        Pair<Integer, Integer> widthAndHeight = ScreenUtils.getScreenWidthAndHeight(getContext(), 3);
        // Both sides are 302/360 of the screen width, giving a square box; for example, a 1080 px
        // width gives 1080 / 360 * 302 = 906 px each.
        int width = (int) (widthAndHeight.first / 360f * 302);
        int height = (int) (widthAndHeight.first / 360f * 302);
        Pair<Integer, Integer> measuresSize = HomeActivityView.getWH(getContext(), homeActivityInfo, width, height);

        // Only the measured width is applied; the height wraps its content, and constrainedHeight
        // keeps it within the space between the parent top and the close icon.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(measuresSize.first, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.bottomToTop = mBinding.ivDialogClose.getId();
        // The packed chain keeps the view and the close icon together as one block, centred
        // vertically in clRoot.
        layoutParams.verticalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED;
        layoutParams.constrainedHeight = true;

        homeActivityView.addView(0, mBinding.clRoot, layoutParams);
        homeActivityView.setHomeActivityInfo(homeActivityInfo, false, width, height);

        ConstraintProperties properties = new ConstraintProperties(mBinding.ivDialogClose);
        // addToVerticalChain links views by id, so the inserted view gets a generated id when it
        // has none.
        int rootViewId = homeActivityView.getRootView().getId();
        if (rootViewId == View.NO_ID) {
            rootViewId = ViewCompat.generateViewId();
            homeActivityView.getRootView().setId(rootViewId);
        }
        // Clears the close icon's own top and bottom constraints, then chains it between the
        // activity view above and the parent bottom, 29dp below the view.
        properties.removeConstraints(ConstraintSet.TOP)
                .removeConstraints(ConstraintSet.BOTTOM)
                .addToVerticalChain(rootViewId, ConstraintSet.PARENT_ID)
                .margin(ConstraintSet.TOP, DensityUtil.getDimensionAsInt(getContext(),R.dimen.dp_29))
                .apply();

    }


    @Override
    protected DialogConfig.Builder createDialogConfig() {
        return super.createDialogConfig();
    }
}
