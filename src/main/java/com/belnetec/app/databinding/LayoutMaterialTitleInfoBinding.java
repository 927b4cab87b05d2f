/*
 * Gives typed access to the seven views of the material title info layout, among them an avatar
 * ImageFilterView, a MarqueeTextView nickname, several ImageView icons and a FrameLayout. Each
 * inflate overload ends in ViewDataBinding.inflateInternal and each bind overload in
 * bind(component, view, layoutId), keyed by R.layout.layout_material_title_info. The shorter forms
 * only add DataBindingUtil's default component. The concrete binding fills every final field once
 * through the protected constructor.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.luck.picture.lib.widget.MarqueeTextView;

public abstract class LayoutMaterialTitleInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    /**
     * The field is typed FrameLayout, not ImageView, so callers get container methods here rather
     * than image setters.
     */
    @NonNull
    public final FrameLayout ivMore;

    @NonNull
    public final ImageView ivRealPerson;

    @NonNull
    public final ImageFilterView ivTitleAvatar;

    @NonNull
    public final ImageView ivVip;

    /**
     * The field is typed as the picker library's MarqueeTextView, so the layout element must be of
     * that class for the concrete binding's cast to succeed.
     */
    @NonNull
    public final MarqueeTextView tvTitleNickname;

    @NonNull
    public final TextView tvTitleUserInfo;

    /**
     * Seven views in a fixed order; the concrete binding must pass its array slots in exactly this
     * order, and _localFieldCount goes to the base class.
     */
    protected LayoutMaterialTitleInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivClose, FrameLayout ivMore, ImageView ivRealPerson,
            ImageFilterView ivTitleAvatar, ImageView ivVip, MarqueeTextView tvTitleNickname,
            TextView tvTitleUserInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivMore = ivMore;
        this.ivRealPerson = ivRealPerson;
        this.ivTitleAvatar = ivTitleAvatar;
        this.ivVip = ivVip;
        this.tvTitleNickname = tvTitleNickname;
        this.tvTitleUserInfo = tvTitleUserInfo;
    }

    @NonNull
    public static LayoutMaterialTitleInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMaterialTitleInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates against root, attaching only when attachToRoot is true, and returns the new
        // binding.
        return ViewDataBinding.<LayoutMaterialTitleInfoBinding>inflateInternal(inflater, R.layout.layout_material_title_info, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMaterialTitleInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMaterialTitleInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach: the caller adds the returned root view to a container.
        return ViewDataBinding.<LayoutMaterialTitleInfoBinding>inflateInternal(inflater, R.layout.layout_material_title_info, null, false, component);
    }

    public static LayoutMaterialTitleInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMaterialTitleInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Finds or creates the binding for an existing view by layout id; the cast throws for a
        // view from another layout.
        return (LayoutMaterialTitleInfoBinding)bind(component, view, R.layout.layout_material_title_info);
    }
}
