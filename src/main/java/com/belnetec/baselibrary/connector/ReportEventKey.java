/*
 * Analytics event keys as Strings, checked by lint through @StringDef. Constant names mix upper
 * and lower case, which has no effect on what is sent, and values are not always the lowered name:
 * ENTER_SHAR_APP_PAGE is "enter_sharing_app_page", Close_Unlock_Now keeps its capitals and
 * Turn_On_Unlock_Now becomes "turn_on_Unlock_Now". Renaming a constant changes nothing at runtime,
 * but editing a value records the event under a new key.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 埋点事件常量类
 */
@StringDef({
        ReportEventKey.SEND_A_ONE_CLICK_GREETING_MESSAGE,
        ReportEventKey.CLICK_TO_TURN_ON_SUPER_EXPOSURE,
        ReportEventKey.CLICK_USER_LIST_TO_SAY_HELLO,
        ReportEventKey.click_close_user_info,
        ReportEventKey.CLICK_TO_SAY_HELLO,
        ReportEventKey.MINE_SUPER_EXPOSURE_ENTRANCE,
        ReportEventKey.MINE_ONE_CLICK_GREETING_ENTRANCE,
        ReportEventKey.HOME_ACTIVITY_SWITCH_LOCATION_SUCCESS,
        ReportEventKey.CLICK_POST_NEWS,
        ReportEventKey.CLICK_PRIVATE_CHAT,
        ReportEventKey.click_receive_cash,
        ReportEventKey.CLICK_NOTIFICATIONS_IN_APP,
        ReportEventKey.click_invite_friends,
        ReportEventKey.CLICK_ACTIVITY,
        ReportEventKey.POST_NEWS_SUCCESS,
        ReportEventKey.click_share_app,
        ReportEventKey.Close_Unlock_Now,
        ReportEventKey.Turn_On_Unlock_Now,
        ReportEventKey.ENTER_SHAR_APP_PAGE,
        ReportEventKey.onekey_say_hello,
        ReportEventKey.CLICK_FOCUS_ON,
        ReportEventKey.app_launch,
        ReportEventKey.enter_member_center,
        ReportEventKey.complete_material_success,
        ReportEventKey.certification_intention,
        ReportEventKey.open_vip_intention
})
@Retention(RetentionPolicy.SOURCE)
public @interface ReportEventKey {
    // The values are compile-time constant Strings, so they can serve as case labels in a switch
    // over an event key.
    String SEND_A_ONE_CLICK_GREETING_MESSAGE = "send_a_one_click_greeting_message";
    String click_close_user_info = "click_close_user_info";
    String CLICK_TO_TURN_ON_SUPER_EXPOSURE = "click_to_turn_on_super_exposure";
    String CLICK_USER_LIST_TO_SAY_HELLO = "click_user_list_to_say_hello";
    String CLICK_TO_SAY_HELLO = "click_to_say_hello";
    String MINE_SUPER_EXPOSURE_ENTRANCE = "mine_super_exposure_entrance";
    String MINE_ONE_CLICK_GREETING_ENTRANCE = "mine_one_click_greeting_entrance";
    String HOME_ACTIVITY_SWITCH_LOCATION_SUCCESS = "home_activity_switch_location_success";
    String CLICK_POST_NEWS = "click_post_news";
    String CLICK_PRIVATE_CHAT = "click_private_chat";
    String click_receive_cash = "click_receive_cash";
    String CLICK_NOTIFICATIONS_IN_APP = "click_notifications_in_app";
    String click_invite_friends = "click_invite_friends";
    String CLICK_ACTIVITY = "click_activity";
    String POST_NEWS_SUCCESS = "post_news_success";
    String click_share_app = "click_share_app";
    // Case is significant in this value, so a comparison against "close_unlock_now" would not
    // match it.
    String Close_Unlock_Now = "Close_Unlock_Now";
    String Turn_On_Unlock_Now = "turn_on_Unlock_Now";
    String ENTER_SHAR_APP_PAGE = "enter_sharing_app_page";
    String onekey_say_hello = "onekey_say_hello";
    String CLICK_FOCUS_ON = "click_focus_on";
    String app_launch = "app_launch";
    String enter_member_center = "enter_member_center";
    String complete_material_success = "complete_material_success";
    String certification_intention = "certification_intention";
    String open_vip_intention = "open_vip_intention";
    // Pairs by name with HOME_ACTIVITY_SWITCH_LOCATION_SUCCESS; the two values differ only in
    // their final word, start versus success.
    String HOME_ACTIVITY_SWITCH_LOCATION_START = "home_activity_switch_location_start";

}
