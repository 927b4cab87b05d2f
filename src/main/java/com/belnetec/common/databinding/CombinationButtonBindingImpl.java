/*
 * Binds a layout reached through an array of root views. The public constructor maps two view
 * slots across those roots, hands the image view and the text view to the superclass, records the
 * binding on every root and marks it dirty. There are no variables or observed fields, so the only
 * state is mDirtyFlags: invalidateAll sets it, hasPendingBindings tests it and executeBindings
 * clears it.
 */
package com.belnetec.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belnetec.common.R;

public class CombinationButtonBindingImpl extends CombinationButtonBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  public CombinationButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The private constructor casts slot 0 to ImageView and slot 1 to TextView, so the roots must
    // yield views of those types in that order.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }

  private CombinationButtonBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Only roots[0] becomes the base class's root view, while setRootTag below receives the whole
    // array.
    super(bindingComponent, roots[0], 0
        , (android.widget.ImageView) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.ivImage.setTag(null);
    this.tvText.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The lock is needed because a long write is not atomic in Java; hasPendingBindings and
      // executeBindings take the same lock.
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
