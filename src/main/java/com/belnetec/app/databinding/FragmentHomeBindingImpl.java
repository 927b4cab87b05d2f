/*
 * Maps the views of the home fragment layout into the typed fields of FragmentHomeBinding and
 * tracks whether a rebind is pending. The public constructor walks the inflated tree once with
 * mapBindings, which places each view listed in sViewsWithIds at a fixed slot of a 25-element
 * array. It then casts each slot into the superclass constructor. A single dirty-flag word, read
 * and written only while synchronized on this, is shared by invalidateAll, hasPendingBindings and
 * executeBindings. No variables or observable fields are bound, so a rebind only clears that word.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is the root, so the ids use slots 1
     * to 24, and the size 25 passed to mapBindings must stay one above the highest slot.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.iv_bar_image, 3);
        sViewsWithIds.put(R.id.rl_location_city, 4);
        sViewsWithIds.put(R.id.pag_custom_view, 5);
        sViewsWithIds.put(R.id.cl_select_city, 6);
        sViewsWithIds.put(R.id.iv_home_select_location, 7);
        sViewsWithIds.put(R.id.tv_home_select_city, 8);
        sViewsWithIds.put(R.id.iv_city_select_arr, 9);
        sViewsWithIds.put(R.id.cl_refresh_location, 10);
        sViewsWithIds.put(R.id.tv_home_refresh_location, 11);
        sViewsWithIds.put(R.id.iv_home_refresh_location, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.home_status_bar, 14);
        sViewsWithIds.put(R.id.home_title_recommend_recycler, 15);
        sViewsWithIds.put(R.id.home_tabLayout, 16);
        sViewsWithIds.put(R.id.cb_filter, 17);
        sViewsWithIds.put(R.id.refresh_layout, 18);
        sViewsWithIds.put(R.id.rl_location_permission_not_enabled, 19);
        sViewsWithIds.put(R.id.iv_location_warning, 20);
        sViewsWithIds.put(R.id.tv_location_unopened_tip, 21);
        sViewsWithIds.put(R.id.bt_open_location, 22);
        sViewsWithIds.put(R.id.close_location_tip, 23);
        sViewsWithIds.put(R.id.home_viewPager, 24);
    }
    /**
     * The root CoordinatorLayout, taken from slot 0; it has no entry in sViewsWithIds because
     * mapBindings places the root by position, not by id.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An id added to sViewsWithIds with a slot of 25 or more would fall outside the array, so
        // the size here has to grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the second
        // argument is slot 22 (bt_open_location) and the third is slot 17 (cb_filter). A view
        // whose type differs from its cast throws ClassCastException here. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (com.belnetec.common.widget.CombinationButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.view.View) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[24]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (com.belnetec.app.widget.PAGCustomView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[18]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the marker tag that mapBindings read from the root, so the root's tag slot is
        // left empty.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later DataBindingUtil.getBinding(root)
        // returns this instance.
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 0x1 is the only bit ever set.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write, so a
            // concurrent clear is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into views; a pass only resets the flag, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
