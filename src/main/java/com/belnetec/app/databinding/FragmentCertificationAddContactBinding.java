/*
 * Exposes the seventeen identified views of the add-contact certification layout as public final
 * fields, including a ClearEditText input, a refresh layout and a title bar. Static inflate
 * overloads create the tree from R.layout.fragment_certification_add_contact, and bind overloads
 * wrap an existing one. Overloads without a component argument fetch the default component and
 * defer to their deprecated counterparts. Subclasses find the views and supply them through the
 * constructor, which stores each one once.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.belnetec.app.widget.ClearEditText;

public abstract class FragmentCertificationAddContactBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.ruffian.library.widget.RTextView btCompleteCertification;
    @NonNull
    public final com.ruffian.library.widget.RConstraintLayout clAdd;
    /**
     * Declared as ClearEditText, so callers can reach that widget's own methods without casting.
     */
    @NonNull
    public final ClearEditText editWx;
    @NonNull
    public final android.widget.ImageView ivPaste;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivQr;
    @NonNull
    public final android.widget.ImageView ivWxQr;
    @NonNull
    public final com.ruffian.library.widget.RView point1;
    @NonNull
    public final com.ruffian.library.widget.RView point2;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.ruffian.library.widget.RConstraintLayout rlRealPersonAuthenticationTips;
    @NonNull
    public final com.belnetec.common.widget.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvFillWechatAccount;
    @NonNull
    public final android.widget.TextView tvImageTag;
    @NonNull
    public final android.widget.TextView tvReviewTips;
    @NonNull
    public final android.widget.TextView tvTips1;
    @NonNull
    public final android.widget.TextView tvTips2;
    @NonNull
    public final android.widget.TextView tvWxQr;

    /**
     * Parameters run in the fields' alphabetical order, with ImageView, RView and TextView
     * arguments sitting next to each other. A subclass that swaps two arguments of the same type
     * still compiles but wires the wrong view.
     */
    protected FragmentCertificationAddContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ruffian.library.widget.RTextView btCompleteCertification
        , com.ruffian.library.widget.RConstraintLayout clAdd
        , ClearEditText editWx
        , android.widget.ImageView ivPaste
        , androidx.constraintlayout.utils.widget.ImageFilterView ivQr
        , android.widget.ImageView ivWxQr
        , com.ruffian.library.widget.RView point1
        , com.ruffian.library.widget.RView point2
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.ruffian.library.widget.RConstraintLayout rlRealPersonAuthenticationTips
        , com.belnetec.common.widget.TitleBar titleBar
        , android.widget.TextView tvFillWechatAccount
        , android.widget.TextView tvImageTag
        , android.widget.TextView tvReviewTips
        , android.widget.TextView tvTips1
        , android.widget.TextView tvTips2
        , android.widget.TextView tvWxQr
    ) {
        // The local field count is handed to the base class, which uses it to size its tracking of
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btCompleteCertification = btCompleteCertification;
        this.clAdd = clAdd;
        this.editWx = editWx;
        this.ivPaste = ivPaste;
        this.ivQr = ivQr;
        this.ivWxQr = ivWxQr;
        this.point1 = point1;
        this.point2 = point2;
        this.refreshLayout = refreshLayout;
        this.rlRealPersonAuthenticationTips = rlRealPersonAuthenticationTips;
        this.titleBar = titleBar;
        this.tvFillWechatAccount = tvFillWechatAccount;
        this.tvImageTag = tvImageTag;
        this.tvReviewTips = tvReviewTips;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
        this.tvWxQr = tvWxQr;
    }

    /**
     * Inflates the layout, taking layout params from root and adding the tree to it only when
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentCertificationAddContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCertificationAddContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCertificationAddContactBinding>inflateInternal(inflater, R.layout.fragment_certification_add_contact, root, attachToRoot, component);
    }
    /**
     * Creates the tree with no parent and leaves it unattached, so the caller must add the root
     * view to a container itself.
     */
    @NonNull
    public static FragmentCertificationAddContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The explicit component goes straight to inflateInternal in place of the default lookup.
     */
    @NonNull
    @Deprecated
    public static FragmentCertificationAddContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCertificationAddContactBinding>inflateInternal(inflater, R.layout.fragment_certification_add_contact, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout rather than creating a new tree.
     */
    @NonNull
    public static FragmentCertificationAddContactBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCertificationAddContactBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from
        // fragment_certification_add_contact, whose layout id selects the binding that bind
        // returns.
        return (FragmentCertificationAddContactBinding)bind(component, view, R.layout.fragment_certification_add_contact);
    }
}
