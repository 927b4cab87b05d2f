/*
 * Three outcomes of a permission request, each receiving the permissions it concerns as varargs.
 */
package com.belnetec.devpkg.callback;

/**
 * 权限申请结果
 */
public interface PermissionResultCallback {

    void onGranted(String... permissions);

    void onDenied(String... permissions);

    /**
     * 被拒绝且不再询问，需要引导用户去设置页
     */
    void onShouldShowRationale(String... permissions);
}
