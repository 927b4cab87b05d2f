package com.belnetec.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.databinding.ActivityAboutMeBindingImpl;
import com.belnetec.app.databinding.ActivityAboutUsBindingImpl;
import com.belnetec.app.databinding.ActivityAccountLogoutBindingImpl;
import com.belnetec.app.databinding.ActivityAddShortcutPhraseBindingImpl;
import com.belnetec.app.databinding.ActivityAvatarAuthenticationBindingImpl;
import com.belnetec.app.databinding.ActivityBindAlipayBindingImpl;
import com.belnetec.app.databinding.ActivityBlackListBindingImpl;
import com.belnetec.app.databinding.ActivityBurnAfterReadingBindingImpl;
import com.belnetec.app.databinding.ActivityBusinessCooperationBindingImpl;
import com.belnetec.app.databinding.ActivityCertificationCenterBindingImpl;
import com.belnetec.app.databinding.ActivityChatBindingImpl;
import com.belnetec.app.databinding.ActivityChooseGenderBindingImpl;
import com.belnetec.app.databinding.ActivityChooseLoginMethodBindingImpl;
import com.belnetec.app.databinding.ActivityCommissionRecordDetailBindingImpl;
import com.belnetec.app.databinding.ActivityCompleteInfomationBindingImpl;
import com.belnetec.app.databinding.ActivityCustomFilterBindingImpl;
import com.belnetec.app.databinding.ActivityDynamicNotificationBindingImpl;
import com.belnetec.app.databinding.ActivityEditRemarkBindingImpl;
import com.belnetec.app.databinding.ActivityEditWechatIdBindingImpl;
import com.belnetec.app.databinding.ActivityExchangeBindingImpl;
import com.belnetec.app.databinding.ActivityExchangeRecordBindingImpl;
import com.belnetec.app.databinding.ActivityFaceRecognitionBindingImpl;
import com.belnetec.app.databinding.ActivityFaceRecognitionUploadBindingImpl;
import com.belnetec.app.databinding.ActivityFollowsAndFansBindingImpl;
import com.belnetec.app.databinding.ActivityGoddessCameraBindingImpl;
import com.belnetec.app.databinding.ActivityGoddessCertContainerBindingImpl;
import com.belnetec.app.databinding.ActivityGoddessCertificationBindingImpl;
import com.belnetec.app.databinding.ActivityH5PaymentBindingImpl;
import com.belnetec.app.databinding.ActivityHelpCenterBindingImpl;
import com.belnetec.app.databinding.ActivityInputSmsVerificationBindingImpl;
import com.belnetec.app.databinding.ActivityLoginBindingImpl;
import com.belnetec.app.databinding.ActivityLoginRiskAuthBindingImpl;
import com.belnetec.app.databinding.ActivityLookMeListBindingImpl;
import com.belnetec.app.databinding.ActivityLunchBindingImpl;
import com.belnetec.app.databinding.ActivityMainBindingImpl;
import com.belnetec.app.databinding.ActivityMatchResourcesBindingImpl;
import com.belnetec.app.databinding.ActivityMemberCentreBindingImpl;
import com.belnetec.app.databinding.ActivityMessageSettingBindingImpl;
import com.belnetec.app.databinding.ActivityModifyInformationBindingImpl;
import com.belnetec.app.databinding.ActivityMoreSettingBindingImpl;
import com.belnetec.app.databinding.ActivityMyDynamicBindingImpl;
import com.belnetec.app.databinding.ActivityMyFansListBindingImpl;
import com.belnetec.app.databinding.ActivityMyWalletBindingImpl;
import com.belnetec.app.databinding.ActivityMyWechatListBindingImpl;
import com.belnetec.app.databinding.ActivityNearbyResourceBindingImpl;
import com.belnetec.app.databinding.ActivityOneClickGreetingBindingImpl;
import com.belnetec.app.databinding.ActivityOneClickListGreetingBindingImpl;
import com.belnetec.app.databinding.ActivityOnekeyLoginBindingImpl;
import com.belnetec.app.databinding.ActivityPictureDynamicPreviewBindingImpl;
import com.belnetec.app.databinding.FeedbackBindingImpl;

/**
 * Maps layout identifiers to the generated binding implementations, creating a
 * binding for a given layout id after validating the supplied tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layoutId from the view that carries that layout's tag. Every
   * successful call constructs a new binding object; nothing here caches or reuses one. The
   * constructor runs only after the tag check passes, so a view from a different layout is
   * rejected rather than bound to the class chosen by the id.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Each case ties four things together: one id, one tag literal, the layout name in the error
    // message and one binding class. All four must change together, or a valid view will be
    // rejected or handed to the wrong binding class. Ids run contiguously from 1 to 50 with no
    // gaps or duplicates.
    switch(layoutId) {
      case 1: {
        // The literal's equals is called on the tag, so a null tag or a non-String tag never
        // matches. Either one reaches the throw below instead of causing a NullPointerException.
        // The match is exact, including the "layout/" prefix and the "_0" suffix.
        if ("layout/activity_about_me_0".equals(tag)) {
          // The binding component is passed straight through to the constructor; this method
          // neither inspects it nor rejects a null one.
          return new ActivityAboutMeBindingImpl(bindingComponent, view);
        }
        // The message gives the bare layout name and then the received tag, which prints as "null"
        // when the view carried no tag.
        throw new IllegalArgumentException("The tag for activity_about_me is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_account_logout_0".equals(tag)) {
          return new ActivityAccountLogoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_logout is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_add_shortcut_phrase_0".equals(tag)) {
          return new ActivityAddShortcutPhraseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_shortcut_phrase is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_avatar_authentication_0".equals(tag)) {
          return new ActivityAvatarAuthenticationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_avatar_authentication is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_bind_alipay_0".equals(tag)) {
          return new ActivityBindAlipayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_alipay is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_black_list_0".equals(tag)) {
          return new ActivityBlackListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_burn_after_reading_0".equals(tag)) {
          return new ActivityBurnAfterReadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_burn_after_reading is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_business_cooperation_0".equals(tag)) {
          return new ActivityBusinessCooperationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_cooperation is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_certification_center_0".equals(tag)) {
          return new ActivityCertificationCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_certification_center is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_choose_gender_0".equals(tag)) {
          return new ActivityChooseGenderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_gender is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_choose_login_method_0".equals(tag)) {
          return new ActivityChooseLoginMethodBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_login_method is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_commission_record_detail_0".equals(tag)) {
          return new ActivityCommissionRecordDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_commission_record_detail is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_complete_infomation_0".equals(tag)) {
          return new ActivityCompleteInfomationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_infomation is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_custom_filter_0".equals(tag)) {
          return new ActivityCustomFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_filter is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_dynamic_notification_0".equals(tag)) {
          return new ActivityDynamicNotificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_notification is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_edit_remark_0".equals(tag)) {
          return new ActivityEditRemarkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_remark is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_edit_wechat_id_0".equals(tag)) {
          return new ActivityEditWechatIdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_wechat_id is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_exchange_0".equals(tag)) {
          return new ActivityExchangeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_exchange_record_0".equals(tag)) {
          return new ActivityExchangeRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_record is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_face_recognition_0".equals(tag)) {
          return new ActivityFaceRecognitionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_recognition is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_face_recognition_upload_0".equals(tag)) {
          return new ActivityFaceRecognitionUploadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_recognition_upload is invalid. Received: " + tag);
      }
      // Case numbers follow the alphabetical order of the layout names, not of the class names.
      // That is why this entry sits between face_recognition_upload and follows_and_fans even
      // though its class starts with F.
      case 24: {
        // The layout here is activity_feedback_and_suggestions, but the binding class is
        // FeedbackBindingImpl. Its class name does not follow the layout name the way the other
        // cases do, so renaming either side means editing the tag literal, the message and the
        // constructor together.
        if ("layout/activity_feedback_and_suggestions_0".equals(tag)) {
          return new FeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_and_suggestions is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_follows_and_fans_0".equals(tag)) {
          return new ActivityFollowsAndFansBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_follows_and_fans is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_goddess_camera_0".equals(tag)) {
          return new ActivityGoddessCameraBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_goddess_camera is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_goddess_cert_container_0".equals(tag)) {
          return new ActivityGoddessCertContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_goddess_cert_container is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_goddess_certification_0".equals(tag)) {
          return new ActivityGoddessCertificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_goddess_certification is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_h5_payment_0".equals(tag)) {
          return new ActivityH5PaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_h5_payment is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_help_center_0".equals(tag)) {
          return new ActivityHelpCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_input_sms_verification_0".equals(tag)) {
          return new ActivityInputSmsVerificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_sms_verification is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_login_risk_auth_0".equals(tag)) {
          return new ActivityLoginRiskAuthBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_risk_auth is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_look_me_list_0".equals(tag)) {
          return new ActivityLookMeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_look_me_list is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_lunch_0".equals(tag)) {
          return new ActivityLunchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_lunch is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_match_resources_0".equals(tag)) {
          return new ActivityMatchResourcesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_resources is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_member_centre_0".equals(tag)) {
          return new ActivityMemberCentreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_centre is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_message_setting_0".equals(tag)) {
          return new ActivityMessageSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_setting is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_modify_information_0".equals(tag)) {
          return new ActivityModifyInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_information is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_more_setting_0".equals(tag)) {
          return new ActivityMoreSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_setting is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_my_dynamic_0".equals(tag)) {
          return new ActivityMyDynamicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_dynamic is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_my_fans_list_0".equals(tag)) {
          return new ActivityMyFansListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_fans_list is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ActivityMyWalletBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_my_wechat_list_0".equals(tag)) {
          return new ActivityMyWechatListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wechat_list is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_nearby_resource_0".equals(tag)) {
          return new ActivityNearbyResourceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_nearby_resource is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_one_click_greeting_0".equals(tag)) {
          return new ActivityOneClickGreetingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_click_greeting is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_one_click_list_greeting_0".equals(tag)) {
          return new ActivityOneClickListGreetingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_click_list_greeting is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_onekey_login_0".equals(tag)) {
          return new ActivityOnekeyLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_onekey_login is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/activity_picture_dynamic_preview_0".equals(tag)) {
          return new ActivityPictureDynamicPreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_dynamic_preview is invalid. Received: " + tag);
      }
    }
    // Any layoutId the switch does not list, including zero, negatives and anything above 50,
    // returns null instead of throwing. Callers must treat null as "no binding for this id". Only
    // a listed id with a wrong tag raises an exception.
    return null;
  }

}
