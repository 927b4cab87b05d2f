/*
 * Builds the concrete binding for the layout holding edit_wx, iv_paste, iv_qr and
 * bt_complete_certification. A static table gives 17 view ids the slots 1–17. mapBindings fills an
 * 18-element array from the inflated root, where slot 0 is the root ConstraintLayout. The private
 * constructor then casts each slot into the superclass's view fields. No variables or observable
 * fields are bound, so a dirty flag is the only state: the constructor calls invalidateAll to set
 * it and request a rebind, hasPendingBindings reports it, and executeBindings just clears it.
 */
package com.belnetec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.app.R;

public class FragmentCertificationAddContactBindingImpl extends FragmentCertificationAddContactBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each put pairs a view id with its slot in the bindings array; slots must stay distinct and
     * below the count 18 given to mapBindings, because slot 0 belongs to the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.tv_fill_wechat_account, 3);
        sViewsWithIds.put(R.id.rl_real_person_authentication_tips, 4);
        sViewsWithIds.put(R.id.point1, 5);
        sViewsWithIds.put(R.id.tv_tips1, 6);
        sViewsWithIds.put(R.id.point2, 7);
        sViewsWithIds.put(R.id.tv_tips2, 8);
        sViewsWithIds.put(R.id.edit_wx, 9);
        sViewsWithIds.put(R.id.iv_paste, 10);
        sViewsWithIds.put(R.id.tv_wx_qr, 11);
        sViewsWithIds.put(R.id.iv_wx_qr, 12);
        sViewsWithIds.put(R.id.cl_add, 13);
        sViewsWithIds.put(R.id.tv_image_tag, 14);
        sViewsWithIds.put(R.id.iv_qr, 15);
        sViewsWithIds.put(R.id.tv_review_tips, 16);
        sViewsWithIds.put(R.id.bt_complete_certification, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCertificationAddContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the 17 id slots plus slot 0 for the root, so adding a view id to the table means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCertificationAddContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, and each
        // cast must match the view type at that slot: bindings[17], registered for
        // bt_complete_certification, goes first as an RTextView. The 0 is the number of observed
        // local fields.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[17]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[13]
            , (com.belnetec.app.widget.ClearEditText) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (com.ruffian.library.widget.RView) bindings[5]
            , (com.ruffian.library.widget.RView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[4]
            , (com.belnetec.common.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on root, so a later
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is changed under this object's lock, the same lock hasPendingBindings and
        // executeBindings take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind is pending; after construction it is 1 until
            // executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields given to the superclass, nothing is handled here and every call
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated; clearing the flag is the whole batch, and
            // hasPendingBindings returns false until invalidateAll sets it again.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
