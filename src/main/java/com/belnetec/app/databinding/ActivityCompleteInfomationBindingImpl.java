/*
 * Binds the profile completion layout to twenty-four typed views plus a root ConstraintLayout. The
 * static id table decides which slot of the mapBindings array holds each view, and the private
 * constructor casts every slot to the type of the matching superclass parameter. State is one
 * dirty flag guarded by synchronized(this): invalidateAll raises it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without changing any view.
 */
package com.belnetec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class ActivityCompleteInfomationBindingImpl extends ActivityCompleteInfomationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 through 24 are assigned in the table order, and slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.iv_select_pic, 3);
        sViewsWithIds.put(R.id.upload_view, 4);
        sViewsWithIds.put(R.id.iv_take_photo, 5);
        sViewsWithIds.put(R.id.tv_avatar_url, 6);
        sViewsWithIds.put(R.id.tv_nickname, 7);
        sViewsWithIds.put(R.id.rl_nickname, 8);
        sViewsWithIds.put(R.id.tv_show_name, 9);
        sViewsWithIds.put(R.id.iv_random, 10);
        sViewsWithIds.put(R.id.tv_choose_gender, 11);
        sViewsWithIds.put(R.id.rl_male, 12);
        sViewsWithIds.put(R.id.iv_male, 13);
        sViewsWithIds.put(R.id.tv_male, 14);
        sViewsWithIds.put(R.id.rl_female, 15);
        sViewsWithIds.put(R.id.iv_female, 16);
        sViewsWithIds.put(R.id.tv_female, 17);
        sViewsWithIds.put(R.id.tv_age, 18);
        sViewsWithIds.put(R.id.tv_select_age, 19);
        sViewsWithIds.put(R.id.tv_resident_city, 20);
        sViewsWithIds.put(R.id.tv_select_city, 21);
        sViewsWithIds.put(R.id.tv_invitation_code, 22);
        sViewsWithIds.put(R.id.tv_enter_invitation_code, 23);
        sViewsWithIds.put(R.id.bt_submit, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityCompleteInfomationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count: the root plus 24 mapped ids. It must grow with the table, or
        // mapBindings has no slot for a new view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCompleteInfomationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 24 (bt_submit) as an RTextView, because btSubmit is the first
        // superclass parameter. Slot 3 (iv_select_pic) becomes the ImageFilterView and slot 10
        // (iv_random) becomes the RelativeLayout.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[15]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[12]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[8]
            , (com.belnetec.common.widget.TitleBar) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[11]
            , (com.ruffian.library.widget.REditText) bindings[23]
            , (com.ruffian.library.widget.RTextView) bindings[17]
            , (com.ruffian.library.widget.RTextView) bindings[22]
            , (com.ruffian.library.widget.RTextView) bindings[14]
            , (com.ruffian.library.widget.RTextView) bindings[7]
            , (com.ruffian.library.widget.RTextView) bindings[20]
            , (com.ruffian.library.widget.RTextView) bindings[19]
            , (com.ruffian.library.widget.RTextView) bindings[21]
            , (com.ruffian.library.widget.REditText) bindings[9]
            , (com.belnetec.app.widget.UploadView) bindings[4]
            );
        // The root view sits in slot 0 and must be a ConstraintLayout for this cast to succeed.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so construction ends with the flag at 0x1 and a rebind
        // pending.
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
            // Any nonzero value, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 marks the binding current. No view changes, because no variable feeds
            // the layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
