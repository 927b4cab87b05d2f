/*
 * Builds the chat_input_view binding by collecting nine views, the root plus eight ids, in one
 * mapBindings pass and handing them to ChatInputViewBinding in its parameter order. With no
 * variables and no observed fields, its rebind cycle tracks one dirty bit. The constructor's
 * invalidateAll sets that bit and schedules a rebind, and executeBindings clears it without
 * touching any view. hasPendingBindings reads the same bit under the object's lock.
 */
package com.belnetec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class ChatInputViewBindingImpl extends ChatInputViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers need not match parameter order: iv_menu_voice takes slot 2, yet bindings[2] is
     * passed seventh, as ivMenuVoice.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_viewGroup, 1);
        sViewsWithIds.put(R.id.iv_menu_voice, 2);
        sViewsWithIds.put(R.id.chat_input_edit, 3);
        sViewsWithIds.put(R.id.iv_menu_emoji, 4);
        sViewsWithIds.put(R.id.iv_menu_extend, 5);
        sViewsWithIds.put(R.id.bt_send, 6);
        sViewsWithIds.put(R.id.tv_forward, 7);
        sViewsWithIds.put(R.id.bottom_container, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatInputViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: slot 0 for the root and 1 through 8 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatInputViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (com.belnetec.app.logic.im.chatinput.widget.EmoticonsEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.belnetec.app.logic.im.chatinput.widget.ForwardTextView) bindings[7]
            );
        // bindings[0] is the root ConstraintLayout; it is kept privately because the parent class
        // has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after all fields are assigned, since requestRebind leads back to
        // executeBindings on this object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also touch
        // under the same monitor.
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
        // Always false: with a local field count of 0, no observable is registered, so nothing can
        // report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is the whole bind step; after it, hasPendingBindings returns false
        // until the next invalidateAll.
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
