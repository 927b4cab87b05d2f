/*
 * Binds the views of an avatar authentication screen to typed fields. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree into a 20-slot array. The root goes to slot
 * 0, and each view whose resource id is in the static table goes to that table's slot. The private
 * constructor casts the slots and passes them to the superclass constructor. No binding variables
 * or observed fields exist, so the rebind cycle is just a dirty flag: invalidateAll raises it and
 * schedules a rebind, hasPendingBindings reports it, and executeBindings clears it without writing
 * to any view.
 */
package com.belnetec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class ActivityAvatarAuthenticationBindingImpl extends ActivityAvatarAuthenticationBinding {

    /**
     * Null because no bound layouts are included, so mapBindings has no include slots to fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the bindings array. For example, R.id.bt_reupload
     * maps to slot 13, and bindings[13] is the RTextView passed first to the superclass. Slots run
     * from 1 to 19, with 0 kept for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title_bar, 1);
        sViewsWithIds.put(R.id.top_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rl_real_person_authentication_tips, 5);
        sViewsWithIds.put(R.id.point1, 6);
        sViewsWithIds.put(R.id.tv_tips1, 7);
        sViewsWithIds.put(R.id.point2, 8);
        sViewsWithIds.put(R.id.tv_tips2, 9);
        sViewsWithIds.put(R.id.rl_authentication_avatar, 10);
        sViewsWithIds.put(R.id.iv_avatar, 11);
        sViewsWithIds.put(R.id.upload_view, 12);
        sViewsWithIds.put(R.id.bt_reupload, 13);
        sViewsWithIds.put(R.id.iv_avatar_refresh, 14);
        sViewsWithIds.put(R.id.tv_refresh, 15);
        sViewsWithIds.put(R.id.group_avatar_reupload, 16);
        sViewsWithIds.put(R.id.bt_start_certification, 17);
        sViewsWithIds.put(R.id.iv_warning, 18);
        sViewsWithIds.put(R.id.tv_tips, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAvatarAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 here must be one more than the highest slot in sViewsWithIds; a new entry at slot
        // 20 without raising this count would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAvatarAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Each cast
        // must match the view's type in the layout, or construction fails with a
        // ClassCastException. The 0 tells ViewDataBinding that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[13]
            , (com.ruffian.library.widget.RTextView) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ruffian.library.widget.RView) bindings[6]
            , (com.ruffian.library.widget.RView) bindings[8]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[10]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.belnetec.app.widget.UploadView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping has used it; setRootTag then stores this
        // binding on the root under the binding library's own key, which is how
        // DataBindingUtil.getBinding finds it later.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One nonzero bit is enough because there are no per-variable flags; while any bit
                // is set, hasPendingBindings returns true.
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
        // Ignores both arguments and reports true, since this binding holds no variables to store.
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
            // Reads and writes of the flag share one monitor because a Java long is not written
            // atomically without a lock. No view receives a value here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
