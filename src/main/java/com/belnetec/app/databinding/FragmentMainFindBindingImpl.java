/*
 * Builds FragmentMainFindBinding from an inflated fragment_main_find tree and records whether a
 * rebind is pending. The public constructor runs mapBindings over a 19-slot array, with slot 0 as
 * the ConstraintLayout root and slots 1 to 18 taken from the ids in sViewsWithIds. The private
 * constructor casts each slot into the superclass in that class's parameter order. One dirty-flag
 * word, locked on this, links invalidateAll, hasPendingBindings and executeBindings; since nothing
 * is data-bound, a pass only clears it.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class FragmentMainFindBindingImpl extends FragmentMainFindBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 18, so the array size passed to mapBindings is 19; a new id needs
        // both a new slot here and a larger size.
        sViewsWithIds.put(R.id.cl_filter, 1);
        sViewsWithIds.put(R.id.cb_filter_city, 2);
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.bt_all, 4);
        sViewsWithIds.put(R.id.iv_checked_all, 5);
        sViewsWithIds.put(R.id.tv_all, 6);
        sViewsWithIds.put(R.id.bt_only_cert, 7);
        sViewsWithIds.put(R.id.iv_checked_only_cert, 8);
        sViewsWithIds.put(R.id.tv_only_cert, 9);
        sViewsWithIds.put(R.id.cl_tab, 10);
        sViewsWithIds.put(R.id.home_tabLayout, 11);
        sViewsWithIds.put(R.id.cb_filter, 12);
        sViewsWithIds.put(R.id.rl_location_permission_not_enabled, 13);
        sViewsWithIds.put(R.id.iv_location_warning, 14);
        sViewsWithIds.put(R.id.tv_location_unopened_tip, 15);
        sViewsWithIds.put(R.id.bt_open_location, 16);
        sViewsWithIds.put(R.id.close_location_tip, 17);
        sViewsWithIds.put(R.id.find_viewPager, 18);
    }
    /**
     * The root ConstraintLayout from slot 0; the superclass has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMainFindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMainFindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass, not slot order. For example, btAll is slot 4,
        // btOnlyCert slot 7, cbFilter slot 12 and findViewPager slot 18. A layout change that
        // alters a view's type makes its cast fail here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[4]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (com.belnetec.common.widget.CombinationButton) bindings[12]
            , (com.belnetec.common.widget.CombinationButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (com.luck.picture.lib.widget.MarqueeTextView) bindings[15]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings read from the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups return this instance.
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit ever set; hasPendingBindings treats any nonzero value as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a rebind is never requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no data-driven values, the pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
