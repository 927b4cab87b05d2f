/*
 * Builds the fragment_mine_function binding by mapping 19 slots of the inflated tree: the
 * NestedScrollView root at 0, an inner ConstraintLayout at 1, the included binding at 2, and views
 * found by id at 3 to 18. The layout has no bound expressions of its own, so most of its work is
 * coordination with mineVipPrivilege. Invalidation, pending checks, the lifecycle owner and
 * execution are all passed down to that child, and changes the child reports set a dirty bit here.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.BR;
import com.belnetec.app.R;

public class FragmentMineFunctionBindingImpl extends FragmentMineFunctionBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The include sits inside the view at slot 1 and is stored at slot 2; its tag name and layout
    // resource tell mapBindings which layout the child binding is built from.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(1, 
      new String[] {"layout_mine_vip_privilege"},
      new int[] {2},
      new int[] {com.belnetec.app.R.layout.layout_mine_vip_privilege});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_mine_function_message, 3);
    sViewsWithIds.put(R.id.iv_mine_function_message, 4);
    sViewsWithIds.put(R.id.tv_unread_message_num, 5);
    sViewsWithIds.put(R.id.iv_message_arr, 6);
    sViewsWithIds.put(R.id.rl_commonly_used, 7);
    sViewsWithIds.put(R.id.tv_commonly_used, 8);
    sViewsWithIds.put(R.id.commonly_used_recycler, 9);
    sViewsWithIds.put(R.id.cl_invite_friends, 10);
    sViewsWithIds.put(R.id.iv_gift, 11);
    sViewsWithIds.put(R.id.rl_tool, 12);
    sViewsWithIds.put(R.id.tv_tool, 13);
    sViewsWithIds.put(R.id.tool_recycler, 14);
    sViewsWithIds.put(R.id.rl_help_customer_service, 15);
    sViewsWithIds.put(R.id.iv_customer_service_question, 16);
    sViewsWithIds.put(R.id.tv_help_customer_service, 17);
    sViewsWithIds.put(R.id.iv_help_arr, 18);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public FragmentMineFunctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentMineFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: the included binding is observed as local field 0, which
    // onFieldChange dispatches on. Every cast index here must agree with sIncludes and
    // sViewsWithIds above.
    super(bindingComponent, root, 1
        , (com.ruffian.library.widget.RConstraintLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.ImageView) bindings[16]
        , (com.belnetec.app.widget.PAGCustomView) bindings[11]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (com.belnetec.app.databinding.LayoutMineVipPrivilegeBinding) bindings[2]
        , (com.ruffian.library.widget.RConstraintLayout) bindings[7]
        , (com.ruffian.library.widget.RConstraintLayout) bindings[15]
        , (com.ruffian.library.widget.RConstraintLayout) bindings[3]
        , (com.ruffian.library.widget.RConstraintLayout) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[13]
        , (com.ruffian.library.widget.RTextView) bindings[5]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // The child is registered as contained before the first invalidateAll, so that first pass
    // already covers it.
    setContainedBinding(this.mineVipPrivilege);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) marks a full rebind of this binding, and bit 0 is kept for changes reported
        // by the child; invalidating the child as well keeps it from staying stale.
        mDirtyFlags = 0x2L;
    }
    mineVipPrivilege.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here, so anything that waits on this binding
    // also waits on the include.
    if (mineVipPrivilege.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included layout shares the same lifecycle owner as this binding.
    mineVipPrivilege.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeMineVipPrivilege((com.belnetec.app.databinding.LayoutMineVipPrivilegeBinding) object, fieldId);
    }
    return false;
  }
  /**
   * For example, a BR._all notification moves mDirtyFlags from 0 to 0x1 and returns true to ask
   * for a rebind; any other field id leaves the flags alone and returns false.
   */
  private boolean onChangeMineVipPrivilege(LayoutMineVipPrivilegeBinding MineVipPrivilege, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The flags are cleared first under the lock, then the child runs its own pending bindings
    // outside the lock.
    executeBindingsOn(mineVipPrivilege);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mineVipPrivilege
    flag mapping end*/
}
