/*
 * Builds the camera binding from an inflated tree and runs its rebind cycle. mapBindings fills a
 * 21-slot array using the static id table, the constructor casts those slots into the parent's
 * fields, clears the root tag, registers the binding on the root and marks it dirty.
 * executeBindings later clears the dirty flags without writing to any view.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class ActivityGoddessCameraBindingImpl extends ActivityGoddessCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings there is no included layout to bind separately.
        sIncludes = null;
        // Slot 0 is the root ConstraintLayout, and the ids fill slots 1 to 20; cl_loading_view
        // gets its own slot even though it is a ConstraintLayout too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_camera_view, 1);
        sViewsWithIds.put(R.id.ll_title_bar, 2);
        sViewsWithIds.put(R.id.top_status_bar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_switch_carera, 5);
        sViewsWithIds.put(R.id.tv_tips, 6);
        sViewsWithIds.put(R.id.iv_example, 7);
        sViewsWithIds.put(R.id.tv_example, 8);
        sViewsWithIds.put(R.id.space_example_left, 9);
        sViewsWithIds.put(R.id.space_example_right, 10);
        sViewsWithIds.put(R.id.space1, 11);
        sViewsWithIds.put(R.id.tv_example_tips, 12);
        sViewsWithIds.put(R.id.iv_take_photo, 13);
        sViewsWithIds.put(R.id.tv_reshoot, 14);
        sViewsWithIds.put(R.id.bt_next, 15);
        sViewsWithIds.put(R.id.cl_loading_view, 16);
        sViewsWithIds.put(R.id.loading_top_frame, 17);
        sViewsWithIds.put(R.id.center_loading_view, 18);
        sViewsWithIds.put(R.id.loading_bottom_frame, 19);
        sViewsWithIds.put(R.id.loading_progress, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGoddessCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 21 is the highest slot, 20, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityGoddessCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order; for example R.id.custom_camera_view is slot
        // 1, so bindings[1] becomes customCameraView. A mismatched view class throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[15]
            , (com.ruffian.library.widget.RView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.luck.lib.camerax.CustomCameraView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[19]
            , (android.widget.ProgressBar) bindings[20]
            , (com.ruffian.library.widget.RTextView) bindings[17]
            , (android.widget.Space) bindings[11]
            , (android.widget.Space) bindings[9]
            , (android.widget.Space) bindings[10]
            , (android.view.View) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root.
        this.mboundView0.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding returns it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A long write is not guaranteed atomic, so all three flag methods share this lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to the base class scheduler.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags completes the rebind; no view receives data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
