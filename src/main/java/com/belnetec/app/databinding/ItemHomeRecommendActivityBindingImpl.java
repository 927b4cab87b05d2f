/*
 * Concrete binding for item_home_recommend_activity. It fills an 8-slot array from the view tree,
 * with the root RConstraintLayout at slot 0 and seven id-mapped children at slots 1 to 7, and
 * casts each into the parent's fields. One dirty flag word, guarded by this object's monitor, is
 * the only state. It is set on invalidation and cleared by executeBindings, with no views written.
 */
package com.belnetec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.app.R;

public class ItemHomeRecommendActivityBindingImpl extends ItemHomeRecommendActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.pag_custom_view, 2);
        sViewsWithIds.put(R.id.home_recommend_frame, 3);
        sViewsWithIds.put(R.id.tv_user_info, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.iv_vip, 6);
        sViewsWithIds.put(R.id.tv_label, 7);
    }

    public ItemHomeRecommendActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots hold the root plus seven mapped ids; a new id would need slot 8 and a count of
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecommendActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument names its slot because the order is alphabetical by field. For instance,
        // homeRecommendFrame comes first from slot 3, and itemRoot is the root at slot 0.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[3]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[0]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.belnetec.app.widget.PAGCustomView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // itemRoot is the root, so its mapping tag is cleared through the public field before
        // setRootTag stores this binding on the view.
        this.itemRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value reports pending work until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class defers executeBindings to a later frame.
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
            // Every id is accepted and nothing is stored, so the result is true for any variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so changes are never reported.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; there are no expressions whose values would be set on the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
