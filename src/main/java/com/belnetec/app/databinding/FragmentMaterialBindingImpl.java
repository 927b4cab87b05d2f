/*
 * Maps the fragment_material tree into the binding's fields and chains five included-layout
 * bindings into this binding's update cycle. A 64-bit dirty mask tracks pending work. Bits 0 to 4
 * are set when an included binding reports a whole-object change through onFieldChange. Bit 5 is
 * set by invalidateAll, which also invalidates each child. executeBindings clears the mask and
 * then runs every child's pending bindings, hasPendingBindings checks the mask and then each
 * child, and setLifecycleOwner passes the same owner down, so all five children stay in step with
 * this binding.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

/**
 * Binds the views of fragment_material by id. No variables are bound, so a rebind only
 * clears the dirty flag.
 */
public class FragmentMaterialBindingImpl extends FragmentMaterialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 17 slots, one per entry of the bindings array. The five includes sit under
        // the root (slot 0) at slots 1, 5, 6, 10 and 11. The three arrays line up by position, so
        // layout_material_title_info fills slot 1 and layout_material_bottom_menu fills slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
            new String[] {"layout_material_title_info", "album_encryption_layout", "layout_material_user_info", "layout_material_dynamic_preview", "layout_material_bottom_menu"},
            new int[] {1, 5, 6, 10, 11},
            new int[] {R.layout.layout_material_title_info, R.layout.album_encryption_layout, R.layout.layout_material_user_info, R.layout.layout_material_dynamic_preview, R.layout.layout_material_bottom_menu});
        // The eleven ids take slots 2 to 4, 7 to 9 and 12 to 16. With the root and the five
        // includes, that accounts for all 17 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.info_viewpager, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.tv_sign, 7);
        sViewsWithIds.put(R.id.rl_tag, 8);
        sViewsWithIds.put(R.id.achievement_recycler, 9);
        sViewsWithIds.put(R.id.cl_transition, 12);
        sViewsWithIds.put(R.id.cl_loading_view, 13);
        sViewsWithIds.put(R.id.state_image, 14);
        sViewsWithIds.put(R.id.tv_risk, 15);
        sViewsWithIds.put(R.id.bt_view_error, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 17 entries: views for the id slots and child bindings for the
        // include slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, one per included binding, and matches
        // localFieldId 0 to 4 in onFieldChange. The casts pick slots in the parent constructor's
        // argument order; for example, achievementRecycler comes from slot 9 and tvSign from slot
        // 7.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.belnetec.app.databinding.AlbumEncryptionLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.belnetec.app.databinding.LayoutMaterialBottomMenuBinding) bindings[11]
            , (com.belnetec.app.databinding.LayoutMaterialDynamicPreviewBinding) bindings[10]
            , (com.belnetec.app.databinding.LayoutMaterialTitleInfoBinding) bindings[1]
            , (com.belnetec.app.databinding.LayoutMaterialUserInfoBinding) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            );
        // Makes this binding the container of each included binding, so a rebind a child requests
        // is handed up to this binding.
        setContainedBinding(this.layoutMaterialTitleInfo);
        setContainedBinding(this.albumEncryptionLayout);
        setContainedBinding(this.layoutMaterialUserInfo);
        setContainedBinding(this.layoutMaterialDynamicPreview);
        setContainedBinding(this.layoutMaterialBottomMenu);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the children are linked and assigned, because invalidateAll calls into each
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, this binding's own invalidate flag; bits 0 to 4 stay clear until
                // a child reports a change.
                mDirtyFlags = 0x20L;
        }
        // Each child is invalidated as well, so a full refresh also redraws the included layouts.
        layoutMaterialTitleInfo.invalidateAll();
        albumEncryptionLayout.invalidateAll();
        layoutMaterialUserInfo.invalidateAll();
        layoutMaterialDynamicPreview.invalidateAll();
        layoutMaterialBottomMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked only when the mask is zero, and the first child with pending
        // work ends the search with true.
        if (layoutMaterialTitleInfo.hasPendingBindings()) {
            return true;
        }
        if (albumEncryptionLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutMaterialUserInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutMaterialDynamicPreview.hasPendingBindings()) {
            return true;
        }
        if (layoutMaterialBottomMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and reports it as set, without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding receives the same owner as this one, so lifecycle-aware work in
        // the included layouts follows this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutMaterialTitleInfo.setLifecycleOwner(lifecycleOwner);
        albumEncryptionLayout.setLifecycleOwner(lifecycleOwner);
        layoutMaterialUserInfo.setLifecycleOwner(lifecycleOwner);
        layoutMaterialDynamicPreview.setLifecycleOwner(lifecycleOwner);
        layoutMaterialBottomMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n maps to dirty bit n, from 0 for layoutMaterialTitleInfo to 4 for
        // layoutMaterialBottomMenu. Any other id returns false and leaves the mask unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMaterialTitleInfo((com.belnetec.app.databinding.LayoutMaterialTitleInfoBinding) object, fieldId);
            case 1 :
                return onChangeAlbumEncryptionLayout((com.belnetec.app.databinding.AlbumEncryptionLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLayoutMaterialUserInfo((com.belnetec.app.databinding.LayoutMaterialUserInfoBinding) object, fieldId);
            case 3 :
                return onChangeLayoutMaterialDynamicPreview((com.belnetec.app.databinding.LayoutMaterialDynamicPreviewBinding) object, fieldId);
            case 4 :
                return onChangeLayoutMaterialBottomMenu((com.belnetec.app.databinding.LayoutMaterialBottomMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMaterialTitleInfo(com.belnetec.app.databinding.LayoutMaterialTitleInfoBinding LayoutMaterialTitleInfo, int fieldId) {
        // fieldId 0 signals that the whole child object changed. Only that case sets the bit and
        // returns true to ask for a rebind; changes to single properties are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: if title info and then bottom menu both report, the mask becomes
                    // 0x1 | 0x10 = 0x11, and hasPendingBindings returns true until executeBindings
                    // runs.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbumEncryptionLayout(com.belnetec.app.databinding.AlbumEncryptionLayoutBinding AlbumEncryptionLayout, int fieldId) {
        // Same rule as the title info handler, setting bit 1 (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMaterialUserInfo(com.belnetec.app.databinding.LayoutMaterialUserInfoBinding LayoutMaterialUserInfo, int fieldId) {
        // Same rule, setting bit 2 (0x4) for the user info include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMaterialDynamicPreview(com.belnetec.app.databinding.LayoutMaterialDynamicPreviewBinding LayoutMaterialDynamicPreview, int fieldId) {
        // Same rule, setting bit 3 (0x8) for the dynamic preview include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMaterialBottomMenu(com.belnetec.app.databinding.LayoutMaterialBottomMenuBinding LayoutMaterialBottomMenu, int fieldId) {
        // Same rule, setting bit 4 (0x10) for the bottom menu include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared under the lock before the children run, so a change reported during
        // their pass sets a fresh bit instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings, in the order the includes were
        // registered.
        executeBindingsOn(layoutMaterialTitleInfo);
        executeBindingsOn(albumEncryptionLayout);
        executeBindingsOn(layoutMaterialUserInfo);
        executeBindingsOn(layoutMaterialDynamicPreview);
        executeBindingsOn(layoutMaterialBottomMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMaterialTitleInfo
        flag 1 (0x2L): albumEncryptionLayout
        flag 2 (0x4L): layoutMaterialUserInfo
        flag 3 (0x8L): layoutMaterialDynamicPreview
        flag 4 (0x10L): layoutMaterialBottomMenu
        flag 5 (0x20L): null
    flag mapping end*/
}
