/*
 * Gives typed access to five views of the view_wechat_info layout: clArr, ivArr, the imageRecycler
 * RecyclerView, the rootView RLinearLayout and a WechatInfoView. Callers obtain it through the
 * inflate and bind overloads, which end in ViewDataBinding.inflateInternal or the library bind
 * with this layout id, and the library returns the concrete subclass. Each overload without a
 * component adds DataBindingUtil.getDefaultComponent() and delegates to the deprecated form.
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
import com.belnetec.app.logic.wechat.widget.WechatInfoView;
import com.ruffian.library.widget.RLinearLayout;

/**
 * Holds the views of view_wechat_info that the code reads.
 */
public abstract class ViewWechatInfoBinding extends ViewDataBinding {
    @NonNull
    public final View clArr;
    @NonNull
    public final RecyclerView imageRecycler;
    @NonNull
    public final View ivArr;
    @NonNull
    public final RLinearLayout rootView;
    @NonNull
    public final WechatInfoView wechatView;

    /**
     * Views arrive in this parameter order, which need not match their slot order in the mapped
     * array; the subclass must pass them in exactly this sequence.
     */
    protected ViewWechatInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View clArr,
        RecyclerView imageRecycler,
        View ivArr,
        RLinearLayout rootView,
        WechatInfoView wechatView) {
        // super must run before the final view fields are assigned, as Java requires for
        // constructors.
        super(_bindingComponent, _root, _localFieldCount);
        this.clArr = clArr;
        this.imageRecycler = imageRecycler;
        this.ivArr = ivArr;
        this.rootView = rootView;
        this.wechatView = wechatView;
    }

    @NonNull
    public static ViewWechatInfoBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ViewWechatInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout params and the caller adds the view;
        // with true, the view is added to root.
        return ViewDataBinding.<ViewWechatInfoBinding>inflateInternal(inflater, R.layout.view_wechat_info, root, attachToRoot, component);
    }

    @NonNull
    public static ViewWechatInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the parentless overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ViewWechatInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the root element's layout_* attributes get no parent params; the
        // caller attaches the returned root.
        return ViewDataBinding.<ViewWechatInfoBinding>inflateInternal(inflater, R.layout.view_wechat_info, null, false, component);
    }

    @NonNull
    public static ViewWechatInfoBinding bind(@NonNull View view) {
        // Uses the default component so both bind overloads give the same binding for a view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static ViewWechatInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the binding registered for this layout id.
        return (ViewWechatInfoBinding)bind(component, view, R.layout.view_wechat_info);
    }
}
