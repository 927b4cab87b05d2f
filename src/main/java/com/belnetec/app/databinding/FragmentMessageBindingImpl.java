/*
 * Maps the inflated fragment_message view tree into the 27 slots that fill
 * FragmentMessageBinding's fields, and runs this layout's binding passes. Two static tables say
 * where each view lands: sViewsWithIds by view id, and sIncludes for the header layout included in
 * the view at slot 1, whose binding takes slot 2. The layout declares no variables, so its dirty
 * flags only track full invalidation and whole-object changes of the header binding. Each
 * executeBindings pass clears them and runs the header's pending bindings.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 27 to match the slot count given to mapBindings. setIncludes says the include
        // inside the view at slot 1 (collapsingToolbarLayout) is bound as item_conversation_header
        // into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"item_conversation_header"},
            new int[] {2},
            new int[] {R.layout.item_conversation_header});
        // Each put maps a view id to a slot. For example, R.id.tv_title goes to slot 7, which the
        // private constructor casts to TextView and passes as tvTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bar_image, 3);
        sViewsWithIds.put(R.id.ll_top, 4);
        sViewsWithIds.put(R.id.message_title, 5);
        sViewsWithIds.put(R.id.cl_title, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_clear_message, 8);
        sViewsWithIds.put(R.id.tv_paint, 9);
        sViewsWithIds.put(R.id.iv_message_setting, 10);
        sViewsWithIds.put(R.id.cl_notify, 11);
        sViewsWithIds.put(R.id.tv_conversation_notify, 12);
        sViewsWithIds.put(R.id.fl_close, 13);
        sViewsWithIds.put(R.id.iv_conversation_notify_close, 14);
        sViewsWithIds.put(R.id.appBarLayout, 15);
        sViewsWithIds.put(R.id.cl_conversation_title, 16);
        sViewsWithIds.put(R.id.tv_conversation_num, 17);
        sViewsWithIds.put(R.id.only_see_no_reply, 18);
        sViewsWithIds.put(R.id.conversation_more, 19);
        sViewsWithIds.put(R.id.refreshLayout, 20);
        sViewsWithIds.put(R.id.recycler, 21);
        sViewsWithIds.put(R.id.rl_say_hello_with_one_click, 22);
        sViewsWithIds.put(R.id.tv_say_hello, 23);
        sViewsWithIds.put(R.id.remaining_times_today, 24);
        sViewsWithIds.put(R.id.tv_times, 25);
        sViewsWithIds.put(R.id.iv, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 27-element array, with the root ConstraintLayout at
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot in the layout, or construction throws
     * ClassCastException. The 1 passed up reserves local field 0 for the header binding.
     */
    private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (com.belnetec.app.databinding.ItemConversationHeaderBinding) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[26]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (com.ruffian.library.widget.RTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.CheckedTextView) bindings[18]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[21]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (com.ruffian.library.widget.RTextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that mapBindings used to find this view, leaving the view's tag free for
        // app code; the root is treated the same way below.
        this.collapsingToolbarLayout.setTag(null);
        // Makes this binding the container of the header binding, so the header's pending work
        // runs from this binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.conversationInteraction);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can return it for that root later.
        setRootTag(root);
        // Called last, after every field is set, because it touches conversationInteraction and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), overwriting the all-ones start value; flag 0 is set only
                // by header changes.
                mDirtyFlags = 0x2L;
        }
        // The header binding is invalidated too, so both rebind in the next pass.
        conversationInteraction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's flags are nonzero or if the header binding still
        // has any.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (conversationInteraction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables. The id and value are not stored, and true is returned
        // for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header binding observes with the same lifecycle owner as this one.
        conversationInteraction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is observed; any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeConversationInteraction((com.belnetec.app.databinding.ItemConversationHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConversationInteraction(ItemConversationHeaderBinding ConversationInteraction, int fieldId) {
        // fieldId 0 marks a change to the whole header object: it sets flag 0 (0x1) and returns
        // true, so a rebind follows. A change to a single property returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before work starts, so an invalidation during the pass
        // sets them again and gets its own pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(conversationInteraction);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conversationInteraction
        flag 1 (0x2L): null
    flag mapping end*/
}
