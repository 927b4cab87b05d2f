/*
 * Gives typed access to the 21 views of the material user info layout: TextViews and RTextViews, a
 * tag RecyclerView, an RConstraintLayout container, two Barriers and a Guideline. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload in bind(component,
 * view, layoutId), all with R.layout.layout_material_user_info. The shorter forms only supply
 * DataBindingUtil's default component. The protected constructor takes the views in one fixed
 * order and stores each once as a final field, so the binding's set of views never changes after
 * creation.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public abstract class LayoutMaterialUserInfoBinding extends ViewDataBinding {
    /**
     * Like every view field in this class, this is final and non-null by contract and is assigned
     * once from the inflated tree.
     */
    @NonNull
    public final TextView age;

    /**
     * Barrier and Guideline are ConstraintLayout helpers that position other views; they are
     * exposed so code can adjust constraints, for example moving the guideline, and they draw no
     * content of their own.
     */
    @NonNull
    public final Barrier barrierInfoLeft;

    @NonNull
    public final Barrier barrierInfoRight;

    @NonNull
    public final TextView currentCity;

    @NonNull
    public final TextView gender;

    @NonNull
    public final Guideline guidelineInfo;

    @NonNull
    public final TextView height;

    /**
     * Typed as a plain RecyclerView, so any adapter and layout manager must be attached by the
     * caller before items appear.
     */
    @NonNull
    public final RecyclerView myTagRecycler;

    @NonNull
    public final TextView permanentCity;

    @NonNull
    public final TextView profession;

    /**
     * Typed as RConstraintLayout; the XML element must be that class for the concrete binding's
     * cast to succeed.
     */
    @NonNull
    public final RConstraintLayout rlPersonalInformation;

    @NonNull
    public final RTextView tvAge;

    @NonNull
    public final RTextView tvCurrentCity;

    @NonNull
    public final RTextView tvGender;

    @NonNull
    public final RTextView tvHeight;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final RTextView tvMyTag;

    @NonNull
    public final RTextView tvPermanent;

    @NonNull
    public final RTextView tvProfession;

    @NonNull
    public final RTextView tvWeight;

    @NonNull
    public final TextView weight;

    /**
     * Twenty-one views in alphabetical field order; a binding that builds this class must pass its
     * slots in exactly this sequence, since adjacent parameters share types (TextView or
     * RTextView) and a swap would still compile but bind the wrong view.
     */
    protected LayoutMaterialUserInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView age, Barrier barrierInfoLeft, Barrier barrierInfoRight,
            TextView currentCity, TextView gender, Guideline guidelineInfo, TextView height,
            RecyclerView myTagRecycler, TextView permanentCity, TextView profession,
            RConstraintLayout rlPersonalInformation, RTextView tvAge, RTextView tvCurrentCity,
            RTextView tvGender, RTextView tvHeight, TextView tvInfo, RTextView tvMyTag,
            RTextView tvPermanent, RTextView tvProfession, RTextView tvWeight, TextView weight) {
        // Passes _localFieldCount on so the base class can size its tracking of observable fields
        // before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.age = age;
        this.barrierInfoLeft = barrierInfoLeft;
        this.barrierInfoRight = barrierInfoRight;
        this.currentCity = currentCity;
        this.gender = gender;
        this.guidelineInfo = guidelineInfo;
        this.height = height;
        this.myTagRecycler = myTagRecycler;
        this.permanentCity = permanentCity;
        this.profession = profession;
        this.rlPersonalInformation = rlPersonalInformation;
        this.tvAge = tvAge;
        this.tvCurrentCity = tvCurrentCity;
        this.tvGender = tvGender;
        this.tvHeight = tvHeight;
        this.tvInfo = tvInfo;
        this.tvMyTag = tvMyTag;
        this.tvPermanent = tvPermanent;
        this.tvProfession = tvProfession;
        this.tvWeight = tvWeight;
        this.weight = weight;
    }

    @NonNull
    public static LayoutMaterialUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMaterialUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout against root, attaching only when attachToRoot is true, and returns
        // the binding for the new tree.
        return ViewDataBinding.<LayoutMaterialUserInfoBinding>inflateInternal(inflater, R.layout.layout_material_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMaterialUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMaterialUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and no attach, the root's XML layout parameters are not resolved and
        // the caller must add the view to a container.
        return ViewDataBinding.<LayoutMaterialUserInfoBinding>inflateInternal(inflater, R.layout.layout_material_user_info, null, false, component);
    }

    public static LayoutMaterialUserInfoBinding bind(@NonNull View view) {
        // Uses the default component so the two-argument overload is the single path to the
        // lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMaterialUserInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Resolves the binding for a view already inflated from this layout; the cast throws if
        // the view belongs to a different layout.
        return (LayoutMaterialUserInfoBinding)bind(component, view, R.layout.layout_material_user_info);
    }
}
