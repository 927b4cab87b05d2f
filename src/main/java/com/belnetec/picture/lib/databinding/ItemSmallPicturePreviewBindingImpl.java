/*
 * Concrete binding for the small picture preview item: a ConstraintLayout root plus five views
 * found by id, with no variables or observed fields. A static table assigns each id a slot. The
 * constructor passes those slots to the superclass fields, attaches itself to the root and
 * invalidates; executeBindings only clears the dirty flag.
 */
package com.belnetec.picture.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belnetec.picture.lib.R;

public class ItemSmallPicturePreviewBindingImpl extends ItemSmallPicturePreviewBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The root holds slot 0, so these ids fill slots 1 to 5 and mapBindings must be given an array
    // size of 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.picture, 1);
    sViewsWithIds.put(R.id.iv_burn_after_reading, 2);
    sViewsWithIds.put(R.id.tv_burn_after_reading, 3);
    sViewsWithIds.put(R.id.tv_myself, 4);
    sViewsWithIds.put(R.id.group_burn_after_reading, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemSmallPicturePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemSmallPicturePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order: group is slot 5, ivBurnAfterReading 2,
    // picture 1, tvBurnAfterReading 3, tvMyself 4. A table change must be mirrored here, or a cast
    // fails or the wrong view lands in a field.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
