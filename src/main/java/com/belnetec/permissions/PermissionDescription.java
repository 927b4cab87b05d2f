/*
 * Adds and removes a banner that names the permissions being requested, finding it again by a
 * fixed view tag. addPermissionDescription turns permissions into readable names through
 * PermissionNameConvert and inflates the banner. removePermissionDescription detaches the tagged
 * view, so the two calls pair around one request.
 */
package com.belnetec.permissions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

/**
 * 申请权限时在页面顶部说明所需的权限，申请结束后移除。
 */
public class PermissionDescription {

    /**
     * Both methods look the banner up by this tag with findViewWithTag, which also searches nested
     * children.
     */
    private static final String TAG = "permission_description";

    /**
     * Adds the description of the permissions at the top of rootView, once; nothing for permissions without a name.
     */
    public static void addPermissionDescription(ViewGroup rootView, String... permissions) {
        // The tag check turns a second call into a no-op while a banner is still attached, so at
        // most one banner exists per root.
        if (rootView == null || permissions == null || rootView.findViewWithTag(TAG) != null) {
            return;
        }
        List<String> names = PermissionNameConvert.permissionsToNames(rootView.getContext(), Arrays.asList(permissions));
        // For example, a request made only of permissions that have no mapped name yields no
        // names, so no empty banner is shown.
        if (names.isEmpty()) {
            return;
        }
        View view = LayoutInflater.from(rootView.getContext()).inflate(R.layout.dialog_fragment_permission_description, rootView, false);
        view.setTag(TAG);
        TextView title = view.findViewById(R.id.tv_permission_title);
        TextView message = view.findViewById(R.id.tv_permission_description_message);
        title.setText(R.string.common_permission_description);
        message.setText(rootView.getContext().getString(R.string.common_permission_message,
                PermissionNameConvert.listToString(rootView.getContext(), names)));
        // A FrameLayout gets full-width, content-height params; any other group is added with
        // addView's default params.
        if (rootView instanceof FrameLayout) {
            rootView.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            rootView.addView(view);
        }
    }

    public static void removePermissionDescription(ViewGroup rootView) {
        if (rootView == null) {
            return;
        }
        View view = rootView.findViewWithTag(TAG);
        // The view is removed from its actual parent, which may be a nested child rather than
        // rootView itself.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
