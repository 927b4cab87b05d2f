/*
 * Gives typed access to the RecyclerView of the view_recycler layout through the final recycler
 * field. Instances come from the inflate and bind overloads, which end in
 * ViewDataBinding.inflateInternal or the library bind with this layout id; the library supplies
 * the concrete subclass. Each short overload adds DataBindingUtil.getDefaultComponent() and
 * delegates to the deprecated form that takes a component.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;

/**
 * Holds the views of view_recycler that the code reads.
 */
public abstract class ViewRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;

    /**
     * Receives the RecyclerView already found by the subclass; the field is final, so it cannot be
     * swapped after construction.
     */
    protected ViewRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    @NonNull
    public static ViewRecyclerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, making this equivalent to the four-argument overload
        // with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ViewRecyclerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout params and the caller adds the view;
        // with true, the view is added to root.
        return ViewDataBinding.<ViewRecyclerBinding>inflateInternal(inflater, R.layout.view_recycler, root, attachToRoot, component);
    }

    @NonNull
    public static ViewRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the parentless overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ViewRecyclerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the layout_* attributes of the root element get no parent params;
        // the caller attaches the returned root.
        return ViewDataBinding.<ViewRecyclerBinding>inflateInternal(inflater, R.layout.view_recycler, null, false, component);
    }

    @NonNull
    public static ViewRecyclerBinding bind(@NonNull View view) {
        // Uses the default component so both bind overloads give the same binding for a view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static ViewRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the binding registered for this layout id.
        return (ViewRecyclerBinding)bind(component, view, R.layout.view_recycler);
    }
}
