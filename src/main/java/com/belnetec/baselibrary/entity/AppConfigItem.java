/*
 * Holds one title/value pair of text, with plain getters and setters and no checks.
 */
package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * One setting of the app configuration; its value is text.
 */
public class AppConfigItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;
    /**
     * The value stays raw text and may be null when unset; a caller that needs a number or a flag
     * parses it itself.
     */
    private String value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
