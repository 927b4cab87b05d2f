/*
 * Static helpers that check whether runtime permissions are held and that run a permission request
 * through XXPermissions for a Fragment or an Activity. Every boolean check goes through
 * isCheckSelfPermission, which treats a null context as not granted. The storage check uses the
 * per-media permissions on Android 13 and later and the legacy read permission below that. A
 * request adds a description overlay to the host's content view and then hands the permissions to
 * XXPermissions, using the caller's interceptor or a new PermissionInterceptor. Both result
 * branches remove the overlay, then pass the result to the PermissionResultCallback; when there is
 * no callback, a denial instead shows a toast naming the permissions.
 */
package com.belnetec.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.Arrays;
import java.util.List;

public class PermissionChecker {

    private static final String TAG = "CqPermissionChecker";
    /** 权限被获取 */
    public static final int PERMISSION_GRANTED = 0;
    /** 权限被拒绝 */
    public static final int PERMISSION_DENIED = -1;
    /** APP Ops 被拒绝 */
    public static final int PERMISSION_DENIED_APP_OP = -2;

    /**
     * Media kinds for isCheckReadStorage. Any value other than TYPE_IMAGE, TYPE_VIDEO or
     * TYPE_AUDIO, TYPE_ALL included, checks images and video together on Android 13 and later.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    private PermissionChecker() {
    }

    /**
     * Returns PERMISSION_DENIED for a null context or a null or empty permission without calling
     * through. Otherwise it returns the androidx result, which can also be
     * PERMISSION_DENIED_APP_OP when the permission is granted but its app op is refused.
     */
    public static int checkSelfPermission(Context context, String permission) {
        if (context == null || permission == null) {
            return PERMISSION_DENIED;
        }

        if (TextUtils.isEmpty(permission)) {
            return PERMISSION_DENIED;
        }
        return androidx.core.content.PermissionChecker.checkSelfPermission(context, permission);
    }

    /**
     * 检查是否有读取存储权限
     */
    public static boolean isCheckReadStorage(int mediaType, Context context) {
        boolean isCheck = true;
        // On Android 13 (TIRAMISU) and later each media kind has its own permission, so a specific
        // type returns that single result; for example TYPE_VIDEO returns only the
        // READ_MEDIA_VIDEO check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (mediaType == TYPE_IMAGE) {
                return isCheckReadImages(context);
            } else if (mediaType == TYPE_VIDEO) {
                return isCheckReadVideo(context);
            } else if (mediaType == TYPE_AUDIO) {
                return isCheckReadAudio(context);
            }
            // For TYPE_ALL or an unknown type, both images and video must be granted; audio is not
            // part of this combined check.
            if (!isCheckReadImages(context)) {
                isCheck = false;
            }
            if (!isCheckReadVideo(context)) {
                isCheck = false;
            }
        } else {
            // Below Android 13 one legacy permission decides for every media type, so mediaType
            // has no effect here.
            if (!isCheckSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                isCheck = false;
            }
        }
        return isCheck;
    }

    /**
     * 是否拥有读取图片文件权限
     */
    public static boolean isCheckReadImages(Context context) {
        return isCheckSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES);
    }

    /**
     * 是否拥有读取视频文件权限
     */
    public static boolean isCheckReadVideo(Context context) {
        return isCheckSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO);
    }

    /**
     * 是否拥有读取音频文件权限
     */
    public static boolean isCheckReadAudio(Context context) {
        return isCheckSelfPermission(context, Manifest.permission.READ_MEDIA_AUDIO);
    }

    public static boolean isCheckWriteStorage(Context context) {
        return isCheckSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean isCheckCamera(Context context) {
        return isCheckSelfPermission(context, Manifest.permission.CAMERA);
    }

    /**
     * Varargs lets one call test several permissions, and the answer for the whole set comes from
     * XXPermissions.isGranted. A null context yields false instead of reaching the library.
     */
    public static boolean isCheckSelfPermission(Context context, String... mPermissions) {
        if (context==null){
            return false;
        }
        return XXPermissions.isGranted(context, mPermissions);
    }

    /**
     * Returns without any request or overlay for a null fragment, or for one that is being removed
     * or is detached.
     */
    public static void requestPermission(Fragment fragment, IPermissionInterceptor interceptor, PermissionResultCallback callback, String... mPermissions) {
        if (fragment == null || fragment.isRemoving() || fragment.isDetached()) {
            return;
        }

        // The overlay is added only when the fragment's root view is a ViewGroup; a fragment with
        // no view yet skips it and the request still runs.
        View rootView = fragment.getView();
        if (rootView instanceof ViewGroup) {
            PermissionDescription.addPermissionDescription(((ViewGroup) rootView), mPermissions);
        }

        // 未传入拦截器时使用默认的 PermissionInterceptor
        XXPermissions.with(fragment).permission(mPermissions).interceptor(interceptor==null?new PermissionInterceptor():interceptor).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // The result arrives after the system prompt, so the view is read again at that
                // point and cleanup is skipped if it is no longer a ViewGroup.
                View view = fragment.getView();
                if (view instanceof ViewGroup) {
                    PermissionDescription.removePermissionDescription(((ViewGroup) view));
                }
                // A partial grant removes the overlay but does not reach the caller. When all
                // permissions are granted, the callback receives the originally requested array
                // rather than the granted list.
                if (all) {
                    if (callback != null) {
                        callback.onGranted(mPermissions);
                    }
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                View view = fragment.getView();
                if (view instanceof ViewGroup) {
                    PermissionDescription.removePermissionDescription(((ViewGroup) view));
                }
                // With a callback, the outcome is split between onShouldShowRationale and
                // onDenied. Without one, the denied permission names are shown as a toast.
                if (callback != null) {
                    // never为true表示用户点击了不再提示
                    if (never) {
                        callback.onShouldShowRationale(permissions.toArray(new String[0]));
                    } else {
                        callback.onDenied(permissions.toArray(new String[0]));
                    }
                }else {
                    // getContext() can be null once the fragment is detached; showSettingDialog
                    // then shows nothing.
                    showSettingDialog(fragment.getContext(), permissions.toArray(new String[0]));
                }
            }
        });
    }


    /**
     * Returns when ContextUtil.isActivityDestroy reports the activity as gone. The overlay goes
     * into the window's android.R.id.content view, and both result branches look that view up
     * again to remove it.
     */
    public static void requestPermission(Activity activity, IPermissionInterceptor interceptor, PermissionResultCallback callback, String... mPermissions) {
        if (ContextUtil.isActivityDestroy(activity)) {
            return;
        }
        PermissionDescription.addPermissionDescription(((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)), mPermissions);
        // 未传入拦截器时使用默认的 PermissionInterceptor
        XXPermissions.with(activity).permission(mPermissions).interceptor(interceptor==null?new PermissionInterceptor():interceptor).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                PermissionDescription.removePermissionDescription(((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)));
                if (all) {
                    if (callback != null) {
                        callback.onGranted(mPermissions);
                    }
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                PermissionDescription.removePermissionDescription(((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)));
                if (callback != null) {
                    // never为true表示用户点击了不再提示
                    if (never) {
                        callback.onShouldShowRationale(permissions.toArray(new String[0]));
                    } else {
                        callback.onDenied(permissions.toArray(new String[0]));
                    }
                }else {
                    showSettingDialog(activity, permissions.toArray(new String[0]));
                }
            }
        });
    }

    /**
     * Joins the display names of the permissions with the Chinese enumeration comma and shows them
     * in a toast; for example, two permissions become "name1、name2" inside
     * message_permission_always_failed. A null context or an empty or null array shows nothing.
     */
    public static void showSettingDialog(Context context,String... mPermissions) {
        if (context == null||mPermissions==null||mPermissions.length==0) {
            return;
        }
        List<String> permissionNames = PermissionNameConvert.permissionsToNames(context, Arrays.asList(mPermissions));
        String message = context.getString(R.string.message_permission_always_failed, TextUtils.join("、", permissionNames));
        ToastUtils.show(context,true, message);
    }

    /**
     * 跳到系统设置页授权
     */
    public static void toSelfSetting(Context context) {
        // Opens this app's page in the system app-details settings. FLAG_ACTIVITY_NEW_TASK lets
        // the call start the page from a non-Activity context, and the package URI tells settings
        // which app to show.
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(localIntent);
    }
}
