/*
 * Builds, on the first request, a list of single-emoji strings for code points U+1F600 through
 * U+1F64F. Later calls return that same list.
 */
package com.belnetec.app.logic.im.chatinput.panel.emoji;

import java.util.ArrayList;

/**
 * 获取原始的表情包数据
 */
public class EmojiProvider {

    private static final ArrayList<String> emojis = new ArrayList<String>() {
    };

    public static ArrayList<String> getEmojiList() {
        // The range holds 80 code points, so the filled list holds 80 strings.
        if (emojis.size() == 0) {
            int startCode = 0x1F600; // 起始 Unicode 码
            int endCode = 0x1F64F; // 结束 Unicode 码

            for (int code = startCode; code <= endCode; code++) {
                String emojiString = getEmojiStringByUnicode(code);
                emojis.add(emojiString);
            }
        }
        return emojis;
    }

    private static String getEmojiStringByUnicode(int unicode) {
        // These code points lie above U+FFFF, so toChars returns a surrogate pair and each string
        // has length 2.
        return new String(Character.toChars(unicode));
    }
}
