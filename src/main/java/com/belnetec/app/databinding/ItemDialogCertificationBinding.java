/*
 * Gives typed access to the ImageView and TextView of the item_dialog_certification layout and
 * offers static factories that inflate that layout or bind to an existing root. Overloads without
 * a component argument forward to deprecated ones with DataBindingUtil's default component. Those
 * deprecated overloads end in inflateInternal or bind with the layout id.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public abstract class ItemDialogCertificationBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView tvText;

    /**
     * The subclass passes the views for image and tv_text in this order, and both are stored as
     * final fields.
     */
    protected ItemDialogCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , TextView tvText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.tvText = tvText;
    }
    @NonNull
    public static ItemDialogCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDialogCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed, so this factory only inflates item_dialog_certification.
        return ViewDataBinding.<ItemDialogCertificationBinding>inflateInternal(inflater, R.layout.item_dialog_certification, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDialogCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDialogCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root comes back detached and its layout parameters are not
        // resolved against a container.
        return ViewDataBinding.<ItemDialogCertificationBinding>inflateInternal(inflater, R.layout.item_dialog_certification, null, false, bindingComponent);
    }
    @NonNull
    public static ItemDialogCertificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDialogCertificationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of item_dialog_certification, since the result is
        // cast to this type.
        return (ItemDialogCertificationBinding)bind(bindingComponent, view, R.layout.item_dialog_certification);
    }
}
