/*
 * Concrete binding for the card message row. It follows the same pattern as the voice row:
 * mapBindings fills a 24-slot array once, and the private constructor casts those slots into the
 * parent's final fields. No variables or expressions are declared, so binding work consists only
 * of forwarding invalidation, lifecycle and rebind passes to sendingContent. mDirtyFlags, guarded
 * by this object's lock, uses bit 1 for a full invalidation and bit 0 for a whole-object change in
 * the child.
 */
package com.belnetec.imui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.imui.BR;
import com.belnetec.imui.R;

public class ItemChatWechatCardMsgBindingImpl extends ItemChatWechatCardMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 24 slots cover indexes 0 to 23; slot 1, clRight, holds the view_send_loading
        // include, whose binding sits in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"view_send_loading"},
            new int[] {2},
            new int[] {R.layout.view_send_loading});
        // The 21 ids below take slots 3 to 23; slots 0 to 2 are the root, clRight and the include,
        // which have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_message_time, 3);
        sViewsWithIds.put(R.id.cl_left, 4);
        sViewsWithIds.put(R.id.left_avatar, 5);
        sViewsWithIds.put(R.id.left_nickname, 6);
        sViewsWithIds.put(R.id.left_content, 7);
        sViewsWithIds.put(R.id.cl_left_wechat_card_top, 8);
        sViewsWithIds.put(R.id.iv_left_wechat_icon, 9);
        sViewsWithIds.put(R.id.bt_left_unlock_wechat, 10);
        sViewsWithIds.put(R.id.tv_left_wechat, 11);
        sViewsWithIds.put(R.id.frame_left_unlock, 12);
        sViewsWithIds.put(R.id.tv_left_forward, 13);
        sViewsWithIds.put(R.id.left_read_status, 14);
        sViewsWithIds.put(R.id.right_avatar, 15);
        sViewsWithIds.put(R.id.right_content, 16);
        sViewsWithIds.put(R.id.cl_right_wechat_card_top, 17);
        sViewsWithIds.put(R.id.iv_right_wechat_icon, 18);
        sViewsWithIds.put(R.id.bt_right_unlock_wechat, 19);
        sViewsWithIds.put(R.id.tv_right_wechat, 20);
        sViewsWithIds.put(R.id.read_status, 21);
        sViewsWithIds.put(R.id.message_reject, 22);
        sViewsWithIds.put(R.id.tv_right_forward, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatWechatCardMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs first because every parent field is final and must come from the filled
        // array in one super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemChatWechatCardMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameter list, not slot order: for example
        // btLeftUnlockWechat is passed first but comes from slot 10, the entry for
        // bt_left_unlock_wechat. The leading 1 is the observable field count.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            , (com.hjq.shape.view.ShapeTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[17]
            , (com.belnetec.common.widget.CombinationButton) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.ruffian.library.widget.RView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[15]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[16]
            , (com.belnetec.imui.databinding.ViewSendLoadingBinding) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            );
        // These two views carry the tags mapBindings reads; they are cleared after mapping.
        this.clRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the child so its changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.sendingContent);
        // Stores this binding on the root, letting a later bind on the same view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1, the full-refresh bit, is set, replacing earlier flags; the child
                // gets its own invalidateAll next.
                mDirtyFlags = 0x2L;
        }
        sendingContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so both levels are covered by one check.
        if (sendingContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner as this binding.
        sendingContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSendingContent((com.belnetec.imui.databinding.ViewSendLoadingBinding) object, fieldId);
        }
        // Local field 0 is the only observed field; any other id reports no change.
        return false;
    }
    private boolean onChangeSendingContent(com.belnetec.imui.databinding.ViewSendLoadingBinding SendingContent, int fieldId) {
        // Only a whole-object change of the child sets bit 0; other property ids return false
        // without marking anything.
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
        // Clearing before the pass means a change during it sets the flags again and causes
        // another pass; the pass itself only runs the child's bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(sendingContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendingContent
        flag 1 (0x2L): null
    flag mapping end*/
}
