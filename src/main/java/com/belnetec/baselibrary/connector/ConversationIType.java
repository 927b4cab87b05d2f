/*
 * Conversation kinds numbered 0x00 to 0x06, that is 0 through 6, with NONE as the zero value. The
 * hex literals do not change the values, and @IntDef lets lint check them.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        ConversationIType.NONE,
        ConversationIType.PRIVATE,
        ConversationIType.GROUP,
        ConversationIType.SYSTEM,
        ConversationIType.PUSH_SERVICE,
        ConversationIType.CUSTOMER_SERVICE,
        ConversationIType.LOOK_ME
})
@Retention(RetentionPolicy.SOURCE)
public @interface ConversationIType {
    int NONE = 0x00;
    int PRIVATE = 0x01;
    int GROUP = 0x02;
    int SYSTEM = 0x03;
    int PUSH_SERVICE = 0x04;
    int CUSTOMER_SERVICE = 0x05;
    int LOOK_ME = 0x06;
}
