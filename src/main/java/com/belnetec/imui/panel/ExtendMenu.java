package com.belnetec.imui.panel;

import androidx.annotation.DrawableRes;

/**
 * One entry of the chat input's extend panel: its name, icon and the type its click handler
 * switches on.
 */
public class ExtendMenu {
    private final String name;
    @DrawableRes
    private final int icon;
    private final int type;

    public ExtendMenu(String name, @DrawableRes int icon, int type) {
        this.name = name;
        this.icon = icon;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public int getType() {
        return type;
    }
}
