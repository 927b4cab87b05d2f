/*
 * Dialog scenes as ints from -1 to 2. NONE is -1, so a zero-initialised int field reads as COMMON,
 * not NONE, and must be set to NONE explicitly when no scene applies.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({DialogScenes.NONE, DialogScenes.COMMON, DialogScenes.VIEW_DYNAMIC, DialogScenes.CHAT})
@Retention(RetentionPolicy.SOURCE)
public @interface DialogScenes {
    int NONE = -1;
    int COMMON = 0;
    int VIEW_DYNAMIC = 1;
    int CHAT = 2;
}
