/*
 * Builds the fragment_daily_item binding from an inflated root. mapBindings walks the view tree
 * once, filling slot 0 with the ConstraintLayout root and slots 1 to 13 with the views whose ids
 * are listed below. The private constructor then passes those slots to the base class fields.
 * There are no variables or observed fields, so the dirty-flag methods only record whether the
 * requested rebind has run.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belnetec.app.R;

/**
 * Binds the views of fragment_daily_item by id. No variables are bound, so a rebind only
 * clears the dirty flag.
 */
public class FragmentDailyItemBindingImpl extends FragmentDailyItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. mapBindings is given 14 slots: the 13
        // listed here plus the root at 0.
        sViewsWithIds.put(R.id.iv_daily_cover, 1);
        sViewsWithIds.put(R.id.daily_item_banner, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.iv_top_mask, 4);
        sViewsWithIds.put(R.id.iv_bottom_mask, 5);
        sViewsWithIds.put(R.id.avatar_layer, 6);
        sViewsWithIds.put(R.id.iv_user_avatar, 7);
        sViewsWithIds.put(R.id.iv_add, 8);
        sViewsWithIds.put(R.id.tv_nickname, 9);
        sViewsWithIds.put(R.id.tv_send_daily_location, 10);
        sViewsWithIds.put(R.id.tv_daily_description, 11);
        sViewsWithIds.put(R.id.bt_like, 12);
        sViewsWithIds.put(R.id.bt_private_chat, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDailyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDailyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not by number. The first
        // argument is slot 6, the Layer, and the ImageFilterView from slot 1 comes eighth. The two
        // ShapeView slots (5 and 4) and the two ImageFilterView slots (1 and 7) share types, so
        // swapping either pair compiles but binds the wrong views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.helper.widget.Layer) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.youth.banner.Banner) bindings[2]
            , (com.youth.banner.indicator.RectangleIndicator) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.hjq.shape.view.ShapeView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (com.hjq.shape.view.ShapeView) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7]
            , (com.ruffian.library.widget.RTextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker tag left on the root for mapBindings. setRootTag then attaches this
        // binding so that DataBindingUtil.getBinding(root) returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, because no view value depends on a variable.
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
