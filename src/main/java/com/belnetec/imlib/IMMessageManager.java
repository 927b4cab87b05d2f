package com.belnetec.imlib;

import com.belnetec.devpkg.callback.IMCompleteCallback;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.imlib.entity.CustomMsg;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.PushInfo;

import java.util.List;

/**
 * 消息收发管理模块接口类
 */
public abstract class IMMessageManager {
    /**
     * Package-private accessor that returns the shared IMMessageManagerImpl instance. Outside this
     * package, use IMManager.getMessageManager(), which returns the same object.
     */
    static IMMessageManager getInstance(){
        return IMMessageManagerImpl.getInstance();
    }
    /**
     * 获取单聊历史消息
     * @param userId 拉取会话的 userID
     * @param count 拉取消息的个数
     * @param lastMessage 第一次拉取时传 null，下次拉取传上一次返回的 lastMsg
     * @param callback 获取消息回调
     */
    public abstract void getC2CHistoryMessageList(String userId, int count, ImMessage lastMessage, ValueCallback<List<ImMessage>> callback);

    /**
     * 获取历史消息高级接口
     * @param option 获取消息的选项
     * @param callback 获取消息回调
     */
    public abstract void getHistoryMessageList(IMMessageListGetOption option, ValueCallback<List<ImMessage>> callback);

    /**
     * 获取群组历史消息
     * @param groupId 群组 ID
     * @param count 拉取的消息数量
     * @param lastMessage 第一次拉取时传 null，下次拉取传上一次返回的 lastMsg
     * @param callback 获取消息回调
     */
    public abstract void getGroupHistoryMessageList(String groupId, int count, ImMessage lastMessage, ValueCallback<List<ImMessage>> callback);

    /**
     * 发送消息
     * @param msgData 需要发送的消息体
     * @param pushInfo 离线推送配置
     * @param callback 发送的消息回调
     */
    public abstract String sendMessage(CustomMsg<?> msgData, PushInfo pushInfo, IMSendCallback<ImMessage> callback);

    /**
     * 往本地单聊消息部分插入一条消息
     * @param customMsg 插入的自定义消息
     * @param sender 消息发送者的 userID
     * @param receiver  消息接收者的 userID
     * @param callback 插入的消息
     */
    public abstract String insertC2CMessageToLocalStorage(CustomMsg<?> customMsg, String sender, String receiver, ValueCallback<ImMessage> callback);

    /**
     * 往本地群聊消息部分插入一条消息
     * @param customMsg 插入的自定义消息
     * @param sender 消息发送者的 userID
     * @param groupID 消息接收者的 groupID
     * @param callback 插入的消息
     */
    public abstract String insertGroupMessageToLocalStorage(CustomMsg<?> customMsg, String sender, String groupID, ValueCallback<ImMessage> callback);

    /**
     * 撤回消息
     * @param customMsg 需要撤回的消息体
     * @param isAllPeople 是否撤回所有人
     * @param callback 撤回结果回调
     */
    public abstract void revokeMessage(ImMessage customMsg, boolean isAllPeople, ValueCallback<ImMessage> callback);

    /**
     * 修改本地消息
     * @param originalMessage 原始消息
     * @param callback 修改结果回调
     */
    public abstract void modifyMessage(ImMessage originalMessage, IMCompleteCallback<ImMessage> callback);

    /**
     * 删除本地消息
     * @param msg 需要删除的消息
     * @param callback 删除消息回调
     */
    public abstract void deleteMessageFromLocalStorage(ImMessage msg, ValueCallback<ImMessage> callback);

    /**
     * 删除消息
     * @param msgList 需要删除的消息列表
     * @param callback 删除消息回调
     */
    public abstract void deleteMessages(List<ImMessage> msgList, ValueCallback<Void> callback);
}
