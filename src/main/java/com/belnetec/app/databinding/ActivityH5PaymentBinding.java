/*
 * Abstract binding for the activity_h5_payment layout that exposes one LinearLayout,
 * paymentContainer, as a final field set by the subclass constructor. The inflate overloads
 * inflate that layout through inflateInternal, either into a given parent or standalone. The bind
 * overloads wrap a view already inflated from it. The forms without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public abstract class ActivityH5PaymentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout paymentContainer;

  protected ActivityH5PaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout paymentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentContainer = paymentContainer;
  }

  @NonNull
  public static ActivityH5PaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5PaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only given layout params
    // built from root.
    return ViewDataBinding.<ActivityH5PaymentBinding>inflateInternal(inflater, R.layout.activity_h5_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityH5PaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5PaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root view gets no layout params from a container.
    return ViewDataBinding.<ActivityH5PaymentBinding>inflateInternal(inflater, R.layout.activity_h5_payment, null, false, component);
  }

  public static ActivityH5PaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityH5PaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityH5PaymentBinding)bind(component, view, R.layout.activity_h5_payment);
  }
}
