package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * Answer of a withdrawal request.
 */
public class WdrawResult implements Serializable {
    private static final long serialVersionUID = 1L;
}
