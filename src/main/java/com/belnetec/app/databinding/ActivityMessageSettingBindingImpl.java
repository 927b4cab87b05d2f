/*
 * Binds the message settings layout by mapping its view tree once into a 27-slot array and handing
 * the 26 id slots to the superclass. Slot 0, the root ConstraintLayout, stays private as
 * mboundView0. Rebinding is tracked by one dirty-flag word under the instance lock: the
 * constructor and invalidateAll set it, hasPendingBindings tests it, and executeBindings resets
 * it. No observable fields are registered, so onFieldChange has nothing to handle.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class ActivityMessageSettingBindingImpl extends ActivityMessageSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids are numbered 1 to 26 in the order listed, and the root takes slot 0, which is why
        // mapBindings below is given 27. A new id needs the next slot, a count of 28 and an
        // argument in the superclass order.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.cl_auto_reply_when_offline, 4);
        sViewsWithIds.put(R.id.auto_reply_when_offline, 5);
        sViewsWithIds.put(R.id.reply_content, 6);
        sViewsWithIds.put(R.id.et_reply_content, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.send_weChat_business_card, 9);
        sViewsWithIds.put(R.id.cl_app_open_message_setting, 10);
        sViewsWithIds.put(R.id.app_open, 11);
        sViewsWithIds.put(R.id.new_message_popup, 12);
        sViewsWithIds.put(R.id.new_message_beep, 13);
        sViewsWithIds.put(R.id.shock, 14);
        sViewsWithIds.put(R.id.cl_app_not_open_message_setting, 15);
        sViewsWithIds.put(R.id.app_not_open, 16);
        sViewsWithIds.put(R.id.new_message_notification, 17);
        sViewsWithIds.put(R.id.do_not_disturb_mode, 18);
        sViewsWithIds.put(R.id.choose_time_period, 19);
        sViewsWithIds.put(R.id.notifications_show_message_details, 20);
        sViewsWithIds.put(R.id.cl_interactive_reminder, 21);
        sViewsWithIds.put(R.id.interactive_reminder, 22);
        sViewsWithIds.put(R.id.followed, 23);
        sViewsWithIds.put(R.id.liked, 24);
        sViewsWithIds.put(R.id.unlocked, 25);
        sViewsWithIds.put(R.id.new_visitor, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMessageSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings places each found view by looking up its id in sViewsWithIds. For example,
        // the view with R.id.shock lands in slot 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityMessageSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field-name order, not slot order: slot 16 (appNotOpen)
        // comes first and slot 25 (unlocked) last. The leading 0 says no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.belnetec.common.widget.SettingItem) bindings[16]
            , (com.belnetec.common.widget.SettingItem) bindings[11]
            , (com.belnetec.common.widget.SettingItem) bindings[5]
            , (com.belnetec.common.widget.SettingItem) bindings[19]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[15]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[10]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[4]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[21]
            , (com.belnetec.common.widget.SettingItem) bindings[18]
            , (com.belnetec.app.widget.ClearEditText) bindings[7]
            , (com.belnetec.common.widget.SettingItem) bindings[23]
            , (com.belnetec.common.widget.SettingItem) bindings[22]
            , (com.belnetec.common.widget.SettingItem) bindings[24]
            , (android.view.View) bindings[8]
            , (com.belnetec.common.widget.SettingItem) bindings[13]
            , (com.belnetec.common.widget.SettingItem) bindings[17]
            , (com.belnetec.common.widget.SettingItem) bindings[12]
            , (com.belnetec.common.widget.SettingItem) bindings[26]
            , (com.belnetec.common.widget.SettingItem) bindings[20]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.belnetec.common.widget.SettingItem) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.belnetec.common.widget.SettingItem) bindings[9]
            , (com.belnetec.common.widget.SettingItem) bindings[14]
            , (com.belnetec.common.widget.TitleBar) bindings[1]
            , (com.belnetec.common.widget.SettingItem) bindings[25]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then attaches this binding to the
        // root, and invalidateAll, called last, requests the first rebind after every field is
        // set.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Returns true while any dirty bit is set, which holds from construction until the first
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so nothing is stored and true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; with no expressions to evaluate, a rebind changes no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
