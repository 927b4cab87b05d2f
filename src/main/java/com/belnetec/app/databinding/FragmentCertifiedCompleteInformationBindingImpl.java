/*
 * Concrete binding for fragment_certified_complete_information. A static table gives 33 view ids
 * the slots 1–33, and mapBindings collects the views into a 34-slot array from the inflated root.
 * The private constructor casts those slots into the superclass's alphabetical parameter list and
 * keeps slot 0 as the root ConstraintLayout. No variables or observable fields exist, so one dirty
 * flag carries the state: the constructor's invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.belnetec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.app.R;

public class FragmentCertifiedCompleteInformationBindingImpl extends FragmentCertifiedCompleteInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to a distinct slot from 1 to 33; for example tv_about_me is slot 4 and
        // bt_last_step is slot 33.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.rl_about_me, 3);
        sViewsWithIds.put(R.id.tv_about_me, 4);
        sViewsWithIds.put(R.id.tv_edit, 5);
        sViewsWithIds.put(R.id.tv_sign, 6);
        sViewsWithIds.put(R.id.bt_sign, 7);
        sViewsWithIds.put(R.id.arr_sign, 8);
        sViewsWithIds.put(R.id.rl_my_info, 9);
        sViewsWithIds.put(R.id.tv_self_info, 10);
        sViewsWithIds.put(R.id.tv_nickname, 11);
        sViewsWithIds.put(R.id.nickname, 12);
        sViewsWithIds.put(R.id.arr1, 13);
        sViewsWithIds.put(R.id.tv_gender, 14);
        sViewsWithIds.put(R.id.gender, 15);
        sViewsWithIds.put(R.id.tv_age, 16);
        sViewsWithIds.put(R.id.age, 17);
        sViewsWithIds.put(R.id.tv_height_weight, 18);
        sViewsWithIds.put(R.id.height_weight, 19);
        sViewsWithIds.put(R.id.arr3, 20);
        sViewsWithIds.put(R.id.tv_resident_city, 21);
        sViewsWithIds.put(R.id.resident_city, 22);
        sViewsWithIds.put(R.id.arr4, 23);
        sViewsWithIds.put(R.id.tv_profession, 24);
        sViewsWithIds.put(R.id.profession, 25);
        sViewsWithIds.put(R.id.arr5, 26);
        sViewsWithIds.put(R.id.rl_my_tag, 27);
        sViewsWithIds.put(R.id.tv_my_tag, 28);
        sViewsWithIds.put(R.id.tv_edit_tag, 29);
        sViewsWithIds.put(R.id.tag, 30);
        sViewsWithIds.put(R.id.arr6, 31);
        sViewsWithIds.put(R.id.recycler, 32);
        sViewsWithIds.put(R.id.bt_last_step, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCertifiedCompleteInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the 33 table slots plus slot 0 for the root; a new id in the table needs this
        // count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentCertifiedCompleteInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass order, not slot order: bindings[17], registered for age,
        // comes first as an RTextView, then bindings[13], arr1, as an ImageView. A cast that
        // disagrees with the view actually at a slot fails here.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (com.ruffian.library.widget.RTextView) bindings[20]
            , (com.ruffian.library.widget.RTextView) bindings[23]
            , (com.ruffian.library.widget.RTextView) bindings[26]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[8]
            , (com.ruffian.library.widget.RTextView) bindings[33]
            , (com.ruffian.library.widget.RTextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (com.ruffian.library.widget.RTextView) bindings[19]
            , (com.ruffian.library.widget.RTextView) bindings[12]
            , (com.ruffian.library.widget.RTextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[22]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[3]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[9]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[27]
            , (com.ruffian.library.widget.RTextView) bindings[30]
            , (com.belnetec.common.widget.TitleBar) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so a later bind on
        // the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start flag with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Changed under this object's lock, the same lock hasPendingBindings and
                // executeBindings take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is pending, for example 1 just after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no change is handled and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole batch; hasPendingBindings stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
