/*
 * Binds a prepayment_goods_layout tree to PrepaymentGoodsLayoutBinding. The public constructor has
 * the library place the root and seven id-mapped views into an eight-slot array. The private
 * constructor casts each slot to the type its superclass field expects. It then records the
 * binding on the root and schedules a rebind, which only clears the dirty flag read by
 * hasPendingBindings.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belnetec.app.R;

/**
 * Binds the views of prepayment_goods_layout by id. No variables are bound, so a rebind only
 * clears the dirty flag.
 */
public class PrepaymentGoodsLayoutBindingImpl extends PrepaymentGoodsLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 1 to 7 follow registration order, and the constructor uses the same numbers: for
        // example, index 7 is the pager and index 1 is the background.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prepayment_goods_bg, 1);
        sViewsWithIds.put(R.id.cl_vip_privilege_tab, 2);
        sViewsWithIds.put(R.id.tv_vip_all_privilege, 3);
        sViewsWithIds.put(R.id.cl_svip_privilege_tab, 4);
        sViewsWithIds.put(R.id.tv_svip_all_privilege, 5);
        sViewsWithIds.put(R.id.cl_prepayment_goods, 6);
        sViewsWithIds.put(R.id.prepayment_goods_view_pager, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PrepaymentGoodsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root at index 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PrepaymentGoodsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass's parameter order, so the indexes are shuffled:
        // cl_prepayment_goods is 6, cl_svip_privilege_tab is 4 and cl_vip_privilege_tab is 2.
        // Swapping two indexes would still compile but would give fields the wrong views.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The root here is a ConstraintLayout, so this cast throws if the layout's root element
        // changes type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, since no variable or observed field adds another flag.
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
