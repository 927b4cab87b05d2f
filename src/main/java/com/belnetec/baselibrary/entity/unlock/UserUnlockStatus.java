package com.belnetec.baselibrary.entity.unlock;

import com.belnetec.db.entity.unlock.UnlockRelated;

import java.io.Serializable;

/**
 * Whether the user has unlocked another user: the same fields as the local UnlockRelated row it is
 * stored as.
 */
public class UserUnlockStatus extends UnlockRelated implements Serializable {
    private static final long serialVersionUID = 1L;
}
