// Stand-in for XXPermissions' OnPermissionPageCallback (com.hjq.permissions, not served): return from the settings page.
package com.hjq.permissions;

public interface OnPermissionPageCallback {

    /** Every permission asked for is granted on return. */
    void onGranted();

    /** Some permission is still not granted on return. */
    default void onDenied() {
    }
}
