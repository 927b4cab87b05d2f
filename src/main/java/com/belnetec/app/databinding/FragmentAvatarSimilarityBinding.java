/*
 * Exposes the twenty-five identified views of the avatar similarity layout as public final fields
 * and offers static ways to obtain an instance. The inflate overloads create the view tree from
 * R.layout.fragment_avatar_similarity, optionally under a parent, while the bind overloads wrap a
 * tree that already exists. Overloads without a component fetch the default binding component and
 * call their deprecated counterpart, which does the work. The constructor is for subclasses, which
 * look up the views and pass them in, so every field is set once before the instance is returned.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public abstract class FragmentAvatarSimilarityBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.ruffian.library.widget.RTextView btCameraReupload;
    @NonNull
    public final com.ruffian.library.widget.RTextView btNext;
    @NonNull
    public final com.ruffian.library.widget.RTextView btReupload;
    @NonNull
    public final com.belnetec.app.widget.UploadView cameraUploadView;
    /**
     * A ConstraintLayout Group, so visibility or elevation set on it applies to every view it
     * references, and one call shows or hides the whole set.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupAvatarReupload;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupCameraReupload;
    /**
     * ImageFilterView is an ImageView subclass, so ordinary image loading works on it alongside
     * its own rounding and filter options.
     */
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivAvatarRefresh;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivCamera;
    @NonNull
    public final android.widget.ImageView ivCameraRefresh;
    @NonNull
    public final android.widget.ImageView ivSimilarityComparison;
    @NonNull
    public final com.ruffian.library.widget.RView point1;
    @NonNull
    public final com.ruffian.library.widget.RView point2;
    @NonNull
    public final com.ruffian.library.widget.RConstraintLayout rlAvatarSimilarity;
    @NonNull
    public final com.ruffian.library.widget.RConstraintLayout rlCameraSimilarity;
    @NonNull
    public final com.ruffian.library.widget.RConstraintLayout rlSimilarityTips;
    @NonNull
    public final com.belnetec.common.widget.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvAvatarSimilarityValue;
    @NonNull
    public final android.widget.TextView tvCameraRefresh;
    @NonNull
    public final android.widget.TextView tvRefresh;
    @NonNull
    public final android.widget.TextView tvSimilarityResults;
    @NonNull
    public final android.widget.TextView tvTips1;
    @NonNull
    public final android.widget.TextView tvTips2;
    @NonNull
    public final android.widget.TextView tvUploadAvatarTips;
    @NonNull
    public final com.belnetec.app.widget.UploadView uploadView;

    /**
     * Parameters follow the fields in alphabetical order, and a subclass must pass each view in
     * exactly that position. Neighbouring parameters often share a type, such as the three
     * RTextViews at the start, so a swap would still compile but would wire the wrong view.
     */
    protected FragmentAvatarSimilarityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ruffian.library.widget.RTextView btCameraReupload
        , com.ruffian.library.widget.RTextView btNext
        , com.ruffian.library.widget.RTextView btReupload
        , com.belnetec.app.widget.UploadView cameraUploadView
        , androidx.constraintlayout.widget.Group groupAvatarReupload
        , androidx.constraintlayout.widget.Group groupCameraReupload
        , androidx.constraintlayout.utils.widget.ImageFilterView ivAvatar
        , android.widget.ImageView ivAvatarRefresh
        , androidx.constraintlayout.utils.widget.ImageFilterView ivCamera
        , android.widget.ImageView ivCameraRefresh
        , android.widget.ImageView ivSimilarityComparison
        , com.ruffian.library.widget.RView point1
        , com.ruffian.library.widget.RView point2
        , com.ruffian.library.widget.RConstraintLayout rlAvatarSimilarity
        , com.ruffian.library.widget.RConstraintLayout rlCameraSimilarity
        , com.ruffian.library.widget.RConstraintLayout rlSimilarityTips
        , com.belnetec.common.widget.TitleBar titleBar
        , android.widget.TextView tvAvatarSimilarityValue
        , android.widget.TextView tvCameraRefresh
        , android.widget.TextView tvRefresh
        , android.widget.TextView tvSimilarityResults
        , android.widget.TextView tvTips1
        , android.widget.TextView tvTips2
        , android.widget.TextView tvUploadAvatarTips
        , com.belnetec.app.widget.UploadView uploadView
    ) {
        // The local field count goes to the base class, which sizes its tracking of observable
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btCameraReupload = btCameraReupload;
        this.btNext = btNext;
        this.btReupload = btReupload;
        this.cameraUploadView = cameraUploadView;
        this.groupAvatarReupload = groupAvatarReupload;
        this.groupCameraReupload = groupCameraReupload;
        this.ivAvatar = ivAvatar;
        this.ivAvatarRefresh = ivAvatarRefresh;
        this.ivCamera = ivCamera;
        this.ivCameraRefresh = ivCameraRefresh;
        this.ivSimilarityComparison = ivSimilarityComparison;
        this.point1 = point1;
        this.point2 = point2;
        this.rlAvatarSimilarity = rlAvatarSimilarity;
        this.rlCameraSimilarity = rlCameraSimilarity;
        this.rlSimilarityTips = rlSimilarityTips;
        this.titleBar = titleBar;
        this.tvAvatarSimilarityValue = tvAvatarSimilarityValue;
        this.tvCameraRefresh = tvCameraRefresh;
        this.tvRefresh = tvRefresh;
        this.tvSimilarityResults = tvSimilarityResults;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
        this.tvUploadAvatarTips = tvUploadAvatarTips;
        this.uploadView = uploadView;
    }

    /**
     * Inflates the layout, using root for layout params and adding the tree to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentAvatarSimilarityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAvatarSimilarityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAvatarSimilarityBinding>inflateInternal(inflater, R.layout.fragment_avatar_similarity, root, attachToRoot, component);
    }
    /**
     * Builds the tree with no parent and leaves it unattached, so the caller adds the root view to
     * a container itself.
     */
    @NonNull
    public static FragmentAvatarSimilarityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAvatarSimilarityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAvatarSimilarityBinding>inflateInternal(inflater, R.layout.fragment_avatar_similarity, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of creating a new tree.
     */
    @NonNull
    public static FragmentAvatarSimilarityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAvatarSimilarityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to belong to fragment_avatar_similarity, because the shared
        // bind chooses the binding by that layout id.
        return (FragmentAvatarSimilarityBinding)bind(component, view, R.layout.fragment_avatar_similarity);
    }
}
