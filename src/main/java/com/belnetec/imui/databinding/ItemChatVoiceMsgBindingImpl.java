/*
 * Concrete binding for the voice message row. On construction mapBindings walks the inflated tree
 * once and fills a 19-slot array whose indexes come from sViewsWithIds and sIncludes, and the
 * private constructor casts those slots into the parent's final fields. The layout declares no
 * variables or expressions, so the only binding work is passing invalidation, lifecycle and rebind
 * passes on to the included sendingContent binding. mDirtyFlags, guarded by this object's lock,
 * records pending work: bit 1 for a full invalidation, bit 0 for a whole-object change reported by
 * sendingContent.
 */
package com.belnetec.imui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.imui.BR;
import com.belnetec.imui.R;

public class ItemChatVoiceMsgBindingImpl extends ItemChatVoiceMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 19 slots cover indexes 0 to 18; the view in slot 1, clRight, contains the
        // view_send_loading include, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"view_send_loading"},
            new int[] {2},
            new int[] {R.layout.view_send_loading});
        // Id-to-slot map for the remaining views; slots 0 to 2 are the root, clRight and the
        // include, so ids start at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_message_time, 3);
        sViewsWithIds.put(R.id.cl_left, 4);
        sViewsWithIds.put(R.id.left_avatar, 5);
        sViewsWithIds.put(R.id.left_nickname, 6);
        sViewsWithIds.put(R.id.left_content, 7);
        sViewsWithIds.put(R.id.iv_left_voice, 8);
        sViewsWithIds.put(R.id.tv_left_duration, 9);
        sViewsWithIds.put(R.id.tv_left_forward, 10);
        sViewsWithIds.put(R.id.left_read_status, 11);
        sViewsWithIds.put(R.id.right_avatar, 12);
        sViewsWithIds.put(R.id.right_content, 13);
        sViewsWithIds.put(R.id.iv_right_voice, 14);
        sViewsWithIds.put(R.id.tv_right_duration, 15);
        sViewsWithIds.put(R.id.read_status, 16);
        sViewsWithIds.put(R.id.message_reject, 17);
        sViewsWithIds.put(R.id.tv_right_forward, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatVoiceMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor because the parent fields are final
        // and are all set from the filled array in one super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemChatVoiceMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable field count; slot 0 is sendingContent, which is what
        // onFieldChange expects.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.belnetec.imui.widget.VoiceWaveView) bindings[8]
            , (com.belnetec.imui.widget.VoiceWaveView) bindings[14]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.ruffian.library.widget.RView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[12]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[13]
            , (com.belnetec.imui.databinding.ViewSendLoadingBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.ruffian.library.widget.RTextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (com.ruffian.library.widget.RTextView) bindings[18]
            );
        // clRight and the root hold the tags that mapBindings reads to find slots; they are
        // cleared once mapping is done.
        this.clRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the child so its changes come back through onFieldChange as local field 0.
        setContainedBinding(this.sendingContent);
        // Stores this binding on the root view, so a later bind on that view can return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the full-refresh bit, replacing any earlier flags; bit 0 is
                // left for child changes.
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
        // Work pending in the include counts too, so a caller relying on executePendingBindings
        // covers both levels.
        if (sendingContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so observers in the include follow the same lifecycle.
        sendingContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSendingContent((com.belnetec.imui.databinding.ViewSendLoadingBinding) object, fieldId);
        }
        // Any local field other than 0 reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeSendingContent(com.belnetec.imui.databinding.ViewSendLoadingBinding SendingContent, int fieldId) {
        // Only a whole-object change of the child marks this binding dirty; property-level ids
        // return false.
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
            // Flags are cleared under the lock before the pass, so a change arriving during it
            // sets them again and schedules another pass; no view here reads the flags, so the
            // pass only runs the child's bindings.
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
