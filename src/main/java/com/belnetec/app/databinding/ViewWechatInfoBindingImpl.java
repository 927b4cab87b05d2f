/*
 * Creates the concrete binding for view_wechat_info. mapBindings walks the tree once into a
 * five-slot array (the root in slot 0, four id views in slots 1 to 4), and the private constructor
 * reorders those slots into the parent's parameter list. Afterwards its only state is one dirty
 * bit, set by invalidateAll and cleared by executeBindings.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belnetec.app.R;

/**
 * Binds the views of view_wechat_info by id. No variables are bound, so a rebind only
 * clears the dirty flag.
 */
public class ViewWechatInfoBindingImpl extends ViewWechatInfoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are cl_arr 1, iv_arr 2, wechat_view 3 and image_recycler 4; together with the root
        // in slot 0 that needs an array of size 5.
        sViewsWithIds.put(R.id.cl_arr, 1);
        sViewsWithIds.put(R.id.iv_arr, 2);
        sViewsWithIds.put(R.id.wechat_view, 3);
        sViewsWithIds.put(R.id.image_recycler, 4);
    }

    public ViewWechatInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 must stay equal to the highest slot plus one, or mapBindings has no room for
        // image_recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewWechatInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: clArr from 1, imageRecycler from 4,
        // ivArr from 2, rootView from 0 and wechatView from 3; a wrong index gives a
        // ClassCastException or puts a view in the wrong field.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[2]
            , (com.ruffian.library.widget.RLinearLayout) bindings[0]
            , (com.belnetec.app.logic.wechat.widget.WechatInfoView) bindings[3]
            );
        // rootView is the root from slot 0; its marker tag is removed before setRootTag stores
        // this binding on it.
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment suffices since 0x1 is the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the arguments are ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the dirty bit is cleared; none of the five views is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
