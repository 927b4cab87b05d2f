package com.belnetec.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belnetec.app.databinding.ItemDynamicTabBindingImpl;
import com.belnetec.app.databinding.ItemEbGoodsBindingImpl;
import com.belnetec.app.databinding.ItemEmojiBindingImpl;
import com.belnetec.app.databinding.ItemEmojiSortBindingImpl;
import com.belnetec.app.databinding.ItemExchangeGoodsBindingImpl;
import com.belnetec.app.databinding.ItemExchangeRecordBindingImpl;
import com.belnetec.app.databinding.ItemFindRecommendBindingImpl;
import com.belnetec.app.databinding.ItemFindSameCityUserBindingImpl;
import com.belnetec.app.databinding.ItemFollowsAndFansBindingImpl;
import com.belnetec.app.databinding.ItemHeaderTextViewBindingImpl;
import com.belnetec.app.databinding.ItemHelpCenterTabBindingImpl;
import com.belnetec.app.databinding.ItemHelpFirstBindingImpl;
import com.belnetec.app.databinding.ItemHelpSecondBindingImpl;
import com.belnetec.app.databinding.ItemHomeCarBindingImpl;
import com.belnetec.app.databinding.ItemHomeCardAlbumBindingImpl;
import com.belnetec.app.databinding.ItemHomeRecommendActivityBindingImpl;
import com.belnetec.app.databinding.ItemHomeRecommendActivityNewBindingImpl;
import com.belnetec.app.databinding.ItemHomeRecommendAlbumBindingImpl;
import com.belnetec.app.databinding.ItemHomeRecommendBannerBindingImpl;
import com.belnetec.app.databinding.ItemHomeRecommendBindingImpl;
import com.belnetec.app.databinding.ItemHomeTabMoreBindingImpl;
import com.belnetec.app.databinding.ItemHomeTopListBindingImpl;
import com.belnetec.app.databinding.ItemHotCityBindingImpl;
import com.belnetec.app.databinding.ItemImageHomeBindingImpl;
import com.belnetec.app.databinding.ItemMaleRecommendBindingImpl;
import com.belnetec.app.databinding.ItemMemberCentreBindingImpl;
import com.belnetec.app.databinding.ItemMineAboutBindingImpl;
import com.belnetec.app.databinding.ItemMineAlbumAddBindingImpl;
import com.belnetec.app.databinding.ItemMineFunctionBindingImpl;
import com.belnetec.app.databinding.ItemModifyAvatarBindingImpl;
import com.belnetec.app.databinding.ItemModifyUploadImageBindingImpl;
import com.belnetec.app.databinding.ItemModifyUploadVideoBindingImpl;
import com.belnetec.app.databinding.ItemMyAlbumBindingImpl;
import com.belnetec.app.databinding.ItemMyAttentionListBindingImpl;
import com.belnetec.app.databinding.ItemMyWechatBindingImpl;
import com.belnetec.app.databinding.ItemNearbyResourceBindingImpl;
import com.belnetec.app.databinding.ItemNearbyResourcePlaceholderBindingImpl;
import com.belnetec.app.databinding.ItemNiceBindingImpl;
import com.belnetec.app.databinding.ItemNoCertifiedBindingImpl;
import com.belnetec.app.databinding.ItemObtainRecordBindingImpl;
import com.belnetec.app.databinding.ItemOneClickGreetingBindingImpl;
import com.belnetec.app.databinding.ItemPaymentOptionsBindingImpl;
import com.belnetec.app.databinding.ItemPersonalInfoDynamicNoImgBindingImpl;
import com.belnetec.app.databinding.ItemPersonalInfoDynamicPreviewBindingImpl;
import com.belnetec.app.databinding.ItemPersonalInfoWechatBindingImpl;
import com.belnetec.app.databinding.ItemPersonalInfomationAlbumBindingImpl;
import com.belnetec.app.databinding.ItemPictureSelectBindingImpl;
import com.belnetec.app.databinding.ItemPrepaySvipGoodsBindingImpl;
import com.belnetec.app.databinding.ItemPrepayVipGoodsBindingImpl;
import com.belnetec.app.databinding.ItemReasonForPaymentBindingImpl;

/**
 * Maps layout ids 201 to 250 to their generated binding classes, checking the
 * layout tag of each before creating the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout id in the range 201 to 250. The component and view are
   * handed unchanged to the binding constructor, and the tag is only read for the check. Each id
   * has exactly one accepted tag and one binding class, and all three must change together.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // The ids in this block are contiguous and follow the alphabetical order of the layout
      // names. For example, item_home_recommend is 216, item_home_recommend_activity is 217 and
      // item_home_recommend_album is 219. A new case has to keep its id, tag literal and class
      // inside the same case.
      case  201: {
        // Calling equals on the literal means a null tag does not raise NullPointerException. Null
        // compares false and falls through to the IllegalArgumentException below, whose message
        // then reads "Received: null". The match is exact and case sensitive, so a tag with any
        // other suffix, such as one ending in _1, is rejected too.
        if ("layout/item_dynamic_tab_0".equals(tag)) {
          // A new binding is created on every call. Nothing here reuses or caches an earlier
          // instance for the same view.
          return new ItemDynamicTabBindingImpl(component, view);
        }
        // Reaching this line means the id was recognised but the view carries a different tag, so
        // the view and the id disagree. The received tag goes into the message so the mismatch can
        // be traced back to the view that was passed in.
        throw new IllegalArgumentException("The tag for item_dynamic_tab is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/item_eb_goods_0".equals(tag)) {
          return new ItemEbGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_eb_goods is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/item_emoji_0".equals(tag)) {
          return new ItemEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/item_emoji_sort_0".equals(tag)) {
          return new ItemEmojiSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji_sort is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/item_exchange_goods_0".equals(tag)) {
          return new ItemExchangeGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_goods is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/item_exchange_record_0".equals(tag)) {
          return new ItemExchangeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_record is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/item_find_recommend_0".equals(tag)) {
          return new ItemFindRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_recommend is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/item_find_same_city_user_0".equals(tag)) {
          return new ItemFindSameCityUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_same_city_user is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/item_follows_and_fans_0".equals(tag)) {
          return new ItemFollowsAndFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follows_and_fans is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/item_header_text_view_0".equals(tag)) {
          return new ItemHeaderTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_text_view is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/item_help_center_tab_0".equals(tag)) {
          return new ItemHelpCenterTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_center_tab is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/item_help_first_0".equals(tag)) {
          return new ItemHelpFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_first is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/item_help_second_0".equals(tag)) {
          return new ItemHelpSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_second is invalid. Received: " + tag);
      }
      case  214: {
        // The tag and the error text say item_home_car_female, but the binding class is
        // ItemHomeCarBindingImpl. This pairing cannot be read off the class name, so renaming
        // either side means changing this case by hand.
        if ("layout/item_home_car_female_0".equals(tag)) {
          return new ItemHomeCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_car_female is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/item_home_card_album_0".equals(tag)) {
          return new ItemHomeCardAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_card_album is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/item_home_recommend_0".equals(tag)) {
          return new ItemHomeRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/item_home_recommend_activity_0".equals(tag)) {
          return new ItemHomeRecommendActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_activity is invalid. Received: " + tag);
      }
      case  218: {
        // This is a separate layout with its own class, not a variant of the one at 217. The two
        // tags differ only by the trailing _new part, and only the exact comparison keeps them
        // apart.
        if ("layout/item_home_recommend_activity_new_0".equals(tag)) {
          return new ItemHomeRecommendActivityNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_activity_new is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/item_home_recommend_album_0".equals(tag)) {
          return new ItemHomeRecommendAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_album is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/item_home_recommend_banner_0".equals(tag)) {
          return new ItemHomeRecommendBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_banner is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/item_home_tab_more_0".equals(tag)) {
          return new ItemHomeTabMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_tab_more is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/item_home_top_list_0".equals(tag)) {
          return new ItemHomeTopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_top_list is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/item_hot_city_0".equals(tag)) {
          return new ItemHotCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_city is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/item_image_home_0".equals(tag)) {
          return new ItemImageHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_home is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/item_male_recommend_0".equals(tag)) {
          return new ItemMaleRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_male_recommend is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/item_member_centre_0".equals(tag)) {
          return new ItemMemberCentreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_centre is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/item_mine_about_0".equals(tag)) {
          return new ItemMineAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_about is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/item_mine_album_add_0".equals(tag)) {
          return new ItemMineAlbumAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_album_add is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/item_mine_function_0".equals(tag)) {
          return new ItemMineFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_function is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/item_modify_avatar_0".equals(tag)) {
          return new ItemModifyAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_modify_avatar is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/item_modify_upload_image_0".equals(tag)) {
          return new ItemModifyUploadImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_modify_upload_image is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/item_modify_upload_video_0".equals(tag)) {
          return new ItemModifyUploadVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_modify_upload_video is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/item_my_album_0".equals(tag)) {
          return new ItemMyAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_album is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/item_my_attention_list_0".equals(tag)) {
          return new ItemMyAttentionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_attention_list is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/item_my_wechat_0".equals(tag)) {
          return new ItemMyWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_wechat is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/item_nearby_resource_0".equals(tag)) {
          return new ItemNearbyResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_resource is invalid. Received: " + tag);
      }
      case  237: {
        // This tag starts with the tag used at 236, item_nearby_resource, so only an exact match
        // keeps a placeholder view from being taken for the other layout.
        if ("layout/item_nearby_resource_placeholder_0".equals(tag)) {
          return new ItemNearbyResourcePlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_resource_placeholder is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/item_nice_0".equals(tag)) {
          return new ItemNiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nice is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/item_no_certified_0".equals(tag)) {
          return new ItemNoCertifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_certified is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/item_obtain_record_0".equals(tag)) {
          return new ItemObtainRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_obtain_record is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/item_one_click_greeting_0".equals(tag)) {
          return new ItemOneClickGreetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_one_click_greeting is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/item_payment_options_0".equals(tag)) {
          return new ItemPaymentOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_options is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/item_personal_info_dynamic_no_img_0".equals(tag)) {
          return new ItemPersonalInfoDynamicNoImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_info_dynamic_no_img is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/item_personal_info_dynamic_preview_0".equals(tag)) {
          return new ItemPersonalInfoDynamicPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_info_dynamic_preview is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/item_personal_info_wechat_0".equals(tag)) {
          return new ItemPersonalInfoWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_info_wechat is invalid. Received: " + tag);
      }
      case  246: {
        // The tag is compared character for character, so this literal must stay spelled exactly
        // as the tag the layout carries.
        if ("layout/item_personal_infomation_album_0".equals(tag)) {
          return new ItemPersonalInfomationAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_infomation_album is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/item_picture_select_0".equals(tag)) {
          return new ItemPictureSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picture_select is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/item_prepay_svip_goods_0".equals(tag)) {
          return new ItemPrepaySvipGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prepay_svip_goods is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/item_prepay_vip_goods_0".equals(tag)) {
          return new ItemPrepayVipGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prepay_vip_goods is invalid. Received: " + tag);
      }
      // 250 is the highest id handled here, so 251 skips every case and returns null.
      case  250: {
        if ("layout/item_reason_for_payment_0".equals(tag)) {
          return new ItemReasonForPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reason_for_payment is invalid. Received: " + tag);
      }
    }
    // Any id outside 201 to 250 skips every case and ends here. A null result means this method
    // does not cover the id, while an exception means it covers the id but the view's tag did not
    // match. A caller that only checks for null will never see the mismatch case, because that
    // case throws instead.
    return null;
  }

}
