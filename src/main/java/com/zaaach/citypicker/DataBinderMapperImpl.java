/*
 * Maps the two layouts of this module, cp_dialog_city_picker and cp_search_view, to their binding
 * classes, and lists the mappers of the libraries it depends on. A layout resource id is first
 * translated to a local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then
 * match the expected "layout/..._0" string before a binding is built. getLayoutId does the reverse
 * lookup from tag to resource id, and convertBrIdToString turns binding-resource id 0 into "_all".
 */
package com.zaaach.citypicker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaaach.citypicker.databinding.CpDialogCityPickerBindingImpl;
import com.zaaach.citypicker.databinding.CpSearchViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_CPDIALOGCITYPICKER = 1;

  private static final int LAYOUT_CPSEARCHVIEW = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_dialog_city_picker, LAYOUT_CPDIALOGCITYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_search_view, LAYOUT_CPSEARCHVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag is an error, unlike an unknown layout id, which
      // returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CPDIALOGCITYPICKER: {
          // Any tag other than this exact string on a known layout throws
          // IllegalArgumentException.
          if("layout/cp_dialog_city_picker_0".equals(tag)) {
            return new CpDialogCityPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_dialog_city_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_CPSEARCHVIEW: {
          if("layout/cp_search_view_0".equals(tag)) {
            return new CpSearchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_search_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root variant: the switch has no cases, so after the tag check even known layout ids
    // return null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags return 0, the same value used for no layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belnetec.baselibrary.DataBinderMapperImpl());
    result.add(new com.belnetec.common.DataBinderMapperImpl());
    result.add(new com.belnetec.devpkg.DataBinderMapperImpl());
    result.add(new com.belnetec.picture.lib.DataBinderMapperImpl());
    result.add(new com.belnetec.videoplayer.DataBinderMapperImpl());
    result.add(new com.vector.update_app.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/cp_dialog_city_picker_0", com.zaaach.citypicker.R.layout.cp_dialog_city_picker);
      sKeys.put("layout/cp_search_view_0", com.zaaach.citypicker.R.layout.cp_search_view);
    }
  }
}
