/*
 * Menu row record. type and both descriptions are read-only, while icon and title have setters so
 * a caller can change them after loading.
 */
package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * A row of a certification menu; icon is a drawable name.
 */
public class MenuItem implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * type is a raw int that nothing here checks; it is 0 when unset.
     */
    private int type;
    /**
     * icon holds a name, not a resource id, so it must be resolved before it can be drawn.
     */
    private String icon;
    private String title;
    private String quickDescription;
    private String detailedDescription;

    public int getType() {
        return type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQuickDescription() {
        return quickDescription;
    }

    public String getDetailedDescription() {
        return detailedDescription;
    }
}
