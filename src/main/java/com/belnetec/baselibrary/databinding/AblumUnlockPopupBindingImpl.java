/*
 * Concrete binding for ablum_unlock_popup, which has views but no binding expressions. The
 * constructor collects the layout's views into an array of eight slots keyed by view id, passes
 * them to the superclass fields, and marks the binding dirty. executeBindings only clears that
 * mark, so a rebind changes nothing on screen.
 */
package com.belnetec.baselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belnetec.baselibrary.R;

public class AblumUnlockPopupBindingImpl extends AblumUnlockPopupBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot number for each view id. Slot 0 is the root, which has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_arrow_up, 1);
    sViewsWithIds.put(R.id.iv_arrow_up_width, 2);
    sViewsWithIds.put(R.id.tv_album_unlock_tip, 3);
    sViewsWithIds.put(R.id.iv_arrow_down, 4);
    sViewsWithIds.put(R.id.arr_down_width, 5);
    sViewsWithIds.put(R.id.group_arr_top, 6);
    sViewsWithIds.put(R.id.group_arr_bottom, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public AblumUnlockPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the slot count: the root plus the seven ids above. There are no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private AblumUnlockPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the superclass's parameter order, not slot order: slot 5 goes to
    // arrDownWidth and slot 1 to ivArrowUp.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[7]
        , (androidx.constraintlayout.widget.Group) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[2]
        , (com.ruffian.library.widget.RTextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag after mapping. setRootTag then ties this binding to the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 1 is the only dirty bit. It stays set until executeBindings runs, and
      // hasPendingBindings reports it.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables, so every id is accepted and ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
