/*
 * Dialog-fragment base that maps Week8ViewModel events to certification, VIP-prompt and VIP-opened
 * dialogs and manages a single loading dialog. When a view model exists, initViewObservable
 * registers all three observers, with no hook to skip one. showDialogView and dismissDialogView
 * work together only through the tag below in the child fragment manager.
 */
package com.belnetec.app.base;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.belnetec.app.logic.vip.VIPSuccessfullyOpenedDialogFragment;
import com.belnetec.app.logic.vip.activatevip.VipPromptActivateDialogFragment;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.baselibrary.connector.IUser;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.base.LoadingDialogFragment;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.IDialog;
import com.belnetec.devpkg.base.dialog.BaseDialogFragment;

public abstract class BaseWeek8DialogFragment<T extends ViewDataBinding, VM extends Week8ViewModel> extends BaseDialogFragment<T, VM> {

    /**
     * This tag differs from the bottom-sheet tag, so the two bases never look up each other's
     * loaders.
     */
    protected static final String LOADING_DIALOG_FRAGMENT_TAG = "loadingDialogFragment_dialogFragment";


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Without a view model no observers are registered.
        if (mViewModel != null) {
            mViewModel.needCertification.observe(getLifecycleOwner(), new Observer<Void>() {
                @Override
                public void onChanged(Void v) {
                    ActivityRouter.showCertificationDialog(getContext());
                }
            });
            mViewModel.showVipDialogData.observe(getLifecycleOwner(), new Observer<DataWrap<IUser>>() {
                @Override
                public void onChanged(DataWrap<IUser> wrap) {
                    Object exaData = wrap.getExaData();
                    int vipType = 0;
                    // A null or non-Integer extra falls back to vipType 0; an extra of 1 is passed
                    // through as 1.
                    if (exaData instanceof Integer) {
                        vipType = (int) exaData;
                    }
                    VipPromptActivateDialogFragment.showVipDialog(vipType, getParentFragmentManager());
                }
            });
            mViewModel.openVipData.observe(getLifecycleOwner(), new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    // Builds the success dialog from the profile's current user model and the
                    // emitted Integer, and shows it on the parent manager.
                    VIPSuccessfullyOpenedDialogFragment.newInstance(ProfileManager.getInstance().getUserModel(), integer).show(getParentFragmentManager());
                }
            });
        }
    }

    /**
     * Returns null when nothing is under the tag or the fragment there is not a
     * LoadingDialogFragment.
     */
    protected LoadingDialogFragment getLoadingDialogFragment() {
        Fragment fragment = getChildFragmentManager().findFragmentByTag(LOADING_DIALOG_FRAGMENT_TAG);
        if (fragment instanceof LoadingDialogFragment) {
            return (LoadingDialogFragment) fragment;
        }
        return null;
    }

    @Override
    protected void showDialogView(IDialog dialog) {
        LoadingDialogFragment loadingDialogFragment = getLoadingDialogFragment();
        // Dismissing first keeps repeated calls from stacking loaders under one tag.
        if (loadingDialogFragment != null) {
            loadingDialogFragment.dismiss();
        }
        loadingDialogFragment = new LoadingDialogFragment();
        // A null spec still shows a loader, but no cancel flags or message are copied.
        if (dialog != null) {
            loadingDialogFragment.setCancelable(dialog.isCancelable());
            loadingDialogFragment.setCanceledOnTouchOutside(dialog.isCancelableOutside());
            loadingDialogFragment.setTipMessage(dialog.getShowMessage());
        }
        loadingDialogFragment.show(getChildFragmentManager(), LOADING_DIALOG_FRAGMENT_TAG);
        // Runs the pending show right away so a following tag lookup or dismissal sees the new
        // fragment.
        getChildFragmentManager().executePendingTransactions();
    }


    @Override
    protected void dismissDialogView() {
        Fragment fragment = getChildFragmentManager().findFragmentByTag(LOADING_DIALOG_FRAGMENT_TAG);
        // Has no effect if no loader is attached.
        if (fragment instanceof LoadingDialogFragment) {
            ((LoadingDialogFragment) fragment).dismiss();
        }
    }
}
