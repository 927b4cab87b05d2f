/*
 * Connects the successful-authentication layout to its typed binding. A static table assigns each
 * identified view a slot, and the constructor pulls those slots from the inflated tree and passes
 * them up. A dirty flag records pending rebinds, and since the layout has no variables or observed
 * fields, rebinding just clears that flag.
 */
package com.belnetec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.app.R;

public class FragmentAuthenticationSuccessfulBindingImpl extends FragmentAuthenticationSuccessfulBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, and the nine ids use slots 1 to 9, which is why mapBindings is asked for
     * 10 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.space, 3);
        sViewsWithIds.put(R.id.tv_dis, 4);
        sViewsWithIds.put(R.id.rl_privilege, 5);
        sViewsWithIds.put(R.id.tv_privilege, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.bt_submit, 8);
        sViewsWithIds.put(R.id.btn_cancel_authentication, 9);
    }
    // views
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout rootLayout;

    public FragmentAuthenticationSuccessfulBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAuthenticationSuccessfulBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. btn_cancel_authentication, in slot 9, is
        // passed second as btnCancelAuthentication, and the plain View in slot 3 becomes space.
        // The 0 tracks no observable fields.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.belnetec.common.widget.CircleImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[5]
            , (android.view.View) bindings[3]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        // Clears the root layout's plain tag once the slots are mapped, and setRootTag then
        // records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    /**
     * Sets the single dirty bit, and requestRebind then schedules executeBindings.
     */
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

    /**
     * Returns true for any id without keeping anything, since no variables exist.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * mDirtyFlags starts as all ones, so the binding reports pending work until this first runs.
     * With nothing to apply, it only zeroes the flag.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
