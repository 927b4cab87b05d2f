package com.belnetec.app;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belnetec.app.databinding.ItemVipPriceActivateBindingImpl;
import com.belnetec.app.databinding.ItemVipPriceQudaoBindingImpl;
import com.belnetec.app.databinding.ItemVipPriceSvipActivateBindingImpl;
import com.belnetec.app.databinding.ItemVipPriceSvipBindingImpl;
import com.belnetec.app.databinding.ItemVipPrivilegePrepayBindingImpl;
import com.belnetec.app.databinding.ItemWechatListAddBindingImpl;
import com.belnetec.app.databinding.LayoutHomeRecommendSkeletonBindingImpl;
import com.belnetec.app.databinding.LayoutMaterialBottomMenuBindingImpl;
import com.belnetec.app.databinding.LayoutMaterialDynamicPreviewBindingImpl;
import com.belnetec.app.databinding.LayoutMaterialTitleInfoBindingImpl;
import com.belnetec.app.databinding.LayoutMaterialUserInfoBindingImpl;
import com.belnetec.app.databinding.LayoutMineVipPrivilegeBindingImpl;
import com.belnetec.app.databinding.LayoutMineWalletBindingImpl;
import com.belnetec.app.databinding.LayoutModifyUserinfoBaseInfoBindingImpl;
import com.belnetec.app.databinding.LayoutModifyUserinfoContactDetailsBindingImpl;
import com.belnetec.app.databinding.LayoutModifyUserinfoDataIntegrityBindingImpl;
import com.belnetec.app.databinding.LayoutModifyUserinfoMyTagBindingImpl;
import com.belnetec.app.databinding.LayoutModifyUserinfoSelfIntroductionBindingImpl;
import com.belnetec.app.databinding.LayoutPaybuttonTipBindingImpl;
import com.belnetec.app.databinding.MainBottomTabBindingImpl;
import com.belnetec.app.databinding.MainItemTabLayoutBindingImpl;
import com.belnetec.app.databinding.MemberCentreSvipCardBindingImpl;
import com.belnetec.app.databinding.MemberCentreVipCardBindingImpl;
import com.belnetec.app.databinding.NewcommerGiftBagBindingImpl;
import com.belnetec.app.databinding.PayWechatAnAlipayViewBindingImpl;
import com.belnetec.app.databinding.PaymentButtonBindingImpl;
import com.belnetec.app.databinding.PaymentMoreViewBindingImpl;
import com.belnetec.app.databinding.PictureOneSheetBindingImpl;
import com.belnetec.app.databinding.PictureThreeSheetBindingImpl;
import com.belnetec.app.databinding.PictureTwoSheetBindingImpl;
import com.belnetec.app.databinding.PopupMessageBindingImpl;
import com.belnetec.app.databinding.PrepaymentGoodsLayoutBindingImpl;
import com.belnetec.app.databinding.RecordVoiceBindingImpl;
import com.belnetec.app.databinding.RecyclerViewBindingImpl;
import com.belnetec.app.databinding.RedsInSameCityLayoutBindingImpl;
import com.belnetec.app.databinding.ToastSuccessBindingImpl;
import com.belnetec.app.databinding.ToastWarnBindingImpl;
import com.belnetec.app.databinding.UploadViewBindingImpl;
import com.belnetec.app.databinding.UserResourceDetailGuideMaskBindingImpl;
import com.belnetec.app.databinding.ViewHomeActivityBindingImpl;
import com.belnetec.app.databinding.ViewRecyclerBindingImpl;
import com.belnetec.app.databinding.ViewWechatInfoBindingImpl;
import com.belnetec.app.databinding.WechatHeaderBindingImpl;
import com.belnetec.app.databinding.WechatInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to a localized id from 1 to 344; the initial capacity of 344 matches
   * that range. A stored value of 0 would be indistinguishable from a missing key, because
   * getDataBinder treats both as unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(344);


  /**
   * Handles localized ids 301 through 350 (bucket 6). Only 301–344 have cases; 345–350 fall
   * through to the null return. Each case accepts exactly one tag string of the form
   * "layout/<name>_0". Any other tag throws IllegalArgumentException with the layout name and the
   * tag received, rather than building the wrong binding class.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  301: {
        // equals is called on the literal, so a tag that is not a String fails the comparison and
        // reaches the IllegalArgumentException rather than a ClassCastException.
        if ("layout/item_vip_price_activate_0".equals(tag)) {
          return new ItemVipPriceActivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_price_activate is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/item_vip_price_qudao_0".equals(tag)) {
          return new ItemVipPriceQudaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_price_qudao is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/item_vip_price_svip_0".equals(tag)) {
          return new ItemVipPriceSvipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_price_svip is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/item_vip_price_svip_activate_0".equals(tag)) {
          return new ItemVipPriceSvipActivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_price_svip_activate is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/item_vip_privilege_prepay_0".equals(tag)) {
          return new ItemVipPrivilegePrepayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_privilege_prepay is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/item_wechat_list_add_0".equals(tag)) {
          return new ItemWechatListAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wechat_list_add is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/layout_home_recommend_skeleton_0".equals(tag)) {
          return new LayoutHomeRecommendSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_recommend_skeleton is invalid. Received: " + tag);
      }
      // The binding class name does not follow the layout name here: layout_input_recordvoice maps
      // to RecordVoiceBindingImpl. Match by tag string, not by class name, when adding or renaming
      // layouts.
      case  308: {
        if ("layout/layout_input_recordvoice_0".equals(tag)) {
          return new RecordVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_recordvoice is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/layout_material_bottom_menu_0".equals(tag)) {
          return new LayoutMaterialBottomMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_material_bottom_menu is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/layout_material_dynamic_preview_0".equals(tag)) {
          return new LayoutMaterialDynamicPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_material_dynamic_preview is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/layout_material_title_info_0".equals(tag)) {
          return new LayoutMaterialTitleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_material_title_info is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/layout_material_user_info_0".equals(tag)) {
          return new LayoutMaterialUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_material_user_info is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/layout_mine_vip_privilege_0".equals(tag)) {
          return new LayoutMineVipPrivilegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_vip_privilege is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/layout_mine_wallet_0".equals(tag)) {
          return new LayoutMineWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_wallet is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/layout_modify_userinfo_base_info_0".equals(tag)) {
          return new LayoutModifyUserinfoBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_modify_userinfo_base_info is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/layout_modify_userinfo_contact_details_0".equals(tag)) {
          return new LayoutModifyUserinfoContactDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_modify_userinfo_contact_details is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/layout_modify_userinfo_data_integrity_0".equals(tag)) {
          return new LayoutModifyUserinfoDataIntegrityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_modify_userinfo_data_integrity is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/layout_modify_userinfo_my_tag_0".equals(tag)) {
          return new LayoutModifyUserinfoMyTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_modify_userinfo_my_tag is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/layout_modify_userinfo_self_introduction_0".equals(tag)) {
          return new LayoutModifyUserinfoSelfIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_modify_userinfo_self_introduction is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/layout_paybutton_tip_0".equals(tag)) {
          return new LayoutPaybuttonTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_paybutton_tip is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/main_bottom_tab_0".equals(tag)) {
          return new MainBottomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_bottom_tab is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/main_item_tab_layout_0".equals(tag)) {
          return new MainItemTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_item_tab_layout is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/member_centre_svip_card_0".equals(tag)) {
          return new MemberCentreSvipCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_centre_svip_card is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/member_centre_vip_card_0".equals(tag)) {
          return new MemberCentreVipCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_centre_vip_card is invalid. Received: " + tag);
      }
      // Another case where class and layout names differ: message_list_wechat_header_view maps to
      // WechatHeaderBindingImpl.
      case  325: {
        if ("layout/message_list_wechat_header_view_0".equals(tag)) {
          return new WechatHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_list_wechat_header_view is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/newcommer_gift_bag_0".equals(tag)) {
          return new NewcommerGiftBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newcommer_gift_bag is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/pay_wechat_an_alipay_view_0".equals(tag)) {
          return new PayWechatAnAlipayViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_wechat_an_alipay_view is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/payment_button_0".equals(tag)) {
          return new PaymentButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_button is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/payment_more_view_0".equals(tag)) {
          return new PaymentMoreViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_more_view is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/picture_one_sheet_0".equals(tag)) {
          return new PictureOneSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for picture_one_sheet is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/picture_three_sheet_0".equals(tag)) {
          return new PictureThreeSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for picture_three_sheet is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/picture_two_sheet_0".equals(tag)) {
          return new PictureTwoSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for picture_two_sheet is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/popup_message_0".equals(tag)) {
          return new PopupMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_message is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/prepayment_goods_layout_0".equals(tag)) {
          return new PrepaymentGoodsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prepayment_goods_layout is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/recycler_view_0".equals(tag)) {
          return new RecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/reds_in_same_city_layout_0".equals(tag)) {
          return new RedsInSameCityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reds_in_same_city_layout is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/toast_success_0".equals(tag)) {
          return new ToastSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_success is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/toast_warn_0".equals(tag)) {
          return new ToastWarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_warn is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/upload_view_0".equals(tag)) {
          return new UploadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upload_view is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/user_resource_detail_guide_mask_0".equals(tag)) {
          return new UserResourceDetailGuideMaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_resource_detail_guide_mask is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/view_home_activity_0".equals(tag)) {
          return new ViewHomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_activity is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/view_recycler_0".equals(tag)) {
          return new ViewRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recycler is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/view_wechat_info_0".equals(tag)) {
          return new ViewWechatInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_wechat_info is invalid. Received: " + tag);
      }
      // wechat_info_view maps to WechatInfoBindingImpl, while view_wechat_info in case 343 maps to
      // ViewWechatInfoBindingImpl. The two names are easy to swap.
      case  344: {
        if ("layout/wechat_info_view_0".equals(tag)) {
          return new WechatInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wechat_info_view is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId in this method's bucket that has no case (345–350).
    return null;
  }


  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // find which method will have it. -1 is necessary because first id starts with 1;
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold. Any layoutId without an entry
    // therefore skips all tag checks and returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout variant was inflated. It is read only after
      // the id is known, so a view with no tag is accepted when its layout is not in the lookup.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Ids are grouped 50 per method; the existing -1 keeps ids 1–50 in bucket 0. For example,
      // 301 gives 300/50 = 6 and 344 gives 343/50 = 6, so both go to internalGetViewDataBinding6,
      // while 300 gives 299/50 = 5. A new id above 350 would give bucket 7, which has no case
      // here, so the method returns null.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null before any lookup. Only the first
   * view's tag is checked, and for a known layout a missing tag throws. Every path that does not
   * throw returns null, so callers always get null from this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id. Both a null tag and a tag with no entry
   * return 0, which getDataBinder treats as unknown because it only acts on ids above 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so an absent key yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns whatever InnerBrLookup holds for the id, with no fallback applied here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list and new mapper instances on every call. The capacity of 14 equals the
   * number of add calls below, so the list does not grow; keep the two in step when adding or
   * removing a module.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belnetec.baselibrary.DataBinderMapperImpl());
    result.add(new com.belnetec.common.DataBinderMapperImpl());
    result.add(new com.belnetec.common.widget.DataBinderMapperImpl());
    result.add(new com.belnetec.devpkg.DataBinderMapperImpl());
    result.add(new com.belnetec.imui.DataBinderMapperImpl());
    result.add(new com.belnetec.imui.chatinput.DataBinderMapperImpl());
    result.add(new com.belnetec.permissions.DataBinderMapperImpl());
    result.add(new com.belnetec.picture.lib.DataBinderMapperImpl());
    result.add(new com.belnetec.recyclerhelper.DataBinderMapperImpl());
    result.add(new com.belnetec.videoplayer.DataBinderMapperImpl());
    result.add(new com.luck.lib.camerax.DataBinderMapperImpl());
    result.add(new com.vector.update_app.DataBinderMapperImpl());
    result.add(new com.zaaach.citypicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Tag-string to layout-id table read by getLayoutId. It is held in a nested class, so the map is
   * created on the first getLayoutId call with a non-null tag, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(344);
  }
}
