/*
 * Gives typed access to the seven views of the bottom_dialog_fragment_one_click_greet layout: a
 * title and close image, an edit field, a SmoothCheckBox with a text label and a question image,
 * and a send button. The binding is built by inflating that layout or by wrapping an already
 * inflated view. The non-deprecated factories add DataBindingUtil's default component and call
 * their deprecated counterparts. Those pass the layout id to ViewDataBinding, which creates the
 * concrete binding for that layout. All view fields are final and set once.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BottomDialogFragmentOneClickGreetBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.ruffian.library.widget.RTextView btSendGreeting;

    /**
     * The checkbox type comes from the common widget package, not from the framework.
     */
    @NonNull
    public final com.belnetec.common.widget.SmoothCheckBox checkbox;

    @NonNull
    public final com.ruffian.library.widget.REditText edit;

    @NonNull
    public final android.widget.ImageView ivDialogClose;

    @NonNull
    public final android.widget.ImageView ivQuestion;

    @NonNull
    public final android.widget.TextView tvDialogTitle;

    @NonNull
    public final android.widget.TextView tvSendWechat;

    /**
     * Views are stored in the same order as the parameters; _localFieldCount is the number of
     * observable fields the base class tracks.
     */
    protected BottomDialogFragmentOneClickGreetBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ruffian.library.widget.RTextView btSendGreeting, com.belnetec.common.widget.SmoothCheckBox checkbox, com.ruffian.library.widget.REditText edit, android.widget.ImageView ivDialogClose, android.widget.ImageView ivQuestion, android.widget.TextView tvDialogTitle, android.widget.TextView tvSendWechat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSendGreeting = btSendGreeting;
        this.checkbox = checkbox;
        this.edit = edit;
        this.ivDialogClose = ivDialogClose;
        this.ivQuestion = ivQuestion;
        this.tvDialogTitle = tvDialogTitle;
        this.tvSendWechat = tvSendWechat;
    }

    @NonNull
    public static BottomDialogFragmentOneClickGreetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomDialogFragmentOneClickGreetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks the concrete binding ViewDataBinding builds; the result is typed as
        // this class.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.belnetec.app.R.layout.bottom_dialog_fragment_one_click_greet, root, attachToRoot, component);
    }

    @NonNull
    public static BottomDialogFragmentOneClickGreetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomDialogFragmentOneClickGreetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned root view is detached and the caller must
        // add it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.belnetec.app.R.layout.bottom_dialog_fragment_one_click_greet, null, false, component);
    }

    @NonNull
    public static BottomDialogFragmentOneClickGreetBinding bind(@NonNull View view) {
        // Binds a tree that is already inflated instead of creating new views.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomDialogFragmentOneClickGreetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the binding found for this layout id being a subclass of this type.
        return (BottomDialogFragmentOneClickGreetBinding)bind(component, view, com.belnetec.app.R.layout.bottom_dialog_fragment_one_click_greet);
    }
}
