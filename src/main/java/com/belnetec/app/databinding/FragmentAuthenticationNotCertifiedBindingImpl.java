/*
 * Builds the concrete binding for the not-certified authentication layout. A static table maps 28
 * view ids to slots, one mapBindings pass fills an array by slot, and the constructor casts each
 * entry and passes it to the parent in the parent's parameter order. The layout has no variables
 * or observed fields, so rebinding only sets and clears one dirty flag under a lock.
 */
package com.belnetec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.app.R;

public class FragmentAuthenticationNotCertifiedBindingImpl extends FragmentAuthenticationNotCertifiedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 hold the real_person and authentication ids and slots 15 to 28 hold the
        // goddess ids. Slot 0 is the SmartRefreshLayout root, so the total is 29, the size passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_real_person_authentication, 1);
        sViewsWithIds.put(R.id.real_person_authentication_top_bg, 2);
        sViewsWithIds.put(R.id.tv_real_person_authentication, 3);
        sViewsWithIds.put(R.id.tv_authentication_tip, 4);
        sViewsWithIds.put(R.id.pt_exclusive_certification_mark, 5);
        sViewsWithIds.put(R.id.tv_exclusive_certification_mark, 6);
        sViewsWithIds.put(R.id.pt_authentication_tips, 7);
        sViewsWithIds.put(R.id.tv_authentication_tips, 8);
        sViewsWithIds.put(R.id.iv_real_person_authentication, 9);
        sViewsWithIds.put(R.id.tv_real_person_authentication_nickname, 10);
        sViewsWithIds.put(R.id.tv_audit_result, 11);
        sViewsWithIds.put(R.id.iv_real_person_mark, 12);
        sViewsWithIds.put(R.id.real_person_border_bg, 13);
        sViewsWithIds.put(R.id.bt_real_person_certification, 14);
        sViewsWithIds.put(R.id.rl_goddess_certification, 15);
        sViewsWithIds.put(R.id.goddess_certification_top_bg, 16);
        sViewsWithIds.put(R.id.tv_goddess_certification, 17);
        sViewsWithIds.put(R.id.tv_goddess_certification_tip, 18);
        sViewsWithIds.put(R.id.iv_goddess_question, 19);
        sViewsWithIds.put(R.id.pt_exclusive_goddess_mark, 20);
        sViewsWithIds.put(R.id.tv_exclusive_goddess_mark, 21);
        sViewsWithIds.put(R.id.pt_goddess_tips, 22);
        sViewsWithIds.put(R.id.tv_goddess_tips, 23);
        sViewsWithIds.put(R.id.iv_goddess_certification, 24);
        sViewsWithIds.put(R.id.tv_goddess_certification_nickname, 25);
        sViewsWithIds.put(R.id.iv_goddess_certification_mark, 26);
        sViewsWithIds.put(R.id.tv_goddess_certification_audit_result, 27);
        sViewsWithIds.put(R.id.bt_goddess_certification, 28);
    }
    // views
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView0;

    public FragmentAuthenticationNotCertifiedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and puts into bindings[i] the view whose id maps to i in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentAuthenticationNotCertifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. The first
        // argument, btGoddessCertification, is slot 28 and the second, btRealPersonCertification,
        // is slot 14. Each cast throws ClassCastException if the view at that slot has another
        // type.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[28]
            , (com.ruffian.library.widget.RTextView) bindings[14]
            , (com.ruffian.library.widget.RView) bindings[16]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (com.ruffian.library.widget.RView) bindings[7]
            , (com.ruffian.library.widget.RView) bindings[5]
            , (com.ruffian.library.widget.RView) bindings[20]
            , (com.ruffian.library.widget.RView) bindings[22]
            , (com.ruffian.library.widget.RView) bindings[2]
            , (com.ruffian.library.widget.RView) bindings[13]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[15]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (com.ruffian.library.widget.RTextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // The root SmartRefreshLayout is held only here, because the parent exposes no field for
        // slot 0.
        this.mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After this call the dirty flag is 0x1, so the binding reports a pending rebind until
        // executeBindings runs.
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
            // Any nonzero value counts as pending, and after construction only bit 0 is ever set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is observed, in line with the local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view property depends on data, so clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
