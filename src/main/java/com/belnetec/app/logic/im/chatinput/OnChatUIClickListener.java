package com.belnetec.app.logic.im.chatinput;

import android.widget.EditText;

import com.belnetec.baselibrary.entity.WechatInfo;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

/**
 * What the chat input bar hands to its screen: the messages to send and the panel's visibility.
 */
public interface OnChatUIClickListener {

    /** The bottom panel opened (true) or closed. */
    void onExpressionVisbilChage(boolean isExpression);

    boolean onSendEmoticons(String emoticons);

    boolean onSendTextMessage(EditText editText, CharSequence message, CharSequence atMessage);

    boolean onSendPictures(List<LocalMedia> pictures, boolean burnAfterReading);

    void onClickRecodeVoice();

    void onSendRecordVoice(File file, int duration);

    void onSendWechatCard(WechatInfo wechatInfo);
}
