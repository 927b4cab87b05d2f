/*
 * Three-state int flag that adds -1 for unknown beside 0 and 1, a case a Java boolean cannot
 * express.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        BooleanValue.UNKNOWN,
        BooleanValue.FALSE,
        BooleanValue.TURE
})
@Retention(RetentionPolicy.SOURCE)
public @interface BooleanValue {
    int UNKNOWN = -1;
    int FALSE = 0;
    int TURE = 1;
}
