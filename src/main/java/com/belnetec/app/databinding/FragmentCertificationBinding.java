/*
 * Declares typed, non-null view fields for the fragment_certification layout, plus the static
 * entry points that inflate or bind it. Each overload without a component fetches
 * DataBindingUtil's default component and forwards to the matching deprecated overload. That
 * overload calls inflateInternal, or the base bind, with this layout's id. A concrete subclass
 * looks the views up and passes them to the protected constructor, which stores them in final
 * fields.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

/**
 * The seven view references are assigned once in the constructor and cannot be replaced
 * afterwards.
 */
public abstract class FragmentCertificationBinding extends ViewDataBinding {

    @NonNull
    public final ImageFilterView avatar;
    @NonNull
    public final RTextView btBottom;
    @NonNull
    public final RTextView cardBg;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView certificationRecycler;
    @NonNull
    public final RView headBg;
    @NonNull
    public final ImageView ivRealPerson;
    @NonNull
    public final TextView tvTip;

    protected FragmentCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView avatar
        , RTextView btBottom
        , RTextView cardBg
        , androidx.recyclerview.widget.RecyclerView certificationRecycler
        , RView headBg
        , ImageView ivRealPerson
        , TextView tvTip) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.btBottom = btBottom;
        this.cardBg = cardBg;
        this.certificationRecycler = certificationRecycler;
        this.headBg = headBg;
        this.ivRealPerson = ivRealPerson;
        this.tvTip = tvTip;
    }

    @NonNull
    public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root comes back detached and the caller must attach it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false means no parent-generated layout params are
        // applied to the root at inflate time.
        return ViewDataBinding.<FragmentCertificationBinding>inflateInternal(inflater, R.layout.fragment_certification, null, false, component);
    }

    @NonNull
    public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent during inflation; with false,
        // parent only supplies layout params.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FragmentCertificationBinding>inflateInternal(inflater, R.layout.fragment_certification, parent, attachToParent, component);
    }

    public static FragmentCertificationBinding bind(@NonNull View view) {
        // Same lookup as the component overload, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FragmentCertificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is keyed by fragment_certification's id, and its result is cast to this
        // type, so view should be that layout's root.
        return (FragmentCertificationBinding)bind(component, view, R.layout.fragment_certification);
    }


}
