/*
 * Finds the five child views of item_modify_upload_image, casts them to their field types and
 * hands them to the abstract binding, plus dirty-flag bookkeeping with no expressions. The
 * constructor maps the tree by index, tags the root and calls invalidateAll, which schedules a
 * single rebind. executeBindings only clears the flag, ending the pending state.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class ItemModifyUploadImageBindingImpl extends ItemModifyUploadImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order: iv_pic at 1 through upload_view at 5, with the LinearLayout
        // root at 0. For example, cb_similarity at 4 becomes the first base argument.
        sViewsWithIds.put(R.id.iv_pic, 1);
        sViewsWithIds.put(R.id.iv_remove_resource, 2);
        sViewsWithIds.put(R.id.iv_burn_after_reading, 3);
        sViewsWithIds.put(R.id.cb_similarity, 4);
        sViewsWithIds.put(R.id.upload_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemModifyUploadImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 equals the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemModifyUploadImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts to CombinationButton and UploadView require those ids to be those widget types; a
        // mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.belnetec.common.widget.CombinationButton) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.belnetec.app.widget.UploadView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the single pending pass, since nothing else is tracked.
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
        // No observable fields were registered (count 0), so nothing can trigger a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
