/*
 * Holds typed references to the three views of the activity_user_info_preview layout (title bar,
 * refresh container and list), plus static inflate and bind factories for that layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload ends in the library bind call with it. The subclass supplies the views once, through
 * the constructor.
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
import com.belnetec.common.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityUserInfoPreviewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TitleBar titleBar;

    /**
     * Parameters follow field-name order, which the subclass's slot casts must match; for example
     * recycler comes first here but sits in slot 3.
     */
    protected ActivityUserInfoPreviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recycler, SmartRefreshLayout refreshLayout,
            TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityUserInfoPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserInfoPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root; false returns it detached, using root only for
        // layout params.
        return ViewDataBinding.<ActivityUserInfoPreviewBinding>inflateInternal(inflater, R.layout.activity_user_info_preview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserInfoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserInfoPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent the root view stays detached, with no parent to resolve its layout params
        // against.
        return ViewDataBinding.<ActivityUserInfoPreviewBinding>inflateInternal(inflater, R.layout.activity_user_info_preview, null, false, component);
    }

    public static ActivityUserInfoPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserInfoPreviewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Narrows the general binding to this type; view should be the root of this layout.
        return (ActivityUserInfoPreviewBinding)bind(component, view, R.layout.activity_user_info_preview);
    }
}
