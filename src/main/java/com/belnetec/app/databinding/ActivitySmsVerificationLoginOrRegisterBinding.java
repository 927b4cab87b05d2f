/*
 * Holds typed, non-null references to the eight views of the
 * activity_sms_verification_login_or_register layout, plus static inflate and bind factories for
 * that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id.
 * Both bind overloads end in the library bind call with the same id, so the library chooses the
 * concrete binding and this class only fixes the public shape. The fields are assigned once, by
 * the constructor, which the subclass calls with views it located by id.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.belnetec.common.widget.CombinationButton;
import com.belnetec.common.widget.TitleBar;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public abstract class ActivitySmsVerificationLoginOrRegisterBinding extends ViewDataBinding {
    /**
     * Each view field is final, so it is fixed for the life of the binding once the subclass
     * constructor passes it in.
     */
    @NonNull
    public final RTextView btSendVerification;
    @NonNull
    public final ImageView ivClearMobile;
    @NonNull
    public final REditText mobilePhoneNumber;
    @NonNull
    public final CombinationButton mobileTips;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final Guideline titleGuideline;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleTips;

    /**
     * Parameters come in field-name order, and the subclass casts its array slots in exactly this
     * order, so adding, removing or renaming a view means changing both places together;
     * _localFieldCount goes to the library as the number of observed fields.
     */
    protected ActivitySmsVerificationLoginOrRegisterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RTextView btSendVerification, ImageView ivClearMobile,
            REditText mobilePhoneNumber, CombinationButton mobileTips, TitleBar titleBar,
            Guideline titleGuideline, TextView tvTitle, TextView tvTitleTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSendVerification = btSendVerification;
        this.ivClearMobile = ivClearMobile;
        this.mobilePhoneNumber = mobilePhoneNumber;
        this.mobileTips = mobileTips;
        this.titleBar = titleBar;
        this.titleGuideline = titleGuideline;
        this.tvTitle = tvTitle;
        this.tvTitleTips = tvTitleTips;
    }

    @NonNull
    public static ActivitySmsVerificationLoginOrRegisterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null when none was ever
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySmsVerificationLoginOrRegisterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false the view comes back unattached, though root still supplies its
        // layout params; with true it is added to root.
        return ViewDataBinding.<ActivitySmsVerificationLoginOrRegisterBinding>inflateInternal(inflater, R.layout.activity_sms_verification_login_or_register, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySmsVerificationLoginOrRegisterBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySmsVerificationLoginOrRegisterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the inflated root detached, with no parent to
        // resolve its layout params against.
        return ViewDataBinding.<ActivitySmsVerificationLoginOrRegisterBinding>inflateInternal(inflater, R.layout.activity_sms_verification_login_or_register, null, false, component);
    }

    public static ActivitySmsVerificationLoginOrRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySmsVerificationLoginOrRegisterBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast narrows the general binding the library returns; view is expected to be the
        // root of this layout.
        return (ActivitySmsVerificationLoginOrRegisterBinding)bind(component, view, R.layout.activity_sms_verification_login_or_register);
    }
}
