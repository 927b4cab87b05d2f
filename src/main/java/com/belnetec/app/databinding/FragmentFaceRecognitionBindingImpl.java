/*
 * Concrete binding for fragment_face_recognition. mapBindings fills an eight-slot array, with slot
 * 0 holding the root ConstraintLayout and slots 1 to 7 taken from the id table below. The private
 * constructor casts each slot into the parent field of matching type. It then clears the root's
 * tag, registers itself on the root and calls invalidateAll; with no variables or observed fields,
 * executeBindings only resets the dirty flag.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class FragmentFaceRecognitionBindingImpl extends FragmentFaceRecognitionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order follows this table, not the parent constructor: cl_select_pic is slot 4 yet
        // is the first view argument passed up, and cover_preview is slot 7 but goes second.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.view_finder, 2);
        sViewsWithIds.put(R.id.liveness_surface_layout, 3);
        sViewsWithIds.put(R.id.cl_select_pic, 4);
        sViewsWithIds.put(R.id.re_upload, 5);
        sViewsWithIds.put(R.id.liveness_face_round, 6);
        sViewsWithIds.put(R.id.cover_preview, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentFaceRecognitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one slot for the root plus the seven ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFaceRecognitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RConstraintLayout) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7]
            , (com.yyyf.faceplatform_ui.widget.FaceDetectRoundView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (com.belnetec.common.widget.TitleBar) bindings[1]
            , (androidx.camera.view.PreviewView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the parent is given 0 as its
        // local field count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
