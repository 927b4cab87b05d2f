/*
 * Connects the views of activity_modify_information to the binding fields and keeps the two
 * included layouts' bindings in step with this one. The static tables tell mapBindings which slot
 * of a twelve-slot array each view fills. Slot 0 is the root, slot 1 is the container holding the
 * includes, slots 2 and 3 are the included bindings, and slots 4 to 11 are views found by id. The
 * layout declares no variables, so a rebind only runs the included bindings. mDirtyFlags, guarded
 * by synchronizing on this, records which part asked for that rebind. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on to both
 * includes.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.BR;

public class ActivityModifyInformationBindingImpl extends ActivityModifyInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve is the slot count, the same size later given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Registers the includes that sit under the view in slot 1: data_integrity fills slot 2
        // and base_info slot 3, matching the casts in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"layout_modify_userinfo_data_integrity", "layout_modify_userinfo_base_info"},
            new int[] {2, 3},
            new int[] {com.belnetec.app.R.layout.layout_modify_userinfo_data_integrity,
                com.belnetec.app.R.layout.layout_modify_userinfo_base_info});
        // Maps view ids to slots; for example R.id.cl_avatar goes to slot 5, which the constructor
        // casts to ConstraintLayout and passes as clAvatar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belnetec.app.R.id.title_bar, 4);
        sViewsWithIds.put(com.belnetec.app.R.id.cl_avatar, 5);
        sViewsWithIds.put(com.belnetec.app.R.id.iv_user_avatar, 6);
        sViewsWithIds.put(com.belnetec.app.R.id.upload_view, 7);
        sViewsWithIds.put(com.belnetec.app.R.id.iv_take_photo, 8);
        sViewsWithIds.put(com.belnetec.app.R.id.rl_real_person_authentication, 9);
        sViewsWithIds.put(com.belnetec.app.R.id.iv_avatar_real_person, 10);
        sViewsWithIds.put(com.belnetec.app.R.id.tv_real_person, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container at slot 1 that holds both included layouts; it has no id entry, so it is reached
     * only through the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityModifyInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the filled array before the private constructor reads
        // any slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityModifyInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, used as local field ids 0 and 1 in onFieldChange;
        // arguments follow the parent's parameter order, not slot order, so bindings[5] comes
        // first.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (com.belnetec.app.databinding.LayoutModifyUserinfoBaseInfoBinding) bindings[3]
            , (com.belnetec.app.databinding.LayoutModifyUserinfoDataIntegrityBinding) bindings[2]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[9]
            , (com.belnetec.common.widget.TitleBar) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[11]
            , (com.belnetec.app.widget.UploadView) bindings[7]
            );
        // Links each included binding to this one so that their rebind requests are routed through
        // it.
        setContainedBinding(this.layoutBasicInformation);
        setContainedBinding(this.layoutModifyUserinfoDataIntegrity);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root has no id entry; the tag mapBindings used to find it is cleared once the
        // reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can return it.
        setRootTag(root);
        // Runs after every field is set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, which the mapping ties to no include; the includes are
                // invalidated on their own below.
                mDirtyFlags = 0x4L;
        }
        layoutModifyUserinfoDataIntegrity.invalidateAll();
        layoutBasicInformation.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock first; the includes are asked only when these are
            // zero, and outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutModifyUserinfoDataIntegrity.hasPendingBindings()) {
            return true;
        }
        if (layoutBasicInformation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so nothing is stored and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes are given the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutModifyUserinfoDataIntegrity.setLifecycleOwner(lifecycleOwner);
        layoutBasicInformation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the data-integrity include and 1 the basic-information include, matching
        // flag bits 0x1 and 0x2; any other id changes nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutModifyUserinfoDataIntegrity((com.belnetec.app.databinding.LayoutModifyUserinfoDataIntegrityBinding) object, fieldId);
            case 1 :
                return onChangeLayoutBasicInformation((com.belnetec.app.databinding.LayoutModifyUserinfoBaseInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutModifyUserinfoDataIntegrity(com.belnetec.app.databinding.LayoutModifyUserinfoDataIntegrityBinding LayoutModifyUserinfoDataIntegrity, int fieldId) {
        // Only a whole-object change (BR._all) counts; for example mDirtyFlags 0 becomes 0x1 and
        // hasPendingBindings then returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBasicInformation(com.belnetec.app.databinding.LayoutModifyUserinfoBaseInfoBinding LayoutBasicInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change raised while they execute
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // The data-integrity include is brought up to date before the basic-information one.
        executeBindingsOn(layoutModifyUserinfoDataIntegrity);
        executeBindingsOn(layoutBasicInformation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutModifyUserinfoDataIntegrity
        flag 1 (0x2L): layoutBasicInformation
        flag 2 (0x4L): null
    flag mapping end*/
}
