/*
 * Gives each MVVM fragment a loading dialog, hosted in its child fragment manager under a fixed
 * tag so it can be replaced or dismissed, plus permission-gated camera and gallery pickers.
 * showDialogView dismisses any current dialog before showing a new one, and onDestroy dismisses
 * whatever is still showing. TAG is filled in onCreate.
 */
package com.belnetec.common.base;

import android.Manifest;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belnetec.devpkg.base.BaseMvvmFragment;
import com.belnetec.devpkg.base.IDialog;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.permissions.PermissionChecker;
import com.belnetec.picture.lib.util.PictureUtil;
import com.hjq.permissions.IPermissionInterceptor;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.rxjava3.core.Observer;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLiveFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseMvvmFragment<V, VM> {
    /**
     * Null until onCreate. After that it holds the concrete subclass's simple name.
     */
    protected String TAG;
    /**
     * Differs from the activity's tag and lives in the child manager, so fragment and activity
     * dialogs do not find each other.
     */
    protected static final String LOADING_FRAGMENT_TAG = "loadingDialogFragment_fragment";


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = getClass().getSimpleName();
    }

    @SuppressWarnings("rawtypes")
    protected LoadingDialogFragment getLoadingDialogFragment() {
        // Uses the child manager, so the dialog is owned by this fragment rather than by its host
        // activity.
        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(LOADING_FRAGMENT_TAG);
        if (fragment instanceof LoadingDialogFragment) {
            return (LoadingDialogFragment) fragment;
        }
        return null;
    }

    @Override
    public void showDialogView(IDialog model) {
        // At most one loading dialog is kept: the old one is dismissed before a new one is
        // created.
        LoadingDialogFragment fragment = getLoadingDialogFragment();
        if (fragment != null) {
            fragment.dismiss();
        }
        fragment = new LoadingDialogFragment();
        if (model != null) {
            fragment.setCancelable(model.isCancelable());
            fragment.setCanceledOnTouchOutside(model.isCancelableOutside());
            fragment.setTipMessage(model.getShowMessage());
        }
        fragment.show(getChildFragmentManager(), LOADING_FRAGMENT_TAG);
        // The show is committed immediately, so a dismissDialogView right afterwards can find the
        // dialog.
        getChildFragmentManager().executePendingTransactions();
    }

    @Override
    public void dismissDialogView() {
        Fragment fragment = getChildFragmentManager().findFragmentByTag(LOADING_FRAGMENT_TAG);
        if (fragment instanceof LoadingDialogFragment) {
            ((LoadingDialogFragment) fragment).dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy, while the child fragment manager can still handle it.
        dismissDialogView();
        super.onDestroy();
    }

    public void requestPermission(PermissionResultCallback permissionResultCallback, IPermissionInterceptor iPermissionInterceptor, String... permission) {
        PermissionChecker.requestPermission(this, iPermissionInterceptor, permissionResultCallback, permission);
    }

    /**
     * Requests only CAMERA, and denial is ignored. Unlike the activity version, capture is limited
     * to images.
     */
    public void openCamera(List<LocalMedia> selectedList, Observer<ArrayList<LocalMedia>> observable) {
        ArrayList<String> permissionList = new ArrayList<>();
        permissionList.add(0, Manifest.permission.CAMERA);
        requestPermission(new PermissionResultCallback() {
            @Override
            public void onGranted(String... granted) {
                PictureUtil.Config config = new PictureUtil.Config()
                        .chooseMode(SelectMimeType.ofImage())
                        .selectedList(selectedList);
                PictureUtil.openCamera(getContext(), config, getLifecycleModel(), observable);
            }

            @Override
            public void onDenied(String... permission) {

            }

            @Override
            public void onShouldShowRationale(String... denied) {

            }
        }, null, permissionList.toArray(new String[0]));
    }

    /**
     * No permission request here. The config and observer go straight to the gallery picker.
     */
    public void openGallery(PictureUtil.Config config, Observer<ArrayList<LocalMedia>> observer) {
        PictureUtil.openGallery(getContext(), config, getLifecycleModel(), observer);
    }
}
