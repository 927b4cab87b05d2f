package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * A row of the bottom menu, read from res/raw/dialog_config.json; icon is a drawable name.
 */
public class DialogItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private String name;
    private String icon;
    private String textColor;
    private String textColorNew;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTextColorNew() {
        return textColorNew;
    }
}
