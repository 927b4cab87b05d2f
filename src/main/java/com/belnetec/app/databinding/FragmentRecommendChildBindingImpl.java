/*
 * Builds the fragment_recommend_child binding with one walk of the inflated tree, guided by a
 * table of fourteen ids. It then casts each slot into the base class fields and keeps the root
 * LinearLayout in a private field. No variables or observable fields exist, so after construction
 * the only state is the dirty flag: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belnetec.app.R;

/**
 * Binds the views of fragment_recommend_child by id. No variables are bound, so a rebind only
 * clears the dirty flag.
 */
public class FragmentRecommendChildBindingImpl extends FragmentRecommendChildBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, numbered 1 to 14, with slot 0 for the root; that is why
        // mapBindings is asked for 15 slots.
        sViewsWithIds.put(R.id.album_recommend, 1);
        sViewsWithIds.put(R.id.tv_nickname, 2);
        sViewsWithIds.put(R.id.iv_vip, 3);
        sViewsWithIds.put(R.id.iv_real_person, 4);
        sViewsWithIds.put(R.id.tv_similarity, 5);
        sViewsWithIds.put(R.id.tv_city_and_distance, 6);
        sViewsWithIds.put(R.id.weight_and_height, 7);
        sViewsWithIds.put(R.id.tv_fans_num, 8);
        sViewsWithIds.put(R.id.tv_user_sign, 9);
        sViewsWithIds.put(R.id.user_info_recycler, 10);
        sViewsWithIds.put(R.id.album_recycler, 11);
        sViewsWithIds.put(R.id.iv_follow, 12);
        sViewsWithIds.put(R.id.iv_message, 13);
        sViewsWithIds.put(R.id.iv_wechat, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRecommendChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slots are picked out of
        // order. For example, R.id.album_recycler maps to 11 and lands second, as albumRecycler,
        // while R.id.tv_nickname maps to 2 and lands tenth, as tvNickname. If a number in the
        // table changes, it must also change here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, so every invalidation sets exactly 0x1 before the rebind is
                // requested.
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
        // No value is kept; every id is reported as set.
        boolean variableSet = true;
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
