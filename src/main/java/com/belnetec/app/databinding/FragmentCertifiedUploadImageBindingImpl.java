/*
 * Concrete binding for fragment_certified_upload_image. A static table assigns twelve view ids to
 * slots 1–12, mapBindings fills a thirteen-slot array with the root in slot 0, and the private
 * constructor passes the twelve views to the superclass and keeps the root. The only mutable state
 * is mDirtyFlags, read and written under synchronized(this). invalidateAll sets it to 0x1,
 * hasPendingBindings reports it is non-zero, and executeBindings resets it.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belnetec.app.R;

/**
 * Binds the views of fragment_certified_upload_image by id. No variables are bound, so a rebind only
 * clears the dirty flag.
 */
public class FragmentCertifiedUploadImageBindingImpl extends FragmentCertifiedUploadImageBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow insertion order here, not the order of the superclass parameters. For
        // example, bt_next gets slot 12, yet it is the first view handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.fl_back, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.point1, 4);
        sViewsWithIds.put(R.id.point2, 5);
        sViewsWithIds.put(R.id.tv_upload_album, 6);
        sViewsWithIds.put(R.id.tv_tips1, 7);
        sViewsWithIds.put(R.id.tv_tips2, 8);
        sViewsWithIds.put(R.id.rl_real_person_authentication_tips, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.image_album_recycler, 11);
        sViewsWithIds.put(R.id.bt_next, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCertifiedUploadImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one root slot plus the twelve ids above. Any id added to the table needs this
        // count raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCertifiedUploadImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast selects the slot that holds the view for one superclass parameter. For
        // example, bindings[12] (bt_next) goes first as an RTextView, and bindings[4] and
        // bindings[5] (point1, point2) go fifth and sixth as RViews. Reordering these arguments
        // would cause a ClassCastException or wire a view to the wrong field.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.ruffian.library.widget.RView) bindings[4]
            , (com.ruffian.library.widget.RView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Registers this binding on root for DataBindingUtil.getBinding.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and schedules the first pass.
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
