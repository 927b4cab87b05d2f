package com.belnetec.app;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belnetec.app.databinding.ActivityPushNoticeManagerBindingImpl;
import com.belnetec.app.databinding.ActivityReleaseBindingImpl;
import com.belnetec.app.databinding.ActivitySettingBindingImpl;
import com.belnetec.app.databinding.ActivitySharePosterBindingImpl;
import com.belnetec.app.databinding.ActivitySmsVerificationLoginOrRegisterBindingImpl;
import com.belnetec.app.databinding.ActivityStartCertificationBindingImpl;
import com.belnetec.app.databinding.ActivitySuperExposureBindingImpl;
import com.belnetec.app.databinding.ActivityUserInfoPreviewBindingImpl;
import com.belnetec.app.databinding.ActivityUserResourceDetailBindingImpl;
import com.belnetec.app.databinding.ActivityVipOpenRecordBindingImpl;
import com.belnetec.app.databinding.ActivityWithdrawBindingImpl;
import com.belnetec.app.databinding.AlbumEncryptionLayoutBindingImpl;
import com.belnetec.app.databinding.BottomDialogFragmentBindAlipayBindingImpl;
import com.belnetec.app.databinding.BottomDialogFragmentCityFilterBindingImpl;
import com.belnetec.app.databinding.BottomDialogFragmentCustomFilterBindingImpl;
import com.belnetec.app.databinding.BottomDialogFragmentDynamicSelectBindingImpl;
import com.belnetec.app.databinding.BottomDialogFragmentFilterPickerBindingImpl;
import com.belnetec.app.databinding.BottomDialogFragmentGoodLooksBindingImpl;
import com.belnetec.app.databinding.BottomDialogFragmentOneClickGreetBindingImpl;
import com.belnetec.app.databinding.BottomDialogFragmentRealPersonBindingImpl;
import com.belnetec.app.databinding.BottomDialogFragmentSetUserstateBindingImpl;
import com.belnetec.app.databinding.BottomDialogFragmentSimilarityBindingImpl;
import com.belnetec.app.databinding.BottomDialogFragmentViewWechatBindingImpl;
import com.belnetec.app.databinding.BottomInputLayoutBindingImpl;
import com.belnetec.app.databinding.ChatInputViewBindingImpl;
import com.belnetec.app.databinding.DialogAppProtocolBindingImpl;
import com.belnetec.app.databinding.DialogBottomFragmentVipPromptActivateBindingImpl;
import com.belnetec.app.databinding.DialogBottomTip2BindingImpl;
import com.belnetec.app.databinding.DialogBottomTipBindingImpl;
import com.belnetec.app.databinding.DialogChooseGenderTipBindingImpl;
import com.belnetec.app.databinding.DialogEmojiLevelBindingImpl;
import com.belnetec.app.databinding.DialogFragment2BindMobileBindingImpl;
import com.belnetec.app.databinding.DialogFragmentAnnouncementBindingImpl;
import com.belnetec.app.databinding.DialogFragmentAuthenticationBindingImpl;
import com.belnetec.app.databinding.DialogFragmentBindMobileBindingImpl;
import com.belnetec.app.databinding.DialogFragmentCommonShortcutsBindingImpl;
import com.belnetec.app.databinding.DialogFragmentECoinsGetBindingImpl;
import com.belnetec.app.databinding.DialogFragmentEcurrRechargeBindingImpl;
import com.belnetec.app.databinding.DialogFragmentGoddessCertBindingImpl;
import com.belnetec.app.databinding.DialogFragmentMainActivityBindingImpl;
import com.belnetec.app.databinding.DialogFragmentMaleRecommendBindingImpl;
import com.belnetec.app.databinding.DialogFragmentPaymentConfirmBindingImpl;
import com.belnetec.app.databinding.DialogFragmentPaymentOptionsBindingImpl;
import com.belnetec.app.databinding.DialogFragmentRealPersonAuthResultBindingImpl;
import com.belnetec.app.databinding.DialogFragmentReasonForPaymentBindingImpl;
import com.belnetec.app.databinding.DialogFragmentReceivableCommissionBindingImpl;
import com.belnetec.app.databinding.DialogFragmentRemainUnlockBindingImpl;
import com.belnetec.app.databinding.DialogFragmentSelectPaymentMethodBindingImpl;
import com.belnetec.app.databinding.DialogFragmentSelfLabelBindingImpl;
import com.belnetec.app.databinding.ReportBindingImpl;

/**
 * Data binder mapper that maps layout ids to their generated binding
 * implementations, checking each tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Handles layout ids 51 to 100.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The id and the tag must both name the same layout. The id picks the case, and the tag only
    // confirms it. In this range the ids run in sorted order of layout name. For example,
    // "dialog_fragment2..." (83) sorts before "dialog_fragment_..." (84) because '2' comes before
    // '_'.
    switch(localizedLayoutId) {
          case  51: {
            // The literal sits on the left of equals, so a null tag doesn't raise a
            // NullPointerException. It compares unequal and falls through to the throw, whose
            // message then ends in "Received: null". A tag that isn't a String also compares
            // unequal and is rejected the same way, so only an exact String match builds a
            // binding.
            if ("layout/activity_push_notice_manager_0".equals(tag)) {
              // Each successful match builds a new binding object on every call; nothing is cached
              // or reused between calls for the same view.
              return new ActivityPushNoticeManagerBindingImpl(component, view);
            }
            // The throw is also what ends this case. There is no break, so deleting it would let a
            // failed tag check fall through into case 52 and be tested against the wrong layout.
            // Every case below relies on the same return-or-throw shape.
            throw new IllegalArgumentException("The tag for activity_push_notice_manager is invalid. Received: " + tag);
          }
          case  52: {
            // Only the "_0" variant of each layout's tag is accepted. A view tagged with the same
            // layout name but a different suffix reaches the throw, not a binding.
            if ("layout/activity_release_0".equals(tag)) {
              return new ActivityReleaseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_release is invalid. Received: " + tag);
          }
          case  53: {
            // Here the layout activity_report maps to ReportBindingImpl, not to a class named
            // after the layout. This is the one pairing in this range where the class name can't
            // be worked out from the tag. Renaming either side means updating this case by hand.
            if ("layout/activity_report_0".equals(tag)) {
              return new ReportBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
          }
          case  54: {
            if ("layout/activity_setting_0".equals(tag)) {
              return new ActivitySettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
          }
          case  55: {
            if ("layout/activity_share_poster_0".equals(tag)) {
              return new ActivitySharePosterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_share_poster is invalid. Received: " + tag);
          }
          case  56: {
            if ("layout/activity_sms_verification_login_or_register_0".equals(tag)) {
              return new ActivitySmsVerificationLoginOrRegisterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sms_verification_login_or_register is invalid. Received: " + tag);
          }
          case  57: {
            if ("layout/activity_start_certification_0".equals(tag)) {
              return new ActivityStartCertificationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_start_certification is invalid. Received: " + tag);
          }
          case  58: {
            if ("layout/activity_super_exposure_0".equals(tag)) {
              return new ActivitySuperExposureBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_super_exposure is invalid. Received: " + tag);
          }
          case  59: {
            if ("layout/activity_user_info_preview_0".equals(tag)) {
              return new ActivityUserInfoPreviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_info_preview is invalid. Received: " + tag);
          }
          case  60: {
            if ("layout/activity_user_resource_detail_0".equals(tag)) {
              return new ActivityUserResourceDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_resource_detail is invalid. Received: " + tag);
          }
          case  61: {
            if ("layout/activity_vip_open_record_0".equals(tag)) {
              return new ActivityVipOpenRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_vip_open_record is invalid. Received: " + tag);
          }
          case  62: {
            if ("layout/activity_withdraw_0".equals(tag)) {
              return new ActivityWithdrawBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
          }
          case  63: {
            if ("layout/album_encryption_layout_0".equals(tag)) {
              return new AlbumEncryptionLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for album_encryption_layout is invalid. Received: " + tag);
          }
          case  64: {
            if ("layout/bottom_dialog_fragment_bind_alipay_0".equals(tag)) {
              return new BottomDialogFragmentBindAlipayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_dialog_fragment_bind_alipay is invalid. Received: " + tag);
          }
          case  65: {
            if ("layout/bottom_dialog_fragment_city_filter_0".equals(tag)) {
              return new BottomDialogFragmentCityFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_dialog_fragment_city_filter is invalid. Received: " + tag);
          }
          case  66: {
            if ("layout/bottom_dialog_fragment_custom_filter_0".equals(tag)) {
              return new BottomDialogFragmentCustomFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_dialog_fragment_custom_filter is invalid. Received: " + tag);
          }
          case  67: {
            if ("layout/bottom_dialog_fragment_dynamic_select_0".equals(tag)) {
              return new BottomDialogFragmentDynamicSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_dialog_fragment_dynamic_select is invalid. Received: " + tag);
          }
          case  68: {
            if ("layout/bottom_dialog_fragment_filter_picker_0".equals(tag)) {
              return new BottomDialogFragmentFilterPickerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_dialog_fragment_filter_picker is invalid. Received: " + tag);
          }
          case  69: {
            if ("layout/bottom_dialog_fragment_good_looks_0".equals(tag)) {
              return new BottomDialogFragmentGoodLooksBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_dialog_fragment_good_looks is invalid. Received: " + tag);
          }
          case  70: {
            if ("layout/bottom_dialog_fragment_one_click_greet_0".equals(tag)) {
              return new BottomDialogFragmentOneClickGreetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_dialog_fragment_one_click_greet is invalid. Received: " + tag);
          }
          case  71: {
            if ("layout/bottom_dialog_fragment_real_person_0".equals(tag)) {
              return new BottomDialogFragmentRealPersonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_dialog_fragment_real_person is invalid. Received: " + tag);
          }
          case  72: {
            if ("layout/bottom_dialog_fragment_set_userstate_0".equals(tag)) {
              return new BottomDialogFragmentSetUserstateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_dialog_fragment_set_userstate is invalid. Received: " + tag);
          }
          case  73: {
            if ("layout/bottom_dialog_fragment_similarity_0".equals(tag)) {
              return new BottomDialogFragmentSimilarityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_dialog_fragment_similarity is invalid. Received: " + tag);
          }
          case  74: {
            if ("layout/bottom_dialog_fragment_view_wechat_0".equals(tag)) {
              return new BottomDialogFragmentViewWechatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_dialog_fragment_view_wechat is invalid. Received: " + tag);
          }
          case  75: {
            if ("layout/bottom_input_layout_0".equals(tag)) {
              return new BottomInputLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_input_layout is invalid. Received: " + tag);
          }
          case  76: {
            if ("layout/chat_input_view_0".equals(tag)) {
              return new ChatInputViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for chat_input_view is invalid. Received: " + tag);
          }
          case  77: {
            if ("layout/dialog_app_protocol_0".equals(tag)) {
              return new DialogAppProtocolBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_app_protocol is invalid. Received: " + tag);
          }
          case  78: {
            if ("layout/dialog_bottom_fragment_vip_prompt_activate_0".equals(tag)) {
              return new DialogBottomFragmentVipPromptActivateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_fragment_vip_prompt_activate is invalid. Received: " + tag);
          }
          case  79: {
            if ("layout/dialog_bottom_tip_0".equals(tag)) {
              return new DialogBottomTipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_tip is invalid. Received: " + tag);
          }
          case  80: {
            // This tag is case 79's tag with "2" added. Equality is exact, not a prefix test, so
            // "layout/dialog_bottom_tip_0" is rejected here and this tag is rejected there.
            if ("layout/dialog_bottom_tip2_0".equals(tag)) {
              return new DialogBottomTip2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_tip2 is invalid. Received: " + tag);
          }
          case  81: {
            if ("layout/dialog_choose_gender_tip_0".equals(tag)) {
              return new DialogChooseGenderTipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_gender_tip is invalid. Received: " + tag);
          }
          case  82: {
            if ("layout/dialog_emoji_level_0".equals(tag)) {
              return new DialogEmojiLevelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_emoji_level is invalid. Received: " + tag);
          }
          case  83: {
            // This tag and the one in case 86 differ only by the "2" after "fragment". Because
            // equals needs an exact match, the two never collide. Each id must still point at its
            // own tag, or the wrong binding class gets built for the view.
            if ("layout/dialog_fragment2_bind_mobile_0".equals(tag)) {
              return new DialogFragment2BindMobileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment2_bind_mobile is invalid. Received: " + tag);
          }
          case  84: {
            if ("layout/dialog_fragment_announcement_0".equals(tag)) {
              return new DialogFragmentAnnouncementBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_announcement is invalid. Received: " + tag);
          }
          case  85: {
            if ("layout/dialog_fragment_authentication_0".equals(tag)) {
              return new DialogFragmentAuthenticationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_authentication is invalid. Received: " + tag);
          }
          case  86: {
            if ("layout/dialog_fragment_bind_mobile_0".equals(tag)) {
              return new DialogFragmentBindMobileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_bind_mobile is invalid. Received: " + tag);
          }
          case  87: {
            if ("layout/dialog_fragment_common_shortcuts_0".equals(tag)) {
              return new DialogFragmentCommonShortcutsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_common_shortcuts is invalid. Received: " + tag);
          }
          case  88: {
            if ("layout/dialog_fragment_e_coins_get_0".equals(tag)) {
              return new DialogFragmentECoinsGetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_e_coins_get is invalid. Received: " + tag);
          }
          case  89: {
            if ("layout/dialog_fragment_ecurr_recharge_0".equals(tag)) {
              return new DialogFragmentEcurrRechargeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_ecurr_recharge is invalid. Received: " + tag);
          }
          case  90: {
            if ("layout/dialog_fragment_goddess_cert_0".equals(tag)) {
              return new DialogFragmentGoddessCertBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_goddess_cert is invalid. Received: " + tag);
          }
          case  91: {
            if ("layout/dialog_fragment_main_activity_0".equals(tag)) {
              return new DialogFragmentMainActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_main_activity is invalid. Received: " + tag);
          }
          case  92: {
            if ("layout/dialog_fragment_male_recommend_0".equals(tag)) {
              return new DialogFragmentMaleRecommendBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_male_recommend is invalid. Received: " + tag);
          }
          case  93: {
            if ("layout/dialog_fragment_payment_confirm_0".equals(tag)) {
              return new DialogFragmentPaymentConfirmBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_payment_confirm is invalid. Received: " + tag);
          }
          case  94: {
            if ("layout/dialog_fragment_payment_options_0".equals(tag)) {
              return new DialogFragmentPaymentOptionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_payment_options is invalid. Received: " + tag);
          }
          case  95: {
            if ("layout/dialog_fragment_real_person_auth_result_0".equals(tag)) {
              return new DialogFragmentRealPersonAuthResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_real_person_auth_result is invalid. Received: " + tag);
          }
          case  96: {
            if ("layout/dialog_fragment_reason_for_payment_0".equals(tag)) {
              return new DialogFragmentReasonForPaymentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_reason_for_payment is invalid. Received: " + tag);
          }
          case  97: {
            if ("layout/dialog_fragment_receivable_commission_0".equals(tag)) {
              return new DialogFragmentReceivableCommissionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_receivable_commission is invalid. Received: " + tag);
          }
          case  98: {
            if ("layout/dialog_fragment_remain_unlock_0".equals(tag)) {
              return new DialogFragmentRemainUnlockBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_remain_unlock is invalid. Received: " + tag);
          }
          case  99: {
            if ("layout/dialog_fragment_select_payment_method_0".equals(tag)) {
              return new DialogFragmentSelectPaymentMethodBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_select_payment_method is invalid. Received: " + tag);
          }
          // Case 100 is the upper end of this method's range. Any id above it returns null at the
          // bottom instead of matching, so a layout added past 100 isn't handled by this method.
          case  100: {
            if ("layout/dialog_fragment_self_label_0".equals(tag)) {
              return new DialogFragmentSelfLabelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_self_label is invalid. Received: " + tag);
          }
    }
    // Only ids outside 51 to 100 reach this line. For them the method returns null rather than
    // throwing, so a caller must read null as "not handled here" and try elsewhere. An id inside
    // the range never gets here, because each of those cases either returns or throws.
    return null;
  }

}
