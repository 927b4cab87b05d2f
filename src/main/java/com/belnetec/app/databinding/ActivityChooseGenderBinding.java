/*
 * Holds non-null references to the eight identified views of the gender-choice screen, among them
 * the male and female image and label pairs. It also offers static factories bound to the
 * activity_choose_gender layout. Overloads without a component pass DataBindingUtil's default
 * component to deprecated overloads, which call inflateInternal or the base bind and cast the
 * result.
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
public abstract class ActivityChooseGenderBinding extends ViewDataBinding {

    @NonNull
    public final com.ruffian.library.widget.RTextView btNext;

    /**
     * Typed as a FrameLayout, not an ImageView.
     */
    @NonNull
    public final android.widget.FrameLayout ivBack;

    @NonNull
    public final android.widget.ImageView ivFemale;

    @NonNull
    public final android.widget.ImageView ivMale;

    @NonNull
    public final android.widget.TextView tvChooseGenderTip;

    @NonNull
    public final android.widget.TextView tvFemale;

    @NonNull
    public final android.widget.TextView tvMale;

    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Parameters follow the fields' declaration order, and four are TextView and two ImageView.
     * The subclass must pass them in exactly this order, because a swap within one type still
     * compiles.
     */
    protected ActivityChooseGenderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ruffian.library.widget.RTextView btNext
        , android.widget.FrameLayout ivBack
        , android.widget.ImageView ivFemale
        , android.widget.ImageView ivMale
        , android.widget.TextView tvChooseGenderTip
        , android.widget.TextView tvFemale
        , android.widget.TextView tvMale
        , android.widget.TextView tvTitle
    ) {
        // The views arrive already cast by the subclass from its slot array.
        super(_bindingComponent, _root, _localFieldCount);
        this.btNext = btNext;
        this.ivBack = ivBack;
        this.ivFemale = ivFemale;
        this.ivMale = ivMale;
        this.tvChooseGenderTip = tvChooseGenderTip;
        this.tvFemale = tvFemale;
        this.tvMale = tvMale;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToParent false, parent only lends layout params, and the root is not added to it.
     */
    public static ActivityChooseGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChooseGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityChooseGenderBinding)inflateInternal(inflater, com.belnetec.app.R.layout.activity_choose_gender, parent, attachToParent, component);
    }
    /**
     * Inflates with no parent, so the root has no parent layout params.
     */
    public static ActivityChooseGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChooseGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityChooseGenderBinding)inflateInternal(inflater, com.belnetec.app.R.layout.activity_choose_gender, null, false, component);
    }
    
    /**
     * Expects the root of an activity_choose_gender layout; the base bind's result is cast to this
     * type.
     */
    public static ActivityChooseGenderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChooseGenderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChooseGenderBinding)bind(component, view, com.belnetec.app.R.layout.activity_choose_gender);
    }
}
