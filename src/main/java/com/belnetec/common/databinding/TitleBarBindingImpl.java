/*
 * Concrete binding for custom_title_bar, a layout that declares no variables, so besides finding
 * views it only tracks whether a rebind is pending. The layout inflates to several top-level
 * views, so the constructor takes a View array, maps the views into a 13-slot bindings array and
 * passes roots[0] as the superclass root. Ten child views come from the id table at slots 3 to 12.
 * Slots 0 to 2 hold topStatusBar, clTitleBar and titleBarLine, which are not in the table.
 * invalidateAll sets the dirty flag and requests a rebind, and executeBindings clears it.
 */
package com.belnetec.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.R;

public class TitleBarBindingImpl extends TitleBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title_left, 3);
        sViewsWithIds.put(R.id.iv_left, 4);
        sViewsWithIds.put(R.id.tv_left, 5);
        sViewsWithIds.put(R.id.cl_title_content, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_sub_title_bottom, 8);
        sViewsWithIds.put(R.id.title_iv_arrow, 9);
        sViewsWithIds.put(R.id.cl_title_right, 10);
        sViewsWithIds.put(R.id.tv_right, 11);
        sViewsWithIds.put(R.id.iv_right, 12);
    }

    public TitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Uses 13 slots: ten from the id table plus the three views outside it at slots 0, 1 and
        // 2.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }

    private TitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The root passed up is the first top-level view; setRootTag below covers all of roots.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Space) bindings[0]
            , (com.belnetec.common.widget.SmartTextView) bindings[5]
            , (com.belnetec.common.widget.SmartTextView) bindings[11]
            , (com.ruffian.library.widget.RTextView) bindings[8]
            , (com.belnetec.common.widget.SmartTextView) bindings[7]
            );
        // Only the three views outside the id table have their plain tags cleared here.
        this.clTitleBar.setTag(null);
        this.titleBarLine.setTag(null);
        this.topStatusBar.setTag(null);
        setRootTag(roots);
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
            // Every call reports success because there are no variable ids to reject.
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
}
