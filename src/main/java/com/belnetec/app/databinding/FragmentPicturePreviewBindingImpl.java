/*
 * Finds the views of fragment_picture_preview once, at construction, and hands them to the base
 * class fields. A static id table drives one walk of the tree by mapBindings, and the private
 * constructor casts the resulting array slot by slot. Invalidation, the pending check and the
 * rebind all share one dirty flag, guarded by the object's lock.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belnetec.app.R;

/**
 * Binds the views of fragment_picture_preview by id. No variables are bound, so a rebind only
 * clears the dirty flag.
 */
public class FragmentPicturePreviewBindingImpl extends FragmentPicturePreviewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // array needs one slot more than there are ids: 3 + 1 = 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.magical, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.picture_indicator, 3);
    }

    public FragmentPicturePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPicturePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields. Slot 0, the root LinearLayout, becomes rootView, and slot
        // 1, filled from R.id.magical, becomes magical; a view of another type at one of these ids
        // fails the cast here.
        super(bindingComponent, root, 0
            , (com.luck.picture.lib.magical.MagicalView) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.belnetec.common.widget.TitleBar) bindings[2]
            );
        // Clears the root's plain tag after mapBindings has read it; setRootTag then stores this
        // binding on the root so the binding can be found from the view.
        this.rootView.setTag(null);
        setRootTag(root);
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
