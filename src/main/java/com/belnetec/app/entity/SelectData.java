package com.belnetec.app.entity;

/**
 * One option of a filter: its label, the value sent for it (type) and whether it is selected.
 */
public class SelectData {

    private final String name;
    private final String type;
    private boolean selected;

    public SelectData(String name, String type, boolean selected) {
        this.name = name;
        this.type = type;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
