/*
 * Connects an inflated view tree to the nine view fields declared by ItemRedsInSameCityBinding.
 * The static id table tells mapBindings which slot of a ten-element array each view goes into, and
 * the private constructor casts those slots into the superclass fields. A single dirty flag
 * records whether a rebind is pending: invalidateAll sets it at the end of construction, and
 * executeBindings only clears it, because this binding holds no variables or observed fields.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class ItemRedsInSameCityBindingImpl extends ItemRedsInSameCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots; slot 0 is kept for the root, so the nine
        // ids fill slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.home_recommend_frame, 2);
        sViewsWithIds.put(R.id.tv_current_city, 3);
        sViewsWithIds.put(R.id.verticalBar, 4);
        sViewsWithIds.put(R.id.tv_distance, 5);
        sViewsWithIds.put(R.id.tv_nickname, 6);
        sViewsWithIds.put(R.id.iv_real_person, 7);
        sViewsWithIds.put(R.id.iv_goddess_certification, 8);
        sViewsWithIds.put(R.id.pag_custom_view, 9);
    }
    // views
    @NonNull
    private final com.ruffian.library.widget.RConstraintLayout rootLayout;

    public ItemRedsInSameCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the nine id slots plus the root in slot 0; any slot whose id is not found
        // in the tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemRedsInSameCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the superclass parameter order, so each cast names its slot: the
        // first view field comes from slot 2 and the ImageFilterView from slot 1, for example. The
        // leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.belnetec.app.widget.PAGCustomView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        // Clears the root's tag, which mapBindings read while mapping. setRootTag then stores this
        // binding on the root, so a lookup from that view returns it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and any nonzero value counts as a pending rebind.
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
        // Returns true for every id without storing the value, because this binding has no
        // variable fields.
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
            // Clearing the flag is the whole rebind: no view receives a value, and
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
