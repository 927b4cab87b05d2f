/*
 * Fills the activity_more_setting binding from a five-slot array: slot 0 is the root
 * ConstraintLayout and slots 1 to 4 are the views listed by id. The layout has no includes,
 * variables or observed fields, so the single dirty bit only records that a rebind was asked for,
 * and executeBindings just clears it. The constructor runs mapBindings, hands the views to the
 * parent, tags the root and invalidates once.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMoreSettingBindingImpl extends ActivityMoreSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings is given null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example R.id.clean_cache maps to slot 2, which the constructor passes as cleanCache.
        sViewsWithIds.put(com.belnetec.app.R.id.title_bar, 1);
        sViewsWithIds.put(com.belnetec.app.R.id.clean_cache, 2);
        sViewsWithIds.put(com.belnetec.app.R.id.personalized_recommendations, 3);
        sViewsWithIds.put(com.belnetec.app.R.id.account_cancellation, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMoreSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMoreSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange never has an id to handle.
        super(bindingComponent, root, 0
            , (com.belnetec.common.widget.SettingItem) bindings[4]
            , (com.belnetec.common.widget.SettingItem) bindings[2]
            , (com.belnetec.common.widget.SettingItem) bindings[3]
            , (com.belnetec.common.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag mapBindings used to find the root is cleared once the reference is held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit and means a full rebind is due.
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
        // No variables exist, so nothing is stored and every id reports true.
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
            // With nothing to bind, clearing the bit is the whole pass, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
