package com.belnetec.imlib;

import android.text.TextUtils;

/**
 * Maps the message key of a system message to the row type that shows it: the server's template
 * notices ("TMP_CODE_n") are system notices (11); any other key gives -1, so the payload's own
 * adapter type is used.
 */
public class CustomizeConvert {

    public static int covert(String messageKey) {
        if (!TextUtils.isEmpty(messageKey) && messageKey.startsWith("TMP_CODE_")) {
            return 11;
        }
        return -1;
    }
}
