/*
 * Shows the dialog fragment as a Material bottom sheet and adds a runtime-permission helper.
 * onCreateDialog builds a BottomSheetDialog whose back-key handling defers to the key-back
 * listener held in mDialogListenersProxy. applyDialogConfig then sets the window dim, the sheet
 * height, and the sheet's drag and peek behaviour from the two overridable hooks.
 * requestPermission skips permissions that are already granted and launches the system request for
 * the rest. The launcher is registered in onCreate because the Activity Result API only accepts
 * registration while the fragment is being created. The single pending callback is consumed by
 * onPermissionResult.
 */
package com.belnetec.devpkg.base.dialog;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.common.OnKeyBackListener;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 底部弹出的 MVVM 对话框（BaseDialogFragment 的 BottomSheet 版）：高度取 createDialogConfig 的 height，
 * 初始露出 getPeekHeight，isCanDrop 为 true 时可下拉关闭
 */
public abstract class BaseFullBottomSheetFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseDialogFragment<V, VM> {

    /**
     * Registered once in onCreate; requestPermission uses it without a null check, so it cannot be
     * called before onCreate has run.
     */
    private ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Callback for the one outstanding request. A newer request overwrites it, and
     * onPermissionResult clears it before use, so each result is delivered at most once.
     */
    private PermissionResultCallback permissionCallback;
    /**
     * The full list passed to the last launched request, which onGranted reports instead of only
     * the subset that was actually asked for.
     */
    private String[] requestedPermissions;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionResult);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        // Only the back key's ACTION_UP is intercepted, and only when a key-back listener is set
        // and returns true; returning false lets the dialog handle the key as usual.
        dialog.setOnKeyListener((d, keyCode, event) -> {
            // Read on every key event, so a listener set after the dialog was created still takes
            // effect.
            OnKeyBackListener listener = mDialogListenersProxy.getKeyBackListener();
            return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                    && listener != null && listener.onKeyBack();
        });
        return dialog;
    }

    /**
     * Unlike DialogConfig.apply, only the dim amount and height are used here; width, gravity and
     * window background are left to the sheet.
     */
    @Override
    protected void applyDialogConfig(Dialog dialog, DialogConfig config) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setDimAmount(config.getDimAmount());
        }
        // If the sheet container is not found, the height and the drag and peek behaviour are left
        // untouched.
        View sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet == null) {
            return;
        }
        // WRAP_CONTENT keeps the sheet's own layout height. Any other value, e.g. MATCH_PARENT
        // (-1) or a pixel count like 1200, is written into the sheet's layout params.
        if (config.getHeight() != ViewGroup.LayoutParams.WRAP_CONTENT) {
            ViewGroup.LayoutParams params = sheet.getLayoutParams();
            params.height = config.getHeight();
            sheet.setLayoutParams(params);
        }
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(sheet);
        behavior.setDraggable(isCanDrop());
        // Peek height is in pixels. An override returning 600 shows 600 px of the sheet at first,
        // and the rest after dragging up when the sheet is draggable.
        behavior.setPeekHeight(getPeekHeight());
    }

    /**
     * 是否可以下拉关闭
     */
    public boolean isCanDrop() {
        return false;
    }

    /**
     * 初始露出的高度，缺省为整屏（即完全展开）
     */
    public int getPeekHeight() {
        return ScreenUtils.getScreenHeight(getContext());
    }

    /**
     * 申请权限：全部已授予时直接 onGranted；拒绝且不再询问时 onShouldShowRationale，否则 onDenied
     */
    public void requestPermission(PermissionResultCallback callback, String... permissions) {
        // Only permissions not yet granted are requested. For example, asking for CAMERA and
        // RECORD_AUDIO when CAMERA is already granted launches a request for RECORD_AUDIO alone.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // Also true for an empty permissions array, which reports onGranted with no permissions
        // and launches nothing.
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onGranted(permissions);
            }
            return;
        }
        // Stored before the launch so onPermissionResult can find them; a second call before the
        // first result arrives replaces both fields.
        permissionCallback = callback;
        requestedPermissions = permissions;
        permissionLauncher.launch(missing.toArray(new String[0]));
    }

    /**
     * The result map holds only the permissions that were launched, so permissions granted earlier
     * never count as denied here.
     */
    private void onPermissionResult(Map<String, Boolean> result) {
        PermissionResultCallback callback = permissionCallback;
        permissionCallback = null;
        // Null after a null callback was passed, and after the fragment is recreated, since these
        // fields are not saved in the instance state.
        if (callback == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            if (!Boolean.TRUE.equals(entry.getValue())) {
                denied.add(entry.getKey());
                // A false shouldShowRequestPermissionRationale after a denial is read as "do not
                // ask again". One such permission is enough to send the whole denied list to
                // onShouldShowRationale.
                doNotAskAgain |= !shouldShowRequestPermissionRationale(entry.getKey());
            }
        }
        if (denied.isEmpty()) {
            // Reports every permission from the original call, including those granted before the
            // request.
            callback.onGranted(requestedPermissions);
        } else if (doNotAskAgain) {
            callback.onShouldShowRationale(denied.toArray(new String[0]));
        } else {
            callback.onDenied(denied.toArray(new String[0]));
        }
    }
}
