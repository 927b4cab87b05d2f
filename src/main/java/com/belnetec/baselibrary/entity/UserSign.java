package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * The user's signature or greeting text.
 */
public class UserSign implements Serializable {
    private static final long serialVersionUID = 1L;

    private String content;

    public String getContent() {
        return content;
    }
}
