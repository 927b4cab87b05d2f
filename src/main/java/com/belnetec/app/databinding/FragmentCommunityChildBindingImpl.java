/*
 * Binds fragment_community_child, whose root refresh layout holds a ConstraintLayout containing an
 * included banner and a recycler. The banner is a nested binding, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it. Two dirty bits are
 * kept: one for a banner change and one for full invalidation.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class FragmentCommunityChildBindingImpl extends FragmentCommunityChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include tagged header_banner inside slot 1, the inner ConstraintLayout, becomes a
        // binding at slot 2. Slot 0 is the root refresh layout, and slot 3 is the recycler, found
        // by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1
            , new String[] {"header_banner"}
            , new int[] {2}
            , new int[] {R.layout.header_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.community_recycler, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentCommunityChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, which onFieldChange reads as id 0, the
        // banner.
        super(bindingComponent, root, 1
            , (com.belnetec.app.databinding.HeaderBannerBinding) bindings[2]
            , (com.belnetec.common.widget.SmartRecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Marks the banner as contained, so a rebind it requests goes through this binding.
        setContainedBinding(this.communityBanner);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The root is the refresh layout itself, so its mapping tag is cleared through that field.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and the banner is invalidated as well.
                mDirtyFlags = 0x2L;
        }
        communityBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, pending work in the banner counts as pending here.
        if (communityBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        communityBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommunityBanner((com.belnetec.app.databinding.HeaderBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommunityBanner(com.belnetec.app.databinding.HeaderBannerBinding CommunityBanner, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting bit 0 records the banner change, and returning true asks for a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, and then the banner's pending bindings run as part of this
        // pass.
        executeBindingsOn(communityBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): communityBanner
        flag 1 (0x2L): null
    flag mapping end*/
}
