/*
 * Fills the typed fields of the Alipay account binding screen from an inflated view tree.
 * ViewDataBinding.mapBindings collects the root and 14 identified views into a 15-slot array,
 * using the id-to-slot table built once in the static block. The private constructor casts the
 * slots into the superclass's field order. With no variables or observed fields, the rebind cycle
 * only sets and clears a dirty flag; executeBindings pushes nothing to the views.
 */
package com.belnetec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class ActivityBindAlipayBindingImpl extends ActivityBindAlipayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is kept for the root; for example, R.id.title_bar maps to slot 14, so bindings[14] is
     * cast to TitleBar and passed as the titleBar argument.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.exchange_title, 2);
        sViewsWithIds.put(R.id.tv_bind_alipay, 3);
        sViewsWithIds.put(R.id.tv_alipay_tip, 4);
        sViewsWithIds.put(R.id.tv_alipay_account, 5);
        sViewsWithIds.put(R.id.ed_input_alipay_account, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.tv_account_error_tip, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.ed_input_alipay_name, 10);
        sViewsWithIds.put(R.id.line2, 11);
        sViewsWithIds.put(R.id.tv_name_illegal, 12);
        sViewsWithIds.put(R.id.bt_confirm_binding, 13);
        sViewsWithIds.put(R.id.title_bar, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityBindAlipayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot (14) plus the root slot; the two must change together when an id
        // is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBindAlipayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose layout type differs from its cast here throws ClassCastException during
        // construction. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[13]
            , (com.belnetec.app.widget.ClearEditText) bindings[6]
            , (com.belnetec.app.widget.ClearEditText) bindings[10]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (com.belnetec.common.widget.TitleBar) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the plain tag the root held during mapping; setRootTag then ties this binding to
        // the root for DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit stands for "rebind everything", as no finer flags exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock because a long write is not atomic without one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so changes reported by observed objects never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag so hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
