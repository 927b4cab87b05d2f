/*
 * String keys that identify custom message kinds, checked by lint through a source-retained
 * @StringDef. Most keys follow the TMP_CODE_n pattern, while TEXT, SYSTEM_MSG, TIPS_MSG,
 * TYPE_SYSTEM_TIPS, SHARE_LINK_CARD, WECHAT_CARD and V2TIM_ELEM_TYPE_SYSTEM use descriptive
 * strings. The numbers in TMP_CODE_n keys are not in declaration order and skip values, so a key
 * must be matched by its exact string and never built from a counter. No two constants share a
 * value, so a received key matches at most one constant. All of them are compile-time constant
 * Strings, so they can serve as case labels in a switch on String; other comparisons must use
 * equals.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p>
 * 自定义类型
 */
@StringDef({CustomMessageType.TEXT,
        CustomMessageType.SYSTEM_MSG,
        CustomMessageType.STEALTH,
        CustomMessageType.TIPS_MSG,
        CustomMessageType.USER_FOLLOWED,
        CustomMessageType.USER_LIKED,
        CustomMessageType.USER_VIEWED,
        CustomMessageType.USER_UNLOCKED,
        CustomMessageType.REMINDER_UPLOAD_PHOTOS,
        CustomMessageType.REMIND_SEND_DYNAMIC,
        CustomMessageType.REPORT_FEEDBACK,
        CustomMessageType.REPORT_AUDIT_RESULT,
        CustomMessageType.FEEDBACK_AND_SUGGESTIONS,
        CustomMessageType.AUDIT_DYNAMIC,
        CustomMessageType.AUTHENTICATION_SUCCESSFUL_SUBMISSION,
        CustomMessageType.AUTH_SUCCEED,
        CustomMessageType.AUTH_FAILED,
        CustomMessageType.AUTH_CANCELED,
        CustomMessageType.WECHAT_SUBMITTED_SUCCESSFULLY,
        CustomMessageType.WECHAT_APPROVED,
        CustomMessageType.WECHAT_REVIEW_REJECTED,
        CustomMessageType.INVITE_USERS_REGISTER,
        CustomMessageType.INVITE_USER_COMPLETE_TASKS,
        CustomMessageType.INVITE_USERS_REVIEW_FAILED,
        CustomMessageType.INVITE_USERS_RECHARGE_MEMBERSHIP,
        CustomMessageType.WALLET_WITHDRAWAL_SUCCESSFULLY,
        CustomMessageType.WALLET_WITHDRAWAL_FAILED,
        CustomMessageType.WALLET_EXCHANGE_E_COIN,
        CustomMessageType.WALLET_EXCHANGE_MEMBER,
        CustomMessageType.VIOLATION_BANNED,
        CustomMessageType.MEMBERSHIP_EXPIRES_BEFORE,
        CustomMessageType.SETTINGS_OPEN_HIDE_WECHAT,
        CustomMessageType.SETTINGS_INVISIBLE_RANGE,
        CustomMessageType.SETTINGS_ENABLE_DO_NOT_DISTURB,
        CustomMessageType.SETTINGS_TURN_OFF_NOTIFICATIONS,
        CustomMessageType.CUSTOM_SYSTEM_MESSAGES,
        CustomMessageType.REGISTRATION_ENTRE_FIRST,
        CustomMessageType.REGISTRATION_ENTRE_FIRST1,
        CustomMessageType.SEND_SVIP,
        CustomMessageType.V2TIM_ELEM_TYPE_SYSTEM,
        CustomMessageType.SEND_E_B,
        CustomMessageType.COMMISSION_ADDED_TO_ACCOUNT,
        CustomMessageType.DD,
        CustomMessageType.MALE_CERT_SUCCESS,
        CustomMessageType.SHOW_VIP_DIALOG,
        CustomMessageType.SUBMIT_GODDESS_CERT,
        CustomMessageType.GODDESS_CERT_REJECTED,
        CustomMessageType.GODDESS_CERT_SUCCESS,
        CustomMessageType.SHARE_LINK_CARD,
        CustomMessageType.WECHAT_CARD})
@Retention(RetentionPolicy.SOURCE)
public @interface CustomMessageType {

    /**
     * 文本消息
     */
    String TEXT = "text";
    // SYSTEM_MSG and TIPS_MSG use lower-case words rather than TMP_CODE keys; equals is
    // case-sensitive, so a sender must use exactly these spellings for a receiver comparing
    // against the constant to match.
    String SYSTEM_MSG = "system_msg";

    /**
     * 自定义小猫消息类型
     */
    String TIPS_MSG = "tips_msg";

    /**
     * 用户关注消息
     * 以下条件可产生关注类消息
     *   1、通过该用户的关注分享深度到达你。
     *   2、因为分享店铺标签，你关注了该用户。
     *   3、通过分享的出价作品，购买获得该用户的出价作品。
     */
    String USER_FOLLOWED = "TMP_CODE_1";
    /**
     * 用户喜欢的消息
     */
    String USER_LIKED = "TMP_CODE_2";
    /**
     * 用户查看了你得消息
     */
    String USER_VIEWED = "TMP_CODE_3";

    /**
     * 用户解锁了你的微信
     */
    String USER_UNLOCKED = "TMP_CODE_4";

    /**
     * 用户查看了你得消息 (可升级SVIP解锁微信)
     */
    String STEALTH = "TMP_CODE_27";

    /**
     * 暂时使用客服消息, 提醒认证时上传照片
     */
    String REMINDER_UPLOAD_PHOTOS = "TMP_CODE_5";

    /**
     * 提醒发动态
     */
    String REMIND_SEND_DYNAMIC = "TMP_CODE_6";

    /**
     * 上传图片反馈，解决反馈问题
     */
    String REPORT_FEEDBACK = "TMP_CODE_7";

    /**
     * 反馈结果:反馈已通过
     * 客服消息图片+文字
     */
    String REPORT_AUDIT_RESULT = "TMP_CODE_8";


    /**
     * 反馈建议
     * 接收：反馈结果 客服消息图片+文字（跳转：意见反馈界面）
     */
    String FEEDBACK_AND_SUGGESTIONS = "TMP_CODE_9";

    /**
     * 动态审核结果:
     * 系统消息--文字
     */
    String AUDIT_DYNAMIC = "TMP_CODE_10";

    /**
     * 认证提交通知~你的真人认证申请信息已经收到
     */
    String AUTHENTICATION_SUCCESSFUL_SUBMISSION = "TMP_CODE_11";

    /**
     * 通过真人认证后的通知:您的真人认证已恭喜您通过了真人认证，可以使用更多VIP功能。
     */
    String AUTH_SUCCEED = "TMP_CODE_12";

    /**
     * 审核不通过时通知:您因为XXX...,审核未通过,请修改后重试，马上修改
     */
    String AUTH_FAILED = "TMP_CODE_13";

    /**
     * 认证微信提交通知~你的微信认证申请信息已经收到
     */
    String WECHAT_SUBMITTED_SUCCESSFULLY = "TMP_CODE_14";

    /**
     * 通过微信认证后通知恭喜您通过了微信认证，现在可以查看其他用户认证过的联系微信。
     */
    String WECHAT_APPROVED = "TMP_CODE_15";

    /**
     * 微信认证未通过:
     * 您因为XXXX......~，审核未通过，请修改后重试。马上修改
     */
    String WECHAT_REVIEW_REJECTED = "TMP_CODE_16";

    // AUTH_CANCELED carries TMP_CODE_39, the highest key in the run from 1 to 39, yet it is
    // declared among the authentication entries next to TMP_CODE_16. Entries are grouped by topic,
    // not number, so the next free code cannot be found by reading the last declared line; check
    // every TMP_CODE value before adding one.
    String AUTH_CANCELED = "TMP_CODE_39";

    /**
     * 邀请用户注册
     */
    String INVITE_USERS_REGISTER = "TMP_CODE_17";
    /**
     * 邀请用户完成注册填写资料后，发送邀请任务
     */
    String INVITE_USER_COMPLETE_TASKS = "TMP_CODE_18";
    /**
     * 提现通知
     */
    String INVITE_USERS_REVIEW_FAILED = "TMP_CODE_20";
    /**
     * 邀请用户开通会员，获得佣金
     */
    String INVITE_USERS_RECHARGE_MEMBERSHIP = "TMP_CODE_19";

    /**
     * 提现申请:6500-6099=401
     * 您已成功提交“提现申请”，提现到账时间，将以审核通过的时间为准。提现页面
     * 提现申请
     * 您申请的“提现”未审核通过。予以报销。查看提现可以直接访问
     */
    String WALLET_WITHDRAWAL_SUCCESSFULLY = "TMP_CODE_21";


    /**
     * 提现申请:6500-6099=401
     * 您的提现申请未审核通过，“提现”已驳回。
     */
    String WALLET_WITHDRAWAL_FAILED = "TMP_CODE_22";

    /**
     * 兑换E币
     * 您的“兑换E币”申请已到账，原本消费的佣金或零钱，予以报销。 查看“E币到账的交易”明细请点击：
     */
    String WALLET_EXCHANGE_E_COIN = "TMP_CODE_23";

    /**
     * 会员兑换会员
     * 您已成功兑换6个月的“月会员” / 您已成功兑换1个月的“年会员”会员信息
     */
    String WALLET_EXCHANGE_MEMBER = "TMP_CODE_24";

    /**
     * 违规封号通知
     */
    String VIOLATION_BANNED = "TMP_CODE_25";

    /**
     * 会员过期前七天
     */
    String MEMBERSHIP_EXPIRES_BEFORE = "TMP_CODE_26";

    /**
     * 关闭查看我的动态
     */
    String SETTINGS_OPEN_HIDE_WECHAT = "TMP_CODE_28";

    /**
     * 设置-隐身好友
     */
    String SETTINGS_INVISIBLE_RANGE = "TMP_CODE_29";

    /**
     * 设置-是否打开免打扰
     */
    String SETTINGS_ENABLE_DO_NOT_DISTURB = "TMP_CODE_30";

    /**
     * 设置-推送通知
     */
    String SETTINGS_TURN_OFF_NOTIFICATIONS = "TMP_CODE_31";

    /**
     * 注册的时候“进入首页就弹出的弹窗”。
     * 后台可以设置替换这个弹窗内容的有效期
     * #####弹窗有效期，在弹窗有效期内包含了，注册用户的扫描大神邀请链接的安装用户。
     * #####
     * 操作指引
     * 1.点击“取消”，直接去首页。
     * 2.点击“马上完善照片”，到从第一步完善照片资料（微信每次审核都要用户重传照片至腾讯服务器）——详细资料设置
     */
    String CUSTOM_SYSTEM_MESSAGES = "TMP_CODE_32";

    /**
     * 1．尊敬的用户：
     * ###欢迎你的加入！
     * 我的主页有蓝色感叹号；
     * “钱包-已经自动为您开通“自动领取10%佣金”功能，当被您邀请的朋友开通会员或VIP收益后，您将系统自动到账。
     * <p>
     * <p>
     * 2．操作指引
     * 1.点击“取消”，直接去首页。
     * 2.点击“马上完善照片”，到从第一步完善照片资料（微信每次审核都要用户重传照片至腾讯服务器）——详细资料设置
     */
    String REGISTRATION_ENTRE_FIRST = "TMP_CODE_33";
    // REGISTRATION_ENTRE_FIRST1 takes TMP_CODE_34, the code after REGISTRATION_ENTRE_FIRST at
    // TMP_CODE_33; the two keys are distinct strings, so a handler meant to treat both alike must
    // test for each of them.
    String REGISTRATION_ENTRE_FIRST1 = "TMP_CODE_34";

    /**
     * 女用户
     * #续费SVIP，享VIP跟SVIP特权。前往
     */
    String SEND_SVIP = "TMP_CODE_35";

    /**
     * 被邀请用户，开通会员（一次或自动续费）：
     * 系统获得购买的E币，
     * 邀请用户分佣E币后，会员过期前+30天消息提示。
     * 邀请用户分佣E币后，连续包月的会员，但没有对应E币“续费”的提示（微信自动续费后会弹出“续费成功”的提示消息。）；
     * 当连续包月更新后，又取消，消息提醒（在12:00之前弹出提醒）
     *
     * 提成规则按3月前87或64,3月后57扣税实际50%;普通：49包月ebi；69/99vip包月ebi；108和198svip包月ebi
     */
    String SEND_E_B = "TMP_CODE_36";

    /**
     * 6500-6099=401
     * 您获得了401元提成，即将到账
     * #我的提成XXX元；前往领取
     */
    String COMMISSION_ADDED_TO_ACCOUNT = "TMP_CODE_37";

    /**查看他人系列
     * 2.5-1.5,2系列
     * #谁看过我，查看他更详细的资料—1.5系列一致
     * <p>
     * 2.5-2.0系列
     * #谁看过我，查看他更详细的资料—2.0系列一键查看
     */
    String DD = "TMP_CODE_38";

    // The value spells the constant's own name exactly, the same pattern V2TIM_ELEM_TYPE_SYSTEM
    // uses.
    String TYPE_SYSTEM_TIPS = "TYPE_SYSTEM_TIPS";


    // SHARE_LINK_CARD and WECHAT_CARD use short lower-case words instead of TMP_CODE keys; a
    // payload carrying a capitalised variant such as "Link" would not match them under
    // String.equals.
    String SHARE_LINK_CARD = "link";

    // The value "wechat" differs from "link" and from every TMP_CODE key, so one switch over these
    // constants can branch on card type without two labels overlapping.
    String WECHAT_CARD = "wechat";

    // Declared after the card types but placed among the TMP_CODE keys in the @StringDef list;
    // order in either place has no effect on any value.
    String V2TIM_ELEM_TYPE_SYSTEM = "V2TIM_ELEM_TYPE_SYSTEM";

    /**
     * 男性通过认证
     */
    String MALE_CERT_SUCCESS = "TMP_CODE_55";

    /**
     * 显示认证 vip 弹窗 (小猫消息)
     */
    String SHOW_VIP_DIALOG = "TMP_CODE_64";

    /**
     * 提交认证 (小猫消息)
     */
    String SUBMIT_GODDESS_CERT = "TMP_CODE_70";

    /**
     * 女神认证 拒绝
     */
    String GODDESS_CERT_REJECTED = "TMP_CODE_72";

    /**
     * 女神认证 成功
     */
    String GODDESS_CERT_SUCCESS = "TMP_CODE_71";

    /**
     * 你提交的资料审核不符合要求，点击<修改资料>
     */
    String NEED_TO_JUMP = "TMP_CODE_76";

    /**
     * 恭喜成为女神认证
     */
    String SEND_VIP = "TMP_CODE_77";
    /**
     * 女神认证 身份已取消
     */
    String GODDESS_CERT_CANCELED = "TMP_CODE_73";


    /**
     * 女神认证 已符合苛刻条件，可选择开通女神认证
     */
    String GODDESS_CERT_ELIGIBLE = "TMP_CODE_74";


}
