package com.belnetec.app;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belnetec.app.databinding.DialogFragmentShareVipBindingImpl;
import com.belnetec.app.databinding.DialogFragmentShootingErrorBindingImpl;
import com.belnetec.app.databinding.DialogFragmentShowVipBindingImpl;
import com.belnetec.app.databinding.DialogFragmentStartRealPersonAuthBindingImpl;
import com.belnetec.app.databinding.DialogFragmentSystemRecommendFoucsListBindingImpl;
import com.belnetec.app.databinding.DialogFragmentTimeSlotBindingImpl;
import com.belnetec.app.databinding.DialogFragmentUnlockPrivateChatAndWechatBindingImpl;
import com.belnetec.app.databinding.DialogFragmentUserAgreementTipBindingImpl;
import com.belnetec.app.databinding.DialogFragmentUserDetailInfoBindingImpl;
import com.belnetec.app.databinding.DialogFragmentViewWechatBindingImpl;
import com.belnetec.app.databinding.DialogFragmentVipPrivilegePrepayBindingImpl;
import com.belnetec.app.databinding.DialogFragmentVipPromptActivateBindingImpl;
import com.belnetec.app.databinding.DialogFragmentVipSuccessOpenedBindingImpl;
import com.belnetec.app.databinding.DialogFragmentWechatPublicAccountBindingImpl;
import com.belnetec.app.databinding.EmojiContainerBindingImpl;
import com.belnetec.app.databinding.EmptyDynamicBindingImpl;
import com.belnetec.app.databinding.FragmentAddCustomerServiceBindingImpl;
import com.belnetec.app.databinding.FragmentAuthenticationFailedBindingImpl;
import com.belnetec.app.databinding.FragmentAuthenticationNotCertifiedBindingImpl;
import com.belnetec.app.databinding.FragmentAuthenticationReviewBindingImpl;
import com.belnetec.app.databinding.FragmentAuthenticationSuccessfulBindingImpl;
import com.belnetec.app.databinding.FragmentAvatarSimilarityBindingImpl;
import com.belnetec.app.databinding.FragmentCertificationAddContactBindingImpl;
import com.belnetec.app.databinding.FragmentCertificationBindingImpl;
import com.belnetec.app.databinding.FragmentCertifiedCompleteInformationBindingImpl;
import com.belnetec.app.databinding.FragmentCertifiedUploadImageBindingImpl;
import com.belnetec.app.databinding.FragmentCityListBindingImpl;
import com.belnetec.app.databinding.FragmentCommentBindingImpl;
import com.belnetec.app.databinding.FragmentCommissionBindingImpl;
import com.belnetec.app.databinding.FragmentCommunityBindingImpl;
import com.belnetec.app.databinding.FragmentCommunityChildBindingImpl;
import com.belnetec.app.databinding.FragmentDailyBindingImpl;
import com.belnetec.app.databinding.FragmentDailyItemBindingImpl;
import com.belnetec.app.databinding.FragmentDynamicBindingImpl;
import com.belnetec.app.databinding.FragmentDynamicChildBindingImpl;
import com.belnetec.app.databinding.FragmentECurrencyBindingImpl;
import com.belnetec.app.databinding.FragmentEmojiContainerBindingImpl;
import com.belnetec.app.databinding.FragmentEmojiListBindingImpl;
import com.belnetec.app.databinding.FragmentExtendBindingImpl;
import com.belnetec.app.databinding.FragmentFaceRecognitionBindingImpl;
import com.belnetec.app.databinding.FragmentFindRecommendBindingImpl;
import com.belnetec.app.databinding.FragmentHomeBindingImpl;
import com.belnetec.app.databinding.FragmentHomeSameCityBindingImpl;
import com.belnetec.app.databinding.FragmentImpressionBindingImpl;
import com.belnetec.app.databinding.FragmentMainFindBindingImpl;
import com.belnetec.app.databinding.FragmentMaterialBindingImpl;
import com.belnetec.app.databinding.FragmentMemberCentreVipBindingImpl;
import com.belnetec.app.databinding.FragmentMessageBindingImpl;
import com.belnetec.app.databinding.FragmentMine1BindingImpl;
import com.belnetec.app.databinding.FragmentMineDynamicBindingImpl;

/**
 * Each id in this method is tied to exactly one tag string and one binding class. All three must
 * change together. If only the tag is wrong, the mismatch shows up as an IllegalArgumentException.
 * If the tag and class are both wrong in the same way, nothing here catches it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Layout ids 101..150: checks the root view tag, then creates the matching binding.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next. A
    // new case must keep that shape, or control would run on into the following case's tag check.
    switch(internalId) {
        // Ids 101..150 run in alphabetical order of layout name, from dialog_fragment_share_vip to
        // fragment_mine_dynamic. Each id is one more than the previous, with no gaps, so the ids
        // stay consecutive.
        case  101: {
          // equals is called on the literal, so a null tag does not cause a NullPointerException.
          // It fails the match and reaches the throw, whose message then reads "Received: null".
          // The match is exact and case-sensitive: a tag that drops the "layout/" prefix or
          // carries a different trailing suffix is rejected the same way.
          if ("layout/dialog_fragment_share_vip_0".equals(tag)) {
            // The binding receives the same view whose tag was just checked, together with the
            // component argument, which is passed through unchanged.
            return new DialogFragmentShareVipBindingImpl(component, view);
          }
          // The message uses the bare layout name, without the "layout/" prefix or the "_0"
          // suffix, while echoing the tag that actually arrived. The two can be compared directly
          // when an id and a view have been paired wrongly.
          throw new IllegalArgumentException("The tag for dialog_fragment_share_vip is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/dialog_fragment_shooting_error_0".equals(tag)) {
            return new DialogFragmentShootingErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_shooting_error is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/dialog_fragment_show_vip_0".equals(tag)) {
            return new DialogFragmentShowVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_show_vip is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/dialog_fragment_start_real_person_auth_0".equals(tag)) {
            return new DialogFragmentStartRealPersonAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_start_real_person_auth is invalid. Received: " + tag);
        }
        case  105: {
          // The tag and message keep the layout name spelled exactly as it is, and the binding
          // class name follows the same spelling. Correcting one without the others would make a
          // correctly tagged view fail the check and throw.
          if ("layout/dialog_fragment_system_recommend_foucs_list_0".equals(tag)) {
            return new DialogFragmentSystemRecommendFoucsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_system_recommend_foucs_list is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/dialog_fragment_time_slot_0".equals(tag)) {
            return new DialogFragmentTimeSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_time_slot is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/dialog_fragment_unlock_private_chat_and_wechat_0".equals(tag)) {
            return new DialogFragmentUnlockPrivateChatAndWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_unlock_private_chat_and_wechat is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/dialog_fragment_user_agreement_tip_0".equals(tag)) {
            return new DialogFragmentUserAgreementTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_user_agreement_tip is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/dialog_fragment_user_detail_info_0".equals(tag)) {
            return new DialogFragmentUserDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_user_detail_info is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/dialog_fragment_view_wechat_0".equals(tag)) {
            return new DialogFragmentViewWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_view_wechat is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/dialog_fragment_vip_privilege_prepay_0".equals(tag)) {
            return new DialogFragmentVipPrivilegePrepayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_vip_privilege_prepay is invalid. Received: " + tag);
        }
        case  112: {
          if ("layout/dialog_fragment_vip_prompt_activate_0".equals(tag)) {
            return new DialogFragmentVipPromptActivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_vip_prompt_activate is invalid. Received: " + tag);
        }
        case  113: {
          // fragment_emoji_container is a different layout from emoji_container at id 115. Each
          // has its own tag and binding class, so a view tagged for one is rejected under the
          // other's id.
          if ("layout/dialog_fragment_vip_success_opened_0".equals(tag)) {
            return new DialogFragmentVipSuccessOpenedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_vip_success_opened is invalid. Received: " + tag);
        }
        case  114: {
          if ("layout/dialog_fragment_wechat_public_account_0".equals(tag)) {
            return new DialogFragmentWechatPublicAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_wechat_public_account is invalid. Received: " + tag);
        }
        // Only the case matching internalId is evaluated. A view tagged for another layout in this
        // block is still rejected here, even though its own id would accept it.
        case  115: {
          // The layout name is used exactly as it stands in the tag. The tag string and the
          // binding class name must keep the same spelling.
          if ("layout/emoji_container_0".equals(tag)) {
            return new EmojiContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emoji_container is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/empty_dynamic_0".equals(tag)) {
            return new EmptyDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_dynamic is invalid. Received: " + tag);
        }
        case  117: {
          if ("layout/fragment_add_customer_service_0".equals(tag)) {
            return new FragmentAddCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_customer_service is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/fragment_authentication_failed_0".equals(tag)) {
            return new FragmentAuthenticationFailedBindingImpl(component, view);
          }
          // The exception is thrown from inside the switch. Nothing in this method catches it, so
          // it reaches whoever asked for the binding, and no partly built binding is returned.
          throw new IllegalArgumentException("The tag for fragment_authentication_failed is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/fragment_authentication_not_certified_0".equals(tag)) {
            return new FragmentAuthenticationNotCertifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authentication_not_certified is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/fragment_authentication_review_0".equals(tag)) {
            return new FragmentAuthenticationReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authentication_review is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/fragment_authentication_successful_0".equals(tag)) {
            return new FragmentAuthenticationSuccessfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authentication_successful is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/fragment_avatar_similarity_0".equals(tag)) {
            return new FragmentAvatarSimilarityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_avatar_similarity is invalid. Received: " + tag);
        }
        case  123: {
          if ("layout/fragment_certification_0".equals(tag)) {
            return new FragmentCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_certification is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/fragment_certification_add_contact_0".equals(tag)) {
            return new FragmentCertificationAddContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_certification_add_contact is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/fragment_certified_complete_information_0".equals(tag)) {
            return new FragmentCertifiedCompleteInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_certified_complete_information is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/fragment_certified_upload_image_0".equals(tag)) {
            return new FragmentCertifiedUploadImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_certified_upload_image is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/fragment_city_list_0".equals(tag)) {
            return new FragmentCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_list is invalid. Received: " + tag);
        }
        case  128: {
          if ("layout/fragment_comment_0".equals(tag)) {
            return new FragmentCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/fragment_commission_0".equals(tag)) {
            return new FragmentCommissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commission is invalid. Received: " + tag);
        }
        case  130: {
          if ("layout/fragment_community_0".equals(tag)) {
            return new FragmentCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/fragment_community_child_0".equals(tag)) {
            return new FragmentCommunityChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_child is invalid. Received: " + tag);
        }
        case  132: {
          if ("layout/fragment_daily_0".equals(tag)) {
            return new FragmentDailyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/fragment_daily_item_0".equals(tag)) {
            return new FragmentDailyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_item is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/fragment_dynamic_0".equals(tag)) {
            return new FragmentDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/fragment_dynamic_child_0".equals(tag)) {
            return new FragmentDynamicChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_child is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/fragment_e_currency_0".equals(tag)) {
            return new FragmentECurrencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_e_currency is invalid. Received: " + tag);
        }
        case  137: {
          if ("layout/fragment_emoji_container_0".equals(tag)) {
            return new FragmentEmojiContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emoji_container is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/fragment_emoji_list_0".equals(tag)) {
            return new FragmentEmojiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emoji_list is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/fragment_extend_0".equals(tag)) {
            return new FragmentExtendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_extend is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/fragment_face_recognition_0".equals(tag)) {
            return new FragmentFaceRecognitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_face_recognition is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/fragment_find_recommend_0".equals(tag)) {
            return new FragmentFindRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_recommend is invalid. Received: " + tag);
        }
        case  142: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/fragment_home_same_city_0".equals(tag)) {
            return new FragmentHomeSameCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_same_city is invalid. Received: " + tag);
        }
        case  144: {
          if ("layout/fragment_impression_0".equals(tag)) {
            return new FragmentImpressionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_impression is invalid. Received: " + tag);
        }
        case  145: {
          if ("layout/fragment_main_find_0".equals(tag)) {
            return new FragmentMainFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_find is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/fragment_material_0".equals(tag)) {
            return new FragmentMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material is invalid. Received: " + tag);
        }
        case  147: {
          if ("layout/fragment_member_centre_vip_0".equals(tag)) {
            return new FragmentMemberCentreVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_centre_vip is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/fragment_mine1_0".equals(tag)) {
            return new FragmentMine1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine1 is invalid. Received: " + tag);
        }
        // This is the highest id this method handles. Anything above 150 skips every case and gets
        // the null return below.
        case  150: {
          if ("layout/fragment_mine_dynamic_0".equals(tag)) {
            return new FragmentMineDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_dynamic is invalid. Received: " + tag);
        }
    }
    // Only ids outside 101..150 get here. A null result means "not one of these ids". A known id
    // with a wrong tag never returns null; it throws instead, so the two failures stay distinct.
    return null;
  }

}
