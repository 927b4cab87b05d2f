/*
 * Holds non-null references to the eleven identified views of the login-method screen, including
 * two paired login options, a checkable item and a protocol text. It also offers static factories
 * bound to the activity_choose_login_method layout. Overloads without a component pass
 * DataBindingUtil's default component to deprecated overloads, which call inflateInternal or the
 * base bind and cast the result.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class ActivityChooseLoginMethodBinding extends ViewDataBinding {

    /**
     * A CheckedTextView, so its state is read with isChecked and changed with setChecked or
     * toggle.
     */
    @NonNull
    public final android.widget.CheckedTextView checkboxLogin;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottom;

    @NonNull
    public final android.widget.ImageView ivMobileLogin;

    @NonNull
    public final android.widget.ImageView ivWechatLogin;

    /**
     * rlMobileLogin and rlWechatLogin are RConstraintLayout containers from the ruffian widget
     * library.
     */
    @NonNull
    public final com.ruffian.library.widget.RConstraintLayout rlMobileLogin;

    @NonNull
    public final com.ruffian.library.widget.RConstraintLayout rlWechatLogin;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View topView;

    /**
     * Typed as an ImageView, not a TextView.
     */
    @NonNull
    public final android.widget.ImageView tvChooseLoginLogo;

    @NonNull
    public final android.widget.TextView tvMobileLogin;

    @NonNull
    public final android.widget.TextView tvProtocol;

    @NonNull
    public final android.widget.TextView tvWechatLogin;
    /**
     * Parameters follow the fields' declaration order: three are ImageView, three TextView and two
     * RConstraintLayout. The subclass must match this order exactly, because a swap within one
     * type still compiles.
     */
    protected ActivityChooseLoginMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckedTextView checkboxLogin
        , androidx.constraintlayout.widget.ConstraintLayout clBottom
        , android.widget.ImageView ivMobileLogin
        , android.widget.ImageView ivWechatLogin
        , com.ruffian.library.widget.RConstraintLayout rlMobileLogin
        , com.ruffian.library.widget.RConstraintLayout rlWechatLogin
        , android.view.View topView
        , android.widget.ImageView tvChooseLoginLogo
        , android.widget.TextView tvMobileLogin
        , android.widget.TextView tvProtocol
        , android.widget.TextView tvWechatLogin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxLogin = checkboxLogin;
        this.clBottom = clBottom;
        this.ivMobileLogin = ivMobileLogin;
        this.ivWechatLogin = ivWechatLogin;
        this.rlMobileLogin = rlMobileLogin;
        this.rlWechatLogin = rlWechatLogin;
        this.topView = topView;
        this.tvChooseLoginLogo = tvChooseLoginLogo;
        this.tvMobileLogin = tvMobileLogin;
        this.tvProtocol = tvProtocol;
        this.tvWechatLogin = tvWechatLogin;
    }

    /**
     * With attachToParent false, parent only lends layout params, and the root is not added to it.
     */
    public static ActivityChooseLoginMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChooseLoginMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityChooseLoginMethodBinding)inflateInternal(inflater, com.belnetec.app.R.layout.activity_choose_login_method, parent, attachToParent, component);
    }
    /**
     * Inflates with no parent, so the root has no parent layout params.
     */
    public static ActivityChooseLoginMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChooseLoginMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityChooseLoginMethodBinding)inflateInternal(inflater, com.belnetec.app.R.layout.activity_choose_login_method, null, false, component);
    }
    
    /**
     * Expects the root of an activity_choose_login_method layout; the base bind's result is cast
     * to this type.
     */
    public static ActivityChooseLoginMethodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChooseLoginMethodBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChooseLoginMethodBinding)bind(component, view, com.belnetec.app.R.layout.activity_choose_login_method);
    }
}
