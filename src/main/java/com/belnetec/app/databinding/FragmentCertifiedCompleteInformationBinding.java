/*
 * Exposes the views of the fragment_certified_complete_information layout as 33 non-null final
 * fields and offers static inflate and bind entry points. A concrete subclass looks the views up
 * and passes them to the protected constructor in declared order, and the constructor stores each
 * one. Inflate and bind overloads without a component fetch DataBindingUtil's default component.
 * They forward to the deprecated overloads that take one, which call the base class with this
 * layout's id.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.common.widget.TitleBar;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields and constructor parameters share one alphabetical order, and the subclass passes views by
 * position in that order, so the two lists must change together.
 */
public abstract class FragmentCertifiedCompleteInformationBinding extends ViewDataBinding {

    @NonNull
    public final RTextView age;
    /**
     * The arr fields mix types: arr1, arr6 and arrSign are ImageView while arr3, arr4 and arr5 are
     * RTextView, so code handling them together needs a common View type.
     */
    @NonNull
    public final ImageView arr1;
    @NonNull
    public final RTextView arr3;
    @NonNull
    public final RTextView arr4;
    @NonNull
    public final RTextView arr5;
    @NonNull
    public final ImageView arr6;
    @NonNull
    public final ImageView arrSign;
    @NonNull
    public final RTextView btLastStep;
    @NonNull
    public final RTextView btSign;
    @NonNull
    public final TextView gender;
    @NonNull
    public final RTextView heightWeight;
    @NonNull
    public final RTextView nickname;
    @NonNull
    public final RTextView profession;
    /**
     * The recycler and refreshLayout are the only list and refresh containers here; every other
     * field is a text view, image or RConstraintLayout group.
     */
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RTextView residentCity;
    @NonNull
    public final RConstraintLayout rlAboutMe;
    @NonNull
    public final RConstraintLayout rlMyInfo;
    @NonNull
    public final RConstraintLayout rlMyTag;
    @NonNull
    public final RTextView tag;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final RTextView tvAboutMe;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvEditTag;
    @NonNull
    public final TextView tvGender;
    @NonNull
    public final TextView tvHeightWeight;
    @NonNull
    public final TextView tvMyTag;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvProfession;
    @NonNull
    public final TextView tvResidentCity;
    @NonNull
    public final TextView tvSelfInfo;
    @NonNull
    public final TextView tvSign;

    /**
     * 33 view parameters follow _localFieldCount; a view missing from the layout would reach here
     * as whatever the subclass passes for its slot.
     */
    protected FragmentCertifiedCompleteInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RTextView age
        , ImageView arr1
        , RTextView arr3
        , RTextView arr4
        , RTextView arr5
        , ImageView arr6
        , ImageView arrSign
        , RTextView btLastStep
        , RTextView btSign
        , TextView gender
        , RTextView heightWeight
        , RTextView nickname
        , RTextView profession
        , RecyclerView recycler
        , SmartRefreshLayout refreshLayout
        , RTextView residentCity
        , RConstraintLayout rlAboutMe
        , RConstraintLayout rlMyInfo
        , RConstraintLayout rlMyTag
        , RTextView tag
        , TitleBar titleBar
        , RTextView tvAboutMe
        , TextView tvAge
        , TextView tvEdit
        , TextView tvEditTag
        , TextView tvGender
        , TextView tvHeightWeight
        , TextView tvMyTag
        , TextView tvNickname
        , TextView tvProfession
        , TextView tvResidentCity
        , TextView tvSelfInfo
        , TextView tvSign) {
        // _localFieldCount goes to the base class unchanged; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so adding a view means adding a field, a parameter and an
        // assignment here, and extending the subclass's argument list.
        this.age = age;
        this.arr1 = arr1;
        this.arr3 = arr3;
        this.arr4 = arr4;
        this.arr5 = arr5;
        this.arr6 = arr6;
        this.arrSign = arrSign;
        this.btLastStep = btLastStep;
        this.btSign = btSign;
        this.gender = gender;
        this.heightWeight = heightWeight;
        this.nickname = nickname;
        this.profession = profession;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.residentCity = residentCity;
        this.rlAboutMe = rlAboutMe;
        this.rlMyInfo = rlMyInfo;
        this.rlMyTag = rlMyTag;
        this.tag = tag;
        this.titleBar = titleBar;
        this.tvAboutMe = tvAboutMe;
        this.tvAge = tvAge;
        this.tvEdit = tvEdit;
        this.tvEditTag = tvEditTag;
        this.tvGender = tvGender;
        this.tvHeightWeight = tvHeightWeight;
        this.tvMyTag = tvMyTag;
        this.tvNickname = tvNickname;
        this.tvProfession = tvProfession;
        this.tvResidentCity = tvResidentCity;
        this.tvSelfInfo = tvSelfInfo;
        this.tvSign = tvSign;
    }

    @NonNull
    public static FragmentCertifiedCompleteInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FragmentCertifiedCompleteInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns the root unattached and without parent-generated layout
        // params.
        return ViewDataBinding.<FragmentCertifiedCompleteInformationBinding>inflateInternal(inflater, R.layout.fragment_certified_complete_information, null, false, component);
    }

    @NonNull
    public static FragmentCertifiedCompleteInformationBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FragmentCertifiedCompleteInformationBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated root is added to parent before returning.
        return ViewDataBinding.<FragmentCertifiedCompleteInformationBinding>inflateInternal(inflater, R.layout.fragment_certified_complete_information, parent, attachToParent, component);
    }

    public static FragmentCertifiedCompleteInformationBinding bind(@NonNull View view) {
        // Uses the default component for the lookup.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FragmentCertifiedCompleteInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is keyed by this layout's id, and the result is cast to this type.
        return (FragmentCertifiedCompleteInformationBinding)bind(component, view, R.layout.fragment_certified_complete_information);
    }


}
