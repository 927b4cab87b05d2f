package com.belnetec.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belnetec.app.databinding.FragmentMineFunctionBindingImpl;
import com.belnetec.app.databinding.FragmentMyAttentionListBindingImpl;
import com.belnetec.app.databinding.FragmentNormalVipActiviateBindingImpl;
import com.belnetec.app.databinding.FragmentPersonalInformationDynamicBindingImpl;
import com.belnetec.app.databinding.FragmentPicturePreviewBindingImpl;
import com.belnetec.app.databinding.FragmentPictureSelectorBindingImpl;
import com.belnetec.app.databinding.FragmentPrepaymentGoodsBindingImpl;
import com.belnetec.app.databinding.FragmentRecommendBindingImpl;
import com.belnetec.app.databinding.FragmentRecommendChildBindingImpl;
import com.belnetec.app.databinding.FragmentRecordVoiceBindingImpl;
import com.belnetec.app.databinding.FragmentRefreshRecyclerBindingImpl;
import com.belnetec.app.databinding.FragmentReleaseAlbumBindingImpl;
import com.belnetec.app.databinding.FragmentReleaseDynamicBindingImpl;
import com.belnetec.app.databinding.FragmentSelectTopicBindingImpl;
import com.belnetec.app.databinding.FragmentSendShortcutPhraseBindingImpl;
import com.belnetec.app.databinding.FragmentSendWxBindingImpl;
import com.belnetec.app.databinding.FragmentVipActivateGoodsBindingImpl;
import com.belnetec.app.databinding.FragmentWithdrawRecordBindingImpl;
import com.belnetec.app.databinding.GiftContainerBindingImpl;
import com.belnetec.app.databinding.HeaderBannerBindingImpl;
import com.belnetec.app.databinding.HomeItemTabBindingImpl;
import com.belnetec.app.databinding.ItemAccountLogoutBindingImpl;
import com.belnetec.app.databinding.ItemAddMyWechatBindingImpl;
import com.belnetec.app.databinding.ItemAddPhotosBindingImpl;
import com.belnetec.app.databinding.ItemAddUserGalleryBindingImpl;
import com.belnetec.app.databinding.ItemAddWxBindingImpl;
import com.belnetec.app.databinding.ItemAlbumMineBindingImpl;
import com.belnetec.app.databinding.ItemBaseOperationPersonBindingImpl;
import com.belnetec.app.databinding.ItemBaseUserInfoBindingImpl;
import com.belnetec.app.databinding.ItemBottomTip2BindingImpl;
import com.belnetec.app.databinding.ItemBottomTipBindingImpl;
import com.belnetec.app.databinding.ItemCertificationBindingImpl;
import com.belnetec.app.databinding.ItemCertificationDialogPrivateBindingImpl;
import com.belnetec.app.databinding.ItemChatPicBindingImpl;
import com.belnetec.app.databinding.ItemCitySelectBindingImpl;
import com.belnetec.app.databinding.ItemCommentBindingImpl;
import com.belnetec.app.databinding.ItemCommissionRecordBindingImpl;
import com.belnetec.app.databinding.ItemCommonlyUsedBindingImpl;
import com.belnetec.app.databinding.ItemCommunityBindingImpl;
import com.belnetec.app.databinding.ItemContainerMenuBindingImpl;
import com.belnetec.app.databinding.ItemConversationHeaderBindingImpl;
import com.belnetec.app.databinding.ItemCusFilterSelectBindingImpl;
import com.belnetec.app.databinding.ItemDialogCertificationBindingImpl;
import com.belnetec.app.databinding.ItemDynamic2BindingImpl;
import com.belnetec.app.databinding.ItemDynamicBindingImpl;
import com.belnetec.app.databinding.ItemDynamicImageBindingImpl;
import com.belnetec.app.databinding.ItemDynamicListImageBindingImpl;
import com.belnetec.app.databinding.ItemDynamicListVideoBindingImpl;
import com.belnetec.app.databinding.ItemDynamicNotificationBindingImpl;
import com.belnetec.app.databinding.ItemDynamicPreviewBindingImpl;

/**
 * Maps a numeric layout code, together with the tag on the inflated root view, to the binding
 * class for that layout. The method shown covers codes 151 to 200 only.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Turns a layout tag into a binding instance for the layouts with codes 151
   * to 200; throws when the tag does not match and returns null for any other code.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case ends in a return or a throw, so no case falls through into the next one even
    // though there is no break. A new case must keep that shape, or it would silently run the next
    // case's tag check.
    switch (localizedLayoutId) {
        // This is the lowest code handled in this method. Code 150 and below skip every case and
        // end at the null return.
        case  151: {
          // The string constant is the receiver of equals, so a null tag gives false rather than a
          // NullPointerException. It then reaches the IllegalArgumentException below, whose
          // message reads "Received: null".
          if ("layout/fragment_mine_function_0".equals(tag)) {
            // The component and the view are passed through unchanged to the binding constructor.
            // Each case builds a new binding instance on every call and keeps no reference to it.
            return new FragmentMineFunctionBindingImpl(component, view);
          }
          // The message names the layout separately from the tag checked above. A rename has to
          // update both strings, or the error will point at a layout name that no longer exists.
          throw new IllegalArgumentException("The tag for fragment_mine_function is invalid. Received: " + tag);
        }
        case  152: {
          // Only the tag ending in "_0" is accepted for each code. A root view that carries any
          // other suffix for the same layout throws rather than being bound.
          if ("layout/fragment_my_attention_list_0".equals(tag)) {
            return new FragmentMyAttentionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_attention_list is invalid. Received: " + tag);
        }
        case  153: {
          if ("layout/fragment_normal_vip_activiate_0".equals(tag)) {
            // The tag text, the layout name in the message and the binding class are matched
            // exactly as spelled here. If one of them is renamed, the others must change with it.
            return new FragmentNormalVipActiviateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_normal_vip_activiate is invalid. Received: " + tag);
        }
        case  154: {
          if ("layout/fragment_personal_information_dynamic_0".equals(tag)) {
            return new FragmentPersonalInformationDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_information_dynamic is invalid. Received: " + tag);
        }
        case  155: {
          if ("layout/fragment_picture_preview_0".equals(tag)) {
            return new FragmentPicturePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_picture_preview is invalid. Received: " + tag);
        }
        case  156: {
          if ("layout/fragment_picture_selector_0".equals(tag)) {
            return new FragmentPictureSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_picture_selector is invalid. Received: " + tag);
        }
        case  157: {
          if ("layout/fragment_prepayment_goods_0".equals(tag)) {
            return new FragmentPrepaymentGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prepayment_goods is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/fragment_recommend_child_0".equals(tag)) {
            return new FragmentRecommendChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend_child is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/fragment_record_voice_0".equals(tag)) {
            return new FragmentRecordVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_voice is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/fragment_refresh_recycler_0".equals(tag)) {
            return new FragmentRefreshRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refresh_recycler is invalid. Received: " + tag);
        }
        case  162: {
          if ("layout/fragment_release_album_0".equals(tag)) {
            return new FragmentReleaseAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_release_album is invalid. Received: " + tag);
        }
        case  163: {
          if ("layout/fragment_release_dynamic_0".equals(tag)) {
            return new FragmentReleaseDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_release_dynamic is invalid. Received: " + tag);
        }
        case  164: {
          if ("layout/fragment_select_topic_0".equals(tag)) {
            return new FragmentSelectTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_topic is invalid. Received: " + tag);
        }
        case  165: {
          if ("layout/fragment_send_shortcut_phrase_0".equals(tag)) {
            return new FragmentSendShortcutPhraseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_shortcut_phrase is invalid. Received: " + tag);
        }
        case  166: {
          if ("layout/fragment_send_wx_0".equals(tag)) {
            return new FragmentSendWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_wx is invalid. Received: " + tag);
        }
        case  167: {
          if ("layout/fragment_vip_activate_goods_0".equals(tag)) {
            return new FragmentVipActivateGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_activate_goods is invalid. Received: " + tag);
        }
        case  168: {
          if ("layout/fragment_withdraw_record_0".equals(tag)) {
            return new FragmentWithdrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_record is invalid. Received: " + tag);
        }
        case  169: {
          if ("layout/gift_container_0".equals(tag)) {
            return new GiftContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_container is invalid. Received: " + tag);
        }
        case  170: {
          if ("layout/header_banner_0".equals(tag)) {
            return new HeaderBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_banner is invalid. Received: " + tag);
        }
        case  171: {
          if ("layout/home_item_tab_0".equals(tag)) {
            return new HomeItemTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_tab is invalid. Received: " + tag);
        }
        case  172: {
          if ("layout/item_account_logout_0".equals(tag)) {
            return new ItemAccountLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_logout is invalid. Received: " + tag);
        }
        case  173: {
          if ("layout/item_add_my_wechat_0".equals(tag)) {
            return new ItemAddMyWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_my_wechat is invalid. Received: " + tag);
        }
        case  174: {
          if ("layout/item_add_photos_0".equals(tag)) {
            return new ItemAddPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_photos is invalid. Received: " + tag);
        }
        case  175: {
          if ("layout/item_add_user_gallery_0".equals(tag)) {
            return new ItemAddUserGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_user_gallery is invalid. Received: " + tag);
        }
        case  176: {
          if ("layout/item_add_wx_0".equals(tag)) {
            return new ItemAddWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_wx is invalid. Received: " + tag);
        }
        case  177: {
          if ("layout/item_album_mine_0".equals(tag)) {
            return new ItemAlbumMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album_mine is invalid. Received: " + tag);
        }
        case  178: {
          if ("layout/item_base_operation_person_0".equals(tag)) {
            return new ItemBaseOperationPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base_operation_person is invalid. Received: " + tag);
        }
        case  179: {
          if ("layout/item_base_user_info_0".equals(tag)) {
            return new ItemBaseUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base_user_info is invalid. Received: " + tag);
        }
        // The codes rise with the layout names in character order. That puts item_bottom_tip at
        // 180 before item_bottom_tip2 at 181, and item_dynamic2 at 195 before item_dynamic_image
        // at 196, because '2' sorts before '_'.
        case  180: {
          if ("layout/item_bottom_tip_0".equals(tag)) {
            return new ItemBottomTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_tip is invalid. Received: " + tag);
        }
        case  181: {
          // The comparison is exact, so "layout/item_bottom_tip_0" never matches here, and
          // "layout/item_bottom_tip2_0" never matches case 180. Names that share a prefix cannot
          // be taken for each other.
          if ("layout/item_bottom_tip2_0".equals(tag)) {
            return new ItemBottomTip2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_tip2 is invalid. Received: " + tag);
        }
        case  182: {
          if ("layout/item_certification_0".equals(tag)) {
            return new ItemCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_certification is invalid. Received: " + tag);
        }
        case  183: {
          if ("layout/item_certification_dialog_private_0".equals(tag)) {
            return new ItemCertificationDialogPrivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_certification_dialog_private is invalid. Received: " + tag);
        }
        case  184: {
          if ("layout/item_chat_pic_0".equals(tag)) {
            return new ItemChatPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_pic is invalid. Received: " + tag);
        }
        case  185: {
          if ("layout/item_city_select_0".equals(tag)) {
            return new ItemCitySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_select is invalid. Received: " + tag);
        }
        case  186: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  187: {
          if ("layout/item_commission_record_0".equals(tag)) {
            return new ItemCommissionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_commission_record is invalid. Received: " + tag);
        }
        case  188: {
          if ("layout/item_commonly_used_0".equals(tag)) {
            return new ItemCommonlyUsedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_commonly_used is invalid. Received: " + tag);
        }
        case  189: {
          if ("layout/item_community_0".equals(tag)) {
            return new ItemCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community is invalid. Received: " + tag);
        }
        case  190: {
          if ("layout/item_container_menu_0".equals(tag)) {
            return new ItemContainerMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_container_menu is invalid. Received: " + tag);
        }
        case  191: {
          if ("layout/item_conversation_header_0".equals(tag)) {
            return new ItemConversationHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_header is invalid. Received: " + tag);
        }
        case  192: {
          if ("layout/item_cus_filter_select_0".equals(tag)) {
            return new ItemCusFilterSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cus_filter_select is invalid. Received: " + tag);
        }
        case  193: {
          if ("layout/item_dialog_certification_0".equals(tag)) {
            return new ItemDialogCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_certification is invalid. Received: " + tag);
        }
        case  194: {
          if ("layout/item_dynamic_0".equals(tag)) {
            return new ItemDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic is invalid. Received: " + tag);
        }
        case  195: {
          // As with the bottom-tip pair, "layout/item_dynamic_0" is refused here and accepted only
          // under code 194.
          if ("layout/item_dynamic2_0".equals(tag)) {
            return new ItemDynamic2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic2 is invalid. Received: " + tag);
        }
        case  196: {
          if ("layout/item_dynamic_image_0".equals(tag)) {
            return new ItemDynamicImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_image is invalid. Received: " + tag);
        }
        case  197: {
          if ("layout/item_dynamic_list_image_0".equals(tag)) {
            return new ItemDynamicListImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_list_image is invalid. Received: " + tag);
        }
        case  198: {
          if ("layout/item_dynamic_list_video_0".equals(tag)) {
            return new ItemDynamicListVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_list_video is invalid. Received: " + tag);
        }
        case  199: {
          if ("layout/item_dynamic_notification_0".equals(tag)) {
            return new ItemDynamicNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_notification is invalid. Received: " + tag);
        }
        // This is the highest code handled here. Code 201 or above also ends at the null return.
        case  200: {
          if ("layout/item_dynamic_preview_0".equals(tag)) {
            return new ItemDynamicPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_preview is invalid. Received: " + tag);
        }
    }
    // Null here means only that the code lies outside 151 to 200. A known code with a wrong tag
    // throws instead, so a null result and an exception are two distinct outcomes.
    return null;
  }

}
