package com.belnetec.app;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Lookup tables for this module's data binding: root-view tag strings to layout resource ids, and
 * binding ids to property names. Both tables are filled only in static initializers, and nothing
 * in this file writes to them after that.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Holding the table in a nested class means the map is built only when InnerLayoutIdLookup is
     * first touched, not when DataBinderMapperImpl itself loads. Java class initialization runs
     * this static block exactly once under the class-init lock. Any thread that reads sKeys
     * afterwards sees every entry, because finishing class initialization happens-before any later
     * use of the class.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The capacity 344 equals the number of put calls below. HashMap rounds it up to a table
         * of 512 buckets, and the default load factor of 0.75 gives a resize threshold of 512 ×
         * 0.75 = 384. So all 344 entries go in without a rehash. Past 384 entries the map grows
         * once during this block. Keep the argument in step with the entry count when layouts are
         * added or removed.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(344);

        static {
            // Every key has the form "layout/" + layout resource name + "_0", and it maps to the
            // matching com.belnetec.app.R.layout id. For example, "layout/activity_about_me_0"
            // yields R.layout.activity_about_me. Matching is exact, whole-string HashMap equality,
            // so a tag with any other prefix or suffix finds nothing. HashMap.get returns null for
            // it, and callers must treat null as "no binding layout for this tag".
            sKeys.put("layout/activity_about_me_0", com.belnetec.app.R.layout.activity_about_me);
            sKeys.put("layout/activity_about_us_0", com.belnetec.app.R.layout.activity_about_us);
            sKeys.put("layout/activity_account_logout_0", com.belnetec.app.R.layout.activity_account_logout);
            sKeys.put("layout/activity_add_shortcut_phrase_0", com.belnetec.app.R.layout.activity_add_shortcut_phrase);
            sKeys.put("layout/activity_avatar_authentication_0", com.belnetec.app.R.layout.activity_avatar_authentication);
            sKeys.put("layout/activity_bind_alipay_0", com.belnetec.app.R.layout.activity_bind_alipay);
            sKeys.put("layout/activity_black_list_0", com.belnetec.app.R.layout.activity_black_list);
            sKeys.put("layout/activity_burn_after_reading_0", com.belnetec.app.R.layout.activity_burn_after_reading);
            sKeys.put("layout/activity_business_cooperation_0", com.belnetec.app.R.layout.activity_business_cooperation);
            sKeys.put("layout/activity_certification_center_0", com.belnetec.app.R.layout.activity_certification_center);
            sKeys.put("layout/activity_chat_0", com.belnetec.app.R.layout.activity_chat);
            sKeys.put("layout/activity_choose_gender_0", com.belnetec.app.R.layout.activity_choose_gender);
            sKeys.put("layout/activity_choose_login_method_0", com.belnetec.app.R.layout.activity_choose_login_method);
            sKeys.put("layout/activity_commission_record_detail_0", com.belnetec.app.R.layout.activity_commission_record_detail);
            // The key text has to match the layout file name character for character, because the
            // tag string is built from that file name. Renaming the layout changes the R.layout
            // field, and the compiler flags that half. The string key does not change on its own
            // and would silently stop matching. Edit both halves of the line together.
            sKeys.put("layout/activity_complete_infomation_0", com.belnetec.app.R.layout.activity_complete_infomation);
            sKeys.put("layout/activity_custom_filter_0", com.belnetec.app.R.layout.activity_custom_filter);
            sKeys.put("layout/activity_dynamic_notification_0", com.belnetec.app.R.layout.activity_dynamic_notification);
            sKeys.put("layout/activity_edit_remark_0", com.belnetec.app.R.layout.activity_edit_remark);
            sKeys.put("layout/activity_edit_wechat_id_0", com.belnetec.app.R.layout.activity_edit_wechat_id);
            // Lookup is by whole key, never by prefix. So "layout/activity_exchange_0" and
            // "layout/activity_exchange_record_0" on the next line resolve independently, even
            // though one name begins with the other.
            sKeys.put("layout/activity_exchange_0", com.belnetec.app.R.layout.activity_exchange);
            sKeys.put("layout/activity_exchange_record_0", com.belnetec.app.R.layout.activity_exchange_record);
            sKeys.put("layout/activity_face_recognition_0", com.belnetec.app.R.layout.activity_face_recognition);
            sKeys.put("layout/activity_face_recognition_upload_0", com.belnetec.app.R.layout.activity_face_recognition_upload);
            sKeys.put("layout/activity_feedback_and_suggestions_0", com.belnetec.app.R.layout.activity_feedback_and_suggestions);
            sKeys.put("layout/activity_follows_and_fans_0", com.belnetec.app.R.layout.activity_follows_and_fans);
            sKeys.put("layout/activity_goddess_camera_0", com.belnetec.app.R.layout.activity_goddess_camera);
            sKeys.put("layout/activity_goddess_cert_container_0", com.belnetec.app.R.layout.activity_goddess_cert_container);
            sKeys.put("layout/activity_goddess_certification_0", com.belnetec.app.R.layout.activity_goddess_certification);
            sKeys.put("layout/activity_h5_payment_0", com.belnetec.app.R.layout.activity_h5_payment);
            sKeys.put("layout/activity_help_center_0", com.belnetec.app.R.layout.activity_help_center);
            sKeys.put("layout/activity_input_sms_verification_0", com.belnetec.app.R.layout.activity_input_sms_verification);
            sKeys.put("layout/activity_login_0", com.belnetec.app.R.layout.activity_login);
            sKeys.put("layout/activity_login_risk_auth_0", com.belnetec.app.R.layout.activity_login_risk_auth);
            sKeys.put("layout/activity_look_me_list_0", com.belnetec.app.R.layout.activity_look_me_list);
            // activity_lunch is used exactly as the resource is named. The string must keep that
            // spelling for the tag to resolve.
            sKeys.put("layout/activity_lunch_0", com.belnetec.app.R.layout.activity_lunch);
            sKeys.put("layout/activity_main_0", com.belnetec.app.R.layout.activity_main);
            sKeys.put("layout/activity_match_resources_0", com.belnetec.app.R.layout.activity_match_resources);
            sKeys.put("layout/activity_member_centre_0", com.belnetec.app.R.layout.activity_member_centre);
            sKeys.put("layout/activity_message_setting_0", com.belnetec.app.R.layout.activity_message_setting);
            sKeys.put("layout/activity_modify_information_0", com.belnetec.app.R.layout.activity_modify_information);
            sKeys.put("layout/activity_more_setting_0", com.belnetec.app.R.layout.activity_more_setting);
            sKeys.put("layout/activity_my_dynamic_0", com.belnetec.app.R.layout.activity_my_dynamic);
            sKeys.put("layout/activity_my_fans_list_0", com.belnetec.app.R.layout.activity_my_fans_list);
            sKeys.put("layout/activity_my_wallet_0", com.belnetec.app.R.layout.activity_my_wallet);
            sKeys.put("layout/activity_my_wechat_list_0", com.belnetec.app.R.layout.activity_my_wechat_list);
            sKeys.put("layout/activity_nearby_resource_0", com.belnetec.app.R.layout.activity_nearby_resource);
            sKeys.put("layout/activity_one_click_greeting_0", com.belnetec.app.R.layout.activity_one_click_greeting);
            // activity_one_click_greeting and activity_one_click_list_greeting are separate
            // layouts. The extra "list" segment is part of the key, so each tag resolves only to
            // its own id.
            sKeys.put("layout/activity_one_click_list_greeting_0", com.belnetec.app.R.layout.activity_one_click_list_greeting);
            sKeys.put("layout/activity_onekey_login_0", com.belnetec.app.R.layout.activity_onekey_login);
            sKeys.put("layout/activity_picture_dynamic_preview_0", com.belnetec.app.R.layout.activity_picture_dynamic_preview);
            sKeys.put("layout/activity_push_notice_manager_0", com.belnetec.app.R.layout.activity_push_notice_manager);
            sKeys.put("layout/activity_release_0", com.belnetec.app.R.layout.activity_release);
            sKeys.put("layout/activity_report_0", com.belnetec.app.R.layout.activity_report);
            sKeys.put("layout/activity_setting_0", com.belnetec.app.R.layout.activity_setting);
            sKeys.put("layout/activity_share_poster_0", com.belnetec.app.R.layout.activity_share_poster);
            sKeys.put("layout/activity_sms_verification_login_or_register_0", com.belnetec.app.R.layout.activity_sms_verification_login_or_register);
            sKeys.put("layout/activity_start_certification_0", com.belnetec.app.R.layout.activity_start_certification);
            sKeys.put("layout/activity_super_exposure_0", com.belnetec.app.R.layout.activity_super_exposure);
            sKeys.put("layout/activity_user_info_preview_0", com.belnetec.app.R.layout.activity_user_info_preview);
            sKeys.put("layout/activity_user_resource_detail_0", com.belnetec.app.R.layout.activity_user_resource_detail);
            sKeys.put("layout/activity_vip_open_record_0", com.belnetec.app.R.layout.activity_vip_open_record);
            sKeys.put("layout/activity_withdraw_0", com.belnetec.app.R.layout.activity_withdraw);
            sKeys.put("layout/album_encryption_layout_0", com.belnetec.app.R.layout.album_encryption_layout);
            sKeys.put("layout/bottom_dialog_fragment_bind_alipay_0", com.belnetec.app.R.layout.bottom_dialog_fragment_bind_alipay);
            sKeys.put("layout/bottom_dialog_fragment_city_filter_0", com.belnetec.app.R.layout.bottom_dialog_fragment_city_filter);
            sKeys.put("layout/bottom_dialog_fragment_custom_filter_0", com.belnetec.app.R.layout.bottom_dialog_fragment_custom_filter);
            sKeys.put("layout/bottom_dialog_fragment_dynamic_select_0", com.belnetec.app.R.layout.bottom_dialog_fragment_dynamic_select);
            sKeys.put("layout/bottom_dialog_fragment_filter_picker_0", com.belnetec.app.R.layout.bottom_dialog_fragment_filter_picker);
            sKeys.put("layout/bottom_dialog_fragment_good_looks_0", com.belnetec.app.R.layout.bottom_dialog_fragment_good_looks);
            sKeys.put("layout/bottom_dialog_fragment_one_click_greet_0", com.belnetec.app.R.layout.bottom_dialog_fragment_one_click_greet);
            sKeys.put("layout/bottom_dialog_fragment_real_person_0", com.belnetec.app.R.layout.bottom_dialog_fragment_real_person);
            sKeys.put("layout/bottom_dialog_fragment_set_userstate_0", com.belnetec.app.R.layout.bottom_dialog_fragment_set_userstate);
            sKeys.put("layout/bottom_dialog_fragment_similarity_0", com.belnetec.app.R.layout.bottom_dialog_fragment_similarity);
            sKeys.put("layout/bottom_dialog_fragment_view_wechat_0", com.belnetec.app.R.layout.bottom_dialog_fragment_view_wechat);
            sKeys.put("layout/bottom_input_layout_0", com.belnetec.app.R.layout.bottom_input_layout);
            sKeys.put("layout/chat_input_view_0", com.belnetec.app.R.layout.chat_input_view);
            sKeys.put("layout/dialog_app_protocol_0", com.belnetec.app.R.layout.dialog_app_protocol);
            sKeys.put("layout/dialog_bottom_fragment_vip_prompt_activate_0", com.belnetec.app.R.layout.dialog_bottom_fragment_vip_prompt_activate);
            sKeys.put("layout/dialog_bottom_tip_0", com.belnetec.app.R.layout.dialog_bottom_tip);
            // The "_0" suffix is always appended after the full resource name, trailing digits
            // included. So "layout/dialog_bottom_tip2_0" belongs to dialog_bottom_tip2, and
            // "layout/dialog_bottom_tip_0" on the line above belongs to dialog_bottom_tip. The two
            // are separate keys, and neither is derived from the other.
            sKeys.put("layout/dialog_bottom_tip2_0", com.belnetec.app.R.layout.dialog_bottom_tip2);
            sKeys.put("layout/dialog_choose_gender_tip_0", com.belnetec.app.R.layout.dialog_choose_gender_tip);
            sKeys.put("layout/dialog_emoji_level_0", com.belnetec.app.R.layout.dialog_emoji_level);
            // This key and "layout/dialog_fragment_bind_mobile_0" further down are different
            // strings and map to different layout ids. The digit sits inside the resource name, so
            // the two entries never collide.
            sKeys.put("layout/dialog_fragment2_bind_mobile_0", com.belnetec.app.R.layout.dialog_fragment2_bind_mobile);
            sKeys.put("layout/dialog_fragment_announcement_0", com.belnetec.app.R.layout.dialog_fragment_announcement);
            sKeys.put("layout/dialog_fragment_authentication_0", com.belnetec.app.R.layout.dialog_fragment_authentication);
            // Distinct from the "dialog_fragment2" entry above. Both layouts must stay listed for
            // a lookup of either tag to succeed.
            sKeys.put("layout/dialog_fragment_bind_mobile_0", com.belnetec.app.R.layout.dialog_fragment_bind_mobile);
            sKeys.put("layout/dialog_fragment_common_shortcuts_0", com.belnetec.app.R.layout.dialog_fragment_common_shortcuts);
            sKeys.put("layout/dialog_fragment_e_coins_get_0", com.belnetec.app.R.layout.dialog_fragment_e_coins_get);
            sKeys.put("layout/dialog_fragment_ecurr_recharge_0", com.belnetec.app.R.layout.dialog_fragment_ecurr_recharge);
            sKeys.put("layout/dialog_fragment_goddess_cert_0", com.belnetec.app.R.layout.dialog_fragment_goddess_cert);
            sKeys.put("layout/dialog_fragment_main_activity_0", com.belnetec.app.R.layout.dialog_fragment_main_activity);
            sKeys.put("layout/dialog_fragment_male_recommend_0", com.belnetec.app.R.layout.dialog_fragment_male_recommend);
            sKeys.put("layout/dialog_fragment_payment_confirm_0", com.belnetec.app.R.layout.dialog_fragment_payment_confirm);
            sKeys.put("layout/dialog_fragment_payment_options_0", com.belnetec.app.R.layout.dialog_fragment_payment_options);
            sKeys.put("layout/dialog_fragment_real_person_auth_result_0", com.belnetec.app.R.layout.dialog_fragment_real_person_auth_result);
            sKeys.put("layout/dialog_fragment_reason_for_payment_0", com.belnetec.app.R.layout.dialog_fragment_reason_for_payment);
            sKeys.put("layout/dialog_fragment_receivable_commission_0", com.belnetec.app.R.layout.dialog_fragment_receivable_commission);
            sKeys.put("layout/dialog_fragment_remain_unlock_0", com.belnetec.app.R.layout.dialog_fragment_remain_unlock);
            sKeys.put("layout/dialog_fragment_select_payment_method_0", com.belnetec.app.R.layout.dialog_fragment_select_payment_method);
            sKeys.put("layout/dialog_fragment_self_label_0", com.belnetec.app.R.layout.dialog_fragment_self_label);
            sKeys.put("layout/dialog_fragment_share_vip_0", com.belnetec.app.R.layout.dialog_fragment_share_vip);
            sKeys.put("layout/dialog_fragment_shooting_error_0", com.belnetec.app.R.layout.dialog_fragment_shooting_error);
            sKeys.put("layout/dialog_fragment_show_vip_0", com.belnetec.app.R.layout.dialog_fragment_show_vip);
            sKeys.put("layout/dialog_fragment_start_real_person_auth_0", com.belnetec.app.R.layout.dialog_fragment_start_real_person_auth);
            // The string must keep the resource's own spelling,
            // dialog_fragment_system_recommend_foucs_list, so that it matches the tag built from
            // the file name.
            sKeys.put("layout/dialog_fragment_system_recommend_foucs_list_0", com.belnetec.app.R.layout.dialog_fragment_system_recommend_foucs_list);
            sKeys.put("layout/dialog_fragment_time_slot_0", com.belnetec.app.R.layout.dialog_fragment_time_slot);
            sKeys.put("layout/dialog_fragment_unlock_private_chat_and_wechat_0", com.belnetec.app.R.layout.dialog_fragment_unlock_private_chat_and_wechat);
            sKeys.put("layout/dialog_fragment_user_agreement_tip_0", com.belnetec.app.R.layout.dialog_fragment_user_agreement_tip);
            sKeys.put("layout/dialog_fragment_user_detail_info_0", com.belnetec.app.R.layout.dialog_fragment_user_detail_info);
            sKeys.put("layout/dialog_fragment_view_wechat_0", com.belnetec.app.R.layout.dialog_fragment_view_wechat);
            sKeys.put("layout/dialog_fragment_vip_privilege_prepay_0", com.belnetec.app.R.layout.dialog_fragment_vip_privilege_prepay);
            sKeys.put("layout/dialog_fragment_vip_prompt_activate_0", com.belnetec.app.R.layout.dialog_fragment_vip_prompt_activate);
            sKeys.put("layout/dialog_fragment_vip_success_opened_0", com.belnetec.app.R.layout.dialog_fragment_vip_success_opened);
            sKeys.put("layout/dialog_fragment_wechat_public_account_0", com.belnetec.app.R.layout.dialog_fragment_wechat_public_account);
            sKeys.put("layout/emoji_container_0", com.belnetec.app.R.layout.emoji_container);
            sKeys.put("layout/empty_dynamic_0", com.belnetec.app.R.layout.empty_dynamic);
            sKeys.put("layout/fragment_add_customer_service_0", com.belnetec.app.R.layout.fragment_add_customer_service);
            sKeys.put("layout/fragment_authentication_failed_0", com.belnetec.app.R.layout.fragment_authentication_failed);
            sKeys.put("layout/fragment_authentication_not_certified_0", com.belnetec.app.R.layout.fragment_authentication_not_certified);
            sKeys.put("layout/fragment_authentication_review_0", com.belnetec.app.R.layout.fragment_authentication_review);
            sKeys.put("layout/fragment_authentication_successful_0", com.belnetec.app.R.layout.fragment_authentication_successful);
            sKeys.put("layout/fragment_avatar_similarity_0", com.belnetec.app.R.layout.fragment_avatar_similarity);
            sKeys.put("layout/fragment_certification_0", com.belnetec.app.R.layout.fragment_certification);
            sKeys.put("layout/fragment_certification_add_contact_0", com.belnetec.app.R.layout.fragment_certification_add_contact);
            sKeys.put("layout/fragment_certified_complete_information_0", com.belnetec.app.R.layout.fragment_certified_complete_information);
            sKeys.put("layout/fragment_certified_upload_image_0", com.belnetec.app.R.layout.fragment_certified_upload_image);
            sKeys.put("layout/fragment_city_list_0", com.belnetec.app.R.layout.fragment_city_list);
            sKeys.put("layout/fragment_comment_0", com.belnetec.app.R.layout.fragment_comment);
            sKeys.put("layout/fragment_commission_0", com.belnetec.app.R.layout.fragment_commission);
            sKeys.put("layout/fragment_community_0", com.belnetec.app.R.layout.fragment_community);
            sKeys.put("layout/fragment_community_child_0", com.belnetec.app.R.layout.fragment_community_child);
            sKeys.put("layout/fragment_daily_0", com.belnetec.app.R.layout.fragment_daily);
            sKeys.put("layout/fragment_daily_item_0", com.belnetec.app.R.layout.fragment_daily_item);
            sKeys.put("layout/fragment_dynamic_0", com.belnetec.app.R.layout.fragment_dynamic);
            sKeys.put("layout/fragment_dynamic_child_0", com.belnetec.app.R.layout.fragment_dynamic_child);
            sKeys.put("layout/fragment_e_currency_0", com.belnetec.app.R.layout.fragment_e_currency);
            sKeys.put("layout/fragment_emoji_container_0", com.belnetec.app.R.layout.fragment_emoji_container);
            sKeys.put("layout/fragment_emoji_list_0", com.belnetec.app.R.layout.fragment_emoji_list);
            sKeys.put("layout/fragment_extend_0", com.belnetec.app.R.layout.fragment_extend);
            sKeys.put("layout/fragment_face_recognition_0", com.belnetec.app.R.layout.fragment_face_recognition);
            sKeys.put("layout/fragment_find_recommend_0", com.belnetec.app.R.layout.fragment_find_recommend);
            sKeys.put("layout/fragment_home_0", com.belnetec.app.R.layout.fragment_home);
            sKeys.put("layout/fragment_home_same_city_0", com.belnetec.app.R.layout.fragment_home_same_city);
            sKeys.put("layout/fragment_impression_0", com.belnetec.app.R.layout.fragment_impression);
            sKeys.put("layout/fragment_main_find_0", com.belnetec.app.R.layout.fragment_main_find);
            sKeys.put("layout/fragment_material_0", com.belnetec.app.R.layout.fragment_material);
            sKeys.put("layout/fragment_member_centre_vip_0", com.belnetec.app.R.layout.fragment_member_centre_vip);
            sKeys.put("layout/fragment_message_0", com.belnetec.app.R.layout.fragment_message);
            // The digit in fragment_mine1 is part of the resource name. The key is therefore
            // "fragment_mine1" + "_0", not a different suffix on "fragment_mine".
            sKeys.put("layout/fragment_mine1_0", com.belnetec.app.R.layout.fragment_mine1);
            sKeys.put("layout/fragment_mine_dynamic_0", com.belnetec.app.R.layout.fragment_mine_dynamic);
            sKeys.put("layout/fragment_mine_function_0", com.belnetec.app.R.layout.fragment_mine_function);
            sKeys.put("layout/fragment_my_attention_list_0", com.belnetec.app.R.layout.fragment_my_attention_list);
            // The key uses the resource name as spelled, fragment_normal_vip_activiate. Correcting
            // only the string would break the match with the layout's tag.
            sKeys.put("layout/fragment_normal_vip_activiate_0", com.belnetec.app.R.layout.fragment_normal_vip_activiate);
            sKeys.put("layout/fragment_personal_information_dynamic_0", com.belnetec.app.R.layout.fragment_personal_information_dynamic);
            sKeys.put("layout/fragment_picture_preview_0", com.belnetec.app.R.layout.fragment_picture_preview);
            sKeys.put("layout/fragment_picture_selector_0", com.belnetec.app.R.layout.fragment_picture_selector);
            sKeys.put("layout/fragment_prepayment_goods_0", com.belnetec.app.R.layout.fragment_prepayment_goods);
            sKeys.put("layout/fragment_recommend_0", com.belnetec.app.R.layout.fragment_recommend);
            sKeys.put("layout/fragment_recommend_child_0", com.belnetec.app.R.layout.fragment_recommend_child);
            sKeys.put("layout/fragment_record_voice_0", com.belnetec.app.R.layout.fragment_record_voice);
            // fragment_refresh_recycler, recycler_view and view_recycler are three different
            // layout resources, each with its own key. A lookup for one never returns another's
            // id.
            sKeys.put("layout/fragment_refresh_recycler_0", com.belnetec.app.R.layout.fragment_refresh_recycler);
            sKeys.put("layout/fragment_release_album_0", com.belnetec.app.R.layout.fragment_release_album);
            sKeys.put("layout/fragment_release_dynamic_0", com.belnetec.app.R.layout.fragment_release_dynamic);
            sKeys.put("layout/fragment_select_topic_0", com.belnetec.app.R.layout.fragment_select_topic);
            sKeys.put("layout/fragment_send_shortcut_phrase_0", com.belnetec.app.R.layout.fragment_send_shortcut_phrase);
            sKeys.put("layout/fragment_send_wx_0", com.belnetec.app.R.layout.fragment_send_wx);
            sKeys.put("layout/fragment_vip_activate_goods_0", com.belnetec.app.R.layout.fragment_vip_activate_goods);
            sKeys.put("layout/fragment_withdraw_record_0", com.belnetec.app.R.layout.fragment_withdraw_record);
            sKeys.put("layout/gift_container_0", com.belnetec.app.R.layout.gift_container);
            sKeys.put("layout/header_banner_0", com.belnetec.app.R.layout.header_banner);
            sKeys.put("layout/home_item_tab_0", com.belnetec.app.R.layout.home_item_tab);
            sKeys.put("layout/item_account_logout_0", com.belnetec.app.R.layout.item_account_logout);
            sKeys.put("layout/item_add_my_wechat_0", com.belnetec.app.R.layout.item_add_my_wechat);
            sKeys.put("layout/item_add_photos_0", com.belnetec.app.R.layout.item_add_photos);
            sKeys.put("layout/item_add_user_gallery_0", com.belnetec.app.R.layout.item_add_user_gallery);
            sKeys.put("layout/item_add_wx_0", com.belnetec.app.R.layout.item_add_wx);
            sKeys.put("layout/item_album_mine_0", com.belnetec.app.R.layout.item_album_mine);
            sKeys.put("layout/item_base_operation_person_0", com.belnetec.app.R.layout.item_base_operation_person);
            sKeys.put("layout/item_base_user_info_0", com.belnetec.app.R.layout.item_base_user_info);
            sKeys.put("layout/item_bottom_tip_0", com.belnetec.app.R.layout.item_bottom_tip);
            // item_bottom_tip2 pairs with dialog_bottom_tip2 only by name. Each entry maps its own
            // tag to its own layout id.
            sKeys.put("layout/item_bottom_tip2_0", com.belnetec.app.R.layout.item_bottom_tip2);
            sKeys.put("layout/item_certification_0", com.belnetec.app.R.layout.item_certification);
            sKeys.put("layout/item_certification_dialog_private_0", com.belnetec.app.R.layout.item_certification_dialog_private);
            sKeys.put("layout/item_chat_pic_0", com.belnetec.app.R.layout.item_chat_pic);
            sKeys.put("layout/item_city_select_0", com.belnetec.app.R.layout.item_city_select);
            sKeys.put("layout/item_comment_0", com.belnetec.app.R.layout.item_comment);
            sKeys.put("layout/item_commission_record_0", com.belnetec.app.R.layout.item_commission_record);
            sKeys.put("layout/item_commonly_used_0", com.belnetec.app.R.layout.item_commonly_used);
            sKeys.put("layout/item_community_0", com.belnetec.app.R.layout.item_community);
            sKeys.put("layout/item_container_menu_0", com.belnetec.app.R.layout.item_container_menu);
            sKeys.put("layout/item_conversation_header_0", com.belnetec.app.R.layout.item_conversation_header);
            sKeys.put("layout/item_cus_filter_select_0", com.belnetec.app.R.layout.item_cus_filter_select);
            sKeys.put("layout/item_dialog_certification_0", com.belnetec.app.R.layout.item_dialog_certification);
            sKeys.put("layout/item_dynamic_0", com.belnetec.app.R.layout.item_dynamic);
            // item_dynamic2 is its own layout next to item_dynamic. The key is the full name with
            // "_0" added, so the two do not share an entry.
            sKeys.put("layout/item_dynamic2_0", com.belnetec.app.R.layout.item_dynamic2);
            sKeys.put("layout/item_dynamic_image_0", com.belnetec.app.R.layout.item_dynamic_image);
            sKeys.put("layout/item_dynamic_list_image_0", com.belnetec.app.R.layout.item_dynamic_list_image);
            sKeys.put("layout/item_dynamic_list_video_0", com.belnetec.app.R.layout.item_dynamic_list_video);
            sKeys.put("layout/item_dynamic_notification_0", com.belnetec.app.R.layout.item_dynamic_notification);
            sKeys.put("layout/item_dynamic_preview_0", com.belnetec.app.R.layout.item_dynamic_preview);
            sKeys.put("layout/item_dynamic_tab_0", com.belnetec.app.R.layout.item_dynamic_tab);
            // The key is copied from the resource name as it stands. Any change to the name must
            // be made in the layout file, the R reference and this string together.
            sKeys.put("layout/item_eb_goods_0", com.belnetec.app.R.layout.item_eb_goods);
            sKeys.put("layout/item_emoji_0", com.belnetec.app.R.layout.item_emoji);
            sKeys.put("layout/item_emoji_sort_0", com.belnetec.app.R.layout.item_emoji_sort);
            sKeys.put("layout/item_exchange_goods_0", com.belnetec.app.R.layout.item_exchange_goods);
            sKeys.put("layout/item_exchange_record_0", com.belnetec.app.R.layout.item_exchange_record);
            sKeys.put("layout/item_find_recommend_0", com.belnetec.app.R.layout.item_find_recommend);
            sKeys.put("layout/item_find_same_city_user_0", com.belnetec.app.R.layout.item_find_same_city_user);
            sKeys.put("layout/item_follows_and_fans_0", com.belnetec.app.R.layout.item_follows_and_fans);
            sKeys.put("layout/item_header_text_view_0", com.belnetec.app.R.layout.item_header_text_view);
            sKeys.put("layout/item_help_center_tab_0", com.belnetec.app.R.layout.item_help_center_tab);
            sKeys.put("layout/item_help_first_0", com.belnetec.app.R.layout.item_help_first);
            sKeys.put("layout/item_help_second_0", com.belnetec.app.R.layout.item_help_second);
            sKeys.put("layout/item_home_car_female_0", com.belnetec.app.R.layout.item_home_car_female);
            sKeys.put("layout/item_home_card_album_0", com.belnetec.app.R.layout.item_home_card_album);
            sKeys.put("layout/item_home_recommend_0", com.belnetec.app.R.layout.item_home_recommend);
            sKeys.put("layout/item_home_recommend_activity_0", com.belnetec.app.R.layout.item_home_recommend_activity);
            sKeys.put("layout/item_home_recommend_activity_new_0", com.belnetec.app.R.layout.item_home_recommend_activity_new);
            sKeys.put("layout/item_home_recommend_album_0", com.belnetec.app.R.layout.item_home_recommend_album);
            sKeys.put("layout/item_home_recommend_banner_0", com.belnetec.app.R.layout.item_home_recommend_banner);
            sKeys.put("layout/item_home_tab_more_0", com.belnetec.app.R.layout.item_home_tab_more);
            sKeys.put("layout/item_home_top_list_0", com.belnetec.app.R.layout.item_home_top_list);
            sKeys.put("layout/item_hot_city_0", com.belnetec.app.R.layout.item_hot_city);
            sKeys.put("layout/item_image_home_0", com.belnetec.app.R.layout.item_image_home);
            sKeys.put("layout/item_male_recommend_0", com.belnetec.app.R.layout.item_male_recommend);
            sKeys.put("layout/item_member_centre_0", com.belnetec.app.R.layout.item_member_centre);
            sKeys.put("layout/item_mine_about_0", com.belnetec.app.R.layout.item_mine_about);
            sKeys.put("layout/item_mine_album_add_0", com.belnetec.app.R.layout.item_mine_album_add);
            sKeys.put("layout/item_mine_function_0", com.belnetec.app.R.layout.item_mine_function);
            sKeys.put("layout/item_modify_avatar_0", com.belnetec.app.R.layout.item_modify_avatar);
            sKeys.put("layout/item_modify_upload_image_0", com.belnetec.app.R.layout.item_modify_upload_image);
            sKeys.put("layout/item_modify_upload_video_0", com.belnetec.app.R.layout.item_modify_upload_video);
            sKeys.put("layout/item_my_album_0", com.belnetec.app.R.layout.item_my_album);
            sKeys.put("layout/item_my_attention_list_0", com.belnetec.app.R.layout.item_my_attention_list);
            sKeys.put("layout/item_my_wechat_0", com.belnetec.app.R.layout.item_my_wechat);
            sKeys.put("layout/item_nearby_resource_0", com.belnetec.app.R.layout.item_nearby_resource);
            sKeys.put("layout/item_nearby_resource_placeholder_0", com.belnetec.app.R.layout.item_nearby_resource_placeholder);
            sKeys.put("layout/item_nice_0", com.belnetec.app.R.layout.item_nice);
            sKeys.put("layout/item_no_certified_0", com.belnetec.app.R.layout.item_no_certified);
            sKeys.put("layout/item_obtain_record_0", com.belnetec.app.R.layout.item_obtain_record);
            sKeys.put("layout/item_one_click_greeting_0", com.belnetec.app.R.layout.item_one_click_greeting);
            sKeys.put("layout/item_payment_options_0", com.belnetec.app.R.layout.item_payment_options);
            sKeys.put("layout/item_personal_info_dynamic_no_img_0", com.belnetec.app.R.layout.item_personal_info_dynamic_no_img);
            sKeys.put("layout/item_personal_info_dynamic_preview_0", com.belnetec.app.R.layout.item_personal_info_dynamic_preview);
            sKeys.put("layout/item_personal_info_wechat_0", com.belnetec.app.R.layout.item_personal_info_wechat);
            // Spelled to match the layout file item_personal_infomation_album. The neighbouring
            // "personal_info" entries are different resources.
            sKeys.put("layout/item_personal_infomation_album_0", com.belnetec.app.R.layout.item_personal_infomation_album);
            sKeys.put("layout/item_picture_select_0", com.belnetec.app.R.layout.item_picture_select);
            sKeys.put("layout/item_prepay_svip_goods_0", com.belnetec.app.R.layout.item_prepay_svip_goods);
            sKeys.put("layout/item_prepay_vip_goods_0", com.belnetec.app.R.layout.item_prepay_vip_goods);
            sKeys.put("layout/item_reason_for_payment_0", com.belnetec.app.R.layout.item_reason_for_payment);
            sKeys.put("layout/item_reds_in_same_city_0", com.belnetec.app.R.layout.item_reds_in_same_city);
            sKeys.put("layout/item_release_tab_0", com.belnetec.app.R.layout.item_release_tab);
            sKeys.put("layout/item_reply_gift_0", com.belnetec.app.R.layout.item_reply_gift);
            sKeys.put("layout/item_reply_knapsack_0", com.belnetec.app.R.layout.item_reply_knapsack);
            sKeys.put("layout/item_reply_land_gift_0", com.belnetec.app.R.layout.item_reply_land_gift);
            // The spelling in this key matches the resource name item_report_resasons. Both must
            // stay identical for a lookup to hit.
            sKeys.put("layout/item_report_resasons_0", com.belnetec.app.R.layout.item_report_resasons);
            sKeys.put("layout/item_resource_detail_album_image_0", com.belnetec.app.R.layout.item_resource_detail_album_image);
            sKeys.put("layout/item_resource_detail_album_video_0", com.belnetec.app.R.layout.item_resource_detail_album_video);
            sKeys.put("layout/item_resource_detail_dynamic_0", com.belnetec.app.R.layout.item_resource_detail_dynamic);
            sKeys.put("layout/item_resource_dynamic_banner_0", com.belnetec.app.R.layout.item_resource_dynamic_banner);
            // The key mirrors the resource name item_resource_dynamic_muti exactly. It shares
            // nothing with the item_resource_detail keys above it except the opening words.
            sKeys.put("layout/item_resource_dynamic_muti_0", com.belnetec.app.R.layout.item_resource_dynamic_muti);
            sKeys.put("layout/item_send_wx_0", com.belnetec.app.R.layout.item_send_wx);
            sKeys.put("layout/item_share_image_0", com.belnetec.app.R.layout.item_share_image);
            sKeys.put("layout/item_share_menu_0", com.belnetec.app.R.layout.item_share_menu);
            sKeys.put("layout/item_share_poster_0", com.belnetec.app.R.layout.item_share_poster);
            sKeys.put("layout/item_share_poster_bottom_0", com.belnetec.app.R.layout.item_share_poster_bottom);
            sKeys.put("layout/item_shortcut_phrase_0", com.belnetec.app.R.layout.item_shortcut_phrase);
            sKeys.put("layout/item_shortcut_phrase_list_0", com.belnetec.app.R.layout.item_shortcut_phrase_list);
            sKeys.put("layout/item_simple_comment_0", com.belnetec.app.R.layout.item_simple_comment);
            sKeys.put("layout/item_small_picture_0", com.belnetec.app.R.layout.item_small_picture);
            sKeys.put("layout/item_special_goods_0", com.belnetec.app.R.layout.item_special_goods);
            sKeys.put("layout/item_step_0", com.belnetec.app.R.layout.item_step);
            sKeys.put("layout/item_svip_activate_banner_common_image_0", com.belnetec.app.R.layout.item_svip_activate_banner_common_image);
            // The svip and vip banner layouts differ only in their leading letters, and each needs
            // its own key. HashMap.put silently replaces an earlier value when a key repeats. A
            // copied line that keeps the wrong key but points at a new layout would override the
            // first mapping without any error.
            sKeys.put("layout/item_svip_activate_banner_invisibility_0", com.belnetec.app.R.layout.item_svip_activate_banner_invisibility);
            sKeys.put("layout/item_svip_activate_banner_m_more_dynamic_0", com.belnetec.app.R.layout.item_svip_activate_banner_m_more_dynamic);
            sKeys.put("layout/item_svip_activate_banner_m_recommend_0", com.belnetec.app.R.layout.item_svip_activate_banner_m_recommend);
            sKeys.put("layout/item_svip_activate_banner_m_who_see_me_0", com.belnetec.app.R.layout.item_svip_activate_banner_m_who_see_me);
            sKeys.put("layout/item_tag_common_0", com.belnetec.app.R.layout.item_tag_common);
            sKeys.put("layout/item_unlock_history_0", com.belnetec.app.R.layout.item_unlock_history);
            sKeys.put("layout/item_upfront_payment_options_0", com.belnetec.app.R.layout.item_upfront_payment_options);
            sKeys.put("layout/item_upload_image_0", com.belnetec.app.R.layout.item_upload_image);
            sKeys.put("layout/item_upload_image_add_0", com.belnetec.app.R.layout.item_upload_image_add);
            sKeys.put("layout/item_user_detail_album_image_0", com.belnetec.app.R.layout.item_user_detail_album_image);
            sKeys.put("layout/item_user_detail_album_video_0", com.belnetec.app.R.layout.item_user_detail_album_video);
            sKeys.put("layout/item_user_detail_dynamic_0", com.belnetec.app.R.layout.item_user_detail_dynamic);
            sKeys.put("layout/item_user_info_pic_0", com.belnetec.app.R.layout.item_user_info_pic);
            sKeys.put("layout/item_user_resource_indicator_0", com.belnetec.app.R.layout.item_user_resource_indicator);
            sKeys.put("layout/item_userstate_wheel_0", com.belnetec.app.R.layout.item_userstate_wheel);
            // This starts the vip counterparts of the svip banner entries above. Check any new
            // banner line against both groups so that no key is entered twice.
            sKeys.put("layout/item_vip_activate_banner_common_image_0", com.belnetec.app.R.layout.item_vip_activate_banner_common_image);
            sKeys.put("layout/item_vip_activate_banner_f_more_dynamic_0", com.belnetec.app.R.layout.item_vip_activate_banner_f_more_dynamic);
            sKeys.put("layout/item_vip_activate_banner_f_recommend_0", com.belnetec.app.R.layout.item_vip_activate_banner_f_recommend);
            sKeys.put("layout/item_vip_activate_banner_f_who_see_me_0", com.belnetec.app.R.layout.item_vip_activate_banner_f_who_see_me);
            sKeys.put("layout/item_vip_activate_banner_invisibility_0", com.belnetec.app.R.layout.item_vip_activate_banner_invisibility);
            sKeys.put("layout/item_vip_activate_banner_m_burn_after_read_0", com.belnetec.app.R.layout.item_vip_activate_banner_m_burn_after_read);
            sKeys.put("layout/item_vip_activate_banner_m_more_dynamic_0", com.belnetec.app.R.layout.item_vip_activate_banner_m_more_dynamic);
            sKeys.put("layout/item_vip_activate_banner_m_recommend_0", com.belnetec.app.R.layout.item_vip_activate_banner_m_recommend);
            sKeys.put("layout/item_vip_activate_banner_m_who_see_me_0", com.belnetec.app.R.layout.item_vip_activate_banner_m_who_see_me);
            sKeys.put("layout/item_vip_activate_banner_unlock_wx_0", com.belnetec.app.R.layout.item_vip_activate_banner_unlock_wx);
            // This key uses "vip_banner" rather than "vip_activate_banner", so it falls outside
            // the group above. It is a separate entry with no relation to those keys beyond the
            // shared words.
            sKeys.put("layout/item_vip_banner_one_key_say_hello_0", com.belnetec.app.R.layout.item_vip_banner_one_key_say_hello);
            sKeys.put("layout/item_vip_price_0", com.belnetec.app.R.layout.item_vip_price);
            sKeys.put("layout/item_vip_price_activate_0", com.belnetec.app.R.layout.item_vip_price_activate);
            // item_vip_price_qudao is its own layout among the item_vip_price variants. Each
            // variant has a distinct key, and none of them falls back to the plain item_vip_price
            // entry.
            sKeys.put("layout/item_vip_price_qudao_0", com.belnetec.app.R.layout.item_vip_price_qudao);
            // The svip price entries are separate from the plain vip ones above, and each resolves
            // only to its own layout id.
            sKeys.put("layout/item_vip_price_svip_0", com.belnetec.app.R.layout.item_vip_price_svip);
            sKeys.put("layout/item_vip_price_svip_activate_0", com.belnetec.app.R.layout.item_vip_price_svip_activate);
            sKeys.put("layout/item_vip_privilege_prepay_0", com.belnetec.app.R.layout.item_vip_privilege_prepay);
            sKeys.put("layout/item_wechat_list_add_0", com.belnetec.app.R.layout.item_wechat_list_add);
            sKeys.put("layout/layout_home_recommend_skeleton_0", com.belnetec.app.R.layout.layout_home_recommend_skeleton);
            sKeys.put("layout/layout_input_recordvoice_0", com.belnetec.app.R.layout.layout_input_recordvoice);
            sKeys.put("layout/layout_material_bottom_menu_0", com.belnetec.app.R.layout.layout_material_bottom_menu);
            sKeys.put("layout/layout_material_dynamic_preview_0", com.belnetec.app.R.layout.layout_material_dynamic_preview);
            sKeys.put("layout/layout_material_title_info_0", com.belnetec.app.R.layout.layout_material_title_info);
            sKeys.put("layout/layout_material_user_info_0", com.belnetec.app.R.layout.layout_material_user_info);
            sKeys.put("layout/layout_mine_vip_privilege_0", com.belnetec.app.R.layout.layout_mine_vip_privilege);
            sKeys.put("layout/layout_mine_wallet_0", com.belnetec.app.R.layout.layout_mine_wallet);
            sKeys.put("layout/layout_modify_userinfo_base_info_0", com.belnetec.app.R.layout.layout_modify_userinfo_base_info);
            sKeys.put("layout/layout_modify_userinfo_contact_details_0", com.belnetec.app.R.layout.layout_modify_userinfo_contact_details);
            sKeys.put("layout/layout_modify_userinfo_data_integrity_0", com.belnetec.app.R.layout.layout_modify_userinfo_data_integrity);
            sKeys.put("layout/layout_modify_userinfo_my_tag_0", com.belnetec.app.R.layout.layout_modify_userinfo_my_tag);
            sKeys.put("layout/layout_modify_userinfo_self_introduction_0", com.belnetec.app.R.layout.layout_modify_userinfo_self_introduction);
            sKeys.put("layout/layout_paybutton_tip_0", com.belnetec.app.R.layout.layout_paybutton_tip);
            sKeys.put("layout/main_bottom_tab_0", com.belnetec.app.R.layout.main_bottom_tab);
            sKeys.put("layout/main_item_tab_layout_0", com.belnetec.app.R.layout.main_item_tab_layout);
            sKeys.put("layout/member_centre_svip_card_0", com.belnetec.app.R.layout.member_centre_svip_card);
            sKeys.put("layout/member_centre_vip_card_0", com.belnetec.app.R.layout.member_centre_vip_card);
            sKeys.put("layout/message_list_wechat_header_view_0", com.belnetec.app.R.layout.message_list_wechat_header_view);
            // The key uses newcommer_gift_bag exactly as the resource is named. Any edit to one
            // must be matched in the other.
            sKeys.put("layout/newcommer_gift_bag_0", com.belnetec.app.R.layout.newcommer_gift_bag);
            // Each key's resource name must match the R.layout field on the same line. The
            // compiler checks only the field, never the string.
            sKeys.put("layout/pay_wechat_an_alipay_view_0", com.belnetec.app.R.layout.pay_wechat_an_alipay_view);
            sKeys.put("layout/payment_button_0", com.belnetec.app.R.layout.payment_button);
            sKeys.put("layout/payment_more_view_0", com.belnetec.app.R.layout.payment_more_view);
            sKeys.put("layout/picture_one_sheet_0", com.belnetec.app.R.layout.picture_one_sheet);
            sKeys.put("layout/picture_three_sheet_0", com.belnetec.app.R.layout.picture_three_sheet);
            sKeys.put("layout/picture_two_sheet_0", com.belnetec.app.R.layout.picture_two_sheet);
            sKeys.put("layout/popup_message_0", com.belnetec.app.R.layout.popup_message);
            sKeys.put("layout/prepayment_goods_layout_0", com.belnetec.app.R.layout.prepayment_goods_layout);
            // Not the same resource as view_recycler below. The word order in the name is part of
            // the key.
            sKeys.put("layout/recycler_view_0", com.belnetec.app.R.layout.recycler_view);
            sKeys.put("layout/reds_in_same_city_layout_0", com.belnetec.app.R.layout.reds_in_same_city_layout);
            // toast_success and toast_warn are separate layouts with their own keys. Removing
            // either line makes its tag look up as null.
            sKeys.put("layout/toast_success_0", com.belnetec.app.R.layout.toast_success);
            sKeys.put("layout/toast_warn_0", com.belnetec.app.R.layout.toast_warn);
            sKeys.put("layout/upload_view_0", com.belnetec.app.R.layout.upload_view);
            // Every key here starts with the plain "layout/" prefix. A tag carrying any other
            // folder prefix cannot match anything in this table and comes back null.
            sKeys.put("layout/user_resource_detail_guide_mask_0", com.belnetec.app.R.layout.user_resource_detail_guide_mask);
            sKeys.put("layout/view_home_activity_0", com.belnetec.app.R.layout.view_home_activity);
            // See recycler_view above. The word order in the name makes this a separate key.
            sKeys.put("layout/view_recycler_0", com.belnetec.app.R.layout.view_recycler);
            // view_wechat_info and wechat_info_view on the next line are two different layout
            // names. Each maps only to its own R.layout field.
            sKeys.put("layout/view_wechat_info_0", com.belnetec.app.R.layout.view_wechat_info);
            // Entries appear in sorted key order. HashMap keeps no order, so no lookup depends on
            // this arrangement. Keeping it sorted makes a repeated key easy to spot before put
            // overwrites the earlier value. When a layout is added here, raise the capacity
            // argument to the new count.
            sKeys.put("layout/wechat_info_view_0", com.belnetec.app.R.layout.wechat_info_view);
        }
    }

    /**
     * This holder is initialized lazily, like the layout table, the first time InnerBrLookup is
     * used. Its static block runs once and fills the array before any read.
     */
    private static class InnerBrLookup {
        /**
         * This table runs in the opposite direction to the layout table: it goes from an int
         * binding id to its String name. SparseArray avoids boxing the int keys. The capacity of 1
         * fits the single entry exactly, and SparseArray grows on its own if more ids are put.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 is the data binding "_all" id, the one used to signal that every property of a
            // bound object changed. SparseArray.get returns null for any id not put here, so with
            // this single entry every other id has no name.
            sKeys.put(0, "_all");
        }
    }
}
