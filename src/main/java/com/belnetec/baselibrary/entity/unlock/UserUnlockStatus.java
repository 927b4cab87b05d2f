package com.belnetec.baselibrary.entity.unlock;

import java.io.Serializable;

/**
 * Whether the user has unlocked another user.
 */
public class UserUnlockStatus implements Serializable {
    private static final long serialVersionUID = 1L;
}
