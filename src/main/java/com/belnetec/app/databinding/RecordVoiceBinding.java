/*
 * Holds typed references to six views of layout_input_recordvoice, including a RecordVoiceButton,
 * a RecordControllerView and a LineWaveVoiceView, each assigned once in the constructor. The class
 * name differs from the layout name, so the factories must keep using
 * R.layout.layout_input_recordvoice. The overloads without a component fetch the default component
 * and delegate, and ViewDataBinding returns the concrete subclass for that layout id.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.belnetec.app.logic.im.LineWaveVoiceView;
import com.belnetec.imui.chatinput.record.RecordControllerView;
import com.belnetec.imui.chatinput.record.RecordVoiceButton;

/**
 * Holds the views of layout_input_recordvoice that the code reads.
 */
public abstract class RecordVoiceBinding extends ViewDataBinding {
    /**
     * This type comes from the imui record package, so changing the widget in the layout also
     * means changing this field and the matching constructor parameter.
     */
    @NonNull
    public final RecordVoiceButton auroraRvbRecordvoiceRecord;
    @NonNull
    public final RecordControllerView controller;
    /**
     * groupTip and spreadView are typed only as View, so callers get only the base View methods
     * without a cast.
     */
    @NonNull
    public final View groupTip;
    @NonNull
    public final LineWaveVoiceView lineWavaView;
    @NonNull
    public final View spreadView;
    @NonNull
    public final TextView tvTip;

    protected RecordVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecordVoiceButton auroraRvbRecordvoiceRecord,
        RecordControllerView controller,
        View groupTip,
        LineWaveVoiceView lineWavaView,
        View spreadView,
        TextView tvTip) {
        // The local field count goes to ViewDataBinding first. The six views are then stored in
        // the same order as the parameter list.
        super(_bindingComponent, _root, _localFieldCount);
        this.auroraRvbRecordvoiceRecord = auroraRvbRecordvoiceRecord;
        this.controller = controller;
        this.groupTip = groupTip;
        this.lineWavaView = lineWavaView;
        this.spreadView = spreadView;
        this.tvTip = tvTip;
    }

    @NonNull
    public static RecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static RecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root or root only provides
        // its layout parameters.
        return ViewDataBinding.<RecordVoiceBinding>inflateInternal(inflater, R.layout.layout_input_recordvoice, root, attachToRoot, component);
    }

    @NonNull
    public static RecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static RecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RecordVoiceBinding>inflateInternal(inflater, R.layout.layout_input_recordvoice, null, false, component);
    }

    @NonNull
    public static RecordVoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static RecordVoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a layout_input_recordvoice tree, and the library's result
        // is cast to this type.
        return (RecordVoiceBinding)bind(component, view, R.layout.layout_input_recordvoice);
    }
}
