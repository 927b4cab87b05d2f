/*
 * Forwards each friendship operation to the IM SDK's friendship manager with the arguments and
 * callback unchanged, and results come back only through that callback. These operations cover the
 * friend list, friend info and search, adding and deleting friends, friend applications, the block
 * list and friend groups. The class keeps no state of its own. Its one instance lives in a holder
 * class that the JVM loads the first time getInstance runs, which is how
 * IMManager.getFriendshipManager reaches it.
 */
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
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

/**
 * 好友关系链管理模块接口类
 */
public class IMFriendshipManagerImpl extends IMFriendshipManager{
    private final String TAG = "IMFriendshipManagerImpl";

    /**
     * Package-private, so outside code gets the instance through IMManager.getFriendshipManager.
     * Every call returns the same object that the holder created.
     */
    static IMFriendshipManagerImpl getInstance(){
        return IMFriendshipManagerImplHolder.IMFriendshipManagerImpl;
    }

    /**
     * Class loading initializes the holder only on first access, and the JVM runs that once even
     * under concurrent calls, so no locking is needed here.
     */
    private static class IMFriendshipManagerImplHolder {
        private final static IMFriendshipManagerImpl IMFriendshipManagerImpl = new IMFriendshipManagerImpl();
    }

    /**
     * The listener goes to the SDK as is, with no wrapper and no local record. Removal therefore
     * needs the same object that was added.
     */
    @Override
    public void addFriendListener(V2TIMFriendshipListener listener) {
        V2TIMManager.getFriendshipManager().addFriendListener(listener);
    }

    /**
     * Because nothing is tracked here, removing a listener that was never added is left entirely
     * to the SDK.
     */
    @Override
    public void removeFriendListener(V2TIMFriendshipListener listener) {
        V2TIMManager.getFriendshipManager().removeFriendListener(listener);
    }

    @Override
    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        V2TIMManager.getFriendshipManager().getFriendList(callback);
    }

    /**
     * The ID list and the per-user result list are passed through untouched, so any filtering or
     * ordering of results comes from the SDK.
     */
    @Override
    public void getFriendsInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        V2TIMManager.getFriendshipManager().getFriendsInfo(userIDList, callback);
    }

    /**
     * Only the remote friend record is changed; no cached copy exists in this class to update.
     */
    @Override
    public void setFriendInfo(V2TIMFriendInfo friendInfo, V2TIMCallback callback) {
        V2TIMManager.getFriendshipManager().setFriendInfo(friendInfo, callback);
    }

    @Override
    public void searchFriends(V2TIMFriendSearchParam searchParam, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        V2TIMManager.getFriendshipManager().searchFriends(searchParam, callback);
    }

    /**
     * The operation result reaches the caller only through the callback; this method returns
     * nothing and does not wait.
     */
    @Override
    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        V2TIMManager.getFriendshipManager().addFriend(application, callback);
    }

    /**
     * deleteType is an int handed straight to the SDK, and its accepted values are whatever the
     * SDK defines; no range check is done here.
     */
    @Override
    public void deleteFromFriendList(List<String> userIDList, int deleteType, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        V2TIMManager.getFriendshipManager().deleteFromFriendList(userIDList, deleteType, callback);
    }

    /**
     * checkType, like deleteType, is forwarded without validation, and the callback receives one
     * check result list from the SDK.
     */
    @Override
    public void checkFriend(List<String> userIDList, int checkType, V2TIMValueCallback<List<V2TIMFriendCheckResult>> callback) {
        V2TIMManager.getFriendshipManager().checkFriend(userIDList, checkType, callback);
    }

    @Override
    public void getFriendApplicationList(V2TIMValueCallback<V2TIMFriendApplicationResult> callback) {
        V2TIMManager.getFriendshipManager().getFriendApplicationList(callback);
    }

    /**
     * responseType is forwarded as given and chooses how the SDK accepts the application.
     */
    @Override
    public void acceptFriendApplication(V2TIMFriendApplication application, int responseType, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        V2TIMManager.getFriendshipManager().acceptFriendApplication(application, responseType, callback);
    }

    @Override
    public void refuseFriendApplication(V2TIMFriendApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        V2TIMManager.getFriendshipManager().refuseFriendApplication(application, callback);
    }

    @Override
    public void deleteFriendApplication(V2TIMFriendApplication application, V2TIMCallback callback) {
        V2TIMManager.getFriendshipManager().deleteFriendApplication(application, callback);
    }

    /**
     * Takes no application argument, so whatever the SDK marks as read is decided on its side.
     */
    @Override
    public void setFriendApplicationRead(V2TIMCallback callback) {
        V2TIMManager.getFriendshipManager().setFriendApplicationRead(callback);
    }

    /**
     * Block-list changes take a list of user IDs and report per-user operation results, the same
     * shape as deleting friends.
     */
    @Override
    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        V2TIMManager.getFriendshipManager().addToBlackList(userIDList, callback);
    }

    @Override
    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        V2TIMManager.getFriendshipManager().deleteFromBlackList(userIDList, callback);
    }

    @Override
    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        V2TIMManager.getFriendshipManager().getBlackList(callback);
    }

    /**
     * The group name and its initial members are sent in one call; per-user results come back in
     * the callback list.
     */
    @Override
    public void createFriendGroup(String groupName, List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        V2TIMManager.getFriendshipManager().createFriendGroup(groupName, userIDList, callback);
    }

    /**
     * groupNameList is passed through as given; what an empty list or null returns is decided by
     * the SDK.
     */
    @Override
    public void getFriendGroups(List<String> groupNameList, V2TIMValueCallback<List<V2TIMFriendGroup>> callback) {
        V2TIMManager.getFriendshipManager().getFriendGroups(groupNameList, callback);
    }

    @Override
    public void deleteFriendGroup(List<String> groupNameList, V2TIMCallback callback) {
        V2TIMManager.getFriendshipManager().deleteFriendGroup(groupNameList, callback);
    }

    /**
     * Renaming passes both names to the SDK and reports only success or failure through the plain
     * callback.
     */
    @Override
    public void renameFriendGroup(String oldName, String newName, V2TIMCallback callback) {
        V2TIMManager.getFriendshipManager().renameFriendGroup(oldName, newName, callback);
    }

    @Override
    public void addFriendsToFriendGroup(String groupName, List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        V2TIMManager.getFriendshipManager().addFriendsToFriendGroup(groupName, userIDList, callback);
    }

    /**
     * Removes users from a named group with the same argument and result shape as adding them.
     */
    @Override
    public void deleteFriendsFromFriendGroup(String groupName, List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        V2TIMManager.getFriendshipManager().deleteFriendsFromFriendGroup(groupName, userIDList, callback);
    }
}
