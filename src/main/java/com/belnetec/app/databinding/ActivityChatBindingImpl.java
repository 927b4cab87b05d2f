/*
 * Builds the chat screen's binding from its inflated root. The public constructor has mapBindings
 * fill a twenty-slot array using the static id-to-slot table. The private constructor casts
 * nineteen slots into the base fields and keeps slot 0 as the root ConstraintLayout. There are no
 * variables or observed fields, so the dirty-bit methods only schedule one rebind after
 * construction, report it as pending, and clear it.
 */
package com.belnetec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0 and the ids take slots 1 to 19, so mapBindings gets 19 + 1 = 20.
        // For example, chat_input_view2 lands in slot 19, which the constructor casts to
        // ChatInput2View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belnetec.app.R.id.cl_title, 1);
        sViewsWithIds.put(com.belnetec.app.R.id.status_space, 2);
        sViewsWithIds.put(com.belnetec.app.R.id.iv_back, 3);
        sViewsWithIds.put(com.belnetec.app.R.id.tv_title_nickname, 4);
        sViewsWithIds.put(com.belnetec.app.R.id.iv_real_person, 5);
        sViewsWithIds.put(com.belnetec.app.R.id.iv_official, 6);
        sViewsWithIds.put(com.belnetec.app.R.id.iv_vip, 7);
        sViewsWithIds.put(com.belnetec.app.R.id.rl_user_state, 8);
        sViewsWithIds.put(com.belnetec.app.R.id.user_states_dots, 9);
        sViewsWithIds.put(com.belnetec.app.R.id.tv_user_state, 10);
        sViewsWithIds.put(com.belnetec.app.R.id.bt_view_weChat, 11);
        sViewsWithIds.put(com.belnetec.app.R.id.iv_more, 12);
        sViewsWithIds.put(com.belnetec.app.R.id.rl_tip, 13);
        sViewsWithIds.put(com.belnetec.app.R.id.chat_top_tip, 14);
        sViewsWithIds.put(com.belnetec.app.R.id.iv_arr, 15);
        sViewsWithIds.put(com.belnetec.app.R.id.line_end, 16);
        sViewsWithIds.put(com.belnetec.app.R.id.refreshLayout, 17);
        sViewsWithIds.put(com.belnetec.app.R.id.recycler, 18);
        sViewsWithIds.put(com.belnetec.app.R.id.chat_input_view2, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, so the slots come out of sequence: slot 11
        // goes first and slot 19 second. The five ImageView casts (slots 15, 3, 6, 5 and 7) would
        // still succeed if two of those indexes were swapped, silently binding the wrong view.
        super(bindingComponent, root, 0
            , (com.belnetec.common.widget.CombinationButton) bindings[11]
            , (com.belnetec.app.logic.im.chatinput.ChatInput2View) bindings[19]
            , (com.luck.picture.lib.widget.MarqueeTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Space) bindings[16]
            , (com.belnetec.app.logic.im.ChatMsgRecyclerView) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[13]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[8]
            , (android.widget.Space) bindings[2]
            , (com.luck.picture.lib.widget.MarqueeTextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.ruffian.library.widget.RView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initialisers, narrowing the all-ones starting flags to bit 0x1 and
        // requesting the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        return false;
    }

    @Override
    protected void executeBindings() {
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
