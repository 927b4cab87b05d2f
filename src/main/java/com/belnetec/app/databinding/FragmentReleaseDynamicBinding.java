/*
 * Gives typed, final access to the seven views of fragment_release_dynamic that code reads: two
 * plain Views, an EditText, a RecyclerView, two Switches and a TextView. The constructor receives
 * them from the subclass that maps the layout. The static inflate and bind overloads all route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_release_dynamic.
 * They fill in the default DataBindingComponent when none is given.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;

/**
 * Holds the views of fragment_release_dynamic that the code reads.
 */
public abstract class FragmentReleaseDynamicBinding extends ViewDataBinding {
    /**
     * btPublish and ivBack are plain Views, so only View methods are available on them without a
     * cast.
     */
    @NonNull
    public final View btPublish;
    @NonNull
    public final EditText edit;
    @NonNull
    public final View ivBack;
    @NonNull
    public final RecyclerView selectImageRecycler;
    @NonNull
    public final Switch swAllowComments;
    @NonNull
    public final Switch swLocation;
    @NonNull
    public final TextView tvLimitNum;

    /**
     * Parameters follow the alphabetical order of the field names, not layout order.
     * swAllowComments and swLocation share the Switch type, so swapping them still compiles
     * without complaint.
     */
    protected FragmentReleaseDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View btPublish,
        EditText edit,
        View ivBack,
        RecyclerView selectImageRecycler,
        Switch swAllowComments,
        Switch swLocation,
        TextView tvLimitNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btPublish = btPublish;
        this.edit = edit;
        this.ivBack = ivBack;
        this.selectImageRecycler = selectImageRecycler;
        this.swAllowComments = swAllowComments;
        this.swLocation = swLocation;
        this.tvLimitNum = tvLimitNum;
    }

    @NonNull
    public static FragmentReleaseDynamicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters; with true, the tree is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentReleaseDynamicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReleaseDynamicBinding>inflateInternal(inflater, R.layout.fragment_release_dynamic, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReleaseDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentReleaseDynamicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so layout_ attributes on the root element are not applied until the
        // view is added somewhere.
        return ViewDataBinding.<FragmentReleaseDynamicBinding>inflateInternal(inflater, R.layout.fragment_release_dynamic, null, false, component);
    }

    @NonNull
    public static FragmentReleaseDynamicBinding bind(@NonNull View view) {
        // view must be the root of an inflated fragment_release_dynamic for the cast below to
        // hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentReleaseDynamicBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentReleaseDynamicBinding)bind(component, view, R.layout.fragment_release_dynamic);
    }
}
