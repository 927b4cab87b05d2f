/*
 * Resolves the fragment_mine1 view tree into 38 slots. Slots 1 to 37 go to FragmentMine1Binding's
 * constructor, and this class keeps slot 0, the root ConstraintLayout, for itself. Slot positions
 * come only from sViewsWithIds, because the layout has no includes. With no variables and no
 * observed fields, the single dirty flag only records that a full invalidation is pending, and
 * executeBindings just clears it.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class FragmentMine1BindingImpl extends FragmentMine1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because fragment_mine1 includes no other layouts, so mapBindings creates no nested
        // bindings.
        sIncludes = null;
        // Maps each view id to its slot. For example, R.id.tv_nickname goes to slot 14, which the
        // private constructor casts to RTextView and passes as tvNickname.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.cl_tool, 2);
        sViewsWithIds.put(R.id.cl_online_state, 3);
        sViewsWithIds.put(R.id.iv_user_state, 4);
        sViewsWithIds.put(R.id.tv_user_state, 5);
        sViewsWithIds.put(R.id.iv_mine_setting, 6);
        sViewsWithIds.put(R.id.bt_invite, 7);
        sViewsWithIds.put(R.id.iv_title_qr, 8);
        sViewsWithIds.put(R.id.tv_invite, 9);
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.iv_mine_avatar, 11);
        sViewsWithIds.put(R.id.vip_space, 12);
        sViewsWithIds.put(R.id.iv_vip, 13);
        sViewsWithIds.put(R.id.tv_nickname, 14);
        sViewsWithIds.put(R.id.iv_real_person, 15);
        sViewsWithIds.put(R.id.cl_userId, 16);
        sViewsWithIds.put(R.id.tv_userId, 17);
        sViewsWithIds.put(R.id.copy_userId, 18);
        sViewsWithIds.put(R.id.tv_i_like_num, 19);
        sViewsWithIds.put(R.id.tv_i_like, 20);
        sViewsWithIds.put(R.id.i_like_layer, 21);
        sViewsWithIds.put(R.id.tv_like_me_num, 22);
        sViewsWithIds.put(R.id.space_fans, 23);
        sViewsWithIds.put(R.id.tv_unread_fans_num, 24);
        sViewsWithIds.put(R.id.tv_like_me, 25);
        sViewsWithIds.put(R.id.like_me_layer, 26);
        sViewsWithIds.put(R.id.tv_nice_num, 27);
        sViewsWithIds.put(R.id.tv_nice, 28);
        sViewsWithIds.put(R.id.nice_layer, 29);
        sViewsWithIds.put(R.id.tv_my_sign, 30);
        sViewsWithIds.put(R.id.user_info_recycler, 31);
        sViewsWithIds.put(R.id.indicator, 32);
        sViewsWithIds.put(R.id.dynamic_and_function_viewpager, 33);
        sViewsWithIds.put(R.id.cl_menu, 34);
        sViewsWithIds.put(R.id.bt_close_menu, 35);
        sViewsWithIds.put(R.id.bt_send_dynamic, 36);
        sViewsWithIds.put(R.id.bt_send_album, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMine1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array size: the root at slot 0 plus the 37 id slots above. An id put at slot
        // 38 would need this number raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentMine1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so nothing is registered to report through onFieldChange. Each
        // cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.ImageButton) bindings[35]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[7]
            , (android.widget.ImageButton) bindings[37]
            , (android.widget.ImageButton) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[33]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[21]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[32]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[26]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[29]
            , (android.widget.Space) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (com.ruffian.library.widget.RTextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (com.ruffian.library.widget.RTextView) bindings[14]
            , (com.ruffian.library.widget.RTextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.Space) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, leaving it free for app code.
        this.mboundView0.setTag(null);
        // Stores this binding on root so the library can return it for that view later.
        setRootTag(root);
        // Called last, after mboundView0 is set, to schedule the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0 (0x1), the only flag, overwriting the all-ones value from the field
                // initializer.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass, and executeBindings then clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local fields exist, so every call returns false and no
        // rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables; any id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags under the lock; no view is touched in the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
