// Stands in for the Tencent IM SDK, which no registry here serves: the friendship calls; they answer plainly, with no friends, applications or groups.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendshipManager {
    static final V2TIMFriendshipManager INSTANCE = new V2TIMFriendshipManager();

    V2TIMFriendshipManager() {
    }

    private static <T> void answer(V2TIMValueCallback<T> callback, T value) {
        V2TIMManager.getInstance().answer(callback, value);
    }

    /**
     * Success is answered with no change made, whereas the SDK carries out the change on its
     * server and can report an error.
     */
    private static void done(V2TIMCallback callback) {
        V2TIMManager.getInstance().answer(V2TIMManager.callback(callback), null);
    }

    /**
     * The listener is dropped and never called, whereas the SDK registers it for friendship
     * events.
     */
    public void addFriendListener(V2TIMFriendshipListener listener) {
    }

    public void removeFriendListener(V2TIMFriendshipListener listener) {
    }

    /**
     * Each query in this stub answers success with an empty list or an empty result object,
     * whereas the SDK fetches the user's friends, applications, blacklist or friend groups from
     * its server.
     */
    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        answer(callback, new ArrayList<>());
    }

    public void getFriendsInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        answer(callback, new ArrayList<>());
    }

    public void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        done(callback);
    }

    public void searchFriends(V2TIMFriendSearchParam searchParam, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        answer(callback, new ArrayList<>());
    }

    /**
     * No application is sent, whereas the SDK sends it to the other user.
     */
    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        answer(callback, new V2TIMFriendOperationResult());
    }

    public void deleteFromFriendList(List<String> userIDList, int deleteType, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        answer(callback, new ArrayList<>());
    }

    public void checkFriend(List<String> userIDList, int checkType, V2TIMValueCallback<List<V2TIMFriendCheckResult>> callback) {
        answer(callback, new ArrayList<>());
    }

    public void getFriendApplicationList(V2TIMValueCallback<V2TIMFriendApplicationResult> callback) {
        answer(callback, new V2TIMFriendApplicationResult());
    }

    public void acceptFriendApplication(V2TIMFriendApplication application, int responseType, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        answer(callback, new V2TIMFriendOperationResult());
    }

    public void refuseFriendApplication(V2TIMFriendApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        answer(callback, new V2TIMFriendOperationResult());
    }

    public void deleteFriendApplication(V2TIMFriendApplication application, V2TIMCallback callback) {
        done(callback);
    }

    public void setFriendApplicationRead(V2TIMCallback callback) {
        done(callback);
    }

    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        answer(callback, new ArrayList<>());
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        answer(callback, new ArrayList<>());
    }

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        answer(callback, new ArrayList<>());
    }

    public void createFriendGroup(String groupName, List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        answer(callback, new ArrayList<>());
    }

    public void getFriendGroups(List<String> groupNameList, V2TIMValueCallback<List<V2TIMFriendGroup>> callback) {
        answer(callback, new ArrayList<>());
    }

    public void deleteFriendGroup(List<String> groupNameList, V2TIMCallback callback) {
        done(callback);
    }

    public void renameFriendGroup(String oldName, String newName, V2TIMCallback callback) {
        done(callback);
    }

    public void addFriendsToFriendGroup(String groupName, List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        answer(callback, new ArrayList<>());
    }

    public void deleteFriendsFromFriendGroup(String groupName, List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        answer(callback, new ArrayList<>());
    }
}
