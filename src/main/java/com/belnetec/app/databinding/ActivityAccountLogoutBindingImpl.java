/*
 * Concrete binding for activity_account_logout that collects its views into typed fields and runs
 * a rebind with nothing to evaluate. The constructor fills nine slots through mapBindings, casts
 * each slot to the parent's field type, stores the binding on the root and calls invalidateAll,
 * which requests a rebind. executeBindings only clears mDirtyFlags. Reads and writes of that word
 * happen inside synchronized blocks on this instance.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class ActivityAccountLogoutBindingImpl extends ActivityAccountLogoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The value for each id is its slot, from 1 for iv_back to 8 for tv_protocol, because slot 0
     * is the root ConstraintLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.bt_submit, 4);
        sViewsWithIds.put(R.id.cl_bottom, 5);
        sViewsWithIds.put(R.id.checkbox_logout, 6);
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.tv_protocol, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public ActivityAccountLogoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is eight mapped ids plus the root. If the map grows, this count must grow too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAccountLogoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast indexes follow the map, not the argument order: btSubmit is slot 4,
        // checkboxLogout slot 6 and ivBack slot 1.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (android.widget.CheckedTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // After the root's tag is cleared, setRootTag stores this binding on the root view.
        this.boundRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The dirty word drops from its all-ones start to one bit here, and requestRebind
                // schedules the pass that clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has run and zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ignores both arguments and always returns true.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps this reset from overlapping an invalidateAll on
            // another thread.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (the local count is 0), so this always returns false.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
