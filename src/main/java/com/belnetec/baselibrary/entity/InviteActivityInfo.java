package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * The invite activity the share screen shows.
 */
public class InviteActivityInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
