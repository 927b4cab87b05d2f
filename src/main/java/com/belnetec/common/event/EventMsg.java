/*
 * Carries a string tag and an optional typed payload, with the known tags kept as string constants
 * on the class. A sender builds an EventMsg from one of these tags, and a receiver reads the tag
 * with getMsg and the payload with getData. Nothing in the class changes either value after
 * construction.
 */
package com.belnetec.common.event;

/**
 * T is the payload type, fixed by the sender and left unchecked against the tag, so each receiver
 * must know which type goes with which tag.
 */
public class EventMsg<T> {
    /**
     * The tags are plain strings and are matched as written, with case and spaces kept, as in
     * "user Vip status changes" or "PublishNews". Every value below is distinct, so no two tags
     * collide.
     */
    public static final String TOAST_MSG = "toast_msg";
    public static final String ALBUM_LIKE_OR_UNLIKE = "album_Like_or_unlike";
    public static final String DYNAMIC_GENDER_CHANGE = "dynamic_gender_change";
    public static final String FOCUS = "focus";
    public static final String ATTENTION_OR_NO = "ATTENTION_OR_NO";
    public static final String PUBLISH_NEWS = "PublishNews";
    public static final String AUTHENTICATION_SUCCESSFUL = "authentication_successful";
    public static final String EDIT_NICKNAME = "edit_nickname";
    public static final String USER_VIP_STATUS_CHANGES = "user Vip status changes";
    public static final String CUSTOM_FILTER = "CustomFilter";
    public static final String DYNAMIC_LIKE_OR_UNLIKE = "dynamic_Like_or_unlike";

    public static final String GET_UNREAD_NUM = "get_unread_num";
    public static final String NEW_COMER_NUM = "NEW_COMER_NUM";
    public static final String LOOK_USER_BURN_PHOTO = "lookUserBurnPhoto";
    public static final String REFRESH_GIFT_BAG = "refreshGiftBag";
    public static final String DELETE_DYNAMIC = "delete_dynamic";
    public static final String WX_LOGIN_SUCCESS = "wx_login_success";
    public static final String BIND_ALI_ACCOUNT_SUCCESS = "BIND_ALI_ACCOUNT_SUCCESS";
    public static final String AUTH_CANCELED = "AUTH_CANCELED";
    public static final String OPEN_NOTIFY_CHANGE = "open notify change";
    public static final String GO_OPEN_VIP = "GO_OPEN_VIP";
    public static final String MY_WALLET_CHANGE = "MY_WALLET_CHANGE";
    public static final String USER_RESOURCE_CHANGE = "user_resource_change";

    public static final String KICKED_OFFLINE_BY_OTHER_CLIENT = "KICKED_OFFLINE_BY_OTHER_CLIENT";
    public static final String MAIN_TAB_SELECT_CLICK = "MAIN_TAB_SELECT_CLICK";
    public static final String ADD_WECHAT = "ADD_WECHAT";
    public static final String GET_USER_INFO = "get_user_info";
    public static final String CLICK_ONE_KEN_LOGIN_VIEW_ID = "CLICK_ONE_KEN_LOGIN_VIEW_ID";
    public static final String AUTH_FAILED = "AUTH_FAILED";
    public static final String DYNAMIC_PREVIEW = "DYNAMIC_PREVIEW";

    public static final String UNLOCK_ALBUM = "UNLOCK_ALBUM";
    public static final String DONOT_LOOK_HIM = "DONOT_LOOK_HIM";
    public static final String LOOK_ME = "LOOK_ME";
    public static final String UN_LOCK_USER = "UN_LOCK_USER";
    public static final String EDIT_NOTES = "edit_notes";
    public static final String START_CUSTOM = "START_CUSTOM";
    public static final String REFRESH_SHORTCUT_PHRASE = "SOFT_SHORTCUT_PHRASE";
    public static final String ADD_SHORTCUT_PHRASE = "ADD_SHORTCUT_PHRASE";
    public static final String EDIT_SHORTCUT_PHRASE = "EDIT_SHORTCUT_PHRASE";
    public static final String DELET_SHORTCUT_PHRASE = "DELET_SHORTCUT_PHRASE";

    /**
     * Final, so an event's tag cannot be swapped after construction.
     */
    private final String msg;
    private T data;

    /**
     * Delegates with a null payload, for signal-only events; for example, new
     * EventMsg<>(GET_UNREAD_NUM).getData() returns null.
     */
    public EventMsg(String msg) {
        this(msg, null);
    }

    /**
     * Neither argument is checked, so a null tag or payload is stored as given.
     */
    public EventMsg(String msg, T data) {
        this.msg = msg;
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * May return null, so a receiver should test for null before using the payload.
     */
    public T getData() {
        return data;
    }
}
