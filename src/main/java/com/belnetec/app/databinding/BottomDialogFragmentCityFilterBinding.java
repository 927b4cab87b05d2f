/*
 * Declares the twelve views of bottom_dialog_fragment_city_filter that code can reach, among them
 * three WheelView pickers, a LinearLayout, a RecyclerView, a SwitchButton and a submit TextView.
 * It also provides the inflate and bind factories for the layout. The concrete subclass looks the
 * views up and passes them to the protected constructor, which only stores them. Every factory
 * that omits the component uses the default from DataBindingUtil and forwards, so all inflation
 * goes through inflateInternal with this layout id.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.common.widget.switchbutton.SwitchButton;
import com.contrarywind.view.WheelView;

public abstract class BottomDialogFragmentCityFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSubmit;

  /**
   * Typed View, so only View methods are available on this field without a cast.
   */
  @NonNull
  public final View ivMultipleSvip;

  @NonNull
  public final View ivVipTip;

  /**
   * options1 to options3 are stored as separate wheels; nothing in this class links their
   * selections.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwitchButton selectMultipleCitiesSb;

  @NonNull
  public final TextView tvFilterName;

  /**
   * Typed View like ivVipTip and tvSelected, so reading or setting text needs a cast to the
   * layout's actual class.
   */
  @NonNull
  public final View tvSelectMultipleCities;

  @NonNull
  public final View tvSelected;

  /**
   * The subclass must pass the views in this parameter order, which is the order of the fields
   * above.
   */
  protected BottomDialogFragmentCityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btSubmit, View ivMultipleSvip, View ivVipTip, WheelView options1, WheelView options2, WheelView options3, LinearLayout optionspicker, RecyclerView recycler, SwitchButton selectMultipleCitiesSb, TextView tvFilterName, View tvSelectMultipleCities, View tvSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.ivMultipleSvip = ivMultipleSvip;
    this.ivVipTip = ivVipTip;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.recycler = recycler;
    this.selectMultipleCitiesSb = selectMultipleCitiesSb;
    this.tvFilterName = tvFilterName;
    this.tvSelectMultipleCities = tvSelectMultipleCities;
    this.tvSelected = tvSelected;
  }

  @NonNull
  public static BottomDialogFragmentCityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogFragmentCityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through data binding and returns the generated
    // subclass as this type.
    return ViewDataBinding.<BottomDialogFragmentCityFilterBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_city_filter, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogFragmentCityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogFragmentCityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: root is null and attachToRoot false, so the caller adds the view to a
    // container later.
    return ViewDataBinding.<BottomDialogFragmentCityFilterBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_city_filter, null, false, component);
  }

  public static BottomDialogFragmentCityFilterBinding bind(@NonNull View view) {
    // The view passed here must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogFragmentCityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this layout's binding type.
    return (BottomDialogFragmentCityFilterBinding)bind(component, view, R.layout.bottom_dialog_fragment_city_filter);
  }
}
