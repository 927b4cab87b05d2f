/*
 * Concrete binding for the VIP prompt-and-activate layout. The public constructor has mapBindings
 * walk the root into a seventeen-slot array using the id-to-slot table. The private constructor
 * casts slots 1 to 16 to the exact widget types the superclass expects and keeps slot 0 as the
 * root LinearLayout. After setup the binding marks itself dirty and requests a rebind; since the
 * layout has no variables or observed fields, a rebind only clears mDirtyFlags.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class DialogFragmentVipPromptActivateBindingImpl extends DialogFragmentVipPromptActivateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id's slot must equal the index its cast reads below; for example, iv_close takes
        // slot 6 and is cast to View as the sixth view argument.
        sViewsWithIds.put(R.id.bt_first_share_to_vip, 1);
        sViewsWithIds.put(R.id.bt_wechat_pay, 2);
        sViewsWithIds.put(R.id.cl_bottom, 3);
        sViewsWithIds.put(R.id.cl_svip_privilege_tab, 4);
        sViewsWithIds.put(R.id.cl_vip_privilege_tab, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.iv_vip_bg, 7);
        sViewsWithIds.put(R.id.only_vip_bg, 8);
        sViewsWithIds.put(R.id.svip_tip1, 9);
        sViewsWithIds.put(R.id.svip_tip2, 10);
        sViewsWithIds.put(R.id.tv_agreement, 11);
        sViewsWithIds.put(R.id.tv_svip_all_privilege, 12);
        sViewsWithIds.put(R.id.tv_vip_all_privilege, 13);
        sViewsWithIds.put(R.id.vip_activate_bottom_bg, 14);
        sViewsWithIds.put(R.id.vip_svip_goods_view_pager, 15);
        // vip_svip_view_pager takes slot 16, the highest index, which is why the array size below
        // is 17.
        sViewsWithIds.put(R.id.vip_svip_view_pager, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFragmentVipPromptActivateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus sixteen mapped ids; a smaller count would leave slot 16 out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogFragmentVipPromptActivateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in this layout is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.belnetec.app.logic.payment.widget.PaymentButton) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (com.ruffian.library.widget.RView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.ruffian.library.widget.RView) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag the layout put on the root so mapBindings could find it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used, since a single full rebind covers everything.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
