package com.belnetec.imlib;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult;
import com.tencent.imsdk.v2.V2TIMFriendCheckResult;
import com.tencent.imsdk.v2.V2TIMFriendGroup;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMFriendSearchParam;
import com.tencent.imsdk.v2.V2TIMFriendshipListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

/**
 * Abstract facade for friendship operations. Unlike IMConversationManager, it exposes the SDK's
 * own callback and result types, so callers handle V2TIM results directly.
 */
public abstract class IMFriendshipManager {

    /**
     * The listener receives friendship events until it is removed with the same instance through
     * removeFriendListener.
     */
    public abstract void addFriendListener(V2TIMFriendshipListener listener);

    /**
     * Must be passed the same listener instance that was added.
     */
    public abstract void removeFriendListener(V2TIMFriendshipListener listener);

    /**
     * 获取用户资料
     * @param userInfoIdList
     * @param callback
     */
    public abstract void getFriendsInfo(List<String> userInfoIdList, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback);

    /**
     * 设置好友资料
     * @param info
     * @param callback
     */
    public abstract void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback);

    /**
     * 搜索好友。
     * @param param
     * @param callback
     */
    public abstract void searchFriends(V2TIMFriendSearchParam param, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback);

    /**
     * 添加好友。
     * @param param
     * @param callback
     */
    public abstract void addFriend(V2TIMFriendAddApplication param, V2TIMValueCallback<V2TIMFriendOperationResult> callback);

    /**
     * 删除好友。
     * @param uIdList
     * @param deleteType
     * @param callback
     */
    public abstract void deleteFromFriendList(List<String> uIdList, int deleteType, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) ;

    /**
     * 检测好友关系。
     * @param uIdList
     * @param checkType
     * @param callback
     */
    public abstract void checkFriend(List<String> uIdList, int checkType, V2TIMValueCallback<List<V2TIMFriendCheckResult>> callback) ;

    /**
     * 获得好友分组列表。
     * @param groupList
     * @param callback
     */
    public abstract void getFriendGroups(List<String> groupList, V2TIMValueCallback<List<V2TIMFriendGroup>> callback) ;

    /**
     * 创建好友分组。
     * @param groupName
     * @param friendList
     * @param callback
     */
    public abstract void createFriendGroup(String groupName, List<String> friendList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) ;

    /**
     * 删除好友分组。
     * @param groupList
     * @param callback
     */
    public abstract void deleteFriendGroup(List<String> groupList, V2TIMCallback callback) ;

    /**
     * 重命名好友分组。
     * @param oldName
     * @param newName
     * @param callback
     */
    public abstract void renameFriendGroup(String oldName, String newName, V2TIMCallback callback) ;

    /**
     * 更新好友分组为其添加好友
     * @param friendGroup
     * @param userIDList
     * @param callback
     */
    public abstract void addFriendsToFriendGroup(String friendGroup, List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback);


    /**
     * 更新好友分组为其删除好友。
     * @param friendGroup
     * @param userIDList
     * @param callback
     */
    public abstract void deleteFriendsFromFriendGroup(String friendGroup, List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) ;

    /**
     * 获取好友申请列表。
     * @param callback
     */
    public abstract void getFriendApplicationList(V2TIMValueCallback<V2TIMFriendApplicationResult> callback) ;

    /**
     * 同意添加好友申请。
     * @param v2TIMFriendApplication
     * @param callback
     */
    public abstract void acceptFriendApplication(V2TIMFriendApplication v2TIMFriendApplication, int responseType, V2TIMValueCallback<V2TIMFriendOperationResult> callback);

    /**
     * 拒绝好友申请。
     * @param v2TIMFriendApplication
     * @param callback
     */
    public abstract void refuseFriendApplication(V2TIMFriendApplication v2TIMFriendApplication, V2TIMValueCallback<V2TIMFriendOperationResult> callback) ;

    /**
     * 删除好友申请。
     * @param v2TIMFriendApplication
     * @param callback
     */
    public abstract void deleteFriendApplication(V2TIMFriendApplication v2TIMFriendApplication, V2TIMCallback callback) ;

    /**
     * 设置好友申请已读。
     * @param callback
     */
    public abstract void setFriendApplicationRead(V2TIMCallback callback) ;

    /**
     * 获取黑名单列表。
     * @param callback
     */
    public abstract void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) ;

    /**
     * 把好友加入黑名单。
     * @param uIdList
     * @param callback
     */
    public abstract void addToBlackList(List<String> uIdList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) ;

    /**
     * Counterpart of addToBlackList. Each removal is reported as a V2TIMFriendOperationResult.
     */
    public abstract void deleteFromBlackList(List<String> uIdList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback);


    /**
     * No paging arguments: the whole friend list comes back in one callback.
     */
    public abstract void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback);

}
