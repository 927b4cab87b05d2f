/*
 * Concrete binding for dialog_fragment_male_recommend. It finds the root ConstraintLayout and ten
 * child views by id and hands the children to the parent's fields. sViewsWithIds numbers the ids
 * from 1 to 10, mapBindings fills an eleven-slot array from the tree, and the private constructor
 * reads each slot at a fixed index with a cast to that field's type. One dirty flag, synchronized
 * on this, connects invalidateAll, hasPendingBindings and executeBindings. With no variables,
 * executing the bindings only clears the flag.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class DialogFragmentMaleRecommendBindingImpl extends DialogFragmentMaleRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so children take 1 to 10 in the same order as the parent
        // constructor's parameters; R.id.sb_reply maps to 9 and becomes sbReply.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_one_click_say_hello, 1);
        sViewsWithIds.put(R.id.et_reply_content, 2);
        sViewsWithIds.put(R.id.group_onekey_hello_list, 3);
        sViewsWithIds.put(R.id.group_onekey_hello_reply, 4);
        sViewsWithIds.put(R.id.iv_below_close, 5);
        sViewsWithIds.put(R.id.iv_refresh, 6);
        sViewsWithIds.put(R.id.iv_title_left, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.sb_reply, 9);
        sViewsWithIds.put(R.id.tv_in_other_words, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFragmentMaleRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten mapped ids and must reach the highest index read, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogFragmentMaleRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget in the layout; for example, if et_reply_content were not
        // an EditText, slot 2 would throw here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.belnetec.common.widget.switchbutton.SwitchButton) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The root is kept privately because no public field exposes it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, replacing the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check takes the same lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is held; the call returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag resets; no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so the method returns false.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
