package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * Answer of unlocking a user.
 */
public class UnlockUserInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
