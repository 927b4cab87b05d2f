/*
 * Implements the burn-after-reading binding: static tables give each id-only view and the include
 * a slot in a 22-entry array, mapBindings fills that array in one walk of the tree, and the
 * private constructor hands the cast slots to the base fields. There are no variables or
 * expressions, so the only state is the dirty-flag bitmask plus the included send-loading binding
 * in slot 2. A whole-object change in that binding marks this one dirty, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all pass through to it.
 */
package com.belnetec.imui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.imui.BR;

public class ItemChatBurnAfterRedingBindingImpl extends ItemChatBurnAfterRedingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots: root at 0, clRight at 1, the include at 2 and id-only views at 3 to 21; this
        // must equal the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Places the view_send_loading include found inside the slot 1 view at slot 2, so its
        // nested binding exists once mapping ends.
        sIncludes.setIncludes(1, 
            new String[] {"view_send_loading"},
            new int[] {2},
            new int[] {com.belnetec.imui.R.layout.view_send_loading});
        // Each entry maps a view id to its slot; e.g. left_burn goes to 9 and right_burn to 16,
        // read back as leftBurn and rightBurn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belnetec.imui.R.id.tv_message_time, 3);
        sViewsWithIds.put(com.belnetec.imui.R.id.cl_left, 4);
        sViewsWithIds.put(com.belnetec.imui.R.id.left_avatar, 5);
        sViewsWithIds.put(com.belnetec.imui.R.id.left_nickname, 6);
        sViewsWithIds.put(com.belnetec.imui.R.id.left_content, 7);
        sViewsWithIds.put(com.belnetec.imui.R.id.left_image, 8);
        sViewsWithIds.put(com.belnetec.imui.R.id.left_burn, 9);
        sViewsWithIds.put(com.belnetec.imui.R.id.iv_left_burn_after_reading, 10);
        sViewsWithIds.put(com.belnetec.imui.R.id.tv_left_burn_after_reading, 11);
        sViewsWithIds.put(com.belnetec.imui.R.id.tv_left_forward, 12);
        sViewsWithIds.put(com.belnetec.imui.R.id.right_avatar, 13);
        sViewsWithIds.put(com.belnetec.imui.R.id.right_content, 14);
        sViewsWithIds.put(com.belnetec.imui.R.id.right_image, 15);
        sViewsWithIds.put(com.belnetec.imui.R.id.right_burn, 16);
        sViewsWithIds.put(com.belnetec.imui.R.id.iv_right_burn_after_reading, 17);
        sViewsWithIds.put(com.belnetec.imui.R.id.tv_right_burn_after_reading, 18);
        sViewsWithIds.put(com.belnetec.imui.R.id.read_status, 19);
        sViewsWithIds.put(com.belnetec.imui.R.id.message_reject, 20);
        sViewsWithIds.put(com.belnetec.imui.R.id.tv_right_forward, 21);
    }
    /**
     * Root layout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatBurnAfterRedingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the slot array that the private constructor indexes with the numbers
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemChatBurnAfterRedingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed-slot count, the slot 0 that onFieldChange handles; the cast order must
        // match the base constructor, e.g. leftBurn from bindings[9] and leftContent from
        // bindings[7].
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[9]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[7]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[13]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[16]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[14]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[15]
            , (com.belnetec.imui.databinding.ViewSendLoadingBinding) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[11]
            , (com.ruffian.library.widget.RTextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[18]
            , (com.ruffian.library.widget.RTextView) bindings[21]
            );
        // Clears tags left on the include's parent and on the root once those views are mapped.
        this.clRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding so that its changes are reported here.
        setContainedBinding(this.sendingContent);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first pass so the included binding is bound without waiting for another
        // invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2L, the flag with no variable behind it, so the mask is nonzero and
                // the pass runs; the nested binding is invalidated before the rebind is requested.
                mDirtyFlags = 0x2L;
        }
        sendingContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending work; otherwise the answer comes from the included
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sendingContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is reported as accepted and the value is
        // dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Pushes the same owner into the included layout so both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        sendingContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; other ids return false and trigger nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSendingContent((com.belnetec.imui.databinding.ViewSendLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSendingContent(com.belnetec.imui.databinding.ViewSendLoadingBinding SendingContent, int fieldId) {
        // Only BR._all, a whole-object change, sets bit 0x1L and returns true to request a rebind;
        // a single property change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit, as there are no expressions of this layout to evaluate.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work within this pass so both end up current
        // together.
        executeBindingsOn(sendingContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendingContent
        flag 1 (0x2L): null
    flag mapping end*/
}
