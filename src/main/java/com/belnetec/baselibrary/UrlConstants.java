/*
 * Collects the relative paths of the server endpoints the app calls, one String constant per
 * operation, mostly grouped under headed sections such as login, profile, wallet and payment,
 * dynamics, follows, chat, settings, reports and albums. Every value starts with "api/" and has no
 * host or leading slash, so the caller has to join it to a base address. As interface fields they
 * are implicitly public, static and final, and as compile-time constant Strings they are inlined
 * into the classes that read them, so changing a value means rebuilding those classes. Nothing
 * here holds state or says which request method or parameters an endpoint takes.
 */
package com.belnetec.baselibrary;

/**
 * A class that implements this interface can use the names unqualified; others write
 * UrlConstants.NAME. Names do not always match their paths, for example DONOT_LOOK_HIM holds
 * api/dislikeUser and GET_LOOK_ME_COVERSATION holds api/getDistanceData, so search by the path
 * string when tracing a call.
 */
public interface UrlConstants {

    /**
     * 获取app配置
     */
    String GET_APP_CONFIG = "api/getAppConfig";

    //安全验证相关接口

    /**
     * 发送验证码
     */
    String SEND_VCODE = "api/sendMessageCode";


    /**
     * 登录风控验证
     */
    String LOGIN_RISK_AUTH = "api/auditLoginRisk";


    //用户注册相关接口

    /**
     * app登出
     */
    String APP_LOGOUT = "api/loginOut";



    /**
     * 绑定手机号
     */
    String BIND_MOBILE = "api/bindMobile";


    /**
     * 原生一键登录认证接口
     * @deprecated 请使用一键登录 {@link #ONE_CLICK_LOGIN}
     */
    @Deprecated
    String NATIVE_AUTHENTICATION = "api/clSelfLogin";

    /**
     * 一键登录
     */
    String ONE_CLICK_LOGIN = "api/aliLogin";

    /**
     * 手机号、Token登录
     */
    String MOBILE_LOGIN = "api/mobileLogin";

    /**
     * 微信授权登录
     */
    String WECHAT_LOGIN = "api/wechatLogin";




    /**
     * 更新用户性别
     */
    String SELECT_GENDER = "api/selectGender";


    /**
     * 获取随机头像
     */
    String GET_RAND_AVATAR = "api/getRandAvatar";

    /**
     * 完善用户资料
     */
    String COMPLETE_USERINFO = "api/completeUserInfo";



    /**
     * 获取随机昵称
     */
    String GET_RAND_NICKNAME = "api/getRandNickName";


    //个人中心相关接口
    /**
     * 更新用户头像
     */
    String UPDATE_USER_AVATAR = "api/updateUserAvatar";

    /**
     * 更新用户个性签名
     */
    String UPDATE_USER_SIGN = "api/updateUserSign";



    /**
     * 更新用户信息(昵称、性别、出生日期等)
     */
    String UPDATE_USERINFO = "api/updateUserInfo";






    /**
     * 获取当前登录用户信息
     */
    String GET_USERINFO = "api/getUserInfo";


    /**
     * 获取解锁扣除数量
     */
    @Deprecated
    String GET_TOUSER_UNLOCK = "api/getUnlockMinusNum";

    /**
     * 获取指定用户个人详情信息
     */
    String GET_USER_DETAILS = "api/getUserDetails";


    /**
     * Path for system user info, separate from GET_USERINFO for the logged-in user and
     * GET_USER_DETAILS for a given user.
     */
    String GET_SYSTEM_USER_INFO = "api/getSystemUserInfo";


    /**
     * 获取城市列表
     */
    String GET_CITY_LIST = "api/getCityList";


    /**
     * 获取app公告
     */
    String GET_ANNOUNCEMENT = "api/getIndexNoticeData";


    /**
     * 获取当前登录用户钱包（E币）
     */
    String GET_WALLET = "api/getUserWallet";


    /**
     * 获取E币购买商品列表
     */
    String GET_EB_GOODS_LIST = "api/getEbGoodsList";


    /**
     * 获取E币消费记录
     */
    String GET_E_CURRENCY_CONSUMPTION_RECORD = "api/getUserEbMinusLog";


    /**
     * 获取E币获取记录
     */
    String GET_E_CURRENCY_GET_RECORD = "api/getUserEbAddLog";

    /**
     * 获取会员购买商品列表
     */
    String GET_VIP_GOODS_LIST = "api/getVipGoodsList";

    /**
     * 获取会员开通记录
     */
    String VIP_OPEN_RECORD = "api/getUserVipLog";


    /**
     * 获取H5支付方式列表
     */
    String GET_PAYMENT_CONFIG = "api/getAppH5PayPlatform";

    /**
     * 获取支付订单记录
     */
    String GET_PAY_ORDER_RECORD = "api/getUserPayOrderLog";


    /**
     * 提交H5支付
     */
    String SUBMIT_H5_PAYMENT = "api/submitAppH5Pay";


    /**
     * 提交支付宝支付code查询进度
     */
    String CHECK_ALIPAY = "api/checkAliPay";


    /**
     * 提交H5支付订单
     */
    String SUBMIT_H5_PAY_ORDER = "api/submitAppH5Order";

    /**
     * 取消支付订单
     */
    String CANCEL_PAY_ORDER = "api/cancelPayOrder";


    /**
     * E币兑换商品
     */
    String EXCHANGE_GOODS = "api/exchangeGoods";



    /**
     * 获取E币兑换商品列表
     */
    String GET_EXCHANGE_GOODS_LIST = "api/getExchangeGoodsList";

    /**
     * 获取兑换记录
     */
    String GET_EXCHANGE_RECORD = "api/getExchangeGoodsLogs";

    /**
     * 使用E币购买商品
     */
    String EB_BUY_GOODS_LIST = "api/ebBuyMinusGoods";


    /**
     * 获取消耗类商品列表
     */
    String GET_MINUS_GOODS_LIST = "api/getMinusGoodsList";

    /**
     * 获取同城用户列表
     */
    String GET_SAME_CITY_LIST = "api/getSameCityList";


    /**
     * 获取首页banner列表
     */
    String GET_BANNER_LIST = "api/getBannerList";


    /**
     * 获取指定地区内可定位计数的用户
     */
    String GET_DISTANCE_LIST = "api/getDistanceList";

    /**
     * 新人列表
     */
    String GET_NEW_USER_LIST = "api/getNewUserList";



    /**
     * 获取职业列表
     */
    String GET_PROFESSIONAL_LIST = "api/getProfessionalList";



    //------------------------------动态相关接口------------------------------

    /**
     * 获取动态列表
     */
    String GET_DYNAMIC_LIST = "api/getDynamicList";


    /**
     * Path for the distance-based list of dynamics, next to GET_DYNAMIC_LIST and
     * GET_FOLLOW_DYNAMIC_LIST, which point to their own endpoints.
     */
    String GET_DISTANCE_DYNAMIC_LIST = "api/getDistanceDynamicList";


    /**
     * 获取动态（关注）列表
     */
    String GET_FOLLOW_DYNAMIC_LIST = "api/getLikeUserDynamicList";

    /**
     * 获取点赞动态列表
     */
    String GET_LIKE_DYNAMIC_LIST = "api/getDynamicLikeList";


    /**
     * 获取指定用户动态列表
     */
    String GET_SIMPLE_DYNAMIC_LIST = "api/getUserLitDynamic";


    /**
     * 校验是否可发布动态
     */
    String VERIFICATION_DYNAMIC_TIMES = "api/checkAddDynamicStatus";


    /**
     * 发布动态
     */
    String ADD_DYNAMIC = "api/addDynamic";

    /**
     * 获取话题列表
     */
    String GET_DYNAMIC_TOPIC_LIST = "api/getDynamicTopicList";


    /**
     * 点赞动态
     */
    String LIKE_DYNAMIC = "api/likeDynamic";


    /**
     * 取消点赞动态
     */
    String UNLIKE_DYNAMIC = "api/unlikeDynamic";



    /**
     * 获取评论列表
     */
    String GET_DYNAMIC_COMMENT_LIST = "api/getDynamicComList";




    /**
     * 发布评论
     */
     String COMMENT_UPDATES = "api/addDynamicCom";


    /**
     * 获取个人动态列表
     */
    String GET_MY_DYNAMIC_LIST = "api/getUserDynamicList";

    /**
     * 删除个人动态
     */
    String DEL_MY_DYNAMIC = "api/delDynamic";


    /**
     * 获取个人动态中对我有赞的列表
     */
    String GET_MY_DYNAMIC_BELIKE_LIST = "api/getDynamicBeLikeList";


    /**
     * 获取评价标签列表
     */
    String GET_EVAL_LABELS = "api/getEvalLabelList";


    /**
     * 评价标签
     */
    String EVAL_LABEL = "api/evalLabel";



    /**
     * 获取我喜欢的相册列表
     */
    String GET_I_LIKES_ALBUM = "api/getUserLikePhotoList";


    /**
     * 获取喜欢我的相册列表
     */
    String GET_I_BE_LIKES_ALBUM = "api/getUserBeLikePhotoList";

    /**
     * 获取被解锁记录
     */
    String I_WAS_UNLOCKED = "api/getUserBeUnlock";



    //------------------------------关注用户相关接口------------------------------
    /**
     * 获取关注列表
     */
    String GET_LIKE_LIST = "api/getLikeList";

    /**
     * 关注用户
     */
    String FOCUS_TO_USER = "api/likeUser";

    /**
     * 取消关注
     */
    String UNFOCUS_TO_USER = "api/unLikeUser";

    /**
     * 解锁指定用户预览内容
     */
    String UNLOCK_USER = "api/unlockUser";


    /**
     * 获取解锁记录
     */
    String MY_UNLOCK_RECORD = "api/getUserUnlock";


    //------------------------------访客相关接口------------------------------

    /**
     * 获取最近来访列表
     */
    String GET_LOOK_ME_USERS = "api/getLookMeUser";

    /**
     * 获取来访对话详情
     */
    String GET_LOOK_ME_COVERSATION = "api/getDistanceData";

    /**
     * 上报用户坐标到服务器
     */
    String REPORT_USER_LOCATION = "api/reportUserLocation";


    //------------------------------搜索相关接口------------------------------

    /**
     * 条件搜索
     */
    String GET_RECOMMEND_LIST = "api/getRecommendList";



    //------------------------------聊天相关接口------------------------------
    /**
     * 解锁指定用户微信
     */
    String UNLOCK_USER_WECHAT = "api/unlockUserWechat";


    /**
     * 获取粉丝列表
     */
    String GET_FANS_LIST = "api/getFansList";

    /**
     * 获取我能被解锁的微信信息
     */
    String GET_WECHAT_LIST = "api/getUserWechat";

    /**
     * 删除微信号
     */
    String DELETE_WECHAT = "api/delUserWechat";

    /**
     * 获取快捷短语列表
     */
    String GET_SHORTCUT_PHRASE = "api/getQuickPhrase";


    /**
     * 添加快捷短语
     */
    String ADD_SHORTCUT_PHRASE = "api/addQuickPhrase";

    /**
     * 编辑快捷短语
     */
    String EDIT_SHORTCUT_PHRASE = "api/editQuickPhrase";

    /**
     * 删除快捷短语
     */
    String DELETE_SHORTCUT_PHRASE = "api/delQuickPhrase";

    /**
     * 快捷短语排序
     */
    String SORT_SHORTCUT_PHRASE = "api/changeQuickPhraseSort";


    /**
     * 拉黑用户
     */
    String BLOCK_USER = "api/blockUser";


    /**
     * 获取一键打招呼用户列表
     */
    String GET_ONEKEY_USERLIST = "api/getOnekeyMsgUserList";


    /**
     * 获取一键打招呼是否可发送状态
     */
    String GET_ONEKEY_STATUS = "api/getOnekeyMsgStatus";

    /**
     * 一键发送消息
     */
    String SEND_ONEKEY_MSG = "api/sendOnekeyMsg";


    /**
     * 一键打招呼
     */
    String ONEKEY_SAY_HELL0 = "api/greetToUsers";

    /**
     * 一键关注并赞动态
     */
    String ONEKEY_FOLLOW_AND_LIKE = "api/likeUsersAndLikeDynamics";



    //------------------------------私信相关接口------------------------------

    /**
     * 自定义查询用户基础信息
     */
    String GET_OTHER_USER_SIMPLE_INFO = "api/getMessageListUserInfo";

    /**
     * 已拉黑用户列表
     */
    String GET_BLOCK_LIST = "api/getUserBlock";

    /**
     * 取消拉黑
     */
    String UNBLOCK_USER = "api/unBlockUser";

    /**
     * 获取官方微信号
     */
    String GET_WECHAT_PUBLIC_ACCOUNT = "api/getPublicWechat";


    //------------------------------设置相关接口------------------------------

    /**
     * 上报推送 token
     */
    String REPORT_PUSH_TOKEN = "api/reportUserTpnsToken";


    /**
     *
     * 获取用户消息推送通知配置
     */
    String GET_USER_PUSH_SETTING = "api/getUserSetting";


    /**
     *
     * 更新用户消息推送通知配置
     */
    String UPDATE_USER_SETTING = "api/updateUserSetting";

    /**
     * 获取用户私聊回复配置信息
     */
    String GET_USER_MESSAGE_REPLY = "api/getUserStation";

    /**
     * 更新用户私聊回复配置信息
     */
    String UPDATE_USER_MESSAGE_REPLY = "api/updateUserStation";


    //------------------------------举报相关接口------------------------------
    /**
     * 举报原因列表（欺诈、骚扰、色情等）
     */
    String REPORT_REASON_LIST = "api/getFacebackReason";


    /**
     * 举报用户
     */
    String REPORT_USER = "api/submitFeedback";

    /**
     * app反馈提交
     */
    String SUBMIT_FEEDBACK = "api/submitSuggest";


    /**
     * 不看他接口
     */
    String DONOT_LOOK_HIM = "api/dislikeUser";


    /**
     * 取消不看他
     */
    String CANCEL_DONOT_LOOK_HIM = "api/unDislikeUser";


    //------------------------------相册接口------------------------------
    /**
     * 获取指定访客相关权限
     */
    String GET_USER_LOOK_STATUS = "api/getUserLookStatus";

    /**
     * 获取用户头像或相册资源
     */
    String GET_USER_RESOURCE = "api/getUserResourceList";



    //------------------------------公共接口------------------------------

    /**
     * 分享数据
     */
    String GET_SHARE_DATA = "api/getPosterShareData";


    /**
     * 文件上传
     */
    String UPLOAD_FILES = "api/uploads";

    /**
     * 图片多文件上传
     */
    String UPLOAD_MULTIPLE_FILES = "api/uploadImages";


    /**
     * 根据返回的code获取指定场景的商品列表
     */
    String GET_VIP_LIST = "api/getVipList";


    /**
     * 检测更新
     */
    String API_CHECK_UPDATE = "api/getAppPackageUpgradeData";

    /**
     * 获取帮助数据列表
     */
    String GET_HELP_DATA_LIST = "api/getHelpDataList";

    /**
     * 上报用户app操作事件
     */
    String REPORT_APP_EVENT = "api/reportAppEvent";


    /**
     * 上报用户查看活动页面行为
     */
    String REPORT_USER_ACTIVITY = "api/reportUseViewActivity";


    /**
     * 获取用户分享领取状态
     */
    String GET_USER_SHARE_STATUS = "api/getUserShareReceiveStatus";

    /**
     * 上报用户分享状态
     */
    String REPORT_USER_SHARE_STATUS = "api/reportUserShareApp";


    /**
     * 获取用户新消息红点数
     */
    String GET_USER_UNREAD_NUM = "api/getUserNewRedHit";


    /**
     * 后台统计用户列表
     */
    String GET_BACKGROUND_USERLIST = "api/getBackgroundUserList";


    /**
     * 获取用户来源渠道
     */
    String GETUSER_FROMCHANNEL = "api/getUserFromChannel";


    /**
     * 获取渠道会员商品列表
     */
    String GETU_CHANNELVIP_GOODSLIST = "api/getChannelVipGoodsList";


    /**
     * 获取用户城市推荐
     */
    String GETUSER_CITYRECOMMEND = "api/getUserCityRecommend";


    /**
     * 解绑微信登录
     */
    String UNBIND_WECHAT = "api/unbindWechatLogin";



    /**
     * 重新选择真人认证头像
     */
    String RESELECT_AUDIT_REAL_AVATAR = "api/reselectAuditRealAvatar";


    /**
     * 刷新推荐用户
     */
    String REFRESH_REDS_SAME_CITY_USERS = "api/refreshRecommendUser";


    /**
     * 获取推荐一键发消息的列表
     */
    String GET_RECOMMEND_ONEKEY_LIST = "api/getRecommendMsgUserList";

    /**
     * 获取用户相册封面列表
     */
    String GET_PREVIEW = "api/getPreviewList";




    //----------------------------接口地址----------------------------

    /**
     * 随机获取个性签名
     */
    String GET_RAND_SIGN = "api/getRoundSign";


    /**
     * 随机获取消息
     */
    String GET_RAND_MESSAGE = "api/getRoundMessage";


    /**
     * One of three customer-service paths, with GET_CUSTOMER_SERVICE and GET_WEB_CUSTOMER_SERVICE
     * below; each names a different endpoint, so they are not interchangeable.
     */
    String GET_CUSTOM_SERVICE_WECHAT = "api/getKfWechatData";


    /**
     * Path for the home-page activity jump data; GET_INVITE_ACTIVITY and REPORT_USER_ACTIVITY
     * point to other endpoints.
     */
    String GET_HOME_ACTIVITY = "api/getIndexActivityJump";

    String GET_CUSTOMER_SERVICE = "api/getKfUserInfo";

    /**
     * 获取用户解锁状态
     */
    String USER_UNLOCK_STATUS = "api/getUserUnlockStatus";


    /**
     * 获取我看过的用户
     */
    String GET_ME_LOOKED_USERS = "api/getUserLookList";

    /**
     * WeChat payment has a submit path here and a check path in CHECK_WECHAT_PAY, matching the
     * SUBMIT_ALIPAY and CHECK_ALIPAY pair for Alipay.
     */
    String SUBMIT_WECHAT_PAY = "api/submitWechatPay";


    String CHECK_WECHAT_PAY = "api/checkWechatPay";
    /**
     * Web variant of the customer-service lookup; compare GET_CUSTOMER_SERVICE above.
     */
    String GET_WEB_CUSTOMER_SERVICE = "api/getWebKfInfo";

    /**
     * EB counterpart of UNLOCK_USER; the two paths differ only by the eb prefix, so mixing up the
     * constants still compiles and reaches the other endpoint.
     */
    String EB_UNLOCK_USER = "api/ebUnlockUser";


    /**
     * EB counterpart of UNLOCK_USER_WECHAT, with the same one-prefix difference in its path.
     */
    String EB_UNLOCK_USER_WECHAT = "api/ebUnlockUserWechat";


    /**
     * 添加用户头像或相册资源
     */
    String ADD_USER_RESOURCE = "api/addUserResource";

    /**
     * The WeChat-number paths are spread across the interface: this add path, edit and set-default
     * below, plus GET_WECHAT_LIST and DELETE_WECHAT in the chat section.
     */
    String ADD_WECHAT = "api/addUserWechat";

    String EDIT_WECHAT = "api/editUserWechat";

    /**
     * The set-default constant holds api/useUserWechat, so the path does not contain the word
     * default.
     */
    String SET_DEFAULT_WECHAT = "api/useUserWechat";

    /**
     * Removes a resource added through ADD_USER_RESOURCE; the list comes from GET_USER_RESOURCE.
     */
    String DEL_USER_RESOURCE = "api/delUserResource";

    /**
     * The sort path for user resources is api/changeUserPhotoSort, which says photo, not resource.
     */
    String SORT_USER_RESOURCE = "api/changeUserPhotoSort";


    /**
     * The three goddess-certification paths all start with api/auditWomanCert and differ only in
     * their suffix (none, Info, Photo), so each constant must keep its own value.
     */
    String GODDESS_CERT_INFO = "api/auditWomanCertInfo";
    String GODDESS_CERT_PHOTO = "api/auditWomanCert";
    String GODDESS_CERT_ALBUM = "api/auditWomanCertPhoto";

    /**
     * Invite activity information, separate from the home activity path in GET_HOME_ACTIVITY.
     */
    String GET_INVITE_ACTIVITY = "api/getInviteActivityInfo";

    /**
     * Like and unlike of a user resource go to the likePhoto and unLikePhoto paths, apart from
     * LIKE_DYNAMIC and FOCUS_TO_USER.
     */
    String LIKE_USER_RESOURCE = "api/likePhoto";

    String CANCEL_LIKE_USER_RESOURCE = "api/unLikePhoto";

    

    /**
     * Certification status read path; the two cancel paths below undo the real-person and goddess
     * certifications one at a time.
     */
    String GET_USER_CERT_INFO = "api/getUserCertInfo";

    String CANCEL_USER_REAL_CERT = "api/cancelUserRealCert";

    String CANCEL_GODDESS_CERT = "api/cancelUserWomanCert";

    /**
     * The constant name speaks of a newcomer gift bag, but the path is api/getUserVipPayGiftData.
     */
    String NEWCOMMER_GIFT_BAG = "api/getUserVipPayGiftData";


    /**
     * Changes the burn status of a user resource; LOOK_USER_BURN_PHOTO below is the separate path
     * for viewing such a photo.
     */
    String MODIFY_USER_RESOURCE_BURN_STATUS = "api/changeUserResourceBurnStatus";


    String LOOK_USER_BURN_PHOTO = "api/lookUserBurnPhoto";


    /**
     * Withdrawal paths: description here, then bind and read the Alipay account, apply for
     * withdrawal and list withdrawal orders.
     */
    String WITHDRAWAL_CONFIRM_INFO = "api/getWdrawDesc";

    String BIND_ALI_ACCOUNT = "api/bindUserAlipay";

    String GET_ALI_ACCOUNT = "api/getUserAliAccount";

    /**
     * Alipay submit path; CHECK_ALIPAY in the payment section holds the matching check path.
     */
    String SUBMIT_ALIPAY = "api/submitAliPay";

    /**
     * The apply path is api/submitWdrawAudit and the record path api/getUserWdrawOrderLog, both
     * spelling Wdraw rather than withdraw.
     */
    String APPLY_WITHDRAWAL = "api/submitWdrawAudit";

    String WITHDRAWALS_RECORD = "api/getUserWdrawOrderLog";


    /**
     * Account cancellation path, separate from APP_LOGOUT, which holds api/loginOut.
     */
    String WRITE_OFF = "api/cancelAccount";

    /**
     * Audit paths for certification are spread over the file: this one for men, AUDIT_USER_WECHAT,
     * AUDIT_USER_PHOTO and REAL_PERSON_SCAN_FACE_AUTH, each with its own endpoint.
     */
    String MEN_COMPLETE_CERT = "api/auditManRealAudit";


    String AUDIT_USER_WECHAT = "api/auditUserRealWechat";

    /**
     * Super exposure has a status read here and an open action below.
     */
    String GET_SUPER_EXPOSURE_STATUS = "api/getSuperExposureStatus";

    String OPEN_SUPER_EXPOSURE = "api/openSuperExposure";

    /**
     * Earnings add and minus logs, parallel to the E-currency logs GET_E_CURRENCY_GET_RECORD and
     * GET_E_CURRENCY_CONSUMPTION_RECORD.
     */
    String GET_USER_EARN_ADD_RECORD = "api/getUserEarnAddLog";

    String GET_USER_EARN_MINUS_RECORD = "api/getUserEarnMinusLog";

    String AUDIT_USER_PHOTO = "api/auditUserRealPhoto";


    /**
     * Saving user labels uses api/saveUserLabel; the labels shown come from GET_SHOW_LABELS, and
     * evaluation labels have their own paths in GET_EVAL_LABELS and EVAL_LABEL.
     */
    String UPDATE_USER_LABEL = "api/saveUserLabel";

    String GET_SHOW_LABELS = "api/getShowLabelList";


    /**
     * Home filter is read here and written through SAVE_USER_INDEX_FILTER, both under the
     * UserIndexFilter path suffix.
     */
    String GET_USER_INFEX_FILTER = "api/getUserIndexFilter";

    String SAVE_USER_INDEX_FILTER = "api/saveUserIndexFilter";


    /**
     * Closes real-person certification; CANCEL_USER_REAL_CERT above is a different path.
     */
    String CLOSE_REAL_PERSON_CERT = "api/closeUserRealAudit";

    String REAL_PERSON_SCAN_FACE_AUTH = "api/auditUserRealCert";


    /**
     * Path for the user's sign audit, separate from UPDATE_USER_SIGN and GET_RAND_SIGN.
     */
    String GET_USER_SING_AUDIT = "api/getUserSignAudit";

    /**
     * WeChat login binding has read, bind and, in UNBIND_WECHAT, unbind paths, all ending in
     * WechatLogin.
     */
    String GET_BIND_WECHAT = "api/getBindWechatLogin";


    String BIND_WECHAT = "api/bindWechatLogin";


    /**
     * Home tabs, read from api/getIndexTab.
     */
    String GET_HOME_TAB = "api/getIndexTab";

    /**
     * The remark path is api/noteUserNick.
     */
    String REMARK_USER_NICKNAME = "api/noteUserNick";


    /**
     * Home top list; the path ends in Userlist with a lowercase l.
     */
    String GET_HOME_TOP_LIST = "api/getIndexTopUserlist";

    /**
     * Hot cities, separate from the full list in GET_CITY_LIST.
     */
    String GET_HOT_CITY = "api/getHotCity";


    /**
     * EB unlock for photos, apart from the user and WeChat EB unlocks above.
     */
    String ALBUM_UNLOCK_BY_EB = "api/ebUnlockPhotos";

    /**
     * The new recommend list path, separate from GET_RECOMMEND_LIST, which holds
     * api/getRecommendList.
     */
    String GET_HOME_RECOMMEND_LIST = "api/getNewRecommendList";

    /**
     * Recommended users to like, apart from the one-key recommend list in
     * GET_RECOMMEND_ONEKEY_LIST.
     */
    String GET_RECOMMEND_LIKE_LIST = "api/getRecommendLikeUserList";
}
