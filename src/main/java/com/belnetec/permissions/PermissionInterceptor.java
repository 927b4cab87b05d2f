/*
 * Interceptor that XXPermissions calls around a permission request to show explanations and to
 * report results. launchPermissionRequest chooses a title and description from the first denied
 * permission. In portrait with no ungranted special permission, it starts the system request at
 * once and shows an explanation fragment 300 ms later; otherwise it first asks through an
 * AlertDialog. mRequestFlag is set on launch and cleared in finishPermissionRequest, which also
 * dismisses the explanation, so a delayed explanation is skipped once the request has ended.
 * Denials go to the callback first and are then explained by toasts, or by a settings dialog for
 * permanent denials when showResult is true.
 */
package com.belnetec.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

public final class PermissionInterceptor implements IPermissionInterceptor {

    /**
     * Main-thread handler, shared by all instances, that posts the delayed explanation so it runs
     * on the UI thread.
     */
    public final static Handler HANDLER = new Handler(Looper.getMainLooper());

    /** 是否展示权限结果提示 */
    private boolean showResult;
    /** 权限描述提示框 */
    private PopupWindow mPermissionPopup;
    /**
     * True from launchPermissionRequest until finishPermissionRequest. The delayed explanation
     * reads it so nothing is shown after the request has already finished.
     */
    private boolean mRequestFlag;
    /**
     * Set from the first denied permission and reset at the start of each request. When that
     * permission matches no branch, it stays null and no explanation is shown.
     */
    private String title;
    /**
     * Paired with title; showExplainDialog needs both to be non-empty.
     */
    private String desc;

    /**
     * Most recently created explanation, kept so finishPermissionRequest can dismiss it.
     */
    private PermissionExplainDialogFragment permissionExplainDialogFragment;

    /**
     * 默认不显示权限失败结果提示
     */
    public PermissionInterceptor() {
        this(false);
    }

    /**
     * @param showResult 是否要显示权限失败的提示
     */
    public PermissionInterceptor(boolean showResult) {
        this.showResult = showResult;
    }

    /**
     * 发起权限申请
     *
     * @param activity     目标 Activity 对象
     * @param allPermissions  需要申请的权限组
     * @param callback     权限申请结果回调
     */
    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {

        // 标记权限请求序号为正在申请中
        mRequestFlag = true;
        // Only the permissions that are still denied choose the texts and are reported by the
        // dialog's decline button, so permissions already granted are not explained again.
        final List<String> deniedPermissions = XXPermissions.getDenied(activity, allPermissions);
        title = null;
        desc = null;
        // Only the first denied permission picks the text. For example, denied [CAMERA,
        // RECORD_AUDIO] gives the camera title and description, and the microphone is not
        // described.
        if (deniedPermissions.size()>0){
            // Fine or coarse location selects the location text.
            if (TextUtils.equals(deniedPermissions.get(0), Permission.ACCESS_COARSE_LOCATION)
                    ||TextUtils.equals(deniedPermissions.get(0), Permission.ACCESS_FINE_LOCATION)) {
                title = "权限申请：使用定位权限";
                desc = "使用场景和目的：用于帮助您定位当前所在位置，给您推荐附近的其他用户等需要该权限的相关功能，您可以随时在手机设置中管理授权";
            }else if (TextUtils.equals(deniedPermissions.get(0), Permission.MANAGE_EXTERNAL_STORAGE)
                    ||TextUtils.equals(deniedPermissions.get(0), Permission.READ_EXTERNAL_STORAGE)
                    ||TextUtils.equals(deniedPermissions.get(0), Permission.READ_MEDIA_IMAGES)
                    ||TextUtils.equals(deniedPermissions.get(0), Permission.READ_MEDIA_VIDEO)){
                title = "权限申请：使用相册权限";
                desc = "使用场景和目的：用于帮助您上传图片、完成头像上传和相册上传、发布动态等，您可以随时在手机设置中管理授权";
            }else if (TextUtils.equals(deniedPermissions.get(0), Permission.RECORD_AUDIO)
                    ||TextUtils.equals(deniedPermissions.get(0), Permission.READ_MEDIA_AUDIO)){
                title = "权限申请：使用麦克风权限";
                desc = "使用场景和目的：用于帮助您使用语音聊天功能，发布语音消息，您可以随时在手机设置中管理授权";
            }else if (TextUtils.equals(deniedPermissions.get(0), Permission.CAMERA)){
                title = "权限申请：使用相机权限";
                desc = "使用场景和目的：用于帮助您拍摄照片、人脸识别验证，您可以随时在手机设置中管理授权";
            }else if (TextUtils.equals(deniedPermissions.get(0), Permission.POST_NOTIFICATIONS)){
                title = "权限申请：使用通知权限";
                desc = "使用场景和目的：用于提醒用户及时查看聊天消息，您可以随时在手机设置中管理授权";
            }
        }


        // Used only by the confirmation dialog branch below, where it names every denied
        // permission through the common_permission_message format.
        String message = activity.getString(R.string.common_permission_message,
                PermissionNameConvert.getPermissionString(activity, deniedPermissions));
        //描述提示框的父 View
        ViewGroup rootViewGroup = (ViewGroup) activity.getWindow().getDecorView();
        // Starts as the portrait test, and the loop can only turn it false. Its final value
        // therefore means portrait with no ungranted special permission.
        boolean isPortraitOrientation = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        // 存在未授予的特殊权限时改用对话框提示后再申请
        for (String permission : allPermissions) {
            if (XXPermissions.isSpecial(permission)) {
                if (!XXPermissions.isGranted(activity, permission)) {
                    // Android 10 及以下的 MANAGE_EXTERNAL_STORAGE 不算在内
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || !TextUtils.equals(Permission.MANAGE_EXTERNAL_STORAGE, permission)) {
                        // One ungranted special permission is enough to switch to the confirmation
                        // dialog, so the loop stops at the first.
                        isPortraitOrientation = false;
                        break;
                    }
                }
            }
        }
        // 竖屏且没有未授予的特殊权限时直接申请，并延迟显示权限说明
        if (isPortraitOrientation) {
            // The request starts immediately on a copy of the list. The explanation is posted for
            // 300 ms later and appears only if the request is still running and the activity is
            // alive, so a request answered within that time shows no explanation.
            PermissionFragment.launch(activity, new ArrayList<>(allPermissions), this, callback);
            HANDLER.postDelayed(() -> {
                if (!mRequestFlag) {
                    return;
                }

                // 宿主 Activity 已经销毁时不显示
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                // title and desc are read from the fields when the delay ends, not when the task
                // was posted.
                showExplainDialog(activity, rootViewGroup, title, desc);
            }, 300);
        } else {
            // Nothing is requested until the user confirms. The dialog cannot be cancelled, so one
            // of its two buttons must be chosen.
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.common_permission_description)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.common_permission_granted, (dialog, which) -> {
                        dialog.dismiss();
                        PermissionFragment.launch(activity, new ArrayList<>(allPermissions), this, callback);
                    })
                    .setNegativeButton(R.string.common_permission_denied, (dialog, which) -> {
                        dialog.dismiss();
                        if (callback == null) {
                            return;
                        }
                        // Declining reports the permissions that were denied at launch, with never
                        // set to false, without starting a system request.
                        callback.onDenied(deniedPermissions, false);
                    })
                    .show();
        }
    }

    /**
     * 权限申请成功
     *
     * @param activity           目标 Activity 对象
     * @param allPermissions     需要申请的全部权限组
     * @param grantedPermissions 已授予的权限组
     * @param all                是否授予了全部权限
     * @param callback           权限申请结果回调
     */
    @Override
    public void grantedPermissionRequest(Activity activity, List<String> allPermissions, List<String> grantedPermissions, boolean all, OnPermissionCallback callback) {
        // Only forwards the result; grants produce no dialog or toast, whatever showResult is.
        if (callback == null) {
            return;
        }
        callback.onGranted(grantedPermissions, all);
    }

    /**
     * 权限申请失败
     *
     * @param activity          目标 Activity 对象
     * @param allPermissions    需要申请的全部权限组
     * @param deniedPermissions 被拒绝的权限组
     * @param never             是否有某个权限被永久拒绝
     * @param callback          权限申请结果回调
     */
    @Override
    public void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedPermissions, boolean never, OnPermissionCallback callback) {
        // 权限申请失败回调
        if (callback != null) {
            // The callback is told first, so its handling runs before any toast or settings dialog
            // below.
            callback.onDenied(deniedPermissions, never);
        }

        // A permanent denial shows either the media-location hint or, only when showResult is
        // true, the settings dialog. In every permanent case the method returns before the toasts
        // for temporary denials.
        if (never) {
            // 如果当前拒绝的权限只有一个，并且是获取读取位置信息的权限的话，就提示用户手动授权
            if (deniedPermissions.size() == 1 && Permission.ACCESS_MEDIA_LOCATION.equals(deniedPermissions.get(0))) {
                ToastUtils.show(R.string.common_permission_media_location_hint_fail);
            } else {
                if (!showResult) {
                    return;
                }
                // 被永久拒绝时引导用户去系统设置页面授权
                showPermissionSettingDialog(activity, allPermissions, deniedPermissions, callback);
            }
            return;
        }

        // 如果申请的权限包含后台定位权限就提示用户如何给后台定位权限
        // 如果申请的权限包含传感器后台权限就提示用户如何给传感器后台权限
        if (deniedPermissions.size() == 1) {
            String permission = deniedPermissions.get(0);
            String permissionName = getBackgroundPermissionOptionLabel(activity);

            if (Permission.ACCESS_BACKGROUND_LOCATION.equals(permission)) {
                ToastUtils.show(activity.getString(R.string.common_permission_background_location_fail_hint, permissionName));
                return;
            }

            if (Permission.BODY_SENSORS_BACKGROUND.equals(permission)) {
                ToastUtils.show(activity.getString(R.string.common_permission_background_sensors_fail_hint, permissionName));
                return;
            }
        }
        // Otherwise the toast lists the display names of the denied permissions; when none of them
        // resolves to a name, the generic failure text is used.
        List<String> permissionNames = PermissionNameConvert.permissionsToNames(activity, deniedPermissions);
        String message;
        if (!permissionNames.isEmpty()) {
            message = activity.getString(R.string.common_permission_fail_assign_hint, PermissionNameConvert.listToString(activity, permissionNames));
        } else {
            message = activity.getString(R.string.common_permission_fail_hint);
        }
        ToastUtils.show(message);
    }

    /**
     * 权限申请完毕
     *
     * @param activity       目标 Activity 对象
     * @param allPermissions 需要申请的全部权限组
     * @param all            是否全部授予了权限
     * @param callback       权限申请结果回调
     */
    @Override
    public void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean all, OnPermissionCallback callback) {
        // 标记权限请求序号, 标记为不是正在申请中, 移除描述提示框
        mRequestFlag = false;
        // Dismisses the explanation fragment if one was ever created.
        dismissExplainDialog();
    }

    private void showExplainDialog(Activity activity, ViewGroup rootView, String title, String desc) {
        // Nothing is shown when the first denied permission matched none of the text branches,
        // because title and desc are then still null.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(desc)) {
            return;
        }
        // Created for each explanation, so it carries the current title and description.
        permissionExplainDialogFragment = PermissionExplainDialogFragment.newInstance(title, desc);
        permissionExplainDialogFragment.show(activity);
    }

    private void dismissExplainDialog() {
        // A null field means no explanation was created on this instance, so there is nothing to
        // dismiss.
        if (permissionExplainDialogFragment != null) {
            permissionExplainDialogFragment.dismiss();
        }
    }

    private void showPopupWindow(Activity activity, ViewGroup rootView, String title, String desc) {
        if (mPermissionPopup == null) {
            //初始化提示框
            View mPermissionDescriptionView = LayoutInflater.from(activity).inflate(R.layout.dialog_fragment_permission_description, rootView, false);

            mPermissionPopup = new PopupWindow(activity);
            mPermissionPopup.setContentView(mPermissionDescriptionView);
            int minWidth = ScreenUtils.getScreenWidth(activity) - DensityUtil.dip2px(activity,20);
            mPermissionPopup.setWidth(minWidth);
            mPermissionPopup.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
            mPermissionPopup.setAnimationStyle(android.R.style.Animation_Dialog);
            mPermissionPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPermissionPopup.setTouchable(true);
            mPermissionPopup.setOutsideTouchable(true);
        }
        TextView tvPermissionDescriptionTitle = mPermissionPopup.getContentView().findViewById(R.id.tv_permission_title);
        TextView tvPermissionDescription = mPermissionPopup.getContentView().findViewById(R.id.tv_permission_description_message);
        tvPermissionDescriptionTitle.setText(title);
        tvPermissionDescription.setText(desc);

        mPermissionPopup.showAtLocation(rootView, Gravity.TOP, 0, DensityUtil.dip2px(activity, 5));
    }

    private void dismissPopupWindow() {
        if (mPermissionPopup == null) {
            return;
        }
        if (!mPermissionPopup.isShowing()) {
            return;
        }
        mPermissionPopup.dismiss();
    }
    /**
     * 显示设置授权对话框
     */
    private void showPermissionSettingDialog(Activity activity,
                                             List<String> allPermissions,
                                             List<String> deniedPermissions,
                                             OnPermissionCallback callback) {
        // The dialog needs a live window, so a missing, finishing or destroyed activity gets none.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        List<String> permissionNames = PermissionNameConvert.permissionsToNames(activity, deniedPermissions);
        String message;
        if (!permissionNames.isEmpty()) {
            // A tailored text exists only when the single denied permission is background location
            // or background sensors. Every other case leaves message null and falls back to the
            // joined permission names.
            if (deniedPermissions.size() == 1) {
                String permission = deniedPermissions.get(0);
                if (Permission.ACCESS_BACKGROUND_LOCATION.equals(permission)) {
                    message = activity.getString(R.string.common_permission_manual_assign_fail_background_location_hint,
                            getBackgroundPermissionOptionLabel(activity));
                } else if (Permission.BODY_SENSORS_BACKGROUND.equals(permission)) {
                    message = activity.getString(R.string.common_permission_manual_assign_fail_background_sensors_hint,
                            getBackgroundPermissionOptionLabel(activity));
                } else {
                    message = null;
                }
            } else {
                message = null;
            }

            // 不生成相应的引导文案，使用原有权限组名称拼接
            if (TextUtils.isEmpty(message)) {
                message = activity.getString(R.string.common_permission_manual_assign_fail_hint,
                        PermissionNameConvert.listToString(activity, permissionNames));
            }

        } else {
            // Used when no denied permission has a display name.
            message = activity.getString(R.string.common_permission_manual_fail_hint);
        }
        // No negative button is set and the dialog stays cancellable, so backing out ends the flow
        // without any further callback.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.common_permission_alert)
                .setMessage(message)
                .setPositiveButton(R.string.common_permission_goto_setting_page, (dialog, which) -> {
                    dialog.dismiss();
                    // Opens the settings page for the denied permissions. If everything is granted
                    // there, the callback receives allPermissions with all set to true. Otherwise
                    // the dialog is shown again for whatever is still denied, queried at that
                    // moment, so it keeps returning until every permission is granted or the user
                    // backs out.
                    XXPermissions.startPermissionActivity(activity, deniedPermissions, new OnPermissionPageCallback() {

                        @Override
                        public void onGranted() {
                            if (callback == null) {
                                return;
                            }
                            callback.onGranted(allPermissions, true);
                        }

                        @Override
                        public void onDenied() {
                            showPermissionSettingDialog(activity, allPermissions, XXPermissions.getDenied(activity, allPermissions), callback);
                        }
                    });
                })
                .show();
    }

    /**
     * 获取后台权限选项的 Label，获取不到时使用默认文案
     */
    private String getBackgroundPermissionOptionLabel(Context context) {
        String backgroundPermissionOptionLabel = "";
        // Android 11 (R) and later provide the system's own wording for the background option.
        // Earlier versions, or an empty label, fall back to the app's default string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            backgroundPermissionOptionLabel = String.valueOf(context.getPackageManager().getBackgroundPermissionOptionLabel());
        }

        if (TextUtils.isEmpty(backgroundPermissionOptionLabel)) {
            backgroundPermissionOptionLabel = context.getString(R.string.common_permission_background_default_option_label);
        }
        return backgroundPermissionOptionLabel;
    }

}
