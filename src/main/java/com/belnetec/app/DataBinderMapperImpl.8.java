package com.belnetec.app;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belnetec.app.databinding.FlowCommonBindingImpl;
import com.belnetec.app.databinding.ItemRedsInSameCityBindingImpl;
import com.belnetec.app.databinding.ItemReleaseTabBindingImpl;
import com.belnetec.app.databinding.ItemReplyGiftBindingImpl;
import com.belnetec.app.databinding.ItemReplyKnapsackBindingImpl;
import com.belnetec.app.databinding.ItemReplyLandGiftBindingImpl;
import com.belnetec.app.databinding.ItemReportResasonsBindingImpl;
import com.belnetec.app.databinding.ItemResourceDetailAlbumImageBindingImpl;
import com.belnetec.app.databinding.ItemResourceDetailAlbumVideoBindingImpl;
import com.belnetec.app.databinding.ItemResourceDetailDynamicBindingImpl;
import com.belnetec.app.databinding.ItemResourceDynamicBannerBindingImpl;
import com.belnetec.app.databinding.ItemResourceDynamicMutiBindingImpl;
import com.belnetec.app.databinding.ItemSendWxBindingImpl;
import com.belnetec.app.databinding.ItemShareImageBindingImpl;
import com.belnetec.app.databinding.ItemShareMenuBindingImpl;
import com.belnetec.app.databinding.ItemSharePosterBindingImpl;
import com.belnetec.app.databinding.ItemSharePosterBottomBindingImpl;
import com.belnetec.app.databinding.ItemShortcutPhraseBindingImpl;
import com.belnetec.app.databinding.ItemShortcutPhraseListBindingImpl;
import com.belnetec.app.databinding.ItemSimpleCommentBindingImpl;
import com.belnetec.app.databinding.ItemSmallPictureBindingImpl;
import com.belnetec.app.databinding.ItemSpecialGoodsBindingImpl;
import com.belnetec.app.databinding.ItemStepBindingImpl;
import com.belnetec.app.databinding.ItemSvipActivateBannerCommonImageBindingImpl;
import com.belnetec.app.databinding.ItemSvipActivateBannerInvisibilityBindingImpl;
import com.belnetec.app.databinding.ItemSvipActivateBannerMMoreDynamicBindingImpl;
import com.belnetec.app.databinding.ItemSvipActivateBannerMRecommendBindingImpl;
import com.belnetec.app.databinding.ItemSvipActivateBannerMWhoSeeMeBindingImpl;
import com.belnetec.app.databinding.ItemUnlockHistoryBindingImpl;
import com.belnetec.app.databinding.ItemUpfrontPaymentOptionsBindingImpl;
import com.belnetec.app.databinding.ItemUploadImageAddBindingImpl;
import com.belnetec.app.databinding.ItemUploadImageBindingImpl;
import com.belnetec.app.databinding.ItemUserDetailAlbumImageBindingImpl;
import com.belnetec.app.databinding.ItemUserDetailAlbumVideoBindingImpl;
import com.belnetec.app.databinding.ItemUserDetailDynamicBindingImpl;
import com.belnetec.app.databinding.ItemUserInfoPicBindingImpl;
import com.belnetec.app.databinding.ItemUserResourceIndicatorBindingImpl;
import com.belnetec.app.databinding.ItemUserstateWheelBindingImpl;
import com.belnetec.app.databinding.ItemVipActivateBannerCommonImageBindingImpl;
import com.belnetec.app.databinding.ItemVipActivateBannerFMoreDynamicBindingImpl;
import com.belnetec.app.databinding.ItemVipActivateBannerFRecommendBindingImpl;
import com.belnetec.app.databinding.ItemVipActivateBannerFWhoSeeMeBindingImpl;
import com.belnetec.app.databinding.ItemVipActivateBannerInvisibilityBindingImpl;
import com.belnetec.app.databinding.ItemVipActivateBannerMBurnAfterReadBindingImpl;
import com.belnetec.app.databinding.ItemVipActivateBannerMMoreDynamicBindingImpl;
import com.belnetec.app.databinding.ItemVipActivateBannerMRecommendBindingImpl;
import com.belnetec.app.databinding.ItemVipActivateBannerMWhoSeeMeBindingImpl;
import com.belnetec.app.databinding.ItemVipActivateBannerUnlockWxBindingImpl;
import com.belnetec.app.databinding.ItemVipBannerOneKeySayHelloBindingImpl;
import com.belnetec.app.databinding.ItemVipPriceBindingImpl;

/**
 * Binding mapper for this package. Each layout id resolves to exactly one binding class, and that
 * class is constructed only after the view's tag confirms it was inflated from the expected
 * layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids 251 to 300 to their binding implementations, checking the layout tag of each.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case covers exactly one id. Any id outside 251 to 300 reaches the default branch and
    // yields null rather than an exception, so a caller that splits ids into ranges can try
    // another range. Moving a case to a different method changes which range answers for that id.
    switch (internalId) {
      case  251: {
        // The literal is the receiver of equals, so a null tag compares false instead of throwing
        // a NullPointerException. A view with no tag therefore ends in the
        // IllegalArgumentException below, with "null" in the message.
        if ("layout/item_reds_in_same_city_0".equals(tag)) {
          return new ItemRedsInSameCityBindingImpl(component, view);
        }
        // A recognised id with a mismatched tag throws rather than returning null. Returning null
        // would let the caller treat a wrong view as an unmapped id and carry on with no binding.
        throw new IllegalArgumentException("The tag for item_reds_in_same_city is invalid. Received: " + tag);
      }
      case  252: {
        // Only the tag ending in "_0" is accepted for each id in this method. A view tagged with
        // any other suffix for the same layout name reaches the throw.
        if ("layout/item_release_tab_0".equals(tag)) {
          return new ItemReleaseTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_release_tab is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/item_reply_gift_0".equals(tag)) {
          return new ItemReplyGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply_gift is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/item_reply_knapsack_0".equals(tag)) {
          return new ItemReplyKnapsackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply_knapsack is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/item_reply_land_gift_0".equals(tag)) {
          return new ItemReplyLandGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply_land_gift is invalid. Received: " + tag);
      }
      case  256: {
        // The tag string, the message text and the class name all keep the spelling "resasons".
        // The comparison is exact and case-sensitive, so changing the spelling here without
        // changing the layout name makes every such view throw.
        if ("layout/item_report_resasons_0".equals(tag)) {
          return new ItemReportResasonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_resasons is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/item_resource_detail_album_image_0".equals(tag)) {
          return new ItemResourceDetailAlbumImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resource_detail_album_image is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/item_resource_detail_album_video_0".equals(tag)) {
          return new ItemResourceDetailAlbumVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resource_detail_album_video is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/item_resource_detail_dynamic_0".equals(tag)) {
          return new ItemResourceDetailDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resource_detail_dynamic is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/item_resource_dynamic_banner_0".equals(tag)) {
          return new ItemResourceDynamicBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resource_dynamic_banner is invalid. Received: " + tag);
      }
      case  261: {
        // "muti" is spelled the same way in the tag and in the class name. Both must change
        // together with the layout name.
        if ("layout/item_resource_dynamic_muti_0".equals(tag)) {
          return new ItemResourceDynamicMutiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resource_dynamic_muti is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/item_send_wx_0".equals(tag)) {
          return new ItemSendWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send_wx is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/item_share_image_0".equals(tag)) {
          return new ItemShareImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_image is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/item_share_menu_0".equals(tag)) {
          return new ItemShareMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_menu is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/item_share_poster_0".equals(tag)) {
          return new ItemSharePosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_poster is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/item_share_poster_bottom_0".equals(tag)) {
          return new ItemSharePosterBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_poster_bottom is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/item_shortcut_phrase_0".equals(tag)) {
          return new ItemShortcutPhraseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shortcut_phrase is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/item_shortcut_phrase_list_0".equals(tag)) {
          return new ItemShortcutPhraseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shortcut_phrase_list is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/item_simple_comment_0".equals(tag)) {
          return new ItemSimpleCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_comment is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_small_picture_0".equals(tag)) {
          return new ItemSmallPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_picture is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/item_special_goods_0".equals(tag)) {
          return new ItemSpecialGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_goods is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/item_step_0".equals(tag)) {
          return new ItemStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_step is invalid. Received: " + tag);
      }
      case  273: {
        // Ids 273 to 277 use the "svip" tags and ids 289 to 297 use the "vip" tags. Several layout
        // names differ only in that prefix, such as m_more_dynamic at 275 and at 295. Pairing an
        // id with the class from the other prefix still compiles but binds the wrong layout.
        if ("layout/item_svip_activate_banner_common_image_0".equals(tag)) {
          return new ItemSvipActivateBannerCommonImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_svip_activate_banner_common_image is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/item_svip_activate_banner_invisibility_0".equals(tag)) {
          return new ItemSvipActivateBannerInvisibilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_svip_activate_banner_invisibility is invalid. Received: " + tag);
      }
      case  275: {
        // The svip layouts have m_ variants only: m_more_dynamic, m_recommend and m_who_see_me.
        // The vip layouts further down have both f_ and m_ variants. Each one maps to its own
        // class, so they are not interchangeable.
        if ("layout/item_svip_activate_banner_m_more_dynamic_0".equals(tag)) {
          return new ItemSvipActivateBannerMMoreDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_svip_activate_banner_m_more_dynamic is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/item_svip_activate_banner_m_recommend_0".equals(tag)) {
          return new ItemSvipActivateBannerMRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_svip_activate_banner_m_recommend is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/item_svip_activate_banner_m_who_see_me_0".equals(tag)) {
          return new ItemSvipActivateBannerMWhoSeeMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_svip_activate_banner_m_who_see_me is invalid. Received: " + tag);
      }
      case  278: {
        // This is the one case here where the binding class name does not follow the layout name.
        // Tag item_tag_common maps to FlowCommonBindingImpl. Renaming either the layout or the
        // class requires updating this pairing by hand, because no naming pattern links them.
        if ("layout/item_tag_common_0".equals(tag)) {
          return new FlowCommonBindingImpl(component, view);
        }
        // The message names the layout, item_tag_common, rather than the binding class. A failure
        // report for this id will not mention FlowCommonBindingImpl.
        throw new IllegalArgumentException("The tag for item_tag_common is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/item_unlock_history_0".equals(tag)) {
          return new ItemUnlockHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unlock_history is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/item_upfront_payment_options_0".equals(tag)) {
          return new ItemUpfrontPaymentOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upfront_payment_options is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/item_upload_image_0".equals(tag)) {
          return new ItemUploadImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_image is invalid. Received: " + tag);
      }
      case  282: {
        // item_upload_image (281) and item_upload_image_add (282) are separate tags. The exact
        // equals match keeps the shorter name from also accepting the longer one.
        if ("layout/item_upload_image_add_0".equals(tag)) {
          return new ItemUploadImageAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_image_add is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/item_user_detail_album_image_0".equals(tag)) {
          return new ItemUserDetailAlbumImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_detail_album_image is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/item_user_detail_album_video_0".equals(tag)) {
          return new ItemUserDetailAlbumVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_detail_album_video is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/item_user_detail_dynamic_0".equals(tag)) {
          return new ItemUserDetailDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_detail_dynamic is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/item_user_info_pic_0".equals(tag)) {
          return new ItemUserInfoPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_info_pic is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/item_user_resource_indicator_0".equals(tag)) {
          return new ItemUserResourceIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_resource_indicator is invalid. Received: " + tag);
      }
      case  288: {
        // The f_ variants appear only among the vip tags, at ids 290 to 292. There is no svip
        // counterpart for them here.
        if ("layout/item_userstate_wheel_0".equals(tag)) {
          return new ItemUserstateWheelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_userstate_wheel is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/item_vip_activate_banner_common_image_0".equals(tag)) {
          return new ItemVipActivateBannerCommonImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_activate_banner_common_image is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/item_vip_activate_banner_f_more_dynamic_0".equals(tag)) {
          return new ItemVipActivateBannerFMoreDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_activate_banner_f_more_dynamic is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/item_vip_activate_banner_f_recommend_0".equals(tag)) {
          return new ItemVipActivateBannerFRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_activate_banner_f_recommend is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/item_vip_activate_banner_f_who_see_me_0".equals(tag)) {
          return new ItemVipActivateBannerFWhoSeeMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_activate_banner_f_who_see_me is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/item_vip_activate_banner_invisibility_0".equals(tag)) {
          return new ItemVipActivateBannerInvisibilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_activate_banner_invisibility is invalid. Received: " + tag);
      }
      case  294: {
        // burn_after_read exists only as an m_ variant. No f_ or svip case maps it.
        if ("layout/item_vip_activate_banner_m_burn_after_read_0".equals(tag)) {
          return new ItemVipActivateBannerMBurnAfterReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_activate_banner_m_burn_after_read is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/item_vip_activate_banner_m_more_dynamic_0".equals(tag)) {
          return new ItemVipActivateBannerMMoreDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_activate_banner_m_more_dynamic is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/item_vip_activate_banner_m_recommend_0".equals(tag)) {
          return new ItemVipActivateBannerMRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_activate_banner_m_recommend is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/item_vip_activate_banner_m_who_see_me_0".equals(tag)) {
          return new ItemVipActivateBannerMWhoSeeMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_activate_banner_m_who_see_me is invalid. Received: " + tag);
      }
      case  298: {
        // unlock_wx has no m_ or f_ marker in its tag and maps to a single class.
        if ("layout/item_vip_activate_banner_unlock_wx_0".equals(tag)) {
          return new ItemVipActivateBannerUnlockWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_activate_banner_unlock_wx is invalid. Received: " + tag);
      }
      case  299: {
        // This tag starts with item_vip_banner and not item_vip_activate_banner. A pattern match
        // on the activate_banner prefix would miss it.
        if ("layout/item_vip_banner_one_key_say_hello_0".equals(tag)) {
          return new ItemVipBannerOneKeySayHelloBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_banner_one_key_say_hello is invalid. Received: " + tag);
      }
      case  300: {
        // Id 300 is the top of this method's range. A layout added after it needs a case in
        // whichever method covers ids above 300, not here.
        if ("layout/item_vip_price_0".equals(tag)) {
          return new ItemVipPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_price is invalid. Received: " + tag);
      }
      // Null here means "not in this range", not "tag mismatch". Mismatches always throw inside
      // their own case, so the two outcomes can be told apart by the caller.
      default: {
        return null;
      }
    }
  }
}
