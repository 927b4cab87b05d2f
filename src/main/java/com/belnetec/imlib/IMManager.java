package com.belnetec.imlib;

import android.content.Context;

import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.entity.ResultWrap;
import com.belnetec.imlib.listener.IMSDKListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMUserStatus;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

/**
 * IM 管理模块接口类
 */
public abstract class IMManager {

    /**
     * Entry point of the facade. This and the static getters below always return the same
     * process-wide singleton of each implementation class.
     */
    public static IMManager getInstance(){
        return IMManagerImpl.getInstance();
    }

    /**
     * The message, conversation, friendship and offline-push managers are separate singletons.
     * Initializing or logging in through this class does not create them.
     */
    public static IMMessageManager getMessageManager(){
        return IMMessageManagerImpl.getInstance();
    }

    public static IMConversationManager getConversationManager(){
        return IMConversationManagerImpl.getInstance();
    }

    public static IMFriendshipManager getFriendshipManager(){
        return IMFriendshipManagerImpl.getInstance();
    }

    public static IMOfflinePushManager getOfflinePushManager(){
        return IMOfflinePushManagerImpl.getInstance();
    }

    /**
     * 初始化 SDK
     * @param context 上下文
     * @param config SDK 初始化配置，可参考 V2TIMSDKConfig 的相关设置。参数可传入 null。
     * @return 返回初始化结果
     */
    public abstract boolean initSDK(Context context, V2TIMSDKConfig config);

    /**
     * Initializes with an explicit app ID. In the implementation, a successful call also stores
     * this ID so that the overload without an ID can reuse it later.
     */
    public abstract boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config);

    /**
     * 反初始化 SDK
     */
    public abstract void unInitSDK();

    /**
     * Returns the version string reported by the SDK.
     */
    public abstract String getVersion();

    /**
     * Returns the server time in milliseconds. The implementation falls back to the device clock
     * when the SDK is not initialized, when it reports a non-positive value, or when it throws.
     */
    public abstract long getServerTime();

    /**
     * 登录
     * @param userID 用户 ID
     * @param userSig 用户 UserSig
     * @param valueCallback 登录结果回调
     */
    public abstract void login(String userID, String userSig, ValueCallback<String> valueCallback);

    /**
     * 登录
     * @param userID 用户 ID
     * @param userSig 用户 UserSig
     * @return ResultWrap<String>
     */
    public abstract ResultWrap<String> login(String userID, String userSig);

    /**
     * 登出
     * @param callback 登出回调
     */
    public abstract void logout(ValueCallback<String> callback);

    /**
     * 获取当前登录用户的 ID
     * @return 当前登录用户的 ID
     */
    public abstract String getLoginUser();

    /**
     * 获取当前登录状态
     * @return 当前登录状态
     */
    public abstract int getLoginStatus();

    /**
     * 添加 C2C 内置信令消息接收监听器
     * @param listener C2C 内置信令消息接收监听器
     */
    public abstract void addSimpleMsgListener(V2TIMSimpleMsgListener listener);

    /**
     * 移除 C2C 内置信令消息接收监听器
     * @param listener C2C 内置信令消息接收监听器
     */
    public abstract void removeSimpleMsgListener(V2TIMSimpleMsgListener listener);

    /**
     * 发送 C2C 消息
     * @param text 发送的文本内容
     * @param userID 消息接收者的 userID
     * @param callback 消息发送回调
     */
    public abstract String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback);

    /**
     * 发送 C2C 消息
     * @param customData 发送的自定义数据内容
     * @param userID 消息接收者的 userID
     * @param callback 消息发送回调
     */
    public abstract String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback);

    /**
     * 发送群消息
     * @param text 发送的群消息内容
     * @param groupID 消息接收群的 groupID
     * @param priority 消息优先级，枚举值：V2TIM_PRIORITY_HIGH、V2TIM_PRIORITY_NORMAL、V2TIM_PRIORITY_LOW、V2TIM_PRIORITY_LOWEST
     * @param callback 消息发送回调
     */
    public abstract String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback);

    /**
     * 发送群消息
     * @param customData 发送的群自定义消息
     * @param groupID 消息接收群的 groupID
     * @param priority 消息优先级，枚举值：V2TIM_PRIORITY_HIGH、V2TIM_PRIORITY_NORMAL、V2TIM_PRIORITY_LOW、V2TIM_PRIORITY_LOWEST
     * @param callback 消息发送回调
     */
    public abstract String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback);

    /**
     * 添加群组监听器
     * @param listener 群组监听器
     */
    public abstract void setGroupListener(V2TIMGroupListener listener);

    /**
     * 创建群组
     * @param groupType 群类型
     * @param groupName 群名称字符串
     * @param groupID 自定义群组 groupID，可为空
     * @param callback callback 创建成功后返回 groupID
     */
    public abstract void createGroup(String groupType, String groupName, String groupID, V2TIMValueCallback<String> callback);

    /**
     * 申请加入群组
     * @param groupID 需要申请加入群的群 ID
     * @param message 申请入群时的附言
     * @param callback 加入结果回调
     */
    public abstract void joinGroup(String groupID, String message, V2TIMCallback callback);

    /**
     * 退出群组
     * @param groupID 群组 ID
     * @param callback 退出结果回调
     */
    public abstract void quitGroup(String groupID, V2TIMCallback callback);

    /**
     * 解散群
     * @param groupID 群组 ID
     * @param callback 解散结果回调
     */
    public abstract void dismissGroup(String groupID, V2TIMCallback callback);

    /**
     * 获取用户的资料
     * @param userIDList userID 列表
     * @param callback 获取用户资料回调
     */
    public abstract void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback);

    /**
     * 设置自己的资料
     * @param info 需要设置的资料
     * @param callback 设置回调
     */
    public abstract void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback);

    /**
     * 查询 C2C 用户在线状态（主动查询）
     * @param userIDList userID 列表
     * @param callback 查询用户在线状态成功回调
     */
    public abstract void getUserStatus(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserStatus>> callback);

    /**
     * 订阅用户在线状态
     *
     * @param userIDList 订阅的 userID 列表
     * @param callback 订阅结果回调
     */
    public abstract void subscribeUserStatus(List<String> userIDList, V2TIMCallback callback);

    /**
     * 取消订阅用户在线状态
     * @param userIDList 取消订阅的 userID 列表
     * @param callback 取消订阅结果回调
     */
    public abstract void unsubscribeUserStatus(List<String> userIDList, V2TIMCallback callback);

    /**
     * 添加 IMSDK 初始化、登录状态等回调监听
     * @param listener 监听器
     */
    public abstract void addIMSDKListener(IMSDKListener listener);

    /**
     * 移除 IMSDK 初始化、登录状态等回调监听
     * @param listener 监听器
     */
    public abstract void removeIMSDKListener(IMSDKListener listener);

    /**
     * The implementation uses this ID only when initSDK(Context, V2TIMSDKConfig) finds no app ID
     * stored in preferences.
     */
    public abstract int getAppId();
}
