/*
 * Concrete binding for fragment_find_recommend, whose root is the SmartRefreshLayout itself.
 * mapBindings returns two slots, the root at 0 and find_recommend_recycler at 1 via sViewsWithIds.
 * The private constructor hands both to the parent, clears the root's tag, registers itself on the
 * root and schedules the first rebind. executeBindings then only resets the dirty flag from 1 to
 * 0.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class FragmentFindRecommendBindingImpl extends FragmentFindRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.find_recommend_recycler, 1);
    }

    private long mDirtyFlags = -1L;

    public FragmentFindRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentFindRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 holds the root passed to mapBindings, which is why the refresh layout, not the
        // recycler, is read from bindings[0].
        super(bindingComponent, root, 0
            , (com.belnetec.common.widget.SmartRecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variableId while storing nothing, since this class has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

}
