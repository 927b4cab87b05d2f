package com.belnetec.app.logic.im.chatinput;

import com.belnetec.baselibrary.entity.ShortcutPhrase;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.db.entity.emoji.EmojiInfo;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

/**
 * What the pages of the chat input's bottom panel hand to the input bar.
 */
public interface OnBottomDataChangeListener {

    void onSendPictures(List<LocalMedia> localMedia, boolean isOriginal);

    boolean onSelectPicturesChange(List<LocalMedia> localMedia, boolean isOriginal);

    void onClickShortcutPhrase(ShortcutPhrase shortcutPhrase, int position);

    void onClickEmoji(EmojiInfo emojiModel, int position);

    void onSendEmoji(String content);

    /** The delete key of the emoji page; true when the deletion was handled. */
    boolean delete(String content);

    void onSendRecordVoice(File file, int length);

    void onSendWechatCard(WechatInfo wechatCard);
}
