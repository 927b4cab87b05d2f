/*
 * Chat message list adapter built on BaseMsgAdapter: each message's getMsgType is its view type,
 * MessageAdapterListener creates the holder for that type, and child clicks and long clicks on
 * known view ids are handed to the holder bound at that position. Inserting at the start,
 * replacing the whole list or appending a batch first runs setShowMessageTime. That method uses
 * timestamps kept across calls to label a message only when it is more than five minutes past the
 * previous label or at least a day older than server time. The adapter also holds the conversation
 * context that MessageUIUtil reads: target user, self and conversation type.
 */
package com.belnetec.imui.message.adpater;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DynamicTimeFormat;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.JumpData;
import com.belnetec.imui.AudioPlaybackManager;
import com.belnetec.imui.R;
import com.belnetec.imui.message.holder.BaseMessageHolder;
import com.belnetec.imui.message.holder.ChatBurnAfterReadingMessageHolder;
import com.belnetec.imui.message.holder.ChatImageMessageHolder;
import com.belnetec.imui.message.holder.ChatShareLinkCardMessageHolder;
import com.belnetec.imui.message.holder.ChatTextMessageHolder;
import com.belnetec.imui.message.holder.ChatVoiceMessageHolder;
import com.belnetec.imui.message.holder.ChatWechatCardMessageHolder;
import com.belnetec.imui.message.holder.CustomMessageHolder;
import com.belnetec.imui.message.holder.EmptyMessageHolder;
import com.belnetec.imui.message.holder.NoElemMessageHolder;
import com.belnetec.imui.message.holder.SystemNotifyMessageHolder;
import com.belnetec.imui.message.holder.SystemTipMessageHolder;
import com.belnetec.imui.widget.message_menu.MessageMenuPopupWindow;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * T is bounded by ImMessage so that getMsgType, getMillisTimestamp and setShowTime can be called
 * on every item.
 */
public class MessageAdapter<T extends ImMessage> extends BaseMsgAdapter<T, MyDataBindingHolder<T, ? extends ViewDataBinding>> {
    /**
     * Null until setOnImClickListener is called; this class only stores it and returns it from
     * getOnImClickListener.
     */
    private OnImClickListener onImClickListener;
    //当前聊天会话的对方
    private UserInfoData mTargetUser;
    private UserDetailInfo self;
    private String mTargetUserId;
    protected int mConversationType;

    /**
     * Null until createPopupWindow runs; getMenuPopupWindow returns it as is.
     */
    private MessageMenuPopupWindow menuPopupWindow;

    /**
     * These timestamps hold state across setShowMessageTime calls, so each batch is compared with
     * labels chosen for earlier batches; zero means no label has been recorded yet.
     */
    private long topShowTimeStamp = 0;
    private long tempShowTimeStamp = 0;
    private long lastShowTimeStamp = 0;
    //是否刷新最后一条时间戳
    private boolean isRefreshLastTime = true;
    //是否刷新数据
    protected boolean isNeedRefresh = true;

    /**
     * Records the target user id and wires view types and click handling; the RecyclerView itself
     * is looked up later, on each event.
     */
    public MessageAdapter(String targetUserId) {

        mTargetUserId = targetUserId;

        // Each registered type gets its own listener instance carrying that type for onCreate.
        addItemType(-1, new MessageAdapterListener<>(-1))
                .addItemType(0, new MessageAdapterListener<>(0))
                .addItemType(1, new MessageAdapterListener<>(1))
                .addItemType(2, new MessageAdapterListener<>(2))
                .addItemType(3, new MessageAdapterListener<>(3))
                .addItemType(4, new MessageAdapterListener<>(4))
                .addItemType(13, new MessageAdapterListener<>(13))//这个用于 "对方微信卡片"
                .addItemType(15, new MessageAdapterListener<>(15))//这个用于  "分享链接"
                .addItemType(14, new MessageAdapterListener<>(14))//这个用于  "阅后即焚"
                .addItemType(11, new MessageAdapterListener<>(11))
                .addItemType(111, new MessageAdapterListener<>(111))
                .onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<T>() {
                    @Override
                    public int onItemViewType(int position, List<? extends T> list) {
                        return list.get(position).getMsgType();
                    }
                });
        // One listener serves all eight view ids below; it forwards the view type, clicked view,
        // item and position to the bound holder, and does nothing when no message holder is found.
        BaseQuickAdapter.OnItemChildClickListener<T> itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener<T>() {
            @Override
            public void onItemClick(BaseQuickAdapter<T, ?> adapter, View view, int position) {
                BaseMessageHolder<T, ? extends ViewDataBinding> messageViewHolder = findMessageViewHolderForPosition(position);
                if (messageViewHolder != null) {
                    messageViewHolder.onChildClick(getItemViewType(position), view, getItem(position), position);
                }
            }
        };

        addOnItemChildClickListener(R.id.left_content, itemChildClickListener)
                .addOnItemChildClickListener(R.id.right_content, itemChildClickListener)
                .addOnItemChildClickListener(R.id.left_avatar, itemChildClickListener)
                .addOnItemChildClickListener(R.id.right_avatar, itemChildClickListener)
                .addOnItemChildClickListener(R.id.message_reject, itemChildClickListener)
                .addOnItemChildClickListener(R.id.bt_left_unlock_wechat, itemChildClickListener)
                .addOnItemChildClickListener(R.id.bt_right_unlock_wechat, itemChildClickListener)
                .addOnItemChildClickListener(R.id.frame_left_unlock, itemChildClickListener);


        // Long clicks are handled only for left_content, right_content and left_avatar; with no
        // holder found, returning false reports the click as not handled.
        addOnItemChildLongClickListener(R.id.left_content, new BaseQuickAdapter.OnItemChildLongClickListener<T>() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter<T, ?> adapter, View view, int position) {
                BaseMessageHolder<T, ? extends ViewDataBinding> messageViewHolder = findMessageViewHolderForPosition(position);
                if (messageViewHolder != null) {
                    return messageViewHolder.onChildLongClick(getItemViewType(position), view, getItem(position), position);
                }
                return false;
            }
        }).addOnItemChildLongClickListener(R.id.right_content, new BaseQuickAdapter.OnItemChildLongClickListener<T>() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter<T, ?> adapter, View view, int position) {
                BaseMessageHolder<T, ? extends ViewDataBinding> messageViewHolder = findMessageViewHolderForPosition(position);
                if (messageViewHolder != null) {
                    return messageViewHolder.onChildLongClick(getItemViewType(position), view, getItem(position), position);
                }
                return false;
            }
        }).addOnItemChildLongClickListener(R.id.left_avatar, new BaseQuickAdapter.OnItemChildLongClickListener<T>() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter<T, ?> adapter, View view, int position) {
                BaseMessageHolder<T, ? extends ViewDataBinding> messageViewHolder = findMessageViewHolderForPosition(position);
                if (messageViewHolder != null) {
                    return messageViewHolder.onChildLongClick(getItemViewType(position), view, getItem(position), position);
                }
                return false;
            }
        });
    }

    public MessageMenuPopupWindow getMenuPopupWindow() {
        return menuPopupWindow;
    }



    /**
     * Each call builds a new MessageMenuPopupWindow and replaces the previous reference.
     */
    public void createPopupWindow() {
        menuPopupWindow = new MessageMenuPopupWindow(getContext());
    }

    /**
     * 查找指定位置的消息ViewHolder，找不到时返回null
     */
    private BaseMessageHolder<T, ? extends ViewDataBinding> findMessageViewHolderForPosition(int position) {
        // Returns null when the adapter has no RecyclerView, when no holder is bound at that
        // adapter position, or when the holder is not a BaseMessageHolder.
        RecyclerView recyclerView = getRecyclerViewOrNull();
        if (recyclerView != null) {
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
            if (viewHolder instanceof BaseMessageHolder) {
                return (BaseMessageHolder<T, ? extends ViewDataBinding>) viewHolder;
            }
        }
        return null;
    }

    /**
     * 重置所有可见消息的弹窗
     */
    public void dispatchTouchEvent(MotionEvent event) {
        // Resets the popup of every visible message holder, walking the inclusive range from the
        // first to the last visible position; only a LinearLayoutManager is handled, so other
        // layout managers leave popups as they are.
        final RecyclerView recyclerView = getRecyclerViewOrNull();
        if (recyclerView != null) {
            final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayout = (LinearLayoutManager) layoutManager;
                //获取可视的第一个view
                int firstPosition = linearLayout.findFirstVisibleItemPosition();
                //获取可视的最后一个view
                int lastPosition = linearLayout.findLastVisibleItemPosition();

                for (int i = firstPosition; i <= lastPosition; i++) {
                    BaseMessageHolder<T, ? extends ViewDataBinding> messageViewHolder;
                    //这里有可能View销毁了
                    final RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                    if (viewHolder instanceof BaseMessageHolder) {
                        messageViewHolder = (BaseMessageHolder<T, ? extends ViewDataBinding>) viewHolder;
                        messageViewHolder.resetPopWindow();
                    }
                }
            }
        }
    }

    /**
     * Set conversation type
     *
     * @param conversationType
     */
    public void setConversationType(int conversationType) {
        this.mConversationType = conversationType;
    }

    public int getConversationType() {
        return mConversationType;
    }

    public void setTargetUserId(String userID) {
        mTargetUserId = userID;
    }

    public String getTargetUserId() {
        return mTargetUserId;
    }

    /**
     * Triggers a full rebind only when the stored target was null or differs by Objects.equals;
     * setting null on a null target still notifies, and an equal value is stored without a
     * refresh.
     */
    public void setTargetUser(UserInfoData targetUser) {
        if (this.mTargetUser == null) {
            this.mTargetUser = targetUser;
            notifyDataSetChanged();
        } else {
            if (!Objects.equals(this.mTargetUser, targetUser)) {
                this.mTargetUser = targetUser;
                notifyDataSetChanged();
            } else {
                this.mTargetUser = targetUser;
            }

        }
    }

    public void setNeedRefresh(boolean needRefresh) {
        isNeedRefresh = needRefresh;
    }

    public UserInfoData getTargetUser() {
        // While no target user is set, each call asks ProfileManager for the user with
        // mTargetUserId; the result is not cached here.
        return mTargetUser == null ? ProfileManager.getUser(mTargetUserId) : mTargetUser;
    }

    /**
     * Caches the profile user on first use; if ProfileManager has none, a new UserDetailInfo is
     * cached instead, so later calls never query ProfileManager again.
     */
    public UserDetailInfo getSelf() {
        if (this.self == null) {
            this.self = ProfileManager.getInstance().getUserModel();
        }
        if (this.self == null) {
            this.self = new UserDetailInfo("");
        }

        return self;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Calls stopAudio on the shared AudioPlaybackManager once the list is detached.
        AudioPlaybackManager.getInstance().stopAudio();
    }

    @Override
    public void setList(Collection<? extends T> list) {
        // The collection is cast to List for labelling, so callers must pass a List; labels are
        // set before the items reach the base adapter.
        setShowMessageTime((List<T>) list, false);
        super.setList(list);
    }

    @Override
    public void setNewInstance(List<T> list) {
        setShowMessageTime(list, false);
        super.setNewInstance(list);
    }

    @Override
    public void add(int position, T data) {
        // Only a single insert at position 0 is labelled, through a one-element list; inserts
        // elsewhere keep whatever showTime the message already has.
        if (position == 0) {
            setShowMessageTime(Arrays.asList(data), false);
        }
        super.add(position, data);
    }

    @Override
    public void addAll(Collection<? extends T> newData) {
        // An appended batch is labelled with isTop true, unlike the position 0 and whole-list
        // paths.
        setShowMessageTime((List<T>) newData, true);
        super.addAll(newData);
    }

    @Override
    public void addAll(int position, Collection<? extends T> newData) {
        // Same rule as add: only a batch placed at position 0 is labelled.
        if (position == 0) {
            setShowMessageTime((List<T>) newData, false);
        }
        super.addAll(position, newData);
    }

    /**
     * 设置消息发送时间
     *
     * @param messageList
     * @param isTop
     */
    private void setShowMessageTime(List<T> messageList, boolean isTop) {
        // Walks the list from its last index down to 0 and sets showTime on each message to a
        // formatted time or an empty string; a null list is ignored.
        if (messageList == null) {
            return;
        }
        // 300000 ms; the other bound, 24 * 3600 * 1000 = 86400000 ms, is one day measured against
        // server time.
        long hourTime = 5 * 60 * 1000;//五分钟

        for (int i = messageList.size() - 1; i >= 0; i--) {
            ImMessage messageInfo = messageList.get(i);
            long messageTime = messageInfo.getMillisTimestamp();
            if (isTop) {
                // In an appended batch the last element always gets a label and becomes the
                // reference for the rest; lastShowTimeStamp follows this batch only when it was
                // still 0, meaning nothing had been labelled before.
                if (i == messageList.size() - 1) {
                    topShowTimeStamp = messageTime;
                    tempShowTimeStamp = messageTime;
                    if (lastShowTimeStamp == 0) {
                        isRefreshLastTime = true;
                        lastShowTimeStamp = messageTime;
                    } else {
                        isRefreshLastTime = false;
                    }
                    messageInfo.setShowTime(formatTime(messageTime));
                } else if (messageTime - tempShowTimeStamp > hourTime || DateTimeManager.getInstance().getServerTime() - messageTime >= 24 * 3600 * 1000) {
                    tempShowTimeStamp = messageTime;
                    if (isRefreshLastTime){
                        lastShowTimeStamp = messageTime;
                    }
                    messageInfo.setShowTime(formatTime(messageTime));
                } else {
                    messageInfo.setShowTime("");
                }
            } else {
                if (topShowTimeStamp == 0) {
                    topShowTimeStamp = messageTime;
                }
                // For a fresh adapter and setList with timestamps [1000000, 900000] ms, both
                // within a day of server time, index 1 sets lastShowTimeStamp to 900000 and is
                // labelled; index 0 is then 100000 ms later, under five minutes, and gets an empty
                // label.
                if (lastShowTimeStamp == 0) {
                    lastShowTimeStamp = messageTime;
                    messageInfo.setShowTime(formatTime(messageTime));
                } else if (messageTime - lastShowTimeStamp > hourTime || DateTimeManager.getInstance().getServerTime() - messageTime >= 24 * 3600 * 1000) {
                    lastShowTimeStamp = messageTime;
                    messageInfo.setShowTime(formatTime(messageTime));
                } else {
                    messageInfo.setShowTime("");
                }
            }
        }
    }

    private String formatTime(long time) {
        String timeString = "";

        if (time != 0) {
            // Values below 9999999999 are multiplied by 1000 before being passed to Date, which
            // takes milliseconds, so they are read as seconds; a time of 0 yields an empty string.
            if (time < 9999999999L) {
                time *= 1000;
            }
            timeString = new DynamicTimeFormat("%s", "yyyy/", "MM/dd", "HH:mm").setOnlyShowWeeks(true).format(new Date(time));
        }
        return timeString;
    }

    public interface OnImClickListener {
        void onUnlockWechat(ImMessage message, String targetUserId);

        void onResend(ImMessage message);

        void onTextLinkClick(ImMessage message, JumpData jumpData);

        void onShareLinkClick(ImMessage message, JumpData jumpData);
    }

    public void setOnImClickListener(OnImClickListener onImClickListener) {
        this.onImClickListener = onImClickListener;
    }

    public OnImClickListener getOnImClickListener() {
        return onImClickListener;
    }

    /**
     * Creates the holder for one registered view type; the switch uses the type captured at
     * construction, not the onCreate argument.
     */
    private static class MessageAdapterListener<T extends ImMessage, VH extends BaseMessageHolder<T, ?>>
            extends MultiItemAdapterListener<T, VH> {
        private final int viewType;

        public MessageAdapterListener(int viewType) {
            this.viewType = viewType;
        }

        @Override
        public VH onCreate(Context context, ViewGroup parent, int viewType) {
            BaseMessageHolder<? extends ImMessage, ? extends ViewDataBinding> baseMessageHolder;
            switch (this.viewType) {
                case 0:
                    baseMessageHolder = new NoElemMessageHolder<>(parent);
                    break;
                case 1:
                    baseMessageHolder = new ChatTextMessageHolder<>(parent);
                    break;
                case 3:
                    baseMessageHolder = new ChatImageMessageHolder<>(parent);
                    break;
                case 4:
                    baseMessageHolder = new ChatVoiceMessageHolder<>(parent);
                    break;
                case 13:
                    baseMessageHolder = new ChatWechatCardMessageHolder<>(parent);
                    break;
                case 15:
                    baseMessageHolder = new ChatShareLinkCardMessageHolder<>(parent);
                    break;
                case 14:
                    baseMessageHolder = new ChatBurnAfterReadingMessageHolder<>(parent);
                    break;
                case 2:
                    baseMessageHolder = new CustomMessageHolder<>(parent);
                    break;
                case 11:
                    baseMessageHolder = new SystemNotifyMessageHolder<>(parent);
                    break;
                case 111:
                    baseMessageHolder = new SystemTipMessageHolder<>(parent);
                    break;
                // Type -1, registered in the constructor, has no case and lands here with an
                // EmptyMessageHolder.
                default:
                    baseMessageHolder = new EmptyMessageHolder<>(parent);
                    break;
            }
            return (VH) baseMessageHolder;
        }

        @Override
        public void onBind(VH vh, int viewType, T data) {
            super.onBind(vh, viewType, data);
            // The base listener binds first, then the holder's convert receives the message.
            vh.convert(data);
        }
    }

}
