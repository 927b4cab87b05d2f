/*
 * Shows a WeChat ID card message and handles copying or unlocking the ID. setContent and
 * onChildClick each parse the custom data into a WechatCard, using an empty WechatCard when
 * parsing yields nothing. For self-sent cards the ID is shown directly. For received cards,
 * UserUtil.isLocalUnlockWechatNotExpired is checked asynchronously and its result is inverted into
 * needUnlock, which decides between showing the ID with a copy button and showing the unlock
 * frame. Read state is kept in the local custom int, where 1 means read.
 */
package com.belnetec.imui.message.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.ClipboardUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imlib.entity.CustomMsg;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.WechatCard;
import com.belnetec.imui.R;
import com.belnetec.imui.databinding.ItemChatWechatCardMsgBinding;
import com.belnetec.imui.message.adpater.MessageAdapter;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.functions.Function;

public class ChatWechatCardMessageHolder<T extends ImMessage>
        extends BaseMessageHolder<T, ItemChatWechatCardMsgBinding> {

    public ChatWechatCardMessageHolder(ViewGroup parent) {
        super(R.layout.item_chat_wechat_card_msg, parent);
    }

    @Override
    public boolean isRead(T data) {
        // Only the value 1 counts as read.
        return data.getLocalCustomInt() == 1;
    }

    @Override
    public void setContent(T data) {
        CustomMsg<WechatCard> customMsg = CustomMsg.getCustomMsg(data.getCustomData(), new TypeToken<CustomMsg<WechatCard>>() {
        });
        WechatCard wechatCard = customMsg == null ? null : customMsg.getContent();
        if (wechatCard == null) {
            // Using an empty card lets the code below call getWechat without null checks on the
            // card.
            wechatCard = new WechatCard();
        }
        View leftContent = getViewOrNull(R.id.left_content);
        View rightContent = getViewOrNull(R.id.right_content);
        View frameLeftUnlock = getView(R.id.frame_left_unlock);
        // This variable holds tv_right_wechat for self-sent messages and tv_left_wechat otherwise.
        // The received-message branch therefore updates the left text view through it.
        TextView tvRightWeChat = (TextView) getView(isSelfSend(data) ? R.id.tv_right_wechat : R.id.tv_left_wechat);
        String wechat = wechatCard.getWechat();
        //解锁微信的处理
        if (isSelfSend(data)) {
            // Self-sent cards fall back to the current user's own WeChat ID when the card has
            // none.
            tvRightWeChat.setText(TextUtils.isEmpty(wechat) ? getSelf().getWechat() : wechat);
        } else {
            UserInfoData targetUser = getTargetUser();
            // Received cards fall back to the target user's profile value when the card's value is
            // empty.
            if (TextUtils.isEmpty(wechat) && targetUser != null && targetUser.getUser() != null) {
                wechat = targetUser.getUser().getWechat();
            }
            // When there is no target user, "" is passed to the unlock check.
            String userId = targetUser == null ? "" : targetUser.getUserId();
            // An effectively final copy is needed because the anonymous observer captures it.
            String finalWechat = wechat;
            // The check yields true while a local unlock has not expired. The map inverts it, so
            // onSuccess receives true when an unlock is still needed.
            UserUtil.isLocalUnlockWechatNotExpired(userId)
                    .map((Function<Boolean, Boolean>) aBoolean -> !aBoolean)
                    .compose(RxHelper.flowableIO2Main())
                    .subscribe(new HttpRxObserver<Boolean>() {
                        @Override
                        public void onSuccess(Boolean needUnlock) {
                            // The ID is shown with a "copy" button only when it is unlocked,
                            // non-null and free of "*". For example, an unlocked "abc" shows the
                            // copy button, while an unlocked "ab***" or a null ID shows the unlock
                            // frame.
                            if (!needUnlock && finalWechat != null && !finalWechat.contains("*")) {
                                setText(R.id.bt_left_unlock_wechat, "复制");
                                tvRightWeChat.setVisibility(View.VISIBLE);
                                frameLeftUnlock.setVisibility(View.GONE);
                            } else {
                                setText(R.id.bt_left_unlock_wechat, "解锁");
                                frameLeftUnlock.setVisibility(View.VISIBLE);
                                tvRightWeChat.setVisibility(View.GONE);
                            }
                            // The text is set in both branches. In the locked branch the view is
                            // hidden.
                            tvRightWeChat.setText(finalWechat);
                        }
                    });
        }
    }

    @Override
    public void onChildClick(int position, View view, T data, int adapterPosition) {
        super.onChildClick(position, view, data, adapterPosition);
        // The base handling runs first, and this holder's own work is skipped for taps within 500
        // ms of each other.
        if (DoubleClickUtils.isFastDoubleClick(500L)) {
            return;
        }
        CustomMsg<WechatCard> customMsg = CustomMsg.getCustomMsg(data.getCustomData(), new TypeToken<CustomMsg<WechatCard>>() {
        });
        WechatCard wechatCard = customMsg == null ? null : customMsg.getContent();
        if (wechatCard == null) {
            wechatCard = new WechatCard();
        }
        String wechat = wechatCard.getWechat();
        int id = view.getId();
        // The receiver's unlock button first marks the message read, then repeats the unlock check
        // to decide between unlocking and copying.
        if (id == R.id.bt_left_unlock_wechat) {
            if (!isRead(data)) {
                data.setLocalCustomInt(1);
                setReadStatus(data);
                data.setCloudCustomData("1");
            }
            UserInfoData targetUser = getTargetUser();
            // Here a missing target user passes null to the unlock check, whereas setContent
            // passes "".
            String userId = targetUser == null ? null : targetUser.getUserId();
            UserUtil.isLocalUnlockWechatNotExpired(userId)
                    .map((Function<Boolean, Boolean>) aBoolean -> !aBoolean)
                    .compose(RxHelper.flowableIO2Main())
                    .subscribe(new HttpRxObserver<Boolean>() {
                        @Override
                        public void onSuccess(Boolean needUnlock) {
                            String copyWechat = wechat;
                            // If an unlock is still needed, the adapter's listener is asked to
                            // unlock, with the target user's ID or "".
                            if (needUnlock) {
                                if (targetUser != null && targetUser.getUser() != null) {
                                    targetUser.getUser().getWechat();
                                }
                                MessageAdapter<T> messageAdapter = getMessageAdapter();
                                if (messageAdapter != null && messageAdapter.getOnImClickListener() != null) {
                                    messageAdapter.getOnImClickListener()
                                            .onUnlockWechat(data, targetUser == null ? "" : targetUser.getUserId());
                                }
                            } else {
                                // Copying uses the card's value, or the target user's when the card
                                // has none. "*" means hidden, and an empty value shows the error toast.
                                if (TextUtils.isEmpty(copyWechat) && targetUser != null && targetUser.getUser() != null) {
                                    copyWechat = targetUser.getUser().getWechat();
                                }
                                // A null value becomes "" so that contains and the empty check
                                // below can run.
                                if (copyWechat == null) {
                                    copyWechat = "";
                                }
                                if (copyWechat.contains("*")) {
                                    ToastUtils.show("对方隐藏了微信，去跟Ta聊聊吧~");
                                } else if (!TextUtils.isEmpty(copyWechat)) {
                                    ClipboardUtil.copy(view.getContext(), copyWechat, "Label");
                                    ToastUtils.show("复制成功，添加时备注\"示例应用\"会加速通过哟");
                                } else {
                                    ToastUtils.show("微信号错误");
                                }
                            }
                        }
                    });
        } else if (id == R.id.bt_right_unlock_wechat) {
            // The sender's button copies only the card's own value. Unlike setContent, it does not
            // fall back to the current user's profile.
            if (!TextUtils.isEmpty(wechat)) {
                ClipboardUtil.copy(view.getContext(), wechat, "Label");
                ToastUtils.show("复制成功，添加时备注\"示例应用\"会加速通过哟");
            } else {
                ToastUtils.show("微信号错误");
            }
            // Read state is updated after the copy attempt, whether or not the copy succeeded.
            if (!isRead(data)) {
                data.setLocalCustomInt(1);
                setReadStatus(data);
                data.setCloudCustomData("1");
            }
        } else if (id == R.id.frame_left_unlock) {
            // A tap on the unlock frame goes straight to onUnlockWechat. There is no fresh check
            // and no change to read state, and it requires a target user.
            MessageAdapter<T> messageAdapter = getMessageAdapter();
            UserInfoData targetUser = getTargetUser();
            if (messageAdapter != null && messageAdapter.getOnImClickListener() != null && targetUser != null) {
                messageAdapter.getOnImClickListener().onUnlockWechat(data, targetUser.getUserId());
            }
        }
    }
}
