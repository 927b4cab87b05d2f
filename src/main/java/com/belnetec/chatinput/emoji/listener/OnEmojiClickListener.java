package com.belnetec.chatinput.emoji.listener;

import android.view.View;

import com.belnetec.db.entity.emoji.EmojiGroup;
import com.belnetec.db.entity.emoji.EmojiInfo;

/**
 * The emoji panel's events: an emoji picked, deleted, or a text to send.
 */
public interface OnEmojiClickListener {

    void onEmojiClick(View view, EmojiInfo emoji, EmojiGroup tab, int position);

    void onDeleteEmoji(View view, EmojiInfo emojiInfo, EmojiGroup emojiTab, int position);

    void onSendEmoji(View view, String content, EmojiGroup tab, int tabPosition);
}
