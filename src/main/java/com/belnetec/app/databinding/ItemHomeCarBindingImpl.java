/*
 * Concrete binding for item_home_car_female: one pass over the view tree fills a 25-slot array,
 * and the constructor casts each slot to its field. The class keeps a dirty flag word guarded by
 * its own monitor. With no variables or observed fields, that word only marks whether a rebind is
 * pending, and executeBindings just clears it.
 */
package com.belnetec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.app.R;

public class ItemHomeCarBindingImpl extends ItemHomeCarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_line, 1);
        sViewsWithIds.put(R.id.start_line, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.iv_real_person, 4);
        sViewsWithIds.put(R.id.iv_goddess_tag, 5);
        sViewsWithIds.put(R.id.rl_state, 6);
        sViewsWithIds.put(R.id.point_state, 7);
        sViewsWithIds.put(R.id.tv_state, 8);
        sViewsWithIds.put(R.id.tv_nickname, 9);
        sViewsWithIds.put(R.id.iv_vip, 10);
        sViewsWithIds.put(R.id.iv_newcomer, 11);
        sViewsWithIds.put(R.id.tv_info, 12);
        sViewsWithIds.put(R.id.cl_tag, 13);
        sViewsWithIds.put(R.id.similarity_view, 14);
        sViewsWithIds.put(R.id.styleLabel_recycler, 15);
        sViewsWithIds.put(R.id.image_recycler, 16);
        sViewsWithIds.put(R.id.iv_device_type, 17);
        sViewsWithIds.put(R.id.tv_no_pic_tip, 18);
        sViewsWithIds.put(R.id.line, 19);
        sViewsWithIds.put(R.id.barrier, 20);
        sViewsWithIds.put(R.id.bt_focus, 21);
        sViewsWithIds.put(R.id.bt_private_chat, 22);
        sViewsWithIds.put(R.id.fl, 23);
        sViewsWithIds.put(R.id.iv_donot_look_him, 24);
    }

    public ItemHomeCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: root slot 0 plus the 24 mapped ids. Any new id needs the next free
        // slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemHomeCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's alphabetical field order, so each one picks its slot by
        // number. For example, barrier comes first and reads bindings[20], from the put of
        // R.id.barrier, while clRoot reads bindings[0], the root. Swapping two indices of the same
        // type would compile but bind the wrong views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (com.belnetec.common.widget.CombinationButton) bindings[21]
            , (com.belnetec.common.widget.CombinationButton) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (com.ruffian.library.widget.RView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[19]
            , (com.ruffian.library.widget.RView) bindings[7]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Space) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.Space) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[12]
            , (com.ruffian.library.widget.RTextView) bindings[9]
            , (com.ruffian.library.widget.RTextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            );
        // The root already has the clRoot field, so no separate root field is kept. Its mapping
        // tag is cleared here before setRootTag ties the binding to the view.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; one bit suffices because nothing
                // distinguishes which part is dirty.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block. The base class defers executeBindings to a later
        // frame.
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
            // Returns true for every id and stores nothing, so setting a variable never fails and
            // never changes a view.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so no change can mark the binding dirty.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the word is the whole rebind: hasPendingBindings then reports false and
            // executePendingBindings has nothing further to do.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
