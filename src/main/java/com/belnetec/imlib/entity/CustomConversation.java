package com.belnetec.imlib.entity;

import android.text.TextUtils;

import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.im.IMConversation;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.imlib.IMManager;
import com.belnetec.imlib.listener.OnTextLinkClickListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.Serializable;

/**
 * Wraps either a Tencent IM conversation or a locally stored IMConversation. Getters try the IM
 * conversation first and fall back to the local one. Several getters cache the last value in a
 * field, so a later call with neither source set returns that earlier value.
 */
public class CustomConversation implements Serializable {

    private static final long serialVersionUID = 1629379616896367332L;

    private V2TIMConversation realConversation;
    private IMConversation cusConversation;
    private int onlineStatus;
    private boolean pinned = false;
    private long timestamp;
    private int conversationType = 1;
    private int mTargetUserType = -1;

    public CustomConversation(V2TIMConversation conversation) {
        this.realConversation = conversation;
    }

    /**
     * Recomputes and caches the type on each call. With neither source set, it returns the last
     * cached value, which starts at 1.
     */
    public int getConversationType() {
        if (realConversation != null) {
            this.conversationType = convertConversationType(realConversation.getType());
        } else if (cusConversation != null) {
            this.conversationType = cusConversation.getType();
        }
        return conversationType;
    }

    public boolean isPinned() {
        // Without an IM conversation, the last known pinned state is kept.
        if (realConversation != null) {
            pinned = realConversation.isPinned();
        }
        return pinned;
    }

    public void setTargetUserType(int userType) {
        this.mTargetUserType = userType;
    }

    /**
     * A type of 1 or more set through setTargetUserType always wins. Otherwise, a last message
     * from the peer carries the peer's type. When there is no last message, or we sent it, the
     * type comes from the stored record of the target user. Returns -1 when nothing is found.
     */
    public int getUserType() {
        if (mTargetUserType >= 1) {
            return mTargetUserType;
        }
        int userType = -1;
        ImMessage message = getLastMessage();
        if (message == null || message.isSelfSend()) {
            UserInfoData user = getUser(getTargetId());
            if (user != null) {
                userType = user.getUserType();
            }
        } else {
            userType = message.getUserType();
        }
        return userType;
    }

    public boolean isSpecialUser() {
        //大于2则为特殊用户
        return getUserType() > 2;
    }

    public void setImConversation(V2TIMConversation imConversation) {
        this.realConversation = imConversation;
    }

    public void setCusConversation(IMConversation cusConversation) {
        this.cusConversation = cusConversation;
    }

    public String getAvatar() {
        String avatar = "";
        if (realConversation != null) {
            avatar = realConversation.getFaceUrl();
        } else if (cusConversation != null) {
            avatar = cusConversation.getHead();
        }
        return avatar;
    }

    public long getTimestamp() {
        // When the IM conversation has no last message, the previously cached timestamp is
        // returned unchanged.
        if (realConversation != null) {
            V2TIMMessage message = realConversation.getLastMessage();
            if (message != null) {
                timestamp = message.getTimestamp();
            }
        } else if (cusConversation != null) {
            timestamp = cusConversation.getTimestamp();
        }
        return timestamp;
    }

    public String getShowName() {
        String showName = "";
        if (realConversation != null) {
            showName = realConversation.getShowName();
        } else if (cusConversation != null) {
            showName = cusConversation.getTitle();
        }
        return showName;
    }


    public V2TIMConversation getImConversation() {
        return realConversation;
    }

    public String getConversationID() {
        // Only IM conversations have an ID, so a local-only conversation yields "".
        String conversationID = "";
        if (realConversation != null) {
            conversationID = realConversation.getConversationID();
        }
        return conversationID;
    }

    public String getTargetId() {
        String targetId = null;
        if (realConversation != null) {
            // 1 为单聊，其余按群聊处理
            if (conversationType == 1) {
                targetId = realConversation.getUserID();
            } else {
                targetId = realConversation.getGroupID();
            }
        } else if (cusConversation != null) {
            targetId = cusConversation.getChatId();
        }
        // Callers never get null; a null or empty id becomes "".
        if (TextUtils.isEmpty(targetId)) {
            targetId = "";
        }
        return targetId;
    }

    public long getUnreadCount() {
        long unreadCount = 0;
        if (realConversation != null) {
            unreadCount = realConversation.getUnreadCount();
        } else if (cusConversation != null) {
            unreadCount = cusConversation.getUnreadMessageCount();
        }
        return unreadCount;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    /**
     * The value is worked out at subscription, so the database lookup runs on whatever thread
     * subscribes. Emits exactly one status, then completes.
     */
    public Observable<Integer> getOnlineStatus() {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> observer) throws Throwable {
                int status = onlineStatus;
                // Only 0 to 2 count as a known status. Anything else, such as -1 or 3, falls back
                // to the status stored for the target user, and stays as is when no record exists.
                if (onlineStatus < 0 || onlineStatus > 2) {
                    UserInfoData userInfoData = getUser(getTargetId());
                    if (userInfoData != null) {
                        status = userInfoData.getUser().getOnlineStatus();
                    }
                }
                observer.onNext(status);
                observer.onComplete();
            }
        });
    }

    /**
     * Returns null for a null or empty id without touching the database. Otherwise it queries on
     * the calling thread, scoped to the current login user.
     */
    public static UserInfoData getUser(String targetId) {
        UserInfoData userInfoData = null;
        if (!TextUtils.isEmpty(targetId)) {
            userInfoData = MyRoomDatabase.getInstance(null).getUserInfoDataDao().getUserInfoData(IMManager.getInstance().getLoginUser(), targetId);
        }
        return userInfoData;
    }

    public IMConversation getCusConversation() {
        return cusConversation;
    }

    public CharSequence getSummary(OnTextLinkClickListener listener) {
        CharSequence summary = "";
        if (realConversation != null) {
            V2TIMMessage v2TIMMessage = realConversation.getLastMessage();
            // A missing last message is passed on as null for ImMessage.getSummary to handle.
            ImMessage lastMessage = v2TIMMessage != null ? new ImMessage(v2TIMMessage) : null;
            summary = ImMessage.getSummary(lastMessage, true, listener);
        } else if (cusConversation != null) {
            summary = cusConversation.getSummary();
        }
        return summary;
    }

    /**
     * Builds a new wrapper on every call and always returns null for a local-only conversation.
     */
    public ImMessage getLastMessage() {
        ImMessage lastMessage = null;
        if (realConversation != null) {
            V2TIMMessage v2TIMMessage = realConversation.getLastMessage();
            if (v2TIMMessage != null) {
                lastMessage = new ImMessage(v2TIMMessage);
            }
        }
        return lastMessage;
    }

    public boolean isSelfSendLastMessage() {
        ImMessage lastMessage = getLastMessage();
        return lastMessage != null && lastMessage.isSelfSend();
    }

    /**
     * 腾讯云的会话类型转换，与项目内自定义保持一直.
     */
    public static int convertConversationType(int conversationType) {
        switch (conversationType) {
            case 1:
                return 1;
            case 2:
                return 2;
        }
        return 0;
    }

    /**
     * Codes 0 and 2 keep their value; every other code, including 1 and unknown ones, maps to 1.
     */
    public static int getRongConversationType(int conversationType) {
        switch (conversationType) {
            case 0:
                return 0;
            case 2:
                return 2;
        }
        return 1;
    }
}
