/*
 * Builds the dynamic detail row binding by mapping nine slots of the inflated tree: the root
 * LinearLayout plus eight views found by id. The eight views are passed to the superclass in its
 * parameter order. After that the object only tracks a dirty flag: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it without touching any view, because there are
 * no variables.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class ItemResourceDetailDynamicBindingImpl extends ItemResourceDetailDynamicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 through 8 in the order listed; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.dynamic_top_space, 1);
        sViewsWithIds.put(R.id.dynamic_image_banner, 2);
        sViewsWithIds.put(R.id.dynamic_image_recycler, 3);
        sViewsWithIds.put(R.id.tv_dynamic_has_image_des, 4);
        sViewsWithIds.put(R.id.cl_dynamic_no_image, 5);
        sViewsWithIds.put(R.id.tv_dynamic_no_image_des, 6);
        sViewsWithIds.put(R.id.iv_dynamic_send_location, 7);
        sViewsWithIds.put(R.id.tv_send_time, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemResourceDetailDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: one root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemResourceDetailDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, slot 5
        // (cl_dynamic_no_image) comes first and slot 1 (dynamic_top_space) comes fourth, so a new
        // id must be added to both lists consistently.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.youth.banner.Banner) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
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
