/*
 * Binds the settings screen's sixteen id'd views to the public fields of ActivitySettingBinding
 * and keeps a single dirty bit; the layout has no variables, so a rebind changes nothing on
 * screen. The static table assigns slots 1 to 16, mapBindings fills a 17-entry array with the root
 * in slot 0, and the private constructor casts each slot to the type its superclass parameter
 * expects. The constructor ends with invalidateAll, so a fresh binding reports pending bindings
 * until the first executeBindings run clears the flag.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.cl_account_and_security, 4);
        sViewsWithIds.put(R.id.bind_mobile, 5);
        sViewsWithIds.put(R.id.bind_wechat, 6);
        sViewsWithIds.put(R.id.rl_unlock_vip_privilege, 7);
        sViewsWithIds.put(R.id.unlock_vip_sw, 8);
        sViewsWithIds.put(R.id.cl_top_msg_tip, 9);
        sViewsWithIds.put(R.id.black_list, 10);
        sViewsWithIds.put(R.id.rl_notice, 11);
        sViewsWithIds.put(R.id.more_setting, 12);
        sViewsWithIds.put(R.id.cl_about_app, 13);
        sViewsWithIds.put(R.id.about_us, 14);
        sViewsWithIds.put(R.id.setting_current_version, 15);
        sViewsWithIds.put(R.id.bt_logout, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 17 covers slot 0 for the root plus slots 1 to 16, so it must exceed every
        // slot number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so slots are read out of sequence: aboutUs
        // takes slot 14, btLogout 16 and titleBar 1. Mixing up two slots that both hold a
        // SettingItem would not fail a cast; it would silently swap the fields.
        super(bindingComponent, root, 0
            , (com.belnetec.common.widget.SettingItem) bindings[14]
            , (com.belnetec.common.widget.SettingItem) bindings[5]
            , (com.belnetec.common.widget.SettingItem) bindings[6]
            , (com.belnetec.common.widget.SettingItem) bindings[10]
            , (com.ruffian.library.widget.RTextView) bindings[16]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[13]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[4]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[9]
            , (com.belnetec.common.widget.SettingItem) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[11]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.belnetec.common.widget.SettingItem) bindings[15]
            , (com.belnetec.common.widget.TitleBar) bindings[1]
            , (com.belnetec.common.widget.switchbutton.SwitchButton) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The monitor on this guards mDirtyFlags so a write here and the clear in executeBindings
        // cannot interleave.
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
        // Accepts any variable id and stores nothing, since this class holds no variable fields.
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
            // Nothing is evaluated; clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
