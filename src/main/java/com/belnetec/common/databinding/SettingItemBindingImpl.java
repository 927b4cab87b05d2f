/*
 * Concrete binding for setting_item, a layout with no variables or binding expressions, so it only
 * wires views and keeps a dirty flag. The static table gives each of the 13 child view ids a slot
 * from 1 to 13. mapBindings fills a 14-slot array with slot 0 for the root, and the private
 * constructor casts each slot into the matching superclass field. The flag starts with every bit
 * set; invalidateAll resets it to one bit and asks for a rebind, and executeBindings clears it.
 * hasPendingBindings reports whether the flag is non-zero.
 */
package com.belnetec.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.R;

public class SettingItemBindingImpl extends SettingItemBinding {

    /**
     * No included layouts, so mapBindings has nothing to resolve besides the ids in the table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_content_container, 1);
        sViewsWithIds.put(R.id.start_space, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.cq_title, 4);
        sViewsWithIds.put(R.id.iv_title_right, 5);
        sViewsWithIds.put(R.id.cq_content, 6);
        sViewsWithIds.put(R.id.space1, 7);
        sViewsWithIds.put(R.id.tv_remark, 8);
        sViewsWithIds.put(R.id.switch_button, 9);
        sViewsWithIds.put(R.id.checkbox, 10);
        sViewsWithIds.put(R.id.iv_right, 11);
        sViewsWithIds.put(R.id.end_space, 12);
        sViewsWithIds.put(R.id.setting_divider, 13);
    }

    public SettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from the id table: for example, R.id.checkbox was put at 10, so
        // bindings[10] becomes checkbox.
        super(bindingComponent, root, 0
            , (com.belnetec.common.widget.SmoothCheckBox) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Space) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[13]
            , (android.widget.Space) bindings[7]
            , (android.widget.Space) bindings[2]
            , (com.belnetec.common.widget.switchbutton.SwitchButton) bindings[9]
            , (com.ruffian.library.widget.RTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's plain tag before setRootTag links this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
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
            // Any variable id is accepted and the value is ignored, since the layout declares
            // nothing to bind.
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
