/*
 * Wires the VIP prompt layout together with its included payment layout. mapBindings creates the
 * child binding for the include and collects the other views, and the constructor registers that
 * child as contained in this binding. Invalidation, pending checks, the lifecycle owner and
 * execution all cascade to payButton, and a change the child reports for all its fields marks this
 * binding dirty. Bit 0 of the flags records payButton changes and bit 1 a full invalidation.
 */
package com.belnetec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.BR;
import com.belnetec.app.R;

public class DialogBottomFragmentVipPromptActivateBindingImpl extends DialogBottomFragmentVipPromptActivateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 is the total slot count, matching the 5 given to mapBindings. setIncludes(0, …) places
        // the include directly under slot 0, the root, binds it to slot 1 and inflates it from
        // pay_wechat_an_alipay_view, so bindings[1] is a PayWechatAnAlipayViewBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"pay_wechat_an_alipay_view"},
            new int[] {1},
            new int[] {com.belnetec.app.R.layout.pay_wechat_an_alipay_view});
        // The ids start at 2 because slot 1 is taken by the included layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_arr, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.bt_submit, 4);
    }
    // views
    @NonNull
    private final com.ruffian.library.widget.RConstraintLayout mboundView0;

    public DialogBottomFragmentVipPromptActivateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogBottomFragmentVipPromptActivateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: payButton, which appears in onFieldChange as local field 0.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.belnetec.app.databinding.PayWechatAnAlipayViewBinding) bindings[1]
            );
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers payButton as a contained binding after super has assigned it, so the child's
        // changes reach onFieldChange with local id 0.
        setContainedBinding(this.payButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sets bit 1 (full invalidation) and clears bit 0; the child is then
                // invalidated too, so both bindings rebind.
                mDirtyFlags = 0x2L;
        }
        payButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as well, so this returns true while either binding is
        // dirty.
        if (payButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both bindings use the same lifecycle owner.
        payButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id falls through to false.
                return onChangePayButton((com.belnetec.app.databinding.PayWechatAnAlipayViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayButton(com.belnetec.app.databinding.PayWechatAnAlipayViewBinding PayButton, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true; a change to a specific
        // field of the child returns false and leaves this binding clean.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the child executes, so a change the child reports during
        // its own execution sets a fresh bit instead of being wiped.
        executeBindingsOn(payButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payButton
        flag 1 (0x2L): null
    flag mapping end*/
}
