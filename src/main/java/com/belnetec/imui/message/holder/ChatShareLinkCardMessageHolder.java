/*
 * Shows a link-share card message and forwards taps on it to the adapter's click listener.
 * setContent and onChildClick each parse the message's custom data into a ShareLinkCard with Gson.
 * When parsing yields nothing, title, subtitle and image become empty strings, and an empty image
 * hides the cover. Read state is kept in the message's local custom int. A tap on left_content
 * marks the message read before the card's jump data is passed on, while a tap on right_content
 * only passes it on.
 */
package com.belnetec.imui.message.holder;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.imlib.entity.CustomMsg;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.JumpData;
import com.belnetec.imlib.entity.ShareLinkCard;
import com.belnetec.imui.R;
import com.belnetec.imui.databinding.ImItemChatShareLinkCardMsgBinding;
import com.belnetec.imui.message.adpater.MessageAdapter;
import com.google.gson.reflect.TypeToken;

public class ChatShareLinkCardMessageHolder<T extends ImMessage> extends BaseMessageHolder<T, ImItemChatShareLinkCardMsgBinding> {

    public ChatShareLinkCardMessageHolder(ViewGroup parent) {
        super(R.layout.im_item_chat_share_link_card_msg, parent);
    }

    @Override
    public boolean isRead(T data) {
        // Only the value 1 counts as read. Any other value, including the default, counts as
        // unread.
        return data.getLocalCustomInt() == 1;
    }

    @Override
    public void setContent(T data) {
        // The anonymous TypeToken subclass keeps the generic type CustomMsg<ShareLinkCard>
        // available to Gson at runtime. A null result is handled below.
        CustomMsg<ShareLinkCard> customMsg = CustomMsg.getCustomMsg(data.getCustomData(), new TypeToken<CustomMsg<ShareLinkCard>>() {
        });
        ShareLinkCard shareLinkCard = customMsg == null ? null : customMsg.getContent();
        // If either the message or its content is missing, all three texts fall back to "", so the
        // views never receive null from this path.
        String msgImg = shareLinkCard == null ? "" : shareLinkCard.getMsgImg();
        String msgTitle = shareLinkCard == null ? "" : shareLinkCard.getMsgTitle();
        String msgSubTitle = shareLinkCard == null ? "" : shareLinkCard.getMsgSubtitle();
        ImItemChatShareLinkCardMsgBinding dataBinding = getDataBinding();
        if (isSelfSend(data)) {
            dataBinding.tvSenderShareLinkTitle.setText(msgTitle);
            dataBinding.tvSenderShareLinkSubtitle.setText(msgSubTitle);
            // An empty image URL hides the cover. The Glide request below still runs with that
            // empty string.
            dataBinding.ivSenderShareLinkCover.setVisibility(TextUtils.isEmpty(msgImg) ? View.GONE : View.VISIBLE);
            // While loading, the cover shows a flat color_f2 placeholder. The image is
            // center-cropped and shown with the shared drawable transition from GlideOptionUtils.
            GlideApi.with(dataBinding.ivSenderShareLinkCover)
                    .asDrawable()
                    .load(msgImg)
                    .apply(new RequestOptions().transform(new CenterCrop()).placeholder(
                            new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2))
                    ))
                    .transition(GlideOptionUtils.getDrawableTransitionOptions())
                    .into(dataBinding.ivSenderShareLinkCover);
        } else {
            dataBinding.tvReceiveShareLinkTitle.setText(msgTitle);
            dataBinding.tvReceiveShareLinkSubtitle.setText(msgSubTitle);
            dataBinding.ivReceiveShareLinkCover.setVisibility(TextUtils.isEmpty(msgImg) ? View.GONE : View.VISIBLE);
            GlideApi.with(dataBinding.ivReceiveShareLinkCover)
                    .asDrawable()
                    .load(msgImg)
                    .apply(new RequestOptions().transform(new CenterCrop()).placeholder(
                            new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2))
                    ))
                    .transition(GlideOptionUtils.getDrawableTransitionOptions())
                    .into(dataBinding.ivReceiveShareLinkCover);
        }

    }

    @Override
    public void onChildClick(int position, View view, T data, int adapterPosition) {
        super.onChildClick(position, view, data, adapterPosition);
        // The base handling runs first. Only this holder's own work is skipped when a tap comes
        // within 500 ms of the previous one.
        if (DoubleClickUtils.isFastDoubleClick(500L)) {
            return;
        }
        // If parsing fails here, jumpData below is null, and the listener still receives it as
        // null.
        CustomMsg<ShareLinkCard> customMsg = CustomMsg.getCustomMsg(data.getCustomData(), new TypeToken<CustomMsg<ShareLinkCard>>() {
        });
        if (view.getId() == R.id.left_content) {
            // The local flag is set first so that isRead returns true on later taps. Then
            // setReadStatus is called and "1" is stored as the cloud custom data.
            if (!isRead(data)) {
                data.setLocalCustomInt(1);
                setReadStatus(data);
                data.setCloudCustomData("1");
            }
            MessageAdapter<T> messageAdapter = getMessageAdapter();
            UserInfoData targetUser = getTargetUser();
            ShareLinkCard shareLinkCard = customMsg == null ? null : customMsg.getContent();
            JumpData jumpData = shareLinkCard == null ? null : shareLinkCard.getJumpData();
            // The listener is called only when the adapter, its listener and the target user are
            // all present. The target user is required here even though it is not passed on.
            if (messageAdapter != null && messageAdapter.getOnImClickListener() != null && targetUser != null) {
                messageAdapter.getOnImClickListener()
                        .onShareLinkClick(data, jumpData);
            }
        } else if (view.getId() == R.id.right_content) {
            // A tap on right_content forwards the same jump data but leaves the read state
            // unchanged.
            MessageAdapter<T> messageAdapter = getMessageAdapter();
            UserInfoData targetUser = getTargetUser();
            ShareLinkCard shareLinkCard = customMsg == null ? null : customMsg.getContent();
            JumpData jumpData = shareLinkCard == null ? null : shareLinkCard.getJumpData();
            if (messageAdapter != null && messageAdapter.getOnImClickListener() != null && targetUser != null) {
                messageAdapter.getOnImClickListener()
                        .onShareLinkClick(data, jumpData);
            }
        }
    }
}
