/*
 * Declares the typed view holder for the fragment_face_recognition layout: seven final fields
 * covering a TitleBar, a camera PreviewView, a FrameLayout, a FaceDetectRoundView, an
 * ImageFilterView, an RConstraintLayout and an RTextView. The constructor only stores the views it
 * is given, and FragmentFaceRecognitionBindingImpl extracts them from the inflated tree. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_face_recognition. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is substituted.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.belnetec.common.widget.TitleBar;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.yyyf.faceplatform_ui.widget.FaceDetectRoundView;

public abstract class FragmentFaceRecognitionBinding extends ViewDataBinding {
    @NonNull
    public final RConstraintLayout clSelectPic;
    @NonNull
    public final ImageFilterView coverPreview;
    @NonNull
    public final FaceDetectRoundView livenessFaceRound;
    @NonNull
    public final FrameLayout livenessSurfaceLayout;
    @NonNull
    public final RTextView reUpload;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final PreviewView viewFinder;

    /**
     * Views are stored one-to-one in parameter order, which is alphabetical by field name rather
     * than by position in the layout, so a subclass must pass them in exactly this order.
     */
    protected FragmentFaceRecognitionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RConstraintLayout clSelectPic, ImageFilterView coverPreview,
        FaceDetectRoundView livenessFaceRound, FrameLayout livenessSurfaceLayout,
        RTextView reUpload, TitleBar titleBar, PreviewView viewFinder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSelectPic = clSelectPic;
        this.coverPreview = coverPreview;
        this.livenessFaceRound = livenessFaceRound;
        this.livenessSurfaceLayout = livenessSurfaceLayout;
        this.reUpload = reUpload;
        this.titleBar = titleBar;
        this.viewFinder = viewFinder;
    }

    /**
     * A non-null root with attachToRoot false still lets the inflater derive layout params for the
     * new root view from root; with attachToRoot true the tree is also added to it.
     */
    @NonNull
    public static FragmentFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@code DataBindingUtil.getDefaultComponent()} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFaceRecognitionBinding>inflateInternal(inflater, R.layout.fragment_face_recognition, root, attachToRoot, component);
    }

    /**
     * No parent and no attach: the returned root has to be added to a container by the caller.
     */
    @NonNull
    public static FragmentFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentFaceRecognitionBinding>inflateInternal(inflater, R.layout.fragment_face_recognition, null, false, component);
    }

    /**
     * Expects view to be the root of an inflated fragment_face_recognition tree; the binding found
     * for it is cast to this type.
     */
    @NonNull
    public static FragmentFaceRecognitionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentFaceRecognitionBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFaceRecognitionBinding)bind(component, view, R.layout.fragment_face_recognition);
    }
}
