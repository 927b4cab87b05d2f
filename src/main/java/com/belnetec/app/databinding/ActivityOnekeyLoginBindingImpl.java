/*
 * Connects the login layout's views to its base binding and tracks a pending-rebind flag.
 * mapBindings walks the root into eight slots. Unlike the LinearLayout-rooted bindings, slot 0,
 * the ConstraintLayout root, is handed to super as clRoot alongside slots 1 to 7, so no separate
 * root field is kept. The dirty flag is set by invalidateAll, cleared by executeBindings and
 * reported by hasPendingBindings, all under the instance lock.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class ActivityOnekeyLoginBindingImpl extends ActivityOnekeyLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_login_by_mobile, 1);
        sViewsWithIds.put(R.id.checkbox_login, 2);
        sViewsWithIds.put(R.id.cl_bottom, 3);
        sViewsWithIds.put(R.id.cl_wechat, 4);
        sViewsWithIds.put(R.id.tv_login_tip, 5);
        sViewsWithIds.put(R.id.tv_other_phone_login, 6);
        // tv_protocol maps to slot 7, the last view argument to super, and is cast to TextView.
        sViewsWithIds.put(R.id.tv_protocol, 7);
    }

    public ActivityOnekeyLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOnekeyLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] goes fourth, in the clRoot position, so the argument order differs from the
        // slot order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.belnetec.common.widget.SmoothCheckBox) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.belnetec.common.widget.CombinationButton) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // super has already set clRoot, so the root tag is cleared through that field.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings instead of running it now.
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
