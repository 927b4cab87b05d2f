package com.belnetec.imlib;

import androidx.lifecycle.Lifecycle;

import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imlib.listener.IMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;

import java.util.List;

/**
 * 会话管理
 */
public abstract class IMConversationManager {

    /**
     * Callers reach conversations only through this abstract type. The sole instance is the lazily
     * created IMConversationManagerImpl singleton.
     */
    static IMConversationManager getInstance() {
        return IMConversationManagerImpl.getInstance();
    }

    /**
     * 添加会话监听事件
     * @param listener
     */
    public abstract void addConversationListener(Lifecycle lifecycle, IMConversationListener listener);

    /**
     * Takes only the listener, so it does not undo the Lifecycle observer registration made by
     * addConversationListener.
     */
    public abstract void removeConversationListener(IMConversationListener listener);

    /**
     * 删除会话
     * @param conversationID
     * @param callback
     */
    public abstract void deleteConversation(String conversationID, ValueCallback<String> callback);

    /**
     * 置顶会话
     * @param conversationID 会话ID
     * @param isPinned 是否置顶
     * @param callback 回调结果
     */
    public abstract void pinConversation(String conversationID, boolean isPinned, ValueCallback<String> callback);

    /**
     * 获取未读计数
     * @param valueCallback
     */
    public abstract void getTotalUnreadMessageCount(ValueCallback<Long> valueCallback);


    /**
     * 获取会话列表
     * @param callback
     */
    public abstract void getConversationList(long nextSeq, int count, ValueCallback<V2TIMConversationResult> callback);

    /**
     * 获取单个会话
     * @param conversationID 需要获取的会话
     * @param callback
     */
    public abstract void getConversation(String conversationID, ValueCallback<CustomConversation> callback);

    /**
     * 获取指定的会话列表
     * @param conversationIDs 需要获取的会话列表
     * @param callback
     */
    public abstract void getConversationList(List<String> conversationIDs, ValueCallback<List<CustomConversation>> callback);

    /**
     * 清除会话未读
     * @param conversationID
     * @param cleanTimestamp
     * @param cleanSequence
     * @param callback
     */
    public abstract void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, ValueCallback<String> callback) ;
}
