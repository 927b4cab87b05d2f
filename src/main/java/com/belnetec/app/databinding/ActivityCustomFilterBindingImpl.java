/*
 * Builds the concrete binding for activity_custom_filter. The public constructor walks the
 * inflated tree once and collects each listed view into a 35-slot array. The private constructor
 * then casts every slot to its field type and passes it to the superclass. The layout binds no
 * expressions or variables, so the dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears a single bit. mDirtyFlags is the shared state, and all
 * three paths read or write it under the instance lock.
 */
package com.belnetec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.app.R;

public class ActivityCustomFilterBindingImpl extends ActivityCustomFilterBinding {

    /**
     * No included layouts are tracked, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the bindings array. Slot 0 is reserved for
     * the root, which is why numbering starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots run 1 through 34 with no gaps. Each must stay below the array length of 35 passed
        // to mapBindings, or the write into the array fails.
        sViewsWithIds.put(R.id.ll_state_bar, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.fl_close, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_title, 5);
        sViewsWithIds.put(R.id.rest_default, 6);
        sViewsWithIds.put(R.id.tv_basic_filtering, 7);
        sViewsWithIds.put(R.id.rl_filter_age, 8);
        sViewsWithIds.put(R.id.tv_show_age_filter, 9);
        sViewsWithIds.put(R.id.iv_filter_age_arr, 10);
        sViewsWithIds.put(R.id.click_age_layer, 11);
        sViewsWithIds.put(R.id.rl_distance, 12);
        sViewsWithIds.put(R.id.tv_distance, 13);
        sViewsWithIds.put(R.id.tv_show_distance_filter, 14);
        sViewsWithIds.put(R.id.iv_filter_distance_arr, 15);
        sViewsWithIds.put(R.id.click_distance_layer, 16);
        sViewsWithIds.put(R.id.rl_filter_city, 17);
        sViewsWithIds.put(R.id.tv_city, 18);
        sViewsWithIds.put(R.id.tv_show_city_filter, 19);
        sViewsWithIds.put(R.id.iv_filter_city_arr, 20);
        sViewsWithIds.put(R.id.click_city_layer, 21);
        sViewsWithIds.put(R.id.tv_advanced_filtering, 22);
        sViewsWithIds.put(R.id.rl_priority_view, 23);
        sViewsWithIds.put(R.id.tv_priority_view, 24);
        sViewsWithIds.put(R.id.tv_show_priority_view_filter, 25);
        sViewsWithIds.put(R.id.iv_filter_priority_view_arr, 26);
        sViewsWithIds.put(R.id.click_priority_view_layer, 27);
        sViewsWithIds.put(R.id.priority_view_recycler, 28);
        sViewsWithIds.put(R.id.rl_similarity_filter, 29);
        sViewsWithIds.put(R.id.cb_similarity, 30);
        sViewsWithIds.put(R.id.tv_show_similarity_filter, 31);
        sViewsWithIds.put(R.id.iv_filter_similarity_arr, 32);
        sViewsWithIds.put(R.id.click_similarity_layer, 33);
        sViewsWithIds.put(R.id.tv_title_right, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCustomFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the root plus the 34 ids above. mapBindings searches the tree under root and
        // stores each matching view at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * A separate constructor lets mapBindings run inside the this(...) argument, the only place
     * work can happen before the superclass constructor.
     */
    private ActivityCustomFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing is observed. The argument order follows the superclass
        // parameter list rather than slot order; for example, cbSimilarity comes first but is read
        // from slot 30. A view whose class differs from its cast makes construction throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[11]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[21]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[16]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[27]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[33]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.belnetec.common.widget.CombinationButton) bindings[6]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[12]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[8]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[17]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[23]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[34]
            );
        // Slot 0 holds the layout's root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the layout put on the root. setRootTag then records this binding on
        // the root, so a later bind on that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass, which has nothing
        // to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because there are no variables; any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so repeated
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the scheduled executeBindings clears the flags. The field
        // starts at all ones, so this also reads true before invalidateAll runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every change: with a local field count of 0 nothing is registered, so no
        // change ever triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Nothing is bound. The pass only clears the flags under the lock, so hasPendingBindings
        // then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
