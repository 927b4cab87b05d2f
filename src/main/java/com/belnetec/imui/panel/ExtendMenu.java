package com.belnetec.imui.panel;

/**
 * One entry of the chat input's "more" panel: its name, icon and the type its click handler
 * switches on.
 */
public class ExtendMenu {

    private final String name;
    private final int icon;
    private final int type;

    public ExtendMenu(String name, int icon, int type) {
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
