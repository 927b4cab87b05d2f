/*
 * Route keys as Strings, checked by lint through @StringDef. Several constants differ from their
 * values (MINE is "home", SETTINGS is "setting", HOME_TAB is "index_tab", START_CONVERSATION_LIST
 * is "chat_list"), so code must compare against the constant and not a string built from its name.
 * All eighteen values are distinct, so no two constants match the same incoming key.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 跳转路由
 */
@StringDef({
        IRouter.suggest,
        IRouter.feedback,
        IRouter.wallet,
        IRouter.audit,
        IRouter.vip_goods_layer,
        IRouter.wdraw,
        IRouter.share,
        IRouter.add_dynamic,
        IRouter.MINE,
        IRouter.SETTINGS,
        IRouter.chat_detail,
        IRouter.eb_goods_layer,
        IRouter.PUSH_SETTING,
        IRouter.HELP_CENTER,
        IRouter.VIP_CENTER,
        IRouter.edit_user_info,
        IRouter.START_CONVERSATION_LIST,
        IRouter.HOME_TAB})
@Retention(RetentionPolicy.SOURCE)
public @interface IRouter {

    String HOME_TAB = "index_tab";
    String MINE = "home";
    String SETTINGS = "setting";
    String START_CONVERSATION_LIST = "chat_list";
    String vip_goods_layer = "vip_goods_layer";
    String wallet = "wallet";
    String wdraw = "wdraw";
    String suggest = "suggest";
    String feedback = "feedback";
    String audit = "audit";
    String share = "share";
    String add_dynamic = "add_dynamic";
    String chat_detail = "chat_detail";
    String eb_goods_layer = "eb_goods_layer";
    String PUSH_SETTING = "push_setting";
    String HELP_CENTER = "help_center";
    String VIP_CENTER = "vip_center";
    String edit_user_info = "edit_user_info";

}
