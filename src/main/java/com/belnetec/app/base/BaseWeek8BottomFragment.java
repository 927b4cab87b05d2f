/*
 * Bottom-sheet base that turns shared Week8ViewModel events into dialogs and routes, and keeps one
 * loading dialog as a child fragment. initViewObservable subscribes to certification and
 * VIP-prompt events, and to VIP-opened events unless showVip returns false; the prompt dialogs
 * open on the parent fragment manager. showDialogView and dismissDialogView find the loading
 * dialog only through its fixed tag in the child fragment manager.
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
import com.belnetec.devpkg.base.dialog.BaseFullBottomSheetFragment;

public abstract class BaseWeek8BottomFragment<D extends ViewDataBinding, VM extends Week8ViewModel> extends BaseFullBottomSheetFragment<D, VM> {


    /**
     * The loading dialog is added to the child fragment manager under this tag, and lookup and
     * dismissal only work if it matches exactly.
     */
    protected final static String LOADING_BOTTOM_FRAGMENT_TAG = "loadingDialogFragment_bottom_fragment";

    /**
     * Subclasses return false to skip the openVipData subscription, so this sheet never shows the
     * VIP-opened dialog.
     */
    public boolean showVip() {
        return true;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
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
                    // A null or non-Integer extra leaves vipType at 0; an extra of 2 passes 2 to
                    // the prompt dialog.
                    if (exaData instanceof Integer) {
                        vipType = (int) exaData;
                    }
                    VipPromptActivateDialogFragment.showVipDialog(vipType, getParentFragmentManager());
                }
            });
            if (showVip()) {
                mViewModel.openVipData.observe(getLifecycleOwner(), new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer integer) {
                        // The success dialog combines the profile's current user model with the
                        // emitted Integer.
                        VIPSuccessfullyOpenedDialogFragment.newInstance(ProfileManager.getInstance().getUserModel(), integer).show(getParentFragmentManager());
                    }
                });
            }
        }
    }

    /**
     * Returns the tagged child fragment only when it is a LoadingDialogFragment, otherwise null.
     */
    protected LoadingDialogFragment getLoadingDialogFragment() {
        Fragment fragment = getChildFragmentManager().findFragmentByTag(LOADING_BOTTOM_FRAGMENT_TAG);
        if (fragment instanceof LoadingDialogFragment) {
            return (LoadingDialogFragment) fragment;
        }
        return null;
    }



    @Override
    protected void showDialogView(IDialog dialog) {
        LoadingDialogFragment loadingDialogFragment = getLoadingDialogFragment();
        // Dismissing the existing instance first makes a repeated call replace the old loader
        // instead of adding a second one under the same tag.
        if (loadingDialogFragment != null) {
            loadingDialogFragment.dismiss();
        }
        loadingDialogFragment = new LoadingDialogFragment();
        // With a null spec the loader is still shown, without cancel settings or a message
        // applied.
        if (dialog != null) {
            loadingDialogFragment.setCancelable(dialog.isCancelable());
            loadingDialogFragment.setCanceledOnTouchOutside(dialog.isCancelableOutside());
            loadingDialogFragment.setTipMessage(dialog.getShowMessage());
        }
        loadingDialogFragment.show(getChildFragmentManager(), LOADING_BOTTOM_FRAGMENT_TAG);
        // Commits the show transaction at once, so a getLoadingDialogFragment or dismissDialogView
        // call right after can find the fragment by tag.
        getChildFragmentManager().executePendingTransactions();
    }

    @Override
    protected void dismissDialogView() {
        // Does nothing when no loading dialog sits under the tag.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(LOADING_BOTTOM_FRAGMENT_TAG);
        if (fragment instanceof LoadingDialogFragment) {
            ((LoadingDialogFragment) fragment).dismiss();
        }
    }

}
