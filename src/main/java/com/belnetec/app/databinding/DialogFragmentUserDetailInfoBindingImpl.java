/*
 * Locates every view of the user-detail dialog layout in one pass and passes them to the abstract
 * binding's constructor. It also tracks a bit set of pending work for the included title layout. A
 * static table maps view ids to slots in a 45-entry array. Slot 0 is the root, slot 1 is
 * clTransition, slot 2 is the nested title binding, and slots 3 to 44 are the views with ids. The
 * constructor registers the nested binding and marks everything dirty. The invalidation,
 * pending-check and execute methods then keep mDirtyFlags and the nested binding in step.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class DialogFragmentUserDetailInfoBindingImpl extends DialogFragmentUserDetailInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 45 slots, from 0 to 44. setIncludes(1, ...) says the view in slot 1
        // (clTransition) contains the include named layout_material_title_info, and that its
        // binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(1, 
            new String[] {"layout_material_title_info"},
            new int[] {2},
            new int[] {R.layout.layout_material_title_info});
        // Each entry maps a view id to its slot in the bindings array. For example R.id.iv_close
        // maps to 4, so bindings[4] is later cast to ImageView and becomes ivClose.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_user_detail_title, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.iv_information_more, 5);
        sViewsWithIds.put(R.id.user_risk_prompt, 6);
        sViewsWithIds.put(R.id.iv_user_avatar, 7);
        sViewsWithIds.put(R.id.avatar_vip_space, 8);
        sViewsWithIds.put(R.id.iv_vip, 9);
        sViewsWithIds.put(R.id.tv_user_nickname, 10);
        sViewsWithIds.put(R.id.iv_real_person, 11);
        sViewsWithIds.put(R.id.user_online_state, 12);
        sViewsWithIds.put(R.id.point_state, 13);
        sViewsWithIds.put(R.id.tv_state, 14);
        sViewsWithIds.put(R.id.styleLabel_recycler, 15);
        sViewsWithIds.put(R.id.iv_newcomer, 16);
        sViewsWithIds.put(R.id.iv_beauty_tag, 17);
        sViewsWithIds.put(R.id.tag_flow, 18);
        sViewsWithIds.put(R.id.cl_focus, 19);
        sViewsWithIds.put(R.id.tv_focus_num, 20);
        sViewsWithIds.put(R.id.tv_fucus, 21);
        sViewsWithIds.put(R.id.cl_fans, 22);
        sViewsWithIds.put(R.id.tv_fans_num, 23);
        sViewsWithIds.put(R.id.tv_fans, 24);
        sViewsWithIds.put(R.id.cl_nice, 25);
        sViewsWithIds.put(R.id.tv_nice_num, 26);
        sViewsWithIds.put(R.id.tv_nice, 27);
        sViewsWithIds.put(R.id.cl_operation, 28);
        sViewsWithIds.put(R.id.bt_focus_user, 29);
        sViewsWithIds.put(R.id.iv_focus, 30);
        sViewsWithIds.put(R.id.bt_tv_focus, 31);
        sViewsWithIds.put(R.id.bt_private_chat, 32);
        sViewsWithIds.put(R.id.bt_view_wechat, 33);
        sViewsWithIds.put(R.id.user_info_recycler, 34);
        sViewsWithIds.put(R.id.tv_user_sign, 35);
        sViewsWithIds.put(R.id.refresh_layout, 36);
        sViewsWithIds.put(R.id.user_resource_recycler, 37);
        sViewsWithIds.put(R.id.cl_risk, 38);
        sViewsWithIds.put(R.id.state_image, 39);
        sViewsWithIds.put(R.id.tv_risk, 40);
        sViewsWithIds.put(R.id.bt_view_error, 41);
        sViewsWithIds.put(R.id.ibt_close_material, 42);
        sViewsWithIds.put(R.id.cl_loading_view, 43);
        sViewsWithIds.put(R.id.loading_progress, 44);
    }
    // views
    @NonNull
    private final com.ruffian.library.widget.RConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's view tree once and returns an Object[45], filled using the slot
     * numbers in sIncludes and sViewsWithIds.
     */
    public DialogFragmentUserDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private DialogFragmentUserDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and the casts follow the superclass parameter order, not
        // slot order; avatarVipSpace comes first but is read from bindings[8].
        super(bindingComponent, root, 1
            , (android.widget.Space) bindings[8]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[29]
            , (com.belnetec.common.widget.CombinationButton) bindings[32]
            , (com.ruffian.library.widget.RTextView) bindings[31]
            , (com.ruffian.library.widget.RTextView) bindings[41]
            , (com.belnetec.common.widget.CombinationButton) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[38]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[42]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.belnetec.app.databinding.LayoutMaterialTitleInfoBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[44]
            , (com.ruffian.library.widget.RView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[36]
            , (android.widget.ImageView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (com.belnetec.app.widget.CollapsedTextView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            );
        // clTransition and the root have no entry in sViewsWithIds, so mapBindings found them by
        // view tag; their tags are cleared once they are located.
        this.clTransition.setTag(null);
        // Registers the nested binding as a child, so ViewDataBinding knows about it before
        // invalidateAll forwards to it.
        setContainedBinding(this.layoutMaterialTitleInfo);
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, so a later bind on the same root can return this
        // instance.
        setRootTag(root);
        // Runs last, after every field is set, because it touches layoutMaterialTitleInfo and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything", and bit 0x1 means "the nested binding
                // changed"; this replaces any existing bits rather than adding to them.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated separately, because its dirty state is not part of
        // mDirtyFlags.
        layoutMaterialTitleInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit set, or if the nested binding still has work
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMaterialTitleInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the owner on to the nested binding, so both bindings observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutMaterialTitleInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the nested title binding, the only one counted by the 1 passed to the
     * superclass; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMaterialTitleInfo((com.belnetec.app.databinding.LayoutMaterialTitleInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMaterialTitleInfo(com.belnetec.app.databinding.LayoutMaterialTitleInfoBinding LayoutMaterialTitleInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in 0x1 without clearing other bits; after invalidateAll set 0x2, a
                    // change here leaves 0x3 until executeBindings resets it to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags under the lock before doing any work, so a change reported while the nested
     * binding runs sets a fresh bit instead of being lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Besides clearing its flags, this binding's only work is to run the nested binding's
        // pending bindings.
        executeBindingsOn(layoutMaterialTitleInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
