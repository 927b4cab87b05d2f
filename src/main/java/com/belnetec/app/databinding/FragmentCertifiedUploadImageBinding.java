/*
 * Exposes twelve views of the fragment_certified_upload_image layout as non-null final fields,
 * with static inflate and bind entry points for that layout. A concrete subclass finds the views
 * and passes them to the protected constructor in declared order, and the constructor stores each
 * one. Overloads without a component fetch DataBindingUtil's default component. They forward to
 * the deprecated overloads that take one, which call inflateInternal or the base bind with this
 * layout's id.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields and constructor parameters share one alphabetical order, and the subclass passes views by
 * position in it, so both lists must change together.
 */
public abstract class FragmentCertifiedUploadImageBinding extends ViewDataBinding {

    @NonNull
    public final RTextView btNext;
    /**
     * clTitle is a plain ConstraintLayout and flBack a FrameLayout, unlike the RConstraintLayout
     * used for rlRealPersonAuthenticationTips.
     */
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final FrameLayout flBack;
    @NonNull
    public final RecyclerView imageAlbumRecycler;
    @NonNull
    public final RView point1;
    @NonNull
    public final RView point2;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RConstraintLayout rlRealPersonAuthenticationTips;
    @NonNull
    public final TextView tvTips1;
    @NonNull
    public final TextView tvTips2;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUploadAlbum;

    protected FragmentCertifiedUploadImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RTextView btNext
        , ConstraintLayout clTitle
        , FrameLayout flBack
        , RecyclerView imageAlbumRecycler
        , RView point1
        , RView point2
        , SmartRefreshLayout refreshLayout
        , RConstraintLayout rlRealPersonAuthenticationTips
        , TextView tvTips1
        , TextView tvTips2
        , TextView tvTitle
        , TextView tvUploadAlbum) {
        // _localFieldCount goes to the base class unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so adding a view needs a field, a parameter and an assignment
        // here, plus a matching argument in the subclass.
        this.btNext = btNext;
        this.clTitle = clTitle;
        this.flBack = flBack;
        this.imageAlbumRecycler = imageAlbumRecycler;
        this.point1 = point1;
        this.point2 = point2;
        this.refreshLayout = refreshLayout;
        this.rlRealPersonAuthenticationTips = rlRealPersonAuthenticationTips;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
        this.tvTitle = tvTitle;
        this.tvUploadAlbum = tvUploadAlbum;
    }

    @NonNull
    public static FragmentCertifiedUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the root comes back detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FragmentCertifiedUploadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means no parent-generated layout params are applied to the
        // root.
        return ViewDataBinding.<FragmentCertifiedUploadImageBinding>inflateInternal(inflater, R.layout.fragment_certified_upload_image, null, false, component);
    }

    @NonNull
    public static FragmentCertifiedUploadImageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FragmentCertifiedUploadImageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated root is added to parent before returning; with
        // false, parent only supplies layout params.
        return ViewDataBinding.<FragmentCertifiedUploadImageBinding>inflateInternal(inflater, R.layout.fragment_certified_upload_image, parent, attachToParent, component);
    }

    public static FragmentCertifiedUploadImageBinding bind(@NonNull View view) {
        // Uses the default component for the lookup.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FragmentCertifiedUploadImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is keyed by fragment_certified_upload_image's id, and its result is cast
        // to this type.
        return (FragmentCertifiedUploadImageBinding)bind(component, view, R.layout.fragment_certified_upload_image);
    }


}
