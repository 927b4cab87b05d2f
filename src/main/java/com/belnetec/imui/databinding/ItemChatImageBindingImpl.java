package com.belnetec.imui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belnetec.imui.BR;
import com.belnetec.imui.R;

public class ItemChatImageBindingImpl extends ItemChatImageBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(17);
    sIncludes.setIncludes(1,
        new String[] {"view_send_loading"},
        new int[] {2},
        new int[] {R.layout.view_send_loading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_message_time, 3);
    sViewsWithIds.put(R.id.cl_left, 4);
    sViewsWithIds.put(R.id.left_avatar, 5);
    sViewsWithIds.put(R.id.left_nickname, 6);
    sViewsWithIds.put(R.id.left_content, 7);
    sViewsWithIds.put(R.id.left_image, 8);
    sViewsWithIds.put(R.id.tv_left_forward, 9);
    sViewsWithIds.put(R.id.left_read_status, 10);
    sViewsWithIds.put(R.id.right_avatar, 11);
    sViewsWithIds.put(R.id.right_content, 12);
    sViewsWithIds.put(R.id.right_image, 13);
    sViewsWithIds.put(R.id.read_status, 14);
    sViewsWithIds.put(R.id.message_reject, 15);
    sViewsWithIds.put(R.id.tv_right_forward, 16);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemChatImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ItemChatImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
        , (com.ruffian.library.widget.RConstraintLayout) bindings[7]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (com.ruffian.library.widget.RView) bindings[10]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[11]
        , (com.ruffian.library.widget.RConstraintLayout) bindings[12]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[13]
        , (com.belnetec.imui.databinding.ViewSendLoadingBinding) bindings[2]
        , (com.ruffian.library.widget.RTextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (com.ruffian.library.widget.RTextView) bindings[16]
        );
    this.clRight.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.sendingContent);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    sendingContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (sendingContent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables, so every id is accepted and ignored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    sendingContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSendingContent((com.belnetec.imui.databinding.ViewSendLoadingBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeSendingContent(com.belnetec.imui.databinding.ViewSendLoadingBinding SendingContent, int fieldId) {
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
    executeBindingsOn(sendingContent);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
