/*
 * Gives typed access to the views of the successful-authentication layout, with static entry
 * points that either inflate that layout or wrap a view already inflated from it. Each inflate or
 * bind overload without a component argument fetches the default binding component and passes it
 * to its deprecated counterpart. That counterpart does the work through inflateInternal or bind
 * with R.layout.fragment_authentication_successful. Subclasses supply the views through the
 * constructor, and because the fields are final each is set once.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public abstract class FragmentAuthenticationSuccessfulBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.ruffian.library.widget.RTextView btSubmit;
    @NonNull
    public final android.widget.TextView btnCancelAuthentication;
    @NonNull
    public final com.belnetec.common.widget.CircleImageView ivAvatar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final com.ruffian.library.widget.RConstraintLayout rlPrivilege;
    @NonNull
    public final android.view.View space;
    @NonNull
    public final com.ruffian.library.widget.RConstraintLayout topView;
    @NonNull
    public final com.ruffian.library.widget.RTextView tvDis;
    @NonNull
    public final android.widget.TextView tvPrivilege;

    /**
     * Receives views already looked up by a subclass and stores each in its field.
     * _localFieldCount tells the base class how many observable fields to track.
     */
    protected FragmentAuthenticationSuccessfulBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ruffian.library.widget.RTextView btSubmit
        , android.widget.TextView btnCancelAuthentication
        , com.belnetec.common.widget.CircleImageView ivAvatar
        , androidx.recyclerview.widget.RecyclerView recycler
        , com.ruffian.library.widget.RConstraintLayout rlPrivilege
        , android.view.View space
        , com.ruffian.library.widget.RConstraintLayout topView
        , com.ruffian.library.widget.RTextView tvDis
        , android.widget.TextView tvPrivilege
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSubmit = btSubmit;
        this.btnCancelAuthentication = btnCancelAuthentication;
        this.ivAvatar = ivAvatar;
        this.recycler = recycler;
        this.rlPrivilege = rlPrivilege;
        this.space = space;
        this.topView = topView;
        this.tvDis = tvDis;
        this.tvPrivilege = tvPrivilege;
    }

    /**
     * Uses root for layout params and, only when attachToRoot is true, also adds the new tree to
     * root.
     */
    @NonNull
    public static FragmentAuthenticationSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component. The overload above routes here after fetching the default one.
     */
    @NonNull
    @Deprecated
    public static FragmentAuthenticationSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAuthenticationSuccessfulBinding>inflateInternal(inflater, R.layout.fragment_authentication_successful, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned tree is attached nowhere and
     * the caller must add its root view to a container.
     */
    @NonNull
    public static FragmentAuthenticationSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes null and false to inflateInternal, so the given component is the only thing that
     * differs from the plain call.
     */
    @NonNull
    @Deprecated
    public static FragmentAuthenticationSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAuthenticationSuccessfulBinding>inflateInternal(inflater, R.layout.fragment_authentication_successful, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of creating a new tree.
     */
    @NonNull
    public static FragmentAuthenticationSuccessfulBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAuthenticationSuccessfulBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from fragment_authentication_successful, whose layout
        // id selects the binding that bind returns.
        return (FragmentAuthenticationSuccessfulBinding)bind(component, view, R.layout.fragment_authentication_successful);
    }
}
