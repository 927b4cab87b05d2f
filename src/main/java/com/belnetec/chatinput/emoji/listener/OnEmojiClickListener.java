package com.belnetec.chatinput.emoji.listener;

import android.view.View;

import androidx.annotation.Nullable;

import com.belnetec.db.entity.emoji.EmojiGroup;
import com.belnetec.db.entity.emoji.EmojiInfo;

/**
 * What an emoji page reports: an emoji tapped, the delete key, the send key.
 */
public interface OnEmojiClickListener {

    void onEmojiClick(View view, EmojiInfo emoji, @Nullable EmojiGroup tab, int position);

    void onDeleteEmoji(View view, EmojiInfo emojiInfo, EmojiGroup emojiTab, int position);

    void onSendEmoji(View view, String content, EmojiGroup tab, int tabPosition);
}
