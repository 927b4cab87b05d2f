/*
 * Rule keys as Strings under @StringDef. Each value is its constant name, in lower case for
 * SUP_EXP_DESC, except ONE_CLICK_DESC, whose value is "onkey_msg_desc". The trailing notes name
 * the screen each key belongs to, and UploadSceneType links here through its @see on
 * photo_match_score_tips.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        RuleKey.woman_cert_photo_score_change
        , RuleKey.woman_cert_index_tips
        , RuleKey.woman_cert_tips
        , RuleKey.add_wechat
        , RuleKey.ONE_CLICK_DESC
        , RuleKey.SUP_EXP_DESC
        , RuleKey.wallet_not_receive_earn
        , RuleKey.wallet_receive_earn
        , RuleKey.message_tips
        , RuleKey.message_list_tips
        , RuleKey.photo_match_score_tips
        , RuleKey.wdraw_detail
        , RuleKey.index_tips
        , RuleKey.index_foot
        , RuleKey.first_login_alert
        , RuleKey.user_audit_step_4
})
@Retention(RetentionPolicy.SOURCE)
public @interface RuleKey {

    String woman_cert_photo_score_change = "woman_cert_photo_score_change";//个人主页
    String woman_cert_index_tips = "woman_cert_index_tips";//首页自动维权，估计不用
    String woman_cert_tips = "woman_cert_tips";//很重要，左边提示
    String add_wechat = "add_wechat";//左边微信
    // A search for "one_click" will not find this value; look for "onkey_msg_desc" when tracing
    // where the key is read.
    String ONE_CLICK_DESC = "onkey_msg_desc";
    String SUP_EXP_DESC = "sup_exp_desc";
    String wallet_not_receive_earn = "wallet_not_receive_earn";//钱包页
    String wallet_receive_earn = "wallet_receive_earn";//钱包页
    String message_tips = "message_tips";//消息列表
    String message_list_tips = "message_list_tips";//通知、系统
    String photo_match_score_tips = "photo_match_score_tips";//添加／编辑
    String wdraw_detail = "wdraw_detail";//钱包页提现
    String index_tips = "index_tips";
    String index_foot = "index_foot";
    String first_login_alert = "first_login_alert";//首次打开首页弹窗提示
    String user_audit_step_4 = "user_audit_step_4";//认证微信文字
}
