/*
 * Implements the share-link card binding: a static table maps view ids to slots in a 21-entry
 * array, mapBindings walks the inflated tree once to fill that array, and the private constructor
 * casts the slots into the base class fields. The layout has no variables or expressions, so the
 * only state is the dirty-flag bitmask and the included send-loading binding in slot 2. A
 * whole-object change in that included binding sets a bit here, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to it so the two
 * stay in step.
 */
package com.belnetec.imui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.imui.BR;

public class ImItemChatShareLinkCardMsgBindingImpl extends ImItemChatShareLinkCardMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the total slot count: root at 0, clRight at 1, the include at 2 and id-only views
        // at 3 to 20; it must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Inside the view in slot 1, the view_send_loading include is put in slot 2, so its nested
        // binding is built while the tree is mapped.
        sIncludes.setIncludes(1, 
            new String[] {"view_send_loading"},
            new int[] {2},
            new int[] {com.belnetec.imui.R.layout.view_send_loading});
        // Maps each id-only view to its slot; for example tv_message_time goes to slot 3, which
        // the constructor reads back as tvMessageTime.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belnetec.imui.R.id.tv_message_time, 3);
        sViewsWithIds.put(com.belnetec.imui.R.id.cl_left, 4);
        sViewsWithIds.put(com.belnetec.imui.R.id.left_avatar, 5);
        sViewsWithIds.put(com.belnetec.imui.R.id.left_nickname, 6);
        sViewsWithIds.put(com.belnetec.imui.R.id.left_content, 7);
        sViewsWithIds.put(com.belnetec.imui.R.id.tv_receive_share_link_title, 8);
        sViewsWithIds.put(com.belnetec.imui.R.id.tv_receive_share_link_subtitle, 9);
        sViewsWithIds.put(com.belnetec.imui.R.id.iv_receive_share_link_cover, 10);
        sViewsWithIds.put(com.belnetec.imui.R.id.tv_left_forward, 11);
        sViewsWithIds.put(com.belnetec.imui.R.id.left_read_status, 12);
        sViewsWithIds.put(com.belnetec.imui.R.id.right_avatar, 13);
        sViewsWithIds.put(com.belnetec.imui.R.id.right_content, 14);
        sViewsWithIds.put(com.belnetec.imui.R.id.tv_sender_share_link_title, 15);
        sViewsWithIds.put(com.belnetec.imui.R.id.tv_sender_share_link_subtitle, 16);
        sViewsWithIds.put(com.belnetec.imui.R.id.iv_sender_share_link_cover, 17);
        sViewsWithIds.put(com.belnetec.imui.R.id.read_status, 18);
        sViewsWithIds.put(com.belnetec.imui.R.id.message_reject, 19);
        sViewsWithIds.put(com.belnetec.imui.R.id.tv_right_forward, 20);
    }
    /**
     * Root ConstraintLayout from slot 0, held so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ImItemChatShareLinkCardMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled slot array, which the private constructor then reads by
        // the indices registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ImItemChatShareLinkCardMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the one observed slot, id 0, that onFieldChange handles; the
        // casts must follow the base constructor's parameter order, e.g. clLeft from bindings[4]
        // and clRight from bindings[1].
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[10]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[17]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.ruffian.library.widget.RView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[13]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[14]
            , (com.belnetec.imui.databinding.ViewSendLoadingBinding) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.ruffian.library.widget.RTextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags left on the root and on the include's parent so those views carry no
        // layout markers once mapped.
        this.clRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the nested binding so that its changes are reported to this binding.
        setContainedBinding(this.sendingContent);
        // Stores this binding on the root view so later lookups by view can return it.
        setRootTag(root);
        // Schedules the first binding pass; without it the included binding would not be bound
        // until something else invalidated it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the bit with no variable behind it; setting it makes the mask
                // nonzero so the scheduled pass has work, and the nested binding is invalidated
                // before the rebind is requested.
                mDirtyFlags = 0x2L;
        }
        sendingContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means this binding has work; with none, the answer rests on the included
            // binding alone.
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
        // The layout declares no variables, so every id is reported as accepted and the value is
        // ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so the included layout follows this item's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        sendingContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, sendingContent, is observed; any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSendingContent((com.belnetec.imui.databinding.ViewSendLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSendingContent(com.belnetec.imui.databinding.ViewSendLoadingBinding SendingContent, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1L and returns true to ask for a rebind;
        // a change to a single property returns false.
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
            // Clears every bit before the pass, since this layout has no expressions of its own to
            // evaluate.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work inside this pass, so one call brings both up to
        // date.
        executeBindingsOn(sendingContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendingContent
        flag 1 (0x2L): null
    flag mapping end*/
}
