/*
 * Concrete binding for activity_about_us that pulls its eight views into typed fields and tracks a
 * single dirty bit. The constructor maps views by id into a nine-slot array, passes them to the
 * parent in the order of its parameters, records the binding on the root and calls invalidateAll.
 * A rebind then only clears mDirtyFlags under this instance's lock, because nothing is bound from
 * variables.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The numbers are slot indexes in the bindings array. ll_top takes 1 and check_app_update
     * takes 8, because slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.about_us_bar, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.user_services_agreement, 4);
        sViewsWithIds.put(R.id.privacy_agreement, 5);
        sViewsWithIds.put(R.id.third_part_sdk, 6);
        sViewsWithIds.put(R.id.personal_info_list, 7);
        sViewsWithIds.put(R.id.check_app_update, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, eight ids plus the root. The count must grow with the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the parent's alphabetical parameters: aboutUsBar comes from slot 2,
        // checkAppUpdate from 8 and llTop from 1, so the order here differs from the map.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.belnetec.common.widget.SettingItem) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.belnetec.common.widget.SettingItem) bindings[7]
            , (com.belnetec.common.widget.SettingItem) bindings[5]
            , (com.belnetec.common.widget.SettingItem) bindings[6]
            , (com.belnetec.common.widget.TitleBar) bindings[3]
            , (com.belnetec.common.widget.SettingItem) bindings[4]
            );
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's own tag before setRootTag leaves only this binding attached to the
        // root.
        this.boundRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the one flag bit and then asks the runtime to schedule executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true without storing the value.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this reports that no rebind is needed.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
