/*
 * Ties the business-cooperation screen's inflated views to the typed fields of its base binding.
 * The public constructor has mapBindings fill a nine-slot array from the root, using the static
 * id-to-slot table. The private constructor casts each slot into the base constructor and keeps
 * slot 0 as the root layout. The layout has no variables or observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a single dirty bit.
 */
package com.belnetec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBusinessCooperationBindingImpl extends ActivityBusinessCooperationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots 1 to 8 and the array passed to mapBindings
        // needs 8 + 1 = 9 entries. Changing a slot here means changing its cast index in the
        // constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belnetec.app.R.id.title_bar, 1);
        sViewsWithIds.put(com.belnetec.app.R.id.iv_icon, 2);
        sViewsWithIds.put(com.belnetec.app.R.id.tv_tip, 3);
        sViewsWithIds.put(com.belnetec.app.R.id.tv_contact_information, 4);
        sViewsWithIds.put(com.belnetec.app.R.id.line, 5);
        sViewsWithIds.put(com.belnetec.app.R.id.tv_wechat, 6);
        sViewsWithIds.put(com.belnetec.app.R.id.line1, 7);
        sViewsWithIds.put(com.belnetec.app.R.id.tv_email, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBusinessCooperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessCooperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: iv_icon in slot 2 goes first,
        // and title_bar in slot 1 goes fourth. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (com.belnetec.common.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The instance lock guards mDirtyFlags, so this write and the clear in executeBindings
        // cannot interleave.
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
