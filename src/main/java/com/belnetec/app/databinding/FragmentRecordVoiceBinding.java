/*
 * Gives typed access to the single RecordVoiceView of the fragment_record_voice layout, along with
 * static ways to create or attach its binding. Both inflate paths end in inflateInternal with this
 * layout id, and both bind paths end in the base bind; the non-deprecated overloads only add the
 * default component.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.belnetec.app.logic.im.chatinput.widget.RecordVoiceView;

/**
 * Holds the views of fragment_record_voice that the code reads.
 */
public abstract class FragmentRecordVoiceBinding extends ViewDataBinding {
    @NonNull
    public final RecordVoiceView recordVoiceView;

    protected FragmentRecordVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecordVoiceView recordVoiceView) {
        // The base class keeps the component, root and field count; the voice view reference is
        // final afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.recordVoiceView = recordVoiceView;
    }

    @NonNull
    public static FragmentRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root supplies only layout parameters and nothing is added to
        // it.
        return ViewDataBinding.<FragmentRecordVoiceBinding>inflateInternal(inflater, R.layout.fragment_record_voice, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the root's XML layout parameters are not applied and the
        // caller must attach the view.
        return ViewDataBinding.<FragmentRecordVoiceBinding>inflateInternal(inflater, R.layout.fragment_record_voice, null, false, component);
    }

    @NonNull
    public static FragmentRecordVoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentRecordVoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_record_voice layout; the cast depends on the base
        // call returning this binding type.
        return (FragmentRecordVoiceBinding)bind(component, view, R.layout.fragment_record_voice);
    }
}
