/*
 * Shows a title and a description in the permission description layout as a dialog. newInstance
 * stores both texts in the arguments and onCreateView reads them back. show(Activity) and dismiss
 * guard against showing twice, showing after the state is saved, and dismissing a dialog that is
 * not added.
 */
package com.belnetec.permissions;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * 权限申请说明弹窗：申请过程中说明该权限的使用场景和目的。
 */
public class PermissionExplainDialogFragment extends DialogFragment {

    private static final String FRAGMENT_TAG = "PermissionExplainDialogFragment";
    private static final String KEY_TITLE = "title";
    private static final String KEY_DESC = "desc";

    /**
     * The texts go into the argument bundle rather than fields, so a fragment the framework
     * recreates can still find them.
     */
    public static PermissionExplainDialogFragment newInstance(String title, String desc) {
        PermissionExplainDialogFragment fragment = new PermissionExplainDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_DESC, desc);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_permission_description, container, false);
        // requireArguments throws if the fragment was created without newInstance.
        Bundle args = requireArguments();
        ((TextView) view.findViewById(R.id.tv_permission_title)).setText(args.getString(KEY_TITLE));
        ((TextView) view.findViewById(R.id.tv_permission_description_message)).setText(args.getString(KEY_DESC));
        return view;
    }

    /**
     * Shows the dialog over activity, unless it is showing already or the activity cannot host it.
     */
    public void show(Activity activity) {
        // A host that is not a FragmentActivity has no support fragment manager; the isAdded check
        // stops a second show of the same instance.
        if (!(activity instanceof FragmentActivity) || isAdded()) {
            return;
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        // A commit after the state is saved would throw, and a destroyed manager cannot host the
        // dialog, so both cases just skip.
        if (manager.isStateSaved() || manager.isDestroyed()) {
            return;
        }
        show(manager, FRAGMENT_TAG);
    }

    @Override
    public void dismiss() {
        // Allowing state loss lets dismissal happen after onSaveInstanceState without an
        // exception; a dialog that is not added is left alone.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
