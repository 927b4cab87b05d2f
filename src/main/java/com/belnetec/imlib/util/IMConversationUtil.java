package com.belnetec.imlib.util;

import android.text.TextUtils;

/**
 * Conversation IDs as the IM SDK names them: "c2c_" + userID, "group_" + groupID; "" stands for
 * all conversations.
 */
public class IMConversationUtil {

    private static final String C2C_PREFIX = "c2c_";
    private static final String GROUP_PREFIX = "group_";

    public static String getConversationId(String userID, String groupID) {
        if (!TextUtils.isEmpty(userID)) {
            return C2C_PREFIX + userID;
        }
        if (!TextUtils.isEmpty(groupID)) {
            return GROUP_PREFIX + groupID;
        }
        return "";
    }

    /**
     * A user ID or an ID that already names a conversation.
     */
    public static String getConversationId(String id) {
        if (TextUtils.isEmpty(id) || id.startsWith(C2C_PREFIX) || id.startsWith(GROUP_PREFIX)) {
            return id;
        }
        return C2C_PREFIX + id;
    }
}
