/*
 * Maps Android layout resource ids to the data binding classes for this module's layouts.
 * getDataBinder turns a resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag against the expected "layout/<name>_0" string, and builds the
 * matching binding; ids it does not know give null. getLayoutId goes the other way through
 * InnerLayoutIdLookup, and convertBrIdToString maps variable ids to names. collectDependencies
 * returns the mappers of other modules for the data binding library to consult as well. The
 * constants, both lookup tables and the switch cases must all be kept in step when a layout is
 * added or removed.
 */
package com.belnetec.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.databinding.ActivityMessageDetailBindingImpl;
import com.belnetec.common.databinding.CombinationButtonBindingImpl;
import com.belnetec.common.databinding.ContainerBindingImpl;
import com.belnetec.common.databinding.DialogLoadingBindingImpl;
import com.belnetec.common.databinding.DialogfragmentCommonBindingImpl;
import com.belnetec.common.databinding.EmptyDefaultViewBindingImpl;
import com.belnetec.common.databinding.ItemSelectTextPopBindingImpl;
import com.belnetec.common.databinding.LoadingAnimViewBindingImpl;
import com.belnetec.common.databinding.PopOperateBindingImpl;
import com.belnetec.common.databinding.SettingItemBindingImpl;
import com.belnetec.common.databinding.TitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 11 and never use 0, because SparseIntArray.get returns 0 for a
   * missing key, and 0 must mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYCONTAINER = 1;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 2;

  private static final int LAYOUT_CUSTOMTITLEBAR = 3;

  private static final int LAYOUT_DIALOGLOADING = 4;

  private static final int LAYOUT_DIALOGFRAGMENTCOMMON = 5;

  private static final int LAYOUT_EMPTYDEFAULTVIEW = 6;

  private static final int LAYOUT_ITEMSELECTTEXTPOP = 7;

  private static final int LAYOUT_LOADINGANIMVIEW = 8;

  private static final int LAYOUT_MYBUTTON = 9;

  private static final int LAYOUT_POPOPERATE = 10;

  private static final int LAYOUT_SETTINGITEM = 11;

  /**
   * The capacity of 11 matches the eleven entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_title_bar, LAYOUT_CUSTOMTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_common, LAYOUT_DIALOGFRAGMENTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_default_view, LAYOUT_EMPTYDEFAULTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_text_pop, LAYOUT_ITEMSELECTTEXTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_anim_view, LAYOUT_LOADINGANIMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_button, LAYOUT_MYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_operate, LAYOUT_POPOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item, LAYOUT_SETTINGITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is not a key here, so this yields 0, the switch is skipped
    // and the method returns null so that another mapper can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is checked; a null tag can never match an expected string, so it
      // fails with its own message before the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONTAINER: {
          // Calling equals on the literal means a tag of any non-String type simply fails to
          // match; a known layout with the wrong tag throws instead of returning null.
          if ("layout/activity_container_0".equals(tag)) {
            return new ContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new ActivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTITLEBAR: {
          if ("layout/custom_title_bar_0".equals(tag)) {
            // The custom_title_bar and my_button bindings are built from a View array, so the
            // single view is wrapped in a one-element array; these two layouts are also the only
            // ones the array overload handles.
            return new TitleBarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for custom_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTCOMMON: {
          if ("layout/dialogfragment_common_0".equals(tag)) {
            return new DialogfragmentCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogfragment_common is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYDEFAULTVIEW: {
          if ("layout/empty_default_view_0".equals(tag)) {
            return new EmptyDefaultViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_default_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTTEXTPOP: {
          if ("layout/item_select_text_pop_0".equals(tag)) {
            return new ItemSelectTextPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_text_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGANIMVIEW: {
          if ("layout/loading_anim_view_0".equals(tag)) {
            return new LoadingAnimViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_anim_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MYBUTTON: {
          if ("layout/my_button_0".equals(tag)) {
            return new CombinationButtonBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for my_button is invalid. Received: " + tag);
        }
        case  LAYOUT_POPOPERATE: {
          if ("layout/pop_operate_0".equals(tag)) {
            return new PopOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGITEM: {
          if ("layout/setting_item_0".equals(tag)) {
            return new SettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array keeps the views[0] access below in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are passed to the binding
      // unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the two array-built layouts have cases here; any other known layout id leaves the
      // switch and returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMTITLEBAR: {
          if ("layout/custom_title_bar_0".equals(tag)) {
            return new TitleBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for custom_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_MYBUTTON: {
          if ("layout/my_button_0".equals(tag)) {
            return new CombinationButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for my_button is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed value is unboxed only when it is present; for example "layout/my_button_0" gives
    // R.layout.my_button, while an unknown tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is mapped, to "_all"; SparseArray.get returns null for every other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below; their order is the order in which
    // they are returned.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belnetec.baselibrary.DataBinderMapperImpl());
    result.add(new com.belnetec.common.widget.DataBinderMapperImpl());
    result.add(new com.belnetec.devpkg.DataBinderMapperImpl());
    result.add(new com.belnetec.permissions.DataBinderMapperImpl());
    result.add(new com.belnetec.picture.lib.DataBinderMapperImpl());
    result.add(new com.belnetec.recyclerhelper.DataBinderMapperImpl());
    result.add(new com.belnetec.videoplayer.DataBinderMapperImpl());
    result.add(new com.vector.update_app.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class; Java initializes its static table only when sKeys is first read from
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, and values are the
     * resource ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so the two tables describe the same
     * eleven layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_container_0", R.layout.activity_container);
      sKeys.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
      sKeys.put("layout/custom_title_bar_0", R.layout.custom_title_bar);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialogfragment_common_0", R.layout.dialogfragment_common);
      sKeys.put("layout/empty_default_view_0", R.layout.empty_default_view);
      sKeys.put("layout/item_select_text_pop_0", R.layout.item_select_text_pop);
      sKeys.put("layout/loading_anim_view_0", R.layout.loading_anim_view);
      sKeys.put("layout/my_button_0", R.layout.my_button);
      sKeys.put("layout/pop_operate_0", R.layout.pop_operate);
      sKeys.put("layout/setting_item_0", R.layout.setting_item);
    }
  }
}
